/*
 * Holds the editable state of one inspection question: its description, photos, chosen responsible
 * members, a time value, a requirement text and an editability flag. QuestionAdapter reads it when
 * binding a row and writes desc and requirement back as the user types.
 */
package com.nordatec.shoot.ui.project.tour.adapter;

import com.nordatec.shoot.bean.model.Member;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class QuerstionEntity {

    private int index;
    private String desc;
    /**
     * When null, QuestionAdapter hides the whole photo section; an empty list still shows it.
     */
    private List<LocalMedia> photos;
    private List<Member> pusher;
    private long tipTime;
    private String requirement;
    /**
     * 0 means the question can still be edited and deleted in QuestionAdapter; any other value
     * locks it.
     */
    private int allowModify=0 ;

    public int getAllowModify() {
        return allowModify;
    }

    public void setAllowModify(int allowModify) {
        this.allowModify = allowModify;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public long getTipTime() {
        return tipTime;
    }

    public void setTipTime(long tipTime) {
        this.tipTime = tipTime;
    }

    public List<Member> getPusher() {
        return pusher;
    }

    public void setPusher(List<Member> pusher) {
        this.pusher = pusher;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<LocalMedia> getPhotos() {
        return photos;
    }

    public void setPhotos(List<LocalMedia> photos) {
        this.photos = photos;
    }

}
