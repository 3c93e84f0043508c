/*
 * One page of maintenance days. Each day has a date, a first flag, and counts named atQuestion,
 * not and noProblem.
 */
package com.nordatec.shoot.bean;

import java.util.List;

public class MaintenanceRecordList {


    public int perPage;
    public int currentPage;
    public int totalPage;
    public int totalPageNo;
    public int total;
    public ExtrasBean extras;
    public List<ArrayBean> array;

    /**
     * Has no fields, so any extras content has nowhere to go.
     */
    public static class ExtrasBean {
    }

    public static class ArrayBean {

        public String maintenanceDate;
        public boolean isFirst;
        public int atQuestionCount;
        public int notCount;
        public int noProblemCount;
    }
}
