/*
 * Wraps a LinearLayout screen with 23 id-tagged child views. A static table gives each view id a
 * slot, and mapBindings fills an array of those slots from the inflated tree. The constructor then
 * casts each slot and passes it to the superclass fields. No variables or observable fields are
 * bound, so the rebind cycle is short: the constructor ends with invalidateAll, which sets a flag
 * and requests a rebind, and executeBindings later only clears that flag.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivityOtherWitnessBindingImpl extends ActivityOtherWitnessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are slot indexes into the bindings array; slot 0 is kept for the root, so ids
        // start at 1 and run to 23 without gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tiv_unit_project, 2);
        sViewsWithIds.put(R.id.eiv_position, 3);
        sViewsWithIds.put(R.id.eiv_detect_name, 4);
        sViewsWithIds.put(R.id.eiv_count, 5);
        sViewsWithIds.put(R.id.tiv_count_unit, 6);
        sViewsWithIds.put(R.id.eiv_content, 7);
        sViewsWithIds.put(R.id.tiv_construction_unit, 8);
        sViewsWithIds.put(R.id.eiv_detect_unit, 9);
        sViewsWithIds.put(R.id.tiv_date, 10);
        sViewsWithIds.put(R.id.eiv_sampler, 11);
        sViewsWithIds.put(R.id.tiv_eyewitness, 12);
        sViewsWithIds.put(R.id.tiv_remind_date, 13);
        sViewsWithIds.put(R.id.upload_view, 14);
        sViewsWithIds.put(R.id.remark_view, 15);
        sViewsWithIds.put(R.id.switch_view, 16);
        sViewsWithIds.put(R.id.switch_push_view, 17);
        sViewsWithIds.put(R.id.tiv_push_unit, 18);
        sViewsWithIds.put(R.id.tiv_detection_status, 19);
        sViewsWithIds.put(R.id.test_Report, 20);
        sViewsWithIds.put(R.id.tiv_detection_result, 21);
        sViewsWithIds.put(R.id.fl_button, 22);
        sViewsWithIds.put(R.id.btn_sure, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOtherWitnessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 24 must be the highest slot (23) plus one for the root, or the
        // constructor's read of bindings[23] fails; sIncludes is null because no layouts are
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityOtherWitnessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the first is slot 23
        // (btn_sure) and the last is slot 14 (upload_view). A wrong cast type fails here with
        // ClassCastException, while swapping two slots of the same type would quietly wire the
        // wrong views. The 0 tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (com.nordatec.shoot.views.EditItemView) bindings[7]
            , (com.nordatec.shoot.views.EditItemView) bindings[5]
            , (com.nordatec.shoot.views.EditItemView) bindings[4]
            , (com.nordatec.shoot.views.EditItemView) bindings[9]
            , (com.nordatec.shoot.views.EditItemView) bindings[3]
            , (com.nordatec.shoot.views.EditItemView) bindings[11]
            , (android.widget.FrameLayout) bindings[22]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[15]
            , (com.nordatec.shoot.views.SwitchItemView) bindings[17]
            , (com.nordatec.shoot.views.SwitchItemView) bindings[16]
            , (com.nordatec.shoot.views.UpLoadFileView) bindings[20]
            , (com.nordatec.shoot.views.TextItemView) bindings[8]
            , (com.nordatec.shoot.views.TextItemView) bindings[6]
            , (com.nordatec.shoot.views.TextItemView) bindings[10]
            , (com.nordatec.shoot.views.TextItemView) bindings[21]
            , (com.nordatec.shoot.views.TextItemView) bindings[19]
            , (com.nordatec.shoot.views.TextItemView) bindings[12]
            , (com.nordatec.shoot.views.TextItemView) bindings[18]
            , (com.nordatec.shoot.views.TextItemView) bindings[13]
            , (com.nordatec.shoot.views.TextItemView) bindings[2]
            , (com.nordatec.shoot.views.UpLoadFileView) bindings[14]
            );
        // The root sits in slot 0; its tag is cleared before setRootTag records this binding on
        // root, which lets DataBindingUtil.getBinding(root) find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no expressions; the lock keeps this write
                // consistent with hasPendingBindings and executeBindings.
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
        // Nothing is stored; the call returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this switch has no cases and a change report never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated; clearing the flags is what makes hasPendingBindings return
            // false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
