/*
 * Concrete binding for activity_special_equipment that finds its twelve views once and then keeps
 * only a dirty flag, because no variables exist to apply. The public constructor has mapBindings
 * fill a thirteen-slot array from the root, and the private constructor casts each slot into the
 * matching parent field. The constructor's last step, invalidateAll, then schedules a rebind, and
 * that rebind's executeBindings only clears the flag.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public class ActivitySpecialEquipmentBindingImpl extends ActivitySpecialEquipmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to its slot in the bindings array, and slot 0 is kept for the root
        // LinearLayout, which gives 12 ids + 1 = 13 slots.
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tiv_equipment_info, 2);
        sViewsWithIds.put(R.id.tiv_maintenance_time, 3);
        sViewsWithIds.put(R.id.eiv_maintenance_unit, 4);
        sViewsWithIds.put(R.id.eiv_maintenance_personnel, 5);
        sViewsWithIds.put(R.id.eiv_maintenance_type, 6);
        sViewsWithIds.put(R.id.tiv_certificate_period, 7);
        sViewsWithIds.put(R.id.tiv_maintenance_part, 8);
        sViewsWithIds.put(R.id.rv_maintenance_part, 9);
        sViewsWithIds.put(R.id.remark_view, 10);
        sViewsWithIds.put(R.id.fl_bottom, 11);
        sViewsWithIds.put(R.id.btn_sure, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySpecialEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched. Views follow the parent's parameter
        // order: eivMaintenancePersonnel gets bindings[5], eivMaintenanceType bindings[6] and
        // eivMaintenanceUnit bindings[4], matching the ids put at those slots above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (com.nordatec.shoot.views.EditItemView) bindings[5]
            , (com.nordatec.shoot.views.EditItemView) bindings[6]
            , (com.nordatec.shoot.views.EditItemView) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.nordatec.shoot.views.TextItemView) bindings[7]
            , (com.nordatec.shoot.views.TextItemView) bindings[2]
            , (com.nordatec.shoot.views.TextItemView) bindings[8]
            , (com.nordatec.shoot.views.TextItemView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag records this object as the
        // root's binding, which is where later lookups of the binding read it.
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
        // No variables are declared, so the value is not stored, and the result is true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Views receive no values here; resetting the flag to 0 is what makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
