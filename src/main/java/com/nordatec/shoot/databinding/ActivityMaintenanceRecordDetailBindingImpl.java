/*
 * Supplies the concrete views for the maintenance record detail binding. A static table gives each
 * id'd view a slot, mapBindings walks the inflated tree and fills a 36-slot array by that table,
 * and the constructor casts the slots into the base class fields. Slot 0 holds the top
 * CoordinatorLayout, which has no table entry. No layout variable is stored, so the rebind cycle
 * of invalidateAll, requestRebind and executeBindings only sets and clears mDirtyFlags and never
 * writes to a view.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public class ActivityMaintenanceRecordDetailBindingImpl extends ActivityMaintenanceRecordDetailBinding  {

    /**
     * Null tells mapBindings that no included layout needs a binding of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the array mapBindings returns; each value must be
     * unique and below the 36 passed to mapBindings. For example R.id.cl_content maps to 18, and
     * bindings[18] becomes clContent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.blueprint_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.layout_menu, 5);
        sViewsWithIds.put(R.id.tv_all, 6);
        sViewsWithIds.put(R.id.v_line_all, 7);
        sViewsWithIds.put(R.id.guideline_1, 8);
        sViewsWithIds.put(R.id.tv_qualified, 9);
        sViewsWithIds.put(R.id.v_line_qualified, 10);
        sViewsWithIds.put(R.id.guideline_2, 11);
        sViewsWithIds.put(R.id.tv_problem, 12);
        sViewsWithIds.put(R.id.v_line_problem, 13);
        sViewsWithIds.put(R.id.guideline_3, 14);
        sViewsWithIds.put(R.id.tv_to_be_maintained, 15);
        sViewsWithIds.put(R.id.v_line_to_be_maintained, 16);
        sViewsWithIds.put(R.id.rv_point, 17);
        sViewsWithIds.put(R.id.cl_content, 18);
        sViewsWithIds.put(R.id.tv_point_code, 19);
        sViewsWithIds.put(R.id.tv_point_name, 20);
        sViewsWithIds.put(R.id.tv_record, 21);
        sViewsWithIds.put(R.id.iv_more, 22);
        sViewsWithIds.put(R.id.tv_point_status, 23);
        sViewsWithIds.put(R.id.tv_point_status_label, 24);
        sViewsWithIds.put(R.id.tv_bluetooth_status, 25);
        sViewsWithIds.put(R.id.tv_date, 26);
        sViewsWithIds.put(R.id.tv_maintenance_personnel_label, 27);
        sViewsWithIds.put(R.id.tv_maintenance_personnel, 28);
        sViewsWithIds.put(R.id.tv_maintenance_unit_label, 29);
        sViewsWithIds.put(R.id.tv_maintenance_unit, 30);
        sViewsWithIds.put(R.id.maintenance_photo, 31);
        sViewsWithIds.put(R.id.v_line, 32);
        sViewsWithIds.put(R.id.tv_remark, 33);
        sViewsWithIds.put(R.id.tv_empty_tip, 34);
        sViewsWithIds.put(R.id.tv_maintenance_record, 35);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityMaintenanceRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the 35 table slots, 1 to 35, plus slot 0 for the root. Mapping runs inside the
        // delegating call because the base constructor needs the views and must run before any
        // other statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityMaintenanceRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields match onFieldChange, which observes nothing. Casts follow the base
        // constructor's alphabetical order, so slots jump around: blueprintView, for example,
        // takes bindings[3] as the second argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.nordatec.shoot.views.ZoomBlueprintView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (com.nordatec.shoot.views.MenuBar) bindings[5]
            , (com.nordatec.shoot.views.MaintenancePhotoView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's view tag so app code can use it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // this instance.
        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x1 here and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each method changes or reads mDirtyFlags under this lock, so a value set on one thread
        // is seen by hasPendingBindings or executeBindings on another.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidateAll calls before that pass still lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this is true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and reports success without storing the value, so setting a
        // variable changes no view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so no rebind is requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
