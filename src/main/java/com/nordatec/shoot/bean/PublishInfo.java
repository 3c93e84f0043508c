/*
 * Plain mutable holder for one publish entry's text, timestamps, flags, project reference, photo
 * lists and table, with a factory for a blank starting instance.
 */
package com.nordatec.shoot.bean;

import com.nordatec.shoot.bean.model.Photo;

import java.util.List;

public class PublishInfo {
    public String content;
    public long createDateTime;
    public long createTime;
    public boolean ifPublished;
    public boolean ifPushed;
    public String supervisePosition;
    public String subCategoryKey;
    public String businessTypeDescription;
    public String topBusinessType;
    public String businessGradeDescription;
    public String projectName;
    public String projectId;
    public List<Photo> pictureArr;
    public List<Photo> scanArr;
    public TableInfo table;
    //业务等级
    public int businessGrade;
    public boolean dynamicStatus;
    public boolean dataLibStatus;

    /**
     * Sets only businessGrade to 1 and table to an empty TableInfo; every other field keeps its
     * Java default, so content, projectId and both photo lists start as null.
     */
    public static PublishInfo createEmptyPublishInfo() {
        PublishInfo info = new PublishInfo();
        info.businessGrade = 1;
        info.table = TableInfo.createEmptyTable();
        return info;
    }
}
