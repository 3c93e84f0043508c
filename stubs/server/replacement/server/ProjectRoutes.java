/* Stand-in replacement backend for the app (its real backend can't be had): projects, members, work areas. */
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import static replacement.server.Store.i;
import static replacement.server.Store.s;

/**
 * 项目：创建（type 0 项目 / 1 工区，工区的 parentId 是所属项目）、详情、切换当前项目、我的项目、搜索、
 * 设置（update）、进度节点、密钥、签到、移交、退出、删除；成员与角色（1 普通成员、2 管理员、3 创建者）；
 * 邀请（受邀人在消息中心收到 a2）与申请加入（创建者/管理员收到 a3），状态 0 审核中、1 已加入、2 已拒绝。
 */
public class ProjectRoutes {
    private static final String[] UPDATE_FIELDS = {"projectName", "contractName", "projectShortName", "engineeringType",
            "location", "approachTime", "finishTime", "completeTime", "ownerUnit", "constructUnit", "designUnit", "coverKey"};
    private static final String[] UPDATE_INT_FIELDS = {"projectStatus", "logGenTime", "processRate"};
    private final Store st;

    public ProjectRoutes(Store st) {
        this.st = st;
    }

    public void register(Router r) {
        r.post("api/project/create", q -> {
            JsonObject u = q.user();
            String uid = s(u, "id");
            JsonObject p = new JsonObject();
            p.addProperty("projectName", q.need("projectName"));
            p.addProperty("contractName", q.p("contractName"));
            p.addProperty("coverKey", q.p("coverKey"));
            p.addProperty("creatorId", uid);
            int type = q.pi("type", 0);
            p.addProperty("type", type);
            if (type == 1) {
                JsonObject parent = st.require("projects", q.need("parentId"), "项目");
                if (Views.role(st, s(parent, "id"), uid) < 2) throw ApiError.code(500, "只有项目创建者或管理员可以新建工区");
                p.addProperty("parentId", s(parent, "id"));
                p.addProperty("companyId", s(parent, "companyId"));
            }
            p.addProperty("projectStatus", 1);
            p.addProperty("logGenTime", 0);
            p.addProperty("processRate", 0);
            newKey(p);
            st.insert("projects", p);
            addMember(s(p, "id"), uid, 3);
            String companyId = q.p("companyId");
            JsonObject c = type == 0 ? st.get("companies", companyId) : null;
            if (c != null) {
                if (uid.equals(s(c, "creatorId"))) {
                    p.addProperty("companyId", s(c, "id"));
                } else {
                    JsonObject a = new JsonObject();
                    a.addProperty("projectId", s(p, "id"));
                    a.addProperty("companyId", s(c, "id"));
                    a.addProperty("applicantId", uid);
                    a.addProperty("status", 0);
                    st.insert("companyApplications", a);
                }
            }
            return Views.projectInfo(q, p, uid);
        });
        r.get("api/project/get", q -> {
            JsonObject u = q.user();
            if (s(u, "username") == null) throw ApiError.code(10008, "请先完善个人资料");
            return Views.projectInfo(q, project(q.need("projectId")), s(u, "id"));
        });
        r.get("api/project/getBasicInfo", q -> Views.project(q, project(q.need("projectId")), q.userId()));
        r.post("api/project/switch", q -> {
            JsonObject u = q.user();
            JsonObject p = project(q.need("projectId"));
            if (Views.role(st, s(p, "id"), s(u, "id")) == 0) throw ApiError.code(500, "你不是该项目的成员");
            u.addProperty("currentProjectId", s(p, "id"));
            return null;
        });
        r.get("api/project/listMine", q -> {
            JsonObject u = q.user();
            String uid = s(u, "id");
            int status = q.pi("status", 0);
            String name = q.p("projectName");
            // 不搜索时当前项目放在 extras 里（切换项目页的“当前项目”组），列表只给其他项目
            JsonObject current = name == null ? st.get("projects", Views.currentProjectId(st, u)) : null;
            if (current != null && (status == 1 || status == 2) && i(current, "projectStatus") != status) current = null;
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject p : Recs.newestFirst(st.all("projects"))) {
                if (p == current || Views.role(st, s(p, "id"), uid) == 0) continue;
                if ((status == 1 || status == 2) && i(p, "projectStatus") != status) continue;
                if (name != null && !String.valueOf(s(p, "projectName")).contains(name)) continue;
                rows.add(Views.project(q, p, uid));
            }
            JsonObject page = q.page(rows);
            if (current != null) {
                JsonObject cur = Views.project(q, current, uid);
                JsonObject ex = new JsonObject();
                for (String f : new String[]{"projectId", "projectName", "companyName", "projectStatus",
                        "projectStatusDescription", "coverUrl", "smallCoverUrl"}) {
                    ex.add(f, cur.get(f));
                }
                ex.add("currentProject", cur);
                page.add("extras", ex);
            }
            return page;
        });
        r.get("api/project/searchByName", q -> {
            String uid = q.userId();
            String key = q.p("searchKey");
            JsonArray arr = new JsonArray();
            for (JsonObject p : Recs.newestFirst(st.all("projects"))) {
                if (key == null || String.valueOf(s(p, "projectName")).contains(key)) arr.add(Views.projectInfo(q, p, uid));
            }
            return arr;
        });
        r.post("api/project/update", q -> {
            JsonObject p = managed(q, q.need("projectId"));
            for (String f : UPDATE_FIELDS) if (q.has(f)) p.addProperty(f, q.p(f));
            for (String f : UPDATE_INT_FIELDS) if (q.p(f) != null) p.addProperty(f, q.pi(f, 0));
            // 地址页发来 LocationConfig 的 JSON 字符串（国内省市 / 国外地址），存成对象
            if (q.p("locationConfig") != null) {
                try {
                    p.add("locationConfig", JsonParser.parseString(q.p("locationConfig")));
                } catch (RuntimeException e) {
                    throw ApiError.code(500, "地区格式错误");
                }
            }
            st.touch(p);
            return null;
        });
        r.post("api/project/remove", q -> {
            JsonObject p = project(q.need("projectId"));
            if (Views.role(st, s(p, "id"), q.userId()) != 3 && !managesParent(p, q.userId())) {
                throw ApiError.code(500, "只有项目创建者可以删除项目");
            }
            for (JsonObject area : st.where("projects", a -> s(p, "id").equals(s(a, "parentId")))) removeProject(area);
            removeProject(p);
            return null;
        });

        r.post("api/project/saveTimeline", q -> {
            JsonObject p = managed(q, q.need("projectId"));
            JsonObject t = new JsonObject();
            t.addProperty("projectId", s(p, "id"));
            t.addProperty("projectTimelineName", q.need("projectTimelineName"));
            t.addProperty("scheduleTime", q.p("scheduleTime"));
            t.addProperty("illustrationKey", q.p("illustrationKey"));
            st.insert("timelines", t);
            return Views.timeline(q, t);
        });
        r.post("api/project/removeTimeline", q -> {
            JsonObject t = st.require("timelines", q.need("timelineId"), "时间节点");
            managed(q, s(t, "projectId"));
            st.delete("timelines", s(t, "id"));
            return null;
        });
        r.get("api/project/getKey", q -> {
            JsonObject p = project(q.need("projectId"));
            if (Views.role(st, s(p, "id"), q.userId()) == 0) throw ApiError.code(500, "你不是该项目的成员");
            JsonObject k = new JsonObject();
            k.addProperty("appid", s(p, "appid"));
            k.addProperty("appsecret", s(p, "appsecret"));
            return k;
        });
        r.post("api/project/resetKey", q -> {
            JsonObject p = managed(q, q.need("projectId"));
            newKey(p);
            st.touch(p);
            return null;
        });
        r.get("api/project/getWorkAreas", q -> {
            q.user();
            String pid = q.need("projectId");
            JsonArray arr = new JsonArray();
            for (JsonObject a : st.where("projects", a -> pid.equals(s(a, "parentId")))) {
                JsonObject o = new JsonObject();
                o.addProperty("projectId", s(a, "id"));
                o.addProperty("projectName", s(a, "projectName"));
                o.addProperty("type", i(a, "type"));
                o.addProperty("creatorId", s(a, "creatorId"));
                arr.add(o);
            }
            return arr;
        });
        r.post("api/project/user/signin", q -> {
            String uid = q.userId();
            JsonObject p = project(q.need("projectId"));
            if (Views.role(st, s(p, "id"), uid) == 0) throw ApiError.code(500, "你不是该项目的成员");
            if (!Views.signedInToday(st, s(p, "id"), uid)) {
                JsonObject x = new JsonObject();
                x.addProperty("projectId", s(p, "id"));
                x.addProperty("userId", uid);
                x.addProperty("date", Store.today());
                x.addProperty("time", new SimpleDateFormat("HH:mm:ss").format(new Date()));
                x.addProperty("location", q.p("location"));
                st.insert("signins", x);
            }
            return null;
        });

        // ---- 项目数据统计：某天全体成员（管理者看），或自己某月的每一天（普通成员看） ----
        // 次数 = 发布的监理拍条数；步数取自用户每天上传的步数；签到取自项目签到。日期显示为“MM月dd日”，时间为“HH:mm”
        r.get("api/statistics/project/supervision", q -> daily(q, (uid, date) -> published(q.need("projectId"), uid, date), "total"));
        r.get("api/statistics/project/step", q -> daily(q, (uid, date) -> steps(st, uid, date), "stepCount"));
        r.get("api/statistics/project/signin", q -> {
            JsonObject p = member(q);
            String date = dayOf(q.need("date"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : st.where("signins", x -> s(p, "id").equals(s(x, "projectId")) && date.equals(s(x, "date")))) {
                JsonObject o = statisticOfUser(q, s(x, "userId"));
                o.addProperty("signinDate", monthDay(date));
                o.addProperty("signinTime", hourMinute(s(x, "time")));
                o.addProperty("location", s(x, "location"));
                rows.add(o);
            }
            rows.sort(Comparator.comparing(o -> s(o, "signinTime")));
            JsonArray arr = new JsonArray();
            for (JsonObject o : rows) arr.add(o);
            return arr;
        });
        r.get("api/statistics/user/supervision", q -> {
            JsonObject p = member(q);
            String uid = q.userId();
            return monthly(q, date -> {
                int n = published(s(p, "id"), uid, date);
                if (n == 0) return null;
                JsonObject o = new JsonObject();
                o.addProperty("publishDate", monthDay(date));
                o.addProperty("total", n);
                return o;
            });
        });
        r.get("api/statistics/user/step", q -> {
            member(q);
            String uid = q.userId();
            return monthly(q, date -> {
                int n = steps(st, uid, date);
                if (n == 0) return null;
                JsonObject o = new JsonObject();
                o.addProperty("date", monthDay(date));
                o.addProperty("stepCount", n);
                return o;
            });
        });
        r.get("api/statistics/user/signin", q -> {
            JsonObject p = member(q);
            String uid = q.userId();
            return monthly(q, date -> {
                for (JsonObject x : st.all("signins")) {
                    if (s(p, "id").equals(s(x, "projectId")) && uid.equals(s(x, "userId")) && date.equals(s(x, "date"))) {
                        JsonObject o = new JsonObject();
                        o.addProperty("signinDate", monthDay(date));
                        o.addProperty("signinTime", hourMinute(s(x, "time")));
                        o.addProperty("location", s(x, "location"));
                        return o;
                    }
                }
                return null;
            });
        });

        // ---- 成员 ----
        r.get("api/project/user/list", q -> {
            String uid = q.userId();
            return Views.memberList(q, project(q.need("projectId")), uid);
        });
        r.get("api/project/user/getMemberInfo", q -> memberInfo(q));
        r.get("api/project/user/getInviteeInfo", q -> memberInfo(q));
        r.get("api/project/user/getProjectOwnerUnit", q -> {
            JsonObject u = q.user();
            String pid = Views.currentProjectId(st, u);
            JsonArray owner = new JsonArray();
            JsonArray unit = new JsonArray();
            if (pid != null) {
                for (JsonObject m : Views.members(st, pid)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("userId", s(m, "userId"));
                    o.addProperty("userName", Views.userName(st, s(m, "userId")));
                    (i(m, "role") >= 2 ? owner : unit).add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.add("owner", owner);
            o.add("unit", unit);
            return o;
        });
        r.post("api/project/user/setManagerRole", q -> setRole(q, 2));
        r.post("api/project/user/cancelManagerRole", q -> setRole(q, 1));
        r.post("api/project/user/removeFromProject", q -> {
            String uid = q.userId();
            JsonObject p = project(q.need("projectId"));
            int mine = Views.role(st, s(p, "id"), uid);
            for (String target : q.ps("userId")) {
                JsonObject m = Views.membership(st, s(p, "id"), target);
                if (m == null) continue;
                if (mine < 2 || mine <= i(m, "role")) throw ApiError.code(500, "没有权限移除该成员");
                st.delete("members", s(m, "id"));
                Views.notice(st, target, "p2", "项目成员", "你已被移出项目 {{project}}", "project", s(p, "projectName"));
            }
            return null;
        });
        r.post("api/project/user/transfer", q -> {
            String uid = q.userId();
            JsonObject p = project(q.need("projectId"));
            if (Views.role(st, s(p, "id"), uid) != 3) throw ApiError.code(500, "只有项目创建者可以移交项目");
            JsonObject to = Views.membership(st, s(p, "id"), q.need("newOwnerId"));
            if (to == null) throw ApiError.code(500, "接收人不是项目成员");
            if (s(to, "userId").equals(uid)) return null;
            Views.membership(st, s(p, "id"), uid).addProperty("role", 2);
            to.addProperty("role", 3);
            p.addProperty("creatorId", s(to, "userId"));
            Views.notice(st, s(to, "userId"), "p4", "项目移交", "{{user}} 把项目 {{project}} 移交给了你",
                    "user", Views.userName(st, uid), "project", s(p, "projectName"));
            return null;
        });
        r.post("api/project/user/quit", q -> {
            String uid = q.userId();
            JsonObject p = project(q.need("projectId"));
            JsonObject m = Views.membership(st, s(p, "id"), uid);
            if (m == null) throw ApiError.code(500, "你不是该项目的成员");
            if (i(m, "role") == 3) throw ApiError.code(500, "创建者不能退出项目，请先移交项目");
            st.delete("members", s(m, "id"));
            return null;
        });

        // ---- 邀请 ----
        r.get("api/project/user/searchByNameForInvitation", q -> {
            q.user();
            String pid = q.p("projectId");
            String key = q.p("searchKey");
            JsonArray arr = new JsonArray();
            if (key == null) return arr;
            for (JsonObject u : st.all("users")) {
                if (!String.valueOf(s(u, "username")).contains(key) && !String.valueOf(s(u, "phone")).contains(key)) continue;
                arr.add(invitationInfo(q, pid, u));
            }
            return arr;
        });
        r.post("api/project/user/sendInvitation", q -> {
            JsonObject inv = invite(q);
            return invitationInfo(q, s(inv, "projectId"), st.get("users", s(inv, "inviteeId")));
        });
        r.get("api/project/user/getInvitation", q -> {
            String uid = q.userId();
            JsonObject inv = st.require("invitations", q.need("invitationId"), "邀请");
            return Views.project(q, project(s(inv, "projectId")), uid);
        });
        r.post("api/project/user/determineInvitation", q -> {
            String uid = q.userId();
            JsonObject inv = st.require("invitations", q.need("invitationId"), "邀请");
            if (!uid.equals(s(inv, "inviteeId"))) throw ApiError.code(500, "这不是给你的邀请");
            if (i(inv, "status") != 0) throw ApiError.code(40027, "该邀请已处理");
            JsonObject p = project(s(inv, "projectId"));
            boolean agree = q.pb("ifAgree");
            inv.addProperty("status", agree ? 1 : 2);
            st.touch(inv);
            if (agree && Views.role(st, s(p, "id"), uid) == 0) addMember(s(p, "id"), uid, 1);
            Views.notice(st, s(inv, "inviterId"), "p3", "项目邀请", "{{user}} " + (agree ? "接受" : "拒绝") + "了加入项目 {{project}} 的邀请",
                    "user", Views.userName(st, uid), "project", s(p, "projectName"));
            return null;
        });

        // ---- 申请加入 ----
        r.post("api/project/user/submitJoinApplication", q -> {
            String uid = q.userId();
            JsonObject p = project(q.need("projectId"));
            if (Views.role(st, s(p, "id"), uid) > 0) throw ApiError.code(500, "你已是该项目的成员");
            JsonObject a = null;
            for (JsonObject x : st.all("applications")) {
                if (s(p, "id").equals(s(x, "projectId")) && uid.equals(s(x, "applicantId")) && i(x, "status") == 0) a = x;
            }
            if (a == null) {
                a = new JsonObject();
                a.addProperty("projectId", s(p, "id"));
                a.addProperty("applicantId", uid);
                a.addProperty("status", 0);
                st.insert("applications", a);
            }
            return Views.application(q, a, "applicantId");
        });
        r.get("api/project/user/listMyJoinApplications", q -> {
            String uid = q.userId();
            String status = q.p("status");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject a : Recs.newestFirst(st.where("applications", a -> uid.equals(s(a, "applicantId"))))) {
                if (status != null && q.pi("status", -1) >= 0 && q.pi("status", -1) != i(a, "status")) continue;
                rows.add(Views.application(q, a, "applicantId"));
            }
            return q.page(rows);
        });
        r.get("api/project/user/listApplicantsInProject", q -> {
            String uid = q.userId();
            JsonObject p = project(q.need("projectId"));
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject a : Recs.newestFirst(st.where("applications",
                    a -> s(p, "id").equals(s(a, "projectId")) && i(a, "status") == 0))) {
                rows.add(applicant(q, a, uid));
            }
            return q.page(rows);
        });
        r.get("api/project/user/getApplicantInfo", q -> applicant(q, st.require("applications", q.need("applicationId"), "申请"), q.userId()));
        r.post("api/project/user/assessApplication", q -> {
            String uid = q.userId();
            JsonObject a = st.require("applications", q.need("applicationId"), "申请");
            JsonObject p = project(s(a, "projectId"));
            if (Views.role(st, s(p, "id"), uid) < 2) throw ApiError.code(500, "只有项目创建者或管理员可以审核");
            if (i(a, "status") != 0) throw ApiError.code(40027, "该申请已处理");
            boolean agree = q.pb("ifAgree");
            a.addProperty("status", agree ? 1 : 2);
            st.touch(a);
            if (agree && Views.role(st, s(p, "id"), s(a, "applicantId")) == 0) addMember(s(p, "id"), s(a, "applicantId"), 1);
            Views.notice(st, s(a, "applicantId"), "p1", "加入项目", "你加入项目 {{project}} 的申请已被" + (agree ? "同意" : "拒绝"),
                    "project", s(p, "projectName"));
            return null;
        });
    }

    private JsonObject project(String id) {
        return st.require("projects", id, "项目");
    }

    /** 调用者须是项目创建者或管理员 */
    private JsonObject managed(Req q, String projectId) {
        JsonObject p = project(projectId);
        if (Views.role(st, s(p, "id"), q.userId()) < 2 && !managesParent(p, q.userId())) {
            throw ApiError.code(500, "只有项目创建者或管理员可以操作");
        }
        return p;
    }

    /** 工区（type 1）也由所属项目的创建者和管理员管理 */
    private boolean managesParent(JsonObject p, String userId) {
        return i(p, "type") == 1 && Views.role(st, s(p, "parentId"), userId) >= 2;
    }

    private void addMember(String projectId, String userId, int role) {
        JsonObject m = new JsonObject();
        m.addProperty("projectId", projectId);
        m.addProperty("userId", userId);
        m.addProperty("role", role);
        st.insert("members", m);
    }

    private static void newKey(JsonObject p) {
        p.addProperty("appid", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        p.addProperty("appsecret", UUID.randomUUID().toString().replace("-", ""));
    }

    private void removeProject(JsonObject p) {
        String id = s(p, "id");
        for (String table : new String[]{"members", "invitations", "applications", "timelines", "signins", "companyApplications"}) {
            for (JsonObject x : st.where(table, x -> id.equals(s(x, "projectId")))) st.delete(table, s(x, "id"));
        }
        st.delete("projects", id);
    }

    private JsonObject setRole(Req q, int role) {
        String uid = q.userId();
        JsonObject p = project(q.need("projectId"));
        if (Views.role(st, s(p, "id"), uid) != 3) throw ApiError.code(500, "只有项目创建者可以设置管理员");
        for (String target : q.ps("userId")) {
            JsonObject m = Views.membership(st, s(p, "id"), target);
            if (m == null || i(m, "role") == 3) continue;
            m.addProperty("role", role);
            st.touch(m);
        }
        return null;
    }

    private JsonObject memberInfo(Req q) {
        String uid = q.userId();
        JsonObject p = project(q.need("projectId"));
        JsonObject u = st.require("users", q.need("userId"), "用户");
        return Views.member(q, p, u, uid);
    }

    /** Member bean of an applicant, with applicationId/applicantId */
    private JsonObject applicant(Req q, JsonObject a, String viewerId) {
        JsonObject o = Views.member(q, st.get("projects", s(a, "projectId")), st.get("users", s(a, "applicantId")), viewerId);
        o.addProperty("applicationId", s(a, "id"));
        o.addProperty("applicantId", s(a, "applicantId"));
        return o;
    }

    /** InvitationInfo bean：u 以及他在项目里的角色（0 = 还不是成员） */
    private JsonObject invitationInfo(Req q, String projectId, JsonObject u) {
        JsonObject o = new JsonObject();
        int role = projectId == null ? 0 : Views.role(st, projectId, s(u, "id"));
        o.addProperty("userId", s(u, "id"));
        o.addProperty("username", s(u, "username"));
        o.addProperty("encodedPhone", Views.encodedPhone(s(u, "phone")));
        o.addProperty("headimgUrl", q.url(s(u, "headimgKey")));
        o.addProperty("smallHeadimgUrl", q.url(s(u, "headimgKey")));
        o.addProperty("role", role);
        o.addProperty("roleDescription", Views.desc(Views.ROLE, role));
        return o;
    }

    /** 建一条邀请（同一人同一项目待处理的邀请只留一条） */
    private JsonObject invite(Req q) {
        String uid = q.userId();
        JsonObject p = project(q.need("projectId"));
        if (Views.role(st, s(p, "id"), uid) == 0 && !managesParent(p, uid)) throw ApiError.code(500, "你不是该项目的成员");
        String invitee = st.require("users", q.need("inviteeId"), "用户").get("id").getAsString();
        if (Views.role(st, s(p, "id"), invitee) > 0) throw ApiError.code(500, "该用户已是项目成员");
        for (JsonObject x : st.all("invitations")) {
            if (s(p, "id").equals(s(x, "projectId")) && invitee.equals(s(x, "inviteeId")) && i(x, "status") == 0) return x;
        }
        JsonObject inv = new JsonObject();
        inv.addProperty("projectId", s(p, "id"));
        inv.addProperty("inviterId", uid);
        inv.addProperty("inviteeId", invitee);
        inv.addProperty("status", 0);
        return st.insert("invitations", inv);
    }

    // ---- 统计 ----

    /** 调用者须是项目成员；答项目 */
    private JsonObject member(Req q) {
        JsonObject p = project(q.need("projectId"));
        if (Views.role(st, s(p, "id"), q.userId()) == 0) throw ApiError.code(500, "你不是该项目的成员");
        return p;
    }

    /** 项目全体成员在某天（参数 date）的一个数目，多的排前 */
    private JsonArray daily(Req q, java.util.function.BiFunction<String, String, Integer> count, String field) {
        JsonObject p = member(q);
        String date = dayOf(q.need("date"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : Views.members(st, s(p, "id"))) {
            JsonObject o = statisticOfUser(q, s(m, "userId"));
            o.addProperty(field, count.apply(s(m, "userId"), date));
            rows.add(o);
        }
        rows.sort(Comparator.comparingInt((JsonObject o) -> -i(o, field)));
        JsonArray arr = new JsonArray();
        for (JsonObject o : rows) arr.add(o);
        return arr;
    }

    /** 参数 year/month 那个月里每一天（新的在前）的一行；row 对没有数据的一天答 null */
    private JsonArray monthly(Req q, java.util.function.Function<String, JsonObject> row) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        int year = q.pi("year", c.get(java.util.Calendar.YEAR));
        int month = q.pi("month", c.get(java.util.Calendar.MONTH) + 1);
        c.clear();
        c.set(year, month - 1, 1);
        String today = Store.today();
        JsonArray arr = new JsonArray();
        for (int d = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); d >= 1; d--) {
            String date = String.format("%04d-%02d-%02d", year, month, d);
            if (date.compareTo(today) > 0) continue;
            JsonObject o = row.apply(date);
            if (o != null) arr.add(o);
        }
        return arr;
    }

    private JsonObject statisticOfUser(Req q, String userId) {
        JsonObject u = st.get("users", userId);
        JsonObject o = new JsonObject();
        o.addProperty("username", s(u, "username"));
        o.addProperty("headimgUrl", q.url(s(u, "headimgKey")));
        o.addProperty("smallHeadimgUrl", q.url(s(u, "headimgKey")));
        return o;
    }

    /** 用户某天在项目里发布的监理拍条数 */
    private int published(String projectId, String userId, String date) {
        return st.where("supervisions", x -> projectId.equals(s(x, "projectId")) && userId.equals(s(x, "creatorId"))
                && Store.b(x, "ifPublished") && String.valueOf(s(x, "createdAt")).startsWith(date)).size();
    }

    /** 用户某天上传的步数 */
    static int steps(Store st, String userId, String date) {
        for (JsonObject x : st.all("steps")) {
            if (userId.equals(s(x, "userId")) && date.equals(s(x, "date"))) return i(x, "stepCount");
        }
        return 0;
    }

    /** 日期参数取前 10 位 yyyy-MM-dd（选日期时会补零） */
    private static String dayOf(String date) {
        String[] p = date.trim().split("-");
        if (p.length < 3) throw ApiError.code(500, "日期格式错误");
        return String.format("%04d-%02d-%02d", Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()),
                Integer.parseInt(p[2].trim().substring(0, Math.min(2, p[2].trim().length()))));
    }

    private static String monthDay(String date) {
        return date.substring(5, 7) + "月" + date.substring(8, 10) + "日";
    }

    private static String hourMinute(String time) {
        return time == null || time.length() < 5 ? time : time.substring(0, 5);
    }
}
