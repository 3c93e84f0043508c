/* Stand-in for Baidu map SDK CoordUtil (not served): the members this app calls. */
package com.baidu.mapapi.model;

import com.baidu.mapapi.model.inner.Point;
import com.baidu.mapapi.utils.DistanceUtil;

/**
 * 经纬度与墨卡托投影点的换算
 */
public class CoordUtil {
    private static final double R = 6378137.0;

    /** 经纬度转成墨卡托投影点（米） */
    public static Point ll2point(LatLng ll) {
        if (ll == null) {
            return null;
        }
        double x = R * Math.toRadians(ll.longitude);
        double y = R * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(ll.latitude) / 2));
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    /** 两个投影点在地面上的距离（米） */
    public static double getDistance(Point p1, Point p2) {
        return DistanceUtil.getDistance(point2ll(p1), point2ll(p2));
    }

    private static LatLng point2ll(Point p) {
        double lon = Math.toDegrees(p.x / R);
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(p.y / R)) - Math.PI / 2);
        return new LatLng(lat, lon);
    }
}
