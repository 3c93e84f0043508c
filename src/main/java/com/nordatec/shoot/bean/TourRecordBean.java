/*
 * One page of work records: its page number and that page's RecordBean list, which is null when
 * absent.
 */
package com.nordatec.shoot.bean;

import java.util.List;

/**
 * 工作记录分页列表
 */
public class TourRecordBean {
    private int currentPage;
    private List<RecordBean> array;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<RecordBean> getArray() {
        return array;
    }
}
