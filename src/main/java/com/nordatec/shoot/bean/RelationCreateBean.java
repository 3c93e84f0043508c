/*
 * Serves both as the detail record and as the submit body for a bill. Setters exist only for type,
 * order number, cause, content, notifier, notify and rectification-end times, question id,
 * question records, pictures, creation time and CC organisation. Creator, file, engineering,
 * attachment, signature and acceptance values have getters only. Lists are stored and returned by
 * reference, with no copy.
 */
package com.nordatec.shoot.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系单（联系单/通知单/停工令）详情与提交
 */
public class RelationCreateBean {
    private String id;
    private int type;
    private String orderNo;
    private String cause;
    private String content;
    /**
     * Setting a notifier id does not change notifieName, which has only a getter, so the two can
     * disagree after an edit.
     */
    private String notifier;
    private String notifieName;
    /**
     * Both times are primitive longs and read 0 when unset, while createdAt is kept as a string.
     */
    private long notifyTime;
    private long rectificationEndTime;
    /**
     * Write-only: set through setQuestionId, with no getter in this class.
     */
    private String questionId;
    /**
     * setQuestionRecordDtos stores the caller's list reference, so later changes to that list show
     * up in this body.
     */
    private ArrayList<QuestionRecordBean.ArrayBean> questionRecordDtos;
    /**
     * pictures is a single string set on submit, while billUrls is a PicBean list that is only
     * read back; nothing here converts one into the other.
     */
    private String pictures;
    private List<PicBean> billUrls;
    private String createdAt;
    private String creatorId;
    private String creatorName;
    /**
     * An int rather than a boolean; it reads 0 when absent.
     */
    private int allowModify;
    private String fileName;
    private String filePath;
    private String engineeringId;
    private String engineeringName;
    private String ccOrganize;
    private String suspensionParts;
    private String billContent;
    private String rectificationContent;
    /**
     * Getter only; the attachment list cannot be replaced through this class.
     */
    private List<UploadAnnexBean> attachmentsReqList;
    private String billUserId;
    private String billUserName;
    /**
     * Both times are primitive longs and read 0 when no signature or acceptance value is present.
     */
    private long signTime;
    private long acceptedTime;
    private String push;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNotifier() {
        return notifier;
    }

    public void setNotifier(String notifier) {
        this.notifier = notifier;
    }

    public String getNotifieName() {
        return notifieName;
    }

    public long getNotifyTime() {
        return notifyTime;
    }

    public void setNotifyTime(long notifyTime) {
        this.notifyTime = notifyTime;
    }

    public long getRectificationEndTime() {
        return rectificationEndTime;
    }

    public void setRectificationEndTime(long rectificationEndTime) {
        this.rectificationEndTime = rectificationEndTime;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public ArrayList<QuestionRecordBean.ArrayBean> getQuestionRecordDtos() {
        return questionRecordDtos;
    }

    public void setQuestionRecordDtos(ArrayList<QuestionRecordBean.ArrayBean> questionRecordDtos) {
        this.questionRecordDtos = questionRecordDtos;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public List<PicBean> getBillUrls() {
        return billUrls;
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

    public String getCreatorName() {
        return creatorName;
    }

    public int getAllowModify() {
        return allowModify;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getEngineeringId() {
        return engineeringId;
    }

    public String getEngineeringName() {
        return engineeringName;
    }

    public String getCcOrganize() {
        return ccOrganize;
    }

    public void setCcOrganize(String ccOrganize) {
        this.ccOrganize = ccOrganize;
    }

    public String getSuspensionParts() {
        return suspensionParts;
    }

    public String getBillContent() {
        return billContent;
    }

    public String getRectificationContent() {
        return rectificationContent;
    }

    public List<UploadAnnexBean> getAttachmentsReqList() {
        return attachmentsReqList;
    }

    public String getBillUserId() {
        return billUserId;
    }

    public String getBillUserName() {
        return billUserName;
    }

    public long getSignTime() {
        return signTime;
    }

    public long getAcceptedTime() {
        return acceptedTime;
    }

    public String getPush() {
        return push;
    }
}
