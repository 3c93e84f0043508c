/*
 * Paged task list result: paging counters at the top and one ArrayBean per task in array, all
 * public fields with no logic.
 */
package com.nordatec.shoot.bean;

import java.util.List;

public class TaskBean {

    public ExtrasBean extras;
    public int total;
    public int perPage;
    public int currentPage;
    public int totalPage;
    public int totalPageNo;
    public List<ArrayBean> array;

    /**
     * Declares no fields, so it carries nothing of its own.
     */
    public static class ExtrasBean {
    }

    public static class ArrayBean {
        /**
         * Times here are longs while taskDate, notiTime and createdAt are strings; no conversion
         * happens in this class.
         */
        public long endTime;
        public int issingle;
        public String creatorId;
        public long startTime;
        public String executorId;
        public String frequencyName;
        public String title;
        public long deadline;
        public PicBean avatar;
        public String notiTime;
        public int frequency;
        public String id;
        public List<String> userNames;
        public String taskDate;
        public String username;
        public String createdAt;
        public int status;
        public boolean expired;
        public String projectName;
        public int taskType;
    }
}
