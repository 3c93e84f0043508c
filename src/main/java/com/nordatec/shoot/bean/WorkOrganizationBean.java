/*
 * Wraps a list of construction units, each of which can be marked selected in the UI and passed
 * between components as a Parcelable. ArrayBean inherits its parceled selection state from
 * SelectableParcelable. The superclass therefore writes and reads first, and the four strings
 * follow in a fixed order.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;

import java.util.ArrayList;

/**
 * 施工单位（工程部）列表
 */
public class WorkOrganizationBean {
    /**
     * Null when absent; getArray returns this same list.
     */
    private ArrayList<ArrayBean> array;

    public ArrayList<ArrayBean> getArray() {
        return array;
    }

    /**
     * 施工单位；select 为界面选中状态
     */
    public static class ArrayBean extends SelectableParcelable {
        /**
         * id and creatorName have getters only, while name and principal can also be changed
         * through setters.
         */
        private String id;
        private String name;
        private String principal;
        private String creatorName;

        public ArrayBean() {
        }

        /**
         * super(in) consumes the superclass fields; then id, name, principal and creatorName are
         * read in the order they were written.
         */
        protected ArrayBean(Parcel in) {
            super(in);
            id = in.readString();
            name = in.readString();
            principal = in.readString();
            creatorName = in.readString();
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

        /**
         * Order must match the Parcel constructor: superclass state first, then id, name,
         * principal, creatorName.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(principal);
            dest.writeString(creatorName);
        }
    }
}
