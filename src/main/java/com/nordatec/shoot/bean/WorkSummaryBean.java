/*
 * Summary list row: id, address, project, user name, avatar and cover URLs, and creation time, all
 * as read-only strings.
 */
package com.nordatec.shoot.bean;

/**
 * 工作汇总列表项
 */
public class WorkSummaryBean {
    private String id;
    private String addressName;
    private String projectName;
    private String userName;
    private String headImgUrl;
    private String cover;
    /**
     * Kept as the raw string; nothing here parses or formats it.
     */
    private String create_at;

    public String getId() {
        return id;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getCover() {
        return cover;
    }

    public String getCreate_at() {
        return create_at;
    }
}
