/* Stand-in for Baidu map SDK BitmapDescriptor (not served). */
package com.baidu.mapapi.map;

/**
 * 覆盖物图标，记下图片资源 id
 */
public class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
