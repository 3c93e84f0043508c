/*
 * Comment list whose entries carry content, commenter name, avatar and creation time.
 */
package com.nordatec.shoot.bean;

import java.util.ArrayList;

/**
 * 任务评论列表
 */
public class TaskCommentBean {
    private ArrayList<ArrayBean> array;

    public ArrayList<ArrayBean> getArray() {
        return array;
    }

    /**
     * 一条任务评论；新增评论时提交 taskId 和 content
     */
    public static class ArrayBean {
        /**
         * A public field with no getter or setter, unlike the other fields, so it is assigned and
         * read directly.
         */
        public String taskId;
        private String content;
        private String commenterName;
        private PicBean avator;
        private String createdAt;

        public String getContent() {
            return content;
        }

        /**
         * The only setter; commenter name, avatar and time have getters only.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public String getCommenterName() {
            return commenterName;
        }

        public PicBean getAvator() {
            return avator;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
