/*
 * Carries the data of one billing submission as a plain mutable bean: callers fill it field by
 * field through the setters and read it back through the getters. The only logic is isDataEmpty,
 * which reads the same private fields directly and reports whether none of a fixed set of entry
 * fields has been filled. Its answer therefore reflects whatever the setters last stored.
 */
package com.nordatec.shoot.bean;

import android.text.TextUtils;

import com.nordatec.shoot.adapter.entity.UpLoadFile;
import com.nordatec.shoot.ui.project.relation_sheet.adapter.ChooseRelatedIssuesEntity;

import java.util.List;

/**
 * 签证费用提交数据
 */
public class BillingSubmitBean {
    private String id; //修改id
    private String cause;//缘由
    private String engineeringId;//工程id
    private String engineeringName;
    /**
     * Zero counts as unset: isDataEmpty treats any non-zero value here or in signTime as entered
     * data, so a stored time of exactly zero looks the same as no time at all.
     */
    private long acceptedTime;//受理时间
    private long signTime; //签证确认时间
    /**
     * Of the two attachment lists only this one is checked by isDataEmpty, so entries placed in
     * upLoadFile alone leave the bean reported as empty.
     */
    private List<UploadAnnexBean> attachmentsReqList; //附件
    private List<UpLoadFile> upLoadFile;//附件新
    private String ccOrganize;//抄送组织
    /**
     * Not read by isDataEmpty, so a non-zero type on its own does not make the bean count as
     * filled.
     */
    private int type;//签证类型
    private String rectificationContent;//整改方案
    private String suspensionParts;//暂无法计费原因
    private String orderNo;//单号
    private String billContent;//签证主题
    private String billUserId;//被签证单位或人
    private String billUserName;//被签证名称
    private String projectId;
    private String questionId; //对应台账
    private String push;//推送签证
    private List<ChooseRelatedIssuesEntity> issuesEntityList;//关联问题

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCcOrganize() {
        return ccOrganize;
    }

    public void setCcOrganize(String ccOrganize) {
        this.ccOrganize = ccOrganize;
    }

    public String getBillContent() {
        return billContent;
    }

    public void setBillContent(String billContent) {
        this.billContent = billContent;
    }

    public String getBillUserId() {
        return billUserId;
    }

    public void setBillUserId(String billUserId) {
        this.billUserId = billUserId;
    }

    public String getBillUserName() {
        return billUserName;
    }

    public void setBillUserName(String billUserName) {
        this.billUserName = billUserName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public long getSignTime() {
        return signTime;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    public long getAcceptedTime() {
        return acceptedTime;
    }

    public void setAcceptedTime(long acceptedTime) {
        this.acceptedTime = acceptedTime;
    }

    public String getPush() {
        return push;
    }

    public void setPush(String push) {
        this.push = push;
    }

    public List<UploadAnnexBean> getAttachmentsReqList() {
        return attachmentsReqList;
    }

    public void setAttachmentsReqList(List<UploadAnnexBean> attachmentsReqList) {
        this.attachmentsReqList = attachmentsReqList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRectificationContent() {
        return rectificationContent;
    }

    public void setRectificationContent(String rectificationContent) {
        this.rectificationContent = rectificationContent;
    }

    public String getSuspensionParts() {
        return suspensionParts;
    }

    public void setSuspensionParts(String suspensionParts) {
        this.suspensionParts = suspensionParts;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public List<UpLoadFile> getUpLoadFile() {
        return upLoadFile;
    }

    public void setUpLoadFile(List<UpLoadFile> upLoadFile) {
        this.upLoadFile = upLoadFile;
    }

    public List<ChooseRelatedIssuesEntity> getIssuesEntityList() {
        return issuesEntityList;
    }

    public void setIssuesEntityList(List<ChooseRelatedIssuesEntity> issuesEntityList) {
        this.issuesEntityList = issuesEntityList;
    }


    /**
     * Returns true only when every checked field is unset. Strings count as unset when null or
     * zero length (TextUtils.isEmpty), the two times when zero, and the attachment list when null
     * or empty. Fields such as id, engineeringName, billUserName, projectId, push, upLoadFile and
     * issuesEntityList are not read, so values in them do not change the result.
     */
    public boolean isDataEmpty() {
        // Starts as empty, and each check can only clear the flag, never restore it, so the checks
        // are independent and their order does not matter. Example: engineeringId null,
        // acceptedTime 0 and signTime 1000 give false at the signTime check, and the later checks
        // leave it false.
        boolean below = true;
        if (!TextUtils.isEmpty(engineeringId)) {
            below = false;
        }
        if (acceptedTime != 0) {
            below = false;
        }
        if (signTime != 0) {
            below = false;
        }
        if (!TextUtils.isEmpty(cause)) {
            below = false;
        }
        if (!TextUtils.isEmpty(ccOrganize)) {
            below = false;
        }
        if (!TextUtils.isEmpty(rectificationContent)) {
            below = false;
        }
        if (!TextUtils.isEmpty(orderNo)) {
            below = false;
        }

        if (!TextUtils.isEmpty(billContent)) {
            below = false;
        }
        if (!TextUtils.isEmpty(billUserId)) {
            below = false;
        }
        if (!TextUtils.isEmpty(questionId)) {
            below = false;
        }
        // The null test runs first, so a list that was never set is treated as empty instead of
        // size being called on null.
        if (attachmentsReqList != null && attachmentsReqList.size() > 0) {
            below = false;
        }
        if (!TextUtils.isEmpty(suspensionParts)) {
            below = false;
        }

        return below;

    }
}
