/*
 * Row for a statistics list: a person, a company, a time string and two counters, all read-only.
 */
package com.nordatec.shoot.bean;

/**
 * 统计列表项（考勤、步数、工作量）
 */
public class WorkStatisticsBean {
    private PicBean avator;
    private String userName;
    private String companyName;
    private String time;
    /**
     * count and num both default to 0 when absent; which one a list shows is left to the caller.
     */
    private int count;
    private int num;

    public PicBean getAvator() {
        return avator;
    }

    public String getUserName() {
        return userName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getTime() {
        return time;
    }

    public int getCount() {
        return count;
    }

    public int getNum() {
        return num;
    }
}
