/*
 * Read-only details of an attendance group: a name, rule and way codes, a location with string
 * coordinates and an allowed distance, Wi-Fi entries, the assigned users and one approver, up and
 * down times, and a weekdays string.
 */
package com.nordatec.shoot.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤组详情
 */
public class DetailCheckInBean {
    private String name;
    /**
     * rule and way are int codes whose values are not defined here.
     */
    private int rule;
    private int way;
    private String address;
    private String lat;
    private String lng;
    private int distance;
    private ArrayList<CreateCheckingInBean.WifiBean> wifiResp;
    private List<UserResp> employerResp;
    /**
     * A single approver, while employerResp is a list; either one may be null when absent.
     */
    private UserResp accepterResp;
    private String upTime;
    private String downTime;
    /**
     * Kept as one string; splitting it into days is left to the caller.
     */
    private String weekdaies;

    public String getName() {
        return name;
    }

    public int getRule() {
        return rule;
    }

    public int getWay() {
        return way;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getDistance() {
        return distance;
    }

    public ArrayList<CreateCheckingInBean.WifiBean> getWifiResp() {
        return wifiResp;
    }

    public List<UserResp> getEmployerResp() {
        return employerResp;
    }

    public UserResp getAccepterResp() {
        return accepterResp;
    }

    public String getUpTime() {
        return upTime;
    }

    public String getDownTime() {
        return downTime;
    }

    public String getWeekdaies() {
        return weekdaies;
    }

    /**
     * 考勤人员/审批人
     */
    public static class UserResp {
        private String id;
        private String userName;
        /**
         * A plain string here, while AllGroupRecordBean keeps its avatar as a PicBean.
         */
        private String avator;

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvator() {
            return avator;
        }
    }
}
