/*
 * A RelativeLayout that measures itself square, using its width for both sides.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class GridRelativeLayout extends RelativeLayout {
    public GridRelativeLayout(Context context) {
        this(context, null);
    }
    public GridRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public GridRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a default of 0, an unspecified width spec yields 0; AT_MOST and EXACTLY specs yield
        // their given size.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        int childWidthSpec = MeasureSpec.makeMeasureSpec(
                getMeasuredWidth(), MeasureSpec.EXACTLY);
        // The width spec is passed as the height spec too, so a 300px-wide layout measures
        // 300x300.
        super.onMeasure(childWidthSpec, childWidthSpec);
    }
}
