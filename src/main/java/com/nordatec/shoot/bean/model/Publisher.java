/*
 * Minimal publisher identity: id, name and avatar URLs in two sizes.
 */
package com.nordatec.shoot.bean.model;

public class Publisher {
    public String id;
    public String username;
    public String headimgUrl;
    public String smallHeadimgUrl;
}
