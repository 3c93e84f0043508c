/* Stand-in for the NRTC SDK CpuInfo (not served): the member the app's VideoReceiver calls. */
package com.netease.nrtc.utility;

public final class CpuInfo {

    private CpuInfo() {
    }

    public static int getCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
