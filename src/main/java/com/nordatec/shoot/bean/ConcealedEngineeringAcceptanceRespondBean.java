/*
 * Models one acceptance record for concealed works as a mutable bean. Scalar fields describe the
 * accepted content, the engineering section, the handover and reporter, the inspection date,
 * people and state, the billing and modify flags, and the project. Lists carry acceptance
 * standards, construction entries, work relations, problems, pictures, videos and co-signers. Two
 * nested static classes give the element types of the work-relation and co-signer lists. Every
 * method is a plain getter or setter over one private field, so the fields are the only state and
 * the calls may come in any order.
 */
package com.nordatec.shoot.bean;

import java.util.List;

public class ConcealedEngineeringAcceptanceRespondBean {

    /**
     * acceptContent : 隐蔽工程验收内容
     * acceptContentId : 隐蔽工程验收内容id
     * acceptResult : 验收结果
     * engineeringId : 分部工程id
     * engineeringName : 分部工程名称
     * existProblemId : 存在问题id
     * handoverId : 移交人id
     * handoverName : 移交人
     * id : 主键id
     * inspectionDate : 验收日期
     * inspectionPerson : 验收人id,多个使用,分割
     * inspectionState : 验收状态
     * isBilling : 是否计费
     * position : 验收部位
     * projectId : 项目id
     * remark : 验收记录
     * reporter : 报验人id
     * reporterName : 报验人名称
     * acceptStandDtos (验收标准) : [{"id":"主键id","acceptContent":"验收内容"}]
     * constructionId : 现场施工ids
     * constructionWorkRelationReqList : 现场施工内容
     * workRelation : 单位工程
     * problem : 问题
     * pictureUrls : 图片
     * video : 视频
     * togetherAccepter : 会签人
     */

    private String acceptContent;
    /**
     * Stored separately from acceptContent; changing the text does not change this id, or the
     * reverse.
     */
    private String acceptContentId;
    private int acceptResult;
    private String creatorId;
    private String engineeringId;
    private String engineeringName;
    private String existProblemId;
    private String handoverId;
    private String handoverName;
    private String id;
    /**
     * Holds whatever number the setter receives, with no conversion or range check here; zero is
     * simply the default of an unset long.
     */
    private long inspectionDate;
    /**
     * Several ids share this one string, and nothing in this class splits, trims or validates it,
     * so callers do the splitting.
     */
    private String inspectionPerson;
    /**
     * Stored as a string, unlike the int acceptResult; the two fields are independent and neither
     * is derived from the other.
     */
    private String inspectionState;
    /**
     * isBilling and billing are separate ints with their own getters and setters. Writing one
     * leaves the other unchanged, so code that reads one must be fed through the matching setter.
     */
    private int isBilling;
    private int billing;
    private String position;
    private String projectId;
    private String remark;
    private String reporter;
    /**
     * Its elements are the nested ArrayBean type of AcceptedStandardBean, not a class declared in
     * this file.
     */
    private List<AcceptedStandardBean.ArrayBean> acceptStandDtos;
    /**
     * Kept apart from constructionWorkRelationReqList; setting either one does not update the
     * other.
     */
    private String constructionId;
    private List<PostConstructionBean> constructionWorkRelationReqList;
    /**
     * Elements use the nested PartialProjectReqsBean declared below.
     */
    private List<PartialProjectReqsBean> workRelation;
    private List<QuestionPartialProjectBean> problem;
    /**
     * Pictures and videos share the PicBean element type, so only the list they sit in tells them
     * apart.
     */
    private List<PicBean> pictureUrls;
    private List<PicBean> video;
    /**
     * Elements use the nested TogetherAcceptor class declared below.
     */
    private List<TogetherAcceptor> togetherAccepter;
    private String reporterName;
    /**
     * A string rather than a boolean; any text, including null, is stored and returned unchanged.
     */
    private String push;
    /**
     * An int with no range enforced here; the default of an unset field is zero.
     */
    private int allowModify;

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

    /**
     * Returns the stored list reference itself, not a copy, so a caller that adds or removes items
     * changes this bean. The other list getters behave the same way.
     */
    public List<PostConstructionBean> getConstructionWorkRelationReqList() {
        return constructionWorkRelationReqList;
    }

    /**
     * Keeps the caller's list reference as given, including null, which the getter then returns
     * unchanged.
     */
    public void setConstructionWorkRelationReqList(List<PostConstructionBean> constructionWorkRelationReqList) {
        this.constructionWorkRelationReqList = constructionWorkRelationReqList;
    }

    public List<PartialProjectReqsBean> getWorkRelation() {
        return workRelation;
    }

    public void setWorkRelation(List<PartialProjectReqsBean> workRelation) {
        this.workRelation = workRelation;
    }

    public List<QuestionPartialProjectBean> getProblem() {
        return problem;
    }

    public void setProblem(List<QuestionPartialProjectBean> problem) {
        this.problem = problem;
    }

    public List<PicBean> getPictureUrls() {
        return pictureUrls;
    }

    public void setPictureUrls(List<PicBean> pictureUrls) {
        this.pictureUrls = pictureUrls;
    }

    public List<PicBean> getVideo() {
        return video;
    }

    public void setVideo(List<PicBean> video) {
        this.video = video;
    }

    public List<TogetherAcceptor> getTogetherAccepter() {
        return togetherAccepter;
    }

    public void setTogetherAccepter(List<TogetherAcceptor> togetherAccepter) {
        this.togetherAccepter = togetherAccepter;
    }



    public List<AcceptedStandardBean.ArrayBean> getAcceptStandDtos() {
        return acceptStandDtos;
    }

    public void setAcceptStandDtos(List<AcceptedStandardBean.ArrayBean> acceptStandDtos) {
        this.acceptStandDtos = acceptStandDtos;
    }

    /**
     * Element of workRelation: one division, sub-item and unit selection. Division and sub-item
     * carry both an id and a name, while the unit carries only its id.
     */
    public static class PartialProjectReqsBean {
        /**
         * divisionId : 分部工程
         * unitId : 分项工程
         * subItemId : 子分项id
         */

        private String divisionId;
        private String divisionName;
        private String subItemId;
        private String subItemName;
        private String unitId;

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

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }
    }



    /**
     * Element of togetherAccepter: one co-signer as an id and a user name. The two values are set
     * independently, and nothing ties the name to the id.
     */
    public static class TogetherAcceptor {
        /**
         * id : 会签人id
         * userName : 会签人名称
         */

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
}
