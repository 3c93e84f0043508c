/*
 * A concrete binding for activity_receipts_layout that finds each of its thirty-one identified
 * views in one walk of the tree during construction and hands them to the parent's final fields. A
 * static table gives each view id a slot, mapBindings fills a 32-slot array by those slots, and
 * slot 0 holds the LinearLayout root. The layout has no variables or observed fields, so the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only marks and clears a
 * flag without touching any view.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivityReceiptsLayoutBindingImpl extends ActivityReceiptsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no nested bindings are created during mapping.
        sIncludes = null;
        // Each id receives a distinct slot from 1 to 31, and the private constructor reads these
        // same indexes, so the table and the constructor must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.ll_creator, 2);
        sViewsWithIds.put(R.id.tv_creator, 3);
        sViewsWithIds.put(R.id.ll_create_time, 4);
        sViewsWithIds.put(R.id.tv_create_time, 5);
        sViewsWithIds.put(R.id.et_location, 6);
        sViewsWithIds.put(R.id.tv_project_name, 7);
        sViewsWithIds.put(R.id.tv_project_num, 8);
        sViewsWithIds.put(R.id.tv_organization, 9);
        sViewsWithIds.put(R.id.tv_organization_num, 10);
        sViewsWithIds.put(R.id.tv_accept_content, 11);
        sViewsWithIds.put(R.id.rcv_accept_content, 12);
        sViewsWithIds.put(R.id.tv_receipts_event, 13);
        sViewsWithIds.put(R.id.et_inspection_people, 14);
        sViewsWithIds.put(R.id.tv_inspection_common_people, 15);
        sViewsWithIds.put(R.id.rg_check_result, 16);
        sViewsWithIds.put(R.id.rb_diss_qualified, 17);
        sViewsWithIds.put(R.id.rb_qualified, 18);
        sViewsWithIds.put(R.id.tv_question, 19);
        sViewsWithIds.put(R.id.et_reason, 20);
        sViewsWithIds.put(R.id.select_image_layout, 21);
        sViewsWithIds.put(R.id.rg_next_check_result, 22);
        sViewsWithIds.put(R.id.rb_next_diss_qualified, 23);
        sViewsWithIds.put(R.id.rb_next_qualified, 24);
        sViewsWithIds.put(R.id.tv_next_pic, 25);
        sViewsWithIds.put(R.id.select_image_layout_next, 26);
        sViewsWithIds.put(R.id.tv_next_people, 27);
        sViewsWithIds.put(R.id.et_remark, 28);
        sViewsWithIds.put(R.id.ll_switch_sheet, 29);
        sViewsWithIds.put(R.id.sc_switch, 30);
        sViewsWithIds.put(R.id.btn_confirm, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReceiptsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 32 is root slot 0 plus the 31 mapped slots, the highest being 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityReceiptsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order while each cast reads its
        // table slot; for example, btnConfirm is the first argument but comes from bindings[31],
        // and etLocation comes from bindings[6] because R.id.et_location maps to 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[28]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            , (com.nordatec.shoot.ui.project.widget.SelectImageLayout) bindings[21]
            , (com.nordatec.shoot.ui.project.widget.SelectImageLayout) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that let mapBindings recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups of its binding return this
        // instance.
        setRootTag(root);
        // The flag's initializer sets all 64 bits after the super call; this replaces the value
        // with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only one used, because no variables can dirty other bits.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to the base class's scheduling instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Guarded by the instance lock, which invalidateAll and executeBindings also hold when
            // they write the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id yields true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into views, so a pass only resets the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
