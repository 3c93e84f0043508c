/* Stand-in for Baidu map SDK MyLocationConfiguration (not served): the members this app calls. */
package com.baidu.mapapi.map;

/**
 * 定位图层的显示方式
 */
public class MyLocationConfiguration {
    public enum LocationMode {
        NORMAL
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
    }
}
