/*
 * Pairs a construction id with its name and can pass through an Android Parcel. writeToParcel and
 * the Parcel constructor, reached through CREATOR, handle the two strings in the same order. Other
 * beans in this package keep lists of this type.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PostConstructionBean implements Parcelable {
    private String constructionId;
    private String constructionName;

    public PostConstructionBean() {
    }

    public PostConstructionBean(String constructionId, String constructionName) {
        this.constructionId = constructionId;
        this.constructionName = constructionName;
    }

    /**
     * Reads constructionId then constructionName, matching the order in writeToParcel. Swapping
     * either side would exchange the id and the name on the receiving end.
     */
    protected PostConstructionBean(Parcel in) {
        constructionId = in.readString();
        constructionName = in.readString();
    }

    /**
     * Used by Android to rebuild instances from a Parcel; newArray returns an array of nulls of
     * the given size.
     */
    public static final Creator<PostConstructionBean> CREATOR = new Creator<PostConstructionBean>() {
        @Override
        public PostConstructionBean createFromParcel(Parcel in) {
            return new PostConstructionBean(in);
        }

        @Override
        public PostConstructionBean[] newArray(int size) {
            return new PostConstructionBean[size];
        }
    };

    public String getConstructionId() {
        return constructionId;
    }

    public void setConstructionId(String constructionId) {
        this.constructionId = constructionId;
    }

    public String getConstructionName() {
        return constructionName;
    }

    public void setConstructionName(String constructionName) {
        this.constructionName = constructionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(constructionId);
        dest.writeString(constructionName);
    }
}
