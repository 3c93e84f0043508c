/*
 * Setter-only request body for one clock-in, filled in by the caller.
 */
package com.nordatec.shoot.bean;

/**
 * 上下班打卡提交：way 1 wifi 2 地点；state 0 正常 1 异常
 */
public class CheckInCardPostBean {
    private int way;
    /**
     * Two separate Wi-Fi fields; which of them get filled is up to the caller.
     */
    private String wifiName;
    private String wifiSsid;
    /**
     * Doubles here, while CheckInCardGetBean carries its coordinates as strings.
     */
    private double lat;
    private double lng;
    private String address;
    /**
     * An int defaults to 0, and 0 already means normal, so a state that is never set counts as
     * normal.
     */
    private int state;
    private String recordDay;
    private String token;
    /**
     * Like way, this defaults to 0 when no value is set; nothing here checks the range.
     */
    private int timeType;

    public void setWay(int way) {
        this.way = way;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setRecordDay(String recordDay) {
        this.recordDay = recordDay;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }
}
