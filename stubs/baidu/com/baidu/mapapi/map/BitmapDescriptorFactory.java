/* Stand-in for Baidu map SDK BitmapDescriptorFactory (not served): the member this app calls. */
package com.baidu.mapapi.map;

/**
 * 生成覆盖物图标
 */
public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor();
    }
}
