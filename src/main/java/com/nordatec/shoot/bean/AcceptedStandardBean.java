/*
 * Holds a list of acceptance-standard entries. Each entry can be written to a Parcel and rebuilt
 * from one, so it can be placed in a Bundle or Intent.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 验收标准列表
 */
public class AcceptedStandardBean {
    /**
     * Returned as stored and not copied; null if never set.
     */
    private ArrayList<ArrayBean> array;

    public ArrayList<ArrayBean> getArray() {
        return array;
    }

    /**
     * 一条验收标准：标题、说明和标准文件的 key
     */
    public static class ArrayBean implements Parcelable {
        private String title;
        private String desc;
        private String fileKey;

        public ArrayBean() {
        }

        /**
         * Reads the three strings in the same order writeToParcel writes them. Changing one order
         * without the other would swap fields.
         */
        protected ArrayBean(Parcel in) {
            title = in.readString();
            desc = in.readString();
            fileKey = in.readString();
        }

        /**
         * Required by Parcelable to rebuild entries; newArray returns an array of the given size
         * filled with nulls.
         */
        public static final Creator<ArrayBean> CREATOR = new Creator<ArrayBean>() {
            @Override
            public ArrayBean createFromParcel(Parcel in) {
                return new ArrayBean(in);
            }

            @Override
            public ArrayBean[] newArray(int size) {
                return new ArrayBean[size];
            }
        };

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getFileKey() {
            return fileKey;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order title, desc, fileKey must match the Parcel constructor.
            dest.writeString(title);
            dest.writeString(desc);
            dest.writeString(fileKey);
        }
    }
}
