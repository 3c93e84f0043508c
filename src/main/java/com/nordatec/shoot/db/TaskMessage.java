/*
 * Room entity stored in the TaskMessage table. user_id, task and saveTime are kept under the
 * columns userid, content and systemDate, which the DAO queries filter on.
 */
package com.nordatec.shoot.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 任务管理，工作管理
 * */
@Entity(tableName = "TaskMessage")
public class TaskMessage {

    /**
     * An id of 0 lets Room assign a new key on insert, and the helper uses 0 to tell an unsaved
     * task from a stored one.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    /** 任务Id */
    public String taskId;
    /** 乡镇Id */
    public String project_id;
    /** 任务名称 */
    @ColumnInfo(name = "title")
    public String title;
    /** 说明 */
    @ColumnInfo(name = "description")
    public String description;
    /** 创建人 */
    @ColumnInfo(name = "creater")
    public String creater;
    /** 登陆用户id */
    @ColumnInfo(name = "userid")
    public String user_id;
    /** 任务状态 */
    public int status;
    /** 任务类型 */
    public String taskType;
    /** 接收开始时间 */
    public long startTime;
    /** 接收结束时间 */
    public long endTime;
    /** 任务 */
    @ColumnInfo(name = "content")
    public String task;

    /** 数据保存的时间 */
    @ColumnInfo(name = "systemDate")
    public long saveTime;
}
