/*
 * Supplies the concrete binding for item_weekly_construction_situation. A static table maps each
 * view id to a slot, mapBindings walks the inflated tree to fill a twelve-slot array, and the
 * private constructor casts each slot into the parent's fields. The layout carries no binding
 * expressions, so the dirty flag only records whether a rebind is pending, and executeBindings
 * just clears it. invalidateAll, hasPendingBindings and executeBindings all read or write
 * mDirtyFlags under the instance lock.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ItemWeeklyConstructionSituationBindingImpl extends ItemWeeklyConstructionSituationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.ll_container, 5);
        sViewsWithIds.put(R.id.tiv_division_engineering, 6);
        sViewsWithIds.put(R.id.eiv_total_engineering, 7);
        sViewsWithIds.put(R.id.eiv_week_completed, 8);
        sViewsWithIds.put(R.id.eiv_cumulative_completion, 9);
        sViewsWithIds.put(R.id.eiv_approximately_complete, 10);
        sViewsWithIds.put(R.id.eiv_week_complete_engineering_amount, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemWeeklyConstructionSituationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is one root slot plus the eleven mapped ids; a smaller count would make the
        // array too short for the indexes read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemWeeklyConstructionSituationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.EditItemView) bindings[10]
            , (com.nordatec.shoot.views.EditItemView) bindings[9]
            , (com.nordatec.shoot.views.EditItemView) bindings[7]
            , (com.nordatec.shoot.views.EditItemView) bindings[11]
            , (com.nordatec.shoot.views.EditItemView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.nordatec.shoot.views.TextItemView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The root FrameLayout has no field in the parent, so it is kept here. Its tag is cleared
        // before setRootTag stores this binding on the root for later lookups.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, since nothing in the layout is bound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
