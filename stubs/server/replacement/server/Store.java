/* Stand-in replacement backend for the app (its real backend can't be had): the in-memory store. */
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * 内存存储：每张表是 id -> JsonObject（按插入顺序），id 取自一个全局计数器（数字字符串）。
 * 另有会话、验证码、上传文件等几个小表。所有请求在 ReplacementServer 里串行地持有本对象的锁。
 */
public class Store {
    private final Map<String, LinkedHashMap<String, JsonObject>> tables = new HashMap<>();
    private long nextId = 1;

    /** token -> userId（登录会话） */
    public final Map<String, String> sessions = new HashMap<>();
    /** "用途:手机号" -> 验证码 */
    public final Map<String, String> captchas = new HashMap<>();
    /** 找回密码的 accessToken -> 手机号 */
    public final Map<String, String> resetTokens = new HashMap<>();
    /** 上传凭证（COS 签名） */
    public final List<String> uploadTokens = new ArrayList<>();
    /** 上传的文件：key -> 字节 */
    public final Map<String, byte[]> files = new HashMap<>();

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    private LinkedHashMap<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** 存入一条记录：没有 id 时分配一个，补上 createdAt/updatedAt */
    public JsonObject insert(String table, JsonObject rec) {
        if (!rec.has("id")) rec.addProperty("id", newId());
        String now = now();
        if (!rec.has("createdAt")) rec.addProperty("createdAt", now);
        rec.addProperty("updatedAt", now);
        table(table).put(rec.get("id").getAsString(), rec);
        return rec;
    }

    public JsonObject get(String table, String id) {
        return id == null ? null : table(table).get(id);
    }

    /** 取记录，不存在时按业务错误 500 回答 */
    public JsonObject require(String table, String id, String what) {
        JsonObject o = get(table, id);
        if (o == null) throw ApiError.code(500, what + "不存在");
        return o;
    }

    public boolean delete(String table, String id) {
        return id != null && table(table).remove(id) != null;
    }

    public List<JsonObject> all(String table) {
        return new ArrayList<>(table(table).values());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table).values()) if (p.test(o)) out.add(o);
        return out;
    }

    /** 第一条 field 等于 value 的记录 */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject o : table(table).values()) if (value != null && value.equals(s(o, field))) return o;
        return null;
    }

    public void touch(JsonObject rec) {
        rec.addProperty("updatedAt", now());
    }

    /** 随服务器发布的数据文件（本包旁的资源，如 articles.json） */
    public static JsonObject load(String name) {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("缺少数据文件 " + name);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("读不了数据文件 " + name, e);
        }
    }

    // ---- JsonObject 取值小工具 ----

    public static String s(JsonObject o, String f) {
        if (o == null) return null;
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? null : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    public static int i(JsonObject o, String f) {
        String v = s(o, f);
        try {
            return v == null ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean b(JsonObject o, String f) {
        String v = s(o, f);
        return "true".equals(v) || "1".equals(v);
    }

    public static JsonArray arr(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---- 时间 ----

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
