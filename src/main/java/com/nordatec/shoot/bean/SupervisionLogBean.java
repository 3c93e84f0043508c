/*
 * Log list page: each entry is an id and a log date string, read through getters from the stored
 * list.
 */
package com.nordatec.shoot.bean;

import java.util.ArrayList;

/**
 * 监理日志列表
 */
public class SupervisionLogBean {
    private ArrayList<ArrayBean> array;

    public ArrayList<ArrayBean> getArray() {
        return array;
    }

    public static class ArrayBean {
        private String id;
        private String logDate;

        public String getId() {
            return id;
        }

        public String getLogDate() {
            return logDate;
        }
    }
}
