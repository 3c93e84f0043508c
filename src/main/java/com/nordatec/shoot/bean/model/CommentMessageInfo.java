/*
 * Holds a comment-message response. It has a status with an error code and message, the project
 * and user ids, and a list of comments. Each comment carries owner avatars, first-picture URLs in
 * two sizes, the supervision and comment text, and a seen/unseen flag.
 */
package com.nordatec.shoot.bean.model;

import java.util.List;

public class CommentMessageInfo {

    public StatusBean status;
    public String projectId;
    public String userId;
    public List<Comment> data;

    public static class StatusBean {
        public int errCode;
        public String message;
    }

    public static class Comment {
        public String ownerUsername;
        public String ownerHeadimgUrl;
        public String smallOwnerHeadimgUrl;
        public String createdAtDateTime;
        public String firstPictureUrl;
        public String smallFirstPictureUrl;
        public boolean commentStatus;//false:最近查看过的记录，true:未查看过的新纪录
        public String supervisionContent;
        public String commentContent;
        public String supervisionId;//规范标识
    }
}
