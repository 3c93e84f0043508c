/*
 * Holds one public projectId string that callers set and read directly, with no accessors.
 */
package com.nordatec.shoot.bean;

public class RiskResquest {
    public String projectId;
}
