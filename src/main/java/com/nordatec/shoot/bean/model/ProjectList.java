/*
 * Maps a project-list response whose data object keys its two lists by the JSON names "1" and "2".
 * Gson fills pinnedProjects from "1" and projects from "2" through @SerializedName. Pinned entries
 * carry the same fields as ordinary ones plus ifTop.
 */
package com.nordatec.shoot.bean.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectList {
    public StatusBean status;
    public DataBean data;

    public static class DataBean {
        /**
         * The JSON name comes from the annotation, so renaming the Java field keeps parsing intact
         * while changing "1" or "2" does not.
         */
        @SerializedName("1")
        public List<PinnedProjectBean> pinnedProjects;

        @SerializedName("2")
        public List<ProjectBean> projects;

        public static class PinnedProjectBean {

            public String projectId;
            public String projectName;   //没有的话显示companyName
            public String companyName;
            public int projectStatus;
            public String projectStatusDescription;
            public String coverUrl; //空的话，APP端显示默认图片
            public String smallCoverUrl;    //空的话，APP端显示默认图片
            public int supervisionMessageCount;    //监督未读数
            public boolean ifTop; //true代表是置顶过的项目，true 的情况下不显示监督红点数字和首页红点数字，false的情况下，显示监督红点数字和首页红点数字。
        }

        /**
         * Same fields as PinnedProjectBean without ifTop; the two share no superclass, so a field
         * added to one must be added to the other by hand.
         */
        public static class ProjectBean {
            public String projectId;
            public String projectName;   //没有的话显示companyName
            public String companyName;
            public int projectStatus;
            public String projectStatusDescription;
            public String coverUrl; //空的话，APP端显示默认图片
            public String smallCoverUrl;    //空的话，APP端显示默认图片
            public int supervisionMessageCount;    //监督未读数

        }
    }

    public static class StatusBean {
        private int errCode;
    }
}
