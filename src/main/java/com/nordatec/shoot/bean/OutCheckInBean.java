/*
 * Collects an address and coordinates through setters only, with no getters, so the class only
 * carries values outward; coordinates that are never set stay 0.0.
 */
package com.nordatec.shoot.bean;

/**
 * 外出打卡提交
 */
public class OutCheckInBean {
    private String address;
    private double lat;
    private double lng;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
