/*
 * Read-only task detail that reuses other beans: works are TaskCreateBean.WorksBean and comments
 * are TaskCommentBean.ArrayBean, so changing those classes changes this one. Beyond the create
 * fields it adds status, allowModify, creator, an executor list, participants, completion records,
 * operation records and explanation pictures. Every list is returned as stored.
 */
package com.nordatec.shoot.bean;

import java.util.List;

/**
 * 任务详情
 */
public class TaskDetailBean {
    private String id;
    private String projectId;
    private String title;
    private String desc;
    private String creatorId;
    private String creatorName;
    /**
     * A single executorId sits beside an executor list, and nothing here ties the two together.
     */
    private String executorId;
    private List<ExecutorBean> executor;
    private int taskType;
    private String taskTypeName;
    private long startTime;
    private long endTime;
    private long deadline;
    private int frequency;
    private String taskDate;
    /**
     * Named isRemind here but isremind in TaskCreateBean; the field names differ between the two
     * classes.
     */
    private int isRemind;
    private int remindData;
    private String remindTime;
    /**
     * status and allowModify are ints that read 0 when absent.
     */
    private int status;
    private int allowModify;
    /**
     * A PicBean list here, while TaskCreateBean sends the explanation file as a string.
     */
    private List<PicBean> explanationFilePic;
    private List<TaskCreateBean.WorksBean> works;
    /**
     * Completion records of type TaskFinishRespond, returned as stored.
     */
    private List<TaskFinishRespond> taskCompleteRecordsResps;
    private List<TaskParticipantBean> taskParticipants;
    private List<RecordsBean> records;
    private List<TaskCommentBean.ArrayBean> comments;

    public String getId() {
        return id;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getExecutorId() {
        return executorId;
    }

    public List<ExecutorBean> getExecutor() {
        return executor;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getDeadline() {
        return deadline;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getTaskDate() {
        return taskDate;
    }

    public int getIsRemind() {
        return isRemind;
    }

    public int getRemindData() {
        return remindData;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public int getStatus() {
        return status;
    }

    public int getAllowModify() {
        return allowModify;
    }

    public List<PicBean> getExplanationFilePic() {
        return explanationFilePic;
    }

    public List<TaskCreateBean.WorksBean> getWorks() {
        return works;
    }

    public List<TaskFinishRespond> getTaskCompleteRecordsResps() {
        return taskCompleteRecordsResps;
    }

    public List<TaskParticipantBean> getTaskParticipants() {
        return taskParticipants;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public List<TaskCommentBean.ArrayBean> getComments() {
        return comments;
    }

    /**
     * Executor entry: an id and a participant name.
     */
    public static class ExecutorBean {
        private String id;
        private String participantName;

        public String getId() {
            return id;
        }

        public String getParticipantName() {
            return participantName;
        }
    }

    /**
     * Participant entry: an avatar and a name, with no id, unlike ExecutorBean.
     */
    public static class TaskParticipantBean {
        private PicBean avatar;
        private String participantName;

        public PicBean getAvatar() {
            return avatar;
        }

        public String getParticipantName() {
            return participantName;
        }
    }

    /**
     * 任务操作记录
     */
    public static class RecordsBean {
        /**
         * Operation record: its text and a creation time kept as a string.
         */
        private String content;
        private String createdAt;

        public String getContent() {
            return content;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
