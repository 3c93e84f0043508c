/*
 * Static helpers for screen metrics, clipboard, app and process info, the soft keyboard and
 * network state. Methods without a Context parameter read BaseApp.getContext(), so they need the
 * application context in place; the two network-type checks can also show a toast when the answer
 * is no.
 */
package com.nordatec.shoot.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.nordatec.shoot.base.BaseApp;

import java.util.List;

/**
 * 常用的设备、界面工具
 */
public class CommonUtil {

    /**
     * Adds 0.5 before truncation to round to the nearest pixel: 10 dp at density 2.75 is 27.5,
     * plus 0.5 gives 28.
     */
    public static int dp2px(int dp) {
        return (int) (dp * BaseApp.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽度 px
     */
    public static int getScreenWidth() {
        return BaseApp.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 复制文字到剪贴板
     *
     * @return 是否成功
     */
    public static boolean copyToClipBoard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing clipboard service or null text returns false without touching the clipboard.
        if (cm == null || text == null) {
            return false;
        }
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    /**
     * 数字转汉字，如 12 → 十二
     */
    public static String convertNumber2Chinese(int number) {
        return NumberToCH.numberToCH(number);
    }

    public static String getApplicationName(Context context) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = pm.getApplicationLabel(info);
        // Falls back to the package name when no label resolves.
        return label != null ? label.toString() : context.getPackageName();
    }

    /**
     * 当前进程名
     */
    public static String getCurProcessName(Context context) {
        // Android 9 and later expose the process name directly, without a process list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        // Older versions match this process's pid against the running processes the
        // ActivityManager reports.
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.pid == pid) {
                        return process.processName;
                    }
                }
            }
        }
        // Reached when the manager or list is missing or no pid matches; by default the main
        // process is named after the package.
        return context.getPackageName();
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 when the package info cannot be read.
        return info != null ? info.versionCode : 0;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Empty string rather than null when the package info cannot be read.
        return info != null ? info.versionName : "";
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void hideInputMethodPanel(EditText editText) {
        // Works through the EditText's window token, so the field should be attached to the window
        // whose keyboard is open.
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 收起软键盘
     *
     * @param view 持有焦点的 View，为 null 时取 activity 当前的焦点（再没有就用窗口）
     */
    public static void hideInputMethodPanel(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Falls back in order: the given view, the focused view, then the decor view, so some view
        // always supplies the token.
        if (view == null) {
            view = activity.getCurrentFocus();
        }
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showInputMethodPanel(View view) {
        // Focus is requested first because the input method shows for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 是否安装了该包名的应用
     */
    public static boolean isApplicationExist(Context context, String packageName) {
        // Existence is tested by whether the lookup throws; the returned info is discarded.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static NetworkInfo getActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) BaseApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the connectivity service or an active network is missing; callers treat that
        // as offline.
        return cm != null ? cm.getActiveNetworkInfo() : null;
    }

    public static boolean isNetworkConnected() {
        NetworkInfo info = getActiveNetwork();
        return info != null && info.isConnected();
    }

    /**
     * 当前是否用 WiFi 上网
     *
     * @param showTip 不是时是否提示
     */
    public static boolean isNetworkWifi(boolean showTip) {
        NetworkInfo info = getActiveNetwork();
        // True only for a connected active network of Wi-Fi type; the toast shows only when the
        // result is false and showTip is true.
        boolean wifi = info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        if (!wifi && showTip) {
            BaseApp.showShortToast("当前不是WiFi网络");
        }
        return wifi;
    }

    /**
     * 当前是否用移动网络上网
     *
     * @param showTip 不是时是否提示
     */
    public static boolean isNetworkMobile(boolean showTip) {
        NetworkInfo info = getActiveNetwork();
        // Same test with the mobile type; a device on Wi-Fi returns false here even if mobile data
        // is on, since only the active network is checked.
        boolean mobile = info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
        if (!mobile && showTip) {
            BaseApp.showShortToast("当前不是移动网络");
        }
        return mobile;
    }
}
