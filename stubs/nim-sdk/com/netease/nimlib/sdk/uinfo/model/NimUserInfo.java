/* Stand-in for the NIM SDK (basesdk; its IM work runs against NetEase's cloud, which can't be had): the members this app calls. */
package com.netease.nimlib.sdk.uinfo.model;

/**
 * 云信用户资料（帐号、名字）
 */
public interface NimUserInfo {
    String getAccount();

    String getName();
}
