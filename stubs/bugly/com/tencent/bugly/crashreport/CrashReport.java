/* Stand-in for Tencent Bugly CrashReport (not served on this host): the members this app calls. Reports nothing and leaves the default crash handler alone. */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    /** 崩溃上报初始化：不上报，不做任何事。 */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
