/*
 * Concrete binding for activity_special_equipment_info that locates its twelve views once and
 * afterwards only tracks whether a rebind is pending. The public constructor fills a thirteen-slot
 * array through mapBindings, and the private constructor hands the slots to the parent
 * constructor. The closing invalidateAll sets the dirty flag and calls requestRebind, which leads
 * to executeBindings clearing the flag again, since no values are bound.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public class ActivitySpecialEquipmentInfoBindingImpl extends ActivitySpecialEquipmentInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the root LinearLayout, so the twelve ids here fill slots 1 to 12 of the 13
        // passed to mapBindings. Slot numbers follow this listing, not the alphabetical field
        // order.
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tiv_equipment_info, 2);
        sViewsWithIds.put(R.id.tiv_equipment_model, 3);
        sViewsWithIds.put(R.id.tiv_equipment_self_number, 4);
        sViewsWithIds.put(R.id.tiv_installation_location, 5);
        sViewsWithIds.put(R.id.tiv_property_record_number, 6);
        sViewsWithIds.put(R.id.tiv_manufacturing_unit, 7);
        sViewsWithIds.put(R.id.tiv_detection_unit, 8);
        sViewsWithIds.put(R.id.tiv_use_unit, 9);
        sViewsWithIds.put(R.id.tiv_installation_unit, 10);
        sViewsWithIds.put(R.id.tiv_maintenance_unit, 11);
        sViewsWithIds.put(R.id.tiv_installation_date, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySpecialEquipmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialEquipmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's field order. For instance, tivDetectionUnit is
        // second in that order but takes bindings[8], the slot put for R.id.tiv_detection_unit,
        // and tivInstallationDate takes bindings[12].
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.TextItemView) bindings[8]
            , (com.nordatec.shoot.views.TextItemView) bindings[2]
            , (com.nordatec.shoot.views.TextItemView) bindings[3]
            , (com.nordatec.shoot.views.TextItemView) bindings[4]
            , (com.nordatec.shoot.views.TextItemView) bindings[12]
            , (com.nordatec.shoot.views.TextItemView) bindings[5]
            , (com.nordatec.shoot.views.TextItemView) bindings[10]
            , (com.nordatec.shoot.views.TextItemView) bindings[11]
            , (com.nordatec.shoot.views.TextItemView) bindings[7]
            , (com.nordatec.shoot.views.TextItemView) bindings[6]
            , (com.nordatec.shoot.views.TextItemView) bindings[9]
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
                // The flag is set under the lock so that hasPendingBindings on another thread sees
                // it, and then the base class is asked to schedule executeBindings.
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
            // Nothing is written to the views; returning the flag to 0 ends the pending state
            // begun by invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
