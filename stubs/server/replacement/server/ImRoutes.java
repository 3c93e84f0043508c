/* Stand-in replacement backend for the app (its real backend can't be had): the IM cloud (teams, messages) and team meetings. */
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static replacement.server.Store.i;
import static replacement.server.Store.s;

/**
 * 云信（IM）的云端，由 SDK 替身调用（api/im/*，用 accid/token 参数认证）：一个项目的成员就是一个群
 * （群 id = 项目 id，项目创建者是群主，管理员是群管理员，可另设/撤销；被移出群的记在 im_kicked），
 * 消息存在 im_messages，已读位置在 im_reads。
 * 另有应用调用的会议（meeting/*，表 meetings：projectId、title、creatorId ...，日报读它）与会话成员资料
 * （project/user/listInIM、getMemberInfoInIM）。会议和成员列表的 neteaseTid 是群 id 或单聊的会话 id（对方的云信帐号）。
 */
public class ImRoutes {
    private static final String[] MEETING_STATUS = {"待确认", "参加", "不参加"};

    private final Store st;

    public ImRoutes(Store st) {
        this.st = st;
    }

    public void register(Router r) {
        r.post("api/im/login", q -> {
            JsonObject u = imUser(q);
            JsonObject o = new JsonObject();
            o.addProperty("lastId", lastMessageId());
            JsonArray teams = new JsonArray();
            Map<String, JsonObject> users = new LinkedHashMap<>();
            users.put(s(u, "id"), u);
            for (JsonObject p : myTeams(u)) {
                teams.add(team(p, u));
                for (JsonObject m : teamMembers(s(p, "id"))) {
                    JsonObject mu = st.get("users", s(m, "userId"));
                    if (mu != null) users.put(s(mu, "id"), mu);
                }
            }
            o.add("teams", teams);
            o.add("users", users(users.values()));
            return o;
        });
        r.get("api/im/team", q -> team(project(q.need("tid")), imUser(q)));
        r.get("api/im/members", q -> {
            JsonObject u = imUser(q);
            String tid = q.need("tid");
            inTeam(tid, u);
            String account = q.p("account");
            JsonArray members = new JsonArray();
            List<JsonObject> us = new ArrayList<>();
            for (JsonObject m : teamMembers(tid)) {
                JsonObject mu = st.get("users", s(m, "userId"));
                if (mu == null || (account != null && !account.equals(s(mu, "neteaseAccid")))) continue;
                members.add(member(tid, m, mu));
                us.add(mu);
            }
            JsonObject o = new JsonObject();
            o.add("members", members);
            o.add("users", users(us));
            return o;
        });
        r.post("api/im/managers", q -> {
            JsonObject u = imUser(q);
            String tid = q.need("tid");
            if (!"Owner".equals(type(tid, inTeam(tid, u)))) throw ApiError.code(802, "只有群主可以设置管理员");
            boolean manager = q.pb("manager");
            JsonArray out = new JsonArray();
            for (String accid : q.need("accounts").split(",")) {
                JsonObject mu = st.find("users", "neteaseAccid", accid);
                JsonObject m = mu == null ? null : membership(tid, s(mu, "id"));
                if (m == null) throw ApiError.code(804, "不在群里");
                if ("Owner".equals(type(tid, m))) continue;
                JsonObject x = managerRow(tid, accid);
                if (x == null) {
                    x = new JsonObject();
                    x.addProperty("tid", tid);
                    x.addProperty("account", accid);
                    st.insert("im_managers", x);
                }
                x.addProperty("manager", manager);
                out.add(member(tid, m, mu));
            }
            return out;
        });
        r.post("api/im/removeMember", q -> {
            JsonObject u = imUser(q);
            String tid = q.need("tid");
            String myType = type(tid, inTeam(tid, u));
            JsonObject mu = st.find("users", "neteaseAccid", q.need("account"));
            JsonObject m = mu == null ? null : membership(tid, s(mu, "id"));
            if (m == null) throw ApiError.code(804, "不在群里");
            String type = type(tid, m);
            boolean may = "Owner".equals(myType) ? !"Owner".equals(type) : "Manager".equals(myType) && "Normal".equals(type);
            if (!may) throw ApiError.code(802, "没有权限");
            JsonObject view = member(tid, m, mu);
            JsonObject k = new JsonObject();
            k.addProperty("tid", tid);
            k.addProperty("account", s(mu, "neteaseAccid"));
            st.insert("im_kicked", k);
            return view;
        });
        r.post("api/im/send", q -> {
            JsonObject u = imUser(q);
            String type = q.need("sessionType");
            String to = q.need("to");
            if ("Team".equals(type)) {
                inTeam(to, u);
            } else if (!"P2P".equals(type) || st.find("users", "neteaseAccid", to) == null) {
                throw ApiError.code(404, "对方不存在");
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", st.newId());
            m.addProperty("uuid", q.need("uuid"));
            m.addProperty("sessionType", type);
            m.addProperty("from", s(u, "neteaseAccid"));
            m.addProperty("to", to);
            m.addProperty("content", q.p("content"));
            m.addProperty("attach", q.p("attach"));
            m.addProperty("time", System.currentTimeMillis());
            st.insert("im_messages", m);
            return message(m);
        });
        r.get("api/im/sync", q -> {
            JsonObject u = imUser(q);
            long after = Long.parseLong(q.need("after"));
            String me = s(u, "neteaseAccid");
            JsonArray msgs = new JsonArray();
            Map<String, JsonObject> senders = new LinkedHashMap<>();
            for (JsonObject m : st.all("im_messages")) {
                if (Long.parseLong(s(m, "id")) <= after || me.equals(s(m, "from")) || !visible(m, u)) continue;
                msgs.add(message(m));
                JsonObject from = st.find("users", "neteaseAccid", s(m, "from"));
                if (from != null) senders.put(s(from, "id"), from);
            }
            JsonObject o = new JsonObject();
            o.addProperty("lastId", lastMessageId());
            o.add("messages", msgs);
            o.add("users", users(senders.values()));
            return o;
        });
        r.get("api/im/history", q -> {
            JsonObject u = imUser(q);
            String type = q.need("sessionType");
            String sid = q.need("sessionId");
            long time = Long.parseLong(q.p("time") == null ? "0" : q.p("time"));
            boolean newer = "QUERY_NEW".equals(q.p("direction"));
            int limit = q.pi("limit", 100);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject m : session(u, type, sid)) {
                long t = Long.parseLong(s(m, "time"));
                if (time == 0 || (newer ? t > time : t < time)) all.add(m);
            }
            int from = newer ? 0 : Math.max(0, all.size() - limit);
            int to = newer ? Math.min(all.size(), limit) : all.size();
            JsonArray out = new JsonArray();
            for (JsonObject m : all.subList(from, to)) out.add(message(m));
            return out;
        });
        r.post("api/im/read", q -> {
            JsonObject u = imUser(q);
            String type = q.need("sessionType");
            String sid = q.need("sessionId");
            List<JsonObject> msgs = session(u, type, sid);
            String key = s(u, "neteaseAccid") + ":" + type + ":" + sid;
            JsonObject row = st.get("im_reads", key);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("id", key);
                st.insert("im_reads", row);
            }
            row.addProperty("lastRead", msgs.isEmpty() ? "0" : s(msgs.get(msgs.size() - 1), "id"));
            return null;
        });
        r.get("api/im/recent", q -> {
            JsonObject u = imUser(q);
            String me = s(u, "neteaseAccid");
            List<String[]> sessions = new ArrayList<>();
            for (JsonObject p : myTeams(u)) sessions.add(new String[]{"Team", s(p, "id")});
            for (JsonObject m : st.where("im_messages", m -> "P2P".equals(s(m, "sessionType")))) {
                String other = me.equals(s(m, "from")) ? s(m, "to") : me.equals(s(m, "to")) ? s(m, "from") : null;
                if (other == null) continue;
                boolean known = false;
                for (String[] x : sessions) known |= x[0].equals("P2P") && x[1].equals(other);
                if (!known) sessions.add(new String[]{"P2P", other});
            }
            JsonArray out = new JsonArray();
            for (String[] x : sessions) {
                List<JsonObject> msgs = session(u, x[0], x[1]);
                JsonObject row = st.get("im_reads", me + ":" + x[0] + ":" + x[1]);
                long lastRead = row == null ? 0 : Long.parseLong(s(row, "lastRead"));
                int unread = 0;
                for (JsonObject m : msgs) {
                    if (Long.parseLong(s(m, "id")) > lastRead && !me.equals(s(m, "from"))) unread++;
                }
                JsonObject last = msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
                JsonObject o = new JsonObject();
                o.addProperty("sessionType", x[0]);
                o.addProperty("sessionId", x[1]);
                o.addProperty("content", s(last, "content"));
                o.addProperty("attach", s(last, "attach"));
                o.addProperty("time", last == null ? 0 : Long.parseLong(s(last, "time")));
                o.addProperty("unread", unread);
                out.add(o);
            }
            return out;
        });

        // ---- 会议 ----
        r.post("api/meeting/create", q -> {
            String uid = q.userId();
            String tid = q.need("neteaseTid");
            List<String> ids = new ArrayList<>();
            for (JsonObject u : sessionUsers(tid, q.user())) ids.add(s(u, "id"));
            if (!ids.contains(uid)) throw ApiError.code(804, "你不在群里");
            JsonArray invitees = new JsonArray();
            String members = q.p("members");
            for (com.google.gson.JsonElement e : members == null ? new JsonArray() : JsonParser.parseString(members).getAsJsonArray()) {
                String id = e.getAsString();
                if (!ids.contains(id)) throw ApiError.code(500, "被邀请人不在会话里");
                JsonObject x = new JsonObject();
                x.addProperty("userId", id);
                x.addProperty("status", 0);
                invitees.add(x);
            }
            JsonObject m = new JsonObject();
            if (st.get("projects", tid) != null) m.addProperty("projectId", tid);
            m.addProperty("neteaseTid", tid);
            m.addProperty("title", q.need("title"));
            m.addProperty("content", q.p("content"));
            m.addProperty("creatorId", uid);
            m.add("members", invitees);
            st.insert("meetings", m);
            JsonObject o = new JsonObject();
            o.addProperty("meetingId", s(m, "id"));
            return o;
        });
        r.post("api/meeting/access", q -> answer(q, 1));
        r.post("api/meeting/refuse", q -> answer(q, 2));
        r.get("api/meeting/get", q -> {
            String uid = q.userId();
            JsonObject m = meeting(q);
            JsonObject mine = invitee(m, uid);
            JsonObject meeting = new JsonObject();
            meeting.addProperty("title", s(m, "title"));
            meeting.addProperty("content", s(m, "content"));
            meeting.addProperty("creatorId", s(m, "creatorId"));
            meeting.addProperty("creatorName", Views.userName(st, s(m, "creatorId")));
            int status = mine == null ? 0 : i(mine, "status");
            meeting.addProperty("meetingStatus", status);
            meeting.addProperty("meetingStatusDescription", MEETING_STATUS[status]);
            meeting.addProperty("isParticipant", mine != null);
            JsonArray[] lists = {new JsonArray(), new JsonArray(), new JsonArray()};
            for (com.google.gson.JsonElement e : Store.arr(m, "members")) {
                JsonObject x = e.getAsJsonObject();
                JsonObject u = st.get("users", s(x, "userId"));
                if (u == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("meetingUserId", s(u, "id"));
                o.addProperty("phone", s(u, "phone"));
                o.addProperty("username", s(u, "username"));
                o.addProperty("headimgUrl", q.url(s(u, "headimgKey")));
                o.addProperty("smallHeadimgUrl", q.url(s(u, "headimgKey")));
                o.addProperty("meetingStatus", i(x, "status"));
                o.addProperty("meetingStatusDescription", MEETING_STATUS[i(x, "status")]);
                lists[i(x, "status")].add(o);
            }
            JsonObject o = new JsonObject();
            o.add("meeting", meeting);
            o.add("waitConfirmedUsers", lists[0]);
            o.add("agreeUsers", lists[1]);
            o.add("refuseUsers", lists[2]);
            return o;
        });
        r.get("api/project/user/listInIM", q -> {
            String uid = q.userId();
            String tid = q.need("neteaseTid");
            JsonObject p = st.get("projects", tid);
            JsonArray out = new JsonArray();
            for (JsonObject u : sessionUsers(tid, q.user())) out.add(Views.member(q, p, u, uid));
            return out;
        });
        r.get("api/project/user/getMemberInfoInIM", q -> {
            String uid = q.userId();
            JsonObject p = project(q.need("neteaseTid"));
            JsonObject u = st.find("users", "neteaseAccid", q.need("neteaseAccid"));
            if (u == null) throw ApiError.code(500, "用户不存在");
            return Views.member(q, p, u, uid);
        });
    }

    private Object answer(Req q, int status) {
        String uid = q.userId();
        JsonObject x = invitee(meeting(q), uid);
        if (x == null) throw ApiError.code(500, "你不在受邀之列");
        x.addProperty("status", status);
        return null;
    }

    private JsonObject meeting(Req q) {
        JsonObject m = st.require("meetings", q.need("meetingId"), "会议");
        String tid = q.p("neteaseTid");
        String sid = s(m, "neteaseTid");
        // 单聊的会议，对方看到的会话 id 是发起人的云信帐号
        if (s(m, "projectId") == null && sid.equals(s(q.user(), "neteaseAccid"))) sid = s(st.get("users", s(m, "creatorId")), "neteaseAccid");
        if (tid != null && !tid.equals(sid)) throw ApiError.code(500, "会议不存在");
        return m;
    }

    private static JsonObject invitee(JsonObject meeting, String uid) {
        for (com.google.gson.JsonElement e : Store.arr(meeting, "members")) {
            if (uid.equals(s(e.getAsJsonObject(), "userId"))) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- 帐号、群 ----

    /** 云信帐号与令牌认证；不对时 errCode 302 */
    private JsonObject imUser(Req q) {
        JsonObject u = st.find("users", "neteaseAccid", q.p("accid"));
        if (u == null || !s(u, "neteaseToken").equals(q.p("token"))) throw ApiError.code(302, "云信帐号或令牌不对");
        return u;
    }

    private JsonObject project(String tid) {
        JsonObject p = st.get("projects", tid);
        if (p == null) throw ApiError.code(803, "群不存在");
        return p;
    }

    private boolean kicked(String tid, String accid) {
        for (JsonObject k : st.all("im_kicked")) {
            if (tid.equals(s(k, "tid")) && accid.equals(s(k, "account"))) return true;
        }
        return false;
    }

    /** 群成员 = 项目成员（members 表的行），除去被移出群的 */
    private List<JsonObject> teamMembers(String tid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : Views.members(st, tid)) {
            JsonObject u = st.get("users", s(m, "userId"));
            if (u != null && !kicked(tid, s(u, "neteaseAccid"))) out.add(m);
        }
        return out;
    }

    private JsonObject membership(String tid, String userId) {
        for (JsonObject m : teamMembers(tid)) {
            if (userId.equals(s(m, "userId"))) return m;
        }
        return null;
    }

    /** 调用者在群里时回答其成员行，否则 errCode 804 */
    private JsonObject inTeam(String tid, JsonObject u) {
        project(tid);
        JsonObject m = membership(tid, s(u, "id"));
        if (m == null) throw ApiError.code(804, "你不在群里");
        return m;
    }

    /** 会话的成员：群 id 是群成员，单聊的会话 id（对方的云信帐号）是双方 */
    private List<JsonObject> sessionUsers(String sid, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject other = st.get("projects", sid) == null ? st.find("users", "neteaseAccid", sid) : null;
        if (other != null) {
            out.add(u);
            out.add(other);
            return out;
        }
        project(sid);
        for (JsonObject m : teamMembers(sid)) out.add(st.get("users", s(m, "userId")));
        return out;
    }

    private List<JsonObject> myTeams(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : st.where("members", m -> s(u, "id").equals(s(m, "userId")))) {
            JsonObject p = st.get("projects", s(m, "projectId"));
            if (p != null && !kicked(s(p, "id"), s(u, "neteaseAccid"))) out.add(p);
        }
        return out;
    }

    private JsonObject managerRow(String tid, String accid) {
        for (JsonObject x : st.all("im_managers")) {
            if (tid.equals(s(x, "tid")) && accid.equals(s(x, "account"))) return x;
        }
        return null;
    }

    /** 群成员身份：项目创建者为群主；项目管理员为群管理员，群主另设/撤销的以设的为准 */
    private String type(String tid, JsonObject membership) {
        int role = i(membership, "role");
        if (role == 3) return "Owner";
        JsonObject u = st.get("users", s(membership, "userId"));
        JsonObject x = managerRow(tid, s(u, "neteaseAccid"));
        boolean manager = x != null ? Store.b(x, "manager") : role == 2;
        return manager ? "Manager" : "Normal";
    }

    private JsonObject team(JsonObject p, JsonObject viewer) {
        String pid = s(p, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", pid);
        o.addProperty("name", s(p, "projectName"));
        JsonObject creator = st.get("users", s(p, "creatorId"));
        o.addProperty("creator", s(creator, "neteaseAccid"));
        o.addProperty("isMyTeam", membership(pid, s(viewer, "id")) != null);
        return o;
    }

    private JsonObject member(String tid, JsonObject m, JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("tid", tid);
        o.addProperty("account", s(u, "neteaseAccid"));
        o.addProperty("type", type(tid, m));
        o.addProperty("joinTime", Long.parseLong(s(m, "id")));
        return o;
    }

    private JsonArray users(Iterable<JsonObject> us) {
        JsonArray out = new JsonArray();
        for (JsonObject u : us) {
            JsonObject o = new JsonObject();
            o.addProperty("account", s(u, "neteaseAccid"));
            o.addProperty("name", s(u, "username"));
            o.addProperty("avatar", s(u, "headimgKey"));
            out.add(o);
        }
        return out;
    }

    // ---- 消息 ----

    private long lastMessageId() {
        long last = 0;
        for (JsonObject m : st.all("im_messages")) last = Math.max(last, Long.parseLong(s(m, "id")));
        return last;
    }

    private boolean visible(JsonObject m, JsonObject u) {
        String me = s(u, "neteaseAccid");
        if ("Team".equals(s(m, "sessionType"))) return membership(s(m, "to"), s(u, "id")) != null;
        return me.equals(s(m, "to")) || me.equals(s(m, "from"));
    }

    /** 一个会话的消息（按发送顺序）：群聊要求在群里，单聊是双方之间的 */
    private List<JsonObject> session(JsonObject u, String type, String sid) {
        String me = s(u, "neteaseAccid");
        if ("Team".equals(type)) {
            inTeam(sid, u);
            return st.where("im_messages", m -> "Team".equals(s(m, "sessionType")) && sid.equals(s(m, "to")));
        }
        return st.where("im_messages", m -> "P2P".equals(s(m, "sessionType"))
                && ((me.equals(s(m, "from")) && sid.equals(s(m, "to"))) || (sid.equals(s(m, "from")) && me.equals(s(m, "to")))));
    }

    private JsonObject message(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(m, "id"));
        o.addProperty("uuid", s(m, "uuid"));
        o.addProperty("sessionType", s(m, "sessionType"));
        o.addProperty("from", s(m, "from"));
        JsonObject from = st.find("users", "neteaseAccid", s(m, "from"));
        o.addProperty("fromNick", s(from, "username"));
        o.addProperty("to", s(m, "to"));
        o.addProperty("content", s(m, "content"));
        o.addProperty("attach", s(m, "attach"));
        o.addProperty("time", Long.parseLong(s(m, "time")));
        return o;
    }
}
