/*
 * Concrete binding for the cooperation-organization layout. A static table assigns each view with
 * an id a slot number. mapBindings fills a five-slot array from the inflated tree, and the
 * constructor casts those slots into the parent's fields. Nothing is bound to the views, so the
 * dirty flag only records that a rebind pass is pending.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

/**
 * Binds R.layout.activitiy_cooperation_org. No variables or expressions are bound.
 */
public class ActivitiyCooperationOrgBindingImpl extends ActivitiyCooperationOrgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the four ids take slots 1 to 4 and the array needs 4 + 1 = 5
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.dlet_cooperation_org_owner, 2);
        sViewsWithIds.put(R.id.dlet_cooperation_org_construction, 3);
        sViewsWithIds.put(R.id.dlet_cooperation_org_design, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitiyCooperationOrgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitiyCooperationOrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 3 is construction,
        // 4 is design, 2 is owner and 1 is the menu.
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.DoubleLineEditView) bindings[3]
            , (com.nordatec.shoot.views.DoubleLineEditView) bindings[4]
            , (com.nordatec.shoot.views.DoubleLineEditView) bindings[2]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so a later bind() on that view can find this binding.
        setRootTag(root);
        // The field initializer has already run by this point, so this replaces its all-ones value
        // with 1 and schedules the first executeBindings.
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
        // The layout declares no variables.
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; after it, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
