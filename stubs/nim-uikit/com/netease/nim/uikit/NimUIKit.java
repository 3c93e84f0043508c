/* Stand-in for the NIM UI kit entry point NimUIKit (the kit is a source module, not served): the members this app calls, over the NIM SDK stand-in (stubs/nim-sdk). */
package com.netease.nim.uikit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import com.netease.nim.uikit.cache.FriendDataCache;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.session.SessionEventListener;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.HashMap;
import java.util.Map;

/**
 * UIKit 入口：登录、当前帐号、会话页面跳转、会话事件监听、自定义消息的显示类。
 * <p>
 * 会话页面由应用在清单里声明：单聊页面的 intent-filter 带 {@link #ACTION_P2P_SESSION}，群聊页面带
 * {@link #ACTION_TEAM_SESSION}（都加 category DEFAULT）。页面从 extra "account" 取会话 id。
 */
public final class NimUIKit {

    private static final String TAG = "NimUIKit";

    public static final String ACTION_P2P_SESSION = "com.netease.nim.uikit.action.P2P_SESSION";
    public static final String ACTION_TEAM_SESSION = "com.netease.nim.uikit.action.TEAM_SESSION";

    /** 当前登录的云信帐号，未登录为 null */
    public static String account;

    private static SessionEventListener sessionListener;
    private static CustomPushContentProvider customPushContentProvider;
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> msgItemViewHolders = new HashMap<>();

    private NimUIKit() {
    }

    /**
     * 初始化：让群、好友、用户资料缓存开始跟随 SDK 的变更通知。
     */
    public static void init(Context context) {
        TeamDataCache.getInstance().registerObservers(true);
        FriendDataCache.getInstance().registerObservers(true);
        UserInfoHelper.registerSdkObserver(true);
    }

    /**
     * 登录云信。成功后记下帐号再回调。
     */
    public static AbortableFuture<LoginInfo> doLogin(LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(loginInfo);
        future.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                account = param.getAccount();
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
        return future;
    }

    public static String getAccount() {
        return account;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    /**
     * Nothing in this stub assigns the provider, so this always returns null. The UI kit has a
     * setter through which the app installs its own provider.
     */
    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    /**
     * 登记某类自定义附件在消息列表里的显示类
     */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        msgItemViewHolders.put(attach, viewHolder);
    }

    /**
     * @return 该附件登记的显示类，没有登记为 null
     */
    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(MsgAttachment attachment) {
        return attachment == null ? null : msgItemViewHolders.get(attachment.getClass());
    }

    /**
     * 打开单聊
     */
    public static void startP2PSession(Context context, String account) {
        startSession(context, ACTION_P2P_SESSION, account);
    }

    /**
     * 打开群聊
     */
    public static void startTeamSession(Context context, String tid) {
        startSession(context, ACTION_TEAM_SESSION, tid);
    }

    /**
     * This stub finds the session screen through the intent-filter the app declares, and only logs
     * and returns when nothing matches. The UI kit opens its own message activities instead.
     */
    private static void startSession(Context context, String action, String sessionId) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (info == null) {
            Log.w(TAG, "no activity declared for " + action);
            return;
        }
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        intent.putExtra("account", sessionId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
