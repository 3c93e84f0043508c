/*
 * List item for a tour class or type: id, name, tplId and tplName are read-only, while select is
 * the one mutable field, flipped through setSelect as the user picks items.
 */
package com.nordatec.shoot.ui.project.tour.adapter;

/**
 * 巡视班次/类型；select 为选中状态
 */
public class TourClassEntity {
    private String id;
    private String name;
    private String tplId;
    private String tplName;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTplId() {
        return tplId;
    }

    public String getTplName() {
        return tplName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
