/* Stand-in replacement backend for the app (its real backend can't be had): companies and certification. */
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static replacement.server.Store.i;
import static replacement.server.Store.s;

/**
 * 公司（创建者即管理人）、公司认证（提交后为“认证中”）、
 * 项目加入公司的申请（公司创建者在消息中心收到 a1 并审核）、公司下的项目与退出公司。
 */
public class CompanyRoutes {
    private static final String[] CER_FIELDS = {"legalPersonName", "idcardNo", "idcardScanKey", "unificationNo",
            "businessLicenseNo", "businessLicenseScanKey", "orgCode", "orgScanKey", "taxNo", "taxScanKey"};
    private final Store st;

    public CompanyRoutes(Store st) {
        this.st = st;
    }

    public void register(Router r) {
        r.post("api/company/create", q -> {
            String uid = q.userId();
            JsonObject c = new JsonObject();
            c.addProperty("creatorId", uid);
            c.addProperty("companyName", q.need("companyName"));
            edit(q, c);
            st.insert("companies", c);
            return Views.company(q, c, uid);
        });
        r.post("api/company/edit", q -> {
            JsonObject c = owned(q, q.need("id"));
            if (q.p("companyName") != null) c.addProperty("companyName", q.p("companyName"));
            edit(q, c);
            st.touch(c);
            return null;
        });
        r.post("api/company/remove", q -> {
            JsonObject c = owned(q, q.need("companyId"));
            if (!UserRoutes.hash(q.p("password")).equals(s(q.user(), "password"))) throw ApiError.code(500, "密码错误");
            UserRoutes.checkCaptcha(st, "deleteCompany", s(q.user(), "phone"), q.p("captcha"));
            String id = s(c, "id");
            for (JsonObject p : st.where("projects", p -> id.equals(s(p, "companyId")))) p.remove("companyId");
            for (JsonObject a : st.where("companyApplications", a -> id.equals(s(a, "companyId")))) st.delete("companyApplications", s(a, "id"));
            JsonObject cer = Views.certification(st, id);
            if (cer != null) st.delete("certifications", s(cer, "id"));
            st.delete("companies", id);
            return null;
        });
        r.get("api/company/get", q -> Views.company(q, st.require("companies", q.need("companyId"), "公司"), q.userId()));
        r.get("api/company/listMine", q -> {
            String uid = q.userId();
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject c : Recs.newestFirst(st.where("companies", c -> uid.equals(s(c, "creatorId"))))) rows.add(Views.company(q, c, uid));
            return q.page(rows);
        });
        r.get("api/company/searchByName", q -> {
            String uid = q.userId();
            String key = q.p("companyName");
            JsonArray arr = new JsonArray();
            for (JsonObject c : st.all("companies")) {
                if (key == null || String.valueOf(s(c, "companyName")).contains(key)) arr.add(Views.company(q, c, uid));
            }
            return arr;
        });
        // 手机端可新增分部分项（应用只把 isNew 当开关读）
        r.get("api/company/getIsNew", q -> {
            q.user();
            JsonObject o = new JsonObject();
            o.addProperty("isNew", 1);
            return o;
        });

        r.post("api/company/certification/saveInOne", q -> saveCertification(q, 1));
        r.post("api/company/certification/saveNotInOne", q -> saveCertification(q, 2));
        r.get("api/company/certification/get", q -> {
            q.user();
            String companyId = q.need("companyId");
            st.require("companies", companyId, "公司");
            return certificationInfo(q, Views.certification(st, companyId));
        });

        r.post("api/company/projectJoinApplication/submit", q -> {
            String uid = q.userId();
            JsonObject p = st.require("projects", q.need("projectId"), "项目");
            if (Views.role(st, s(p, "id"), uid) < 2) throw ApiError.code(500, "只有项目创建者或管理员可以申请加入公司");
            JsonObject c = st.require("companies", q.need("companyId"), "公司");
            // 重新选择公司：之前待审的申请作废
            for (JsonObject a : st.where("companyApplications", a -> s(p, "id").equals(s(a, "projectId")) && i(a, "status") == 0)) {
                st.delete("companyApplications", s(a, "id"));
            }
            if (uid.equals(s(c, "creatorId"))) {
                p.addProperty("companyId", s(c, "id"));
                return null;
            }
            JsonObject a = new JsonObject();
            a.addProperty("projectId", s(p, "id"));
            a.addProperty("companyId", s(c, "id"));
            a.addProperty("applicantId", uid);
            a.addProperty("status", 0);
            st.insert("companyApplications", a);
            return null;
        });
        r.get("api/company/projectJoinApplication/get", q -> {
            q.user();
            return Views.application(q, st.require("companyApplications", q.need("applicationId"), "申请"), "applicantId");
        });
        // 待审批的申请（审过的从审批列表里消失，应用审完即刷新列表）
        r.get("api/company/projectJoinApplication/list", q -> {
            JsonObject c = owned(q, q.need("companyId"));
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject a : Recs.newestFirst(st.where("companyApplications",
                    a -> s(c, "id").equals(s(a, "companyId")) && i(a, "status") == 0))) {
                rows.add(Views.application(q, a, "applicantId"));
            }
            return q.page(rows);
        });
        r.post("api/company/projectJoinApplication/assess", q -> {
            JsonObject a = st.require("companyApplications", q.need("applicationId"), "申请");
            JsonObject c = owned(q, s(a, "companyId"));
            if (i(a, "status") != 0) throw ApiError.code(40027, "该申请已处理");
            boolean agree = q.pb("ifAgree");
            a.addProperty("status", agree ? 1 : 2);
            st.touch(a);
            JsonObject p = st.get("projects", s(a, "projectId"));
            if (agree && p != null) p.addProperty("companyId", s(c, "id"));
            Views.notice(st, s(a, "applicantId"), "c1", "加入公司", "公司 {{company}} " + (agree ? "同意" : "拒绝") + "了项目 {{project}} 的加入申请",
                    "company", s(c, "companyName"), "project", s(p, "projectName"));
            return null;
        });
        r.get("api/company/listUnderingProjects", q -> {
            String uid = q.userId();
            String cid = q.need("companyId");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject p : Recs.newestFirst(st.where("projects", p -> cid.equals(s(p, "companyId"))))) rows.add(Views.projectInfo(q, p, uid));
            return q.page(rows);
        });
        r.post("api/company/projectExit", q -> {
            String uid = q.userId();
            JsonObject p = st.require("projects", q.need("projectId"), "项目");
            JsonObject c = st.get("companies", s(p, "companyId"));
            if (Views.role(st, s(p, "id"), uid) < 2 && (c == null || !uid.equals(s(c, "creatorId")))) {
                throw ApiError.code(500, "没有权限");
            }
            p.remove("companyId");
            st.touch(p);
            return null;
        });
    }

    /**
     * 应用发来的 locationConfig 是 JSON 字符串，存成对象。编辑页没选地区时发来的是空配置
     * （没有省份也不是国外），这时保留原来的地区。
     */
    private void edit(Req q, JsonObject c) {
        if (q.p("businessScope") != null) c.addProperty("businessScope", q.p("businessScope"));
        if (q.p("coverKey") != null) c.addProperty("coverKey", q.p("coverKey"));
        if (q.p("locationConfig") != null) {
            JsonElement loc;
            try {
                loc = JsonParser.parseString(q.p("locationConfig"));
            } catch (RuntimeException e) {
                throw ApiError.code(500, "地区格式错误");
            }
            boolean empty = !loc.isJsonObject() || (s(loc.getAsJsonObject(), "provinceCode") == null
                    && !Store.b(loc.getAsJsonObject(), "ifForeign"));
            if (!empty || !c.has("locationConfig")) c.add("locationConfig", loc);
        }
    }

    private JsonObject owned(Req q, String companyId) {
        JsonObject c = st.require("companies", companyId, "公司");
        if (!q.userId().equals(s(c, "creatorId"))) throw ApiError.code(500, "只有公司创建者可以操作");
        return c;
    }

    private JsonObject saveCertification(Req q, int type) {
        JsonObject c = owned(q, q.need("companyId"));
        JsonObject cer = Views.certification(st, s(c, "id"));
        if (cer == null) {
            cer = new JsonObject();
            cer.addProperty("companyId", s(c, "id"));
            st.insert("certifications", cer);
        }
        for (String f : CER_FIELDS) {
            if (q.p(f) != null) cer.addProperty(f, q.p(f));
            else cer.remove(f);
        }
        cer.addProperty("certificationType", type);
        cer.addProperty("certificationStatus", 1);
        st.touch(cer);
        return certificationInfo(q, cer);
    }

    /** CertificationInfo bean；每个 *ScanKey 另给 *ScanUrl */
    private JsonObject certificationInfo(Req q, JsonObject cer) {
        JsonObject o = new JsonObject();
        int status = cer == null ? 0 : i(cer, "certificationStatus");
        int type = cer == null ? 0 : i(cer, "certificationType");
        o.addProperty("certificationId", s(cer, "id"));
        o.addProperty("certificationStatus", status);
        o.addProperty("certificationStatusDescription", Views.desc(Views.CER_STATUS, status));
        o.addProperty("certificationType", type);
        o.addProperty("certificationTypeDescription", Views.desc(Views.CER_TYPE, type));
        if (cer != null) {
            JsonObject d = new JsonObject();
            d.addProperty("id", s(cer, "id"));
            d.addProperty("companyId", s(cer, "companyId"));
            for (String f : CER_FIELDS) {
                d.addProperty(f, s(cer, f));
                if (f.endsWith("ScanKey")) d.addProperty(f.replace("ScanKey", "ScanUrl"), q.url(s(cer, f)));
            }
            d.addProperty("certificationStatus", String.valueOf(status));
            d.addProperty("certificationStatusDescription", Views.desc(Views.CER_STATUS, status));
            o.add("certification", d);
        }
        return o;
    }
}
