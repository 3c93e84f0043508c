/*
 * Collects a task's title, description, executor, type, time range, deadline, recurrence, reminder
 * and feedback settings, explanation file and linked work records, mostly through setters. Only
 * title, executor, type, deadline, frequency, task date and remind time can be read back. The
 * nested WorksBean is Parcelable and is reused in TaskDetailBean. Its five fields are written and
 * read in one fixed order.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 新建/编辑任务。frequency 0 不重复 1 每天 2 每周 3 每月 4 每年；isremind/isfeedback 1 是 2 否
 */
public class TaskCreateBean {
    /**
     * Set through setId only, with no getter.
     */
    private String id;
    private String title;
    private String desc;
    private String executorId;
    /**
     * Set-only, and nothing in this class reads it.
     */
    private int issingle;
    private int taskType;
    /**
     * Times are primitive longs and read 0 when unset; nothing here checks that start comes before
     * end or before the deadline.
     */
    private long startTime;
    private long endTime;
    private long deadline;
    private int frequency;
    /**
     * taskDate is a free string kept beside frequency, and nothing here checks that the two agree.
     */
    private String taskDate;
    /**
     * The class doc gives 1 and 2 as the only values, but an unset field reads 0, which is
     * neither.
     */
    private int isremind;
    /**
     * remindData is an int while remindTime is a string; both are passed through unchecked.
     */
    private int remindData;
    private String remindTime;
    /**
     * Like isremind, it reads 0 when never set, outside the documented 1 and 2.
     */
    private int isfeedback;
    private String explanationFile;
    /**
     * setWorks stores the caller's list by reference, so later edits to that list change this
     * body.
     */
    private List<WorksBean> works;

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getExecutorId() {
        return executorId;
    }

    public void setExecutorId(String executorId) {
        this.executorId = executorId;
    }

    public void setIssingle(int issingle) {
        this.issingle = issingle;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getTaskDate() {
        return taskDate;
    }

    public void setTaskDate(String taskDate) {
        this.taskDate = taskDate;
    }

    public void setIsremind(int isremind) {
        this.isremind = isremind;
    }

    public void setRemindData(int remindData) {
        this.remindData = remindData;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public void setIsfeedback(int isfeedback) {
        this.isfeedback = isfeedback;
    }

    public void setExplanationFile(String explanationFile) {
        this.explanationFile = explanationFile;
    }

    public void setWorks(List<WorksBean> works) {
        this.works = works;
    }

    /**
     * 任务关联的工作记录。workType 0/1 巡视 2 旁站 3 验收 4 材料进场
     */
    public static class WorksBean implements Parcelable {
        private String workId;
        /**
         * An int, so an unset item reads 0, which the class doc counts as a patrol.
         */
        private int workType;
        private String workName;
        private String userName;
        private String createTime;

        public WorksBean() {
        }

        /**
         * Reads workId, workType, workName, userName, createTime in exactly the write order.
         * workType is the only int, so moving it shifts every later read.
         */
        protected WorksBean(Parcel in) {
            workId = in.readString();
            workType = in.readInt();
            workName = in.readString();
            userName = in.readString();
            createTime = in.readString();
        }

        /**
         * Unparcels through the Parcel constructor; newArray only allocates an empty array.
         */
        public static final Creator<WorksBean> CREATOR = new Creator<WorksBean>() {
            @Override
            public WorksBean createFromParcel(Parcel in) {
                return new WorksBean(in);
            }

            @Override
            public WorksBean[] newArray(int size) {
                return new WorksBean[size];
            }
        };

        /**
         * workId has a setter but no getter in this class.
         */
        public void setWorkId(String workId) {
            this.workId = workId;
        }

        public int getWorkType() {
            return workType;
        }

        public void setWorkType(int workType) {
            this.workType = workType;
        }

        public String getWorkName() {
            return workName;
        }

        public void setWorkName(String workName) {
            this.workName = workName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(workId);
            dest.writeInt(workType);
            dest.writeString(workName);
            dest.writeString(userName);
            dest.writeString(createTime);
        }
    }
}
