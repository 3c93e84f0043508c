/* Stand-in replacement backend for the app (its real backend can't be had): supervision log, daily and weekly reports. */
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import static replacement.server.Store.i;
import static replacement.server.Store.s;

/**
 * 监理日志（每个有工作记录的项目日一篇，内容由当天的记录得出，环境与其他可编辑）、
 * 日报（create 为单位工程 + 日期 + 类型取已有或新建一篇，回答 reportId 字符串；当天的单据与会议由记录得出）、
 * 周报（外部检查回写带 id；问题按 relationId 展开为问题记录；latest 取分部工程最近一次的完成量）、会议地点列表。
 */
public class ReportRoutes {
    /** 计入日志与日报的工作记录表与名称 */
    static final String[][] WORK_TABLES = {{"patrols", "巡视"}, {"stations", "旁站"}, {"accepts", "验收"}, {"materials", "材料进场"},
            {"witnessMaterials", "材料见证"}, {"witnessOthers", "其他见证"}, {"bills", "单据"}, {"equipmentEntries", "设备进场"}};

    private final Store st;

    public ReportRoutes(Store st) {
        this.st = st;
    }

    public void register(Router r) {
        // ---- 监理日志 ----
        r.get("api/supervision/logs", q -> {
            String pid = Recs.projectId(q);
            long from = Recs.millis(q.p("startTime"));
            long to = Recs.millis(q.p("endTime"));
            TreeSet<String> days = new TreeSet<>();
            for (String[] t : WORK_TABLES) {
                for (JsonObject x : st.where(t[0], x -> pid.equals(s(x, "projectId")))) days.add(s(x, "createdAt").substring(0, 10));
            }
            List<JsonElement> rows = new ArrayList<>();
            for (String day : days.descendingSet()) {
                long ms = Recs.millis(day);
                if (from > 0 && ms + 86400000L <= from || to > 0 && ms > to) continue;
                JsonObject log = log(pid, day);
                JsonObject o = new JsonObject();
                o.addProperty("id", s(log, "id"));
                o.addProperty("logDate", day);
                rows.add(o);
            }
            return q.page(rows);
        });
        r.get("api/supervision/log/{id}", q -> {
            q.user();
            JsonObject log = st.require("supervisionLogs", q.vars.get("id"), "监理日志");
            return logDetail(q, log);
        });
        r.put("api/supervision/api/accept", q -> {
            JsonObject body = q.jsonObject();
            JsonObject log = st.require("supervisionLogs", s(body, "id"), "监理日志");
            if (Views.role(st, s(log, "projectId"), q.userId()) == 0) throw ApiError.code(500, "你不是该项目的成员");
            for (String f : new String[]{"other", "environment", "weather", "temperature"}) if (body.has(f)) log.add(f, body.get(f));
            st.touch(log);
            return null;
        });

        // ---- 日报 ----
        r.post("api/report/daily/create", q -> {
            JsonObject b = q.jsonObject();
            String pid = Recs.projectId(q, b);
            // 应用发当天零点的秒数；存为毫秒
            long dt = Recs.millis(s(b, "datetime")) > 0 ? Recs.millis(s(b, "datetime")) : System.currentTimeMillis();
            String day = Recs.date(dt);
            for (JsonObject x : st.where("dailyReports", x -> pid.equals(s(x, "projectId")))) {
                if (day.equals(Recs.date(Recs.lng(x, "datetime"))) && String.valueOf(s(b, "unitEngineeringId")).equals(String.valueOf(s(x, "unitEngineeringId")))
                        && i(b, "type") == i(x, "type")) {
                    return new com.google.gson.JsonPrimitive(s(x, "id"));
                }
            }
            JsonObject rep = Recs.stamp(q, new JsonObject(), pid);
            rep.addProperty("unitEngineeringId", s(b, "unitEngineeringId"));
            rep.addProperty("unitEngineeringName", s(st.get("unitEngineering", s(b, "unitEngineeringId")), "name"));
            rep.addProperty("type", i(b, "type"));
            rep.addProperty("datetime", dt);
            st.insert("dailyReports", rep);
            return new com.google.gson.JsonPrimitive(s(rep, "id"));
        });
        r.post("api/report/daily/submit", q -> {
            JsonObject b = q.jsonObject();
            JsonObject rep = st.require("dailyReports", s(b, "reportId"), "日报");
            Recs.mayChange(q, rep);
            for (String f : new String[]{"situations", "safety", "risks", "relative", "others", "unitEngineeringName"}) {
                if (b.has(f)) rep.add(f, b.get(f));
            }
            rep.addProperty("submitted", true);
            st.touch(rep);
            return null;
        });
        r.get("api/report/daily", q -> {
            JsonObject rep = st.require("dailyReports", q.need("reportId"), "日报");
            JsonObject o = new JsonObject();
            o.addProperty("reportId", s(rep, "id"));
            o.addProperty("projectId", s(rep, "projectId"));
            o.addProperty("type", i(rep, "type"));
            o.addProperty("datetime", Recs.lng(rep, "datetime"));
            o.addProperty("unitEngineeringId", s(rep, "unitEngineeringId"));
            o.addProperty("unitEngineeringName", s(rep, "unitEngineeringName"));
            o.add("user", Recs.userBean(q, s(rep, "creatorId")));
            o.add("situations", Store.arr(rep, "situations"));
            o.addProperty("safety", s(rep, "safety"));
            o.add("risks", Store.arr(rep, "risks"));
            o.addProperty("relative", s(rep, "relative"));
            o.add("others", Store.arr(rep, "others"));
            // 其他动态：提交时选中的单据（relationType 1）与会议（relationType 2）
            JsonArray bills = new JsonArray();
            JsonArray meetings = new JsonArray();
            for (JsonElement e : Store.arr(rep, "others")) {
                JsonObject rel = e.getAsJsonObject();
                if (i(rel, "relationType") == 2) {
                    JsonObject m = st.get("meetings", s(rel, "relationId"));
                    if (m == null) continue;
                    JsonObject x = other(q, m);
                    x.addProperty("meetingName", s(m, "title"));
                    meetings.add(x);
                } else {
                    JsonObject b = st.get("bills", s(rel, "relationId"));
                    if (b == null) continue;
                    JsonObject x = other(q, b);
                    x.addProperty("type", i(b, "type"));
                    x.addProperty("orderNo", s(b, "orderNo"));
                    bills.add(x);
                }
            }
            o.add("otherBills", bills);
            o.add("otherMeetings", meetings);
            return o;
        });
        r.get("api/report/daily/list", q -> Recs.page(q, Recs.list(q, "dailyReports", null), x -> {
            JsonObject o = Recs.row(q, x);
            o.addProperty("type", i(x, "type"));
            o.addProperty("datetime", Recs.lng(x, "datetime"));
            o.addProperty("unitEngineeringName", s(x, "unitEngineeringName"));
            return o;
        }));

        // ---- 周报 ----
        r.post("api/report/weekly/create", q -> {
            String unit = s(q.jsonObject(), "unitEngineeringId");
            JsonObject rep = Recs.stamp(q, new JsonObject(), Recs.projectId(q));
            rep.addProperty("unitEngineeringId", unit);
            rep.addProperty("unitEngineeringName", s(st.get("unitEngineering", unit), "name"));
            rep.addProperty("datetime", System.currentTimeMillis());
            st.insert("weeklyReports", rep);
            return new com.google.gson.JsonPrimitive(s(rep, "id"));
        });
        r.post("api/report/weekly/submit", q -> {
            JsonObject b = q.jsonObject();
            JsonObject rep = st.require("weeklyReports", s(b, "reportId"), "周报");
            Recs.mayChange(q, rep);
            for (String f : new String[]{"isBilling", "keyNodes", "machines", "questions", "situations", "risks", "acceptance"}) {
                if (b.has(f)) rep.add(f, b.get(f));
            }
            JsonArray external = new JsonArray();
            for (JsonElement e : Store.arr(b, "external")) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                if (s(x, "id") == null) x.addProperty("id", st.newId());
                x.addProperty("reportId", s(rep, "id"));
                external.add(x);
            }
            rep.add("external", external);
            st.touch(rep);
            return external;
        });
        r.get("api/report/weekly", q -> {
            JsonObject rep = st.require("weeklyReports", q.need("reportId"), "周报");
            JsonObject o = new JsonObject();
            o.addProperty("reportId", s(rep, "id"));
            o.addProperty("unitEngineeringName", s(rep, "unitEngineeringName"));
            o.addProperty("datetime", Recs.lng(rep, "datetime"));
            o.add("user", Recs.userBean(q, s(rep, "creatorId")));
            o.add("external", Store.arr(rep, "external"));
            o.add("machines", Store.arr(rep, "machines"));
            o.add("risks", Store.arr(rep, "risks"));
            o.addProperty("acceptance", i(rep, "acceptance"));
            JsonArray nodes = new JsonArray();
            for (JsonElement e : Store.arr(rep, "keyNodes")) nodes.add(withSubProject(e.getAsJsonObject()));
            o.add("keyNodes", nodes);
            JsonArray sits = new JsonArray();
            for (JsonElement e : Store.arr(rep, "situations")) sits.add(withSubProject(e.getAsJsonObject()));
            o.add("situations", sits);
            JsonArray questions = new JsonArray();
            for (JsonElement e : Store.arr(rep, "questions")) {
                JsonObject x = st.get("questions", s(e.getAsJsonObject(), "relationId"));
                if (x == null) continue;
                JsonObject qr = Recs.qrec(q, x);
                qr.addProperty("username", Views.userName(st, s(x, "creatorId")));
                questions.add(qr);
            }
            o.add("questions", questions);
            return o;
        });
        r.get("api/report/weekly/list", q -> Recs.page(q, Recs.list(q, "weeklyReports", null), x -> {
            JsonObject o = Recs.row(q, x);
            o.addProperty("datetime", Recs.lng(x, "datetime"));
            o.addProperty("unitEngineeringName", s(x, "unitEngineeringName"));
            return o;
        }));
        r.get("api/report/weekly/latest/{id}", q -> {
            q.user();
            String sub = q.vars.get("id");
            int finished = 0;
            for (JsonObject rep : st.all("weeklyReports")) {
                for (JsonElement e : Store.arr(rep, "situations")) {
                    if (sub.equals(s(e.getAsJsonObject(), "subProjectId"))) finished = i(e.getAsJsonObject(), "finished");
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("finished", finished);
            return o;
        });

        // ---- 会议 ----
        r.get("api/meetingVenue/List", q -> Recs.page(q, Recs.list(q, "meetings", null), m -> {
            JsonObject o = Recs.row(q, m);
            o.addProperty("meetingName", s(m, "title"));
            o.addProperty("meetingTime", s(m, "createdAt"));
            return o;
        }));
    }

    private JsonObject withSubProject(JsonObject e) {
        JsonObject o = e.deepCopy();
        o.addProperty("subProjectName", s(st.get("unitEngineering", s(e, "subProjectId")), "name"));
        return o;
    }

    /** DailyOtherResBean 的公共部分 */
    private static JsonObject other(Req q, JsonObject x) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(x, "id"));
        o.addProperty("username", Views.userName(q.store, s(x, "creatorId")));
        o.add("avatar", Recs.avatar(q, s(x, "creatorId")));
        List<String> ks = Recs.keys(x.get("pictures"));
        o.add("pictureUrl", ks.isEmpty() ? null : Recs.pic(q, ks.get(0)));
        o.addProperty("createdTime", Recs.created(x));
        return o;
    }

    /** 项目某日的日志记录（没有就建一篇） */
    private JsonObject log(String pid, String day) {
        for (JsonObject l : st.where("supervisionLogs", l -> pid.equals(s(l, "projectId")) && day.equals(s(l, "logDate")))) return l;
        JsonObject l = new JsonObject();
        l.addProperty("projectId", pid);
        l.addProperty("logDate", day);
        return st.insert("supervisionLogs", l);
    }

    /** SupervisionLogDeatilBean：施工与监理情况、人员由当天的记录得出 */
    private JsonObject logDetail(Req q, JsonObject log) throws java.io.IOException {
        String pid = s(log, "projectId");
        String day = s(log, "logDate");
        StringBuilder construction = new StringBuilder();
        StringBuilder supervisor = new StringBuilder();
        TreeSet<String> members = new TreeSet<>();
        // 日志时间：当天最后一条记录的时间（应用按 yyyy-MM-dd HH:mm:ss 解析）
        String last = day + " 00:00:00";
        for (String[] t : WORK_TABLES) {
            List<JsonObject> l = st.where(t[0], x -> pid.equals(s(x, "projectId")) && s(x, "createdAt").startsWith(day));
            if (l.isEmpty()) continue;
            supervisor.append(t[1]).append(' ').append(l.size()).append(" 条；");
            for (JsonObject x : l) {
                if (s(x, "createdAt").compareTo(last) > 0) last = s(x, "createdAt");
                members.add(String.valueOf(Views.userName(st, s(x, "creatorId"))));
                String what = s(x, "constructionSituation") != null ? s(x, "constructionSituation")
                        : s(x, "position") != null ? s(x, "position") : null;
                if (what != null) construction.append(t[1]).append('：').append(what).append('；');
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", s(log, "id"));
        o.addProperty("projectName", s(st.get("projects", pid), "projectName"));
        o.addProperty("createdAt", last);
        o.addProperty("weather", s(log, "weather"));
        o.addProperty("temperature", s(log, "temperature"));
        o.addProperty("environment", s(log, "environment"));
        o.addProperty("other", s(log, "other"));
        o.addProperty("construction", construction.toString());
        o.addProperty("supervisor", supervisor.toString());
        o.addProperty("members", String.join("、", members));
        // 生成的日志文件（.docx）：应用打开 filePath，文件名为 fileName + ".docx"
        String fileName = "监理日志-" + day;
        String key = "supervision-log/" + s(log, "id") + "/" + day + ".docx";
        st.files.put(key, docx(fileName, new String[][]{{"项目", s(o, "projectName")}, {"日期", day},
                {"天气", s(log, "weather")}, {"气温", s(log, "temperature")}, {"监理人员", s(o, "members")},
                {"施工情况", s(o, "construction")}, {"监理工作", s(o, "supervisor")},
                {"环境", s(log, "environment")}, {"其他", s(log, "other")}}));
        o.addProperty("filePath", q.url(key));
        o.addProperty("fileName", fileName);
        return o;
    }

    /** 最小的 Word 文档（OOXML）：标题一段，其后每项一段“名称：内容” */
    static byte[] docx(String title, String[][] rows) throws java.io.IOException {
        StringBuilder body = new StringBuilder(para(title));
        for (String[] r : rows) body.append(para(r[0] + "：" + (r[1] == null ? "" : r[1])));
        String[][] parts = {
                {"[Content_Types].xml", "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                        + "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                        + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                        + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                        + "<Override PartName=\"/word/document.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.wordprocessingml.document.main+xml\"/>"
                        + "</Types>"},
                {"_rels/.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                        + "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                        + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument\" Target=\"word/document.xml\"/>"
                        + "</Relationships>"},
                {"word/document.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                        + "<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>"
                        + body + "</w:body></w:document>"}};
        java.io.ByteArrayOutputStream bo = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bo)) {
            for (String[] p : parts) {
                zip.putNextEntry(new java.util.zip.ZipEntry(p[0]));
                zip.write(p[1].getBytes(java.nio.charset.StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bo.toByteArray();
    }

    private static String para(String text) {
        String t = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<w:p><w:r><w:t xml:space=\"preserve\">" + t + "</w:t></w:r></w:p>";
    }
}
