/*
 * Carries a leave application as plain values: approver id, post-person ids packed in one string,
 * leave type, a picture string, a reason and a type. The start and end times and their type codes
 * sit in a nested TimeReqBean. Unlike GetLeaveBean, people are plain ids rather than user objects,
 * and the times are grouped in their own object.
 */
package com.nordatec.shoot.bean;

public class LeaveBean {

    private String approverId;
    /**
     * Several ids share one String; this class neither splits nor checks them.
     */
    private String postPersonIds;
    private int leaveType;
    /**
     * A single string, unlike the structured PictureUrlBean in GetLeaveBean.
     */
    private String picture;
    private String reason;
    /**
     * Null until setTimeReq is called, so callers reading times must check it first.
     */
    private TimeReqBean timeReq;
    private int type;

    public String getApproverId() {
        return approverId;
    }

    public void setApproverId(String approverId) {
        this.approverId = approverId;
    }

    public String getPostPersonIds() {
        return postPersonIds;
    }

    public void setPostPersonIds(String postPersonIds) {
        this.postPersonIds = postPersonIds;
    }

    public int getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(int leaveType) {
        this.leaveType = leaveType;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public TimeReqBean getTimeReq() {
        return timeReq;
    }

    public void setTimeReq(TimeReqBean timeReq) {
        this.timeReq = timeReq;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Unset times and type codes stay 0. The class does not check that the end time is after the
     * start time.
     */
    public static class TimeReqBean {

        private long endTime;
        private int endType;
        private long startTime;
        private int startType;

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getEndType() {
            return endType;
        }

        public void setEndType(int endType) {
            this.endType = endType;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public int getStartType() {
            return startType;
        }

        public void setStartType(int startType) {
            this.startType = startType;
        }
    }
}
