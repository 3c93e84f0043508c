/*
 * Combines one Meeting with three MeetingMember lists split by response: agreed, still waiting for
 * confirmation, and refused.
 */
package com.nordatec.shoot.bean.model;

import java.util.List;

public class MeetingInfo {
    public Meeting meeting;
    public List<MeetingMember> agreeUsers;
    public List<MeetingMember> waitConfirmedUsers;
    public List<MeetingMember> refuseUsers;
}
