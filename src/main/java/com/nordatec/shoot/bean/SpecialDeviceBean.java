package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 特种设备名称；select 为界面选中状态
 */
public class SpecialDeviceBean implements Parcelable {
    private String equipmentId;
    private String equipmentName;
    private boolean select;

    public SpecialDeviceBean() {
    }

    protected SpecialDeviceBean(Parcel in) {
        equipmentId = in.readString();
        equipmentName = in.readString();
        select = in.readByte() != 0;
    }

    public static final Creator<SpecialDeviceBean> CREATOR = new Creator<SpecialDeviceBean>() {
        @Override
        public SpecialDeviceBean createFromParcel(Parcel in) {
            return new SpecialDeviceBean(in);
        }

        @Override
        public SpecialDeviceBean[] newArray(int size) {
            return new SpecialDeviceBean[size];
        }
    };

    public String getEquipmentId() {
        return equipmentId;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(equipmentId);
        dest.writeString(equipmentName);
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
