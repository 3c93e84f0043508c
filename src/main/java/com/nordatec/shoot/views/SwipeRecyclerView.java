/*
 * Each ACTION_DOWN walks the visible children before RecyclerView's own interception runs. For
 * every child not under the finger, it finds the first SwipeItemLayout inside and calls close when
 * isOpen is true and isFixedStatus is false. The result of super is returned unchanged, so the
 * touch then goes through the normal RecyclerView path.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 含 SwipeItemLayout 行的列表：按下别处时收起已打开的行（固定状态的行不动）
 */
public class SwipeRecyclerView extends RecyclerView {
    private final Rect mRect = new Rect();

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int x = (int) e.getX();
            int y = (int) e.getY();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.getHitRect(mRect);
                // The row under the finger is left alone, so its open menu can still be tapped.
                if (mRect.contains(x, y)) {
                    continue;
                }
                SwipeItemLayout item = findSwipeItem(child);
                if (item != null && item.isOpen() && !item.isFixedStatus()) {
                    item.close();
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    /**
     * Depth-first search in child order; returns the first match, or null when there is none.
     */
    private static SwipeItemLayout findSwipeItem(View view) {
        if (view instanceof SwipeItemLayout) {
            return (SwipeItemLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SwipeItemLayout item = findSwipeItem(group.getChildAt(i));
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }
}
