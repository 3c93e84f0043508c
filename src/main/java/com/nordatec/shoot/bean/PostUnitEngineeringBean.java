/*
 * Holds the ids and names of three levels of work, unit, division and sub-item, as six strings. It
 * can pass through an Android Parcel. writeToParcel writes the ids first, then the names. The
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence. toString
 * prints all six fields for inspection.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 分部分项工程
 */
public class PostUnitEngineeringBean implements Parcelable {
    //分部工程编号
    private String unitId;
    //分项工程编号
    private String divisionId;
    //子项编号Id
    private String subItemId;
    //分部工程名称
    private String unitName;
    //分项工程名称
    private String divisionName;
    //子项名称
    private String subItemName;

    public PostUnitEngineeringBean() {
    }

    /**
     * The six reads follow the write order exactly: unitId, divisionId, subItemId, unitName,
     * divisionName, subItemName. Inserting a field on only one side would shift every later value,
     * for example putting unitName into subItemId.
     */
    protected PostUnitEngineeringBean(Parcel in) {
        unitId = in.readString();
        divisionId = in.readString();
        subItemId = in.readString();
        unitName = in.readString();
        divisionName = in.readString();
        subItemName = in.readString();
    }

    /**
     * Android uses createFromParcel to rebuild an instance; newArray returns a typed array whose
     * slots are all null.
     */
    public static final Creator<PostUnitEngineeringBean> CREATOR = new Creator<PostUnitEngineeringBean>() {
        @Override
        public PostUnitEngineeringBean createFromParcel(Parcel in) {
            return new PostUnitEngineeringBean(in);
        }

        @Override
        public PostUnitEngineeringBean[] newArray(int size) {
            return new PostUnitEngineeringBean[size];
        }
    };

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public String getSubItemId() {
        return subItemId;
    }

    public void setSubItemId(String subItemId) {
        this.subItemId = subItemId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getSubItemName() {
        return subItemName;
    }

    public void setSubItemName(String subItemName) {
        this.subItemName = subItemName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unitId);
        dest.writeString(divisionId);
        dest.writeString(subItemId);
        dest.writeString(unitName);
        dest.writeString(divisionName);
        dest.writeString(subItemName);
    }

    @Override
    public String toString() {
        return "PostUnitEngineeringBean{" +
                "unitId='" + unitId + '\'' +
                ", divisionId='" + divisionId + '\'' +
                ", subItemId='" + subItemId + '\'' +
                ", unitName='" + unitName + '\'' +
                ", divisionName='" + divisionName + '\'' +
                ", subItemName='" + subItemName + '\'' +
                '}';
    }
}
