package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 巡视类型树节点；selector 为界面选中状态
 */
public class TourTypeBean implements Parcelable {
    private String id;
    private String parentId;
    private String name;
    private String tplId;
    private String tplName;
    private boolean selector;

    public TourTypeBean() {
    }

    protected TourTypeBean(Parcel in) {
        id = in.readString();
        parentId = in.readString();
        name = in.readString();
        tplId = in.readString();
        tplName = in.readString();
        selector = in.readByte() != 0;
    }

    public static final Creator<TourTypeBean> CREATOR = new Creator<TourTypeBean>() {
        @Override
        public TourTypeBean createFromParcel(Parcel in) {
            return new TourTypeBean(in);
        }

        @Override
        public TourTypeBean[] newArray(int size) {
            return new TourTypeBean[size];
        }
    };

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTplId() {
        return tplId;
    }

    public void setTplId(String tplId) {
        this.tplId = tplId;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeString(name);
        dest.writeString(tplId);
        dest.writeString(tplName);
        dest.writeByte((byte) (selector ? 1 : 0));
    }
}
