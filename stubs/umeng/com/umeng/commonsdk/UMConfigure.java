/* Stand-in for Umeng common SDK UMConfigure (not served: its jar fails verification on this host): the members this app calls. Records and sends nothing. */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    /** 预初始化：统计不上报，不做任何事。 */
    public static void preInit(Context context, String appkey, String channel) {
    }

    /** 正式初始化：统计不上报，不做任何事。 */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
