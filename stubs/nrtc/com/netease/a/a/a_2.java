/* Stand-in for the NetEase camera SDK's internal logger class (not served; the app's com.netease.a.a.a.a.c calls it as a_2, since an SDK class com.netease.a.a.a would clash with package com.netease.a.a.a): the member that file calls. */
package com.netease.a.a;

import android.util.Log;

public final class a_2 {

    private a_2() {
    }

    /**
     * 记录一条错误日志
     */
    public static void c(String tag, String message) {
        Log.e(tag, message);
    }
}
