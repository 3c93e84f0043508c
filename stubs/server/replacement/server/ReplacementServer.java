/* Stand-in replacement backend for the app (its real backend can't be had): the HTTP server. */
package replacement.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 应用后端的替代服务器：JDK HttpServer + Gson，数据全在内存（{@link Store}）。
 * 每个请求打一行日志；短信验证码也写进日志（代替短信网关）。
 * <p>
 * 加一组接口：写一个类（如 {@code TaskRoutes}），构造时收下 {@link Store}，在
 * {@code register(Router r)} 里逐条登记 {@code r.get/post/put/delete("api/...", req -> ...)}；
 * 处理函数从 {@link Req} 取参数（{@code p/need/pi/jsonObject}）、调用者（{@code req.user()}，无效令牌回 401）
 * 与分页（{@code req.page(rows)}），读写 {@code store} 的表（{@code insert/get/where/delete}），
 * 返回 data 的 JsonElement（装进信封）或 {@link Router.Raw}；业务错误抛 {@code ApiError.code(errCode, msg)}。
 * 回答的形状用 {@link Views} 的公共构造（用户、项目、成员、文件 URL）。
 * 最后在下面的 {@code routes()} 里加一行 {@code new TaskRoutes(store).register(router);}。
 */
public class ReplacementServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Store store = new Store();
    private final Router router = new Router();
    private HttpServer http;
    private ExecutorService pool;

    private void routes() {
        new UserRoutes(store).register(router);
        new CompanyRoutes(store).register(router);
        new ProjectRoutes(store).register(router);
        new FileRoutes(store).register(router);
        new SupervisionRoutes(store).register(router);
        new MessageRoutes(store).register(router);
        new OrgRoutes(store).register(router);
        new TaskRoutes(store).register(router);
        new PatrolRoutes(store).register(router);
        new StationRoutes(store).register(router);
        new MaterialRoutes(store).register(router);
        new AcceptRoutes(store).register(router);
        new ReportRoutes(store).register(router);
        new AttendanceRoutes(store).register(router);
        new FeedRoutes(store).register(router);
        new StatsRoutes(store).register(router);
        new ImRoutes(store).register(router);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ReplacementServer s = start(port);
        System.out.println("LISTENING " + s.baseUrl());
    }

    /** 在 127.0.0.1 的 port 上启动（0 = 任一空闲端口） */
    public static ReplacementServer start(int port) throws IOException {
        ReplacementServer s = new ReplacementServer();
        s.routes();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        s.http.createContext("/", s::handle);
        s.pool = Executors.newCachedThreadPool();
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String full = ex.getRequestURI().getPath();
        // 基地址可带前缀（如 http://host:port/apptest/）：路由从 "api/" 或 "cos/" 段开始
        int at = full.indexOf("/api/");
        if (at < 0) at = full.indexOf("/cos/");
        if (at < 0) at = 0;
        String prefix = full.substring(0, at + 1);
        String path = full.substring(at + 1);
        int status;
        int errCode = 0;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req req = new Req(store, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()),
                    ex.getRequestHeaders().getFirst("Host"), prefix, ex.getRequestHeaders().getFirst("Authorization"));
            Router.Handler h = router.match(method, path, req.vars);
            if (h == null) throw ApiError.http(404, "没有这个接口");
            Object result;
            synchronized (store) {
                // 没填名字（资料未完善）的账号：除了完善资料用到的（perfectInfo、上传凭证与上传）
                // 和登录后读项目（答 10008），都答 412，应用转去完善资料
                JsonObject caller = req.optUser();
                if (caller != null && Store.s(caller, "username") == null && !path.equals("api/user/perfectInfo")
                        && !path.equals("api/upload/token") && !path.equals("api/project/get") && !path.startsWith("cos/")) {
                    throw ApiError.http(412, "未填写个人资料");
                }
                result = h.handle(req);
            }
            if (result instanceof Router.Raw) {
                Router.Raw raw = (Router.Raw) result;
                status = raw.status;
                type = raw.contentType;
                out = raw.body;
            } else {
                status = 200;
                errCode = 200;
                out = envelope(200, "成功", result == null ? JsonNull.INSTANCE : (JsonElement) result);
            }
        } catch (ApiError e) {
            status = e.httpStatus;
            errCode = e.errCode;
            out = envelope(e.errCode, e.getMessage(), JsonNull.INSTANCE);
        } catch (Exception e) {
            e.printStackTrace();
            status = 200;
            errCode = 500;
            out = envelope(500, "服务器错误：" + e, JsonNull.INSTANCE);
        }
        System.out.println(method + " " + full + " -> " + status + (errCode != 0 && errCode != status ? " errCode " + errCode : ""));
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(out);
            os.close();
        }
        ex.close();
    }

    static byte[] envelope(int errCode, String message, JsonElement data) {
        JsonObject st = new JsonObject();
        st.addProperty("errCode", errCode);
        st.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("status", st);
        o.add("data", data);
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) bo.write(buf, 0, n);
        return bo.toByteArray();
    }
}
