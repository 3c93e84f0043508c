/*
 * Concrete binding for layout_menu. The static table assigns the eight child ids slots 1 to 8, and
 * mapBindings walks the inflated tree into a nine-slot array with the root at slot 0. The private
 * constructor casts each slot to the parent's field types in the parent's parameter order. No
 * binding expressions exist, so the dirty flag only records whether a rebind pass is still
 * pending.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class LayoutMenuBindingImpl extends LayoutMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers are read back in the constructor. Changing one here without the
        // matching index there would cast the wrong view; swapping 5 and 6, for example, would
        // exchange ivMenuRightMain and ivMenuRightMinor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_menu_left, 1);
        sViewsWithIds.put(R.id.tv_menu_left, 2);
        sViewsWithIds.put(R.id.tv_menu_title, 3);
        sViewsWithIds.put(R.id.v_bottom_line, 4);
        sViewsWithIds.put(R.id.iv_menu_right_minor, 5);
        sViewsWithIds.put(R.id.iv_menu_right_main, 6);
        sViewsWithIds.put(R.id.tv_right_minor, 7);
        sViewsWithIds.put(R.id.tv_right, 8);
    }

    public LayoutMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        // The root is flMenuContainer; its tag is cleared so setRootTag can store this binding
        // there.
        this.flMenuContainer.setTag(null);
        setRootTag(root);
        // Sets the pending bit and schedules the first pass.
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
            // A non-zero value means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false keeps field changes from triggering a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, as there is nothing to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
