/*
 * Collects the values a user enters for a witness record before submission. That covers plain
 * fields, create and update lists of attachments and construction units, the selected construction
 * items in workList, and the picked files in upLoadFiles. Getters and setters pass values straight
 * through, with no copying or checks. The one piece of logic is isDataEmpty, which reports whether
 * any of fourteen chosen fields holds input. It lets a caller tell an untouched form from one
 * holding entered data.
 */
package com.nordatec.shoot.bean;

import android.text.TextUtils;

import com.nordatec.shoot.adapter.entity.UpLoadFile;

import java.util.List;

public class OtherWitnessSubmitBean {

    private String engineeringId;
    private String engineeringName;
    private int examiningReport;
    private String id;
    private String inspectionArea;
    private int inspectionQuantity;
    private String remark;
    private long reminderTime;
    private String sampleUsername;
    private String testContent;
    private long witnessTime;
    private String userId;
    /**
     * Here the name is a plain username, where OtherWitnessRespondBean carries witnessUserNmae;
     * the two beans share no fields or conversions.
     */
    private String username;
    private String projectId;
    /**
     * The create and update lists use the same element types. Nothing here decides which pair a
     * caller fills, and both pairs may be set at the same time.
     */
    private List<UploadAnnexBean> createAttachmentsReqList;
    private List<PostConstructionBean> createWitnessUnitReqList;
    private String push;

    private String unitId;//分部分项工程ID
    private String unit;//分部分项工程
    private String inspectionName;//取样部位
    private String inspectionUnit;//拟检试验单位

    private List<UploadAnnexBean> updateAttachmentsReqList;//修改证书和附件
    private List<PostConstructionBean> updateWintessUnitReqList;//修改分部分项

    /**
     * isDataEmpty reads this list: a non-null list with at least one element counts as input.
     */
    private List<PostConstructionBean> workList;//所选分部分项

    /**
     * Holds UpLoadFile entries, a separate type from the UploadAnnexBean attachment lists.
     * isDataEmpty checks only this file list, not the attachment lists.
     */
    private List<UpLoadFile> upLoadFiles;//选择的文件列表

    public String getEngineeringId() {
        return engineeringId;
    }

    public void setEngineeringId(String engineeringId) {
        this.engineeringId = engineeringId;
    }

    public String getEngineeringName() {
        return engineeringName;
    }

    public void setEngineeringName(String engineeringName) {
        this.engineeringName = engineeringName;
    }

    public int getExaminingReport() {
        return examiningReport;
    }

    public void setExaminingReport(int examiningReport) {
        this.examiningReport = examiningReport;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPush() {
        return push;
    }

    public void setPush(String push) {
        this.push = push;
    }

    public String getInspectionArea() {
        return inspectionArea;
    }

    public void setInspectionArea(String inspectionArea) {
        this.inspectionArea = inspectionArea;
    }

    public int getInspectionQuantity() {
        return inspectionQuantity;
    }

    public void setInspectionQuantity(int inspectionQuantity) {
        this.inspectionQuantity = inspectionQuantity;
    }

    public String getTestContent() {
        return testContent;
    }

    public void setTestContent(String testContent) {
        this.testContent = testContent;
    }

    public long getWitnessTime() {
        return witnessTime;
    }

    public void setWitnessTime(long witnessTime) {
        this.witnessTime = witnessTime;
    }

    public long getReminderTime() {
        return reminderTime;
    }

    public void setReminderTime(long reminderTime) {
        this.reminderTime = reminderTime;
    }

    public String getSampleUsername() {
        return sampleUsername;
    }

    public void setSampleUsername(String sampleUsername) {
        this.sampleUsername = sampleUsername;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public List<UploadAnnexBean> getUpdateAttachmentsReqList() {
        return updateAttachmentsReqList;
    }

    public void setUpdateAttachmentsReqList(List<UploadAnnexBean> updateAttachmentsReqList) {
        this.updateAttachmentsReqList = updateAttachmentsReqList;
    }

    public List<PostConstructionBean> getUpdateWintessUnitReqList() {
        return updateWintessUnitReqList;
    }

    public void setUpdateWintessUnitReqList(List<PostConstructionBean> updateWintessUnitReqList) {
        this.updateWintessUnitReqList = updateWintessUnitReqList;
    }

    public List<UploadAnnexBean> getCreateAttachmentsReqList() {
        return createAttachmentsReqList;
    }

    public void setCreateAttachmentsReqList(List<UploadAnnexBean> createAttachmentsReqList) {
        this.createAttachmentsReqList = createAttachmentsReqList;
    }

    public List<PostConstructionBean> getCreateWitnessUnitReqList() {
        return createWitnessUnitReqList;
    }

    public void setCreateWitnessUnitReqList(List<PostConstructionBean> createWitnessUnitReqList) {
        this.createWitnessUnitReqList = createWitnessUnitReqList;
    }

    public List<PostConstructionBean> getWorkList() {
        return workList;
    }

    public void setWorkList(List<PostConstructionBean> workList) {
        this.workList = workList;
    }

    public List<UpLoadFile> getUpLoadFiles() {
        return upLoadFiles;
    }

    public void setUpLoadFiles(List<UpLoadFile> upLoadFiles) {
        this.upLoadFiles = upLoadFiles;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getInspectionName() {
        return inspectionName;
    }

    public void setInspectionName(String inspectionName) {
        this.inspectionName = inspectionName;
    }

    public String getInspectionUnit() {
        return inspectionUnit;
    }

    public void setInspectionUnit(String inspectionUnit) {
        this.inspectionUnit = inspectionUnit;
    }

    /**
     * Returns false as soon as any checked field holds a value and true only when all fourteen
     * pass. The checked fields are three numbers, two lists and nine strings. Fields such as
     * engineeringName, unit, id, projectId, push, username, examiningReport and the create and
     * update lists are never consulted. For example, a bean with only unit set to "A" still
     * returns true. A bean with only inspectionQuantity set to 3 returns false at the second
     * check.
     */
    public boolean isDataEmpty() {
        // A number counts as input when it is non-zero, so a value deliberately set to 0 cannot be
        // told apart from one never set.
        if (reminderTime != 0) {
            return false;
        }
        if (inspectionQuantity != 0) {
            return false;
        }
        if (witnessTime != 0) {
            return false;
        }
        // A null list and an empty list are both treated as no input.
        if (workList != null && workList.size() > 0) {
            return false;
        }
        // TextUtils.isEmpty is true for null and for "" only, so a string of spaces such as " "
        // counts as input and makes the result false.
        if (!TextUtils.isEmpty(engineeringId)) {
            return false;
        }
        if (!TextUtils.isEmpty(unitId)) {
            return false;
        }
        if (!TextUtils.isEmpty(inspectionName)) {
            return false;
        }
        if (!TextUtils.isEmpty(inspectionUnit)) {
            return false;
        }
        if (!TextUtils.isEmpty(inspectionArea)) {
            return false;
        }
        if (!TextUtils.isEmpty(testContent)) {
            return false;
        }
        if (!TextUtils.isEmpty(sampleUsername)) {
            return false;
        }
        if (upLoadFiles != null && upLoadFiles.size() > 0) {
            return false;
        }
        if (!TextUtils.isEmpty(userId)) {
            return false;
        }
        if (!TextUtils.isEmpty(remark)) {
            return false;
        }
        // Reached only when every one of the fourteen checks found its field unset.
        return true;
    }
}
