/* Stand-in for Tencent X5 (TBS) QbSdk (the X5 SDK is not served on this host): the members this app calls. No X5 core is ever available. */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class QbSdk {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    /** 内核设置：没有 X5 内核，设置无处可用，不做任何事。 */
    public static void initTbsSettings(Map<String, Object> settings) {
    }

    /** 初始化 X5 环境：内核不可用，在主线程回调 onCoreInitFinished 与 onViewInitFinished(false)，应用用系统 WebView。 */
    public static void initX5Environment(Context context, final PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }

    /**
     * 用 X5 文件阅读器打开本地文件：没有 X5 内核无法打开，返回 -1，并在主线程回调失败说明。
     */
    public static int openFileReader(Context context, String filePath, HashMap<String, String> params,
                                     final ValueCallback<String> callback) {
        if (callback != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onReceiveValue("openFileReader failed: X5 core not available");
                }
            });
        }
        return -1;
    }
}
