/* Stand-in for the NIM SDK (basesdk; its IM work runs against NetEase's cloud, which can't be had): the members this app calls. */
package com.netease.nimlib.sdk.msg;

/**
 * 通知栏文字定制（应用给的是 null，用默认文字）。
 */
public interface MessageNotifierCustomization {
}
