/*
 * Parcelable receiving-unit item for a selection list: unit holds the unit category and company
 * the unit name, and both travel through a Parcel after whatever SelectableParcelable writes.
 */
package com.nordatec.shoot.ui.project.relation_sheet.adapter;

import android.os.Parcel;

import com.nordatec.shoot.bean.SelectableParcelable;

/**
 * 收文单位：unit 为单位类别（建设/设计/施工单位），company 为单位名称
 */
public class ChooseReceivingUnitEntity extends SelectableParcelable {
    private String unit;
    private String company;

    public ChooseReceivingUnitEntity() {
    }

    /**
     * Reads the base fields first, then unit and company, the exact order writeToParcel writes
     * them; reordering either side shifts every value.
     */
    protected ChooseReceivingUnitEntity(Parcel in) {
        super(in);
        unit = in.readString();
        company = in.readString();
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

    /**
     * Must stay the mirror of the Parcel constructor: base first, then unit, then company.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(unit);
        dest.writeString(company);
    }
}
