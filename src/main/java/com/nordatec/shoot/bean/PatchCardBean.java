/*
 * Request body filled through setters only: the id of the record being corrected, a reason and a
 * picture string, none of them read back here.
 */
package com.nordatec.shoot.bean;

/**
 * 补卡申请
 */
public class PatchCardBean {
    private String recordId;
    private String reason;
    private String picture;

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
