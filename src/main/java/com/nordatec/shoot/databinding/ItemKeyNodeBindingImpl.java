/*
 * Concrete binding for the key node item: nine view ids map to slots 1 through 9, mapBindings
 * fills a ten-slot array from the root, and the constructor casts each slot into the parent field
 * of matching type. The layout has no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear one dirty value.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public class ItemKeyNodeBindingImpl extends ItemKeyNodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id names a slot of the bindings array; slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.ll_container, 5);
        sViewsWithIds.put(R.id.tiv_key_node, 6);
        sViewsWithIds.put(R.id.sciv_project_acceptance_situation, 7);
        sViewsWithIds.put(R.id.sciv_company_acceptance_situation, 8);
        sViewsWithIds.put(R.id.sciv_implementation_status, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemKeyNodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemKeyNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order:
        // scivCompanyAcceptanceSituation takes slot 8, scivImplementationStatus slot 9 and
        // scivProjectAcceptanceSituation slot 7, matching their ids in the table above.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.nordatec.shoot.views.SingleChoiceItemView) bindings[8]
            , (com.nordatec.shoot.views.SingleChoiceItemView) bindings[9]
            , (com.nordatec.shoot.views.SingleChoiceItemView) bindings[7]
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
                // Nonzero means a pass is pending until executeBindings clears it.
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
        // Accepts every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; the pass only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
