/*
 * Holds a list of project entries, each a parcelable Data that can also be marked selected in a
 * list. Data writes the inherited select flag first and then its five strings, and reads them back
 * in that same order. An entry passed through a Parcel therefore keeps both its fields and its
 * selection state.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;

import java.util.ArrayList;

/**
 * 单位/分部/分项工程列表
 */
public class OrganizationProjectBean {
    /**
     * The getter returns this list as stored, with no copy, so callers that edit it edit this
     * bean. Nothing in the class assigns it, so it stays null unless it is filled from outside.
     */
    private ArrayList<Data> extras;

    public ArrayList<Data> getExtras() {
        return extras;
    }

    /**
     * 一个单位/分部/分项工程
     */
    public static class Data extends SelectableParcelable {
        private String id;
        private String name;
        private String constructionManager;
        private String supervisorManager;
        private String creatorName;

        public Data() {
        }

        /**
         * Leaves the three person fields null; Parcel.writeString and readString carry a null
         * string through unchanged.
         */
        public Data(String id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Must call super first because the parent reads the select byte that writeToParcel writes
         * before any string. The reads must then follow the write order id, name,
         * constructionManager, supervisorManager, creatorName, or each value lands in the wrong
         * field.
         */
        protected Data(Parcel in) {
            super(in);
            id = in.readString();
            name = in.readString();
            constructionManager = in.readString();
            supervisorManager = in.readString();
            creatorName = in.readString();
        }

        /**
         * Rebuilds entries through the Parcel constructor when a Data or a Data list is
         * unparcelled; newArray only allocates an empty array of the requested size.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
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

        public String getConstructionManager() {
            return constructionManager;
        }

        public void setConstructionManager(String constructionManager) {
            this.constructionManager = constructionManager;
        }

        public String getSupervisorManager() {
            return supervisorManager;
        }

        public void setSupervisorManager(String supervisorManager) {
            this.supervisorManager = supervisorManager;
        }

        public String getCreatorName() {
            return creatorName;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(constructionManager);
            dest.writeString(supervisorManager);
            dest.writeString(creatorName);
        }
    }
}
