/*
 * Carries a set of filter values: a condition, a work area, a start and end time and a project id.
 * The five-argument constructor sets them all together, and they are read back through getters;
 * the class has no setters.
 */
package com.nordatec.shoot.bean.event;

public class SummanyFiltrateEvent {
    private String condition;
    private String workArea;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    private long startTime;
    private long endTime;
    /**
     * No constructor assigns type and nothing else writes it, so getType always returns 0.
     */
    private int type;
    private String projectId;

    /**
     * Leaves every field at its default: strings null, times 0.
     */
    public SummanyFiltrateEvent() {
    }

    public int getType() {
        return type;
    }
    public String getProjectId() {
        return projectId;
    }
    public SummanyFiltrateEvent(String condition, String workArea, long startTime, long endTime,String projectId) {
        this.condition = condition;
        this.workArea = workArea;
        this.startTime = startTime;
        this.endTime = endTime;
        this.projectId = projectId;
    }

    public String getCondition() {
        return condition;
    }

    public String getWorkArea() {
        return workArea;
    }

    /**
     * Builds debug text only; null strings print as the word null, and projectId is not included.
     */
    @Override
    public String toString() {
        return "SummanyFiltrateEvent{" +
                "condition='" + condition + '\'' +
                ", workArea='" + workArea + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", type=" + type +
                '}';
    }
}
