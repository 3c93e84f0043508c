/*
 * Supplies the task detail binding with real views. mapBindings fills an 11-slot array from the id
 * table, and the constructor casts each slot into the superclass parameters. The root is stored as
 * the public rootView rather than as a private field. With no variables or observed fields,
 * rebinding only sets and clears mDirtyFlags.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public class ActivityDetailTaskBindingImpl extends ActivityDetailTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so ids start at 1; 10 ids plus the root give the 11 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.task_common_view, 2);
        sViewsWithIds.put(R.id.ll_participant, 3);
        sViewsWithIds.put(R.id.recycler_participant, 4);
        sViewsWithIds.put(R.id.ll_task_record, 5);
        sViewsWithIds.put(R.id.recycler_task_record, 6);
        sViewsWithIds.put(R.id.ll_comment_list, 7);
        sViewsWithIds.put(R.id.recycler_comment, 8);
        sViewsWithIds.put(R.id.ll_comment, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
    }

    public ActivityDetailTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDetailTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: btnConfirm is bindings[10], from
        // R.id.btn_confirm's slot, and rootView takes bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.nordatec.shoot.views.TaskCommonView) bindings[2]
            );
        // Clears the root's tag before setRootTag attaches this binding to root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock before requestRebind, so hasPendingBindings reports true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero bit means a pass is still due.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
