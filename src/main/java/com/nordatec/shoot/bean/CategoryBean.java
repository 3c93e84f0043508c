/*
 * Adds a content string to TreeNodeBean and extends its Parcel form: the parent's fields come
 * first, then content.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;

/**
 * 分类树节点（工序、验收内容、巡检内容等），content 为节点名称
 */
public class CategoryBean extends TreeNodeBean {
    private String content;

    public CategoryBean() {
    }

    /**
     * super(in) must read first, because writeToParcel writes the parent's fields before content.
     */
    protected CategoryBean(Parcel in) {
        super(in);
        content = in.readString();
    }

    /**
     * Lets a Parcel written by this class be read back as a CategoryBean with its content.
     */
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(content);
    }
}
