/* Stand-in replacement backend for the app (its real backend can't be had): material entry and witness tests. */
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static replacement.server.Store.i;
import static replacement.server.Store.s;

/**
 * 材料进场 v1（MaterialsCreateBean，条目列表）与 v2（MaterialsSubmitBean，单个条目对象）、材料字典
 * （名称、品牌由应用新建；规格、单位取自存下的进场记录）、材料见证与其他见证（examiningReport 0 不合格），
 * 以及不合格处理列表。
 */
public class MaterialRoutes {
    private final Store st;
    /** 常用计量单位，随服务器发布（units.json） */
    private final JsonArray units;

    public MaterialRoutes(Store st) {
        this.st = st;
        units = Store.load("units.json").getAsJsonArray("units");
    }

    public void register(Router r) {
        // ---- v1 ----
        r.post("api/material", q -> {
            st.insert("materialsV1", Recs.stamp(q, q.jsonObject().deepCopy(), Recs.projectId(q, q.jsonObject())));
            return null;
        });
        r.put("api/material", q -> {
            Recs.update(q, "materialsV1", q.jsonObject(), "材料进场记录");
            return null;
        });
        r.get("api/material/{id}", q -> {
            // 工作搜索的材料命中也有 v2 记录：其批次各作一个 v1 条目，只读（v1 的修改只存 v1 记录）
            JsonObject v2 = st.get("materials", q.vars.get("id"));
            JsonObject rec = v2 != null ? v2 : st.require("materialsV1", q.vars.get("id"), "材料进场记录");
            JsonObject o = rec.deepCopy();
            JsonArray entries = new JsonArray();
            for (JsonObject e : v2 != null ? batchesV1(v2) : entriesV1(rec)) entries.add(entry(q, e));
            o.add("materialEntryCreateDtos", entries);
            o.add("materialEntryUpdateDtoDtos", entries);
            if (v2 != null) o.addProperty("allowModify", 1);
            return o;
        });

        // ---- v2 ----
        r.post("api/materialinfo/submitInsert", q -> {
            st.insert("materials", Recs.stamp(q, clean(q.jsonObject()), Recs.projectId(q, q.jsonObject())));
            return null;
        });
        r.put("api/materialinfo/api/material", q -> {
            Recs.update(q, "materials", clean(q.jsonObject()), "材料进场记录");
            return null;
        });
        r.get("api/materialinfo/api/material/{id}", q -> {
            JsonObject rec = st.require("materials", q.vars.get("id"), "材料进场记录");
            JsonObject o = rec.deepCopy();
            JsonObject e = entryV2(rec);
            o.add("materialEntryCreateResps", e == null ? null : entry(q, e));
            o.addProperty("creatorName", Views.userName(st, s(rec, "creatorId")));
            o.addProperty("allowModify", Recs.allowModify(q, rec));
            return o;
        });
        r.get("api/materialinfo/api/material", q -> {
            String nameId = q.p("nameId");
            String brandId = q.p("brandId");
            return Recs.page(q, Recs.list(q, "materials", x -> {
                JsonObject e = entryV2(x);
                if (e == null) return nameId == null && brandId == null && q.p("arrivalResult") == null;
                if (q.p("isBookingBrand") != null && q.pi("isBookingBrand", -1) != i(e, "isBookingBrand")) return false;
                if (q.p("arrivalResult") != null && q.pi("arrivalResult", -1) != i(e, "arrivalResult")) return false;
                if (q.p("isReCheck") != null && q.pi("isReCheck", -1) != i(e, "isReCheck")) return false;
                if (nameId == null && brandId == null) return true;
                for (JsonElement d : Store.arr(e, "materialDetailDto")) {
                    JsonObject dd = d.getAsJsonObject();
                    if ((nameId == null || nameId.equals(s(dd, "nameId")) || nameId.equals(s(dd, "materialNameId")))
                            && (brandId == null || brandId.equals(s(dd, "brandId")) || brandId.equals(s(dd, "materialBrandId")))) return true;
                }
                return false;
            }), x -> {
                List<JsonObject> one = new ArrayList<>();
                if (entryV2(x) != null) one.add(entryV2(x));
                return materialRow(q, x, one);
            });
        });
        r.delete("api/materialinfo/api/material/{id}", q -> {
            Recs.deleteIds(q, "materials", q.vars.get("id"));
            return null;
        });

        // ---- 字典 ----
        r.get("api/material/name/paging", q -> {
            String owner = q.p("ownerId") != null ? q.p("ownerId") : Views.currentProjectId(st, q.user());
            return dict(q, st.where("materialNames", n -> owner == null || owner.equals(s(n, "ownerId"))));
        });
        r.get("api/material/brand/paging", q -> {
            String mid = q.p("materialId") != null ? q.p("materialId") : q.p("ownerId");
            return dict(q, st.where("materialBrands", b -> mid == null || mid.equals(s(b, "materialId"))));
        });
        r.post("api/material/name/create", q -> {
            JsonObject n = new JsonObject();
            n.addProperty("name", s(q.jsonObject(), "name"));
            if (s(n, "name") == null) throw ApiError.code(500, "请输入材料名称");
            n.addProperty("ownerId", Recs.projectId(q));
            st.insert("materialNames", n);
            return null;
        });
        r.post("api/material/brand/create", q -> {
            JsonObject b = new JsonObject();
            b.addProperty("name", s(q.jsonObject(), "name"));
            b.addProperty("materialId", s(q.jsonObject(), "materialId"));
            if (s(b, "name") == null) throw ApiError.code(500, "请输入品牌名称");
            q.user();
            st.insert("materialBrands", b);
            return null;
        });
        r.get("api/material/spec/paging", q -> {
            String mid = q.p("materialId") != null ? q.p("materialId") : q.p("ownerId");
            Map<String, String> specs = new LinkedHashMap<>();
            for (JsonObject d : details(q)) {
                if (mid != null && !mid.equals(s(d, "nameId")) && !mid.equals(s(d, "materialNameId"))) continue;
                for (JsonElement m : Store.arr(d, "materialModelDtos")) {
                    JsonObject mm = m.getAsJsonObject();
                    if (s(mm, "modelName") != null) {
                        specs.put(s(mm, "modelName"), s(mm, "materialSpecId") != null ? s(mm, "materialSpecId") : s(mm, "modelId"));
                    }
                }
            }
            return named(q, specs);
        });
        r.get("api/material/unit/list", q -> {
            // 常用计量单位，另加进场记录里用过的（应用不能新建单位）
            Map<String, String> byName = new LinkedHashMap<>();
            for (JsonElement u : units) byName.put(u.getAsString(), null);
            for (JsonObject d : details(q)) {
                if (s(d, "unit") != null) byName.put(s(d, "unit"), s(d, "unitId") != null ? s(d, "unitId") : s(d, "materialUnitId"));
            }
            return named(q, byName);
        });

        // 导出材料进场、见证或巡视记录
        r.get("api/export/{id}", q -> {
            q.user();
            String id = q.vars.get("id");
            JsonObject patrol = st.get("patrols", id);
            if (patrol != null) return Recs.export(q, PatrolRoutes.typeNameOf(patrol), patrol);
            String[][] tables = {{"witnessMaterials", "材料见证"}, {"witnessOthers", "其他见证"}, {"materials", "材料进场"}, {"materialsV1", "材料进场"}};
            for (String[] t : tables) {
                JsonObject rec = st.get(t[0], id);
                if (rec != null) return Recs.export(q, t[1], rec);
            }
            throw ApiError.code(500, "记录不存在");
        });

        // ---- 见证 ----
        witness(r, "api/winessMaterial", "witnessMaterials", "0");
        witness(r, "api/witnessOther", "witnessOthers", "1");
        r.get("api/unqualifed/list", q -> {
            List<JsonObject> all = Recs.list(q, "witnessMaterials", MaterialRoutes::unqualified);
            all.addAll(Recs.list(q, "witnessOthers", MaterialRoutes::unqualified));
            Recs.newestFirst(all);
            return Recs.page(q, all, x -> witnessRow(q, x));
        });
    }

    private static JsonObject clean(JsonObject body) {
        JsonObject o = body.deepCopy();
        o.remove("localMedia");
        return o;
    }

    private static List<JsonObject> entriesV1(JsonObject rec) {
        JsonArray a = Store.arr(rec, "materialEntryUpdateDtoDtos");
        if (a.size() == 0) a = Store.arr(rec, "materialEntryCreateDtos");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    /**
     * v2 条目的每个批次作一个 v1 条目：v1 条目只有一个 materialDetailDto 对象，约定品牌与复试是布尔（v2 为 1/0），
     * id 为“记录 id-序号”
     */
    private static List<JsonObject> batchesV1(JsonObject rec) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject e = entryV2(rec);
        for (JsonElement d : Store.arr(e, "materialDetailDto")) {
            JsonObject one = e.deepCopy();
            one.add("materialDetailDto", d);
            one.addProperty("isBookingBrand", i(e, "isBookingBrand") == 1);
            one.addProperty("isCheck", i(e, "isReCheck") == 1);
            one.addProperty("id", s(rec, "id") + "-" + (out.size() + 1));
            out.add(one);
        }
        return out;
    }

    /** v2 的条目：修改后的 materialEntryUpdateDtoDtos，否则新建时的 materialEntryCreateDtos */
    static JsonObject entryV2(JsonObject rec) {
        JsonElement e = rec.get("materialEntryUpdateDtoDtos");
        if (e == null || !e.isJsonObject()) e = rec.get("materialEntryCreateDtos");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** 条目：图片 key 换成 PicBean 列表 */
    private static JsonObject entry(Req q, JsonObject e) {
        JsonObject o = e.deepCopy();
        o.remove("localMedia");
        o.add("billUrls", Recs.pics(q, e.get("billPictures")));
        o.add("materialUrls", Recs.pics(q, e.get("materialPictures")));
        o.add("reportUrls", Recs.pics(q, e.get("reportPictures")));
        o.add("picture", Recs.pics(q, e.get("pictures")));
        o.add("videos", Recs.pics(q, e.get("video")));
        if (e.get("materialDetailDto") instanceof JsonArray) o.add("materialDetailDto", batches(e.get("materialDetailDto")));
        JsonArray files = new JsonArray();
        for (JsonElement f : Store.arr(e, "outFactoryFile")) files.add(annex(q, f));
        o.add("outFactoryFile", files);
        return o;
    }

    /** 批次（MaterialDetailDtoBean）：补上应用读的规格 moduleName 与数量 enterNumber，取自批次的规格条目（应用每批交一条） */
    private static JsonArray batches(JsonElement list) {
        JsonArray out = new JsonArray();
        for (JsonElement d : Recs.arr(list)) {
            JsonObject o = d.getAsJsonObject().deepCopy();
            JsonArray models = Store.arr(o, "materialModelDtos");
            if (models.size() > 0) {
                o.addProperty("moduleName", s(models.get(0).getAsJsonObject(), "modelName"));
                o.addProperty("enterNumber", s(models.get(0).getAsJsonObject(), "num"));
            }
            out.add(o);
        }
        return out;
    }

    /** UploadAnnexBean：补上 fileUrl */
    static JsonObject annex(Req q, JsonElement f) {
        JsonObject o = f.isJsonObject() ? f.getAsJsonObject().deepCopy() : new JsonObject();
        if (!f.isJsonObject()) o.addProperty("fileKey", f.getAsString());
        o.addProperty("fileUrl", q.url(s(o, "fileKey")));
        return o;
    }

    static JsonArray annexes(Req q, JsonElement list) {
        JsonArray out = new JsonArray();
        for (JsonElement f : Recs.arr(list)) out.add(annex(q, f));
        return out;
    }

    private JsonObject materialRow(Req q, JsonObject rec, List<JsonObject> entries) {
        JsonObject o = Recs.row(q, rec);
        JsonArray batch = new JsonArray();
        JsonArray names = new JsonArray();
        String brand = null;
        for (JsonObject e : entries) {
            if (s(e, "materialName") != null) names.add(s(e, "materialName"));
            if (s(e, "materialBrand") != null && brand == null) brand = s(e, "materialBrand");
            for (JsonElement d : Store.arr(e, "materialDetailDto")) {
                JsonObject dd = d.getAsJsonObject();
                if (s(dd, "name") != null) names.add(s(dd, "name"));
                if (s(dd, "brand") != null && brand == null) brand = s(dd, "brand");
                if (s(dd, "name") != null) batch.add(s(dd, "name"));
            }
            JsonObject detail = e.has("materialDetailDto") && e.get("materialDetailDto").isJsonObject() ? e.getAsJsonObject("materialDetailDto") : null;
            if (detail != null && s(detail, "name") != null) names.add(s(detail, "name"));
        }
        o.add("batchName", batch);
        o.addProperty("materialName", names.size() > 0 ? names.get(0).getAsString() : null);
        o.add("materialNames", names);
        o.addProperty("brandName", brand);
        o.addProperty("unitEngineeringName", s(rec, "unitEngineeringName"));
        if (!entries.isEmpty()) {
            List<String> ks = Recs.keys(entries.get(0).get("materialPictures"));
            if (ks.isEmpty()) ks = Recs.keys(entries.get(0).get("pictures"));
            if (!ks.isEmpty()) o.add("pictureUrl", Recs.pic(q, ks.get(0)));
        }
        return o;
    }

    private JsonObject dict(Req q, List<JsonObject> l) {
        String key = q.p("keyWord");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject x : l) {
            if (!Recs.like(key, x, "name")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", s(x, "id"));
            o.addProperty("name", s(x, "name"));
            rows.add(o);
        }
        return q.page(rows);
    }

    private JsonObject named(Req q, Map<String, String> byName) {
        String key = q.p("keyWord");
        List<JsonElement> rows = new ArrayList<>();
        for (Map.Entry<String, String> e : byName.entrySet()) {
            if (key != null && !e.getKey().contains(key)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getValue() != null ? e.getValue() : e.getKey());
            o.addProperty("name", e.getKey());
            rows.add(o);
        }
        return q.page(rows);
    }

    /** 当前项目进场记录与材料见证里的全部材料明细（MaterialDetailDtoBean） */
    private List<JsonObject> details(Req q) {
        String pid = Views.currentProjectId(st, q.user());
        List<JsonObject> out = new ArrayList<>();
        for (String table : new String[]{"materials", "materialsV1", "witnessMaterials"}) {
            for (JsonObject rec : st.where(table, x -> pid == null || pid.equals(s(x, "projectId")))) {
                List<JsonObject> entries = table.equals("materials") ? new ArrayList<>() : entriesV1(rec);
                if (table.equals("materials") && entryV2(rec) != null) entries.add(entryV2(rec));
                if (table.equals("witnessMaterials")) entries.add(rec);
                for (JsonObject e : entries) {
                    for (String f : new String[]{"materialDetailDto", "materialDetailDtos"}) {
                        JsonElement d = e.get(f);
                        if (d != null && d.isJsonObject()) out.add(d.getAsJsonObject());
                        for (JsonElement x : Recs.arr(d)) if (x.isJsonObject()) out.add(x.getAsJsonObject());
                    }
                }
            }
        }
        return out;
    }

    // ---- 见证 ----

    private void witness(Router r, String base, String table, String witnessType) {
        r.get(base + "/list", q -> Recs.page(q, Recs.list(q, table, null), x -> witnessRow(q, x)));
        r.post(base + "/create", q -> {
            JsonObject rec = Recs.stamp(q, result(clean(q.jsonObject())), Recs.projectId(q, q.jsonObject()));
            rec.addProperty("witnessType", witnessType);
            st.insert(table, rec);
            return null;
        });
        r.put(base + "/update", q -> {
            Recs.update(q, table, result(clean(q.jsonObject())), "见证记录");
            return null;
        });
        r.get(base + "/selectDetails/{id}", q -> {
            JsonObject rec = st.require(table, q.vars.get("id"), "见证记录");
            JsonObject o = rec.deepCopy();
            JsonElement files = rec.has("updateAttachmentsReqList") ? rec.get("updateAttachmentsReqList") : rec.get("createAttachmentsReqList");
            JsonArray attachments = annexes(q, files);
            int dispose = disposeType(rec);
            o.add("attachmentsDetailsRespList", attachments);
            o.add("examiningReports", dispose > 1 ? attachments : new JsonArray());
            o.addProperty("disposeType", dispose);
            JsonElement units = rec.has("updateWintessUnitReqList") ? rec.get("updateWintessUnitReqList")
                    : rec.has("workList") ? rec.get("workList") : rec.get("createWitnessUnitReqList");
            o.add("constructionWorkRelationReqList", Recs.arr(units));
            o.add("materialDetailDto", batches(rec.get("materialDetailDtos")));
            o.addProperty("witnessUserNmae", s(rec, "sampleUsername") != null ? s(rec, "sampleUsername") : Views.userName(st, s(rec, "userId")));
            o.addProperty("allowModify", Recs.allowModify(q, rec));
            return o;
        });
        r.delete(base + "/delete/{id}", q -> {
            Recs.deleteIds(q, table, q.vars.get("id"));
            return null;
        });
    }

    /** 检测结果由电脑端登记（应用的提交体总带着 int 默认值 0，不算结果） */
    private static JsonObject result(JsonObject body) {
        body.remove("examiningReport");
        body.remove("disposeType");
        return body;
    }

    /** 1 未处理（还没有检测结果）、2 已处理（不合格）、3 已完成（合格） */
    private static int disposeType(JsonObject rec) {
        if (!rec.has("examiningReport") || rec.get("examiningReport").isJsonNull()) return 1;
        return i(rec, "examiningReport") == 0 ? 2 : 3;
    }

    private static boolean unqualified(JsonObject rec) {
        return disposeType(rec) == 2;
    }

    private JsonObject witnessRow(Req q, JsonObject rec) {
        JsonObject o = Recs.row(q, rec);
        o.addProperty("witnessType", s(rec, "witnessType"));
        o.addProperty("inspectionArea", s(rec, "inspectionArea"));
        o.addProperty("unitEngineeringName", s(rec, "engineeringName"));
        String name = s(rec, "sampleName");
        for (JsonElement d : Recs.arr(rec.get("materialDetailDtos"))) {
            if (name == null && d.isJsonObject()) name = s(d.getAsJsonObject(), "name");
        }
        o.addProperty("materialName", name);
        JsonArray names = new JsonArray();
        for (JsonElement d : Recs.arr(rec.get("materialDetailDtos"))) {
            if (d.isJsonObject() && s(d.getAsJsonObject(), "name") != null) names.add(s(d.getAsJsonObject(), "name"));
        }
        o.add("materialNames", names);
        List<String> ks = Recs.keys(rec.get("createAttachmentsReqList"));
        if (!ks.isEmpty()) o.add("pictureUrl", Recs.pic(q, ks.get(0)));
        return o;
    }
}
