/*
 * Holds an appid and appsecret pair as plain public strings.
 */
package com.nordatec.shoot.bean.model;

public class Key {
    public String appid;
    public String appsecret;
}
