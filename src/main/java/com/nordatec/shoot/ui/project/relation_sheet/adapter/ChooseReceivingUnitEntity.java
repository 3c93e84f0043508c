package com.nordatec.shoot.ui.project.relation_sheet.adapter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收文单位：unit 为单位类别（建设/设计/施工单位），company 为单位名称
 */
public class ChooseReceivingUnitEntity implements Parcelable {
    private String unit;
    private String company;
    private boolean select;

    public ChooseReceivingUnitEntity() {
    }

    protected ChooseReceivingUnitEntity(Parcel in) {
        unit = in.readString();
        company = in.readString();
        select = in.readByte() != 0;
    }

    public static final Creator<ChooseReceivingUnitEntity> CREATOR = new Creator<ChooseReceivingUnitEntity>() {
        @Override
        public ChooseReceivingUnitEntity createFromParcel(Parcel in) {
            return new ChooseReceivingUnitEntity(in);
        }

        @Override
        public ChooseReceivingUnitEntity[] newArray(int size) {
            return new ChooseReceivingUnitEntity[size];
        }
    };

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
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
        dest.writeString(unit);
        dest.writeString(company);
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
