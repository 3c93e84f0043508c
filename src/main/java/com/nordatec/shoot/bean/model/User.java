/*
 * A user's profile: both id and userId, neteaseAccid with its token, the current project id, and
 * the phone in plain and encoded form. It also holds avatar URL, name, a birthday string, and sex
 * and job-title codes with their descriptions.
 */
package com.nordatec.shoot.bean.model;

public class User {
    public String id;
    public String userId;
    public String neteaseToken;
    public String neteaseAccid;
    public String currentProjectId;
    public String phone;
    public String encodedPhone;
    public String headimgUrl;
    public String username;
    public String birthday;          //注意：该birthday是1970-01-01 13:30:00
    public int sex;
    public String sexDescription;
    public String jobTitleDescription;
    public int jobTitle;
}
