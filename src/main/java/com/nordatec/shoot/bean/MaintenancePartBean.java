/*
 * A Parcelable part entry with id, name, a selection flag and LocalMedia photos, so it can be
 * passed between Android components. The Parcel constructor and writeToParcel must handle fields
 * in the same order, and CREATOR lets the framework rebuild instances.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class MaintenancePartBean implements Parcelable {

    private String nameId;
    private String name;
    /**
     * Not written to the Parcel, so after a round trip this flag is false whatever it was before.
     */
    private boolean isSelect;
    private List<LocalMedia> photo;

    public MaintenancePartBean() {
    }


    /**
     * Reads nameId, name, then photo, the same order writeToParcel writes them; changing one side
     * alone shifts every later value.
     */
    protected MaintenancePartBean(Parcel in) {
        nameId = in.readString();
        name = in.readString();
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        photo = in.createTypedArrayList(LocalMedia.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nameId);
        dest.writeString(name);
        dest.writeTypedList(photo);
    }

    public String getNameId() {
        return nameId;
    }

    public void setNameId(String nameId) {
        this.nameId = nameId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public List<LocalMedia> getPhoto() {
        return photo;
    }

    public void setPhoto(List<LocalMedia> photo) {
        this.photo = photo;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android requires this static CREATOR field named exactly so to unparcel the type.
     */
    public static final Creator<MaintenancePartBean> CREATOR = new Creator<MaintenancePartBean>() {
        @Override
        public MaintenancePartBean createFromParcel(Parcel in) {
            return new MaintenancePartBean(in);
        }

        @Override
        public MaintenancePartBean[] newArray(int size) {
            return new MaintenancePartBean[size];
        }
    };
}
