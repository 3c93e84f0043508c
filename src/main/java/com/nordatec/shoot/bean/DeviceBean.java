/*
 * Dictionary entry with an id and a name, plus a count, a position and a selection flag that the
 * caller sets.
 */
package com.nordatec.shoot.bean;

/**
 * 设备（名称字典项）。count 为界面上填写的数量，isSelect 为选中状态
 */
public class DeviceBean {
    private String id;
    private String name;
    /**
     * A String, so it holds the text as entered; turning it into a number is left to the caller.
     */
    private String count;
    private int position;
    /**
     * Public and also settable through setSelect; both reach the same field.
     */
    public boolean isSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
