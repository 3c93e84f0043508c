/*
 * Pads each RecyclerView item on chosen sides by a fixed pixel width and paints those strips in
 * one colour. getItemOffsets reserves the space and onDraw fills it, both using the same size and
 * side flags, so these should be set before layout. A colour of 0, or a size of 0 or less, stops
 * the painting, and a positive size still reserves the space.
 */
package com.nordatec.shoot.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.base.BaseApp;

/**
 * 给每个 item 的指定边（左、上、右、下）留出分隔宽度并涂成指定颜色
 */
public class DividerColorItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    /**
     * Width in pixels; a dp value is converted once when it is set.
     */
    private int mSize = 1;
    private boolean mLeft = true, mTop = true, mRight = true, mBottom = true;

    public DividerColorItemDecoration() {
        // Colour 0 is transparent and makes onDraw skip painting, so this constructor only adds 1
        // px of space on every side.
        mPaint.setColor(0);
    }

    /**
     * @param colorRes 颜色资源
     * @param size     分隔宽度
     * @param isDp     size 的单位是否为 dp（否则为 px）
     */
    public DividerColorItemDecoration(Context context, int colorRes, int size, boolean isDp) {
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
        setDrawDividerAroundItem(size, isDp);
    }

    /**
     * @param color 颜色值
     * @param size  分隔宽度
     * @param isDp  size 的单位是否为 dp（否则为 px）
     */
    public DividerColorItemDecoration(int color, int size, boolean isDp) {
        mPaint.setColor(color);
        setDrawDividerAroundItem(size, isDp);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    /**
     * 设置 item 四周分隔的宽度
     *
     * @param isDp size 的单位是否为 dp（否则为 px）
     */
    public void setDrawDividerAroundItem(int size, boolean isDp) {
        // Uses the application context's density and rounds: 2 dp at density 3.0 gives 2 * 3 + 0.5
        // = 6.5, which is truncated to 6 px.
        mSize = isDp ? (int) (size * BaseApp.getContext().getResources().getDisplayMetrics().density + 0.5f) : size;
    }

    /**
     * 设置在 item 的哪几条边画分隔
     */
    public void setIsDrawDividerForSize(boolean left, boolean top, boolean right, boolean bottom) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets these offsets, so between two rows one row's bottom and the next row's
        // top add up to twice mSize.
        outRect.set(mLeft ? mSize : 0, mTop ? mSize : 0, mRight ? mSize : 0, mBottom ? mSize : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mSize <= 0 || mPaint.getColor() == 0) {
            return;
        }
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strips start outside the item's margins, where RecyclerView places the
            // decoration offsets.
            int left = child.getLeft() - lp.leftMargin;
            int top = child.getTop() - lp.topMargin;
            int right = child.getRight() + lp.rightMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            if (mLeft) {
                c.drawRect(left - mSize, top, left, bottom, mPaint);
            }
            if (mRight) {
                c.drawRect(right, top, right + mSize, bottom, mPaint);
            }
            if (mTop) {
                // Top and bottom strips extend over the side strips, when those are drawn, so that
                // the corners are filled.
                c.drawRect(left - (mLeft ? mSize : 0), top - mSize, right + (mRight ? mSize : 0), top, mPaint);
            }
            if (mBottom) {
                c.drawRect(left - (mLeft ? mSize : 0), bottom, right + (mRight ? mSize : 0), bottom + mSize, mPaint);
            }
        }
    }
}
