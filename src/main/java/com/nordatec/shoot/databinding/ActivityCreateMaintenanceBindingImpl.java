/*
 * Concrete binding for the maintenance layout. It walks the inflated tree once, places each view
 * into a numbered slot and hands the slots to the parent constructor in that class's parameter
 * order. A static table links view ids to slots, and the root LinearLayout lands in slot 0. No
 * expressions are bound, so the dirty-flag cycle only marks the binding stale and later clears the
 * flag without touching any view.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivityCreateMaintenanceBindingImpl extends ActivityCreateMaintenanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. For example, R.id.blueprint_view goes to slot 2, so
        // bindings[2] is later cast to ZoomBlueprintView and stored as blueprintView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.blueprint_view, 2);
        sViewsWithIds.put(R.id.tv_add_tip, 3);
        sViewsWithIds.put(R.id.cl_maintenance, 4);
        sViewsWithIds.put(R.id.tv_point_code, 5);
        sViewsWithIds.put(R.id.tv_point_name, 6);
        sViewsWithIds.put(R.id.maintenance_photo, 7);
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.sciv_problem, 9);
        sViewsWithIds.put(R.id.remark_view, 10);
        sViewsWithIds.put(R.id.v_line2, 11);
        sViewsWithIds.put(R.id.tv_past_record, 12);
        sViewsWithIds.put(R.id.tv_sure, 13);
        sViewsWithIds.put(R.id.ll_maintenance_record, 14);
        sViewsWithIds.put(R.id.tv_maintenance_count_record, 15);
        sViewsWithIds.put(R.id.tv_submit, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 17 slots: slot 0 for the root plus slots 1 to 16 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCreateMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.ZoomBlueprintView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (com.nordatec.shoot.views.MaintenancePhotoView) bindings[7]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[10]
            , (com.nordatec.shoot.views.SingleChoiceItemView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once mapping is done. setRootTag then stores this binding
        // on root, so it can be looked up again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it means rebind all. Replacing the all-ones initial
                // value with 1 still leaves hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it here.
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
            // Nothing is stored for any variableId, and the method returns true regardless.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because zero local fields were passed to the parent
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
