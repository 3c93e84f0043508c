/*
 * Connects the views of activity_tour_layout to the fields of ActivityTourLayoutBinding for a
 * layout that declares no variables or expressions. A static table numbers every view id.
 * mapBindings collects the views into a 30-slot array, and the private constructor casts each slot
 * into the superclass parameter it belongs to. The only binding state is mDirtyFlags, guarded by
 * the lock on this: invalidateAll sets bit 0 and asks for a rebind, and executeBindings simply
 * clears it since no values flow into the views.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivityTourLayoutBindingImpl extends ActivityTourLayoutBinding  {

    /**
     * Null, as this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 29, leaving slot 0 for the root; e.g. R.id.ll_creator is slot 2 and
        // R.id.ll_create_time is slot 4, which the private constructor passes as llCreator and
        // llCreateTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.ll_creator, 2);
        sViewsWithIds.put(R.id.tv_creator, 3);
        sViewsWithIds.put(R.id.ll_create_time, 4);
        sViewsWithIds.put(R.id.tv_create_time, 5);
        sViewsWithIds.put(R.id.tv_tour_type, 6);
        sViewsWithIds.put(R.id.et_location, 7);
        sViewsWithIds.put(R.id.et_construction_stage, 8);
        sViewsWithIds.put(R.id.tv_project_name, 9);
        sViewsWithIds.put(R.id.tv_project_num, 10);
        sViewsWithIds.put(R.id.tv_organization, 11);
        sViewsWithIds.put(R.id.tv_organization_num, 12);
        sViewsWithIds.put(R.id.tv_facility_use, 13);
        sViewsWithIds.put(R.id.tv_facility_num, 14);
        sViewsWithIds.put(R.id.et_facility_num, 15);
        sViewsWithIds.put(R.id.tv_tour_start_time, 16);
        sViewsWithIds.put(R.id.tv_tour_end_time, 17);
        sViewsWithIds.put(R.id.et_operator_num, 18);
        sViewsWithIds.put(R.id.et_manager_num, 19);
        sViewsWithIds.put(R.id.btn_add_question, 20);
        sViewsWithIds.put(R.id.recycler_question, 21);
        sViewsWithIds.put(R.id.ll_remark, 22);
        sViewsWithIds.put(R.id.et_remark, 23);
        sViewsWithIds.put(R.id.ll_tour_template, 24);
        sViewsWithIds.put(R.id.ll_photo, 25);
        sViewsWithIds.put(R.id.select_image_layout, 26);
        sViewsWithIds.put(R.id.ll_switch_sheet, 27);
        sViewsWithIds.put(R.id.sc_switch, 28);
        sViewsWithIds.put(R.id.btn_commit, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTourLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 30 is one more than the highest slot, 29 for R.id.btn_commit; adding an id
        // means raising it too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityTourLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The slot order differs from the parameter order: llCreateTime reads
        // slot 4 before llCreator reads slot 2, because parameters follow the superclass signature
        // while slots follow the table.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[29]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[23]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (com.nordatec.shoot.views.NoScroolRecyclerView) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (com.nordatec.shoot.ui.project.widget.SelectImageLayout) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from inflation; setRootTag then stores this binding on
        // root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending pass so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags from racing with the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Before invalidateAll the field is all ones and afterwards 1, so this is true until the
        // first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so the argument is dropped and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view values are set by this binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
