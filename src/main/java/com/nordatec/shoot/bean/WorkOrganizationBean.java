package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 施工单位（工程部）列表
 */
public class WorkOrganizationBean {
    private ArrayList<ArrayBean> array;

    public ArrayList<ArrayBean> getArray() {
        return array;
    }

    /**
     * 施工单位；select 为界面选中状态
     */
    public static class ArrayBean implements Parcelable {
        private String id;
        private String name;
        private String principal;
        private String creatorName;
        private boolean select;

        public ArrayBean() {
        }

        protected ArrayBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            principal = in.readString();
            creatorName = in.readString();
            select = in.readByte() != 0;
        }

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

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrincipal() {
            return principal;
        }

        public void setPrincipal(String principal) {
            this.principal = principal;
        }

        public String getCreatorName() {
            return creatorName;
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
            dest.writeString(name);
            dest.writeString(principal);
            dest.writeString(creatorName);
            dest.writeByte((byte) (select ? 1 : 0));
        }
    }
}
