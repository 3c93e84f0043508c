/*
 * Holds the fields of one witness-sampling record: sample time, spot, name, number, quantity and
 * taker, engineering and project ids and name, unit, file name and path, remark, position, push
 * and witnessUserNmae. It also holds lists of attachments, examining reports, construction work
 * relations and material details. Every member is a getter or setter over a single field, so no
 * value is checked, converted or defaulted here. Nested material data reuses
 * MaterialDetailDtoBean, and attachments and examining reports share UploadAnnexBean.
 */
package com.nordatec.shoot.bean;

import java.util.List;

/**
 * This class does not implement Parcelable, so it cannot be put into an Intent or Bundle as it
 * stands; the MaterialDetailDtoBean entries inside it can.
 */
@SuppressWarnings("ALL")
public class MaterialWitnessRespondBean {

    /**
     * Times are kept as primitive longs, so an absent value reads as 0.
     */
    private long sampleTime;
    private String sampleSpot;
    private String sampleUsername;
    private String engineeringId;
    private String id;
    private String projectId;
    private String userId;
    private String sampleName;
    private long reminderTime;
    private String unit;
    private String fileName;
    /**
     * examiningReport is a plain int, separate from the examiningReports list, and setting one
     * does not touch the other.
     */
    private int examiningReport;
    private String unitId;
    private String filePath;
    /**
     * A primitive int, so a quantity that was never set reads as 0 rather than null.
     */
    private int sampleQuantity;
    private String materialNameId;
    private String sampleNumber;
    private String remark;
    private String position;
    private String push;
    private String engineeringName;
    private String witnessUserNmae;
    /**
     * Every list field starts null and stays null until its setter runs, so callers must handle
     * null before iterating.
     */
    private List<UploadAnnexBean> attachmentsDetailsRespList;

    /**
     * A primitive int that is 0 when never set; this class places no limit on which values it
     * holds.
     */
    private int disposeType;
    private List<UploadAnnexBean> examiningReports;

    public int getDisposeType() {
        return disposeType;
    }

    public void setDisposeType(int disposeType) {
        this.disposeType = disposeType;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the returned list changes this
     * bean; the other list getters behave the same way.
     */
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

    /**
     * Declared between methods but behaves like any other field, null until
     * setConstructionWorkRelationReqList runs.
     */
    private List<PostConstructionBean> constructionWorkRelationReqList;

    /**
     * Uses the Parcelable MaterialDetailDtoBean, so single entries can be passed between
     * components even though this holder cannot.
     */
    private List<MaterialDetailDtoBean> materialDetailDto;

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

    public String getMaterialNameId() {
        return materialNameId;
    }

    public void setMaterialNameId(String materialNameId) {
        this.materialNameId = materialNameId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getPush() {
        return push;
    }

    public void setPush(String push) {
        this.push = push;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getReminderTime() {
        return reminderTime;
    }

    public void setReminderTime(long reminderTime) {
        this.reminderTime = reminderTime;
    }

    public String getSampleName() {
        return sampleName;
    }

    public void setSampleName(String sampleName) {
        this.sampleName = sampleName;
    }

    public String getSampleNumber() {
        return sampleNumber;
    }

    public void setSampleNumber(String sampleNumber) {
        this.sampleNumber = sampleNumber;
    }

    public int getSampleQuantity() {
        return sampleQuantity;
    }

    public void setSampleQuantity(int sampleQuantity) {
        this.sampleQuantity = sampleQuantity;
    }

    public String getSampleSpot() {
        return sampleSpot;
    }

    public void setSampleSpot(String sampleSpot) {
        this.sampleSpot = sampleSpot;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public long getSampleTime() {
        return sampleTime;
    }

    public void setSampleTime(long sampleTime) {
        this.sampleTime = sampleTime;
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

    public List<MaterialDetailDtoBean> getMaterialDetailDto() {
        return materialDetailDto;
    }

    public void setMaterialDetailDto(List<MaterialDetailDtoBean> materialDetailDto) {
        this.materialDetailDto = materialDetailDto;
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
}
