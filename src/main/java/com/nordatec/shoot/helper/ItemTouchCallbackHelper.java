/*
 * Adapts ItemTouchHelper.Callback for RecyclerView drag reordering and swipe handling.
 * getMovementFlags picks the allowed directions from the layout manager type and orientation. The
 * actual move and swipe work is delegated to the abstract onItemMove and onItemSwipe. Long-press
 * drag and swipe are each gated by a flag that can be changed after construction.
 */
package com.nordatec.shoot.helper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView的item滑动删除排序
 */
public abstract class ItemTouchCallbackHelper extends ItemTouchHelper.Callback {

    /**
     * Returned by isLongPressDragEnabled and isItemViewSwipeEnabled, so the setters below change
     * what later gestures are allowed to do.
     */
    private boolean canDrag = true;
    private boolean canSwipe = true;

    public ItemTouchCallbackHelper(){
        this(true, true);
    }

    public ItemTouchCallbackHelper(boolean canDrag,boolean canSwipe){
        this.canDrag = canDrag;
        this.canSwipe = canSwipe;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int movementFlags = 0;
        int dragFlags = 0;
        int swipeFlags = 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Grid is checked before linear because GridLayoutManager extends LinearLayoutManager. In
        // a grid, items drag in all four directions and cannot be swiped.
        if(layoutManager instanceof GridLayoutManager){
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = 0;
        }else if(layoutManager instanceof LinearLayoutManager){
            int orientation = ((LinearLayoutManager)layoutManager).getOrientation();
            // For example, a vertical list drags UP|DOWN and swipes LEFT|RIGHT; a horizontal list
            // is the reverse.
            if(orientation == LinearLayoutManager.VERTICAL){
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }else{
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
        }

        // Any other layout manager leaves both masks at 0, so its items can be neither dragged nor
        // swiped.
        movementFlags = makeMovementFlags(dragFlags, swipeFlags);

        return movementFlags;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder srcHolder,
                          RecyclerView.ViewHolder targetHolder) {
        // The subclass's return value tells ItemTouchHelper whether the item actually moved.
        return onItemMove(recyclerView, srcHolder, targetHolder);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        onItemSwipe(holder, direction);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return canDrag;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return canSwipe;
    }

    public abstract boolean onItemMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder srcHolder,
                          RecyclerView.ViewHolder targetHolder);

    /**
     * direction is one of the swipe flags from getMovementFlags, for example LEFT or RIGHT in a
     * vertical list.
     */
    public abstract void onItemSwipe(RecyclerView.ViewHolder holder, int direction);

    public void setCanDrag(boolean able){
        this.canDrag = able;
    }

    public void setCanSwipe(boolean able){
        this.canSwipe = able;
    }
}
