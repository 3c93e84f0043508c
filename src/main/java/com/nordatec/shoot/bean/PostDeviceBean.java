/*
 * Parcelable device entry (id, name, count) that can be handed between components. Its three
 * strings are written and read in one fixed order: equipmentId, name, num.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 记录中使用的设备：设备 id、名称、数量
 */
public class PostDeviceBean implements Parcelable {
    private String equipmentId;
    private String name;
    /**
     * The count is kept as a string, so nothing here checks that it is numeric or positive.
     */
    private String num;

    public PostDeviceBean() {
    }

    /**
     * The argument order is id, count, name, which differs from the field and parcel order;
     * swapping the last two arguments silently stores the count as the name.
     */
    public PostDeviceBean(String equipmentId, String num, String name) {
        this.equipmentId = equipmentId;
        this.num = num;
        this.name = name;
    }

    /**
     * Reads must stay in the order equipmentId, name, num to match writeToParcel; changing one
     * side without the other swaps fields.
     */
    protected PostDeviceBean(Parcel in) {
        equipmentId = in.readString();
        name = in.readString();
        num = in.readString();
    }

    public static final Creator<PostDeviceBean> CREATOR = new Creator<PostDeviceBean>() {
        @Override
        public PostDeviceBean createFromParcel(Parcel in) {
            return new PostDeviceBean(in);
        }

        @Override
        public PostDeviceBean[] newArray(int size) {
            return new PostDeviceBean[size];
        }
    };

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(equipmentId);
        dest.writeString(name);
        dest.writeString(num);
    }
}
