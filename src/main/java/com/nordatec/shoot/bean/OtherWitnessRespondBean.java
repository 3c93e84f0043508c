/*
 * Holds one witness record as plain fields: identifiers, names, quantities, two long timestamps, a
 * single file name and path, and three lists of attachment and construction beans. It has no logic
 * of its own. Every getter returns the stored value and every setter overwrites it. Nothing is
 * validated, defaulted or copied, so unset strings and lists stay null and unset numbers stay 0.
 * Compared with OtherWitnessSubmitBean, it carries witnessUserNmae, disposeType and a file name
 * and path instead of that class's create and update lists, its username, and its isDataEmpty
 * check.
 */
package com.nordatec.shoot.bean;

import java.util.List;

public class OtherWitnessRespondBean {

    private String engineeringId;
    private String engineeringName;
    /**
     * Kept as an int next to the examiningReports list; no method here derives one from the other,
     * so a caller must keep the two in step if they are meant to agree.
     */
    private int examiningReport;
    private String id;
    private String inspectionArea;
    private int inspectionQuantity;
    private String remark;
    /**
     * Stored as a raw long with no unit or conversion applied here; an unset value reads back as
     * 0, the same as an explicit 0.
     */
    private long reminderTime;
    private String sampleUsername;
    private String testContent;
    private long witnessTime;
    private String userId;
    /**
     * The getter and setter use this same spelling, witnessUserNmae, so callers must refer to the
     * value under this name.
     */
    private String witnessUserNmae;
    private String projectId;
    /**
     * A plain int with no range check; an unset bean reports 0.
     */
    private int disposeType;
    /**
     * A single file name and path stored beside the attachment lists; nothing here links them to
     * any entry in those lists.
     */
    private String fileName;
    private String filePath;
    private String unitId;//分部分项工程ID
    private String unit;//分部分项工程
    private String inspectionName;//取样部位
    private String inspectionUnit;//拟检试验单位
    /**
     * Held as a String rather than a boolean, so any text, including null, passes through
     * unchanged.
     */
    private String push;

    /**
     * The getters return the same list object the setters received, not a copy. A caller that
     * edits a returned list therefore changes this bean as well. Both lists may be null.
     */
    private List<UploadAnnexBean> examiningReports;//证书
    private List<UploadAnnexBean> attachmentsDetailsRespList;//附件
    /**
     * Its elements are PostConstructionBean, which is Parcelable; this holder itself is not.
     */
    private List<PostConstructionBean> constructionWorkRelationReqList;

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

    public String getWitnessUserNmae() {
        return witnessUserNmae;
    }

    public void setWitnessUserNmae(String witnessUserNmae) {
        this.witnessUserNmae = witnessUserNmae;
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

    public List<UploadAnnexBean> getAttachmentsDetailsRespList() {
        return attachmentsDetailsRespList;
    }

    public void setAttachmentsDetailsRespList(List<UploadAnnexBean> attachmentsDetailsRespList) {
        this.attachmentsDetailsRespList = attachmentsDetailsRespList;
    }

    public List<PostConstructionBean> getConstructionWorkRelationReqList() {
        return constructionWorkRelationReqList;
    }

    public void setConstructionWorkRelationReqList(List<PostConstructionBean> constructionWorkRelationReqList) {
        this.constructionWorkRelationReqList = constructionWorkRelationReqList;
    }

    public int getDisposeType() {
        return disposeType;
    }

    public void setDisposeType(int disposeType) {
        this.disposeType = disposeType;
    }

    public List<UploadAnnexBean> getExaminingReports() {
        return examiningReports;
    }

    public void setExaminingReports(List<UploadAnnexBean> examiningReports) {
        this.examiningReports = examiningReports;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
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
}
