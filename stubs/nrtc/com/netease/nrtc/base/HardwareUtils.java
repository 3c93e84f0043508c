/* Stand-in for the NRTC SDK HardwareUtils (not served): the member the app's VideoReceiver calls. */
package com.netease.nrtc.base;

import android.content.Context;

public final class HardwareUtils {

    private HardwareUtils() {
    }

    /**
     * 当前设备的硬件编解码是否在黑名单中。这里没有黑名单表，所以总是不在。
     */
    public static boolean isBlacklisted(Context context) {
        return false;
    }
}
