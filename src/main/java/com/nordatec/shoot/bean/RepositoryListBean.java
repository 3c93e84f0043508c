/*
 * Page of article entries, each with an id, title, author, project name, cover image and creation
 * time, all read-only and returned in the stored list.
 */
package com.nordatec.shoot.bean;

import java.util.ArrayList;

/**
 * 知识库文章列表/收藏列表
 */
public class RepositoryListBean {
    private ArrayList<ArrayBean> array;

    public ArrayList<ArrayBean> getArray() {
        return array;
    }

    public static class ArrayBean {
        private String id;
        private String title;
        private String author;
        private String projectName;
        /**
         * The cover is a PicBean rather than a URL string, so display code goes through PicBean.
         */
        private PicBean cover;
        private String createdAt;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getProjectName() {
            return projectName;
        }

        public PicBean getCover() {
            return cover;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
