/*
 * Holds the fields of one inspection report form: project and unit references, machine start and
 * end times and number, staff counts, location, remarks, question items, equipment and unit lists,
 * media and risk selections. All state is private and is read or written through plain getters and
 * setters, with no checks on what is set. Several string getters (typeName, positionStage,
 * constructionName, engineeringName, machineUse, position, remark) return "" instead of null, so
 * callers never receive null from them. isDataEmpty scans a fixed subset of the fields to tell
 * whether anything has been entered. The nested RiskBean is the element type of riskList and pairs
 * a risk ID with its name.
 */
package com.nordatec.shoot.bean;

import android.text.TextUtils;

import com.nordatec.shoot.ui.project.tour.adapter.ChooseTourRiskSourceEntity;
import com.nordatec.shoot.ui.project.tour.adapter.QuerstionEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 巡检上报实体类
 */

public class TourCreateBean {

    private String username;

    private String position;


    private String constructionId;//项目ID
    private String fileName;//所选文件的名称
    private String filePath;//所选文件的地址
    private String answer;//客户回复
    private String typeId;//巡查类型

    //巡查类型名称
    private String typeName;

    private String parts;

    //管线数据
    private List<PostConstructionBean> constructionWorkRelationReqList;
    //设备ID
    private List<PostDeviceBean> equipmentRelations;
    //单位工程ID
    private List<PostUnitEngineeringBean> equipmentReqs;

    //视频
    private String video;

    private String tplId;

    private String positionStage;

    /**
     * Media entries from the picture-selector library; isDataEmpty does not look at this list, so
     * a form holding only local media still counts as empty.
     */
    private List<LocalMedia> localMedia;

    private List<QuerstionEntity> querstionList;
    /***
     * 选择风险源
     */
    private List<ChooseTourRiskSourceEntity> riskRecordList;

    //提交上传巡检记录图片格式
    private String pictures;

    /**
     * Picture entries kept alongside the pictures string; only the string is consulted by
     * isDataEmpty, not this list.
     */
    private List<PicBean> pictureUrls;

    private List<RiskBean> riskList;


    private String id;
    /**
     * 开机时间
     */
    private long startTime;
    /**
     * 关机时间
     */
    private long endTime;
    /**
     * 机械编号
     */
    private String machineNumber;


    /**
     * 巡检地点/巡检机械占用面积
     */
    private String machineUse;

    /**
     * 作业人员数量
     */
    private int operatorNum;

    /**
     * 管理人员数量
     */
    private int managerNum;

    /**
     * 备注
     */
    private String remark;

    /***
     * 巡检人员
     */
    private String creatorId;

    /**
     * Kept as a String; nothing here parses or validates the timestamp format.
     */
    private String createdAt;

    private String patrolType;

    private String patrolTypeName;

    private String push;

    /**
     * List form kept next to the single push string; neither value is consulted by isDataEmpty.
     */
    private List<String> pushs;

    /**
     * 人工记工
     */
    private int isBilling;


    /**
     * 巡检部位
     */
    private String constructionName;
    private String engineeringName;

    /**
     * 巡检问题项
     */
    private List<QuestionBean> questionDtos;

    /**
     * 巡检问题项
     */
    private List<QuestionBean> questionCreateDtos;


    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getPatrolType() {
        return patrolType;
    }

    public void setPatrolType(String patrolType) {
        this.patrolType = patrolType;
    }

    public String getPatrolTypeName() {
        return patrolTypeName;
    }

    public void setPatrolTypeName(String patrolTypeName) {
        this.patrolTypeName = patrolTypeName;
    }

    public String getParts() {
        return parts;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public List<RiskBean> getRiskList() {
        return riskList;
    }

    public void setRiskList(List<RiskBean> riskList) {
        this.riskList = riskList;
    }

    public List<ChooseTourRiskSourceEntity> getRiskRecordList() {
        return riskRecordList;
    }

    public void setRiskRecordList(List<ChooseTourRiskSourceEntity> riskRecordList) {
        this.riskRecordList = riskRecordList;
    }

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

    public String getPictures() {
        return pictures;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }


    public List<PicBean> getPictureUrls() {
        return pictureUrls;
    }

    public void setPictureUrls(List<PicBean> pictureUrls) {
        this.pictureUrls = pictureUrls;
    }

    public List<PostConstructionBean> getConstructionWorkRelationReqList() {
        return constructionWorkRelationReqList;
    }

    public void setConstructionWorkRelationReqList(List<PostConstructionBean> constructionWorkRelationReqList) {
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

    public String getTypeName() {
        // TextUtils.isEmpty is true for both null and "", so an unset name comes back as "" and a
        // set name is returned unchanged.
        return TextUtils.isEmpty(typeName) ? "" : typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTplId() {
        return tplId;
    }

    public void setTplId(String tplId) {
        this.tplId = tplId;
    }

    public String getPositionStage() {
        return TextUtils.isEmpty(positionStage) ? "" : positionStage;
    }

    public void setPositionStage(String positionStage) {
        this.positionStage = positionStage;
    }

    public String getMachineNumber() {
        return machineNumber;
    }

    public void setMachineNumber(String machineNumber) {
        this.machineNumber = machineNumber;
    }

    /**
     * The backing field is declared just below with an initializer of 0, so this returns 0 until
     * setAllowModify is called.
     */
    public int getAllowModify() {
        return allowModify;
    }

    public void setAllowModify(int allowModify) {
        this.allowModify = allowModify;
    }

    /***
     * 是否能编辑数据
     */
    private int allowModify = 0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConstructionName() {
        // Only null is replaced here; an empty string is returned as it is, which gives the same
        // "" result as the TextUtils-based getters.
        return constructionName == null ? "" : constructionName;
    }

    public void setConstructionName(String constructionName) {
        this.constructionName = constructionName;
    }

    public String getEngineeringName() {
        return engineeringName == null ? "" : engineeringName;
    }

    public void setEngineeringName(String engineeringName) {
        this.engineeringName = engineeringName;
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

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public List<QuestionBean> getQuestionDtos() {
        return questionDtos;
    }

    public void setQuestionDtos(List<QuestionBean> questionDtos) {
        this.questionDtos = questionDtos;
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

    public List<String> getPushs() {
        return pushs;
    }

    public void setPushs(List<String> pushs) {
        this.pushs = pushs;
    }

    public String getConstructionId() {
        return constructionId;
    }

    public void setConstructionId(String constructionId) {
        this.constructionId = constructionId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the raw field declared below, so this can be null, unlike getEngineeringName.
     */
    public String getEngineeringId() {
        return engineeringId;
    }

    public void setEngineeringId(String engineeringId) {
        this.engineeringId = engineeringId;
    }

    /**
     * Declared among the methods but still an instance field; a non-empty value makes isDataEmpty
     * return false.
     */
    private String engineeringId;




    public String getMachineUse() {
        // Null becomes "", so callers can use the result without a null check even before anything
        // is set.
        return machineUse == null ? "" : machineUse;
    }

    public void setMachineUse(String machineUse) {
        this.machineUse = machineUse;
    }

    public int getManagerNum() {
        return managerNum;
    }

    public void setManagerNum(int managerNum) {
        this.managerNum = managerNum;
    }

    public int getOperatorNum() {
        return operatorNum;
    }

    public void setOperatorNum(int operatorNum) {
        this.operatorNum = operatorNum;
    }

    public String getPosition() {
        // Null or empty both map to "", the same rule as getRemark and getPositionStage.
        return TextUtils.isEmpty(position) ? "" : position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getRemark() {
        return TextUtils.isEmpty(remark) ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public List<QuestionBean> getQuestionCreateDtos() {
        return questionCreateDtos;
    }

    public void setQuestionCreateDtos(List<QuestionBean> questionCreateDtos) {
        this.questionCreateDtos = questionCreateDtos;
    }


    /***
     * 判断是否为空
     */
    public boolean isDataEmpty() {

        // Starts as true and is only ever flipped to false, so one filled field is enough for a
        // false result. Example: all fields unset except remark = "x" gives false, while a bean
        // with only typeId, localMedia, riskList or isBilling set still gives true, since those
        // fields are not checked.
        boolean isEmpty = true;
        if (!TextUtils.isEmpty(constructionId))
            isEmpty = false;

        // Zero is treated as unset; any other value, negative included, counts as entered data.
        if (endTime != 0)
            isEmpty = false;

        if (startTime != 0)
            isEmpty = false;

        if (!TextUtils.isEmpty(machineNumber))
            isEmpty = false;

        // A list counts only when it is non-null and has at least one element; an empty list is
        // treated the same as null.
        if (questionCreateDtos != null && questionCreateDtos.size() > 0) {
            isEmpty = false;
        }

        if (questionDtos != null && questionDtos.size() > 0) {
            isEmpty = false;
        }
        if (!TextUtils.isEmpty(engineeringId))
            isEmpty = false;

        if (!TextUtils.isEmpty(machineUse))
            isEmpty = false;
        if (managerNum != 0)
            isEmpty = false;

        if (operatorNum != 0)
            isEmpty = false;

        if (!TextUtils.isEmpty(position))
            isEmpty = false;
        if (!TextUtils.isEmpty(remark))
            isEmpty = false;

        if (!TextUtils.isEmpty(constructionName))
            isEmpty = false;
        if (!TextUtils.isEmpty(engineeringName))
            isEmpty = false;

        if (equipmentRelations != null && equipmentRelations.size() > 0) {
            isEmpty = false;
        }

        if (equipmentReqs != null && equipmentReqs.size() > 0) {
            isEmpty = false;
        }
        if (constructionWorkRelationReqList != null && constructionWorkRelationReqList.size() > 0) {
            isEmpty = false;
        }

        if (!TextUtils.isEmpty(positionStage))
            isEmpty = false;


        // Only the string form of the pictures is checked here; pictureUrls and localMedia are
        // not.
        if (!TextUtils.isEmpty(pictures)) {
            isEmpty = false;
        }


        if (!TextUtils.isEmpty(answer))
            isEmpty = false;


        // No early return is used, so every check above runs even after a field has already marked
        // the form as non-empty.
        return isEmpty;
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
     * Element type of riskList, holding one risk's ID and display name with no normalization of
     * either value.
     */
    public static class RiskBean {
        private String riskId;
        private String riskName;

        public String getRiskId() {
            return riskId;
        }

        public void setRiskId(String riskId) {
            this.riskId = riskId;
        }

        public String getRiskName() {
            return riskName;
        }

        public void setRiskName(String riskName) {
            this.riskName = riskName;
        }
    }

}
