/*
 * Shared state for tree-node beans that pass between components as Parcelables: ids, a template
 * reference and a UI selection flag. writeToParcel and the Parcel constructor use one fixed field
 * order. Subclasses append their own fields after calling the super versions at the same point, so
 * base and subclass data line up on both sides.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分类树节点的公共部分（CategoryBean、TourTypeBean）：id、parentId、模板 tplId/tplName，
 * selector 为界面选中状态。子类加上自己的名称字段，Parcel 里先写这里的字段再写子类的
 */
public abstract class TreeNodeBean implements Parcelable {
    private String id;
    private String parentId;
    private String tplId;
    private String tplName;
    private boolean selector;

    protected TreeNodeBean() {
    }

    protected TreeNodeBean(Parcel in) {
        id = in.readString();
        parentId = in.readString();
        tplId = in.readString();
        tplName = in.readString();
        // Any non-zero byte reads as true; writeToParcel writes only 1 for true and 0 for false.
        selector = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getTplId() {
        return tplId;
    }

    public void setTplId(String tplId) {
        this.tplId = tplId;
    }

    public String getTplName() {
        return tplName;
    }

    public void setTplName(String tplName) {
        this.tplName = tplName;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order id, parentId, tplId, tplName, selector must match the Parcel constructor exactly.
     * Changing it here also shifts every subclass field that is read after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeString(tplId);
        dest.writeString(tplName);
        dest.writeByte((byte) (selector ? 1 : 0));
    }
}
