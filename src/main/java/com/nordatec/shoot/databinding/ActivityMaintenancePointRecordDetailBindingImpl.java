/*
 * Builds the record detail binding from an inflated tree. mapBindings places six id views in slots
 * 1 to 6 and the root LinearLayout in slot 0. The private constructor casts each slot to the type
 * the superclass expects, clears the root's tag, stores this binding on the root and marks it
 * dirty. The dirty flag is the only state; executeBindings does nothing but clear it, because no
 * variables are bound.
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
 * Binds R.layout.activity_maintenance_point_record_detail. No variables or expressions are bound.
 */
public class ActivityMaintenancePointRecordDetailBindingImpl extends ActivityMaintenancePointRecordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The array index comes from these numbers; rv_detail takes slot 6 but is the third
        // superclass argument.
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.blueprint_view, 2);
        sViewsWithIds.put(R.id.tiv_maintenance_personnel, 3);
        sViewsWithIds.put(R.id.tiv_maintenance_unit, 4);
        sViewsWithIds.put(R.id.tv_maintenance_count_record, 5);
        sViewsWithIds.put(R.id.rv_detail, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMaintenancePointRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMaintenancePointRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.ZoomBlueprintView) bindings[2]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.nordatec.shoot.views.TextItemView) bindings[3]
            , (com.nordatec.shoot.views.TextItemView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the flag and requesting a rebind makes the first pass run for the newly mapped
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no field change reaches this method with work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
