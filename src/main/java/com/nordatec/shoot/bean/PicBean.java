/*
 * Holds a picture's file key, two URL strings and a type string, and can pass through an Android
 * Parcel. writeToParcel writes the four strings in a fixed order. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PicBean implements Parcelable {

    private String file_key;
    private String file_original_url;
    private String file_smail_url;
    private String type;

    public PicBean(){};

    /**
     * Reads the four strings in exactly the order writeToParcel writes them. Changing either
     * order, or adding a field to only one side, shifts the values into the wrong fields.
     */
    protected PicBean(Parcel in) {
        file_key = in.readString();
        file_original_url = in.readString();
        file_smail_url = in.readString();
        type = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a PicBean from a Parcel. newArray supplies a typed
     * array of the requested size with every slot null.
     */
    public static final Creator<PicBean> CREATOR = new Creator<PicBean>() {
        @Override
        public PicBean createFromParcel(Parcel in) {
            return new PicBean(in);
        }

        @Override
        public PicBean[] newArray(int size) {
            return new PicBean[size];
        }
    };

    public String getFile_key() {
        return file_key;
    }

    public void setFile_key(String file_key) {
        this.file_key = file_key;
    }

    public String getFile_original_url() {
        return file_original_url;
    }

    public void setFile_original_url(String file_original_url) {
        this.file_original_url = file_original_url;
    }

    public String getFile_smail_url() {
        return file_smail_url;
    }

    public void setFile_smail_url(String file_smail_url) {
        this.file_smail_url = file_smail_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(file_key);
        dest.writeString(file_original_url);
        dest.writeString(file_smail_url);
        dest.writeString(type);
    }
}
