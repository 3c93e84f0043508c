/*
 * Parcelable model of one division with its ids, display name, an expanded flag used by the list
 * UI, and a nested list of selectable suboptions. The parcel constructor must read fields in
 * exactly the order writeToParcel writes them: unitId, divisionId, divisionName, then the typed
 * suboption list. The expanded flag is not written, so an entity rebuilt from a parcel always
 * starts collapsed, while each suboption's selection does travel with it.
 */
package com.nordatec.shoot.ui.project.receipts.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChoosePartialProjectEntity implements Parcelable {

    private String unitId;
    private String divisionId;
    private String divisionName;
    /**
     * UI-only state toggled by the division list and left out of the parcel.
     */
    private boolean isExpan;
    private List<Suboption> suboptions;

    public ChoosePartialProjectEntity() {
    }

    protected ChoosePartialProjectEntity(Parcel in) {
        unitId = in.readString();
        divisionId = in.readString();
        divisionName = in.readString();
        // Uses Suboption.CREATOR to rebuild each element, which lines up only because
        // writeToParcel uses writeTypedList.
        suboptions = in.createTypedArrayList(Suboption.CREATOR);
    }

    public static final Creator<ChoosePartialProjectEntity> CREATOR = new Creator<ChoosePartialProjectEntity>() {
        @Override
        public ChoosePartialProjectEntity createFromParcel(Parcel in) {
            return new ChoosePartialProjectEntity(in);
        }

        @Override
        public ChoosePartialProjectEntity[] newArray(int size) {
            return new ChoosePartialProjectEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unitId);
        dest.writeString(divisionId);
        dest.writeString(divisionName);
        dest.writeTypedList(suboptions);
    }

    public String getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public boolean isExpan() {
        return isExpan;
    }

    public void setExpan(boolean expan) {
        isExpan = expan;
    }

    public List<Suboption> getSuboptions() {
        return suboptions;
    }

    public void setSuboptions(List<Suboption> suboptions) {
        this.suboptions = suboptions;
    }

    /**
     * One selectable item under a division; its selection flag is shared with the adapters that
     * toggle and display it.
     */
    public static class Suboption implements Parcelable {

        private String subItemId;
        private String subItemName;
        private boolean isSelect;

        public Suboption() {
        }

        protected Suboption(Parcel in) {
            subItemId = in.readString();
            subItemName = in.readString();
            // The boolean travels as a single byte, 1 for selected and 0 otherwise, mirroring
            // writeToParcel.
            isSelect = in.readByte() != 0;
        }

        public static final Creator<Suboption> CREATOR = new Creator<Suboption>() {
            @Override
            public Suboption createFromParcel(Parcel in) {
                return new Suboption(in);
            }

            @Override
            public Suboption[] newArray(int size) {
                return new Suboption[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order here must match the parcel constructor: id, name, then the selection byte.
            dest.writeString(subItemId);
            dest.writeString(subItemName);
            dest.writeByte((byte) (isSelect ? 1 : 0));
        }

        public String getSubItemId() {
            return subItemId;
        }

        public void setSubItemId(String subItemId) {
            this.subItemId = subItemId;
        }

        public String getSubItemName() {
            return subItemName;
        }

        public void setSubItemName(String subItemName) {
            this.subItemName = subItemName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
