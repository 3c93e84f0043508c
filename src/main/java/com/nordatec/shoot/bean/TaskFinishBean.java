/*
 * Plain holder for finishing a task: its id, completion text, pictures as one string, and a list
 * of TaskCreateBean.WorksBean, all with bare getters and setters.
 */
package com.nordatec.shoot.bean;

import java.util.List;

public class TaskFinishBean {
    private String pictures;
    private String taskId;
    private String completion;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }




    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getCompletion() {
        return completion;
    }

    public void setCompletion(String completion) {
        this.completion = completion;
    }

    /**
     * Declared after the other accessors; the list is stored and returned by reference and is null
     * until set.
     */
    private List<TaskCreateBean.WorksBean> works;

    public List<TaskCreateBean.WorksBean> getWorks() {
        return works;
    }

    public void setWorks(List<TaskCreateBean.WorksBean> works) {
        this.works = works;
    }
}
