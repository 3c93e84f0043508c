/*
 * A third-party account profile: openid, nickname, avatar URL, numeric sex with description, and
 * province, city and country.
 */
package com.nordatec.shoot.bean.model;

public class Wechat {
    public String openid;
    public String nickname;
    public String headimgUrl;
    public int sex;
    public String sexDescription;
    public String province;
    public String city;
    public String country;
}
