/*
 * Pairs a user id with a display name, set only through the two-argument constructor and read
 * through the getters.
 */
package com.nordatec.shoot.bean;

/**
 * 旁站监理人员
 */
public class PostSupervisorBean {
    private String userId;
    private String userName;

    /**
     * Leaves both fields null.
     */
    public PostSupervisorBean() {
    }

    public PostSupervisorBean(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
