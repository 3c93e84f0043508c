/*
 * Holds an openid, nickname, avatar URL, and a numeric sex code with its description.
 */
package com.nordatec.shoot.bean.model;

public class QQ {
    public String openid;
    public String nickname;
    public String figureurlQq;
    public int sex;
    public String sexDescription;
}
