/* Stand-in for Baidu map SDK CircleOptions (not served): the members this app calls. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * 圆形覆盖物
 */
public class CircleOptions extends OverlayOptions {
    int fillColor;
    LatLng center;
    int radius;

    public CircleOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    /** 半径（米） */
    public CircleOptions radius(int radius) {
        this.radius = radius;
        return this;
    }
}
