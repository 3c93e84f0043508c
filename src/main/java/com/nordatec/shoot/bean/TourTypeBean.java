/*
 * Adds a type name to the shared tree-node fields and carries it across a Parcel after the base
 * fields.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;

/**
 * 巡视类型树节点，name 为类型名称
 */
public class TourTypeBean extends TreeNodeBean {
    private String name;

    public TourTypeBean() {
    }

    /**
     * super(in) must run first because the base fields come before name in the stream; reading
     * name earlier would misalign every value.
     */
    protected TourTypeBean(Parcel in) {
        super(in);
        name = in.readString();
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Mirrors the Parcel constructor: base fields first, then name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
    }
}
