/*
 * Holds one record as a mutable bean: situation texts, ids and names, start and end times as
 * longs, picture and video strings, several related lists, plus locally picked media, a file name
 * and a path. Every getter returns its field unchanged, with no null defaults, so any unset
 * reference field comes back as null. toString lists most scalar fields and four of the lists for
 * logging. isDataEmpty reports whether any of a fixed set of text fields, the two times or three
 * lists has content.
 */
package com.nordatec.shoot.bean;

import android.text.TextUtils;

import com.nordatec.shoot.ui.project.tour.adapter.QuerstionEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class SideCreateBean {
    private String answer;

    private String constructionId;
    private String constructionSituation;
    private String equipmentSituation;
    /**
     * endTime and startTime start at 0. isDataEmpty treats any nonzero value as content, so
     * setting either one to something other than 0 makes the bean non-empty.
     */
    private long endTime;
    /**
     * isBilling is an int here, reached through getIsBilling and setIsBilling. toString prints it,
     * but isDataEmpty does not check it.
     */
    private int isBilling;
    private int endType;
    private String engineeringId;
    private String foundIssue;
    private String id;
    private String pictures;
    private String position;
    private String processIssue;
    private long startTime;
    private String supervisorSituation;
    private String weather;
    private String workProcedureId;
    private String titles;
    private String createdAt;
    private String creatorId;
    private String username;
    private String engineeringName;
    private String constructionName;
    private String handoverId;
    private String handoverName;
    private String video;
    private String tplId;
    private List<PicBean> pictureArrs;
    private String foundIssuePostion;
    private String remark;
    private String push;
    /**
     * Starts at 0 until setAllowModify stores another value. toString prints it, but isDataEmpty
     * does not check it.
     */
    private int allowModify = 0;
    private String workProcedureName;

    //关联施工单位、工点代建委和监理
    private List<PostConstructionBean> constructionWorkRelationReqList;
    /**
     * Holds PostDeviceBean entries, a different element type from equipmentReqs, which holds
     * PostUnitEngineeringBean. isDataEmpty checks both lists.
     */
    private List<PostDeviceBean> equipmentRelations;

    /**
     * Neither toString nor isDataEmpty reads pictureUrls or the lists declared below it:
     * stationQuestionRecordResps, createQuestionRecordReqs, createStationUserReqs,
     * stationProjectUserResps, querstionList and localMedia. Filling only these lists keeps the
     * bean counted as empty.
     */
    private List<PicBean> pictureUrls;

    //关联通知单
    private List<QuestionBean> stationQuestionRecordResps;

    //关联组合信息
    private List<PostUnitEngineeringBean> equipmentReqs;

    //新增关联通知单
    private List<QuestionBean> createQuestionRecordReqs;

    //新增关联监理
    private List<PostSupervisorBean> createStationUserReqs;

    //已有关联监理
    private List<PostSupervisorBean> stationProjectUserResps;

    //答案
    private List<QuerstionEntity> querstionList;

    //多媒体文件
    private List<LocalMedia> localMedia;

    /**
     * fileName and filePath are plain strings with accessors at the end of the class. Neither
     * toString nor isDataEmpty reads them.
     */
    private String fileName;
    private String filePath;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * One of two setters for constructionWorkRelationReqList. setConstructionWorkRelationReqLis
     * further down assigns the same field, so whichever of the two is called last decides what the
     * getter returns.
     */
    public void setConstructionWorkRelationReqList(List<PostConstructionBean> constructionWorkRelationReqList) {
        this.constructionWorkRelationReqList = constructionWorkRelationReqList;
    }

    public String getTplId() {
        return tplId;
    }

    public void setTplId(String tplId) {
        this.tplId = tplId;
    }

    public String getEquipmentSituation() {
        return equipmentSituation;
    }

    public void setEquipmentSituation(String equipmentSituation) {
        this.equipmentSituation = equipmentSituation;
    }


    public int getAllowModify() {
        return allowModify;
    }

    public void setAllowModify(int allowModify) {
        this.allowModify = allowModify;
    }

    public String getFoundIssuePostion() {
        return foundIssuePostion;
    }

    public void setFoundIssuePostion(String foundIssuePostion) {
        this.foundIssuePostion = foundIssuePostion;
    }

    public List<PicBean> getPictureArrs() {
        return pictureArrs;
    }

    public void setPictureArrs(List<PicBean> pictureArrs) {
        this.pictureArrs = pictureArrs;
    }

    public String getHandoverName() {
        return handoverName;
    }

    public void setHandoverName(String handoverName) {
        this.handoverName = handoverName;
    }

    public String getEngineeringName() {
        return engineeringName;
    }

    public void setEngineeringName(String engineeringName) {
        this.engineeringName = engineeringName;
    }

    /**
     * Returns the field as stored, so unlike the receipt bean's name getters this can return null.
     */
    public String getConstructionName() {
        return constructionName;
    }

    public void setConstructionName(String constructionName) {
        this.constructionName = constructionName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public int getIsBilling() {
        return isBilling;
    }

    public void setIsBilling(int isBilling) {
        this.isBilling = isBilling;
    }

    public String getPush() {
        return push;
    }

    public void setPush(String push) {
        this.push = push;
    }

    public String getConstructionId() {
        return constructionId;
    }

    public void setConstructionId(String constructionId) {
        this.constructionId = constructionId;
    }

    public String getConstructionSituation() {
        return constructionSituation;
    }

    public void setConstructionSituation(String constructionSituation) {
        this.constructionSituation = constructionSituation;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getEndType() {
        return endType;
    }

    public void setEndType(int endType) {
        this.endType = endType;
    }

    public String getEngineeringId() {
        return engineeringId;
    }

    public void setEngineeringId(String engineeringId) {
        this.engineeringId = engineeringId;
    }

    public String getFoundIssue() {
        return foundIssue;
    }

    public void setFoundIssue(String foundIssue) {
        this.foundIssue = foundIssue;
    }

    public String getHandoverId() {
        return handoverId;
    }

    public void setHandoverId(String handoverId) {
        this.handoverId = handoverId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getProcessIssue() {
        return processIssue;
    }

    public void setProcessIssue(String processIssue) {
        this.processIssue = processIssue;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getSupervisorSituation() {
        return supervisorSituation;
    }

    public void setSupervisorSituation(String supervisorSituation) {
        this.supervisorSituation = supervisorSituation;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWorkProcedureId() {
        return workProcedureId;
    }

    public void setWorkProcedureId(String workProcedureId) {
        this.workProcedureId = workProcedureId;
    }

    public String getWorkProcedureName() {
        return workProcedureName;
    }

    public void setWorkProcedureName(String workProcedureName) {
        this.workProcedureName = workProcedureName;
    }

    public List<PostConstructionBean> getConstructionWorkRelationReqList() {
        return constructionWorkRelationReqList;
    }

    /**
     * Assigns the same field as setConstructionWorkRelationReqList, so
     * getConstructionWorkRelationReqList returns the list from whichever setter ran last.
     */
    public void setConstructionWorkRelationReqLis(List<PostConstructionBean> constructionWorkRelationReqList) {
        this.constructionWorkRelationReqList = constructionWorkRelationReqList;
    }

    public List<PostDeviceBean> getEquipmentRelations() {
        return equipmentRelations;
    }

    public void setEquipmentRelations(List<PostDeviceBean> equipmentRelations) {
        this.equipmentRelations = equipmentRelations;
    }

    public List<PostUnitEngineeringBean> getEquipmentReqs() {
        return equipmentReqs;
    }

    public void setEquipmentReqs(List<PostUnitEngineeringBean> equipmentReqs) {
        this.equipmentReqs = equipmentReqs;
    }

    public List<PostSupervisorBean> getCreateStationUserReqs() {
        return createStationUserReqs;
    }

    public void setCreateStationUserReqs(List<PostSupervisorBean> createStationUserReqs) {
        this.createStationUserReqs = createStationUserReqs;
    }

    public List<PostSupervisorBean> getStationProjectUserResps() {
        return stationProjectUserResps;
    }

    public void setStationProjectUserResps(List<PostSupervisorBean> stationProjectUserResps) {
        this.stationProjectUserResps = stationProjectUserResps;
    }

    public List<QuestionBean> getCreateQuestionRecordReqs() {
        return createQuestionRecordReqs;
    }

    public void setCreateQuestionRecordReqs(List<QuestionBean> createQuestionRecordReqs) {
        this.createQuestionRecordReqs = createQuestionRecordReqs;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<PicBean> getPictureUrls() {
        return pictureUrls;
    }

    public void setPictureUrls(List<PicBean> pictureUrls) {
        this.pictureUrls = pictureUrls;
    }

    public List<QuestionBean> getStationQuestionRecordResps() {
        return stationQuestionRecordResps;
    }

    public void setStationQuestionRecordResps(List<QuestionBean> stationQuestionRecordResps) {
        this.stationQuestionRecordResps = stationQuestionRecordResps;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that changes it changes this
     * bean's list.
     */
    public List<LocalMedia> getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(List<LocalMedia> localMedia) {
        this.localMedia = localMedia;
    }

    public List<QuerstionEntity> getQuerstionList() {
        return querstionList;
    }

    public void setQuerstionList(List<QuerstionEntity> querstionList) {
        this.querstionList = querstionList;
    }

    /**
     * Builds the string by concatenation, so a null field prints as null and each list prints
     * through its own toString. Left out are video, push, workProcedureName, pictureUrls, the
     * question, supervisor and media lists, fileName and filePath.
     */
    @Override
    public String toString() {
        return "SideCreateBean{" +
                "isBilling=" + isBilling +
                ", constructionId='" + constructionId + '\'' +
                ", constructionSituation='" + constructionSituation + '\'' +
                ", endTime=" + endTime +
                ", endType=" + endType +
                ", engineeringId='" + engineeringId + '\'' +
                ", foundIssue='" + foundIssue + '\'' +
                ", handoverId='" + handoverId + '\'' +
                ", id='" + id + '\'' +
                ", pictures='" + pictures + '\'' +
                ", position='" + position + '\'' +
                ", processIssue='" + processIssue + '\'' +
                ", startTime=" + startTime +
                ", supervisorSituation='" + supervisorSituation + '\'' +
                ", weather='" + weather + '\'' +
                ", workProcedureId='" + workProcedureId + '\'' +
                ", titles='" + titles + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", creatorId='" + creatorId + '\'' +
                ", username='" + username + '\'' +
                ", engineeringName='" + engineeringName + '\'' +
                ", constructionName='" + constructionName + '\'' +
                ", handoverName='" + handoverName + '\'' +
                ", pictureArrs=" + pictureArrs +
                ", foundIssuePostion='" + foundIssuePostion + '\'' +
                ", allowModify=" + allowModify +
                ", equipmentSituation='" + equipmentSituation + '\'' +
                ", equipmentReqs='" + equipmentReqs + '\'' +
                ", constructionWorkRelationReqList='" + constructionWorkRelationReqList + '\'' +
                ", equipmentRelations='" + equipmentRelations +'\'' +
                ", answer='" + answer +'\'' +
                ", remark='" + remark + '\'' +
                ", tplId='" + tplId + '\'' +
                '}';
    }

    /**
     * Returns false at the first checked field with content, and true only when every checked
     * field is empty. Text goes through TextUtils.isEmpty, so null and "" count as empty. The two
     * times count as empty only at 0, and the three lists count as empty when null or of size 0.
     * Fields not checked include id, pictureArrs, pictureUrls, video, push, workProcedureName,
     * creatorId, username, createdAt, isBilling, endType, allowModify, fileName, filePath, and the
     * question, supervisor and media lists.
     */
    public boolean isDataEmpty() {
        if (!TextUtils.isEmpty(equipmentSituation)) {
            return false;
        }
        if (!TextUtils.isEmpty(constructionName)) {
            return false;
        }
        if (!TextUtils.isEmpty(foundIssuePostion)) {
            return false;
        }
        if (!TextUtils.isEmpty(handoverName)) {
            return false;
        }
        if (!TextUtils.isEmpty(constructionName)) {
            return false;
        }
        if (!TextUtils.isEmpty(engineeringName)) {
            return false;
        }
        if (!TextUtils.isEmpty(titles)) {
            return false;
        }
        if (!TextUtils.isEmpty(workProcedureId)) {
            return false;
        }
        if (!TextUtils.isEmpty(weather)) {
            return false;
        }
        if (!TextUtils.isEmpty(supervisorSituation)) {
            return false;
        }
        if (!TextUtils.isEmpty(processIssue)) {
            return false;
        }
        if (!TextUtils.isEmpty(position)) {
            return false;
        }
        if (!TextUtils.isEmpty(pictures)) {
            return false;
        }
        if (!TextUtils.isEmpty(handoverId)) {
            return false;
        }
        if (!TextUtils.isEmpty(foundIssue)) {
            return false;
        }
        if (!TextUtils.isEmpty(constructionId)) {
            return false;
        }
        if (!TextUtils.isEmpty(constructionSituation)) {
            return false;
        }

        if (!TextUtils.isEmpty(engineeringId)) {
            return false;
        }

        // With every text field null, setEndTime(0) and setStartTime(0) leave the bean empty,
        // while setEndTime(1) makes this check return false.
        if (endTime != 0) {
            return false;
        }
        if (startTime != 0) {
            return false;
        }
        // A list holding one element returns false here. An empty list falls through exactly like
        // null.
        if (constructionWorkRelationReqList != null && constructionWorkRelationReqList.size() > 0) {
            return false;
        }
        if (equipmentRelations != null && equipmentRelations.size() > 0) {
            return false;
        }
        if (equipmentReqs != null && equipmentReqs.size() > 0) {
            return false;
        }
        if (!TextUtils.isEmpty(answer)) {
            return false;
        }

        if (!TextUtils.isEmpty(remark)) {
            return false;
        }

        // tplId counts as content, so a bean with only tplId set is not empty.
        if (!TextUtils.isEmpty(tplId)) {
            return false;
        }

        // Reached only when all twenty checked text fields, both times and all three lists are
        // empty, as on a freshly constructed bean.
        return true;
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
}
