package com.nordatec.shoot.adapter.entity;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 首页列表项：type 0 项目卡片 1 标题 2 功能入口。messageCount 为功能入口上的未读数（可绑定）
 */
public class HomePageEntity extends BaseObservable {
    private int type;
    private String name;
    private int imgResId;
    private int messageCount;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getImgResId() {
        return imgResId;
    }

    @Bindable
    public int getMessageCount() {
        return messageCount;
    }

    /**
     * 未读数为 0 时角标的可见性
     */
    public int getGone() {
        return View.GONE;
    }

    /**
     * 有未读数时角标的可见性
     */
    public int getVisible() {
        return View.VISIBLE;
    }
}
