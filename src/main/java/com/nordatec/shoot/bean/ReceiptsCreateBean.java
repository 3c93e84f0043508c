/*
 * Holds one receipt record as a mutable bean: text fields, ids, result codes, picture data in two
 * forms, and related construction and combination lists, each reached through a plain getter and
 * setter. Seven text getters turn null into an empty string, so callers reading those fields never
 * get null, while the rest return the field as stored. isDataEmpty reads the fields directly
 * rather than through getters and reports whether any of a fixed set of text fields or two lists
 * has content. The nested Stands class holds four strings for each entry of the stands list.
 */
package com.nordatec.shoot.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ReceiptsCreateBean {
    private String username;
    private String acceptContentId;
    private String acceptContent;
    /**
     * isDataEmpty never looks at this list, so a bean holding only stands still counts as empty.
     */
    private ArrayList<Stands> stands;
    private String position;
    private String problem;
    private String remark;
    private String summary;
    private String answer;
    private String reporter;
    /**
     * handoverPictureUrls and pictureUrls hold PicBean lists alongside the string fields
     * handoverPictures and pictures. Each form is set on its own, and no setter keeps the two in
     * step. Only the string forms are checked by isDataEmpty.
     */
    private List<PicBean> handoverPictureUrls;
    private List<PicBean> pictureUrls;
    private String createdAt;
    /**
     * Starts at 0 until setAllowModify stores another value. The other int fields also start at
     * the Java default of 0.
     */
    private int allowModify = 0;
    private int handoverResult;
    private String id;
    private String creatorId;
    private String constructionId;
    private String constructionName;
    private String handoverId;
    private String handoverName;
    private String engineeringId;
    private String engineeringName;
    private String togetherAccepterName;
    private String togetherAccepter;
    private String tplId;
    private int acceptResult;
    /**
     * One boolean read and written by two accessor pairs, isBilling/setBilling and
     * isIsBilling/setIsBilling, so either pair changes the same value.
     */
    private boolean isBilling;
    private String pictures;
    private String handoverPictures;
    /**
     * Uses AcceptedStandardBean.ArrayBean elements rather than Stands, and is also left out of
     * isDataEmpty.
     */
    private ArrayList<AcceptedStandardBean.ArrayBean> acceptStandDtos;

    //关联施工单位、工点代建委和监理
    private List<PostConstructionBean> constructionWorkRelationReqList;

    //关联组合信息
    private List<PostUnitEngineeringBean> equipmentReqs;


    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public List<PostConstructionBean> getConstructionWorkRelationReqList() {
        return constructionWorkRelationReqList;
    }

    public void setConstructionWorkRelationReqList(List<PostConstructionBean> constructionWorkRelationReqList) {
        this.constructionWorkRelationReqList = constructionWorkRelationReqList;
    }

    public List<PostUnitEngineeringBean> getEquipmentReqs() {
        return equipmentReqs;
    }

    public void setEquipmentReqs(List<PostUnitEngineeringBean> equipmentReqs) {
        this.equipmentReqs = equipmentReqs;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getTplId() {
        return tplId;
    }

    public void setTplId(String tplId) {
        this.tplId = tplId;
    }

    public int getAllowModify() {
        return allowModify;
    }

    public void setAllowModify(int allowModify) {
        this.allowModify = allowModify;
    }


    public List<PicBean> getHandoverPictureUrls() {
        return handoverPictureUrls;
    }

    public void setHandoverPictureUrls(List<PicBean> handoverPictureUrls) {
        this.handoverPictureUrls = handoverPictureUrls;
    }

    public List<PicBean> getPictureUrls() {
        return pictureUrls;
    }

    public void setPictureUrls(List<PicBean> pictureUrls) {
        this.pictureUrls = pictureUrls;
    }

    public int getHandoverResult() {
        return handoverResult;
    }

    /**
     * Writes handoverResult, which getHandoverResult returns and toString prints under the key
     * handover_result.
     */
    public void setHandover_result(int handoverResult) {
        this.handoverResult = handoverResult;
    }

    public String getHandoverPictures() {
        return handoverPictures;
    }

    public void setHandoverPictures(String handoverPictures) {
        this.handoverPictures = handoverPictures;
    }

    public ArrayList<AcceptedStandardBean.ArrayBean> getAcceptStandDtos() {
        return acceptStandDtos;
    }

    public void setAcceptStandDtos(ArrayList<AcceptedStandardBean.ArrayBean> acceptStandDtos) {
        this.acceptStandDtos = acceptStandDtos;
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

    public String getAcceptContentId() {
        return acceptContentId;
    }

    public void setAcceptContentId(String acceptContentId) {
        this.acceptContentId = acceptContentId;
    }

    public String getHandoverName() {
        return handoverName;
    }

    public void setHandoverName(String handoverName) {
        this.handoverName = handoverName;
    }

    public ArrayList<Stands> getStands() {
        return stands;
    }

    public boolean isBilling() {
        return isBilling;
    }

    public void setBilling(boolean billing) {
        isBilling = billing;
    }

    public void setStands(ArrayList<Stands> stands) {
        this.stands = stands;
    }

    /**
     * Returns an empty string when the field is null, so the result can be concatenated or
     * compared without a null check. For example, setConstructionName(null) followed by this call
     * gives "".
     */
    public String getConstructionName() {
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

    public String getTogetherAccepterName() {
        return togetherAccepterName == null ? "" : togetherAccepterName;
    }

    public void setTogetherAccepterName(String togetherAccepterName) {
        this.togetherAccepterName = togetherAccepterName;
    }

    public String getAcceptContent() {
        return acceptContent == null ? "" : acceptContent;
    }

    public void setAcceptContent(String acceptContent) {
        this.acceptContent = acceptContent;
    }

    public int getAcceptResult() {
        return acceptResult;
    }

    public void setAcceptResult(int acceptResult) {
        this.acceptResult = acceptResult;
    }

    /**
     * Unlike the defaulting name getters, the id getters return null while the field is unset.
     */
    public String getConstructionId() {
        return constructionId;
    }

    public void setConstructionId(String constructionId) {
        this.constructionId = constructionId;
    }

    public String getEngineeringId() {
        return engineeringId;
    }

    public void setEngineeringId(String engineeringId) {
        this.engineeringId = engineeringId;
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

    /**
     * Reads the same field as isBilling(), so both always return the same value.
     */
    public boolean isIsBilling() {
        return isBilling;
    }

    public void setIsBilling(boolean isBilling) {
        this.isBilling = isBilling;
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

    public String getProblem() {
        return problem == null ? "" : problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReporter() {
        return reporter == null ? "" : reporter;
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

    /**
     * Returns false at the first checked field that has content, and true only when every checked
     * field is empty. Text goes through TextUtils.isEmpty, so null and "" both count as empty
     * while a single space counts as content. Fields not checked are stands, both PicBean lists,
     * acceptStandDtos, id, username, creatorId, createdAt, tplId and every int and boolean field,
     * so changing only those leaves the result true.
     */
    public boolean isDataEmpty() {
        // Reads the raw field, not the defaulting getter, so null is seen here as null. The
        // outcome is the same either way, because isEmpty treats null and "" alike.
        if (!TextUtils.isEmpty(handoverPictures)) {
            return false;
        }

        if (!TextUtils.isEmpty(acceptContentId)) {
            return false;
        }

        if (!TextUtils.isEmpty(handoverName)) {
            return false;
        }

        if (!TextUtils.isEmpty(togetherAccepterName)) {
            return false;
        }

        if (!TextUtils.isEmpty(engineeringName)) {
            return false;
        }

        if (!TextUtils.isEmpty(constructionName)) {
            return false;
        }

        if (!TextUtils.isEmpty(togetherAccepter)) {
            return false;
        }
        if (!TextUtils.isEmpty(reporter)) {
            return false;
        }
        if (!TextUtils.isEmpty(remark)) {
            return false;
        }
        if (!TextUtils.isEmpty(problem)) {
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

        if (!TextUtils.isEmpty(engineeringId)) {
            return false;
        }

        if (!TextUtils.isEmpty(constructionId)) {
            return false;
        }
        if (!TextUtils.isEmpty(acceptContent)) {
            return false;
        }
        if (!TextUtils.isEmpty(answer)) {
            return false;
        }
        if (!TextUtils.isEmpty(summary)) {
            return false;
        }
        // A list holding one PostConstructionBean returns false here even when every text field is
        // null. An empty list falls through exactly like null.
        if (constructionWorkRelationReqList != null && constructionWorkRelationReqList.size() > 0) {
            return false;
        }
        if (equipmentReqs != null && equipmentReqs.size() > 0) {
            return false;
        }

        // Reached only when all eighteen checked text fields and both lists are empty, as on a
        // freshly constructed bean.
        return true;
    }

    /**
     * Prints only acceptResult, username and handoverResult, so no other field shows up in logs
     * that use this string.
     */
    @Override
    public String toString() {
        return "ReceiptsCreateBean{" +
                ", acceptResult=" + acceptResult +
                ", username='" + username + '\'' +
                ", handover_result=" + handoverResult +
                '}';
    }

    /**
     * Plain holder of four strings for one entry of the stands list, with no logic and no null
     * defaults in its getters.
     */
    public static class Stands {
        private String desc;
        private String id;
        private String linkId;
        private String fileKey;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLinkId() {
            return linkId;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public String getFileKey() {
            return fileKey;
        }

        public void setFileKey(String fileKey) {
            this.fileKey = fileKey;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
