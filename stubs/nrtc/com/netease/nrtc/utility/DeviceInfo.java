/* Stand-in for the NRTC SDK DeviceInfo (not served): the members the app's VideoReceiver reads. */
package com.netease.nrtc.utility;

import android.content.Context;

/**
 * 设备信息。没有硬件编解码探测，hwSupported 为 false。
 */
public final class DeviceInfo {

    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public Context context;

    public boolean hwSupported;

    public static DeviceInfo get() {
        return INSTANCE;
    }
}
