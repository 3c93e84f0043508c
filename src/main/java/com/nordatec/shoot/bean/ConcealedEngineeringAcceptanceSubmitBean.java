/*
 * Holds the form data for a concealed-engineering acceptance entry as a mutable bean: ids, names
 * and text fields, a date as a long, and several lists of nested beans and picked media. Pictures,
 * video and construction ids are each held as one String rather than as lists. Callers fill it
 * through the setters and read it back through the getters. isDataEmpty reports whether the user
 * has entered anything, and it looks only at inspectionDate, the construction list and eleven of
 * the String fields.
 */
package com.nordatec.shoot.bean;

import android.text.TextUtils;

import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.ui.project.tour.adapter.QuerstionEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ConcealedEngineeringAcceptanceSubmitBean {
    private String acceptContent;
    private String acceptContentId;
    private String inspectionState;
    /**
     * The int defaults to 0 when never set, and isDataEmpty does not read it, so a bean holding
     * only a result still counts as empty.
     */
    private int acceptResult;
    private String engineeringId;
    private String engineeringName;
    private String existProblemId;
    private String handoverId;
    private String handoverName;
    private String id;
    /**
     * A value of 0 is the unset state, and isDataEmpty reads it that way; a real date stored as 0
     * would also be taken as no date.
     */
    private long inspectionDate;
    private String inspectionPerson;
    /**
     * Neither this field nor billing is read by isDataEmpty, so they never make the bean count as
     * filled.
     */
    private int isBilling;
    private int billing;

    /**
     * Returns the push field declared just below; Java lets a method use a field declared after
     * it.
     */
    public String getPush() {
        return push;
    }

    private String push;
    /**
     * A single String, so the bean does not split it into paths; isDataEmpty treats null and ""
     * alike as no pictures.
     */
    private String pictures;
    private String position;
    private String projectId;
    private String remark;
    private String reporterName;
    private String reporter;
    private String togetherAccepter;
    private String constructionIds;
    private String video;
    /**
     * The list fields may be null until set, and each getter hands back the stored reference
     * itself rather than a new list.
     */
    private List<PostConstructionBean> constructionWorkRelationReqList;
    private List<PartialProjectReqsBean> workRelation;
    private List<QuestionBean> problem;
    /**
     * This list, localMediaList and togetherAccepterDraft are not read by isDataEmpty.
     */
    private List<QuerstionEntity> querstionList;
    private List<LocalMedia> localMediaList;
    private List<Member> togetherAccepterDraft;

    public String getAcceptContent() {
        return acceptContent;
    }

    public void setAcceptContent(String acceptContent) {
        this.acceptContent = acceptContent;
    }

    public String getAcceptContentId() {
        return acceptContentId;
    }

    public void setAcceptContentId(String acceptContentId) {
        this.acceptContentId = acceptContentId;
    }

    public String getInspectionState() {
        return inspectionState;
    }

    public void setInspectionState(String inspectionState) {
        this.inspectionState = inspectionState;
    }

    public int getAcceptResult() {
        return acceptResult;
    }

    public void setAcceptResult(int acceptResult) {
        this.acceptResult = acceptResult;
    }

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

    public String getExistProblemId() {
        return existProblemId;
    }

    public void setExistProblemId(String existProblemId) {
        this.existProblemId = existProblemId;
    }

    public String getHandoverId() {
        return handoverId;
    }

    public void setHandoverId(String handoverId) {
        this.handoverId = handoverId;
    }

    public String getHandoverName() {
        return handoverName;
    }

    public void setHandoverName(String handoverName) {
        this.handoverName = handoverName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(long inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public String getInspectionPerson() {
        return inspectionPerson;
    }

    public void setInspectionPerson(String inspectionPerson) {
        this.inspectionPerson = inspectionPerson;
    }

    public int getIsBilling() {
        return isBilling;
    }

    public void setIsBilling(int isBilling) {
        this.isBilling = isBilling;
    }

    public int getBilling() {
        return billing;
    }

    public void setBilling(int billing) {
        this.billing = billing;
    }

    public void setPush(String push) {
        this.push = push;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReporterName() {
        return reporterName;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }

    public String getReporter() {
        return reporter;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public String getTogetherAccepter() {
        return togetherAccepter;
    }

    public void setTogetherAccepter(String togetherAccepter) {
        this.togetherAccepter = togetherAccepter;
    }

    public String getConstructionIds() {
        return constructionIds;
    }

    public void setConstructionIds(String constructionIds) {
        this.constructionIds = constructionIds;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public List<PostConstructionBean> getConstructionWorkRelationReqList() {
        return constructionWorkRelationReqList;
    }

    public void setConstructionWorkRelationReqList(List<PostConstructionBean> constructionWorkRelationReqList) {
        this.constructionWorkRelationReqList = constructionWorkRelationReqList;
    }

    public List<PartialProjectReqsBean> getWorkRelation() {
        return workRelation;
    }

    public void setWorkRelation(List<PartialProjectReqsBean> workRelation) {
        this.workRelation = workRelation;
    }
    public List<QuestionBean>getProblem(){
        return problem;
    }

    public void setProblem(List<QuestionBean> problem) {
        this.problem = problem;
    }

    /**
     * Plain holder pairing division, sub-item and unit ids with the division and sub-item display
     * names; it has no logic and no checks.
     */
    public static class PartialProjectReqsBean {
        /**
         * divisionId : 分项工程id
         * subItemId : 子目工程id
         * unitId : 单元工程id
         */

        private String divisionId;
        private String subItemId;
        private String unitId;
        private String divisionName;
        private String subItemName;

        public String getDivisionId() {
            return divisionId;
        }

        public void setDivisionId(String divisionId) {
            this.divisionId = divisionId;
        }

        public String getSubItemId() {
            return subItemId;
        }

        public void setSubItemId(String subItemId) {
            this.subItemId = subItemId;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getDivisionName() {
            return divisionName;
        }

        public void setDivisionName(String divisionName) {
            this.divisionName = divisionName;
        }

        public String getSubItemName() {
            return subItemName;
        }

        public void setSubItemName(String subItemName) {
            this.subItemName = subItemName;
        }
    }

    public List<QuerstionEntity> getQuerstionList() {
        return querstionList;
    }

    public void setQuerstionList(List<QuerstionEntity> querstionList) {
        this.querstionList = querstionList;
    }

    public List<LocalMedia> getLocalMediaList() {
        return localMediaList;
    }

    public void setLocalMediaList(List<LocalMedia> localMediaList) {
        this.localMediaList = localMediaList;
    }

    public List<Member> getTogetherAccepterDraft() {
        return togetherAccepterDraft;
    }

    public void setTogetherAccepterDraft(List<Member> togetherAccepterDraft) {
        this.togetherAccepterDraft = togetherAccepterDraft;
    }

    /**
     * Returns false at the first field found filled and true only when all checked fields are
     * unset, so the order of the tests does not change the result. For example, a bean with only
     * remark "ok" passes the date and list tests and returns false at the remark test. A bean with
     * only acceptResult, id, projectId, push, position, problem or workRelation set returns true.
     */
    public boolean isDataEmpty(){
        if (inspectionDate != 0){
            return false;
        }
        // A null list and an empty list are treated the same, so an emptied list does not mark the
        // form as filled.
        if (constructionWorkRelationReqList != null && constructionWorkRelationReqList.size() > 0){
            return false;
        }
        // TextUtils.isEmpty is true for null or a zero-length string, so a string of spaces such
        // as " " still counts as entered content.
        if (!TextUtils.isEmpty(acceptContent)){
            return false;
        }
        if (!TextUtils.isEmpty(inspectionState)){
            return false;
        }
        if (!TextUtils.isEmpty(engineeringId)){
            return false;
        }
        if (!TextUtils.isEmpty(handoverId)){
            return false;
        }
        if (!TextUtils.isEmpty(inspectionPerson)){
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
        if (!TextUtils.isEmpty(remark)){
            return false;
        }
        if (!TextUtils.isEmpty(reporterName)){
            return false;
        }
        if (!TextUtils.isEmpty(constructionIds)){
            return false;
        }
        // Reached only when the date is 0, the construction list is null or empty, and every one
        // of the eleven checked strings is null or "".
        return true;
    }
}
