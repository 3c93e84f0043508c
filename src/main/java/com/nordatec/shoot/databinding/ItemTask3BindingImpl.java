/*
 * Finds the nineteen id-tagged views of the item_task3 layout in one walk of the view tree and
 * hands them, cast, to the parent ItemTask3Binding constructor. The root LinearLayout stays in
 * slot 0, and each id gets the slot listed in the static block. The binding handles no variable or
 * observed field. The invalidateAll, requestRebind and executeBindings cycle therefore only sets
 * and clears bit 0 of mDirtyFlags.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTask3BindingImpl extends ItemTask3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 19 follow the put order. For example, iv_avatar is slot 10, rv_detail
        // is slot 18, and tv_unit_label is slot 19's neighbour at 17. Every cast below must read
        // the slot of the view it means.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_title, 1);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_status, 2);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_project_name, 3);
        sViewsWithIds.put(com.nordatec.shoot.R.id.ll_task_type, 4);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_task_security, 5);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_task_quality, 6);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_task_special_inspection, 7);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_task_train, 8);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_task_other, 9);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_avatar, 10);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_name, 11);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_create, 12);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_executor, 13);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_executor_label, 14);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_label, 15);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_people_count, 16);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_unit_label, 17);
        sViewsWithIds.put(com.nordatec.shoot.R.id.rv_detail, 18);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_date, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTask3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: index 0 for the root plus the 19 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemTask3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. The first
        // argument is the ImageView from slot 10 (iv_avatar), the fourth the RecyclerView from
        // slot 18 (rv_detail), and the last the TextView from slot 17 (tv_unit_label). If a view
        // in the layout has a different class than its cast, construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root, so the
        // binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Reduces the flags to bit 0 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards executeBindings, which reads and resets this field.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so nothing is observed and this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock. No view is written after that.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
