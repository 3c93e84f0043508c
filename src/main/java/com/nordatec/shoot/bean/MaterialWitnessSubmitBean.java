/*
 * Collects what a witness-sampling form carries: sample, engineering and unit fields like the
 * record bean, plus updatedAt and username, create and update lists for attachments and witness
 * units, material details, and lists of MaterialInfoBean entries, work entries and UpLoadFile
 * items. Apart from getters and setters, its one behavior is isDataEmpty. That method decides
 * whether anything was entered by testing a fixed set of fields in turn and returning false at the
 * first one that holds a value.
 */
package com.nordatec.shoot.bean;

import android.text.TextUtils;

import com.nordatec.shoot.adapter.entity.UpLoadFile;

import java.util.List;

@SuppressWarnings("all")
public class MaterialWitnessSubmitBean {

    /**
     * sampleTime and reminderTime are primitive longs that isDataEmpty treats as unset only when
     * they are 0.
     */
    private long sampleTime;
    private String updatedAt;
    private String sampleSpot;
    private String sampleUsername;
    private String engineeringId;
    private String id;
    private String projectId;
    private String userId;
    private String sampleName;
    private long reminderTime;
    private String unit;
    /**
     * isDataEmpty ignores examiningReport, so a non-zero value here alone still leaves the bean
     * reported as empty.
     */
    private int examiningReport;
    private String unitId;
    private int sampleQuantity;
    private String materialNameId;
    private String username;
    private String sampleNumber;
    private String remark;
    private String position;
    private String push;
    private String engineeringName;

    private List<MaterialDetailDtoBean> materialDetailDtos;

    /**
     * Attachments and witness units come in create and update pairs (createAttachmentsReqList with
     * updateAttachmentsReqList, createWitnessUnitReqList with updateWintessUnitReqList); each is
     * its own field, and nothing here copies between them.
     */
    private List<UploadAnnexBean> createAttachmentsReqList;

    private List<PostConstructionBean> createWitnessUnitReqList;


    private List<PostConstructionBean> workList;

    private List<UploadAnnexBean> updateAttachmentsReqList;

    private List<PostConstructionBean> updateWintessUnitReqList;


    /**
     * materialInfoList, workList and upLoadFiles are the only list fields that isDataEmpty
     * inspects.
     */
    private List<MaterialInfoBean> materialInfoList;
    private List<UpLoadFile> upLoadFiles;


    public String getEngineeringId() {
        return engineeringId;
    }

    public void setEngineeringId(String engineeringId) {
        this.engineeringId = engineeringId;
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

    public String getSampleSpot() {
        return sampleSpot;
    }

    public void setSampleSpot(String sampleSpot) {
        this.sampleSpot = sampleSpot;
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

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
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

    public List<MaterialDetailDtoBean> getMaterialDetailDtos() {
        return materialDetailDtos;
    }

    /**
     * Stores the list reference as given, without copying; this holds for every list setter in
     * this class.
     */
    public void setMaterialDetailDtos(List<MaterialDetailDtoBean> materialDetailDtos) {
        this.materialDetailDtos = materialDetailDtos;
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

    public String getEngineeringName() {
        return engineeringName;
    }

    public void setEngineeringName(String engineeringName) {
        this.engineeringName = engineeringName;
    }

    public List<MaterialInfoBean> getMaterialInfoList() {
        return materialInfoList;
    }

    public void setMaterialInfoList(List<MaterialInfoBean> materialInfoList) {
        this.materialInfoList = materialInfoList;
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

    /**
     * Returns true only when every inspected field is unset: sampleQuantity, sampleTime and
     * reminderTime are 0; materialInfoList, workList and upLoadFiles are null or empty; and
     * engineeringId, position, sampleName, sampleNumber, sampleSpot, sampleUsername and remark are
     * null or empty. Fields such as id, projectId, unit, unitId, username, push,
     * materialDetailDtos and the create and update lists do not affect the result.
     */
    public boolean isDataEmpty(){
        // Any non-zero value counts as entered, including negatives, so a sampleQuantity of -1
        // returns false here.
        if(sampleQuantity!=0){
            return false;
        }

        if(sampleTime!=0){
            return false;
        }

        if(reminderTime!=0){
            return false;
        }

        // A null list and an empty list both count as empty; a single element is enough to return
        // false.
        if(materialInfoList!=null&&materialInfoList.size()>0){
            return false;
        }

        if(workList!=null&&workList.size()>0){
            return false;
        }

        // TextUtils.isEmpty treats null and the empty string as empty but not whitespace, so a
        // value of a single space counts as entered here and in the string checks below.
        if(!TextUtils.isEmpty(engineeringId)){
            return false;
        }

        if(!TextUtils.isEmpty(position)){
            return false;
        }

        if(!TextUtils.isEmpty(sampleName)){
            return false;
        }

        if(!TextUtils.isEmpty(sampleNumber)){
            return false;
        }

        if(upLoadFiles!=null&&upLoadFiles.size()>0){
            return false;
        }


        if(!TextUtils.isEmpty(sampleSpot)){
            return false;
        }

        if(!TextUtils.isEmpty(sampleUsername)){
            return false;
        }

        if(!TextUtils.isEmpty(remark)){
            return false;
        }

        // Example: a bean whose only set field is unitId = "u1" passes every check above and
        // returns true, while one whose only set field is remark = "x" reaches the remark check
        // and returns false.
        return true;
    }

}
