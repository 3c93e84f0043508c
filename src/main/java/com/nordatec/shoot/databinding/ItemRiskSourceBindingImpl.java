/*
 * Finds the ten id-tagged views of item_risk_source in one pass over the view tree and passes
 * them, cast, to the parent binding. The binding has no variables or observed fields. Its
 * dirty-flag cycle through invalidateAll, requestRebind and executeBindings only sets and clears
 * one bit.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRiskSourceBindingImpl extends ItemRiskSourceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 10 in the order ids are put here. For example,
        // eiv_people_inspections_count is slot 10, and eiv_supervisor_inspections_count is slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_name, 1);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_delete, 2);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_icon, 3);
        sViewsWithIds.put(com.nordatec.shoot.R.id.ll_container, 4);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tiv_risk_source, 5);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tiv_risk_source_level, 6);
        sViewsWithIds.put(com.nordatec.shoot.R.id.sciv_measures, 7);
        sViewsWithIds.put(com.nordatec.shoot.R.id.eiv_director_inspections_count, 8);
        sViewsWithIds.put(com.nordatec.shoot.R.id.eiv_supervisor_inspections_count, 9);
        sViewsWithIds.put(com.nordatec.shoot.R.id.eiv_people_inspections_count, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemRiskSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: index 0 holds the root FrameLayout, and 1 to 10 hold the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRiskSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants director, people, supervisor in that order, so the slots read are 8,
        // 10, 9, not 8, 9, 10. A wrong index here would silently bind the wrong counter.
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.EditItemView) bindings[8]
            , (com.nordatec.shoot.views.EditItemView) bindings[10]
            , (com.nordatec.shoot.views.EditItemView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.nordatec.shoot.views.SingleChoiceItemView) bindings[7]
            , (com.nordatec.shoot.views.TextItemView) bindings[5]
            , (com.nordatec.shoot.views.TextItemView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because executeBindings reads and resets the same field under this monitor.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, keeps nothing, and still answers true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags atomically; nothing is then set on any view.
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
