/*
 * A ScrollView that, on each move or up event it sees while deciding interception, sets the
 * background of every direct child of the rv_content view to white. Down events change nothing.
 * Interception itself is always left to ScrollView.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.nordatec.shoot.R;

public class ProjectScrollView extends ScrollView {

    /**
     * Cached rv_content container, found on the first move or up event.
     */
    private ViewGroup view;

    public ProjectScrollView(Context context) {
        this(context, null);
    }

    public ProjectScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProjectScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:// 滑动
            case MotionEvent.ACTION_UP:
                // A descendant with id rv_content must exist; findViewById searches this view's
                // own subtree.
                if (view == null) {
                    view = findViewById(R.id.rv_content);
                }
                int count = view.getChildCount();
                for (int i = 0; i < count; i++) {
                    View viewChild = view.getChildAt(i);
                    viewChild.setBackgroundColor(Color.WHITE);
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
