/* Stand-in for Xiaomi push SDK MiPushClient (not served; a push service that can't be had): the members the served NIM mix-push code calls. */
package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * 小米推送客户端。这里没有小米推送服务：注册不会成功，所以没有注册 id。
 */
public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
        // 推送服务不可用，注册请求无处可发
    }

    /**
     * @return 注册 id；从未注册成功，所以为 null
     */
    public static String getRegId(Context context) {
        return null;
    }

    public static void clearNotification(Context context) {
        // 小米推送从未发出通知，没有可清除的
    }
}
