/*
 * Connects the views of the title bar layout to LayoutTitleBarBinding. mapBindings scans the tree
 * once into a ten-slot array, and the constructor casts each slot to the type the superclass
 * constructor expects. Unlike the sibling bindings, it keeps no root field of its own; the tag it
 * clears is on flMenuContainer, a superclass field. The layout binds no variables, so the dirty
 * flags only record whether the rebind requested by the constructor is still pending.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_black, 1);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_title, 2);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_add_member, 3);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_edit, 4);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_filter, 5);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_more, 6);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_right, 7);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_right, 8);
        // Nine ids fill slots 1 to 9 in the order listed, and slot 0 holds the root, which gives
        // the count of 10 below.
        sViewsWithIds.put(com.nordatec.shoot.R.id.v_bottom_line, 9);
    }
    // views

    public LayoutTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so that the bindings array exists before the superclass fields are assigned
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is cast to RelativeLayout and passed first; the other slots are reordered.
        // For example, bindings[1], registered for iv_black, is the third argument, and
        // bindings[9], registered for v_bottom_line, is last and cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Clears the tag on flMenuContainer, a superclass field, before setRootTag stores this
        // binding on the root.
        this.flMenuContainer.setTag(null);
        setRootTag(root);
        // Raises flag 0x1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id and keeps nothing, since no variable field exists here.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear share the lock used by invalidateAll, so a flag raised concurrently
            // is never dropped.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
