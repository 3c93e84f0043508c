package com.nordatec.shoot.ui.project.tour.adapter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 巡视部位；level 为所属的一、二级名称
 */
public class TourPositionEntity implements Parcelable {
    private String id;
    private String parentId;
    private String position;
    private String level;
    private boolean select;

    public TourPositionEntity() {
    }

    protected TourPositionEntity(Parcel in) {
        id = in.readString();
        parentId = in.readString();
        position = in.readString();
        level = in.readString();
        select = in.readByte() != 0;
    }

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
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeString(position);
        dest.writeString(level);
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
