/* Stand-in for the NIM SDK (basesdk; its IM work runs against NetEase's cloud, which can't be had): the members this app calls. */
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushClient;

public class NIMPushClient {

    /**
     * 登记小米推送：向小米推送注册本应用（证书名只在云信后台用到）。
     */
    public static void registerMiPush(Context context, String certificateName, String appId, String appKey) {
        MiPushClient.registerPush(context, appId, appKey);
    }
}
