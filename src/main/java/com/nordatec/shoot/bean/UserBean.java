/*
 * Reporter as shown in lists: an avatar picture and a user name, both read-only and null when
 * absent.
 */
package com.nordatec.shoot.bean;

/**
 * 填报人
 */
public class UserBean {
    private PicBean avator;
    private String userName;

    public PicBean getAvator() {
        return avator;
    }

    public String getUserName() {
        return userName;
    }
}
