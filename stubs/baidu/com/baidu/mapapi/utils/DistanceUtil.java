/* Stand-in for Baidu map SDK DistanceUtil (not served): the member this app calls. */
package com.baidu.mapapi.utils;

import android.location.Location;

import com.baidu.mapapi.model.LatLng;

/**
 * 两点间的地面距离
 */
public class DistanceUtil {
    /** 两点间的距离（米）；任一点为空时返回 -1 */
    public static double getDistance(LatLng p1, LatLng p2) {
        if (p1 == null || p2 == null) {
            return -1;
        }
        float[] results = new float[1];
        Location.distanceBetween(p1.latitude, p1.longitude, p2.latitude, p2.longitude, results);
        return results[0];
    }
}
