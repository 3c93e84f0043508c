/*
 * Holds one page of comments plus an overall total. Each comment has an avatar picture, commenter
 * and company names, the text and a creation time as a string.
 */
package com.nordatec.shoot.bean;

import java.util.ArrayList;

/**
 * 知识库文章评论列表
 */
public class ArticleCommentBean {
    private ArrayList<ArrayBean> array;
    /**
     * Reported separately from the list; nothing here ties it to array's size.
     */
    private int total;

    public ArrayList<ArrayBean> getArray() {
        return array;
    }

    public int getTotal() {
        return total;
    }

    public static class ArrayBean {
        private PicBean avatar;
        private String commenter;
        private String companyName;
        private String comment;
        private String createdAt;

        public PicBean getAvatar() {
            return avatar;
        }

        public String getCommenter() {
            return commenter;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getComment() {
            return comment;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
