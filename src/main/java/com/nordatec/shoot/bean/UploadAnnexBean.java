/*
 * Describes one attachment by key, name and URL and moves it between components as a Parcelable.
 * The Parcel constructor reads the three strings in the same order writeToParcel writes them.
 * fileUrl has no setter, so within this class only the Parcel constructor assigns it.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 附件：文件 key、文件名、地址
 */
public class UploadAnnexBean implements Parcelable {
    private String fileKey;
    private String fileName;
    private String fileUrl;

    public UploadAnnexBean() {
    }

    protected UploadAnnexBean(Parcel in) {
        fileKey = in.readString();
        fileName = in.readString();
        fileUrl = in.readString();
    }

    /**
     * Unparcels through the protected constructor; newArray returns an array of the requested size
     * filled with nulls.
     */
    public static final Creator<UploadAnnexBean> CREATOR = new Creator<UploadAnnexBean>() {
        @Override
        public UploadAnnexBean createFromParcel(Parcel in) {
            return new UploadAnnexBean(in);
        }

        @Override
        public UploadAnnexBean[] newArray(int size) {
            return new UploadAnnexBean[size];
        }
    };

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the constructor's read order: key, name, URL.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileKey);
        dest.writeString(fileName);
        dest.writeString(fileUrl);
    }
}
