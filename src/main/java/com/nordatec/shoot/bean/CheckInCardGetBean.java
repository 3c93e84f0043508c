/*
 * Read-only snapshot used for clocking in: the status with its text, the allowed way, a location
 * with its allowed distance, a list of Wi-Fi entries, the time type, the record time and a token.
 */
package com.nordatec.shoot.bean;

import java.util.ArrayList;

/**
 * 当前打卡状态：way 1 全部 2 仅wifi 3 仅地点；timeType 1 上班；state 1 正常
 */
public class CheckInCardGetBean {
    private int state;
    private String desc;
    private int way;
    private int distance;
    /**
     * Coordinates arrive as strings and must be parsed before they can be used as numbers.
     */
    private String lat;
    private String lng;
    private ArrayList<CreateCheckingInBean.WifiBean> wifiList;
    private int timeType;
    private String recordTime;
    /**
     * Kept as received; nothing here checks it.
     */
    private String token;

    public int getState() {
        return state;
    }

    public String getDesc() {
        return desc;
    }

    public int getWay() {
        return way;
    }

    public int getDistance() {
        return distance;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public ArrayList<CreateCheckingInBean.WifiBean> getWifiList() {
        return wifiList;
    }

    public int getTimeType() {
        return timeType;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getToken() {
        return token;
    }
}
