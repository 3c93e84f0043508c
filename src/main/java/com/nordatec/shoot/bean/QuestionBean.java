/*
 * Describes one question record as a set of getter/setter-backed fields with no behavior of its
 * own: text fields, a reminder timestamp, attached media and two lists, users held as the nested
 * User type and picture entries as PicBean objects. Nothing here copies or validates. Setters
 * store the given references, and getUsers and getPictureUrls return the bean's own list objects,
 * so changes made through them show in the bean.
 */
package com.nordatec.shoot.bean;

import java.util.List;

public class QuestionBean {

    private String id;
    private String titles;
    private String content;
    private String patrolContentId;
    /**
     * Kept as a single string alongside the structured pictureUrls list; no code here keeps the
     * two in step.
     */
    private String pictures;
    /**
     * Stored as a raw long; no unit or conversion is applied here.
     */
    private long timeReminder;
    private String rectification;
    private String existProBlem;
    /**
     * A single id separate from the users list below; no code here links the two.
     */
    private String pushPersonId;
    private String video;
    private List<User> users;
    private List<PicBean> pictureUrls;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<PicBean> getPictureUrls() {
        return pictureUrls;
    }

    public void setPictureUrls(List<PicBean> pictureUrls) {
        this.pictureUrls = pictureUrls;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPatrolContentId() {
        return patrolContentId;
    }

    public void setPatrolContentId(String patrolContentId) {
        this.patrolContentId = patrolContentId;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public long getTimeReminder() {
        return timeReminder;
    }

    public void setTimeReminder(long timeReminder) {
        this.timeReminder = timeReminder;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getRectification() {
        return rectification;
    }

    public void setRectification(String rectification) {
        this.rectification = rectification;
    }

    public String getExistProBlem() {
        return existProBlem;
    }

    public void setExistProBlem(String existProBlem) {
        this.existProBlem = existProBlem;
    }

    public String getPushPersonId() {
        return pushPersonId;
    }

    public void setPushPersonId(String pushPersonId) {
        this.pushPersonId = pushPersonId;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    /**
     * Minimal contact record (id, phone, username) used as the element type of the users list.
     */
    public static class User {

        private String id;
        private String phone;
        private String username;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
