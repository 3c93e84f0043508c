/*
 * One page of maintenance status records. Each record has unit, creator, time and batch, a
 * location and Bluetooth number with status names and codes, a remark, and pictures kept both as
 * one string and as a list of picture objects.
 */
package com.nordatec.shoot.bean;

import java.util.List;

public class MaintenanceStatusRecordRespond {


    public int perPage;
    public int currentPage;
    public int totalPage;
    public int totalPageNo;
    public int total;
    public List<ArrayBean> array;

    public static class ArrayBean {

        public String statusName;
        public String maintenanceUnit;
        public String creatorName;
        public String createdAt;
        public String batch;
        public String pictures;
        public int number;
        public String remark;
        public String locationName;
        public String bluetoothNumber;
        public String bluetoothStatusName;
        public int status;
        public int bluetoothStatus;
        public List<PicBean> pictureUrls;
    }
}
