/* Stand-in for Baidu map SDK LatLng (not served): the members this app calls. */
package com.baidu.mapapi.model;

/**
 * 经纬度坐标
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "latitude: " + latitude + ", longitude: " + longitude;
    }
}
