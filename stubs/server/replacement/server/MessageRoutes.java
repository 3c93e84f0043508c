/* Stand-in replacement backend for the app (its real backend can't be had): message centre, settings, feedback. */
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import static replacement.server.Store.i;
import static replacement.server.Store.s;

/**
 * 消息中心：系统/项目/公司通知来自业务事件（{@link Views#notice}），行动消息由存储里待处理的
 * 邀请（a2，给受邀人）、入项目申请（a3，给创建者与管理员）、入公司申请（a1，给公司创建者）算出。
 * 每条消息只下发一次（应用自己存本地并合并），下发后记为已送达。另有提醒设置、意见反馈与常见问题。
 */
public class MessageRoutes {
    private final Store st;

    public MessageRoutes(Store st) {
        this.st = st;
    }

    public void register(Router r) {
        r.get("api/user/message/list", q -> {
            String uid = q.userId();
            JsonArray system = new JsonArray();
            JsonArray project = new JsonArray();
            JsonArray company = new JsonArray();
            JsonArray action = new JsonArray();
            for (JsonObject n : st.where("notices", n -> uid.equals(s(n, "userId")) && !Store.b(n, "delivered"))) {
                JsonObject m = message("n" + s(n, "id"), s(n, "code"), s(n, "title"), s(n, "template"), n.getAsJsonArray("parameters"),
                        s(n, "createdAt"), null, null);
                String code = s(n, "code");
                (code.startsWith("s") ? system : code.startsWith("c") ? company : project).add(m);
                n.addProperty("delivered", true);
            }
            for (JsonObject inv : st.where("invitations", x -> uid.equals(s(x, "inviteeId")) && i(x, "status") == 0)) {
                JsonObject p = st.get("projects", s(inv, "projectId"));
                deliver(uid, action, message("a2-" + s(inv, "id"), "a2", "项目邀请", "{{user}} 邀请你加入项目 {{project}}",
                        Views.params("user", Views.userName(st, s(inv, "inviterId")), "project", s(p, "projectName")),
                        s(inv, "createdAt"), s(inv, "id"), q.url(s(p, "coverKey"))));
            }
            for (JsonObject a : st.where("applications", x -> i(x, "status") == 0 && Views.role(st, s(x, "projectId"), uid) >= 2)) {
                JsonObject p = st.get("projects", s(a, "projectId"));
                JsonObject applicant = st.get("users", s(a, "applicantId"));
                deliver(uid, action, message("a3-" + s(a, "id"), "a3", "申请加入项目", "{{user}} 申请加入项目 {{project}}",
                        Views.params("user", s(applicant, "username"), "project", s(p, "projectName")),
                        s(a, "createdAt"), s(a, "id"), q.url(s(applicant, "headimgKey"))));
            }
            for (JsonObject a : st.where("companyApplications", x -> i(x, "status") == 0
                    && uid.equals(s(st.get("companies", s(x, "companyId")), "creatorId")))) {
                JsonObject p = st.get("projects", s(a, "projectId"));
                JsonObject c = st.get("companies", s(a, "companyId"));
                deliver(uid, action, message("a1-" + s(a, "id"), "a1", "申请加入公司", "项目 {{project}} 申请加入公司 {{company}}",
                        Views.params("project", s(p, "projectName"), "company", s(c, "companyName")),
                        s(a, "createdAt"), s(a, "id"), q.url(s(p, "coverKey"))));
            }
            JsonObject o = new JsonObject();
            o.add("system", common(system));
            o.add("project", common(project));
            o.add("company", common(company));
            o.add("action", common(action));
            return o;
        });
        r.get("api/user/message/setting/get", q -> settings(q.userId()));
        r.post("api/user/message/setting", q -> {
            JsonObject set = settings(q.userId());
            for (String f : new String[]{"systemMessageOn", "projectMessageOn", "companyMessageOn"}) {
                if (q.p(f) != null) set.addProperty(f, q.pb(f));
            }
            st.touch(set);
            return null;
        });
        r.post("api/feedback/submit", q -> {
            JsonObject f = new JsonObject();
            f.addProperty("userId", q.userId());
            f.addProperty("type", q.p("type"));
            f.addProperty("content", q.need("content"));
            st.insert("feedback", f);
            return null;
        });
        // 常见问题：服务器随带的数据文件 faq.json，原样下发（应用不带令牌直接读取）
        r.get("api/faq.json", q -> {
            try (InputStream in = MessageRoutes.class.getResourceAsStream("faq.json")) {
                if (in == null) throw ApiError.http(404, "没有常见问题");
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                return new Router.Raw(200, "application/json; charset=utf-8", out.toByteArray());
            }
        });
    }

    /** 行动消息每人只下发一次 */
    private void deliver(String uid, JsonArray out, JsonObject m) {
        String key = uid + "|" + s(m, "uuid");
        if (st.find("deliveries", "key", key) != null) return;
        JsonObject d = new JsonObject();
        d.addProperty("key", key);
        st.insert("deliveries", d);
        out.add(m);
    }

    private JsonObject settings(String uid) {
        JsonObject set = st.find("messageSettings", "userId", uid);
        if (set == null) {
            set = new JsonObject();
            set.addProperty("userId", uid);
            set.addProperty("systemMessageOn", true);
            set.addProperty("projectMessageOn", true);
            set.addProperty("companyMessageOn", true);
            st.insert("messageSettings", set);
        }
        return set;
    }

    /** db.Message 的字段 */
    private static JsonObject message(String uuid, String code, String title, String template, JsonArray parameters,
                                      String createdAt, String actionTargetId, String imgUrl) {
        JsonObject m = new JsonObject();
        m.addProperty("uuid", uuid);
        m.addProperty("code", code);
        m.addProperty("title", title);
        m.addProperty("template", template);
        m.add("parameters", parameters);
        m.addProperty("createdAtDateTime", createdAt);
        m.addProperty("time", createdAt == null ? System.currentTimeMillis() : Recs.millis(createdAt));
        m.addProperty("actionTargetId", actionTargetId);
        m.addProperty("imgUrl", imgUrl);
        return m;
    }

    private static JsonObject common(JsonArray messages) {
        JsonObject o = new JsonObject();
        o.addProperty("count", messages.size());
        o.add("messages", messages);
        return o;
    }
}
