/*
 * Holds paging counters as public ints and an array of ArrayBean entries, each carrying four
 * strings and a long equipmentId, all read directly without accessors.
 */
package com.nordatec.shoot.bean;

import java.util.List;

public class SpecialEquipmentListBean {

    public int totalPageNo;
    public int perPage;
    public int currentPage;
    public int totalPage;
    public int total;
    public List<ArrayBean> array;

    public static class ArrayBean {

        public String equipmentTypeName;
        public String maintenanceData;
        public String pictures;
        public String specification;
        public long equipmentId;
    }
}
