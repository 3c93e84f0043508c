/* Stand-in for QQ SDK Tencent (QQ sign-in/share not available here): the members this app calls. */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * QQ 开放平台入口的替身：QQ 客户端与服务都不可用，登录和分享都在主线程异步回调 onError（未安装QQ），
 * 会话永远无效。
 */
public class Tencent {
    /** 未安装 QQ 的错误码 */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** 没有登录过，会话始终无效 */
    public boolean isSessionValid() {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        notInstalled(listener);
        return ERROR_QQ_NOT_INSTALLED;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    /**
     * 转交 QQ 界面返回的结果。这里从不打开 QQ 界面，所以没有待处理的结果，返回 false 且不回调。
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void notInstalled(final IUiListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "未安装QQ"));
            }
        });
    }
}
