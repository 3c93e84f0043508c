/*
 * Describes an invitee: role code, names, avatar URLs and an encoded phone.
 */
package com.nordatec.shoot.bean;

public class InvitationInfo {

    public int role;
    public String username;
    public String userId;
    public String headimgUrl;
    public String smallHeadimgUrl;
    public String encodedPhone;
    public String roleDescription;

    /**
     * True only for role codes 1, 2 or 3. Codes 0, 4 or negative give false.
     */
    public boolean isProjectMember() {
        return role == 1 || role == 2 || role == 3;
    }
}
