/*
 * Gives each RecyclerView item a gap sized from the theme's listDivider drawable, tinted with a
 * fixed grey. The orientation set at construction puts the gap below each item or to its right.
 * onDraw branches on the same orientation.
 */
package com.nordatec.shoot.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewHelper extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int mOrientation;

    /**
     * Resolves the platform listDivider attribute from the context's theme.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;


    public RecycleViewHelper(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        // If the theme has no listDivider, getDrawable returns null and the next line throws.
        mDivider = a.getDrawable(0);
        // ADD mode adds the grey to the drawable's own colours. Recycling the TypedArray after the
        // read returns it to the pool.
        mDivider.setColorFilter(Color.parseColor("#D8D8D8"), PorterDuff.Mode.ADD);
        a.recycle();
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        // Only the two LinearLayoutManager constants pass, so an invalid value also makes the
        // constructor throw.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
    }

    /**
     * Offsets come from the divider's intrinsic size, which is -1 for a drawable that has none.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            // Vertical lists use the intrinsic height as the gap below each item; horizontal
            // ones use the intrinsic width to the right.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }


    public void setLine() {
    }
}
