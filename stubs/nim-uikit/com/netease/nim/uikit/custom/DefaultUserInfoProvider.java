/* Stand-in for the NIM UI kit DefaultUserInfoProvider (the kit is not served): the SDK's user-info provider, over the NIM SDK stand-in (stubs/nim-sdk) user service. */
package com.netease.nim.uikit.custom;

import android.content.Context;

import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

/**
 * 给 SDK 通知栏用的用户资料：名字取 SDK 本地的用户资料，头像用默认图（返回 null 时 SDK 用默认图标）。
 */
public class DefaultUserInfoProvider implements UserInfoProvider {

    private final Context context;

    public DefaultUserInfoProvider(Context context) {
        this.context = context;
    }

    @Override
    public int getDefaultIconResId() {
        return UserInfoHelper.getDefaultAvatarResId(context);
    }

    @Override
    public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
        return UserInfoHelper.getUserName(account);
    }
}
