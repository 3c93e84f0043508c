/* Stand-in for Baidu map SDK BitmapDescriptor (not served). */
package com.baidu.mapapi.map;

/**
 * 覆盖物图标（图片资源 id 不记）
 */
public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
