/*
 * Read-only row for an attendance group, apart from selected, a flag the caller sets that stands
 * apart from the other data.
 */
package com.nordatec.shoot.bean;

import java.util.ArrayList;

/**
 * 考勤组列表项：wayType 1 全部 2 仅wifi 3 仅地点
 */
public class CheckInListBean {
    private String id;
    private String name;
    private int wayType;
    private String address;
    private int distance;
    private ArrayList<CreateCheckingInBean.WifiBean> wifiList;
    /**
     * Defaults to false; it is the only field with a setter.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getWayType() {
        return wayType;
    }

    public String getAddress() {
        return address;
    }

    public int getDistance() {
        return distance;
    }

    public ArrayList<CreateCheckingInBean.WifiBean> getWifiList() {
        return wifiList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
