/*
 * Read-only project post: the author's avatar and name, the text, a creation time string, a
 * picture list, a file URL with its name, and a comment list that setComments can replace. The
 * nested CommentsBean is read for the text and the commenter, and set for dynamicId, comment and
 * replyId.
 */
package com.nordatec.shoot.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目动态（新版）
 */
public class MomentV2Bean {
    private String id;
    private PicBean avator;
    private String creatorName;
    private String content;
    private String createdAt;
    private ArrayList<PicBean> picturesUrls;
    private String fileUrl;
    private String logName;
    /**
     * setComments stores the given list itself, so later changes the caller makes to it appear
     * here.
     */
    private List<CommentsBean> comments;

    public String getId() {
        return id;
    }

    public PicBean getAvator() {
        return avator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public ArrayList<PicBean> getPicturesUrls() {
        return picturesUrls;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getLogName() {
        return logName;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    /**
     * 动态评论；replyId/replyName 为被回复人
     */
    public static class CommentsBean {
        /**
         * Only settable; not read back through this class.
         */
        private String dynamicId;
        private String comment;
        private String commenter;
        private String commenterId;
        /**
         * replyId is only set, while replyName is only read; nothing here keeps them pointing at
         * the same person.
         */
        private String replyId;
        private String replyName;

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getCommenter() {
            return commenter;
        }

        public String getCommenterId() {
            return commenterId;
        }

        public void setReplyId(String replyId) {
            this.replyId = replyId;
        }

        public String getReplyName() {
            return replyName;
        }
    }
}
