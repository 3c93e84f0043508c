/*
 * Wires the activity_project_info_setting layout's root LinearLayout and seven id-tagged views
 * into the binding's public fields. The layout has no variables or expressions to evaluate. The
 * public constructor has mapBindings fill an eight-slot array, with slot 0 the root and slots 1-7
 * taken from sViewsWithIds. The private constructor then hands those views to the parent and
 * queues one rebind. A single dirty bit, guarded by this object's monitor, is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import com.nordatec.shoot.R;

public class ActivityProjectInfoSettingBindingImpl extends ActivityProjectInfoSettingBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot numbers must stay unique and
        // within 1..7, since the array has eight slots and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.iv_project_info_setting_cover, 2);
        sViewsWithIds.put(R.id.dlet_project_info_setting_name, 3);
        sViewsWithIds.put(R.id.dlet_project_info_setting_abbr, 4);
        sViewsWithIds.put(R.id.dlet_project_info_setting_contract_name, 5);
        sViewsWithIds.put(R.id.tstv_project_info_setting_project_type, 6);
        sViewsWithIds.put(R.id.tstv_project_info_setting_project_address, 7);
    }
    private final android.widget.LinearLayout rootLayout;

    public ActivityProjectInfoSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProjectInfoSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views arrive in the parent constructor's parameter order, not slot order: slot 4 (the
        // abbr edit view) is passed first, slot 5 second and slot 3 (the name edit view) third.
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.DoubleLineEditView) bindings[4]
            , (com.nordatec.shoot.views.DoubleLineEditView) bindings[5]
            , (com.nordatec.shoot.views.DoubleLineEditView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[7]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag now that mapBindings has matched the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only the single dirty bit set, so one executeBindings pass is scheduled. The
        // field's all-ones initializer has already run by this point, and this call narrows it to
        // one bit.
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
    public boolean setVariable(int variableId, Object variable)  {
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
