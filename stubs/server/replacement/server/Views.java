/* Stand-in replacement backend for the app (its real backend can't be had): shared answer shapes. */
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static replacement.server.Store.i;
import static replacement.server.Store.s;

/**
 * 各组共用的回答形状（字段名即应用 bean 的 Gson 字段名）：User/UserInfo、Project/ProjectInfo、Member、
 * CompanyInfo、_Application，以及站内通知的生成。说明文字（*Description）都在这里由代码得出。
 */
public class Views {
    static final String[] SEX = {"未设置", "男", "女"};
    static final String[] JOB_TITLE = {"无", "助理工程师", "工程师", "高级工程师"};
    /** 创建者（3）说明为管理员：应用把它当管理员，表单按说明开放开单与推送单位 */
    static final String[] ROLE = {"非成员", "普通成员", "管理员", "管理员"};
    static final String[] PROJECT_STATUS = {"未开始", "进行中", "已完成"};
    static final String[] LOG_GEN_TIME = {"实时生成", "每晚生成"};
    static final String[] CER_STATUS = {"未认证", "认证中", "已认证", "认证失败"};
    static final String[] CER_TYPE = {"", "三证合一", "非三证合一"};
    static final String[] APPLICATION_STATUS = {"审核中", "已加入", "已拒绝"};
    static final String[] ENGINEERING_TYPE = {"", "房屋建筑", "地下建筑", "市政道路", "桥隧", "水务排水", "绿灌景",
            "电力仓储物流类", "水利供排水", "公用管道设备", "其它"};
    /** 未加入公司的项目显示的公司名 */
    static final String NO_COMPANY = "个人项目";

    static String desc(String[] table, int code) {
        return code >= 0 && code < table.length ? table[code] : "";
    }

    static String encodedPhone(String phone) {
        if (phone == null || phone.length() < 7) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    static String userName(Store st, String userId) {
        JsonObject u = st.get("users", userId);
        return u == null ? null : s(u, "username");
    }

    // ---- 用户 ----

    /** User bean */
    static JsonObject user(Req r, JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(u, "id"));
        o.addProperty("userId", s(u, "id"));
        o.addProperty("phone", s(u, "phone"));
        o.addProperty("encodedPhone", encodedPhone(s(u, "phone")));
        o.addProperty("username", s(u, "username"));
        o.addProperty("headimgUrl", r.url(s(u, "headimgKey")));
        o.addProperty("birthday", s(u, "birthday"));
        o.addProperty("sex", i(u, "sex"));
        o.addProperty("sexDescription", desc(SEX, i(u, "sex")));
        o.addProperty("jobTitle", i(u, "jobTitle"));
        o.addProperty("jobTitleDescription", desc(JOB_TITLE, i(u, "jobTitle")));
        o.addProperty("neteaseAccid", s(u, "neteaseAccid"));
        o.addProperty("neteaseToken", s(u, "neteaseToken"));
        o.addProperty("currentProjectId", currentProjectId(r.store, u));
        return o;
    }

    /** 当前项目 id；已不是成员的项目不算 */
    static String currentProjectId(Store st, JsonObject u) {
        String pid = s(u, "currentProjectId");
        return pid != null && role(st, pid, s(u, "id")) > 0 ? pid : null;
    }

    /** UserInfo bean；token 总是带上（应用把它存作会话） */
    static JsonObject userInfo(Req r, JsonObject u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.add("user", user(r, u));
        o.addProperty("headimgUrl", r.url(s(u, "headimgKey")));
        o.addProperty("headimgKey", s(u, "headimgKey"));
        o.addProperty("ifBound", s(u, "username") != null);
        if (s(u, "qqOpenid") != null) {
            JsonObject qq = new JsonObject();
            qq.addProperty("openid", s(u, "qqOpenid"));
            qq.addProperty("nickname", s(u, "username"));
            o.add("qq", qq);
        }
        if (s(u, "wechatOpenid") != null) {
            JsonObject wx = new JsonObject();
            wx.addProperty("openid", s(u, "wechatOpenid"));
            wx.addProperty("nickname", s(u, "username"));
            o.add("wechat", wx);
        }
        String pid = currentProjectId(r.store, u);
        if (pid != null) o.add("currentProject", project(r, r.store.get("projects", pid), s(u, "id")));
        return o;
    }

    // ---- 项目 ----

    static JsonObject membership(Store st, String projectId, String userId) {
        for (JsonObject m : st.all("members")) {
            if (projectId != null && projectId.equals(s(m, "projectId")) && userId != null && userId.equals(s(m, "userId"))) return m;
        }
        return null;
    }

    /** 1 普通成员、2 管理员、3 创建者；0 = 不是成员 */
    static int role(Store st, String projectId, String userId) {
        JsonObject m = membership(st, projectId, userId);
        return m == null ? 0 : i(m, "role");
    }

    /**
     * 成员在项目里的身份说明：有岗位（成员记录的 post，如 总监、专监、业主、施工单位，由后台设定，应用里没有设定的入口）
     * 时就是岗位，否则按角色
     */
    static String roleDescription(Store st, String projectId, String userId) {
        JsonObject m = membership(st, projectId, userId);
        return m != null && s(m, "post") != null ? s(m, "post") : desc(ROLE, m == null ? 0 : i(m, "role"));
    }

    static List<JsonObject> members(Store st, String projectId) {
        List<JsonObject> l = st.where("members", m -> projectId.equals(s(m, "projectId")));
        l.sort(Comparator.comparingInt((JsonObject m) -> -i(m, "role")).thenComparing(m -> Long.parseLong(s(m, "id"))));
        return l;
    }

    static JsonObject pendingCompanyApplication(Store st, String projectId) {
        for (JsonObject a : st.all("companyApplications")) {
            if (projectId.equals(s(a, "projectId")) && i(a, "status") == 0) return a;
        }
        return null;
    }

    static boolean signedInToday(Store st, String projectId, String userId) {
        String today = Store.today();
        for (JsonObject x : st.all("signins")) {
            if (projectId.equals(s(x, "projectId")) && userId != null && userId.equals(s(x, "userId")) && today.equals(s(x, "date"))) return true;
        }
        return false;
    }

    /** Project bean，role/alreadySignin 按 viewerId 计算 */
    static JsonObject project(Req r, JsonObject p, String viewerId) {
        Store st = r.store;
        String id = s(p, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("projectId", id);
        o.addProperty("projectName", s(p, "projectName"));
        o.addProperty("contractName", s(p, "contractName"));
        o.addProperty("projectShortName", s(p, "projectShortName"));
        o.addProperty("engineeringType", s(p, "engineeringType"));
        o.addProperty("engineeringTypeDescription", engineeringTypeDesc(s(p, "engineeringType")));
        o.addProperty("location", s(p, "location"));
        o.add("locationConfig", p.has("locationConfig") && p.get("locationConfig").isJsonObject() ? p.get("locationConfig") : null);
        JsonObject company = st.get("companies", s(p, "companyId"));
        o.addProperty("companyId", company == null ? null : s(company, "id"));
        o.addProperty("companyName", company == null ? NO_COMPANY : s(company, "companyName"));
        o.addProperty("applicationStatus", company != null ? 2 : pendingCompanyApplication(st, id) != null ? 1 : 0);
        o.addProperty("companyCertificationStatus", company == null ? 0 : certificationStatus(st, s(company, "id")));
        o.addProperty("constructUnit", s(p, "constructUnit"));
        o.addProperty("logGenTime", i(p, "logGenTime"));
        o.addProperty("logGenTimeDescription", desc(LOG_GEN_TIME, i(p, "logGenTime")));
        o.addProperty("projectStatus", i(p, "projectStatus"));
        o.addProperty("projectStatusDescription", desc(PROJECT_STATUS, i(p, "projectStatus")));
        o.addProperty("processRate", i(p, "processRate"));
        o.addProperty("coverKey", s(p, "coverKey"));
        o.addProperty("coverUrl", r.url(s(p, "coverKey")));
        o.addProperty("smallCoverUrl", r.url(s(p, "coverKey")));
        int role = role(st, id, viewerId);
        o.addProperty("role", role);
        o.addProperty("roleDescription", roleDescription(st, id, viewerId));
        o.addProperty("alreadySignin", signedInToday(st, id, viewerId));
        o.addProperty("memberCount", members(st, id).size());
        o.addProperty("type", i(p, "type"));
        o.addProperty("parentId", s(p, "parentId"));
        o.addProperty("areaCount", String.valueOf(st.where("projects", c -> id.equals(s(c, "parentId"))).size()));
        o.addProperty("ifTop", false);
        o.addProperty("index", false);
        return o;
    }

    static String engineeringTypeDesc(String key) {
        if (key == null) return null;
        try {
            int k = Integer.parseInt(key);
            if (k > 0 && k < ENGINEERING_TYPE.length) return ENGINEERING_TYPE[k];
        } catch (NumberFormatException ignored) {
            // 非数字的类型照原样显示
        }
        return key;
    }

    /** ProjectInfo bean */
    static JsonObject projectInfo(Req r, JsonObject p, String viewerId) {
        Store st = r.store;
        String id = s(p, "id");
        JsonObject o = new JsonObject();
        JsonObject proj = project(r, p, viewerId);
        o.add("project", proj);
        o.addProperty("projectId", id);
        o.addProperty("projectName", s(p, "projectName"));
        o.addProperty("role", proj.get("role").getAsInt());
        o.addProperty("ifMember", proj.get("role").getAsInt() > 0);
        JsonObject time = new JsonObject();
        time.addProperty("approachTime", s(p, "approachTime"));
        time.addProperty("finishTime", s(p, "finishTime"));
        time.addProperty("completeTime", s(p, "completeTime"));
        o.add("projectTime", time);
        JsonObject units = new JsonObject();
        units.addProperty("ownerUnit", s(p, "ownerUnit"));
        units.addProperty("designUnit", s(p, "designUnit"));
        units.addProperty("constructUnit", s(p, "constructUnit"));
        o.add("participationUnits", units);
        List<JsonObject> tl = st.where("timelines", t -> id.equals(s(t, "projectId")));
        tl.sort(Comparator.comparing(t -> String.valueOf(s(t, "scheduleTime"))));
        JsonArray arr = new JsonArray();
        for (JsonObject t : tl) arr.add(timeline(r, t));
        o.add("projectTimelines", arr);
        JsonObject app = pendingCompanyApplication(st, id);
        if (app != null) {
            JsonObject ja = new JsonObject();
            ja.addProperty("companyName", s(st.get("companies", s(app, "companyId")), "companyName"));
            ja.addProperty("status", 1);
            ja.addProperty("statusDescription", "审核中");
            o.add("joinApplication", ja);
        }
        return o;
    }

    static JsonObject timeline(Req r, JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(t, "id"));
        o.addProperty("timelineId", s(t, "id"));
        o.addProperty("projectTimelineName", s(t, "projectTimelineName"));
        o.addProperty("scheduleTime", s(t, "scheduleTime"));
        o.addProperty("illustrationKey", s(t, "illustrationKey"));
        o.addProperty("illustrationUrl", r.url(s(t, "illustrationKey")));
        o.addProperty("smallIllustrationUrl", r.url(s(t, "illustrationKey")));
        return o;
    }

    /** 项目 p 全体成员的 Member bean */
    static JsonArray memberList(Req r, JsonObject p, String viewerId) {
        JsonArray arr = new JsonArray();
        for (JsonObject m : members(r.store, s(p, "id"))) arr.add(member(r, p, r.store.get("users", s(m, "userId")), viewerId));
        return arr;
    }

    /** Member bean：u 在项目 p 里的身份；jobStatus 1 = viewer 可以把他移出项目 */
    static JsonObject member(Req r, JsonObject p, JsonObject u, String viewerId) {
        JsonObject o = new JsonObject();
        String uid = s(u, "id");
        o.addProperty("userId", uid);
        o.addProperty("username", s(u, "username"));
        o.addProperty("phone", s(u, "phone"));
        o.addProperty("encodedPhone", encodedPhone(s(u, "phone")));
        o.addProperty("headimgKey", s(u, "headimgKey"));
        o.addProperty("headimgUrl", r.url(s(u, "headimgKey")));
        o.addProperty("smallHeadimgUrl", r.url(s(u, "headimgKey")));
        o.addProperty("birthday", s(u, "birthday"));
        o.addProperty("jobTitle", i(u, "jobTitle"));
        o.addProperty("jobTitleDescription", desc(JOB_TITLE, i(u, "jobTitle")));
        o.addProperty("neteaseAccid", s(u, "neteaseAccid"));
        o.addProperty("type", 0);
        if (p != null) {
            String pid = s(p, "id");
            int role = role(r.store, pid, uid);
            int viewerRole = role(r.store, pid, viewerId);
            o.addProperty("role", role);
            o.addProperty("roleDescription", roleDescription(r.store, pid, uid));
            o.addProperty("jobStatus", role > 0 && viewerRole >= 2 && viewerRole > role ? 1 : 0);
            // 成员所在的工区（工区是 parentId 为本项目的子项目）；本身是工区时即它的名字
            List<String> areas = new ArrayList<>();
            for (JsonObject a : r.store.where("projects", a -> pid.equals(s(a, "parentId")))) {
                if (role(r.store, s(a, "id"), uid) > 0) areas.add(s(a, "projectName"));
            }
            o.addProperty("projectName", i(p, "type") == 1 ? s(p, "projectName") : areas.isEmpty() ? null : String.join("、", areas));
        }
        return o;
    }

    // ---- 公司 ----

    static JsonObject certification(Store st, String companyId) {
        return st.find("certifications", "companyId", companyId);
    }

    static int certificationStatus(Store st, String companyId) {
        JsonObject c = certification(st, companyId);
        return c == null ? 0 : i(c, "certificationStatus");
    }

    /** CompanyInfo bean */
    static JsonObject company(Req r, JsonObject c, String viewerId) {
        JsonObject o = new JsonObject();
        String id = s(c, "id");
        o.addProperty("id", id);
        o.addProperty("companyId", id);
        o.addProperty("companyName", s(c, "companyName"));
        o.addProperty("businessScope", s(c, "businessScope"));
        JsonObject loc = c.has("locationConfig") && c.get("locationConfig").isJsonObject() ? c.getAsJsonObject("locationConfig") : null;
        o.add("locationConfig", loc);
        o.addProperty("location", locationText(loc));
        o.addProperty("coverKey", s(c, "coverKey"));
        o.addProperty("coverUrl", r.url(s(c, "coverKey")));
        o.addProperty("smallCoverUrl", r.url(s(c, "coverKey")));
        JsonObject cer = certification(r.store, id);
        int status = cer == null ? 0 : i(cer, "certificationStatus");
        o.addProperty("certificationStatus", status);
        o.addProperty("certificationStatusDescription", desc(CER_STATUS, status));
        o.addProperty("certificationType", cer == null ? 0 : i(cer, "certificationType"));
        o.addProperty("certificationTypeDescription", cer == null ? "" : desc(CER_TYPE, i(cer, "certificationType")));
        o.addProperty("certificationDesc", desc(CER_STATUS, status));
        o.addProperty("ifCreator", viewerId != null && viewerId.equals(s(c, "creatorId")));
        return o;
    }

    static String locationText(JsonObject loc) {
        if (loc == null) return null;
        if (Store.b(loc, "ifForeign")) return s(loc, "foreignAddress");
        String p = s(loc, "provinceName");
        String c = s(loc, "cityName");
        return (p == null ? "" : p) + (c == null || c.equals(p) ? "" : c);
    }

    /** _Application bean：申请加入的项目 + 申请人 */
    static JsonObject application(Req r, JsonObject app, String applicantField) {
        Store st = r.store;
        JsonObject p = st.get("projects", s(app, "projectId"));
        JsonObject u = st.get("users", s(app, applicantField));
        JsonObject o = new JsonObject();
        o.addProperty("applicationId", s(app, "id"));
        o.addProperty("projectId", s(app, "projectId"));
        o.addProperty("projectName", s(p, "projectName"));
        o.addProperty("coverKey", s(p, "coverKey"));
        o.addProperty("coverUrl", r.url(s(p, "coverKey")));
        o.addProperty("location", s(p, "location"));
        o.addProperty("constructUnit", s(p, "constructUnit"));
        o.addProperty("projectStatus", i(p, "projectStatus"));
        o.addProperty("projectStatusDescription", desc(PROJECT_STATUS, i(p, "projectStatus")));
        o.addProperty("projectType", s(p, "engineeringType"));
        o.addProperty("projectTypeDescription", engineeringTypeDesc(s(p, "engineeringType")));
        o.addProperty("applicantName", s(u, "username"));
        o.addProperty("applicantPhone", s(u, "phone"));
        o.addProperty("status", i(app, "status"));
        o.addProperty("statusDescription", desc(APPLICATION_STATUS, i(app, "status")));
        return o;
    }

    // ---- 站内通知 ----

    /**
     * 给 userId 存一条通知（消息中心的 系统 s / 项目 p / 公司 c 消息），code 以类别字母开头。
     * template 里的 {{key}} 由 kv（key, value, key, value ...）替换。
     */
    static void notice(Store st, String userId, String code, String title, String template, String... kv) {
        JsonObject n = new JsonObject();
        n.addProperty("userId", userId);
        n.addProperty("code", code);
        n.addProperty("title", title);
        n.addProperty("template", template);
        n.add("parameters", params(kv));
        n.addProperty("delivered", false);
        n.addProperty("time", System.currentTimeMillis());
        st.insert("notices", n);
    }

    /** 消息模板的替换参数 MsgParams（key, value, key, value ...） */
    static JsonArray params(String... kv) {
        JsonArray arr = new JsonArray();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            JsonObject mp = new JsonObject();
            mp.addProperty("key", kv[k]);
            mp.addProperty("value", kv[k + 1] == null ? "" : kv[k + 1]);
            mp.addProperty("color", "#3A8EE6");
            arr.add(mp);
        }
        return arr;
    }
}
