/* Stand-in for SwipeMenuListView SwipeMenuItem (not served): the members this app calls. */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 侧滑菜单里的一个按钮。
 */
public class SwipeMenuItem {
    private String title;
    private int titleSize = 16;
    private int titleColor = 0xFFFFFFFF;
    private Drawable background;
    private int width;

    /**
     * The context is ignored in this stub, unlike the library's SwipeMenuItem, which keeps it to
     * load the resource ids passed to its int setters such as setBackground and setIcon.
     */
    public SwipeMenuItem(Context context) {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleSize() {
        return titleSize;
    }

    /** 文字大小（sp） */
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public int getWidth() {
        return width;
    }

    /** 按钮宽度（像素） */
    public void setWidth(int width) {
        this.width = width;
    }
}
