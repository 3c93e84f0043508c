/* Stand-in replacement backend for the app (its real backend can't be had): acceptance, equipment and bills. */
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static replacement.server.Store.i;
import static replacement.server.Store.s;

/**
 * 验收（api/accept：两种提交模型共用路径，记录记住创建时的模型并按它回答）、验收标准、
 * 设备进场（equipment/entry）、机械维保（mechanical）、危险设备与蓝牙点维保记录（riskEquipment、maintenanceRecord）、
 * 四种单据（1 监理工作联系单、2 安全隐患整改通知单、3 监理通知单、4 暂停令；两种提交模型共用路径）。
 */
public class AcceptRoutes {
    static final String[] BILL_TYPE = {"", "监理工作联系单", "安全隐患整改通知单", "监理通知单", "暂停令"};
    /** 点位维保状态（应用：0 未维保、1 合格、2 存在问题）与蓝牙状态（1 检测到，其他为蓝牙故障） */
    static final String[] MAINTENANCE_STATUS = {"未维保", "合格", "存在问题"};
    static final String[] BLUETOOTH_STATUS = {"蓝牙故障", "正常", "蓝牙故障"};

    private final Store st;

    public AcceptRoutes(Store st) {
        this.st = st;
    }

    public void register(Router r) {
        // ---- 验收 ----
        r.get("api/accept", q -> Recs.page(q, Recs.list(q, "accepts", x -> Recs.eq(q, "engineeringId", x, "engineeringId")
                && Recs.eq(q, "acceptContentId", x, "acceptContentId")
                && Recs.like(q.p("position"), x, "position")), x -> {
            JsonObject o = Recs.row(q, x);
            o.addProperty("titles", s(x, "acceptContent"));
            o.addProperty("unitEngineeringName", s(x, "engineeringName"));
            return o;
        }));
        r.post("api/accept", q -> {
            JsonObject rec = Recs.stamp(q, q.jsonObject().deepCopy(), Recs.projectId(q, q.jsonObject()));
            rec.addProperty("concealed", concealed(rec));
            rec.remove("localMediaList");
            st.insert("accepts", rec);
            return acceptQuestions(q, rec);
        });
        r.put("api/accept", q -> {
            JsonObject body = q.jsonObject();
            JsonObject rec = Recs.update(q, "accepts", body, "验收记录");
            rec.addProperty("concealed", concealed(body));
            rec.remove("localMediaList");
            return acceptQuestions(q, rec);
        });
        r.get("api/accept/{id}", q -> {
            JsonObject rec = st.require("accepts", q.vars.get("id"), "验收记录");
            return Store.b(rec, "concealed") ? concealedDetail(q, rec) : receiptsDetail(q, rec);
        });
        r.delete("api/accept/{id}", q -> {
            Recs.deleteIds(q, "accepts", q.vars.get("id"));
            return null;
        });
        r.get("api/acceptedStand", q -> {
            String cat = q.p("category_id");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : standards(q, cat)) rows.add(e);
            return q.page(rows);
        });

        // ---- 设备进场 ----
        r.post("api/equipment/entry/create", q -> {
            JsonObject rec = Recs.stamp(q, q.jsonObject().deepCopy(), Recs.projectId(q, q.jsonObject()));
            rec.remove("localMedia");
            st.insert("equipmentEntries", rec);
            return new JsonArray();
        });
        r.put("api/equipment/entry/update", q -> {
            JsonObject rec = Recs.update(q, "equipmentEntries", q.jsonObject(), "设备进场记录");
            rec.remove("localMedia");
            return new JsonArray();
        });
        r.get("api/equipment/entry/query", q -> Recs.page(q, Recs.list(q, "equipmentEntries", null), x -> {
            JsonObject o = Recs.row(q, x);
            JsonArray names = new JsonArray();
            for (JsonElement e : Store.arr(x, "equipmentEntryDto")) names.add(s(e.getAsJsonObject(), "equipmentName"));
            o.add("equipmentName", names);
            return o;
        }));
        r.get("api/equipment/entry/deaile", q -> {
            JsonObject rec = st.require("equipmentEntries", q.need("id"), "设备进场记录");
            JsonObject o = rec.deepCopy();
            o.add("equipmentEntries", Store.arr(rec, "equipmentEntryDto"));
            o.add("attachmentsDetailsRespList", MaterialRoutes.annexes(q, rec.get("createAttachmentsReqs")));
            o.add("pictureUrl", Recs.pics(q, rec.get("pictures")));
            o.add("videos", Recs.pics(q, rec.get("video")));
            o.addProperty("allowModify", Recs.allowModify(q, rec));
            o.add("togetherAccepterName", accepters(rec));
            return o;
        });
        r.delete("api/equipment/entry/delete/{id}", q -> {
            Recs.deleteIds(q, "equipmentEntries", q.vars.get("id"));
            return null;
        });

        // ---- 机械维保 ----
        r.post("api/mechanical/create", q -> {
            JsonObject rec = Recs.stamp(q, q.jsonObject().deepCopy(), Recs.projectId(q, q.jsonObject()));
            st.insert("mechanicals", rec);
            return new JsonArray();
        });
        r.put("api/mechanical/update", q -> {
            Recs.update(q, "mechanicals", q.jsonObject(), "维保记录");
            return new JsonArray();
        });
        r.get("api/mechanical/paging", q -> Recs.page(q, Recs.list(q, "mechanicals", null), x -> {
            JsonObject o = Recs.row(q, x);
            JsonArray names = new JsonArray();
            for (JsonElement e : Store.arr(x, "equipmentEntryDto")) names.add(s(e.getAsJsonObject(), "equipmentName"));
            if (names.size() == 0 && s(x, "equipmentNameName") != null) names.add(s(x, "equipmentNameName"));
            JsonObject eq = specialEquipment(x);
            if (names.size() == 0 && eq != null) names.add(s(eq, "equipmentName"));
            o.add("equipmentName", names);
            o.addProperty("eName", names.size() > 0 ? names.get(0).getAsString() : null);
            return o;
        }));
        r.get("api/mechanical/query", q -> {
            JsonObject rec = st.require("mechanicals", q.need("id"), "维保记录");
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "equipmentNameId", "maintenanceName", "maintenanceType", "maintenancePeople", "projectId", "remark"}) {
                o.addProperty(f, s(rec, f));
            }
            o.addProperty("maintenanceTime", Recs.lng(rec, "maintenanceTime"));
            o.addProperty("deadlineTime", Recs.lng(rec, "deadlineTime"));
            JsonArray entries = Store.arr(rec, "equipmentEntryDto");
            o.add("specialEquipment", entries.size() > 0 ? entries.get(0) : specialEquipment(rec));
            JsonArray units = new JsonArray();
            for (JsonElement e : Store.arr(rec, "mechanicalUnitDtos")) {
                JsonObject u = e.getAsJsonObject();
                JsonObject x = new JsonObject();
                x.add("video", Recs.pics(q, u.get("video")));
                x.add("equipmentPictures", Recs.pics(q, u.get("equipmentPictures")));
                x.addProperty("maintenancePartsId", s(u, "maintenancePartsId"));
                x.addProperty("maintenancePartsName", s(u, "maintenancePartsName"));
                units.add(x);
            }
            o.add("mechanicalUnitDtos", units);
            o.addProperty("allowModify", Recs.allowModify(q, rec));
            return o;
        });
        r.delete("api/mechanical/delete/{id}", q -> {
            Recs.deleteIds(q, "mechanicals", q.vars.get("id"));
            return null;
        });
        r.get("api/mechanical/equipemnt", q -> {
            String pid = Recs.projectId(q);
            String name = q.p("equipmentname");
            Map<String, String> seen = new LinkedHashMap<>();
            for (JsonObject x : st.where("equipmentEntries", x -> pid.equals(s(x, "projectId")))) {
                for (JsonElement e : Store.arr(x, "equipmentEntryDto")) {
                    JsonObject eq = e.getAsJsonObject();
                    if (name != null && !String.valueOf(s(eq, "equipmentName")).contains(name)) continue;
                    String key = s(eq, "equipmentId") != null ? s(eq, "equipmentId") : s(eq, "equipmentName");
                    if (key != null) seen.put(key, s(eq, "equipmentName"));
                }
            }
            JsonArray arr = new JsonArray();
            for (Map.Entry<String, String> e : seen.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("equipmentId", e.getKey());
                o.addProperty("equipmentName", e.getValue());
                arr.add(o);
            }
            return arr;
        });

        // ---- 危险设备与维保记录（设备与蓝牙点是后台的登记，应用只读） ----
        // 登记一台设备：JSON 体为设备字段（projectId 缺省为当前项目）与其蓝牙点位 points
        r.post("api/riskEquipment/register", q -> {
            JsonObject eq = q.jsonObject().deepCopy();
            String pid = Recs.projectId(q, eq);
            JsonArray points = Store.arr(eq, "points");
            eq.remove("points");
            eq.remove("id");
            eq.addProperty("projectId", pid);
            st.insert("riskEquipment", eq);
            for (JsonElement e : points) {
                JsonObject p = e.getAsJsonObject();
                p.remove("id");
                p.addProperty("equipmentId", s(eq, "id"));
                st.insert("bluetoothPoints", p);
            }
            JsonObject o = new JsonObject();
            o.addProperty("equipmentId", Recs.lng(eq, "id"));
            return o;
        });
        r.get("api/riskEquipment/riskEquipmentList", q -> {
            String pid = Views.currentProjectId(st, q.user());
            return Recs.page(q, st.where("riskEquipment", x -> pid == null || pid.equals(s(x, "projectId"))), x -> {
                JsonObject o = new JsonObject();
                o.addProperty("equipmentId", Recs.lng(x, "id"));
                o.addProperty("equipmentTypeName", s(x, "equipmentTypeName"));
                o.addProperty("specification", s(x, "specification"));
                o.addProperty("pictures", q.url(s(x, "pictures")));
                String last = null;
                for (JsonObject m : st.where("maintenanceRecords", m -> s(x, "id").equals(s(m, "equipmentId")))) last = s(m, "maintenanceDate");
                o.addProperty("maintenanceData", last);
                return o;
            });
        });
        r.get("api/riskEquipment/getRiskEquipment/{id}", q -> {
            q.user();
            JsonObject x = st.require("riskEquipment", q.vars.get("id"), "设备");
            JsonObject o = x.deepCopy();
            o.addProperty("equipmentId", Recs.lng(x, "id"));
            o.addProperty("projectName", s(st.get("projects", s(x, "projectId")), "projectName"));
            return o;
        });
        r.get("api/riskEquipment/getPicturesBluetooth", q -> {
            q.user();
            JsonObject x = st.require("riskEquipment", q.need("id"), "设备");
            String date = q.p("maintenanceDate");
            JsonObject o = new JsonObject();
            o.addProperty("equipmentId", Recs.lng(x, "id"));
            o.addProperty("pictures", q.url(s(x, "pictures")));
            o.addProperty("high", i(x, "high"));
            o.addProperty("wide", i(x, "wide"));
            JsonArray list = new JsonArray();
            for (JsonObject p : points(s(x, "id"))) {
                JsonObject pt = point(p);
                JsonObject rec = latest(s(p, "id"), date);
                if (rec != null) pt.addProperty("bluetoothStatus", i(rec, "bluetoothStatus"));
                pt.addProperty("recordStatus", rec == null ? 0 : i(rec, "status"));
                list.add(pt);
            }
            o.add("list", list);
            return o;
        });
        r.post("api/maintenanceRecord/insert", q -> {
            JsonObject u = q.user();
            String batch = st.newId();
            for (JsonElement e : q.jsonArray()) {
                JsonObject rec = e.getAsJsonObject().deepCopy();
                JsonObject p = st.get("bluetoothPoints", s(rec, "equipmentBluetoothId"));
                rec.addProperty("equipmentId", s(p, "equipmentId"));
                rec.addProperty("batch", batch);
                rec.addProperty("creatorId", s(u, "id"));
                rec.addProperty("maintenanceUnit", s(st.get("riskEquipment", s(p, "equipmentId")), "maintenanceUnit"));
                if (s(rec, "maintenanceDate") == null) rec.addProperty("maintenanceDate", Store.today());
                st.insert("maintenanceRecords", rec);
            }
            return null;
        });
        r.get("api/maintenanceRecord/dataList", q -> {
            q.user();
            String eq = q.p("equipmentId");
            // 每个维保日一行：合格、存在问题的点位数，其余点位为未维保；今天总有一行，好开始今天的维保
            int pointCount = points(eq).size();
            Map<String, int[]> byDate = new LinkedHashMap<>();
            byDate.put(Store.today(), new int[3]);
            for (JsonObject m : st.where("maintenanceRecords", m -> eq == null || eq.equals(s(m, "equipmentId")))) {
                int[] c = byDate.computeIfAbsent(s(m, "maintenanceDate"), k -> new int[3]);
                c[i(m, "status") == 1 ? 1 : 2]++;
            }
            for (int[] c : byDate.values()) c[0] = Math.max(0, pointCount - c[1] - c[2]);
            List<String> dates = new ArrayList<>(byDate.keySet());
            dates.sort((a, b) -> b.compareTo(a));
            List<JsonElement> rows = new ArrayList<>();
            for (int k = 0; k < dates.size(); k++) {
                int[] c = byDate.get(dates.get(k));
                JsonObject o = new JsonObject();
                o.addProperty("maintenanceDate", dates.get(k));
                o.addProperty("isFirst", k == 0);
                o.addProperty("noProblemCount", c[1]);
                o.addProperty("atQuestionCount", c[2]);
                o.addProperty("notCount", c[0]);
                rows.add(o);
            }
            return q.page(rows);
        });
        r.get("api/maintenanceRecord/monthlist", q -> {
            q.user();
            Map<String, List<JsonObject>> batches = new LinkedHashMap<>();
            for (JsonObject m : records(q)) batches.computeIfAbsent(s(m, "batch"), k -> new ArrayList<>()).add(m);
            List<JsonElement> rows = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> b : batches.entrySet()) {
                JsonObject first = b.getValue().get(0);
                JsonObject o = new JsonObject();
                o.addProperty("batch", b.getKey());
                o.addProperty("createdAt", s(first, "createdAt"));
                o.addProperty("creatorName", Views.userName(st, s(first, "creatorId")));
                o.add("avatar", Recs.avatar(q, s(first, "creatorId")));
                o.addProperty("headimgKey", s(st.get("users", s(first, "creatorId")), "headimgKey"));
                o.addProperty("maintenanceUnit", s(first, "maintenanceUnit"));
                o.addProperty("maintenanceRecordCount", b.getValue().size());
                rows.add(o);
            }
            return q.page(rows);
        });
        r.get("api/maintenanceRecord/getRecords", q -> {
            q.user();
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject m : records(q)) {
                if (q.p("status") != null && q.pi("status", -1) != i(m, "status")) continue;
                if (q.p("equipmentBluetoothId") != null && !q.p("equipmentBluetoothId").equals(s(m, "equipmentBluetoothId"))) continue;
                rows.add(recordRow(q, m));
            }
            return q.page(rows);
        });
        r.get("api/maintenanceRecord/batch", q -> {
            q.user();
            String batch = q.need("batch");
            List<JsonObject> l = st.where("maintenanceRecords", m -> batch.equals(s(m, "batch")));
            JsonObject o = new JsonObject();
            JsonObject first = l.isEmpty() ? null : l.get(0);
            o.addProperty("creatorName", Views.userName(st, s(first, "creatorId")));
            o.addProperty("maintenanceUnit", s(first, "maintenanceUnit"));
            String eqId = q.p("equipmentId") != null ? q.p("equipmentId") : s(first, "equipmentId");
            o.addProperty("pictures", q.url(s(st.get("riskEquipment", eqId), "pictures")));
            JsonArray bts = new JsonArray();
            for (JsonObject p : points(eqId)) {
                JsonObject pt = point(p);
                for (JsonObject m : l) if (s(p, "id").equals(s(m, "equipmentBluetoothId"))) pt.addProperty("recordStatus", i(m, "status"));
                bts.add(pt);
            }
            o.add("bluetoothResps", bts);
            JsonArray list = new JsonArray();
            for (JsonObject m : l) list.add(recordRow(q, m));
            o.add("list", list);
            return o;
        });

        // ---- 单据 ----
        r.post("api/postBillRecord", q -> {
            JsonObject rec = Recs.stamp(q, q.jsonObject().deepCopy(), Recs.projectId(q, q.jsonObject()));
            if (s(rec, "orderNo") == null || s(rec, "orderNo").trim().isEmpty()) { // 没填编号时由服务器编号
                int type = i(rec, "type");
                int n = st.where("bills", b -> s(rec, "projectId").equals(s(b, "projectId")) && i(b, "type") == type).size() + 1;
                rec.addProperty("orderNo", String.format("%s-%s-%03d", Views.desc(BILL_TYPE, type), Store.today().replace("-", ""), n));
            }
            st.insert("bills", rec);
            return null;
        });
        r.put("api/putBillRecord", q -> {
            Recs.update(q, "bills", q.jsonObject(), "单据");
            return null;
        });
        r.get("api/billRecord/{id}", q -> bill(q, st.require("bills", q.vars.get("id"), "单据")));
        r.delete("api/billRecord/deleted/{id}", q -> {
            Recs.deleteIds(q, "bills", q.vars.get("id"));
            return null;
        });
        r.get("api/getBills", q -> {
            int type = q.pi("type", 0);
            return Recs.page(q, Recs.list(q, "bills", b -> type == 0 || i(b, "type") == type), b -> {
                JsonObject o = Recs.row(q, b);
                o.addProperty("type", i(b, "type"));
                o.addProperty("orderNo", s(b, "orderNo"));
                o.addProperty("titles", s(b, "cause") != null ? s(b, "cause") : s(b, "billContent"));
                o.addProperty("unitEngineeringName", s(b, "engineeringName"));
                return o;
            });
        });
        r.get("api/bill/export/{id}", q -> {
            JsonObject b = st.require("bills", q.vars.get("id"), "单据");
            return Recs.export(q, Views.desc(BILL_TYPE, i(b, "type")), bill(q, b));
        });
    }

    // ---- 验收 ----

    /** 隐蔽验收模型（problem 为问题列表、有 constructionIds/inspectionDate/workRelation）还是验收单模型 */
    private static boolean concealed(JsonObject body) {
        JsonElement p = body.get("problem");
        return (p != null && p.isJsonArray()) || body.has("constructionIds") || body.has("inspectionDate") || body.has("workRelation");
    }

    private JsonArray acceptQuestions(Req q, JsonObject rec) {
        JsonElement problems = rec.get("problem");
        if (problems != null && problems.isJsonPrimitive() && !problems.getAsString().isEmpty()) {
            JsonArray one = new JsonArray();
            JsonObject x = new JsonObject();
            x.addProperty("content", problems.getAsString());
            x.addProperty("titles", s(rec, "acceptContent"));
            one.add(x);
            problems = one;
        }
        return Recs.questions(q, "accepts", rec, problems, 3, "验收");
    }

    private JsonArray standards(Req q, String categoryId) {
        JsonArray out = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        String pid = Views.currentProjectId(st, q.user());
        for (JsonObject a : st.where("accepts", a -> pid == null || pid.equals(s(a, "projectId")))) {
            for (JsonElement e : Store.arr(a, "stands")) {
                JsonObject sd = e.getAsJsonObject();
                if (categoryId != null && !categoryId.equals(s(sd, "linkId")) && !categoryId.equals(s(a, "acceptContentId"))) continue;
                if (!seen.add(String.valueOf(s(sd, "desc")) + "|" + s(sd, "fileKey"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", s(sd, "id"));
                o.addProperty("title", s(a, "acceptContent"));
                o.addProperty("desc", s(sd, "desc"));
                o.addProperty("fileKey", s(sd, "fileKey"));
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject receiptsDetail(Req q, JsonObject rec) {
        JsonObject o = rec.deepCopy();
        o.remove("concealed");
        o.addProperty("username", Views.userName(st, s(rec, "creatorId")));
        o.add("pictureUrls", Recs.pics(q, rec.get("pictures")));
        o.add("handoverPictureUrls", Recs.pics(q, rec.get("handoverPictures")));
        o.addProperty("allowModify", Recs.allowModify(q, rec));
        o.add("acceptStandDtos", standards(q, s(rec, "acceptContentId")));
        return o;
    }

    /** 共同验收人（id + userName），取自记录的 togetherAccepter（逗号分隔的 id） */
    private JsonArray accepters(JsonObject rec) {
        JsonArray accepters = new JsonArray();
        String ta = s(rec, "togetherAccepter");
        if (ta != null) {
            for (String id : ta.split(",")) {
                if (id.trim().isEmpty()) continue;
                JsonObject x = new JsonObject();
                x.addProperty("id", id.trim());
                x.addProperty("userName", Views.userName(st, id.trim()));
                accepters.add(x);
            }
        }
        return accepters;
    }

    private JsonObject concealedDetail(Req q, JsonObject rec) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "acceptContent", "acceptContentId", "creatorId", "engineeringId", "engineeringName", "existProblemId",
                "handoverId", "handoverName", "inspectionPerson", "inspectionState", "position", "projectId", "remark", "reporter",
                "reporterName", "push"}) {
            o.addProperty(f, s(rec, f));
        }
        o.addProperty("acceptResult", i(rec, "acceptResult"));
        o.addProperty("isBilling", i(rec, "isBilling"));
        o.addProperty("billing", i(rec, "billing"));
        o.addProperty("inspectionDate", Recs.lng(rec, "inspectionDate"));
        o.addProperty("constructionId", s(rec, "constructionIds"));
        o.add("constructionWorkRelationReqList", Store.arr(rec, "constructionWorkRelationReqList"));
        o.add("workRelation", Store.arr(rec, "workRelation"));
        o.add("pictureUrls", Recs.pics(q, rec.get("pictures")));
        o.add("video", Recs.pics(q, rec.get("video")));
        o.add("togetherAccepter", accepters(rec));
        JsonArray problems = new JsonArray();
        for (JsonElement e : Store.arr(rec, "problem")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject x = new JsonObject();
            x.addProperty("content", s(p, "content"));
            x.addProperty("rectification", s(p, "rectification"));
            x.addProperty("timeReminder", Recs.lng(p, "timeReminder"));
            x.add("picture", Recs.pics(q, p.get("pictures")));
            x.add("video", Recs.pics(q, p.get("video")));
            x.add("users", Store.arr(p, "users"));
            problems.add(x);
        }
        o.add("problem", problems);
        o.add("acceptStandDtos", standards(q, s(rec, "acceptContentId")));
        o.addProperty("allowModify", Recs.allowModify(q, rec));
        return o;
    }

    // ---- 机械维保 ----

    /** 维保记录所选的机械（equipmentNameId 是 mechanical/equipemnt 给出的 equipmentId）：取自项目的设备进场记录 */
    private JsonObject specialEquipment(JsonObject rec) {
        String id = s(rec, "equipmentNameId");
        if (id == null) return null;
        for (JsonObject x : st.where("equipmentEntries", x -> String.valueOf(s(x, "projectId")).equals(s(rec, "projectId")))) {
            for (JsonElement e : Store.arr(x, "equipmentEntryDto")) {
                JsonObject eq = e.getAsJsonObject();
                if (id.equals(s(eq, "equipmentId")) || (s(eq, "equipmentId") == null && id.equals(s(eq, "equipmentName")))) {
                    JsonObject o = eq.deepCopy();
                    o.addProperty("equipmentId", id);
                    return o;
                }
            }
        }
        return null;
    }

    // ---- 维保 ----

    private List<JsonObject> points(String equipmentId) {
        return st.where("bluetoothPoints", p -> equipmentId != null && equipmentId.equals(s(p, "equipmentId")));
    }

    private static JsonObject point(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(p, "id"));
        o.addProperty("equipmentId", Recs.lng(p, "equipmentId"));
        o.addProperty("bluetoothNumber", s(p, "bluetoothNumber"));
        o.addProperty("locationName", s(p, "locationName"));
        o.addProperty("number", i(p, "number"));
        o.addProperty("xCoordinate", p.has("xCoordinate") ? p.get("xCoordinate").getAsDouble() : 0);
        o.addProperty("yCoordinate", p.has("yCoordinate") ? p.get("yCoordinate").getAsDouble() : 0);
        o.addProperty("bluetoothStatus", i(p, "bluetoothStatus"));
        return o;
    }

    private JsonObject latest(String pointId, String date) {
        JsonObject last = null;
        for (JsonObject m : st.where("maintenanceRecords", m -> pointId.equals(s(m, "equipmentBluetoothId")))) {
            if (date == null || date.equals(s(m, "maintenanceDate"))) last = m;
        }
        return last;
    }

    private List<JsonObject> records(Req q) {
        String eq = q.p("equipmentId");
        String date = q.p("maintenanceDate");
        return Recs.newestFirst(st.where("maintenanceRecords", m -> (eq == null || eq.equals(s(m, "equipmentId")))
                && (date == null || String.valueOf(s(m, "maintenanceDate")).startsWith(date))));
    }

    private JsonObject recordRow(Req q, JsonObject m) {
        JsonObject p = st.get("bluetoothPoints", s(m, "equipmentBluetoothId"));
        JsonObject o = new JsonObject();
        o.addProperty("batch", s(m, "batch"));
        o.addProperty("createdAt", s(m, "createdAt"));
        o.addProperty("creatorName", Views.userName(st, s(m, "creatorId")));
        o.addProperty("maintenanceUnit", s(m, "maintenanceUnit"));
        o.addProperty("status", i(m, "status"));
        o.addProperty("statusName", Views.desc(MAINTENANCE_STATUS, i(m, "status")));
        o.addProperty("bluetoothStatus", i(m, "bluetoothStatus"));
        o.addProperty("bluetoothStatusName", Views.desc(BLUETOOTH_STATUS, i(m, "bluetoothStatus")));
        o.addProperty("remark", s(m, "remark"));
        o.addProperty("pictures", s(m, "pictures"));
        o.add("pictureUrls", Recs.pics(q, m.get("pictures")));
        o.addProperty("locationName", s(p, "locationName"));
        o.addProperty("bluetoothNumber", s(p, "bluetoothNumber"));
        o.addProperty("number", i(p, "number"));
        return o;
    }

    // ---- 单据 ----

    /** 单据详情：RelationCreateBean 的字段名 */
    private JsonObject bill(Req q, JsonObject b) {
        JsonObject o = b.deepCopy();
        o.addProperty("creatorName", Views.userName(st, s(b, "creatorId")));
        JsonArray pics = Recs.pics(q, b.get("pictures"));
        o.add("billUrls", pics);
        o.add("photos", pics);
        o.add("attachmentsReqList", MaterialRoutes.annexes(q, b.get("attachmentsReqList")));
        String qid = s(b, "questionId");
        if (qid != null) {
            JsonArray questions = new JsonArray();
            for (String id : qid.split(",")) {
                JsonObject x = st.get("questions", id.trim());
                if (x != null) questions.add(Recs.qrec(q, x));
            }
            o.add("questionRecordDtos", questions);
        }
        o.remove("issuesEntityList");
        o.addProperty("allowModify", Recs.allowModify(q, b));
        return o;
    }
}
