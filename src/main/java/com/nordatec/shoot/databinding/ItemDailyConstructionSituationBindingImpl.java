/*
 * Binds a list-item layout made of a header row and a column of edit, remark and single-choice
 * item views, and gives the parent class typed references to sixteen child views found by id. The
 * constructor asks mapBindings to walk the inflated tree into a 17-slot array. It hands those
 * slots to the parent in the parent's parameter order, then marks the binding dirty. The layout
 * declares no variables, so the dirty flag only drives a rebind pass that clears it again.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public class ItemDailyConstructionSituationBindingImpl extends ItemDailyConstructionSituationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.ll_container, 5);
        sViewsWithIds.put(R.id.riv_construction_situation, 6);
        sViewsWithIds.put(R.id.eiv_total_engineering, 7);
        sViewsWithIds.put(R.id.eiv_currently_completed, 8);
        sViewsWithIds.put(R.id.eiv_cumulative_completion, 9);
        sViewsWithIds.put(R.id.eiv_work_type, 10);
        sViewsWithIds.put(R.id.eiv_people_count, 11);
        sViewsWithIds.put(R.id.eiv_mechanical, 12);
        sViewsWithIds.put(R.id.eiv_mechanical_quantity, 13);
        sViewsWithIds.put(R.id.sciv_is_hysteresis, 14);
        sViewsWithIds.put(R.id.riv_hysteresis_reasons, 15);
        sViewsWithIds.put(R.id.riv_take_measures, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemDailyConstructionSituationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemDailyConstructionSituationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in index order. For example,
        // bindings[9] is the view with R.id.eiv_cumulative_completion, so renumbering an id in
        // sViewsWithIds requires changing the matching cast here.
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.EditItemView) bindings[9]
            , (com.nordatec.shoot.views.EditItemView) bindings[8]
            , (com.nordatec.shoot.views.EditItemView) bindings[12]
            , (com.nordatec.shoot.views.EditItemView) bindings[13]
            , (com.nordatec.shoot.views.EditItemView) bindings[11]
            , (com.nordatec.shoot.views.EditItemView) bindings[7]
            , (com.nordatec.shoot.views.EditItemView) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[6]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[15]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[16]
            , (com.nordatec.shoot.views.SingleChoiceItemView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to locate the root.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
