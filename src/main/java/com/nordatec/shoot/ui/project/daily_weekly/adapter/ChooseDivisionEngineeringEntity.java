/*
 * Plain data item for one sub-project, with a selection flag that the choosing list toggles.
 */
package com.nordatec.shoot.ui.project.daily_weekly.adapter;

/**
 * 分项工程；select 为选中状态
 */
public class ChooseDivisionEngineeringEntity {
    private String id;
    private String name;
    /**
     * The only field with a setter; id and name have getters only.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
