/*
 * Read-only list row for one application: its id, its kind, a review state, a description and the
 * creation time as a long.
 */
package com.nordatec.shoot.bean;

/**
 * 请假/补卡申请列表项。state 0 为请假，其余为补卡
 */
public class ApplyForListBean {
    private String id;
    private int state;
    /**
     * A separate int from state; its values are not defined in this class.
     */
    private int examineState;
    private String desc;
    private long createAt;

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public int getExamineState() {
        return examineState;
    }

    public String getDesc() {
        return desc;
    }

    public long getCreateAt() {
        return createAt;
    }
}
