/* Stand-in for the NIM SDK (basesdk; its IM work runs against NetEase's cloud, which can't be had): the members this app calls. */
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

/**
 * 云信用户资料（帐号、名字、头像）
 */
public interface NimUserInfo extends UserInfoProvider.UserInfo {
}
