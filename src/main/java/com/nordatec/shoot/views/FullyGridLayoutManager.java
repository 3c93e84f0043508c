/*
 * Passes every constructor argument unchanged to GridLayoutManager and overrides only
 * canScrollVertically, so the grid never takes vertical drags or flings itself.
 */
package com.nordatec.shoot.views;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在可滚动容器中的网格：高度为 wrap_content 时量出并摆放全部子项（autoMeasure），
 * 自身不纵向滚动，由外层容器滚动
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false also stops RecyclerView from handling vertical drags, leaving them to
        // the enclosing container.
        return false;
    }
}
