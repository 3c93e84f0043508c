/* Stand-in replacement backend for the app (its real backend can't be had): side-station records. */
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static replacement.server.Store.s;

/**
 * 旁站：SideCreateBean 既是提交体也是详情（问题 createQuestionRecordReqs -> stationQuestionRecordResps，
 * 旁站人员 createStationUserReqs -> stationProjectUserResps，pictures -> pictureUrls/pictureArrs）；
 * 工序 selectProcess 来自分类（type 2）的两层树；导出为文件。
 */
public class StationRoutes {
    private final Store st;

    public StationRoutes(Store st) {
        this.st = st;
    }

    public void register(Router r) {
        r.get("api/station", q -> {
            String construction = q.p("constructionId");
            boolean special = "1".equals(q.p("isSpecial"));
            return Recs.page(q, Recs.list(q, "stations", x -> Recs.eq(q, "workProcedureId", x, "workProcedureId")
                    && Recs.eq(q, "engineeringId", x, "engineeringId")
                    && Recs.eq(q, "handoverId", x, "handoverId")
                    && Recs.like(q.p("position"), x, "position")
                    && (construction == null || construction.equals(s(x, "constructionId")) || hasConstruction(x, construction))
                    && (!special || String.valueOf(s(x, "titles")).contains("专项"))), x -> {
                JsonObject o = Recs.row(q, x);
                o.addProperty("titles", s(x, "workProcedureName") != null ? s(x, "workProcedureName") : s(x, "titles"));
                return o;
            });
        });
        r.post("api/station", q -> {
            JsonObject rec = Recs.stamp(q, q.jsonObject().deepCopy(), Recs.projectId(q, q.jsonObject()));
            rec.remove("localMedia");
            st.insert("stations", rec);
            return Recs.questions(q, "stations", rec, rec.get("createQuestionRecordReqs"), 2, "旁站");
        });
        r.put("api/station", q -> {
            JsonObject rec = Recs.update(q, "stations", q.jsonObject(), "旁站记录");
            rec.remove("localMedia");
            return Recs.questions(q, "stations", rec, rec.get("createQuestionRecordReqs"), 2, "旁站");
        });
        r.get("api/station/{id}", q -> detail(q, st.require("stations", q.vars.get("id"), "旁站记录")));
        r.delete("api/station/{id}", q -> {
            Recs.deleteIds(q, "stations", q.vars.get("id"));
            return null;
        });
        r.get("api/station/export/{id}", q -> Recs.export(q, "旁站记录", detail(q, st.require("stations", q.vars.get("id"), "旁站记录"))));
        r.get("api/selectProcess", q -> {
            JsonArray arr = new JsonArray();
            for (JsonObject c : OrgRoutes.categories(q, 2, "0")) {
                JsonObject o = new JsonObject();
                o.addProperty("sideProcessId", s(c, "id"));
                o.addProperty("name", s(c, "content"));
                o.addProperty("tplId", s(c, "tplId"));
                o.addProperty("tplName", s(c, "tplName"));
                JsonArray list = new JsonArray();
                for (JsonObject x : OrgRoutes.categories(q, 2, s(c, "id"))) {
                    JsonObject l = new JsonObject();
                    l.addProperty("id", Store.i(x, "id"));
                    l.addProperty("sideProcessId", s(x, "id"));
                    l.addProperty("name", s(x, "content"));
                    l.addProperty("tplId", s(x, "tplId"));
                    l.addProperty("tplName", s(x, "tplName"));
                    list.add(l);
                }
                o.add("list", list);
                arr.add(o);
            }
            return arr;
        });
    }

    private static boolean hasConstruction(JsonObject x, String id) {
        for (JsonElement e : Store.arr(x, "constructionWorkRelationReqList")) {
            if (e.isJsonObject() && id.equals(s(e.getAsJsonObject(), "constructionId"))) return true;
        }
        return false;
    }

    private JsonObject detail(Req q, JsonObject rec) {
        JsonObject o = rec.deepCopy();
        o.addProperty("username", Views.userName(st, s(rec, "creatorId")));
        o.addProperty("allowModify", Recs.allowModify(q, rec));
        JsonArray pics = Recs.pics(q, rec.get("pictures"));
        o.add("pictureUrls", pics);
        o.add("pictureArrs", pics);
        o.add("stationQuestionRecordResps", Recs.questionBeans(q, "stations", s(rec, "id")));
        JsonElement people = rec.get("createStationUserReqs");
        o.add("stationProjectUserResps", people == null || !people.isJsonArray() ? new JsonArray() : people);
        return o;
    }
}
