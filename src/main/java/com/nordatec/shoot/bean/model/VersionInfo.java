/*
 * An app version record: id, version string, download link, numeric channel code and creation and
 * update time strings.
 */
package com.nordatec.shoot.bean.model;

public class VersionInfo {
    public String id;
    public String version;
    public String link; // app下载地址
    public int channel; // 1为IOS App前端配置的版本,2为anroid App前端配置的版本
    public String createAt;  //版本创建时间
    public String updatedAt;  //版本更新时间

    @Override
    public String toString() {
        return "VersionInfo{" +
                "channel=" + channel +
                ", createAt='" + createAt + '\'' +
                ", id='" + id + '\'' +
                ", link='" + link + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
