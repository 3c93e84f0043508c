/*
 * Concrete binding for the external units check situation item: a static table maps nine view ids
 * to slots, mapBindings fills a ten-slot array from the inflated root, and the constructor casts
 * each slot into the matching parent field. No variables or observed fields exist, so the binding
 * cycle only sets and clears a dirty flag.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public class ItemExternalUnitsCheckSituationBindingImpl extends ItemExternalUnitsCheckSituationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot of the bindings array; slot 0 stays reserved for the root
        // FrameLayout.
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.ll_container, 5);
        sViewsWithIds.put(R.id.tiv_occurrence_time, 6);
        sViewsWithIds.put(R.id.eiv_visitors, 7);
        sViewsWithIds.put(R.id.riv_related_events_desc, 8);
        sViewsWithIds.put(R.id.riv_possible_event_impact, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemExternalUnitsCheckSituationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemExternalUnitsCheckSituationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: eivVisitors
        // comes from slot 7, flContainer from slot 1 and tvName from slot 2, so each cast must
        // match the table above.
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.EditItemView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[9]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[8]
            , (com.nordatec.shoot.views.TextItemView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings runs.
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
        // Every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports that no change needs a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
