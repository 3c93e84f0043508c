/*
 * Builds the concrete binding for activity_project_detail. mapBindings fills an eighteen-slot
 * array from the root using sViewsWithIds. The private constructor then casts each slot into the
 * parent's typed fields, tags the root and schedules a first rebind. No variables or observable
 * fields exist, so executeBindings only zeroes mDirtyFlags, setVariable ignores its arguments and
 * onFieldChange reports no change. invalidateAll and hasPendingBindings share the dirty flag under
 * the instance lock.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivityProjectDetailBindingImpl extends ActivityProjectDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the bindings indices read in the private constructor. For
     * example, tstv_project_detail_company_name is slot 8, which the constructor passes as the
     * company-name argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tstv_project_detail_project_status, 2);
        sViewsWithIds.put(R.id.tstv_project_detail_member, 3);
        sViewsWithIds.put(R.id.tstv_project_detail_log_create_time, 4);
        sViewsWithIds.put(R.id.tstv_project_detail_work_area, 5);
        sViewsWithIds.put(R.id.tstv_project_detail_contract_name, 6);
        sViewsWithIds.put(R.id.tstv_project_detail_project_abbr, 7);
        sViewsWithIds.put(R.id.tstv_project_detail_company_name, 8);
        sViewsWithIds.put(R.id.tstv_project_detail_project_type, 9);
        sViewsWithIds.put(R.id.tstv_project_detail_project_address, 10);
        sViewsWithIds.put(R.id.tstv_project_detail_owner_org, 11);
        sViewsWithIds.put(R.id.tstv_project_detail_construction_org, 12);
        sViewsWithIds.put(R.id.tstv_project_detail_design_org, 13);
        sViewsWithIds.put(R.id.tstv_project_detail_project_progress, 14);
        sViewsWithIds.put(R.id.tstv_project_detail_join_date, 15);
        sViewsWithIds.put(R.id.tstv_project_detail_finished_date, 16);
        sViewsWithIds.put(R.id.tstv_project_detail_project_done_date, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProjectDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: slot 0 for the root plus seventeen ids numbered 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityProjectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the parent's alphabetical parameters. The second
        // argument is bindings[8], the company name, and the last is bindings[5], the work area.
        // Zero local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[8]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[12]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[6]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[13]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[16]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[15]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[4]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[3]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[11]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[7]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[10]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[17]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[14]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[2]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[9]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[5]
            );
        // Slot 0 is the root LinearLayout. It is kept privately and not exposed as a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the binding starts in the pending state.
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
            // Any set bit, including the initial all-ones value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId, since there are no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated because the layout binds no expressions.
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
