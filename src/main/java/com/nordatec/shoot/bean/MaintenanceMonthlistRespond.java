/*
 * One page of maintenance batches: paging counters, plus entries with creator, unit, avatar, batch
 * label and a record count.
 */
package com.nordatec.shoot.bean;

import java.util.List;

public class MaintenanceMonthlistRespond {


    public int perPage;
    public int currentPage;
    public int totalPage;
    public int totalPageNo;
    public int total;
    public List<ArrayBean> array;

    public static class ArrayBean {

        public PicBean avatar;
        public int maintenanceRecordCount;
        public String maintenanceUnit;
        public String creatorName;
        public String createdAt;
        public String batch;
        public String headimgKey;
    }
}
