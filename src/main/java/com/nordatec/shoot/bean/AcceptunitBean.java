/*
 * Read-only holder for one owner unit, one design unit and a list of construction units. The
 * getters return the stored values, including the list object itself.
 */
package com.nordatec.shoot.bean;

import java.util.List;

/**
 * 收文单位：建设单位、设计单位和施工单位列表
 */
public class AcceptunitBean {
    private String ownerUnit;
    private String designUnit;
    private List<String> constructUnits;

    public String getOwnerUnit() {
        return ownerUnit;
    }

    public String getDesignUnit() {
        return designUnit;
    }

    public List<String> getConstructUnits() {
        return constructUnits;
    }
}
