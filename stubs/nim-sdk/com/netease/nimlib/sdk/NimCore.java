/* Stand-in for the NIM SDK (basesdk; its IM work runs against NetEase's cloud, which can't be had): the working core behind NIMClient's services. */
package com.netease.nimlib.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.nordatec.shoot.api.base.ApiManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * SDK 各服务的实现。云信的云端由应用的替代后端担任：在应用自己的基地址（{@link ApiManager#END_POINT}）下的
 * api/im/* 接口，用登录的云信帐号与令牌（accid/token 参数）认证。群就是项目（群 id = 项目 id，成员 = 项目成员），
 * 消息存在后端，所以两个帐号能互相收到。登录后每秒向后端拉一次新消息。
 * 请求在一个后台线程上依次执行；回调与通知都在主线程。
 */
public final class NimCore implements AuthService, MsgService, MsgServiceObserve, TeamService, TeamServiceObserver,
        UserService, UserServiceObserve, FriendServiceObserve {

    private static final NimCore INSTANCE = new NimCore();
    private static final long POLL_MS = 1000;

    public static NimCore get() {
        return INSTANCE;
    }

    private final OkHttpClient http = new OkHttpClient();
    private final ExecutorService io = Executors.newSingleThreadExecutor(daemon("nim-io"));
    private final ScheduledExecutorService poller = Executors.newSingleThreadScheduledExecutor(daemon("nim-sync"));

    private Context context;
    private SDKOptions options;
    boolean notification;
    private MsgAttachmentParser parser;

    /** 当前登录；登录换人时 generation 加一，旧的拉取随之停下 */
    private volatile LoginInfo login;
    private volatile int generation;
    private long lastId;
    private volatile String chattingId;
    private volatile SessionTypeEnum chattingType = SessionTypeEnum.None;

    private final Map<String, TeamImpl> teams = new ConcurrentHashMap<>();
    private final Map<String, UserImpl> users = new ConcurrentHashMap<>();

    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<Team>>> teamUpdateObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<Team>> teamRemoveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<TeamMember>>> memberUpdateObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<TeamMember>> memberRemoveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<NimUserInfo>>> userObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<FriendChangedNotify>> friendObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<BlackListChangedNotify>> blackListObservers = new CopyOnWriteArrayList<>();

    private NimCore() {
        // New messages reach this stub only by polling the backend every POLL_MS milliseconds (one
        // second), while the NIM SDK has the server push them over its own long-lived connection.
        poller.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                final int gen = generation;
                if (login == null) {
                    return;
                }
                try {
                    // 拉取也排在请求线程上，和发送、已读不交错
                    io.submit(new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            if (gen == generation && login != null) {
                                sync();
                            }
                            return null;
                        }
                    }).get();
                } catch (Exception ignored) {
                    // 后端暂时连不上：下一轮再拉
                }
            }
        }, POLL_MS, POLL_MS, TimeUnit.MILLISECONDS);
    }

    /** 应用启动：之前的登录、本地缓存与观察者都不再有效（相当于新进程） */
    void init(Context context, SDKOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
        login = null;
        generation++;
        chattingId = null;
        chattingType = SessionTypeEnum.None;
        teams.clear();
        users.clear();
        for (List<?> l : new List<?>[]{receiveObservers, recentObservers, teamUpdateObservers, teamRemoveObservers,
                memberUpdateObservers, memberRemoveObservers, userObservers, friendObservers, blackListObservers}) {
            l.clear();
        }
    }

    // ---------------- 登录 ----------------

    @Override
    public AbortableFuture<LoginInfo> login(final LoginInfo info) {
        return new Call<>(new Callable<LoginInfo>() {
            @Override
            public LoginInfo call() throws Exception {
                JSONObject data = request("POST", "api/im/login", info, "accid", info.getAccount()).getJSONObject("data");
                generation++;
                login = info;
                teams.clear();
                lastId = data.optLong("lastId");
                final List<Team> list = new ArrayList<>();
                JSONArray ts = data.optJSONArray("teams");
                for (int i = 0; ts != null && i < ts.length(); i++) {
                    TeamImpl t = new TeamImpl(ts.getJSONObject(i));
                    teams.put(t.id, t);
                    list.add(t);
                }
                putUsers(data.optJSONArray("users"));
                if (!list.isEmpty()) {
                    fire(teamUpdateObservers, list);
                }
                return info;
            }
        });
    }

    // ---------------- 消息 ----------------

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    /**
     * The resend flag is ignored in this stub; in the NIM SDK it marks the call as a resend of a
     * message that was sent before.
     */
    @Override
    public InvocationFuture<Void> sendMessage(final IMMessage message, boolean resend) {
        final Msg m = (Msg) message;
        final LoginInfo me = login;
        if (me != null) {
            m.fromAccount = me.getAccount();
            UserImpl u = users.get(m.fromAccount);
            m.fromNick = u != null ? u.name : null;
        }
        return new Call<>(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                JSONObject data = request("POST", "api/im/send", need(), "sessionType", m.sessionType.name(),
                        "to", m.sessionId, "uuid", m.uuid, "content", m.content,
                        "attach", m.attachment == null ? null : m.attachment.toJson(true)).getJSONObject("data");
                m.time = data.optLong("time", m.time);
                refreshRecent();
                return null;
            }
        });
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(final IMMessage anchor, final QueryDirectionEnum direction,
                                                                final int limit, final boolean asc) {
        return new Call<>(new Callable<List<IMMessage>>() {
            @Override
            public List<IMMessage> call() throws Exception {
                JSONArray arr = request("GET", "api/im/history", need(), "sessionType", anchor.getSessionType().name(),
                        "sessionId", anchor.getSessionId(), "time", String.valueOf(anchor.getTime()),
                        "direction", direction.name(), "limit", String.valueOf(limit)).getJSONArray("data");
                List<IMMessage> out = new ArrayList<>();
                for (int i = 0; i < arr.length(); i++) {
                    out.add(toMsg(arr.getJSONObject(i)));
                }
                if (!asc) {
                    java.util.Collections.reverse(out);
                }
                return out;
            }
        });
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return new Call<>(new Callable<List<RecentContact>>() {
            @Override
            public List<RecentContact> call() throws Exception {
                return recents();
            }
        });
    }

    @Override
    public void setChattingAccount(final String account, final SessionTypeEnum sessionType) {
        chattingId = account;
        chattingType = sessionType;
        if (sessionType == SessionTypeEnum.None || TextUtils.isEmpty(account) || login == null) {
            return;
        }
        new Call<>(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                markRead(sessionType, account);
                refreshRecent();
                return null;
            }
        });
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        observe(receiveObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        observe(recentObservers, observer, register);
    }

    /** 拉取新到的消息：交给收消息的观察者，正在看的会话记为已读，再刷新最近会话 */
    private void sync() throws Exception {
        JSONObject data = request("GET", "api/im/sync", need(), "after", String.valueOf(lastId)).getJSONObject("data");
        lastId = data.optLong("lastId", lastId);
        JSONArray arr = data.getJSONArray("messages");
        if (arr.length() == 0) {
            return;
        }
        putUsers(data.optJSONArray("users"));
        final List<IMMessage> received = new ArrayList<>();
        boolean chatting = false;
        for (int i = 0; i < arr.length(); i++) {
            Msg m = toMsg(arr.getJSONObject(i));
            received.add(m);
            if (m.sessionType == chattingType && TextUtils.equals(m.sessionId, chattingId)) {
                chatting = true;
            } else {
                notifyBar(m);
            }
        }
        if (chatting) {
            markRead(chattingType, chattingId);
        }
        fire(receiveObservers, received);
        refreshRecent();
    }

    private void markRead(SessionTypeEnum type, String sessionId) throws Exception {
        request("POST", "api/im/read", need(), "sessionType", type.name(), "sessionId", sessionId);
    }

    private List<RecentContact> recents() throws Exception {
        JSONArray arr = request("GET", "api/im/recent", need()).getJSONArray("data");
        List<RecentContact> out = new ArrayList<>();
        for (int i = 0; i < arr.length(); i++) {
            JSONObject o = arr.getJSONObject(i);
            Recent r = new Recent();
            r.contactId = o.getString("sessionId");
            r.sessionType = SessionTypeEnum.valueOf(o.getString("sessionType"));
            r.content = str(o, "content");
            r.attachment = parse(str(o, "attach"));
            r.time = o.optLong("time");
            r.unread = o.optInt("unread");
            out.add(r);
        }
        return out;
    }

    private void refreshRecent() throws Exception {
        fire(recentObservers, recents());
    }

    /** 通知栏提醒（打开了提醒、应用给了图标时） */
    private void notifyBar(Msg m) {
        if (!notification || context == null || options == null || options.userInfoProvider == null) {
            return;
        }
        int icon = options.userInfoProvider.getDefaultIconResId();
        if (icon == 0) {
            return;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel("nim_message", "消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        String name = options.userInfoProvider.getDisplayNameForMessageNotifier(m.fromAccount, m.sessionId, m.sessionType);
        nm.notify(m.sessionId.hashCode(), new NotificationCompat.Builder(context, "nim_message")
                .setSmallIcon(icon)
                .setContentTitle(name)
                .setContentText(TextUtils.isEmpty(m.content) ? "[消息]" : m.content)
                .setAutoCancel(true)
                .build());
    }

    // ---------------- 群 ----------------

    @Override
    public Team queryTeamBlock(String teamId) {
        return teamId == null ? null : teams.get(teamId);
    }

    @Override
    public InvocationFuture<Team> queryTeam(final String teamId) {
        return new Call<>(new Callable<Team>() {
            @Override
            public Team call() throws Exception {
                TeamImpl t = new TeamImpl(request("GET", "api/im/team", need(), "tid", teamId).getJSONObject("data"));
                teams.put(t.id, t);
                return t;
            }
        });
    }

    @Override
    public InvocationFuture<List<TeamMember>> queryMemberList(final String teamId) {
        return new Call<>(new Callable<List<TeamMember>>() {
            @Override
            public List<TeamMember> call() throws Exception {
                return members(teamId, null);
            }
        });
    }

    @Override
    public InvocationFuture<TeamMember> queryTeamMember(final String teamId, final String account) {
        return new Call<>(new Callable<TeamMember>() {
            @Override
            public TeamMember call() throws Exception {
                List<TeamMember> l = members(teamId, account);
                if (l.isEmpty()) {
                    throw new Failure(804);
                }
                return l.get(0);
            }
        });
    }

    @Override
    public InvocationFuture<Void> removeMember(final String teamId, final String account) {
        return new Call<>(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                JSONObject o = request("POST", "api/im/removeMember", need(), "tid", teamId, "account", account).getJSONObject("data");
                fire(memberRemoveObservers, new MemberImpl(o));
                return null;
            }
        });
    }

    @Override
    public InvocationFuture<List<TeamMember>> addManagers(String teamId, List<String> accounts) {
        return setManagers(teamId, accounts, true);
    }

    @Override
    public InvocationFuture<List<TeamMember>> removeManagers(String teamId, List<String> accounts) {
        return setManagers(teamId, accounts, false);
    }

    private InvocationFuture<List<TeamMember>> setManagers(final String teamId, final List<String> accounts, final boolean manager) {
        return new Call<>(new Callable<List<TeamMember>>() {
            @Override
            public List<TeamMember> call() throws Exception {
                JSONArray arr = request("POST", "api/im/managers", need(), "tid", teamId,
                        "accounts", TextUtils.join(",", accounts), "manager", String.valueOf(manager)).getJSONArray("data");
                List<TeamMember> out = new ArrayList<>();
                for (int i = 0; i < arr.length(); i++) {
                    out.add(new MemberImpl(arr.getJSONObject(i)));
                }
                fire(memberUpdateObservers, out);
                return out;
            }
        });
    }

    private List<TeamMember> members(String teamId, String account) throws Exception {
        JSONObject data = request("GET", "api/im/members", need(), "tid", teamId, "account", account).getJSONObject("data");
        putUsers(data.optJSONArray("users"));
        JSONArray arr = data.getJSONArray("members");
        List<TeamMember> out = new ArrayList<>();
        for (int i = 0; i < arr.length(); i++) {
            out.add(new MemberImpl(arr.getJSONObject(i)));
        }
        return out;
    }

    @Override
    public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
        observe(teamUpdateObservers, observer, register);
    }

    @Override
    public void observeTeamRemove(Observer<Team> observer, boolean register) {
        observe(teamRemoveObservers, observer, register);
    }

    @Override
    public void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register) {
        observe(memberUpdateObservers, observer, register);
    }

    @Override
    public void observeMemberRemove(Observer<TeamMember> observer, boolean register) {
        observe(memberRemoveObservers, observer, register);
    }

    // ---------------- 用户资料、好友 ----------------

    @Override
    public NimUserInfo getUserInfo(String account) {
        return account == null ? null : users.get(account);
    }

    @Override
    public void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) {
        observe(userObservers, observer, register);
    }

    @Override
    public void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register) {
        observe(friendObservers, observer, register);
    }

    @Override
    public void observeBlackListChangedNotify(Observer<BlackListChangedNotify> observer, boolean register) {
        observe(blackListObservers, observer, register);
    }

    /** 记下后端给的用户资料；有新的或改了的通知观察者 */
    private void putUsers(JSONArray arr) throws JSONException {
        List<NimUserInfo> changed = new ArrayList<>();
        for (int i = 0; arr != null && i < arr.length(); i++) {
            UserImpl u = new UserImpl(arr.getJSONObject(i));
            UserImpl old = users.put(u.account, u);
            if (old == null || !TextUtils.equals(old.name, u.name) || !TextUtils.equals(old.avatar, u.avatar)) {
                changed.add(u);
            }
        }
        if (!changed.isEmpty()) {
            fire(userObservers, changed);
        }
    }

    // ---------------- 工具 ----------------

    private LoginInfo need() throws Failure {
        LoginInfo l = login;
        if (l == null) {
            throw new Failure(1000); // 未登录
        }
        return l;
    }

    /**
     * 调用后端：带上帐号与令牌，回答信封里 errCode 不是 200 时按失败码抛出。
     */
    private JSONObject request(String method, String path, LoginInfo auth, String... kv) throws IOException, JSONException, Failure {
        HttpUrl url = HttpUrl.parse(ApiManager.END_POINT + path);
        Request.Builder b = new Request.Builder();
        if ("GET".equals(method)) {
            HttpUrl.Builder ub = url.newBuilder().addQueryParameter("accid", auth.getAccount()).addQueryParameter("token", auth.getToken());
            for (int i = 0; i < kv.length; i += 2) {
                if (kv[i + 1] != null) {
                    ub.addQueryParameter(kv[i], kv[i + 1]);
                }
            }
            b.url(ub.build());
        } else {
            FormBody.Builder fb = new FormBody.Builder().add("accid", auth.getAccount()).add("token", auth.getToken());
            for (int i = 0; i < kv.length; i += 2) {
                if (kv[i + 1] != null) {
                    fb.add(kv[i], kv[i + 1]);
                }
            }
            b.url(url).post(fb.build());
        }
        try (Response resp = http.newCall(b.build()).execute()) {
            if (!resp.isSuccessful()) {
                throw new Failure(resp.code());
            }
            JSONObject o = new JSONObject(resp.body().string());
            int code = o.getJSONObject("status").optInt("errCode", 200);
            if (code != 200) {
                throw new Failure(code);
            }
            return o;
        }
    }

    private Msg toMsg(JSONObject o) throws JSONException {
        Msg m = new Msg();
        m.uuid = o.getString("uuid");
        m.sessionType = SessionTypeEnum.valueOf(o.getString("sessionType"));
        m.fromAccount = o.getString("from");
        m.fromNick = str(o, "fromNick");
        m.content = str(o, "content");
        m.time = o.optLong("time");
        boolean mine = login != null && m.fromAccount.equals(login.getAccount());
        m.direct = mine ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
        // 单聊的会话 id 是对方帐号
        m.sessionId = m.sessionType == SessionTypeEnum.P2P && !mine ? m.fromAccount : o.getString("to");
        m.attachment = parse(str(o, "attach"));
        return m;
    }

    private MsgAttachment parse(String attach) {
        if (TextUtils.isEmpty(attach) || "null".equals(attach) || parser == null) {
            return null;
        }
        try {
            return parser.parse(attach);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** 没有或为 null 时返回 null */
    static String str(JSONObject o, String key) {
        return o.isNull(key) ? null : o.optString(key);
    }

    private static <T> void observe(List<Observer<T>> list, Observer<T> o, boolean register) {
        if (o == null) {
            return;
        }
        if (register) {
            if (!list.contains(o)) {
                list.add(o);
            }
        } else {
            list.remove(o);
        }
    }

    private static <T> void fire(final List<Observer<T>> list, final T event) {
        main(new Runnable() {
            @Override
            public void run() {
                for (Observer<T> o : list) {
                    o.onEvent(event);
                }
            }
        });
    }

    private static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static java.util.concurrent.ThreadFactory daemon(final String name) {
        return new java.util.concurrent.ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, name);
                t.setDaemon(true);
                return t;
            }
        };
    }

    /** 后端回答的失败码（302 帐号或令牌不对，803 群不存在，804 不在群里 ...） */
    static final class Failure extends Exception {
        final int code;

        Failure(int code) {
            super("code " + code);
            this.code = code;
        }
    }

    /**
     * 在请求线程上执行、结果在主线程回调的请求
     */
    final class Call<T> implements AbortableFuture<T> {
        private RequestCallback<T> callback;
        private boolean done;
        private T result;
        private int code;
        private Throwable error;

        Call(final Callable<T> work) {
            io.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        T r = work.call();
                        finish(r, 0, null);
                    } catch (Failure f) {
                        finish(null, f.code, null);
                    } catch (Throwable t) {
                        finish(null, 0, t);
                    }
                }
            });
        }

        private synchronized void finish(T r, int code, Throwable error) {
            this.result = r;
            this.code = code;
            this.error = error;
            done = true;
            deliver();
        }

        @Override
        public synchronized void setCallback(RequestCallback<T> callback) {
            this.callback = callback;
            deliver();
        }

        private void deliver() {
            if (!done || callback == null) {
                return;
            }
            final RequestCallback<T> c = callback;
            callback = null;
            main(new Runnable() {
                @Override
                public void run() {
                    if (error != null) {
                        c.onException(error);
                    } else if (code != 0) {
                        c.onFailed(code);
                    } else {
                        c.onSuccess(result);
                    }
                }
            });
        }
    }

    // ---------------- 数据对象 ----------------

    public static final class Msg implements IMMessage {
        String uuid;
        String sessionId;
        SessionTypeEnum sessionType;
        String fromAccount;
        String fromNick;
        String content;
        public long time;
        MsgDirectionEnum direct;
        MsgAttachment attachment;

        /** 本帐号要发出的新消息 */
        public static Msg outgoing(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
            Msg m = new Msg();
            m.uuid = UUID.randomUUID().toString().replace("-", "");
            m.sessionId = sessionId;
            m.sessionType = sessionType;
            m.content = content;
            m.attachment = attachment;
            m.time = System.currentTimeMillis();
            m.direct = MsgDirectionEnum.Out;
            LoginInfo l = INSTANCE.login;
            m.fromAccount = l == null ? null : l.getAccount();
            return m;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getFromAccount() {
            return fromAccount;
        }

        @Override
        public String getFromNick() {
            return fromNick;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public MsgDirectionEnum getDirect() {
            return direct;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }

        /**
         * The push text is dropped in this stub, while the NIM SDK stores it on the message for
         * the offline push notification.
         */
        @Override
        public void setPushContent(String pushContent) {
        }

        /**
         * The push payload is dropped in this stub, while the NIM SDK attaches it to the message's
         * offline push.
         */
        @Override
        public void setPushPayload(Map<String, Object> pushPayload) {
        }

        @Override
        public String toString() {
            return "IMMessage{" + sessionType + ":" + sessionId + ", from=" + fromAccount + ", content=" + content + "}";
        }
    }

    static final class Recent implements RecentContact {
        String contactId;
        SessionTypeEnum sessionType;
        String content;
        MsgAttachment attachment;
        long time;
        int unread;

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public int getUnreadCount() {
            return unread;
        }
    }

    static final class TeamImpl implements Team {
        final String id;
        final String name;
        final String creator;
        final boolean myTeam;

        TeamImpl(JSONObject o) throws JSONException {
            id = o.getString("id");
            name = str(o, "name");
            creator = str(o, "creator");
            myTeam = o.optBoolean("isMyTeam");
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getCreator() {
            return creator;
        }

        /**
         * Every team reports Advanced in this stub, unlike the NIM SDK, where a team reports the
         * type it really has (normal or advanced).
         */
        @Override
        public TeamTypeEnum getType() {
            return TeamTypeEnum.Advanced;
        }

        @Override
        public boolean isMyTeam() {
            return myTeam;
        }
    }

    static final class MemberImpl implements TeamMember {
        final String account;
        final TeamMemberType type;
        final long joinTime;

        MemberImpl(JSONObject o) throws JSONException {
            account = o.getString("account");
            type = TeamMemberType.valueOf(o.getString("type"));
            joinTime = o.optLong("joinTime");
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public TeamMemberType getType() {
            return type;
        }

        @Override
        public long getJoinTime() {
            return joinTime;
        }
    }

    static final class UserImpl implements NimUserInfo {
        final String account;
        final String name;
        final String avatar;

        UserImpl(JSONObject o) throws JSONException {
            account = o.getString("account");
            name = str(o, "name");
            avatar = str(o, "avatar");
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }
    }
}
