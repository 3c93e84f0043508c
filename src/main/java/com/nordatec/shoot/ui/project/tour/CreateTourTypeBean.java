/*
 * Read-only holder for a newly created tour type with id, parentId, name, tplId and tplName; it
 * has no setters, so values never arrive through its methods.
 */
package com.nordatec.shoot.ui.project.tour;

/**
 * 新建的巡视类型
 */
public class CreateTourTypeBean {
    private String id;
    private String parentId;
    private String name;
    private String tplId;
    private String tplName;

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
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
}
