/*
 * A RecyclerView that measures its height with an AT_MOST spec near the largest size a MeasureSpec
 * can hold. It therefore grows to the full height of its items instead of limiting itself and
 * scrolling.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NoScroolRecyclerView extends RecyclerView {

    public NoScroolRecyclerView(@NonNull Context context) {
        this(context,null);
    }

    public NoScroolRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NoScroolRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
         // A MeasureSpec keeps its mode in the top two bits, so the size must fit in 30 bits;
         // Integer.MAX_VALUE >> 2 is the largest such size. The width spec passes through
         // unchanged.
         int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
