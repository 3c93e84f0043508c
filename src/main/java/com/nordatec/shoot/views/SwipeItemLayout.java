package com.nordatec.shoot.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 左滑显示操作菜单的列表行：第一个子 View 是菜单，第二个是内容（与 SwipeRelatiLayout 相同）。
 * setIsCanDrag / setFixedStatus / cancelFixedStatus 控制能否滑动和固定开合。
 */
public class SwipeItemLayout extends SwipeRelatiLayout {

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
