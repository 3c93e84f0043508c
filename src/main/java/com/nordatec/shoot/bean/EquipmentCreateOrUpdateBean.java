/*
 * Holds the data for creating or updating an equipment arrival record: arrival time and result,
 * equipment entries, construction links, attachments, co-accepters, and media both as joined
 * strings and as lists. Several values appear twice in different shapes, such as two equipment
 * lists, two attachment lists, and co-accepters as a String and as a TogetherAcceptor list.
 * Callers fill and read it through plain getters and setters. isDataEmpty decides whether anything
 * was entered, and it reads only one shape of each of these pairs.
 */
package com.nordatec.shoot.bean;

import android.text.TextUtils;

import com.nordatec.shoot.adapter.entity.UpLoadFile;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class EquipmentCreateOrUpdateBean {
    /**
     * Set explicitly to 0, which is also the int default; no code in this class reads or changes
     * it beyond the accessors.
     */
    private int allowModify = 0;
    private String creatorId;
    private String id;
    /**
     * This list and equipmentEntries hold the same element type, but only this one is read by
     * isDataEmpty.
     */
    private List<EquipmentInfoNetBean>  equipmentEntryDto;
    private long arrivalTime;
    private int  arrivalResult;
    private String push;
    private List<PostConstructionBean>  constructionWorkRelationReqList;
    private String pictures;
    private String video;
    private String projectId;
    /**
     * Only this attachment list is read by isDataEmpty; attachmentsDetailsRespList never affects
     * it.
     */
    private List<UploadAnnexBean> createAttachmentsReqs;
    private String togetherAccepter;
    private String togetherAccepterNames;
    private String remark;
    private List<EquipmentInfoNetBean> equipmentEntries;
    private List<UploadAnnexBean> attachmentsDetailsRespList;
    private String sendCheck;
    private String accepter;
    /**
     * The co-accepters appear here as id and name pairs, and also as the togetherAccepter and
     * togetherAccepterNames strings; isDataEmpty reads only the strings.
     */
    private List<TogetherAcceptor>togetherAccepterName;

    /**
     * Media appear here as PicBean lists next to the pictures and video strings, and only the
     * strings count in isDataEmpty.
     */
    private List<PicBean> pictureUrl;
    private List<PicBean> videos;
    private List<LocalMedia> localMedia;
    private List<UpLoadFile> upLoadFile;

    public int getAllowModify() {
        return allowModify;
    }

    public void setAllowModify(int allowModify) {
        this.allowModify = allowModify;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<EquipmentInfoNetBean> getEquipmentEntryDto() {
        return equipmentEntryDto;
    }

    public void setEquipmentEntryDto(List<EquipmentInfoNetBean> equipmentEntryDto) {
        this.equipmentEntryDto = equipmentEntryDto;
    }

    public long getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(long arrivalTime) {
        this.arrivalTime = arrivalTime;
    }


    public int getArrivalResult() {
        return arrivalResult;
    }

    public void setArrivalResult(int arrivalResult) {
        this.arrivalResult = arrivalResult;
    }

    public String getPush() {
        return push;
    }

    public void setPush(String push) {
        this.push = push;
    }

    public List<PostConstructionBean> getConstructionWorkRelationReqList() {
        return constructionWorkRelationReqList;
    }

    public void setConstructionWorkRelationReqList(List<PostConstructionBean> constructionWorkRelationReqList) {
        this.constructionWorkRelationReqList = constructionWorkRelationReqList;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public List<UploadAnnexBean> getCreateAttachmentsReqs() {
        return createAttachmentsReqs;
    }

    public void setCreateAttachmentsReqs(List<UploadAnnexBean> createAttachmentsReqs) {
        this.createAttachmentsReqs = createAttachmentsReqs;
    }

    public String getTogetherAccepter() {
        return togetherAccepter;
    }

    public void setTogetherAccepter(String togetherAccepter) {
        this.togetherAccepter = togetherAccepter;
    }

    public String getTogetherAccepterNames() {
        return togetherAccepterNames;
    }

    public void setTogetherAccepterNames(String togetherAccepterNames) {
        this.togetherAccepterNames = togetherAccepterNames;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<EquipmentInfoNetBean> getEquipmentEntries() {
        return equipmentEntries;
    }

    public void setEquipmentEntries(List<EquipmentInfoNetBean> equipmentEntries) {
        this.equipmentEntries = equipmentEntries;
    }

    public List<UploadAnnexBean> getAttachmentsDetailsRespList() {
        return attachmentsDetailsRespList;
    }

    public void setAttachmentsDetailsRespList(List<UploadAnnexBean> attachmentsDetailsRespList) {
        this.attachmentsDetailsRespList = attachmentsDetailsRespList;
    }

    public String getSendCheck() {
        return sendCheck;
    }

    public void setSendCheck(String sendCheck) {
        this.sendCheck = sendCheck;
    }

    public String getAccepter() {
        return accepter;
    }

    public void setAccepter(String accepter) {
        this.accepter = accepter;
    }

    public List<TogetherAcceptor> getTogetherAccepterName() {
        return togetherAccepterName;
    }

    public void setTogetherAccepterName(List<TogetherAcceptor> togetherAccepterName) {
        this.togetherAccepterName = togetherAccepterName;
    }
    public List<PicBean> getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(List<PicBean> pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public List<PicBean> getVideos() {
        return videos;
    }

    public void setVideos(List<PicBean> videos) {
        this.videos = videos;
    }
    public List<LocalMedia> getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(List<LocalMedia> localMedia) {
        this.localMedia = localMedia;
    }
    public List<UpLoadFile> getUpLoadFile() {
        return upLoadFile;
    }

    public void setUpLoadFile(List<UpLoadFile> upLoadFile) {
        this.upLoadFile = upLoadFile;
    }
    /**
     * Pairs a user id with a user name for one co-accepter, with no checks.
     */
    public static class TogetherAcceptor{
        private String id;
        private String userName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
    /**
     * Returns false at the first filled field and true only when every checked field is unset. For
     * example, a bean holding only a remark, an arrivalResult of 1 and a projectId still returns
     * true, because none of those fields is tested. A bean with one item in equipmentEntryDto
     * returns false at the second test.
     */
    public boolean isDataEmpty(){
        // 0 is the unset arrival time, so a date stored as 0 also reads as no date.
        if (arrivalTime != 0){
            return false;
        }
        // Null and empty lists count alike as no entries; each list test here first checks for
        // null, then for size.
        if (equipmentEntryDto != null && equipmentEntryDto.size() > 0){
            return false;
        }
        if (constructionWorkRelationReqList != null && constructionWorkRelationReqList.size() > 0){
            return false;
        }
        // TextUtils.isEmpty treats null and "" as unset, but any other text, even spaces, counts
        // as content.
        if (!TextUtils.isEmpty(sendCheck)){
            return false;
        }
        if (!TextUtils.isEmpty(accepter)){
            return false;
        }
        if (!TextUtils.isEmpty(togetherAccepterNames)){
            return false;
        }

        if (createAttachmentsReqs != null && createAttachmentsReqs.size() > 0){

            return false;
        }

        if (!TextUtils.isEmpty(pictures)){

            return false;
        }
        if (!TextUtils.isEmpty(video)){

            return false;
        }
        if (!TextUtils.isEmpty(togetherAccepter)){

            return false;
        }

        // Reached only when arrivalTime is 0, all three checked lists are null or empty, and all
        // six checked strings are null or "".
        return true;
    }
}
