/* Stand-in for fileselectlibrary DoubleUtils (not served): the members this app calls. */
package com.tea.fileselectlibrary.utils;

import android.os.SystemClock;

public class DoubleUtils {
    private static final long SHORT_INTERVAL = 500;
    /** 第一次调用从不算重复（开机不足 0.5 秒时也不算） */
    private static long lastClickTime = -SHORT_INTERVAL;

    /** 距上次调用不足 0.5 秒时为 true（视为重复点击） */
    public static synchronized boolean isFastDoubleClickShort() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < SHORT_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
