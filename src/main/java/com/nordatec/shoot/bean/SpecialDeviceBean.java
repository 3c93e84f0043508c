/*
 * Parcelable special-equipment entry holding an id, a name and the inherited selection flag. The
 * parent writes the flag byte first, then this class writes id and name, and the Parcel
 * constructor reads them back in that order. Only a no-argument and a Parcel constructor exist,
 * and there are no setters.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;

/**
 * 特种设备名称；select 为界面选中状态
 */
public class SpecialDeviceBean extends SelectableParcelable {
    private String equipmentId;
    private String equipmentName;

    public SpecialDeviceBean() {
    }

    /**
     * super must run first to consume the selection byte; reading a string first would misalign
     * every field.
     */
    protected SpecialDeviceBean(Parcel in) {
        super(in);
        equipmentId = in.readString();
        equipmentName = in.readString();
    }

    /**
     * Unparcels through the Parcel constructor; newArray only allocates an empty array.
     */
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(equipmentId);
        dest.writeString(equipmentName);
    }
}
