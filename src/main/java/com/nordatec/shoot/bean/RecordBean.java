/*
 * One list row shared by many record kinds. Type tells the kinds apart, and most other fields
 * apply only to some kinds, so any object field may be null for a given row. Only the selection
 * flag has a setter; every other field is read-only. List getters return the stored lists
 * themselves.
 */
package com.nordatec.shoot.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 各类工作记录列表的一行（巡视、旁站、验收、材料、见证、联系单、设备、日报周报、会议等）。
 * selector 为界面选中状态
 */
public class RecordBean {
    private String id;
    private String entryId;
    private int type;
    /**
     * createdAt and meetingTime are strings while datetime is a long, so code that sorts or
     * formats rows must handle both forms.
     */
    private String createdAt;
    private String username;
    private String creatorName;
    private PicBean avatar;
    private PicBean pictureUrl;
    private String titles;
    private String position;
    private String parts;
    private String orderNo;
    /**
     * Stored as an ArrayList while materialNames is a List; edits a caller makes through either
     * getter change this row.
     */
    private ArrayList<String> batchName;
    private String materialName;
    private List<String> materialNames;
    private String brandName;
    private ArrayList<String> equipmentName;
    /**
     * Read through geteName.
     */
    private String eName;
    private String inspectionArea;
    private String witnessType;
    private String meetingName;
    private String meetingTime;
    /**
     * A primitive long, so it reads 0 when the row carries no value.
     */
    private long datetime;
    private String unitEngineeringName;
    private UserBean user;
    /**
     * UI selection flag, false on creation; it is the only field with a setter.
     */
    private boolean selector;

    public String getId() {
        return id;
    }

    public String getEntryId() {
        return entryId;
    }

    public int getType() {
        return type;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUsername() {
        return username;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public PicBean getAvatar() {
        return avatar;
    }

    public PicBean getPictureUrl() {
        return pictureUrl;
    }

    public String getTitles() {
        return titles;
    }

    public String getPosition() {
        return position;
    }

    public String getParts() {
        return parts;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public ArrayList<String> getBatchName() {
        return batchName;
    }

    public String getMaterialName() {
        return materialName;
    }

    public List<String> getMaterialNames() {
        return materialNames;
    }

    public String getBrandName() {
        return brandName;
    }

    public ArrayList<String> getEquipmentName() {
        return equipmentName;
    }

    public String getInspectionArea() {
        return inspectionArea;
    }

    public String getWitnessType() {
        return witnessType;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public String getMeetingTime() {
        return meetingTime;
    }

    public long getDatetime() {
        return datetime;
    }

    public String getUnitEngineeringName() {
        return unitEngineeringName;
    }

    public UserBean getUser() {
        return user;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    public String geteName() {
        return eName;
    }
}
