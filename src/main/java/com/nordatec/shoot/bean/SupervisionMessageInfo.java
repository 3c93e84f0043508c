/*
 * Public-field record pairing a project id with a boolean status and an int count.
 */
package com.nordatec.shoot.bean;

public class SupervisionMessageInfo {
    public String projectId;
    public boolean status;
    public int count;
}
