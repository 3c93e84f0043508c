/*
 * Gson target for the push extra JSON; JpushReceiver reads ext.
 */
package com.nordatec.shoot.service;

/**
 * Jpush 推送附加数据
 *
 */
public class JpushJump {
    public String ext;

    public String code;
    public String uuid;
}
