/* Stand-in replacement backend for the app (its real backend can't be had): patrols (tours) and question records. */
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static replacement.server.Store.i;
import static replacement.server.Store.s;

/**
 * 巡视（工程流水，TourCreateBean 既是提交体也是详情）、巡视类型（项目自建或公共 ownerId 0）、
 * 位置与阶段（从存下的工程与巡视得出）、风险源，以及各类提交里抽出的问题记录。
 */
public class PatrolRoutes {
    private final Store st;

    /** 风险源：应用里没有新建的地方，随服务器发布（risks.json），启动时载入存储（不属于某个项目，每个项目都可选） */
    public PatrolRoutes(Store st) {
        this.st = st;
        for (JsonElement e : Store.load("risks.json").getAsJsonArray("riskSources")) st.insert("riskSources", e.getAsJsonObject());
    }

    public void register(Router r) {
        r.get("api/patrols", q -> {
            List<String> units = q.ps("unitEngineeringIds");
            String typeName = q.p("typeName");
            boolean special = "1".equals(q.p("isSpecial"));
            return Recs.page(q, Recs.list(q, "patrols", x -> (units.isEmpty() || units.contains(s(x, "engineeringId")))
                    && (typeName == null || typeName.equals(s(x, "typeName")) || typeName.equals(s(x, "patrolTypeName")))
                    && (!special || typeNameOf(x).contains("专项"))), x -> Recs.row(q, x));
        });
        r.post("api/patrol", q -> {
            JsonObject rec = Recs.stamp(q, q.jsonObject().deepCopy(), Recs.projectId(q, q.jsonObject()));
            rec.remove("localMedia");
            st.insert("patrols", rec);
            return Recs.questions(q, "patrols", rec, rec.get("questionCreateDtos"), 1, typeNameOf(rec));
        });
        r.put("api/patrol", q -> {
            JsonObject rec = Recs.update(q, "patrols", q.jsonObject(), "巡视记录");
            rec.remove("localMedia");
            return Recs.questions(q, "patrols", rec, rec.get("questionCreateDtos"), 1, typeNameOf(rec));
        });
        r.get("api/patrol/{id}", q -> {
            JsonObject rec = st.require("patrols", q.vars.get("id"), "巡视记录");
            JsonObject o = rec.deepCopy();
            o.addProperty("username", Views.userName(st, s(rec, "creatorId")));
            o.addProperty("allowModify", Recs.allowModify(q, rec));
            o.add("pictureUrls", Recs.pics(q, rec.get("pictures")));
            o.add("questionDtos", Recs.questionBeans(q, "patrols", s(rec, "id")));
            return o;
        });
        r.delete("api/patrol/{id}", q -> {
            Recs.deleteIds(q, "patrols", q.vars.get("id"));
            return null;
        });
        r.post("api/patrol/delete", q -> {
            JsonArray ids = Store.arr(q.jsonObject(), "ids");
            for (JsonElement e : ids) Recs.deleteIds(q, "patrols", e.getAsString());
            return null;
        });
        r.get("api/patrol/getUnit/{id}", q -> {
            q.user();
            String pid = q.vars.get("id");
            int managers = 0;
            int operators = 0;
            for (JsonObject m : st.where("members", m -> pid.equals(s(m, "projectId")))) {
                if (i(m, "role") >= 2) managers++;
                else operators++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("managerNum", managers);
            o.addProperty("operatorNum", operators);
            return o;
        });
        r.get("api/patrol/getStage", q -> {
            String pid = Recs.projectId(q);
            Set<String> stages = new LinkedHashSet<>();
            for (JsonObject x : st.where("patrols", x -> pid.equals(s(x, "projectId")))) {
                if (s(x, "positionStage") != null) stages.add(s(x, "positionStage"));
            }
            JsonArray arr = new JsonArray();
            for (String sg : stages) arr.add(sg);
            return arr;
        });

        // ---- 巡视类型 ----
        r.get("api/patrol/type", q -> {
            String typeName = q.p("typeName");
            String parent = q.p("parentId");
            if (parent != null) return types(q, parent, typeName);
            if (typeName != null) {
                // 名为 typeName 的类型之下的子类
                JsonArray arr = new JsonArray();
                for (JsonObject t : visibleTypes(q)) {
                    if (typeName.equals(s(t, "name"))) arr.addAll(types(q, s(t, "id"), null));
                }
                return arr.size() > 0 ? arr : types(q, null, typeName);
            }
            return types(q, "0", null);
        });
        r.post("api/patrol/type/create", q -> {
            JsonObject t = new JsonObject();
            t.addProperty("parentId", q.p("parentId") == null ? "0" : q.p("parentId"));
            t.addProperty("name", q.need("name"));
            t.addProperty("ownerId", q.p("ownerId") == null ? "0" : q.p("ownerId"));
            t.addProperty("creatorId", q.userId());
            JsonObject parent = st.get("tourTypes", s(t, "parentId"));
            if (parent != null) {
                t.addProperty("tplId", s(parent, "tplId"));
                t.addProperty("tplName", s(parent, "tplName"));
            }
            st.insert("tourTypes", t);
            return type(t);
        });
        r.get("api/patrol/getPosition", q -> {
            q.user();
            String unitId = q.p("id");
            JsonArray arr = new JsonArray();
            for (JsonObject d : st.where("unitEngineering", d -> i(d, "type") == 2 && unitId != null && unitId.equals(s(d, "parentId")))) {
                JsonObject o = new JsonObject();
                o.addProperty("name", s(d, "name"));
                JsonArray children = new JsonArray();
                for (JsonObject it : st.where("unitEngineering", it -> i(it, "type") == 3 && s(d, "id").equals(s(it, "parentId")))) {
                    JsonObject c = new JsonObject();
                    c.addProperty("name", s(it, "name"));
                    JsonArray leaves = new JsonArray();
                    for (JsonObject x : st.where("patrols", x -> s(it, "id").equals(s(x, "engineeringId")) && s(x, "position") != null)) {
                        JsonObject leaf = new JsonObject();
                        leaf.addProperty("id", s(x, "id"));
                        leaf.addProperty("parentId", s(it, "id"));
                        leaf.addProperty("name", s(x, "position"));
                        leaves.add(leaf);
                    }
                    c.add("children", leaves);
                    children.add(c);
                }
                o.add("children", children);
                arr.add(o);
            }
            return arr;
        });
        r.post("api/risk/pullDown", q -> {
            q.user();
            String pid = s(q.jsonObject(), "projectId") != null ? s(q.jsonObject(), "projectId") : Recs.projectId(q);
            JsonArray arr = new JsonArray();
            List<JsonObject> risks = st.where("riskSources", x -> pid.equals(s(x, "projectId")));
            risks.addAll(st.where("riskSources", x -> s(x, "projectId") == null));
            for (JsonObject x : risks) {
                JsonObject o = new JsonObject();
                o.addProperty("sourceId", s(x, "id"));
                o.addProperty("riskName", s(x, "riskName"));
                o.addProperty("beforeRiskLevel", i(x, "beforeRiskLevel"));
                arr.add(o);
            }
            return arr;
        });

        // ---- 问题记录 ----
        r.get("api/getQuestions", q -> {
            int workType = q.pi("workType", 0);
            return Recs.page(q, Recs.list(q, "questions", x -> workType == 0 || i(x, "workType") == workType), x -> Recs.qrec(q, x));
        });
        r.delete("api/deleteQuestionRecord/{id}", q -> {
            Recs.deleteIds(q, "questions", q.vars.get("id"));
            return null;
        });
        r.get("api/question/fetchQuestionQuicks", q -> {
            String pid = Recs.projectId(q);
            int workType = q.pi("workType", 0);
            String category = q.p("categoryId");
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject x : Recs.newestFirst(st.where("questions", x -> pid.equals(s(x, "projectId"))
                    && (workType == 0 || i(x, "workType") == workType)
                    && (category == null || category.equals(s(x, "patrolContentId")))))) {
                if (s(x, "content") != null) seen.add(s(x, "content"));
            }
            List<JsonElement> rows = new ArrayList<>();
            for (String c : seen) {
                JsonObject o = new JsonObject();
                o.addProperty("content", c);
                rows.add(o);
            }
            return q.page(rows);
        });
    }

    /** 问题记录的巡视类型名：日常巡视/风险源巡视/专项巡视 */
    static String typeNameOf(JsonObject rec) {
        String n = s(rec, "patrolTypeName");
        if (n == null) n = s(rec, "typeName");
        return n == null ? "" : n;
    }

    private List<JsonObject> visibleTypes(Req q) {
        String pid = Views.currentProjectId(st, q.user());
        String asked = q.p("projectId") != null ? q.p("projectId") : pid;
        return st.where("tourTypes", t -> "0".equals(s(t, "ownerId")) || (asked != null && asked.equals(s(t, "ownerId"))));
    }

    /** 父类型为 parentId（null = 不限）、名字含 name（null = 不限）的类型 */
    private JsonArray types(Req q, String parentId, String name) {
        JsonArray arr = new JsonArray();
        for (JsonObject t : visibleTypes(q)) {
            if (parentId != null && !parentId.equals(s(t, "parentId"))) continue;
            if (name != null && !String.valueOf(s(t, "name")).contains(name)) continue;
            arr.add(type(t));
        }
        return arr;
    }

    /** TourClassEntity / TourTypeBean / CreateTourTypeBean（字段相同） */
    private static JsonObject type(JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(t, "id"));
        o.addProperty("parentId", s(t, "parentId"));
        o.addProperty("name", s(t, "name"));
        o.addProperty("tplId", s(t, "tplId"));
        o.addProperty("tplName", s(t, "tplName"));
        return o;
    }
}
