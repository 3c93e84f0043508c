/* Stand-in replacement backend for the app (its real backend can't be had): one request. */
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 一次请求：查询串与表单参数（同名可重复）、路径变量、JSON 体、调用者（Bearer 令牌）、
 * 以及由 Host 头得出的基地址（文件 URL 都由它拼出，没有固定地址）。
 */
public class Req {
    public final byte[] body;
    public final Map<String, String> vars = new HashMap<>();
    public final Store store;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final String base;
    private final String authorization;
    private JsonElement json;

    public Req(Store store, String query, String contentType, byte[] body, String host, String prefix, String authorization) {
        this.store = store;
        this.body = body;
        this.authorization = authorization;
        this.base = "http://" + (host == null ? "127.0.0.1" : host) + prefix;
        parseForm(query);
        if (contentType != null && contentType.contains("x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    // ---- 参数 ----

    /** 参数值；缺失或空串时为 null（包装类常把空值原样发来） */
    public String p(String name) {
        List<String> l = params.get(name);
        if (l == null || l.isEmpty()) return null;
        String v = l.get(0);
        return v == null || v.isEmpty() || "null".equals(v) ? null : v;
    }

    /** 必填参数，缺失时回答 errCode 500 */
    public String need(String name) {
        String v = p(name);
        if (v == null) throw ApiError.code(500, "缺少参数 " + name);
        return v;
    }

    public int pi(String name, int def) {
        String v = p(name);
        try {
            return v == null ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public boolean pb(String name) {
        String v = p(name);
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    /** 同名参数的全部取值；单个值里的逗号列表也拆开（如 userId=1,2） */
    public List<String> ps(String name) {
        List<String> out = new ArrayList<>();
        List<String> l = params.get(name);
        if (l != null) {
            for (String v : l) {
                for (String part : v.split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
            }
        }
        return out;
    }

    /** 表单里以 JSON 数组字符串发来的列表（如 pictureKeys、addedFileIds） */
    public List<String> jsonList(String name) {
        List<String> out = new ArrayList<>();
        String v = p(name);
        if (v == null) return out;
        try {
            JsonElement e = JsonParser.parseString(v);
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
                return out;
            }
        } catch (RuntimeException ignored) {
            // 不是 JSON 时按逗号列表处理
        }
        for (String part : v.split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
        return out;
    }

    /** JSON 请求体 */
    public JsonElement json() {
        if (json == null) {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            json = s.isEmpty() ? new JsonObject() : JsonParser.parseString(s);
        }
        return json;
    }

    public JsonObject jsonObject() {
        JsonElement e = json();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public JsonArray jsonArray() {
        JsonElement e = json();
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---- 调用者 ----

    public String token() {
        if (authorization == null) return null;
        String a = authorization.trim();
        return a.startsWith("Bearer ") ? a.substring(7).trim() : a;
    }

    /** 登录的用户；令牌缺失或失效时回 HTTP 401 */
    public JsonObject user() {
        JsonObject u = optUser();
        if (u == null) throw ApiError.http(401, "登录已失效");
        return u;
    }

    public JsonObject optUser() {
        String t = token();
        String uid = t == null ? null : store.sessions.get(t);
        return uid == null ? null : store.get("users", uid);
    }

    public String userId() {
        return Store.s(user(), "id");
    }

    // ---- 地址 ----

    /** 基地址，如 "http://127.0.0.1:8080/"，取自本次请求的 Host 头 */
    public String base() {
        return base;
    }

    /** 存储 key 对应的下载地址（上传约定：{base}cos/{bucket}/{key}）；已是 URL 的原样返回 */
    public String url(String key) {
        if (key == null || key.isEmpty()) return null;
        if (key.startsWith("http://") || key.startsWith("https://")) return key;
        return base + "cos/" + FileRoutes.BUCKET + "/" + key;
    }

    // ---- 分页 ----

    /**
     * 按 page（从 1 起）与 count 分页；count 缺省 10，count <= 0（应用发 -1）时一页全给。
     * 回答同时带 PageResult 与应用自带分页 bean 读的字段。
     */
    public JsonObject page(List<? extends JsonElement> rows) {
        int page = Math.max(1, pi("page", 1));
        int count = pi("count", 10);
        int total = rows.size();
        if (count <= 0) {
            count = Math.max(total, 1);
            page = 1;
        }
        int totalPages = (total + count - 1) / count;
        JsonArray arr = new JsonArray();
        for (int i = (page - 1) * count; i < Math.min(total, page * count); i++) arr.add(rows.get(i));
        JsonObject o = new JsonObject();
        o.add("array", arr);
        o.addProperty("currentPage", page);
        o.addProperty("perPage", count);
        o.addProperty("total", total);
        o.addProperty("totalPage", totalPages);
        o.addProperty("totalPageNo", totalPages);
        o.add("extras", new JsonObject());
        return o;
    }
}
