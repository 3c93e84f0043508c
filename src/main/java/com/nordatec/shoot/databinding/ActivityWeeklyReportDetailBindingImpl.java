/*
 * The public constructor walks the inflated tree once through mapBindings into a 16-slot array.
 * The private constructor casts each slot to its view type and passes it to the abstract base.
 * After wiring, it stores itself on the root and marks itself dirty so the first rebind runs. With
 * no variables or observed fields, rebinding only resets mDirtyFlags.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public class ActivityWeeklyReportDetailBindingImpl extends ActivityWeeklyReportDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 1 to 15 in the array that mapBindings fills; slot 0 is for the
        // root LinearLayout.
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tiv_unit_project, 2);
        sViewsWithIds.put(R.id.tiv_date, 3);
        sViewsWithIds.put(R.id.tiv_recorder, 4);
        sViewsWithIds.put(R.id.tiv_construction_situation, 5);
        sViewsWithIds.put(R.id.tiv_risk_source_control, 6);
        sViewsWithIds.put(R.id.sciv_key_nodes_acceptance, 7);
        sViewsWithIds.put(R.id.tiv_key_nodes_acceptance, 8);
        sViewsWithIds.put(R.id.tiv_special_equipment_usage, 9);
        sViewsWithIds.put(R.id.tiv_external_units, 10);
        sViewsWithIds.put(R.id.tiv_rectification_situation, 11);
        sViewsWithIds.put(R.id.rv_problems_rectification_situation, 12);
        sViewsWithIds.put(R.id.switch_billing, 13);
        sViewsWithIds.put(R.id.fl_button, 14);
        sViewsWithIds.put(R.id.btn_sure, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWeeklyReportDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWeeklyReportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order, so each cast must
        // match its slot. For example, btnSure comes from slot 15 (R.id.btn_sure) and
        // tivUnitProject from slot 2 (R.id.tiv_unit_project). Adding a view needs a new table
        // entry, a larger count in the public constructor, and a new parameter in the base
        // constructor.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.nordatec.shoot.views.SingleChoiceItemView) bindings[7]
            , (com.nordatec.shoot.views.SwitchItemView) bindings[13]
            , (com.nordatec.shoot.views.TextItemView) bindings[5]
            , (com.nordatec.shoot.views.TextItemView) bindings[3]
            , (com.nordatec.shoot.views.TextItemView) bindings[10]
            , (com.nordatec.shoot.views.TextItemView) bindings[8]
            , (com.nordatec.shoot.views.TextItemView) bindings[4]
            , (com.nordatec.shoot.views.TextItemView) bindings[11]
            , (com.nordatec.shoot.views.TextItemView) bindings[6]
            , (com.nordatec.shoot.views.TextItemView) bindings[9]
            , (com.nordatec.shoot.views.TextItemView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root so later
        // bind calls on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
