/*
 * A NestedScrollView that measures itself at the full screen width, whatever width its parent
 * offers, while passing the parent's height rule through unchanged.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.nordatec.shoot.utils.CommonUtil;

/**
 * 滚动的view
 */

public class AutoScrollView extends NestedScrollView {

    public AutoScrollView(Context context) {
        this(context, null);
    }

    public AutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY spec with the screen width replaces the parent's width spec, so children are
        // laid out against the screen width.
        super.onMeasure(MeasureSpec.makeMeasureSpec(CommonUtil.getScreenWidth(),MeasureSpec.EXACTLY),heightMeasureSpec);
    }
}
