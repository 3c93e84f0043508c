package com.nordatec.shoot.adapter.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 个人中心列表项：type 0 头像 1 功能项 2 空白间隔。avatar、name 可绑定
 */
public class PersonalItem extends BaseObservable {
    private int type;
    private String avatar;
    private String name;
    private boolean showLine;

    public int getType() {
        return type;
    }

    public boolean isShowLine() {
        return showLine;
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    @Bindable
    public String getName() {
        return name;
    }
}
