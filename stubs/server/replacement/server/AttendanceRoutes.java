/* Stand-in replacement backend for the app (its real backend can't be had): attendance, leave and make-up punches. */
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import static replacement.server.Store.i;
import static replacement.server.Store.s;

/**
 * 考勤：规则（项目管理员设置，employers 为打卡人、accepters 为审批人，weekdaies 为 1..7 周一到周日）、
 * 打卡状态（fetchState：way 1 WiFi 优先、2 仅 WiFi、3 仅定位；state 1 正常、2 迟到、3 早退、4 已完成；
 * timeType 1 上班、2 下班；rule 1 宽松只打上班卡、2 正常打上下班卡）、打卡与外出打卡、日/月/全员记录，请假与补卡（examineState 1 审核中、2 通过、3 不通过；
 * 补卡通过后把那次打卡改为正常）。打卡记录 state：0 正常、1 迟到、2 早退、3 异常（不在范围/未连指定 WiFi）。
 */
public class AttendanceRoutes {
    static final String[] RECORD_STATE = {"正常", "迟到", "早退", "异常"};
    static final String[] EXAMINE_STATE = {"", "审核中", "审批通过", "审批不通过"};
    static final String[] LEAVE_TYPE = {"事假", "调休假", "婚假", "产假", "陪产假", "丧假", "其他"};

    private final Store st;

    public AttendanceRoutes(Store st) {
        this.st = st;
    }

    public void register(Router r) {
        // ---- 规则 ----
        r.get("api/attendance/check", q -> {
            String pid = Views.currentProjectId(st, q.user());
            return new com.google.gson.JsonPrimitive(pid != null && Views.role(st, pid, q.userId()) >= 2 ? 0 : 1);
        });
        r.post("api/attendance/create", q -> {
            JsonObject rule = q.jsonObject().deepCopy();
            String pid = Recs.projectId(q);
            manager(q, pid);
            Recs.stamp(q, rule, pid);
            st.insert("attendanceRules", rule);
            return null;
        });
        r.post("api/attendance/update", q -> {
            JsonObject body = q.jsonObject();
            JsonObject rule = st.require("attendanceRules", s(body, "id"), "考勤规则");
            manager(q, s(rule, "projectId"));
            Recs.merge(st, rule, body);
            return null;
        });
        r.post("api/attendance/deleted", q -> {
            for (JsonElement e : q.jsonArray()) {
                JsonObject rule = st.get("attendanceRules", e.getAsString());
                if (rule == null) continue;
                manager(q, s(rule, "projectId"));
                st.delete("attendanceRules", s(rule, "id"));
            }
            return null;
        });
        r.get("api/attendance/paging", q -> {
            String pid = Recs.projectId(q);
            return Recs.page(q, st.where("attendanceRules", x -> pid.equals(s(x, "projectId"))), x -> {
                JsonObject o = new JsonObject();
                o.addProperty("id", s(x, "id"));
                o.addProperty("name", s(x, "name"));
                o.addProperty("wayType", i(x, "way"));
                o.addProperty("address", s(x, "address"));
                o.addProperty("distance", i(x, "distance"));
                o.add("wifiList", Store.arr(x, "wifi"));
                return o;
            });
        });
        r.get("api/attendance/detail/{id}", q -> {
            q.user();
            JsonObject x = st.require("attendanceRules", q.vars.get("id"), "考勤规则");
            JsonObject o = new JsonObject();
            for (String f : new String[]{"name", "address", "lat", "lng", "upTime", "downTime", "weekdaies"}) o.addProperty(f, s(x, f));
            o.addProperty("rule", i(x, "rule"));
            o.addProperty("way", i(x, "way"));
            o.addProperty("distance", i(x, "distance"));
            o.add("wifiResp", Store.arr(x, "wifi"));
            JsonArray employers = new JsonArray();
            for (String id : ids(s(x, "employers"))) employers.add(userResp(q, id));
            o.add("employerResp", employers);
            List<String> accepters = ids(s(x, "accepters"));
            o.add("accepterResp", accepters.isEmpty() ? null : userResp(q, accepters.get(0)));
            return o;
        });
        r.get("api/attendance/listMember", q -> {
            String uid = q.userId();
            return Views.memberList(q, st.get("projects", Recs.projectId(q)), uid);
        });

        // ---- 打卡 ----
        r.get("api/attendance/fetchState", q -> {
            String uid = q.userId();
            JsonObject rule = ruleOf(q, uid);
            JsonObject o = new JsonObject();
            o.addProperty("recordTime", Store.today());
            o.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            if (rule == null) {
                // 没有规则时不给打卡方式（way 0）：应用不据此定位或连 WiFi，打卡时由 record/create 回答未设置规则
                o.addProperty("state", 4);
                o.addProperty("timeType", 2);
                o.addProperty("way", 0);
                o.addProperty("desc", "未设置考勤规则");
                return o;
            }
            o.addProperty("way", i(rule, "way") == 0 ? 3 : i(rule, "way"));
            o.addProperty("distance", i(rule, "distance"));
            o.addProperty("lat", s(rule, "lat"));
            o.addProperty("lng", s(rule, "lng"));
            o.add("wifiList", Store.arr(rule, "wifi"));
            List<JsonObject> today = punches(uid, s(rule, "projectId"), Store.today());
            boolean on = today.stream().anyMatch(x -> i(x, "timeType") == 1);
            boolean off = today.stream().anyMatch(x -> i(x, "timeType") == 2);
            String now = new SimpleDateFormat("HH:mm").format(new Date());
            if (!on) {
                o.addProperty("timeType", 1);
                boolean late = s(rule, "upTime") != null && now.compareTo(s(rule, "upTime")) > 0;
                o.addProperty("state", late ? 2 : 1);
                o.addProperty("desc", late ? "上班打卡（迟到）" : "上班打卡");
            } else if (!off && i(rule, "rule") != 1) {
                o.addProperty("timeType", 2);
                boolean early = s(rule, "downTime") != null && now.compareTo(s(rule, "downTime")) < 0;
                o.addProperty("state", early ? 3 : 1);
                o.addProperty("desc", early ? "下班打卡（早退）" : "下班打卡");
            } else {
                // 宽松规则（rule 1）一天只打上班卡
                o.addProperty("timeType", off ? 2 : 1);
                o.addProperty("state", 4);
                o.addProperty("desc", "今日打卡已完成");
            }
            return o;
        });
        r.post("api/attendance/record/create", q -> {
            String uid = q.userId();
            JsonObject b = q.jsonObject();
            JsonObject rule = ruleOf(q, uid);
            if (rule == null) throw ApiError.code(500, "未设置考勤规则");
            int timeType = i(b, "timeType") == 2 ? 2 : 1;
            String day = s(b, "recordDay") != null ? s(b, "recordDay") : Store.today();
            for (JsonObject x : punches(uid, s(rule, "projectId"), day)) {
                if (i(x, "timeType") == timeType) throw ApiError.code(500, "今天已打过卡");
            }
            String now = new SimpleDateFormat("HH:mm").format(new Date());
            int state = 0;
            if (timeType == 1 && s(rule, "upTime") != null && now.compareTo(s(rule, "upTime")) > 0) state = 1;
            if (timeType == 2 && s(rule, "downTime") != null && now.compareTo(s(rule, "downTime")) < 0) state = 2;
            if (i(b, "state") != 0) state = 3;
            JsonObject rec = b.deepCopy();
            rec.remove("token");
            rec.addProperty("type", 1);
            rec.addProperty("timeType", timeType);
            rec.addProperty("state", state);
            rec.addProperty("userId", uid);
            rec.addProperty("projectId", s(rule, "projectId"));
            rec.addProperty("ruleId", s(rule, "id"));
            rec.addProperty("day", day);
            rec.addProperty("time", now);
            st.insert("punches", rec);
            return null;
        });
        r.post("api/attendance/record/createExt", q -> {
            String uid = q.userId();
            JsonObject rec = q.jsonObject().deepCopy();
            rec.addProperty("type", 2);
            rec.addProperty("state", 0);
            rec.addProperty("userId", uid);
            rec.addProperty("projectId", Recs.projectId(q));
            rec.addProperty("day", Store.today());
            rec.addProperty("time", new SimpleDateFormat("HH:mm").format(new Date()));
            st.insert("punches", rec);
            return null;
        });
        r.get("api/attendance/record/getRecord", q -> {
            String uid = q.userId();
            String pid = Recs.projectId(q);
            String day = Recs.day(q.p("time"));
            JsonArray arr = new JsonArray();
            for (JsonObject x : punches(uid, pid, day)) arr.add(recordRow(x));
            return arr;
        });
        r.get("api/attendance/record/fetchRecordState", q -> {
            q.user();
            JsonObject x = st.require("punches", q.need("id"), "打卡记录");
            JsonObject o = new JsonObject();
            o.addProperty("recordId", s(x, "id"));
            o.addProperty("time", s(x, "day") + " " + s(x, "time"));
            o.addProperty("exceptionDesc", exception(x));
            o.add("userResp", Recs.userBean(q, s(x, "userId")));
            return o;
        });
        r.get("api/attendance/record/getMonthData", q -> {
            String uid = q.userId();
            String pid = Recs.projectId(q);
            Calendar c = Calendar.getInstance();
            int year = q.pi("year", c.get(Calendar.YEAR));
            int month = q.pi("month", c.get(Calendar.MONTH) + 1);
            c.set(year, month - 1, 1);
            int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            JsonArray arr = new JsonArray();
            for (int d = 1; d <= days; d++) {
                List<JsonObject> l = punches(uid, pid, String.format("%04d-%02d-%02d", year, month, d));
                arr.add(l.isEmpty() ? 0 : l.stream().allMatch(x -> i(x, "state") == 0) ? 1 : 2);
            }
            return arr;
        });
        r.get("api/attendance/record/getAllGroupRecord", q -> {
            String pid = Recs.projectId(q);
            String day = Recs.day(q.p("time"));
            int[] census = new int[4];
            JsonArray list = new JsonArray();
            for (String uid : employees(pid)) {
                List<JsonObject> l = punches(uid, pid, day);
                boolean on = false;
                boolean off = false;
                int state = 1;
                String desc = "正常";
                for (JsonObject x : l) {
                    if (i(x, "type") != 1) continue;
                    if (i(x, "timeType") == 1) on = true;
                    if (i(x, "timeType") == 2) off = true;
                    if (i(x, "state") == 1) {
                        state = 2;
                        desc = "迟到";
                        census[1]++;
                    } else if (i(x, "state") == 2) {
                        state = 3;
                        desc = "早退";
                        census[2]++;
                    } else if (i(x, "state") == 3 && state == 1) {
                        state = 5;
                        desc = "异常";
                    }
                }
                JsonObject rule = ruleIn(pid, uid);
                if (!off && rule != null && i(rule, "rule") == 1) off = on;
                if (!on || !off) {
                    if (!on && !off) {
                        state = 4;
                        desc = "未打卡";
                    } else if (state == 1) {
                        state = 4;
                        desc = "缺卡";
                    }
                    census[3]++;
                }
                if (state == 1) census[0]++;
                JsonObject row = new JsonObject();
                row.addProperty("state", state);
                row.addProperty("stateDesc", desc);
                row.add("userResp", Recs.userBean(q, uid));
                list.add(row);
            }
            JsonObject c = new JsonObject();
            c.addProperty("normalNumber", census[0]);
            c.addProperty("lateNumber", census[1]);
            c.addProperty("leaveEarlyNumber", census[2]);
            c.addProperty("missingCardNumber", census[3]);
            JsonObject o = new JsonObject();
            o.add("census", c);
            o.add("respList", list);
            return o;
        });

        // ---- 请假与补卡 ----
        r.get("api/leave/fetchExamine", q -> {
            String uid = q.userId();
            String approver = defaultApprover(q, uid);
            JsonObject u = st.get("users", approver);
            if (u == null) return null;
            return Views.member(q, st.get("projects", Views.currentProjectId(st, q.user())), u, uid);
        });
        r.post("api/leave/create", q -> {
            JsonObject a = Recs.stamp(q, q.jsonObject().deepCopy(), Recs.projectId(q, q.jsonObject()));
            a.addProperty("kind", 0);
            a.addProperty("userId", s(a, "creatorId"));
            if (s(a, "approverId") == null) a.addProperty("approverId", defaultApprover(q, q.userId()));
            a.addProperty("examineState", 1);
            st.insert("applications_attendance", a);
            notifyApprover(a, "请假");
            return null;
        });
        r.post("api/leave/patchCard", q -> {
            JsonObject b = q.jsonObject();
            JsonObject punch = st.require("punches", s(b, "recordId"), "打卡记录");
            if (!q.userId().equals(s(punch, "userId"))) throw ApiError.code(500, "只能为自己的打卡申请补卡");
            JsonObject a = Recs.stamp(q, b.deepCopy(), s(punch, "projectId"));
            a.addProperty("kind", 1);
            a.addProperty("userId", s(a, "creatorId"));
            a.addProperty("approverId", defaultApprover(q, q.userId()));
            a.addProperty("examineState", 1);
            st.insert("applications_attendance", a);
            notifyApprover(a, "补卡");
            return null;
        });
        r.get("api/leave/get/leave/{id}", q -> {
            String uid = q.userId();
            JsonObject a = st.require("applications_attendance", q.vars.get("id"), "申请");
            JsonObject o = new JsonObject();
            o.addProperty("applyUserName", Views.userName(st, s(a, "userId")));
            o.add("approvers", approver(q, s(a, "approverId")));
            JsonObject t = a.has("timeReq") && a.get("timeReq").isJsonObject() ? a.getAsJsonObject("timeReq") : new JsonObject();
            o.addProperty("startTime", Recs.lng(t, "startTime"));
            o.addProperty("endTime", Recs.lng(t, "endTime"));
            o.addProperty("startType", i(t, "startType"));
            o.addProperty("endType", i(t, "endType"));
            o.addProperty("examineState", i(a, "examineState"));
            o.addProperty("leaveType", i(a, "leaveType"));
            o.addProperty("reason", s(a, "reason"));
            o.add("pictureUrl", firstPic(q, a));
            o.addProperty("type", uid.equals(s(a, "userId")) ? 1 : 2);
            JsonArray post = new JsonArray();
            for (String id : ids(s(a, "postPersonIds"))) post.add(approver(q, id));
            o.add("postPersons", post);
            return o;
        });
        r.get("api/leave/get/patchCard/{id}", q -> {
            String uid = q.userId();
            JsonObject a = st.require("applications_attendance", q.vars.get("id"), "申请");
            JsonObject punch = st.get("punches", s(a, "recordId"));
            JsonObject o = new JsonObject();
            o.addProperty("reason", s(a, "reason"));
            o.add("approvers", approver(q, s(a, "approverId")));
            o.addProperty("examineState", i(a, "examineState"));
            o.addProperty("exceptionDesc", punch == null ? null : exception(punch));
            o.add("pictureUrl", firstPic(q, a));
            o.addProperty("time", punch == null ? null : s(punch, "day") + " " + s(punch, "time"));
            o.addProperty("type", uid.equals(s(a, "userId")) ? 1 : 2);
            return o;
        });
        r.put("api/leave/pass/{id}", q -> examine(q, 2));
        r.put("api/leave/bill/{id}", q -> examine(q, 3));
        r.get("api/leave/paging", q -> {
            String uid = q.userId();
            int type = q.pi("type", 1);
            return Recs.page(q, Recs.newestFirst(st.where("applications_attendance", a -> uid.equals(s(a, "approverId"))
                    && (type == 1 ? i(a, "examineState") == 1 : i(a, "examineState") != 1))), this::applyRow);
        });
        r.get("api/leave/list", q -> {
            String uid = q.userId();
            return Recs.page(q, Recs.newestFirst(st.where("applications_attendance", a -> uid.equals(s(a, "userId")))), this::applyRow);
        });
    }

    private void manager(Req q, String pid) {
        if (Views.role(st, pid, q.userId()) < 2) throw ApiError.code(500, "只有项目管理员可以设置考勤规则");
    }

    static List<String> ids(String v) {
        List<String> out = new ArrayList<>();
        if (v == null) return out;
        String t = v.replace("[", "").replace("]", "").replace("\"", "");
        for (String x : t.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    /** 调用者当前项目里管到他的规则 */
    private JsonObject ruleOf(Req q, String uid) {
        String pid = Views.currentProjectId(st, q.user());
        return pid == null ? null : ruleIn(pid, uid);
    }

    /** 项目里管到某人的规则：employers 含他，或规则没有指定打卡人 */
    private JsonObject ruleIn(String pid, String uid) {
        JsonObject fallback = null;
        for (JsonObject x : st.where("attendanceRules", x -> pid.equals(s(x, "projectId")))) {
            List<String> emp = ids(s(x, "employers"));
            if (emp.contains(uid)) return x;
            if (emp.isEmpty() && fallback == null) fallback = x;
        }
        return fallback;
    }

    /** 项目里要打卡的人：规则的打卡人；没有指定打卡人的规则管全体成员 */
    private List<String> employees(String pid) {
        List<String> out = new ArrayList<>();
        for (JsonObject x : st.where("attendanceRules", x -> pid.equals(s(x, "projectId")))) {
            List<String> emp = ids(s(x, "employers"));
            if (emp.isEmpty()) {
                for (JsonObject m : Views.members(st, pid)) emp.add(s(m, "userId"));
            }
            for (String e : emp) if (!out.contains(e)) out.add(e);
        }
        return out;
    }

    private List<JsonObject> punches(String uid, String pid, String day) {
        List<JsonObject> l = st.where("punches", x -> uid.equals(s(x, "userId")) && (pid == null || pid.equals(s(x, "projectId"))) && day.equals(s(x, "day")));
        l.sort((a, b) -> String.valueOf(s(a, "time")).compareTo(String.valueOf(s(b, "time"))));
        return l;
    }

    private static String exception(JsonObject x) {
        int state = i(x, "state");
        return state == 0 ? null : Views.desc(RECORD_STATE, state);
    }

    /** CheckInRecordPersonnelBean：type 1 上下班打卡、2 外出打卡 */
    private JsonObject recordRow(JsonObject x) {
        JsonObject o = new JsonObject();
        o.addProperty("recordId", s(x, "id"));
        o.addProperty("type", i(x, "type"));
        o.addProperty("state", i(x, "state"));
        o.addProperty("recordTime", s(x, "time"));
        boolean out = i(x, "type") == 2;
        String where = s(x, "address") != null ? s(x, "address") : s(x, "wifiName");
        o.addProperty("desc", (out ? "外出打卡" : i(x, "timeType") == 1 ? "上班打卡" : "下班打卡") + (where == null ? "" : " " + where));
        o.addProperty("workType", Views.desc(RECORD_STATE, i(x, "state")));
        JsonObject patch = null;
        for (JsonObject a : st.where("applications_attendance", a -> i(a, "kind") == 1 && s(x, "id").equals(s(a, "recordId")))) patch = a;
        o.addProperty("tip", patch == null ? null : "补卡" + Views.desc(EXAMINE_STATE, i(patch, "examineState")));
        return o;
    }

    private JsonObject userResp(Req q, String id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("userName", Views.userName(st, id));
        o.addProperty("avator", q.url(s(st.get("users", id), "headimgKey")));
        return o;
    }

    /** ApproversBean{avator{...}, userName} */
    private static JsonObject approver(Req q, String id) {
        return id == null ? null : Recs.userBean(q, id);
    }

    private static JsonObject firstPic(Req q, JsonObject a) {
        List<String> ks = Recs.keys(a.get("picture"));
        return ks.isEmpty() ? null : Recs.pic(q, ks.get(0));
    }

    /** 默认审批人：管到调用者的规则里的第一个审批人，否则项目创建者 */
    private String defaultApprover(Req q, String uid) {
        JsonObject rule = ruleOf(q, uid);
        if (rule != null && !ids(s(rule, "accepters")).isEmpty()) return ids(s(rule, "accepters")).get(0);
        String pid = Views.currentProjectId(st, q.user());
        if (pid == null) return null;
        for (JsonObject m : Views.members(st, pid)) if (i(m, "role") == 3) return s(m, "userId");
        return null;
    }

    private void notifyApprover(JsonObject a, String what) {
        if (s(a, "approverId") == null) return;
        Views.notice(st, s(a, "approverId"), "p7", "考勤审批", "{{user}} 提交了" + what + "申请", "user", Views.userName(st, s(a, "userId")));
    }

    private JsonObject examine(Req q, int state) {
        String uid = q.userId();
        JsonObject a = st.require("applications_attendance", q.vars.get("id"), "申请");
        if (!uid.equals(s(a, "approverId"))) throw ApiError.code(500, "你不是该申请的审批人");
        if (i(a, "examineState") != 1) throw ApiError.code(40027, "该申请已处理");
        a.addProperty("examineState", state);
        st.touch(a);
        if (state == 2 && i(a, "kind") == 1) {
            JsonObject punch = st.get("punches", s(a, "recordId"));
            if (punch != null) {
                punch.addProperty("state", 0);
                st.touch(punch);
            }
        }
        Views.notice(st, s(a, "userId"), "p7", "考勤审批", "你的" + (i(a, "kind") == 1 ? "补卡" : "请假") + "申请" + Views.desc(EXAMINE_STATE, state));
        return null;
    }

    /** ApplyForListBean：state 0 请假、1 补卡 */
    private JsonObject applyRow(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(a, "id"));
        o.addProperty("state", i(a, "kind"));
        o.addProperty("examineState", i(a, "examineState"));
        String who = Views.userName(st, s(a, "userId"));
        String desc = i(a, "kind") == 0
                ? who + "的请假申请（" + Views.desc(LEAVE_TYPE, i(a, "leaveType")) + "）"
                : who + "的补卡申请";
        o.addProperty("desc", desc);
        o.addProperty("createAt", Recs.created(a));
        return o;
    }
}
