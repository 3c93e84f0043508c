/*
 * One meeting participant: member id, phone, name, avatar URLs, and that member's own numeric
 * meeting status with description.
 */
package com.nordatec.shoot.bean.model;

public class MeetingMember {
    public String meetingUserId;
    public String phone;
    public String username;
    public String headimgUrl;
    public String smallHeadimgUrl;
    public int meetingStatus;
    public String meetingStatusDescription;
}
