/*
 * Setter-only request that holds a project id, a unit engineering id, a numeric type and a
 * datetime as a long.
 */
package com.nordatec.shoot.bean;

/**
 * 新建日报/周报
 */
public class DailyCreateBean {
    private String projectId;
    private String unitEngineeringId;
    /**
     * Unset ints default to 0; no range check is done here.
     */
    private int type;
    private long datetime;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setUnitEngineeringId(String unitEngineeringId) {
        this.unitEngineeringId = unitEngineeringId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }
}
