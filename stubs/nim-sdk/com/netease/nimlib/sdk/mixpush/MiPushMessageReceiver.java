/* Stand-in for the NIM SDK (basesdk; its IM work runs against NetEase's cloud, which can't be had): the members this app calls. */
package com.netease.nimlib.sdk.mixpush;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

/**
 * 云信的小米推送接收器：回调都交给小米推送的基类（这里没有小米推送服务，不会收到推送）。
 */
public class MiPushMessageReceiver extends PushMessageReceiver {
}
