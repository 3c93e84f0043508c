/*
 * Concrete binding for activity_material_witness. Its constructor collects the root LinearLayout
 * and twenty-six id-tagged views in one pass over the view tree and passes them up to the abstract
 * parent. There are no variables or bound expressions, so the rebind cycle only tracks a dirty
 * mark: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without changing any view. The single mutable field, mDirtyFlags, is
 * read and written under synchronized(this) in each method that touches it.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivityMaterialWitnessBindingImpl extends ActivityMaterialWitnessBinding {

    /**
     * Null because the layout pulls in no included layouts that would need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for mapBindings. Slot 0 is reserved for the root LinearLayout, so the ids
     * take slots 1 through 26.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.nv_content, 2);
        sViewsWithIds.put(R.id.tiv_unit_project, 3);
        sViewsWithIds.put(R.id.tiv_material_info, 4);
        sViewsWithIds.put(R.id.rv_detail, 5);
        sViewsWithIds.put(R.id.eiv_position, 6);
        sViewsWithIds.put(R.id.tiv_construction_unit, 7);
        sViewsWithIds.put(R.id.eiv_sample_name, 8);
        sViewsWithIds.put(R.id.eiv_sample_count, 9);
        sViewsWithIds.put(R.id.tiv_sample_count_unit, 10);
        sViewsWithIds.put(R.id.tiv_sample_location, 11);
        sViewsWithIds.put(R.id.tiv_sample_date, 12);
        sViewsWithIds.put(R.id.eiv_sample_number, 13);
        sViewsWithIds.put(R.id.eiv_sampler, 14);
        sViewsWithIds.put(R.id.tiv_witness, 15);
        sViewsWithIds.put(R.id.tiv_remind_date, 16);
        sViewsWithIds.put(R.id.upload_view, 17);
        sViewsWithIds.put(R.id.remark_view, 18);
        sViewsWithIds.put(R.id.switch_view, 19);
        sViewsWithIds.put(R.id.switch_push_view, 20);
        sViewsWithIds.put(R.id.tiv_push_unit, 21);
        sViewsWithIds.put(R.id.tiv_detection_status, 22);
        // The id test_Report is used with its mixed case as it stands; it must match the layout's
        // id exactly.
        sViewsWithIds.put(R.id.test_Report, 23);
        sViewsWithIds.put(R.id.tiv_detection_result, 24);
        sViewsWithIds.put(R.id.fl_button, 25);
        sViewsWithIds.put(R.id.btn_sure, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMaterialWitnessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: slot 0 plus twenty-six mapped ids. The count and the table must
        // change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMaterialWitnessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then reorders slots into the parent's parameter order. For
        // example, testReport takes bindings[23] from R.id.test_Report, and tivDetectionResult
        // takes bindings[24].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[26]
            , (com.nordatec.shoot.views.EditItemView) bindings[6]
            , (com.nordatec.shoot.views.EditItemView) bindings[9]
            , (com.nordatec.shoot.views.EditItemView) bindings[8]
            , (com.nordatec.shoot.views.EditItemView) bindings[13]
            , (com.nordatec.shoot.views.EditItemView) bindings[14]
            , (android.widget.FrameLayout) bindings[25]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.nordatec.shoot.views.SwitchItemView) bindings[20]
            , (com.nordatec.shoot.views.SwitchItemView) bindings[19]
            , (com.nordatec.shoot.views.UpLoadFileView) bindings[23]
            , (com.nordatec.shoot.views.TextItemView) bindings[7]
            , (com.nordatec.shoot.views.TextItemView) bindings[24]
            , (com.nordatec.shoot.views.TextItemView) bindings[22]
            , (com.nordatec.shoot.views.TextItemView) bindings[4]
            , (com.nordatec.shoot.views.TextItemView) bindings[21]
            , (com.nordatec.shoot.views.TextItemView) bindings[16]
            , (com.nordatec.shoot.views.TextItemView) bindings[10]
            , (com.nordatec.shoot.views.TextItemView) bindings[12]
            , (com.nordatec.shoot.views.TextItemView) bindings[11]
            , (com.nordatec.shoot.views.TextItemView) bindings[3]
            , (com.nordatec.shoot.views.TextItemView) bindings[15]
            , (com.nordatec.shoot.views.UpLoadFileView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root and put it in slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x1 and schedules the first rebind; the field
        // initializer has already run once super returned.
        invalidateAll();
    }

    /**
     * The lock covers only the flag write; requestRebind runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until the first executeBindings, since only that method sets mDirtyFlags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing; returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false, so no field change triggers a rebind; with 0 observed fields there is none to
     * report anyway.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty mark only. With no expressions, views are left exactly as they are.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
