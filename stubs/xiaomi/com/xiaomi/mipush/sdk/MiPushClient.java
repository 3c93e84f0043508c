/* Stand-in for Xiaomi push SDK MiPushClient (not served; a push service that can't be had): the member the NIM SDK stand-in calls. */
package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * 小米推送客户端。这里没有小米推送服务：注册不会成功，所以没有注册 id。
 */
public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
        // 推送服务不可用，注册请求无处可发
    }
}
