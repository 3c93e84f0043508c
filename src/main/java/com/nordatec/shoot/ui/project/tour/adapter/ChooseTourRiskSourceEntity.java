/*
 * Holds one selectable risk source (name, id, level and a selected flag) and can be written to and
 * rebuilt from an Android Parcel, so it can travel in an Intent or Bundle. The parcel constructor
 * reads the fields in exactly the order writeToParcel writes them.
 */
package com.nordatec.shoot.ui.project.tour.adapter;

import android.os.Parcel;
import android.os.Parcelable;

public class ChooseTourRiskSourceEntity implements Parcelable {

    /**
     * Selection state that ChooseTourRiskSourceAdapter shows on the row's selector icon.
     */
    private boolean isSelect;
    private String riskName;
    private String riskId;
    private String level;

    public ChooseTourRiskSourceEntity() {
    }

    /**
     * The flag is read back from one byte where any non-zero value means selected, matching the 1
     * or 0 written by writeToParcel; the strings are read in the same order they were written.
     */
    protected ChooseTourRiskSourceEntity(Parcel in) {
        isSelect = in.readByte() != 0;
        riskName = in.readString();
        riskId = in.readString();
        level = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(riskName);
        dest.writeString(riskId);
        dest.writeString(level);
    }

    @Override
    public int describeContents() {
        // Returning 0 says the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<ChooseTourRiskSourceEntity> CREATOR = new Creator<ChooseTourRiskSourceEntity>() {
        @Override
        public ChooseTourRiskSourceEntity createFromParcel(Parcel in) {
            return new ChooseTourRiskSourceEntity(in);
        }

        @Override
        public ChooseTourRiskSourceEntity[] newArray(int size) {
            return new ChooseTourRiskSourceEntity[size];
        }
    };

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getRiskName() {
        return riskName;
    }

    public void setRiskName(String riskName) {
        this.riskName = riskName;
    }

    public String getRiskId() {
        return riskId;
    }

    public void setRiskId(String riskId) {
        this.riskId = riskId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
