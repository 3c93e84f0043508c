/*
 * Holds the data for one tab in four final fields that the constructor sets once. None of them is
 * checked, so any of them may be null.
 */
package com.nordatec.shoot.base.viewpagerFragment;

import android.os.Bundle;

/**
 * 一个标签页的信息：tag 用来缓存 Fragment，title 是标签文字，clss 是 Fragment 类，args 是它的参数
 */
public class ViewPageInfo {
    public final String tag;
    public final String title;
    public final Class<?> clss;
    public final Bundle args;

    public ViewPageInfo(String tag, String title, Class<?> clss, Bundle args) {
        this.tag = tag;
        this.title = title;
        this.clss = clss;
        this.args = args;
    }
}
