/* Stand-in for Baidu map SDK SDKInitializer (not served): the member this app calls. */
package com.baidu.mapapi;

import android.content.Context;

/**
 * 地图 SDK 初始化。替身地图不需要 key 校验，也不发校验广播。
 */
public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
