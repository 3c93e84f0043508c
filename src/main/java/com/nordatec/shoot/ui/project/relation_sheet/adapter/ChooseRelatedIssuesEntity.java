/*
 * Holds one issue that can be chosen as related to a sheet: ids, creator, text fields, work type,
 * pictures, photos, avatar and a UI selection flag. It implements Parcelable so whole lists can be
 * passed between screens in Intents. writeToParcel and the Parcel constructor have to handle the
 * fields in exactly the same order.
 */
package com.nordatec.shoot.ui.project.relation_sheet.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.model.Photo;

import java.util.ArrayList;
import java.util.List;

public class ChooseRelatedIssuesEntity implements Parcelable {
    /**
     * The selection state is a UI flag, but it is parcelled as well, so a selection survives being
     * passed to another screen.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private String id;
    /**创建人姓名*/
    private String creatorName;
    private String createdAt;
    private String content;
    private String titles;
    private String patrolTypeName;
    private int workType;
    private List<PicBean> pictureUrls;

    public ArrayList<Photo> getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList<Photo> photos) {
        this.photos = photos;
    }

    private ArrayList<Photo> photos;

    public int getWorkType() {
        return workType;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public String getPatrolTypeName() {
        return patrolTypeName;
    }

    public void setPatrolTypeName(String patrolTypeName) {
        this.patrolTypeName = patrolTypeName;
    }

    public List<PicBean> getPictureUrls() {
        return pictureUrls;
    }

    public void setPictureUrls(List<PicBean> pictureUrls) {
        this.pictureUrls = pictureUrls;
    }

    private PicBean avatar;

    public PicBean getAvatar() {
        return avatar;
    }

    public void setAvatar(PicBean avatar) {
        this.avatar = avatar;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    /**
     * The no-argument constructor is for building entities in code and filling them through the
     * setters.
     */
    public ChooseRelatedIssuesEntity() {
        super();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format. Any field added or moved must be changed in the
        // same position in the Parcel constructor, or every later field will be read wrongly.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.creatorName);
        dest.writeString(this.createdAt);
        dest.writeString(this.content);
        dest.writeString(this.titles);
        dest.writeString(this.patrolTypeName);
        dest.writeInt(this.workType);
        // writeTypedList writes a marker for a null list, and createTypedArrayList turns that
        // marker back into null, so null lists stay null after a round trip.
        dest.writeTypedList(this.pictureUrls);
        dest.writeTypedList(this.photos);
        // A null avatar is written as a null parcelable, and readParcelable returns null for it.
        dest.writeParcelable(this.avatar, flags);
    }

    protected ChooseRelatedIssuesEntity(Parcel in) {
        this.isSelect = in.readByte() != 0;
        this.id = in.readString();
        this.creatorName = in.readString();
        this.createdAt = in.readString();
        this.content = in.readString();
        this.titles = in.readString();
        this.patrolTypeName = in.readString();
        this.workType = in.readInt();
        this.pictureUrls = in.createTypedArrayList(PicBean.CREATOR);
        this.photos = in.createTypedArrayList(Photo.CREATOR);
        // PicBean's class loader is passed so that readParcelable can find and create the PicBean
        // class.
        this.avatar = in.readParcelable(PicBean.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR to rebuild entities and arrays from a Parcel, for example when
     * reading a parcelable list extra.
     */
    public static final Creator<ChooseRelatedIssuesEntity> CREATOR = new Creator<ChooseRelatedIssuesEntity>() {
        @Override
        public ChooseRelatedIssuesEntity createFromParcel(Parcel source) {
            return new ChooseRelatedIssuesEntity(source);
        }

        @Override
        public ChooseRelatedIssuesEntity[] newArray(int size) {
            return new ChooseRelatedIssuesEntity[size];
        }
    };
}
