/*
 * Wraps one preset question text behind a single getter.
 */
package com.nordatec.shoot.bean;

/**
 * 预设的常见问题
 */
public class QuestionPreInstallRecordBean {
    private String content;

    public String getContent() {
        return content;
    }
}
