/*
 * A concrete binding for item_question_record that only looks up views. It has no variables, no
 * observed fields and no expressions, so a rebind merely clears its one dirty flag. The
 * constructor calls mapBindings once to fill twelve slots, with the root FrameLayout in slot 0 and
 * eleven id-mapped views in slots 1 to 11. It then casts and reorders them into the base
 * constructor's parameter order.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemQuestionRecordBindingImpl extends ItemQuestionRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, not the order of the base fields: fl_delete is slot 1,
        // tv_delete is slot 10 and iv_left is slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordatec.shoot.R.id.fl_delete, 1);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_selector, 2);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_type, 3);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_type_label, 4);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_title, 5);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_content, 6);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_cover, 7);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_name, 8);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_time, 9);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_delete, 10);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_left, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemQuestionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven id-mapped views in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemQuestionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view with that id; for example, slot 1 is
        // fl_delete, so it is cast to FrameLayout for flDelete, and slot 11, iv_left, becomes
        // ivLeft.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 exists here, so invalidating sets exactly that bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass; no view is updated.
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
