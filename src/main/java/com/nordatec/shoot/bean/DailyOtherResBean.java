/*
 * Read-only item for one linked record of either kind. orderNo and meetingName sit side by side,
 * and the one that does not apply to the kind may be null.
 */
package com.nordatec.shoot.bean;

/**
 * 日报关联的联系单/会议
 */
public class DailyOtherResBean {
    private String id;
    private int type;
    private String orderNo;
    private String meetingName;
    private PicBean pictureUrl;
    private PicBean avatar;
    private String username;
    /**
     * Creation time as a long, while some other beans keep their times as strings.
     */
    private long createdTime;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public PicBean getPictureUrl() {
        return pictureUrl;
    }

    public PicBean getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public long getCreatedTime() {
        return createdTime;
    }
}
