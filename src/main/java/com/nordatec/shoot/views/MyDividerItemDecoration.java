/*
 * Draws divider drawables between RecyclerView items, as a line under each item in vertical lists
 * or a line at the right edge of each item otherwise. Both constructors load a drawable and pass
 * it to the DividerItemDecoration base through setDrawable, so the offsets the base reserves and
 * the lines drawn here use the same drawable. onDraw picks one of two draw routines by the stored
 * orientation. Each routine walks the attached children except the last, placing the divider
 * inside the bottom or right edge of the item's decorated bounds.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;

public class MyDividerItemDecoration extends DividerItemDecoration {
    private final Rect mBounds = new Rect();
    private Drawable mDivider;

    private int orientation;

    public MyDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
        this.orientation = orientation;
        // Uses the app's default divider shape; the three-argument constructor takes any drawable
        // resource instead.
        mDivider = context.getResources().getDrawable(R.drawable.shape_divider);
        setDrawable(mDivider);
        Log.e("divider----", "---"+mDivider.getIntrinsicWidth());
    }

    public MyDividerItemDecoration(Context context, int orientation, int resId) {
        super(context, orientation);
        this.orientation = orientation;
        mDivider = context.getResources().getDrawable(resId);
        setDrawable(mDivider);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // VERTICAL means the list scrolls vertically, so the dividers are horizontal lines stacked
        // between rows.
        if (orientation == DividerItemDecoration.VERTICAL) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // The save/restore pair keeps the padding clip below from affecting anything drawn after
        // this decoration.
        canvas.save();
        final int left;
        final int right;
        // With clipToPadding on, lines span only the padded width and are clipped to the padded
        // area; otherwise they run edge to edge.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        final int childCount = parent.getChildCount();
        // Stopping at childCount - 1 leaves the last attached child without a divider, whether or
        // not it is the adapter's last item; with zero or one child nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding the translation makes the line follow items that are moving in an animation.
            // Example: bounds bottom 200, translationY 10.4, divider height 2 gives bottom 210 and
            // top 208.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            // Same bounds lookup as the vertical case, with the translation taken on the X axis so
            // the line sits inside the item's right edge.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            final int right = mBounds.right + Math.round(child.getTranslationX());
            final int left = right - mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
            setDrawable(mDivider);
        }
        canvas.restore();
    }

}
