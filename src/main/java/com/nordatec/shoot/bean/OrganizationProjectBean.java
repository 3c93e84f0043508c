package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 单位/分部/分项工程列表
 */
public class OrganizationProjectBean {
    private ArrayList<Data> extras;

    public ArrayList<Data> getExtras() {
        return extras;
    }

    /**
     * 一个单位/分部/分项工程
     */
    public static class Data implements Parcelable {
        private String id;
        private String name;
        private String constructionManager;
        private String supervisorManager;
        private String creatorName;
        private boolean select;

        public Data() {
        }

        public Data(String id, String name) {
            this.id = id;
            this.name = name;
        }

        protected Data(Parcel in) {
            id = in.readString();
            name = in.readString();
            constructionManager = in.readString();
            supervisorManager = in.readString();
            creatorName = in.readString();
            select = in.readByte() != 0;
        }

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
            dest.writeString(constructionManager);
            dest.writeString(supervisorManager);
            dest.writeString(creatorName);
            dest.writeByte((byte) (select ? 1 : 0));
        }
    }
}
