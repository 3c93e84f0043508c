/*
 * A meeting's title, content, creator id and name, numeric status with description, and an
 * isParticipant flag.
 */
package com.nordatec.shoot.bean.model;

public class Meeting {
    public String title;
    public String content;
    public String creatorId;
    public String creatorName;
    public int meetingStatus;
    public String meetingStatusDescription;
    public boolean isParticipant;
}
