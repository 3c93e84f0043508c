/*
 * Holds a status with a message and an int code, plus a list of title and content entries, all as
 * public fields with no logic.
 */
package com.nordatec.shoot.bean;

import java.util.List;

public class Problem {

    public List<DataBean> data;
    public StatusBean status;

    public static class StatusBean {
        public String message;
        public int code;

    }

    public static class DataBean {
        public String title;
        public String content;
    }
}
