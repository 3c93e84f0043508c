/*
 * Detects when a RecyclerView has been scrolled to its last item and calls the abstract onBottom.
 * onScrolled finds the layout manager type once and stores the last visible adapter position after
 * each scroll. onScrollStateChanged reads that stored position when scrolling stops and fires
 * onBottom if it reaches the final item, so the check relies on onScrolled having run first.
 */
package com.nordatec.shoot.utils;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 监听滚动到底部的监听器
 * 使用: mRecyclerView.addOnScrollListener(new OnRcvScrollListener() {
 *     public void onBottom() { ... }
 * });
 */
public abstract class OnRcvScrollListener extends RecyclerView.OnScrollListener implements OnBottomListener {

    private String TAG = getClass().getSimpleName();

    /**
     * 当前 RecyclerView 类型
     */
    protected int layoutManagerType;

    /**
     * 最后一个的位置
     */
    private int[] lastPositions;

    /**
     * 最后一个可见的item的位置
     */
    private int lastVisibleItemPosition;

    /**
     * 当前滑动的状态
     */
    private int currentScrollState = 0;

    /**
     * 当滑动时候调用
     *
     * @param recyclerView RecycleView
     * @param dx           X轴滚动距离
     * @param dy           Y轴滚动距离
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Zero means not yet detected, so detection runs on the first scroll and is then cached; a
        // subclass may set the protected field beforehand. GridLayoutManager extends
        // LinearLayoutManager, so a grid is classified as linear, and both cases call the same
        // method.
        if (layoutManagerType == 0) {
            if (layoutManager instanceof LinearLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE_LINEAR;
            } else if (layoutManager instanceof GridLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE_GRID;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE_STAGGERED_GRID;
            } else {
                throw new RuntimeException(
                        "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }

        switch (layoutManagerType) {
            case LAYOUT_MANAGER_TYPE_LINEAR:
                lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case LAYOUT_MANAGER_TYPE_GRID:
                lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case LAYOUT_MANAGER_TYPE_STAGGERED_GRID:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // The array is sized to the span count on the first staggered scroll and reused;
                // each span reports its own last visible item and the largest is kept, e.g. spans
                // at 17 and 18 give 18.
                if(lastPositions == null){
                    lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                lastVisibleItemPosition = findMax(lastPositions);
                break;
        }
    }

    /**
     * 当前滚动状态
     *
     * @param recyclerView recyclview
     * @param newState     状态
     *                     {@link RecyclerView#SCROLL_STATE_IDLE}
     *                     {@link RecyclerView#SCROLL_STATE_DRAGGING}
     *                     {@link RecyclerView#SCROLL_STATE_SETTLING}
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        Log.d(TAG, "newState=" + newState);
        currentScrollState = newState;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // Fires only when scrolling has stopped, the view has children and the stored position
        // reaches the last index: with 20 items, a position of 19 passes since 19 >= 19. It fires
        // again each time scrolling settles at the bottom.
        if (visibleItemCount > 0 && currentScrollState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition >= totalItemCount - 1) {
            Log.d(TAG, "is loading more");
            onBottom();
        }
    }

    /**
     * Expects a non-empty array, which a span count of at least one provides.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Type codes for layoutManagerType; 0 is left to mean not yet detected.
     */
    public static final int LAYOUT_MANAGER_TYPE_LINEAR = 1;
    public static final int LAYOUT_MANAGER_TYPE_GRID = 2;
    public static final int LAYOUT_MANAGER_TYPE_STAGGERED_GRID = 3;


}
