/* Stand-in replacement backend for the app (its real backend can't be had): the route table. */
package replacement.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 路由表：动词 + 路径模式（相对基地址，如 "api/project/get"、"api/supervision/log/{id}"，
 * 末段可写 "{*key}" 收下余下的全部路径段）。处理函数返回的 JsonElement 装进信封
 * {"status":{"errCode":200,..},"data":..}；返回 Raw 时原样写出（文件、不带信封的回答）。
 */
public class Router {

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** 原样写出的回答 */
    public static class Raw {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static class Route {
        final String method;
        final String[] segs;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segs = pattern.split("/");
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Router get(String pattern, Handler h) {
        routes.add(new Route("GET", pattern, h));
        return this;
    }

    public Router post(String pattern, Handler h) {
        routes.add(new Route("POST", pattern, h));
        return this;
    }

    public Router put(String pattern, Handler h) {
        routes.add(new Route("PUT", pattern, h));
        return this;
    }

    public Router delete(String pattern, Handler h) {
        routes.add(new Route("DELETE", pattern, h));
        return this;
    }

    /** 找到处理函数并把路径变量填进 vars；没有匹配时返回 null。固定段多的路由优先。 */
    public Handler match(String method, String path, Map<String, String> vars) {
        String[] parts = path.split("/");
        Route best = null;
        int bestFixed = -1;
        for (Route r : routes) {
            if (!r.method.equals(method)) continue;
            int fixed = fit(r.segs, parts, null);
            if (fixed > bestFixed) {
                best = r;
                bestFixed = fixed;
            }
        }
        if (best == null) return null;
        fit(best.segs, parts, vars);
        return best.handler;
    }

    /** 匹配时返回固定段的个数，不匹配返回 -1 */
    private static int fit(String[] segs, String[] parts, Map<String, String> vars) {
        int fixed = 0;
        for (int i = 0; i < segs.length; i++) {
            String s = segs[i];
            if (s.startsWith("{*")) {
                if (i >= parts.length) return -1;
                if (vars != null) {
                    vars.put(s.substring(2, s.length() - 1), String.join("/", java.util.Arrays.copyOfRange(parts, i, parts.length)));
                }
                return fixed;
            }
            if (i >= parts.length) return -1;
            if (s.startsWith("{")) {
                if (vars != null) vars.put(s.substring(1, s.length() - 1), parts[i]);
            } else if (s.equals(parts[i])) {
                fixed++;
            } else {
                return -1;
            }
        }
        return segs.length == parts.length ? fixed : -1;
    }
}
