/*
 * Read-only article detail: title, author, avatar as a PicBean, creation time, source type with
 * either a link or a body, and a favourite flag.
 */
package com.nordatec.shoot.bean;

/**
 * 知识库文章详情。sourceType 1 为外链（link），否则为正文 content
 */
public class RepositoryDetailBean {
    /**
     * A primitive boolean, so it reads false when absent; exposed through isFavorited.
     */
    private boolean favorited;

    private String title;
    private String author;
    private PicBean avator;
    private String createdAt;
    /**
     * An int, so an absent value reads 0 and, not being 1, falls into the content case.
     */
    private int sourceType;
    private String link;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public PicBean getAvator() {
        return avator;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getLink() {
        return link;
    }

    public String getContent() {
        return content;
    }

    public boolean isFavorited() {
        return favorited;
    }
}
