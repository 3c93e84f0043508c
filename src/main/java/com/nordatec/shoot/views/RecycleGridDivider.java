/*
 * Item offsets for a GridLayoutManager grid. Neighbouring columns end up space px apart, and each
 * row after the first gets space px above it. The outer edges and the first row's top get no
 * offset.
 */
package com.nordatec.shoot.views;

import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleGridDivider extends RecyclerView.ItemDecoration {
    private Paint mPaint;
    private int space;
    private int color;

    /**
     * Defaults to a 1 px space and colour 0.
     */
    public RecycleGridDivider() {
        this(1);
    }

    public RecycleGridDivider(int space) {
        this(space,0);
    }

    public RecycleGridDivider(int space,int color) {
        this.space = space;
        this.color = color;
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(space);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast requires the parent to use a GridLayoutManager.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        int childCount = parent.getChildCount();//获取当前显示的item数
        int spanCount = gridLayoutManager.getSpanCount();//获取每行item个数
        // The gap is split in half between neighbours. With space = 10 and 3 spans, column 0 gets
        // right 5, column 1 gets left 5 and right 5, and column 2 gets left 5, so each gap is 10.
        // Odd spaces lose a pixel, since 9 / 2 = 4.
        int pxSapnCount = space / 2;
        int position = parent.getChildAdapterPosition(view);
        // Positions below spanCount form the first row and get no top offset. Columns come from
        // position % spanCount, which matches the grid only while every item spans one column.
        if (position < spanCount) {
            int columnPosition = position % spanCount;
            if (columnPosition == 0) {
                outRect.set(0, 0, pxSapnCount, 0);
            } else if (columnPosition == (spanCount - 1)) {
                outRect.set(pxSapnCount, 0, 0, 0);
            } else {
                outRect.set(pxSapnCount, 0, pxSapnCount, 0);
            }
        } else {
            int columnPosition = position % spanCount;
            if (columnPosition == 0) {
                outRect.set(0, space, pxSapnCount, 0);
            } else if (columnPosition == (spanCount - 1)) {
                outRect.set(pxSapnCount, space, 0, 0);
            } else {
                outRect.set(pxSapnCount, space, pxSapnCount, 0);
            }
        }
    }
}
