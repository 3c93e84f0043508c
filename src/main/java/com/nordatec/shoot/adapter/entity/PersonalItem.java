package com.nordatec.shoot.adapter.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.nordatec.shoot.BR;

/**
 * 个人中心列表项：type 0 头像 1 功能项 2 空白间隔。avatar、name、img 可绑定
 */
public class PersonalItem extends BaseObservable {
    private int type;
    private String avatar;
    private String name;
    private int img;
    private boolean showLine;

    public PersonalItem(int type, String name, int img, boolean showLine) {
        this.type = type;
        this.name = name;
        this.img = img;
        this.showLine = showLine;
    }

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

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    /**
     * 功能项图标的资源 id
     */
    @Bindable
    public int getImg() {
        return img;
    }
}
