package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分类树节点（工序、验收内容、巡检内容等），selector 为界面选中状态
 */
public class CategoryBean implements Parcelable {
    private String id;
    private String parentId;
    private String content;
    private String tplId;
    private String tplName;
    private boolean selector;

    public CategoryBean() {
    }

    protected CategoryBean(Parcel in) {
        id = in.readString();
        parentId = in.readString();
        content = in.readString();
        tplId = in.readString();
        tplName = in.readString();
        selector = in.readByte() != 0;
    }

    public static final Creator<CategoryBean> CREATOR = new Creator<CategoryBean>() {
        @Override
        public CategoryBean createFromParcel(Parcel in) {
            return new CategoryBean(in);
        }

        @Override
        public CategoryBean[] newArray(int size) {
            return new CategoryBean[size];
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTplId() {
        return tplId;
    }

    public String getTplName() {
        return tplName;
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
        dest.writeString(content);
        dest.writeString(tplId);
        dest.writeString(tplName);
        dest.writeByte((byte) (selector ? 1 : 0));
    }
}
