/*
 * List row for choosing a material entry record: id, titles, content, the creator's avatar, name
 * and creation time, attached pictures, and a select flag that tracks whether the user has checked
 * the row.
 */
package com.nordatec.shoot.ui.project.witness_test.adapter;

import com.nordatec.shoot.bean.PicBean;

import java.util.ArrayList;

/**
 * 选择材料进场记录列表项；select 为选中状态
 */
public class ChooseMaterialEntity {
    private String id;
    private String titles;
    private String content;
    private PicBean avatar;
    private String creatorName;
    private String createdAt;
    /**
     * The getter and setter hand over the same ArrayList reference, so edits to the returned list
     * change this entity; it stays null until set.
     */
    private ArrayList<PicBean> pictureUrls;
    /**
     * Starts false, Java's default, so a new row is unselected until setSelect(true).
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public ArrayList<PicBean> getPictureUrls() {
        return pictureUrls;
    }

    public void setPictureUrls(ArrayList<PicBean> pictureUrls) {
        this.pictureUrls = pictureUrls;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
