/*
 * Plain data item of the meeting and coordination chooser: id, type name, title, creator avatar
 * and name, creation time, and a selection flag. Getters and setters map one-to-one to the fields,
 * and ChooseBillingEntity adds a picture to it.
 */
package com.nordatec.shoot.ui.project.daily_weekly.adapter;

import com.nordatec.shoot.bean.PicBean;

/**
 * 选择会议及协调列表项；select 为选中状态
 */
public class ChooseMeetingEntity {
    private String id;
    private String typeName;
    private String titles;
    private PicBean avatar;
    private String creatorName;
    /**
     * Kept as the string it was given; no date parsing is done here.
     */
    private String createdAt;
    /**
     * Defaults to false; only setSelect changes it.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public PicBean getAvatar() {
        return avatar;
    }

    public void setAvatar(PicBean avatar) {
        this.avatar = avatar;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
