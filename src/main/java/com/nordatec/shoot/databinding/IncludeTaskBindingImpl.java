/*
 * Binds include_task by finding its views once; it applies no expressions. Its id table assigns
 * slots 1 to 14 to the layout's views, and mapBindings fills a fifteen-slot array from the root.
 * The private constructor casts those slots into the superclass fields, marks the root with this
 * binding and calls invalidateAll. A single dirty bit tracks whether a pass is due;
 * executeBindings clears it and sets nothing on the views.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeTaskBindingImpl extends IncludeTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from et_title at 1 to btn_add_question at 14, and the constructor reads
        // the views back by these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordatec.shoot.R.id.et_title, 1);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_performer, 2);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_task_type, 3);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_task_end_time, 4);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_task_frequency, 5);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_task_data_week, 6);
        sViewsWithIds.put(com.nordatec.shoot.R.id.rcv_task_data_week, 7);
        sViewsWithIds.put(com.nordatec.shoot.R.id.ll_task_data_mouth, 8);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_task_mouth, 9);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_tip_time, 10);
        sViewsWithIds.put(com.nordatec.shoot.R.id.et_task_description, 11);
        sViewsWithIds.put(com.nordatec.shoot.R.id.select_image_layout, 12);
        sViewsWithIds.put(com.nordatec.shoot.R.id.recycler_works, 13);
        sViewsWithIds.put(com.nordatec.shoot.R.id.btn_add_question, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14, with slot 0 left for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IncludeTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the parameter of its field: slot 14 (btn_add_question) first, slot 11
        // (et_task_description) second, slot 1 (et_title) third. Seven TextView slots share a
        // type, so a mismatch here would bind the wrong text view without any error.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.nordatec.shoot.ui.project.widget.SelectImageLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag that mapBindings read from the root. setRootTag then stores this
        // binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns true for any id and stores nothing.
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
            // Reads and clears the flags under the lock so a concurrent invalidateAll is not lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
