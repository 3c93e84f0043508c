/* Stand-in replacement backend for the app (its real backend can't be had): feed v2 and knowledge base. */
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static replacement.server.Store.i;
import static replacement.server.Store.s;

/**
 * 动态 v2：由当前项目存下的工作记录得出（新的在前，keyWord 过滤），评论按 dynamicId（即记录 id）存；
 * 知识库：应用里没有写文章的地方，分类与文章随服务器发布（articles.json），启动时载入存储；收藏与评论是每人的真实记录。
 */
public class FeedRoutes {
    private final Store st;

    public FeedRoutes(Store st) {
        this.st = st;
        loadArticles();
    }

    /** 把 articles.json 的分类与文章存进 articleCategories / articles（文章的 category 写分类名） */
    private void loadArticles() {
        JsonObject data = Store.load("articles.json");
        Map<String, String> ids = new HashMap<>();
        for (JsonElement name : data.getAsJsonArray("categories")) {
            JsonObject c = new JsonObject();
            c.addProperty("name", name.getAsString());
            ids.put(name.getAsString(), s(st.insert("articleCategories", c), "id"));
        }
        for (JsonElement e : data.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("categoryId", ids.get(s(a, "category")));
            a.remove("category");
            st.insert("articles", a);
        }
    }

    public void register(Router r) {
        r.get("api/dynamic", q -> {
            String pid = Recs.projectId(q);
            String key = q.p("keyWord");
            List<JsonObject[]> all = new ArrayList<>();
            for (String[] t : ReportRoutes.WORK_TABLES) {
                for (JsonObject x : st.where(t[0], x -> pid.equals(s(x, "projectId")))) {
                    String content = title(t[0], x);
                    if (key != null && !(t[1] + " " + content).contains(key) && !String.valueOf(Views.userName(st, s(x, "creatorId"))).contains(key)) continue;
                    JsonObject name = new JsonObject();
                    name.addProperty("logName", t[0].equals("bills") ? Views.desc(AcceptRoutes.BILL_TYPE, i(x, "type")) : t[1]);
                    name.addProperty("content", content);
                    all.add(new JsonObject[]{x, name});
                }
            }
            all.sort((a, b) -> Long.compare(Long.parseLong(s(b[0], "id")), Long.parseLong(s(a[0], "id"))));
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject[] e : all) rows.add(moment(q, e[0], e[1]));
            return q.page(rows);
        });
        r.post("api/dynamic/comment", q -> {
            JsonObject u = q.user();
            JsonObject b = q.jsonObject();
            if (s(b, "dynamicId") == null || s(b, "comment") == null) throw ApiError.code(500, "请输入评论内容");
            JsonObject c = new JsonObject();
            c.addProperty("dynamicId", s(b, "dynamicId"));
            c.addProperty("comment", s(b, "comment"));
            c.addProperty("commenterId", s(u, "id"));
            c.addProperty("commenter", s(u, "username"));
            c.addProperty("replyId", s(b, "replyId"));
            c.addProperty("replyName", s(b, "replyId") != null ? Views.userName(st, s(b, "replyId")) : s(b, "replyName"));
            st.insert("dynamicComments", c);
            return comment(c);
        });

        // ---- 知识库 ----
        r.get("api/article/category", q -> {
            q.user();
            JsonArray arr = new JsonArray();
            for (JsonObject c : st.all("articleCategories")) {
                JsonObject o = new JsonObject();
                o.addProperty("id", s(c, "id"));
                o.addProperty("name", s(c, "name"));
                arr.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("array", arr);
            return o;
        });
        r.get("api/article", q -> {
            q.user();
            String cat = q.p("categoryId");
            String key = q.p("keyWord");
            return Recs.page(q, Recs.newestFirst(st.where("articles", a -> (cat == null || cat.equals(s(a, "categoryId")))
                    && Recs.like(key, a, "title", "author", "content"))), a -> articleRow(q, a));
        });
        r.get("api/article/{id}", q -> {
            String uid = q.userId();
            JsonObject a = st.require("articles", q.vars.get("id"), "文章");
            JsonObject o = new JsonObject();
            o.addProperty("favorited", favorite(uid, s(a, "id")) != null);
            o.addProperty("title", s(a, "title"));
            o.addProperty("author", s(a, "author"));
            o.add("avator", Recs.picOrEmpty(q, s(a, "avatorKey")));
            o.addProperty("createdAt", s(a, "createdAt"));
            o.addProperty("sourceType", i(a, "sourceType"));
            o.addProperty("link", s(a, "link"));
            o.addProperty("content", s(a, "content"));
            o.addProperty("total", comments(s(a, "id")).size());
            return o;
        });
        r.post("api/article/favorite", q -> {
            String uid = q.userId();
            JsonObject a = st.require("articles", q.need("articleId"), "文章");
            if (favorite(uid, s(a, "id")) == null) {
                JsonObject f = new JsonObject();
                f.addProperty("userId", uid);
                f.addProperty("articleId", s(a, "id"));
                st.insert("articleFavorites", f);
            }
            return null;
        });
        r.post("api/article/favorite/cancel", q -> {
            JsonObject f = favorite(q.userId(), q.need("articleId"));
            if (f != null) st.delete("articleFavorites", s(f, "id"));
            return null;
        });
        r.get("api/article/favorite", q -> {
            String uid = q.userId();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : Recs.newestFirst(st.where("articleFavorites", f -> uid.equals(s(f, "userId"))))) {
                JsonObject a = st.get("articles", s(f, "articleId"));
                if (a != null) l.add(a);
            }
            return Recs.page(q, l, a -> articleRow(q, a));
        });
        r.post("api/article/comment", q -> {
            JsonObject u = q.user();
            JsonObject a = st.require("articles", q.need("articleId"), "文章");
            JsonObject c = new JsonObject();
            c.addProperty("articleId", s(a, "id"));
            c.addProperty("userId", s(u, "id"));
            c.addProperty("comment", q.need("comment"));
            c.addProperty("projectId", Views.currentProjectId(st, u));
            st.insert("articleComments", c);
            return null;
        });
        r.get("api/article/comment", q -> {
            String uid = q.userId();
            String aid = q.need("articleId");
            JsonObject page = Recs.page(q, Recs.newestFirst(comments(aid)), c -> {
                JsonObject o = new JsonObject();
                o.add("avatar", Recs.avatar(q, s(c, "userId")));
                o.addProperty("commenter", Views.userName(st, s(c, "userId")));
                JsonObject p = st.get("projects", s(c, "projectId"));
                JsonObject company = p == null ? null : st.get("companies", s(p, "companyId"));
                o.addProperty("companyName", company == null ? null : s(company, "companyName"));
                o.addProperty("comment", s(c, "comment"));
                o.addProperty("createdAt", s(c, "createdAt"));
                return o;
            });
            page.addProperty("favorited", favorite(uid, aid) != null);
            return page;
        });
    }

    /** 记录的一句话标题（动态内容、搜索标题） */
    static String title(String table, JsonObject x) {
        String[] fields;
        switch (table) {
            case "patrols":
                fields = new String[]{"titles", "position", "parts", "typeName"};
                break;
            case "stations":
                fields = new String[]{"workProcedureName", "titles", "position", "constructionSituation"};
                break;
            case "accepts":
                fields = new String[]{"acceptContent", "position"};
                break;
            case "bills":
                fields = new String[]{"cause", "content", "billContent", "orderNo"};
                break;
            case "witnessMaterials":
                fields = new String[]{"sampleName", "position"};
                break;
            case "witnessOthers":
                fields = new String[]{"testContent", "inspectionArea"};
                break;
            default:
                fields = new String[]{"remark", "unitEngineeringName"};
        }
        if (table.equals("materials")) { // 以材料名为题（同进场列表）：最新条目的第一个材料
            JsonObject e = MaterialRoutes.entryV2(x);
            for (JsonElement d : Store.arr(e, "materialDetailDto")) if (s(d.getAsJsonObject(), "name") != null) return s(d.getAsJsonObject(), "name");
            if (s(e, "materialName") != null) return s(e, "materialName");
        }
        for (String f : fields) if (s(x, f) != null) return s(x, f);
        if (table.equals("equipmentEntries")) {
            for (JsonElement e : Store.arr(x, "equipmentEntryDto")) return s(e.getAsJsonObject(), "equipmentName");
        }
        return "";
    }

    private JsonObject moment(Req q, JsonObject x, JsonObject name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(x, "id"));
        o.add("avator", Recs.avatar(q, s(x, "creatorId")));
        o.addProperty("creatorName", Views.userName(st, s(x, "creatorId")));
        o.addProperty("content", s(name, "content"));
        o.addProperty("createdAt", s(x, "createdAt"));
        o.addProperty("logName", s(name, "logName"));
        JsonArray pics = Recs.pics(q, x.get("pictures"));
        o.add("picturesUrls", pics);
        // 动态的文件：记录导出的文档（应用以 logName 为名打开）
        String key = "dynamic/" + s(x, "id") + ".doc";
        st.files.put(key, Recs.html(s(name, "logName"), x));
        o.addProperty("fileUrl", q.url(key));
        JsonArray cs = new JsonArray();
        for (JsonObject c : st.where("dynamicComments", c -> s(x, "id").equals(s(c, "dynamicId")))) cs.add(comment(c));
        o.add("comments", cs);
        return o;
    }

    private static JsonObject comment(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "dynamicId", "comment", "commenter", "commenterId", "replyId", "replyName"}) o.addProperty(f, s(c, f));
        return o;
    }

    private JsonObject favorite(String uid, String articleId) {
        for (JsonObject f : st.all("articleFavorites")) {
            if (uid.equals(s(f, "userId")) && articleId.equals(s(f, "articleId"))) return f;
        }
        return null;
    }

    private List<JsonObject> comments(String articleId) {
        return st.where("articleComments", c -> articleId.equals(s(c, "articleId")));
    }

    /** RepositoryListBean.ArrayBean */
    private JsonObject articleRow(Req q, JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(a, "id"));
        o.addProperty("title", s(a, "title"));
        o.addProperty("author", s(a, "author"));
        o.addProperty("projectName", s(a, "projectName"));
        o.add("cover", Recs.picOrEmpty(q, s(a, "coverKey")));
        o.addProperty("createdAt", s(a, "createdAt"));
        return o;
    }
}
