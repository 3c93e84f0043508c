/*
 * One work search hit: id, kind code, title, cover picture, author avatar and name, and update
 * time, all read-only.
 */
package com.nordatec.shoot.bean;

/**
 * 工作搜索结果。type 0 巡视 1 旁站 2 材料进场 3 隐蔽工程验收 4 联系单
 */
public class WorkSearchBean {
    private String id;
    /**
     * An absent type reads as the int default 0, which is the same code the class comment gives
     * the first kind.
     */
    private int type;
    private String title;
    private PicBean pictureUrl;
    private PicBean avator;
    private String userName;
    private String updateTime;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public PicBean getPictureUrl() {
        return pictureUrl;
    }

    public PicBean getAvator() {
        return avator;
    }

    public String getUserName() {
        return userName;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
