/* Stand-in for the NIM SDK (basesdk; its IM work runs against NetEase's cloud, which can't be had): the members this app calls. */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * SDK 入口：初始化与各服务。服务都由 {@link NimCore} 实现。
 */
public class NIMClient {

    /**
     * 初始化（应用启动时）。给了 LoginInfo 时自动登录。
     */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NimCore.get().init(context, options);
        if (info != null) {
            NimCore.get().login(info);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        return (T) NimCore.get();
    }

    /**
     * 开关通知栏提醒（收到不在看的会话的消息时）
     */
    public static void toggleNotification(boolean on) {
        NimCore.get().notification = on;
    }
}
