/*
 * Carries a single unit-engineering ID through a plain getter and setter, with no default and no
 * validation.
 */
package com.nordatec.shoot.bean;

public class WeeklyCreateBean {
    private String unitEngineeringId;

    public String getUnitEngineeringId() {
        return unitEngineeringId;
    }

    public void setUnitEngineeringId(String unitEngineeringId) {
        this.unitEngineeringId = unitEngineeringId;
    }
}
