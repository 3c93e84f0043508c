/*
 * Comment data held in public fields, plus a helper that returns a time-ordered copy of a comment
 * list.
 */
package com.nordatec.shoot.bean.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 监理拍（动态）的评论。ownerId/ownerUsername 为评论人，targetUserId/targetUsername 为被回复人
 */
public class Comment {
    public String id;
    public String commentId;
    public String content;
    public String ownerId;
    public String ownerUsername;
    public String targetUserId;
    public String targetUsername;
    /** yyyy-MM-dd HH:mm:ss */
    public String createdAtDateTime;

    /**
     * 按评论时间从早到晚排序（新评论追加在列表末尾），返回新的列表；传入 null 返回空列表
     */
    public static List<Comment> messageSort(List<Comment> comments) {
        // A new list is built so the caller's list keeps its own order; null input yields this
        // empty list.
        List<Comment> sorted = new ArrayList<>();
        if (comments == null) return sorted;
        sorted.addAll(comments);
        Collections.sort(sorted, new Comparator<Comment>() {
            @Override
            public int compare(Comment c1, Comment c2) {
                // A null time becomes an empty string, which sorts before any timestamp. Plain
                // string order matches time order only while every value follows the fixed
                // zero-padded pattern given on the field.
                String t1 = c1.createdAtDateTime == null ? "" : c1.createdAtDateTime;
                String t2 = c2.createdAtDateTime == null ? "" : c2.createdAtDateTime;
                return t1.compareTo(t2);
            }
        });
        return sorted;
    }
}
