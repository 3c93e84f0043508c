/* Stand-in replacement backend for the app (its real backend can't be had): supervision moments (v1). */
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static replacement.server.Store.b;
import static replacement.server.Store.i;
import static replacement.server.Store.s;

/**
 * 监理拍（v1）：发布/编辑/详情/删除/列表、评论与评论消息、按天的操作日志。
 * 它们的照片与扫描件就是项目文件库里的文件（{@link FileRoutes}）。
 * 表单里的 pictureKeys/scanimgKeys 是 JSON 数组字符串，tableString 是 JSON 字符串，回答时分别给出 URL 列表与表格对象。
 */
public class SupervisionRoutes {
    private static final String[] GRADE = {"", "一般", "轻微", "严重"};
    private static final String[] GRADE_COLOR = {"#999999", "#3A8EE6", "#F5A623", "#E64340"};
    private static Map<String, String> typeNames;
    private final Store st;

    public SupervisionRoutes(Store st) {
        this.st = st;
    }

    public void register(Router r) {
        r.post("api/supervision/save", q -> {
            String uid = q.userId();
            String pid = q.need("projectId");
            if (Views.role(st, pid, uid) == 0) throw ApiError.code(500, "你不是该项目的成员");
            JsonObject sv = new JsonObject();
            sv.addProperty("projectId", pid);
            sv.addProperty("creatorId", uid);
            fill(q, sv);
            st.insert("supervisions", sv);
            log(sv, uid, "发布");
            return info(q, sv, uid);
        });
        r.post("api/supervision/edit", q -> {
            String uid = q.userId();
            JsonObject sv = own(q.need("id"), uid);
            fill(q, sv);
            st.touch(sv);
            log(sv, uid, "编辑");
            return info(q, sv, uid);
        });
        r.get("api/supervision/get", q -> info(q, st.require("supervisions", q.need("supervisionId"), "监理拍"), q.userId()));
        r.post("api/supervision/remove", q -> {
            String uid = q.userId();
            JsonObject sv = own(q.need("supervisionId"), uid);
            String id = s(sv, "id");
            for (String t : new String[]{"comments", "supervisionReads", "fileCar"}) {
                for (JsonObject x : st.where(t, x -> id.equals(s(x, "supervisionId")))) st.delete(t, s(x, "id"));
            }
            st.delete("supervisions", id);
            log(sv, uid, "删除");
            return null;
        });
        r.get("api/supervision/list", q -> {
            String uid = q.userId();
            String pid = q.need("projectId");
            String target = q.p("targetUserId");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject sv : Recs.newestFirst(st.where("supervisions", x -> pid.equals(s(x, "projectId"))))) {
                if (!b(sv, "ifPublished") && !uid.equals(s(sv, "creatorId"))) continue;
                if (target != null && !target.equals(s(sv, "creatorId"))) continue;
                rows.add(info(q, sv, uid));
            }
            return q.page(rows);
        });

        r.post("api/supervision/comment/save", q -> {
            String uid = q.userId();
            JsonObject sv = st.require("supervisions", q.need("supervisionId"), "监理拍");
            JsonObject c = new JsonObject();
            c.addProperty("supervisionId", s(sv, "id"));
            c.addProperty("projectId", s(sv, "projectId"));
            c.addProperty("ownerId", uid);
            c.addProperty("targetUserId", q.p("targetUserId"));
            c.addProperty("content", q.need("content"));
            st.insert("comments", c);
            return comment(c);
        });
        r.post("api/supervision/comment/remove", q -> {
            String uid = q.userId();
            JsonObject c = st.require("comments", q.need("id"), "评论");
            if (!uid.equals(s(c, "ownerId"))) throw ApiError.code(500, "只能删除自己的评论");
            st.delete("comments", s(c, "id"));
            return null;
        });
        // 不带信封的 CommentMessageInfo：别人对我的监理拍的评论与对我的回复。
        // 应用把每次的回答都追加进缓存与未读数，所以只给还没发给该用户的，发过的记在评论的 deliveredTo 里
        r.get("api/supervision/comment/message/list", q -> {
            String uid = q.userId();
            String pid = q.p("projectId");
            JsonArray data = new JsonArray();
            for (JsonObject c : Recs.newestFirst(st.all("comments"))) {
                if (uid.equals(s(c, "ownerId"))) continue;
                if (Store.arr(c, "deliveredTo").contains(new JsonPrimitive(uid))) continue;
                if (pid != null && !pid.equals(s(c, "projectId"))) continue;
                JsonObject sv = st.get("supervisions", s(c, "supervisionId"));
                if (sv == null || !(uid.equals(s(c, "targetUserId")) || uid.equals(s(sv, "creatorId")))) continue;
                JsonObject owner = st.get("users", s(c, "ownerId"));
                JsonArray pics = Store.arr(sv, "pictureKeys");
                String first = pics.size() > 0 ? q.url(pics.get(0).getAsString()) : null;
                JsonObject o = new JsonObject();
                o.addProperty("supervisionId", s(sv, "id"));
                o.addProperty("supervisionContent", s(sv, "content"));
                o.addProperty("commentContent", s(c, "content"));
                o.addProperty("ownerUsername", s(owner, "username"));
                o.addProperty("ownerHeadimgUrl", q.url(s(owner, "headimgKey")));
                o.addProperty("smallOwnerHeadimgUrl", q.url(s(owner, "headimgKey")));
                o.addProperty("createdAtDateTime", s(c, "createdAt"));
                o.addProperty("firstPictureUrl", first);
                o.addProperty("smallFirstPictureUrl", first);
                o.addProperty("commentStatus", false);
                data.add(o);
                JsonArray to = Store.arr(c, "deliveredTo");
                to.add(uid);
                c.add("deliveredTo", to);
            }
            JsonObject status = new JsonObject();
            status.addProperty("errCode", 200);
            status.addProperty("message", "成功");
            JsonObject o = new JsonObject();
            o.add("status", status);
            o.addProperty("projectId", pid);
            o.addProperty("userId", uid);
            o.add("data", data);
            return new Router.Raw(200, "application/json; charset=utf-8", ReplacementServer.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        });

        // 操作日志：每个有操作的日子一份（logId = 项目id_日期），日志文件按需生成为文本存起来
        r.get("api/supervision/log/list", q -> {
            q.user();
            String pid = q.need("projectId");
            String start = q.p("startDate");
            String end = q.p("endDate");
            Map<String, List<JsonObject>> days = new LinkedHashMap<>();
            for (JsonObject l : Recs.newestFirst(st.where("momentLogs", x -> pid.equals(s(x, "projectId"))))) {
                String day = s(l, "date");
                if (start != null && day.compareTo(start) < 0 || end != null && day.compareTo(end) > 0) continue;
                days.computeIfAbsent(day, d -> new ArrayList<>()).add(l);
            }
            List<JsonElement> rows = new ArrayList<>();
            JsonObject p = st.get("projects", pid);
            for (Map.Entry<String, List<JsonObject>> e : days.entrySet()) {
                String key = "logs/" + pid + "/" + e.getKey() + ".txt";
                StringBuilder text = new StringBuilder(s(p, "projectName") + " " + e.getKey() + " 操作日志\n");
                for (JsonObject l : e.getValue()) {
                    text.append(s(l, "createdAt")).append(' ').append(Views.userName(st, s(l, "userId")))
                            .append(' ').append(s(l, "action")).append(' ').append(typeName(s(l, "subCategoryKey"))).append('\n');
                }
                st.files.put(key, text.toString().getBytes(StandardCharsets.UTF_8));
                JsonObject o = new JsonObject();
                o.addProperty("logId", pid + "_" + e.getKey());
                o.addProperty("logName", e.getKey() + " 操作日志");
                o.addProperty("logFileKey", key);
                o.addProperty("logFileUrl", q.url(key));
                rows.add(o);
            }
            return q.page(rows);
        });
        r.get("api/supervision/log/details", q -> {
            q.user();
            String logId = q.need("logId");
            int cut = logId.lastIndexOf('_');
            String pid = cut < 0 ? logId : logId.substring(0, cut);
            String day = cut < 0 ? "" : logId.substring(cut + 1);
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject l : Recs.newestFirst(st.where("momentLogs", x -> pid.equals(s(x, "projectId")) && day.equals(s(x, "date"))))) {
                JsonObject u = st.get("users", s(l, "userId"));
                JsonObject o = new JsonObject();
                o.addProperty("headimgUrl", q.url(s(u, "headimgKey")));
                o.addProperty("smallHeadimgUrl", q.url(s(u, "headimgKey")));
                o.addProperty("createdAtTime", s(l, "createdAt").substring(11));
                o.addProperty("actionName", Views.userName(st, s(l, "userId")) + " " + s(l, "action"));
                o.addProperty("subCategoryName", typeName(s(l, "subCategoryKey")));
                rows.add(o);
            }
            JsonObject page = q.page(rows);
            JsonObject extras = page.getAsJsonObject("extras");
            extras.addProperty("projectName", s(st.get("projects", pid), "projectName"));
            extras.addProperty("lodDate", day);
            return page;
        });
    }

    private JsonObject own(String id, String uid) {
        JsonObject sv = st.require("supervisions", id, "监理拍");
        if (!uid.equals(s(sv, "creatorId"))) throw ApiError.code(500, "只能修改自己发布的监理拍");
        return sv;
    }

    private void fill(Req q, JsonObject sv) {
        for (String f : new String[]{"subCategoryKey", "content", "supervisePosition"}) {
            if (q.has(f)) sv.addProperty(f, q.p(f));
        }
        String sub = s(sv, "subCategoryKey");
        sv.addProperty("categoryKey", sub == null ? null : sub.split("-")[0]);
        if (q.p("businessGrade") != null) sv.addProperty("businessGrade", q.pi("businessGrade", 1));
        sv.addProperty("ifPublished", q.pb("ifPublished"));
        sv.addProperty("ifPushed", q.pb("ifPushed"));
        // 编辑时没发来的附件与表格保持原样
        for (String f : new String[]{"pictureKeys", "scanimgKeys"}) {
            if (!q.has(f) && sv.has(f)) continue;
            JsonArray keys = new JsonArray();
            for (String k : q.jsonList(f)) keys.add(k);
            sv.add(f, keys);
        }
        if (q.has("tableString")) sv.remove("tableString");
        if (q.p("tableString") != null) {
            try {
                JsonElement t = JsonParser.parseString(q.p("tableString"));
                if (t.isJsonObject()) sv.add("tableString", t);
            } catch (RuntimeException e) {
                throw ApiError.code(500, "表格格式错误");
            }
        }
    }

    private void log(JsonObject sv, String uid, String action) {
        JsonObject l = new JsonObject();
        l.addProperty("projectId", s(sv, "projectId"));
        l.addProperty("supervisionId", s(sv, "id"));
        l.addProperty("userId", uid);
        l.addProperty("action", action);
        l.addProperty("subCategoryKey", s(sv, "subCategoryKey"));
        l.addProperty("date", Store.today());
        st.insert("momentLogs", l);
    }

    private JsonObject comment(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(c, "id"));
        o.addProperty("commentId", s(c, "id"));
        o.addProperty("content", s(c, "content"));
        o.addProperty("ownerId", s(c, "ownerId"));
        o.addProperty("ownerUsername", Views.userName(st, s(c, "ownerId")));
        o.addProperty("targetUserId", s(c, "targetUserId"));
        o.addProperty("targetUsername", Views.userName(st, s(c, "targetUserId")));
        o.addProperty("createdAtDateTime", s(c, "createdAt"));
        return o;
    }

    /** SupervisionInfo bean */
    private JsonObject info(Req q, JsonObject sv, String viewerId) {
        JsonObject d = new JsonObject();
        d.addProperty("id", s(sv, "id"));
        d.addProperty("supervisePosition", s(sv, "supervisePosition"));
        d.addProperty("categoryKey", s(sv, "categoryKey"));
        d.addProperty("categoryName", typeName(s(sv, "categoryKey")));
        d.addProperty("subCategoryKey", s(sv, "subCategoryKey"));
        d.addProperty("subCategoryName", typeName(s(sv, "subCategoryKey")));
        d.addProperty("content", s(sv, "content"));
        int grade = i(sv, "businessGrade");
        d.addProperty("businessGrade", String.valueOf(grade));
        d.addProperty("businessGradeDescription", Views.desc(GRADE, grade));
        d.addProperty("businessGradeColor", GRADE_COLOR[grade >= 0 && grade < GRADE_COLOR.length ? grade : 0]);
        JsonArray picKeys = Store.arr(sv, "pictureKeys");
        JsonArray picUrls = urls(q, picKeys);
        d.add("pictureKeys", picKeys);
        d.add("pictureUrls", picUrls);
        d.add("smallPictureUrls", urls(q, picKeys));
        JsonArray scanKeys = Store.arr(sv, "scanimgKeys");
        d.add("scanimgKeys", scanKeys);
        d.add("scanimgUrls", urls(q, scanKeys));
        d.add("smallScanimgUrls", urls(q, scanKeys));
        boolean hasScan = scanKeys.size() > 0;
        String scanUrl = hasScan ? q.url(scanKeys.get(0).getAsString()) : null;
        d.addProperty("hasScan", hasScan);
        d.addProperty("scanimgUrl", scanUrl);
        d.addProperty("smallScanimgUrl", scanUrl);
        // 扫描件随发布以图片上传（scanimgKeys），“查看文件”打开的扫描件就是第一张
        d.addProperty("scanpdfUrl", scanUrl);
        boolean hasTable = sv.has("tableString");
        d.add("tableString", hasTable ? sv.get("tableString") : null);
        d.addProperty("hasTable", hasTable);
        d.addProperty("createdAtDateTime", s(sv, "createdAt"));
        d.addProperty("ifCanDelete", viewerId.equals(s(sv, "creatorId")));
        d.addProperty("ifPublished", b(sv, "ifPublished"));
        d.addProperty("ifPushed", b(sv, "ifPushed"));

        JsonObject u = st.get("users", s(sv, "creatorId"));
        JsonObject pub = new JsonObject();
        pub.addProperty("id", s(u, "id"));
        pub.addProperty("username", s(u, "username"));
        pub.addProperty("headimgUrl", q.url(s(u, "headimgKey")));
        pub.addProperty("smallHeadimgUrl", q.url(s(u, "headimgKey")));

        JsonArray comments = new JsonArray();
        for (JsonObject c : st.where("comments", c -> s(sv, "id").equals(s(c, "supervisionId")))) comments.add(comment(c));

        JsonObject o = new JsonObject();
        o.add("supervision", d);
        o.add("publisher", pub);
        o.add("pictures", picUrls);
        o.add("comments", comments);
        o.addProperty("hasTable", hasTable);
        o.addProperty("hasScan", hasScan);
        o.addProperty("scanimgUrl", scanUrl);
        return o;
    }

    /** 业务类型（大类与子类）key 的名称：取自应用随包发布的 assets/config.json 的 workCategories，构建时放到本包旁 */
    static synchronized String typeName(String key) {
        if (typeNames == null) {
            Map<String, String> names = new HashMap<>();
            for (JsonElement c : Store.load("config.json").getAsJsonArray("workCategories")) {
                names.put(s(c.getAsJsonObject(), "key"), s(c.getAsJsonObject(), "name"));
                for (JsonElement sub : c.getAsJsonObject().getAsJsonArray("subs")) {
                    names.put(s(sub.getAsJsonObject(), "key"), s(sub.getAsJsonObject(), "name"));
                }
            }
            typeNames = names;
        }
        return typeNames.get(key);
    }

    private static JsonArray urls(Req q, JsonArray keys) {
        JsonArray out = new JsonArray();
        for (JsonElement k : keys) out.add(q.url(k.getAsString()));
        return out;
    }
}
