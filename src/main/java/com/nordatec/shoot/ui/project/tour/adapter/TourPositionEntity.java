/*
 * Parcelable tour position for a selection list, carrying id, parentId, the position text and the
 * level name so a chosen position can be passed between screens.
 */
package com.nordatec.shoot.ui.project.tour.adapter;

import android.os.Parcel;

import com.nordatec.shoot.bean.SelectableParcelable;

/**
 * 巡视部位；level 为所属的一、二级名称
 */
public class TourPositionEntity extends SelectableParcelable {
    private String id;
    private String parentId;
    private String position;
    private String level;

    public TourPositionEntity() {
    }

    /**
     * Reads the base fields, then id, parentId, position and level, the order writeToParcel uses;
     * any change must be made on both sides.
     */
    protected TourPositionEntity(Parcel in) {
        super(in);
        id = in.readString();
        parentId = in.readString();
        position = in.readString();
        level = in.readString();
    }

    /**
     * Used by Android to rebuild single instances and arrays when a TourPositionEntity is read
     * back from a Parcel or Bundle.
     */
    public static final Creator<TourPositionEntity> CREATOR = new Creator<TourPositionEntity>() {
        @Override
        public TourPositionEntity createFromParcel(Parcel in) {
            return new TourPositionEntity(in);
        }

        @Override
        public TourPositionEntity[] newArray(int size) {
            return new TourPositionEntity[size];
        }
    };

    public void setId(String id) {
        this.id = id;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Base fields first, then the four strings in constructor order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeString(position);
        dest.writeString(level);
    }
}
