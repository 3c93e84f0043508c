/* Stand-in replacement backend for the app (its real backend can't be had): users, sign-in, captchas. */
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.UUID;

import static replacement.server.Store.s;

/**
 * 短信验证码（写进服务器日志，代替短信网关）、注册、密码/验证码登录、找回与修改密码、个人资料、
 * 换绑手机、第三方登录与绑定（微信 code / QQ openid 当作不透明的身份，未绑定时答“未绑定”）、计步上传、
 * 应用版本与应用配置（只读存储里有的）。
 */
public class UserRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Store st;
    /** 最近一次未绑定的第三方登录（registByThird 不再发来身份时用它） */
    private JsonObject lastPendingThird;

    public UserRoutes(Store st) {
        this.st = st;
    }

    public void register(Router r) {
        r.post("api/captcha/forRegistration", q -> {
            String phone = q.need("phone");
            if (st.find("users", "phone", phone) != null) throw ApiError.code(10004, "该手机号已注册，请直接登录");
            return sendCaptcha("registration", phone);
        });
        r.post("api/captcha/forFindingPassword", q -> sendCaptcha("findPassword", registeredPhone(q.need("phone"))));
        r.post("api/captcha/forLogin", q -> sendCaptcha("login", registeredPhone(q.need("phone"))));
        r.post("api/captcha/forChangingPhone", q -> {
            String phone = q.need("phone");
            if (st.find("users", "phone", phone) != null) throw ApiError.code(10004, "该手机号已被其他账号使用");
            return sendCaptcha("changePhone", phone);
        });
        r.post("api/captcha/forRegistThird", q -> sendCaptcha("registThird", q.need("phone")));
        r.post("api/captcha/forDeletingCompany", q -> {
            JsonObject c = st.require("companies", q.need("companyId"), "公司");
            JsonObject owner = st.get("users", s(c, "creatorId"));
            return sendCaptcha("deleteCompany", s(owner, "phone"));
        });
        r.post("api/captcha/validateForFindingPassword", q -> {
            String phone = registeredPhone(q.need("phone"));
            checkCaptcha(st, "findPassword", phone, q.p("captcha"));
            String token = UUID.randomUUID().toString().replace("-", "");
            st.resetTokens.put(token, phone);
            JsonObject o = new JsonObject();
            o.addProperty("accessToken", token);
            o.addProperty("token", token);
            return o;
        });

        r.post("api/user/registByPhone", q -> {
            String phone = q.need("phone");
            if (st.find("users", "phone", phone) != null) throw ApiError.code(10004, "该手机号已注册，请直接登录");
            checkPasswords(q.need("password"), q.p("rePassword"));
            checkCaptcha(st, "registration", phone, q.p("captcha"));
            JsonObject u = newUser(phone, q.p("password"), q.p("username"), q.p("headimgKey"));
            return Views.userInfo(q, u, login(u));
        });
        r.post("api/user/loginByPhone", q -> {
            JsonObject u = st.find("users", "phone", q.need("phone"));
            if (u == null || !hash(q.p("password")).equals(s(u, "password"))) throw ApiError.code(500, "手机号或密码错误");
            return Views.userInfo(q, u, login(u));
        });
        r.post("api/user/loginByCaptcha", q -> {
            String phone = registeredPhone(q.need("phone"));
            checkCaptcha(st, "login", phone, q.p("captcha"));
            JsonObject u = st.find("users", "phone", phone);
            return Views.userInfo(q, u, login(u));
        });
        r.post("api/user/findPassword", q -> {
            String phone = st.resetTokens.get(q.need("accessToken"));
            if (phone == null || !phone.equals(q.p("phone"))) throw ApiError.code(500, "验证已失效，请重新获取验证码");
            checkPasswords(q.need("password"), q.p("rePassword"));
            JsonObject u = st.find("users", "phone", phone);
            u.addProperty("password", hash(q.p("password")));
            st.resetTokens.remove(q.p("accessToken"));
            dropSessions(s(u, "id"));
            return null;
        });
        r.post("api/user/perfectInfo", q -> {
            JsonObject u = q.user();
            if (q.p("username") != null) u.addProperty("username", q.p("username"));
            if (q.p("headimgKey") != null) u.addProperty("headimgKey", q.p("headimgKey"));
            if (q.p("password") != null) {
                checkPasswords(q.p("password"), q.p("rePassword"));
                u.addProperty("password", hash(q.p("password")));
            }
            st.touch(u);
            return Views.userInfo(q, u, q.token());
        });
        r.get("api/user/getPersonalInfo", q -> Views.userInfo(q, q.user(), q.token()));
        r.post("api/user/updatePersonalInfo", q -> {
            JsonObject u = q.user();
            for (String f : new String[]{"headimgKey", "username", "birthday"}) {
                if (q.p(f) != null) u.addProperty(f, q.p(f));
            }
            if (q.p("jobTitle") != null) u.addProperty("jobTitle", q.pi("jobTitle", 0));
            if (q.p("sex") != null) u.addProperty("sex", q.pi("sex", 0));
            st.touch(u);
            return Views.userInfo(q, u, q.token());
        });
        r.post("api/user/changePhone", q -> {
            JsonObject u = q.user();
            String phone = q.need("phone");
            if (!hash(q.p("password")).equals(s(u, "password"))) throw ApiError.code(500, "密码错误");
            JsonObject other = st.find("users", "phone", phone);
            if (other != null && other != u) throw ApiError.code(10004, "该手机号已被其他账号使用");
            checkCaptcha(st, "changePhone", phone, q.p("captcha"));
            u.addProperty("phone", phone);
            st.touch(u);
            return null;
        });
        r.post("api/user/changePassword", q -> {
            JsonObject u = q.user();
            if (!hash(q.p("oldPassword")).equals(s(u, "password"))) throw ApiError.code(500, "原密码错误");
            checkPasswords(q.need("password"), q.p("rePassword"));
            u.addProperty("password", hash(q.p("password")));
            st.touch(u);
            return null;
        });
        r.post("api/user/uploadStepCount", q -> {
            String uid = q.userId();
            String today = Store.today();
            JsonObject rec = null;
            for (JsonObject x : st.all("steps")) {
                if (uid.equals(s(x, "userId")) && today.equals(s(x, "date"))) rec = x;
            }
            if (rec == null) {
                rec = new JsonObject();
                rec.addProperty("userId", uid);
                rec.addProperty("date", today);
                st.insert("steps", rec);
            }
            // 应用每次上传的是距上次读数新走的步数，当天累加
            rec.addProperty("stepCount", Store.i(rec, "stepCount") + q.pi("stepCount", 0));
            rec.addProperty("platform", q.p("platform"));
            st.touch(rec);
            return null;
        });

        // 第三方：微信 code、QQ openid 当作身份；未绑定时 ifBound=false，headimgKey 带回待绑定的身份
        r.post("api/user/loginByWechat", q -> thirdLogin(q, "wechat", q.need("code")));
        r.post("api/user/loginByQq", q -> thirdLogin(q, "qq", q.need("openid")));
        r.post("api/user/registByThird", q -> {
            String phone = q.need("phone");
            checkCaptcha(st, "registThird", phone, q.p("captcha"));
            JsonObject pending = null;
            String key = q.p("headimgKey");
            if (key != null && key.startsWith("third/")) {
                for (JsonObject x : st.all("pendingThird")) if (key.equals(s(x, "key"))) pending = x;
                key = null;
            }
            if (pending == null) pending = lastPendingThird;
            JsonObject u = st.find("users", "phone", phone);
            if (u == null) {
                checkPasswords(q.need("password"), q.p("rePassword"));
                u = newUser(phone, q.p("password"), q.p("username"), key);
            } else if (!hash(q.p("password")).equals(s(u, "password"))) {
                throw ApiError.code(10004, "该手机号已注册，请输入该账号的密码");
            }
            if (pending != null) {
                bind(u, s(pending, "platform"), s(pending, "openid"));
                st.delete("pendingThird", s(pending, "id"));
                if (pending == lastPendingThird) lastPendingThird = null;
            }
            return Views.userInfo(q, u, login(u));
        });
        r.post("api/user/bindQQ", q -> {
            bind(q.user(), "qq", q.need("openid"));
            return null;
        });
        r.post("api/user/bindWechat", q -> {
            bind(q.user(), "wechat", q.need("code"));
            return null;
        });
        r.post("api/user/unbindQQ", q -> {
            q.user().remove("qqOpenid");
            return null;
        });
        r.post("api/user/unbindWechat", q -> {
            q.user().remove("wechatOpenid");
            return null;
        });

        // 应用配置：只给存储里有的（没有就是空列表）
        r.get("api/AppConfiguration/list", q -> {
            JsonArray arr = new JsonArray();
            for (JsonObject c : st.all("appConfigurations")) arr.add(c);
            return arr;
        });
    }

    private JsonObject thirdLogin(Req q, String platform, String openid) {
        JsonObject u = st.find("users", platform + "Openid", openid);
        if (u != null) return Views.userInfo(q, u, login(u));
        JsonObject pending = new JsonObject();
        pending.addProperty("key", "third/" + platform + "/" + UUID.randomUUID().toString().replace("-", ""));
        pending.addProperty("platform", platform);
        pending.addProperty("openid", openid);
        st.insert("pendingThird", pending);
        lastPendingThird = pending;
        JsonObject o = new JsonObject();
        o.addProperty("ifBound", false);
        o.addProperty("headimgKey", s(pending, "key"));
        o.addProperty("headimgUrl", q.url(s(pending, "key")));
        return o;
    }

    private void bind(JsonObject u, String platform, String openid) {
        JsonObject other = st.find("users", platform + "Openid", openid);
        if (other != null && other != u) throw ApiError.code(500, "该账号已绑定其他用户");
        u.addProperty(platform + "Openid", openid);
        st.touch(u);
    }

    private JsonObject newUser(String phone, String password, String username, String headimgKey) {
        JsonObject u = new JsonObject();
        u.addProperty("id", st.newId());
        u.addProperty("phone", phone);
        u.addProperty("password", hash(password));
        if (username != null) u.addProperty("username", username);
        if (headimgKey != null) u.addProperty("headimgKey", headimgKey);
        u.addProperty("sex", 0);
        u.addProperty("jobTitle", 0);
        u.addProperty("neteaseAccid", "u" + s(u, "id"));
        u.addProperty("neteaseToken", UUID.randomUUID().toString().replace("-", ""));
        return st.insert("users", u);
    }

    /** 发新令牌；同一账号的旧令牌作废（旧设备收到 401） */
    private String login(JsonObject u) {
        dropSessions(s(u, "id"));
        String token = UUID.randomUUID().toString().replace("-", "");
        st.sessions.put(token, s(u, "id"));
        return token;
    }

    private void dropSessions(String userId) {
        st.sessions.values().removeIf(userId::equals);
    }

    private String registeredPhone(String phone) {
        if (st.find("users", "phone", phone) == null) throw ApiError.code(500, "该手机号未注册");
        return phone;
    }

    /** 生成 6 位验证码并写进日志（代替短信） */
    private Object sendCaptcha(String purpose, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        st.captchas.put(purpose + ":" + phone, code);
        System.out.println("[SMS] to " + phone + " (" + purpose + "): " + code);
        return null;
    }

    static void checkCaptcha(Store st, String purpose, String phone, String code) {
        String want = st.captchas.get(purpose + ":" + phone);
        if (want == null || !want.equals(code)) throw ApiError.code(500, "验证码错误");
        st.captchas.remove(purpose + ":" + phone);
    }

    private static void checkPasswords(String password, String rePassword) {
        if (rePassword != null && !rePassword.equals(password)) throw ApiError.code(500, "两次输入的密码不一致");
    }

    static String hash(String password) {
        if (password == null) return "";
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
