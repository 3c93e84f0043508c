/*
 * Holds a single meeting id field and has no behaviour.
 */
package com.nordatec.shoot.bean.model;

public class CreateMeeting {
    public String meetingId;
}
