/*
 * Names a log entry and locates its file by both storage key and URL.
 */
package com.nordatec.shoot.bean.model;

public class FileLog {
    public String logId;
    public String logName;
    public String logFileKey;
    public String logFileUrl;
}
