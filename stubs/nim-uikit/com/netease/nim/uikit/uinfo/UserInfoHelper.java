/* Stand-in for the NIM UI kit UserInfoHelper (the kit is not served): the members this app calls, plus the user-name and avatar lookups the other stand-ins share, over the NIM SDK stand-in (stubs/nim-sdk) user service. */
package com.netease.nim.uikit.uinfo;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public final class UserInfoHelper {

    private static final UserInfoObservable observable = new UserInfoObservable();

    private static final Observer<List<NimUserInfo>> sdkObserver = new Observer<List<NimUserInfo>>() {
        @Override
        public void onEvent(List<NimUserInfo> users) {
            List<String> accounts = new ArrayList<>();
            for (NimUserInfo u : users) {
                accounts.add(u.getAccount());
            }
            observable.notifyObservers(accounts);
        }
    };

    private UserInfoHelper() {
    }

    public static void registerObserver(UserInfoObservable.UserInfoObserver observer) {
        observable.registerObserver(observer);
    }

    public static void unregisterObserver(UserInfoObservable.UserInfoObserver observer) {
        observable.unregisterObserver(observer);
    }

    /**
     * 开始/停止接收 SDK 的用户资料变更通知（NimUIKit.init 时开始）。
     */
    public static void registerSdkObserver(boolean register) {
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(sdkObserver, register);
    }

    /**
     * @return 用户昵称；SDK 本地没有资料时为帐号本身
     */
    public static String getUserName(String account) {
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
        if (info != null && !TextUtils.isEmpty(info.getName())) {
            return info.getName();
        }
        return account;
    }

    /**
     * @return 默认头像（应用资源 drawable/nim_default_img），没有时为 0
     */
    public static int getDefaultAvatarResId(Context context) {
        return context.getResources().getIdentifier("nim_default_img", "drawable", context.getPackageName());
    }
}
