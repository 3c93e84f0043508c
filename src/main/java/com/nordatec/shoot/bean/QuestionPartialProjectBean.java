/*
 * Read-only question record: its text, a rectification note, a reminder time, picture and video
 * lists of PicBean, and the users it is pushed to.
 */
package com.nordatec.shoot.bean;

import java.util.List;

/**
 * 隐蔽工程验收中的问题
 */
public class QuestionPartialProjectBean {
    private String content;
    private String rectification;
    /**
     * A primitive long, so an absent value reads as 0 rather than null.
     */
    private long timeReminder;
    private List<PicBean> picture;
    private List<PicBean> video;
    private List<User> users;

    public String getContent() {
        return content;
    }

    public String getRectification() {
        return rectification;
    }

    public long getTimeReminder() {
        return timeReminder;
    }

    public List<PicBean> getPicture() {
        return picture;
    }

    public List<PicBean> getVideo() {
        return video;
    }

    public List<User> getUsers() {
        return users;
    }

    /**
     * 问题推送人
     */
    public static class User {
        private String id;
        private String username;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }
    }
}
