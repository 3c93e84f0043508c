/*
 * Read-only record of one clock-in: its id, two numeric codes, the time as a string, a
 * description, a tip and a work type.
 */
package com.nordatec.shoot.bean;

/**
 * 个人某天的打卡记录
 */
public class CheckInRecordPersonnelBean {
    private String recordId;
    /**
     * type and state are plain ints whose values are not defined in this class.
     */
    private int type;
    private int state;
    private String recordTime;
    private String desc;
    private String tip;
    private String workType;

    public String getRecordId() {
        return recordId;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getTip() {
        return tip;
    }

    public String getWorkType() {
        return workType;
    }
}
