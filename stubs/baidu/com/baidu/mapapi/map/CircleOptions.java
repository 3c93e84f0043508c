/* Stand-in for Baidu map SDK CircleOptions (not served): the members this app calls. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * 圆形覆盖物
 */
public class CircleOptions extends OverlayOptions {
    public CircleOptions fillColor(int color) {
        return this;
    }

    public CircleOptions center(LatLng center) {
        return this;
    }

    /** 半径（米） */
    public CircleOptions radius(int radius) {
        return this;
    }
}
