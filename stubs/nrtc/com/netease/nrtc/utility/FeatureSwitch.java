/* Stand-in for the NRTC SDK FeatureSwitch (not served): the member the app's VideoReceiver calls. */
package com.netease.nrtc.utility;

/**
 * 功能开关。开关由服务端下发，这里没有下发，全部关闭。
 */
public final class FeatureSwitch {

    private static long enabledFeatures;

    private FeatureSwitch() {
    }

    public static boolean isEnabled(long feature) {
        return feature >= 0 && feature < 64 && (enabledFeatures & (1L << feature)) != 0;
    }
}
