/* Stand-in replacement backend for the app (its real backend can't be had): helpers shared by the work-record groups. */
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static replacement.server.Store.s;

/**
 * 工作记录（巡视、旁站、验收、材料、见证、联系单、任务……）共用的小工具：
 * 当前项目、创建者印记、PicBean、时间参数、列表过滤与分页、RecordBean 行、问题记录的抽取。
 */
public class Recs {

    private Recs() {
    }

    /** 参数 projectId，缺省时为调用者的当前项目；都没有时报错 */
    static String projectId(Req q) {
        return member(q, q.p("projectId"));
    }

    /** JSON 提交体里的 projectId，缺省时同上 */
    static String projectId(Req q, JsonObject body) {
        return member(q, s(body, "projectId") != null ? s(body, "projectId") : q.p("projectId"));
    }

    private static String member(Req q, String pid) {
        if (pid == null) pid = Views.currentProjectId(q.store, q.user());
        if (pid == null) throw ApiError.code(500, "请先选择项目");
        if (Views.role(q.store, pid, q.userId()) == 0) throw ApiError.code(500, "你不是该项目的成员");
        return pid;
    }

    /** 给新记录盖上项目、创建者与创建者名 */
    static JsonObject stamp(Req q, JsonObject rec, String projectId) {
        JsonObject u = q.user();
        rec.remove("id");
        rec.addProperty("projectId", projectId);
        rec.addProperty("creatorId", s(u, "id"));
        rec.addProperty("creatorName", s(u, "username"));
        rec.addProperty("username", s(u, "username"));
        return rec;
    }

    /** 用 body 的字段覆盖记录（id、项目、创建者不变） */
    static void merge(Store st, JsonObject rec, JsonObject body) {
        for (String k : body.keySet()) {
            if (k.equals("id") || k.equals("projectId") || k.equals("creatorId") || k.equals("createdAt")) continue;
            rec.add(k, body.get(k));
        }
        st.touch(rec);
    }

    /** 用提交体更新 body 的 id 指定的记录（须是创建者或项目管理员），返回记录 */
    static JsonObject update(Req q, String table, JsonObject body, String what) {
        JsonObject rec = q.store.require(table, s(body, "id"), what);
        mayChange(q, rec);
        merge(q.store, rec, body);
        return rec;
    }

    /** 须是记录的创建者或项目管理员 */
    static void mayChange(Req q, JsonObject rec) {
        String uid = q.userId();
        if (uid.equals(s(rec, "creatorId"))) return;
        if (Views.role(q.store, s(rec, "projectId"), uid) >= 2) return;
        throw ApiError.code(500, "没有权限操作该记录");
    }

    /** 应用的约定：0 可修改（创建者本人），1 只读 */
    static int allowModify(Req q, JsonObject rec) {
        return q.userId().equals(s(rec, "creatorId")) ? 0 : 1;
    }

    // ---- 图片 ----

    /** PicBean：type 1 图片、2 视频 */
    static JsonObject pic(Req q, String key) {
        if (key == null || key.isEmpty()) return null;
        JsonObject o = new JsonObject();
        o.addProperty("file_key", key);
        o.addProperty("file_original_url", q.url(key));
        o.addProperty("file_smail_url", q.url(key));
        String k = key.toLowerCase();
        o.addProperty("type", k.endsWith(".mp4") || k.endsWith(".3gp") || k.endsWith(".mov") || k.contains("video") ? "2" : "1");
        return o;
    }

    /** 文件 key 列表：JSON 数组（字符串或带 file_key 的对象）、JSON 数组字符串或逗号列表 */
    static List<String> keys(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonPrimitive()) {
            String v = e.getAsString().trim();
            if (v.isEmpty()) return out;
            if (v.startsWith("[")) {
                try {
                    return keys(JsonParser.parseString(v));
                } catch (RuntimeException ignored) {
                    // 不是 JSON 时按逗号列表
                }
            }
            for (String part : v.split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonObject()) {
                    JsonObject o = x.getAsJsonObject();
                    String k = s(o, "file_key") != null ? s(o, "file_key") : s(o, "fileKey") != null ? s(o, "fileKey") : s(o, "key");
                    if (k != null) out.add(k);
                } else if (x.isJsonPrimitive()) {
                    out.addAll(keys(x));
                }
            }
        }
        if (e.isJsonObject()) {
            JsonArray one = new JsonArray();
            one.add(e);
            return keys(one);
        }
        return out;
    }

    static JsonArray pics(Req q, JsonElement e) {
        JsonArray arr = new JsonArray();
        for (String k : keys(e)) arr.add(pic(q, k));
        return arr;
    }

    /** 用户头像 PicBean */
    static JsonObject avatar(Req q, String userId) {
        return picOrEmpty(q, s(q.store.get("users", userId), "headimgKey"));
    }

    /** 没有图片时给空地址的 PicBean（应用直接读它的地址，由占位图显示） */
    static JsonObject picOrEmpty(Req q, String key) {
        JsonObject p = pic(q, key);
        if (p != null) return p;
        JsonObject o = new JsonObject();
        o.addProperty("file_key", "");
        o.addProperty("file_original_url", "");
        o.addProperty("file_smail_url", "");
        o.addProperty("type", "1");
        return o;
    }

    /** UserBean{userName, avator} */
    static JsonObject userBean(Req q, String userId) {
        JsonObject o = new JsonObject();
        o.addProperty("userName", Views.userName(q.store, userId));
        o.add("avator", avatar(q, userId));
        return o;
    }

    // ---- 时间 ----

    /** 时间参数或字段转毫秒：小于 1e11 的数字为秒、其余数字为毫秒、否则按日期文本解析；无法识别时为 0 */
    static long millis(String v) {
        if (v == null || v.isEmpty()) return 0;
        try {
            double d = Double.parseDouble(v);
            return d < 1e11 ? (long) (d * 1000) : (long) d;
        } catch (NumberFormatException ignored) {
            // 日期文本
        }
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"}) {
            try {
                return new SimpleDateFormat(f).parse(v).getTime();
            } catch (ParseException ignored) {
                // 试下一个格式
            }
        }
        return 0;
    }

    static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(ms);
    }

    /** 时间参数所在的那一天（yyyy-MM-dd），缺省或无法识别时为今天 */
    static String day(String v) {
        long ms = millis(v);
        return ms == 0 ? Store.today() : date(ms);
    }

    /** 记录的创建时刻（毫秒） */
    static long created(JsonObject rec) {
        return millis(s(rec, "createdAt"));
    }

    // ---- 列表 ----

    /** 当前项目里的记录，按公共过滤（creatorIds/creatorId、startTime/endTime 的创建时间）筛选，新的在前 */
    static List<JsonObject> list(Req q, String table, Predicate<JsonObject> extra) {
        String pid = projectId(q);
        List<String> creators = q.ps("creatorIds");
        creators.addAll(q.ps("creatorId"));
        long from = millis(q.p("startTime"));
        long to = millis(q.p("endTime"));
        if (to > 0 && q.p("endTime") != null && q.p("endTime").length() <= 10 && q.p("endTime").contains("-")) to += 86400000L - 1;
        final long end = to;
        List<JsonObject> out = q.store.where(table, x -> pid.equals(s(x, "projectId"))
                && (creators.isEmpty() || creators.contains(s(x, "creatorId")))
                && (from == 0 || created(x) >= from)
                && (end == 0 || created(x) <= end)
                && (extra == null || extra.test(x)));
        return newestFirst(out);
    }

    static List<JsonObject> newestFirst(List<JsonObject> l) {
        l.sort(Comparator.comparingLong((JsonObject x) -> -Long.parseLong(s(x, "id"))));
        return l;
    }

    /** 参数为空或等于字段值 */
    static boolean eq(Req q, String param, JsonObject rec, String field) {
        String v = q.p(param);
        return v == null || v.equals(s(rec, field));
    }

    /** 参数为空或字段里含有它 */
    static boolean like(String v, JsonObject rec, String... fields) {
        if (v == null) return true;
        for (String f : fields) {
            String x = s(rec, f);
            if (x != null && x.contains(v)) return true;
        }
        return false;
    }

    /** RecordBean 行（TourRecordBean.array 的元素）：通用字段，各组再补自己的 */
    static JsonObject row(Req q, JsonObject rec) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(rec, "id"));
        o.addProperty("createdAt", s(rec, "createdAt"));
        o.addProperty("username", Views.userName(q.store, s(rec, "creatorId")));
        o.addProperty("creatorName", Views.userName(q.store, s(rec, "creatorId")));
        o.add("avatar", avatar(q, s(rec, "creatorId")));
        List<String> ks = keys(rec.get("pictures"));
        o.add("pictureUrl", ks.isEmpty() ? null : pic(q, ks.get(0)));
        o.addProperty("titles", s(rec, "titles"));
        o.addProperty("position", s(rec, "position"));
        o.addProperty("parts", s(rec, "parts"));
        o.add("user", userBean(q, s(rec, "creatorId")));
        return o;
    }

    static JsonObject page(Req q, List<JsonObject> recs, java.util.function.Function<JsonObject, JsonObject> view) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject x : recs) rows.add(view.apply(x));
        return q.page(rows);
    }

    // ---- 删除 ----

    /** 删除逗号列表里的 id（创建者或管理员） */
    static void deleteIds(Req q, String table, String ids) {
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject rec = q.store.require(table, id.trim(), "记录");
            mayChange(q, rec);
            q.store.delete(table, id.trim());
            for (JsonObject x : q.store.where("questions", x -> id.trim().equals(s(x, "linkId")) && table.equals(s(x, "linkTable")))) {
                q.store.delete("questions", s(x, "id"));
            }
        }
    }

    // ---- 问题记录 ----

    /**
     * 把提交里的问题（QuestionBean 列表）存为问题记录（linkId = 记录 id），替换此记录以前的问题，
     * 返回 QuestionRecordBean.ArrayBean 列表。workType 1 巡视、2 旁站、3 验收、4 机械、5 设备进场。
     */
    static JsonArray questions(Req q, String table, JsonObject rec, JsonElement list, int workType, String typeName) {
        Store st = q.store;
        String linkId = s(rec, "id");
        for (JsonObject x : st.where("questions", x -> linkId.equals(s(x, "linkId")) && table.equals(s(x, "linkTable")))) {
            st.delete("questions", s(x, "id"));
        }
        JsonArray out = new JsonArray();
        if (list == null || !list.isJsonArray()) return out;
        for (JsonElement e : list.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject qb = e.getAsJsonObject().deepCopy();
            if (s(qb, "content") == null && s(qb, "titles") == null) continue;
            qb.remove("id");
            qb.addProperty("linkId", linkId);
            qb.addProperty("linkTable", table);
            qb.addProperty("workType", workType);
            qb.addProperty("patrolTypeName", typeName);
            qb.addProperty("projectId", s(rec, "projectId"));
            qb.addProperty("creatorId", s(rec, "creatorId"));
            qb.addProperty("creatorName", s(rec, "creatorName"));
            st.insert("questions", qb);
            out.add(qrec(q, qb));
        }
        return out;
    }

    /** QuestionRecordBean.ArrayBean */
    static JsonObject qrec(Req q, JsonObject x) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(x, "id"));
        o.addProperty("linkId", s(x, "linkId"));
        o.addProperty("workType", Store.i(x, "workType"));
        o.addProperty("patrolTypeName", s(x, "patrolTypeName"));
        o.addProperty("patrolContentId", s(x, "patrolContentId"));
        o.addProperty("titles", s(x, "titles"));
        o.addProperty("content", s(x, "content"));
        o.add("pictureUrls", pics(q, x.get("pictures")));
        o.add("avatar", avatar(q, s(x, "creatorId")));
        o.addProperty("creatorId", s(x, "creatorId"));
        o.addProperty("creatorName", Views.userName(q.store, s(x, "creatorId")));
        o.addProperty("createdAt", s(x, "createdAt"));
        o.addProperty("updatedAt", s(x, "updatedAt"));
        o.addProperty("timeReminder", lng(x, "timeReminder"));
        return o;
    }

    /** 问题记录按 QuestionBean 的形状（详情里的 questionDtos 等） */
    static JsonArray questionBeans(Req q, String table, String linkId) {
        JsonArray out = new JsonArray();
        for (JsonObject x : q.store.where("questions", x -> linkId.equals(s(x, "linkId")) && table.equals(s(x, "linkTable")))) {
            JsonObject o = x.deepCopy();
            o.add("pictureUrls", pics(q, x.get("pictures")));
            out.add(o);
        }
        return out;
    }

    /**
     * 导出：把记录的字段写成一页 HTML（存为 .doc，Word/WPS 都能打开）放进文件表，
     * 回答 ExportFileResult{path, fileName}，应用打开 path + "/" + fileName。
     */
    static JsonObject export(Req q, String title, JsonObject rec) {
        String fileName = title + "-" + s(rec, "id") + ".doc";
        String dir = "export/" + q.store.newId();
        q.store.files.put(dir + "/" + fileName, html(title, rec));
        JsonObject o = new JsonObject();
        o.addProperty("path", q.url(dir));
        o.addProperty("fileName", fileName);
        return o;
    }

    /** 记录的字段写成的一页 HTML（导出的文档内容） */
    static byte[] html(String title, JsonObject rec) {
        StringBuilder sb = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(esc(title))
                .append("</title></head><body><h2>").append(esc(title)).append("</h2><table border=\"1\" cellspacing=\"0\">");
        for (String k : rec.keySet()) {
            JsonElement v = rec.get(k);
            if (v == null || v.isJsonNull()) continue;
            sb.append("<tr><td>").append(esc(k)).append("</td><td>")
                    .append(esc(v.isJsonPrimitive() ? v.getAsString() : v.toString())).append("</td></tr>");
        }
        sb.append("</table></body></html>");
        return sb.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    private static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static long lng(JsonObject o, String f) {
        String v = s(o, f);
        try {
            return v == null ? 0 : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray arr(JsonElement e) {
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (e.isJsonArray()) return e.getAsJsonArray();
        if (e.isJsonPrimitive()) {
            try {
                JsonElement p = JsonParser.parseString(e.getAsString());
                if (p.isJsonArray()) return p.getAsJsonArray();
            } catch (RuntimeException ignored) {
                // 不是 JSON 数组
            }
        }
        return new JsonArray();
    }
}
