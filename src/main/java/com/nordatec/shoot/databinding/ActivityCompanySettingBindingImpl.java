/*
 * Concrete binding for activity_company_setting that resolves its eight named views, plus the root
 * LinearLayout, once in the constructor and holds no data variables. The static table assigns each
 * view id a slot in the nine-entry array from mapBindings, and the constructor casts each slot to
 * its view type. A dirty flag, accessed under synchronized(this), is raised by invalidateAll and
 * cleared by executeBindings without touching any view.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public class ActivityCompanySettingBindingImpl extends ActivityCompanySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.fl_company_setting_upload_cover_container, 2);
        sViewsWithIds.put(R.id.iv_company_setting_cover, 3);
        sViewsWithIds.put(R.id.tv_company_setting_upload_tip, 4);
        sViewsWithIds.put(R.id.dlet_company_setting_company_name, 5);
        sViewsWithIds.put(R.id.dlet_company_setting_manager_range, 6);
        sViewsWithIds.put(R.id.tstv_company_setting_location, 7);
        // Slots 1 to 8 plus root slot 0 give the count of 9 passed to mapBindings. Adding an id
        // needs a new slot and a larger count.
        sViewsWithIds.put(R.id.tstv_company_setting_certification_status, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCompanySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCompanySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slots. For example,
        // tstvCompanySettingCertificationStatus reads slot 8 and then tstvCompanySettingLocation
        // reads slot 7, so swapping those slot numbers would swap the two TwoSideTextView fields
        // without any cast error.
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.DoubleLineEditView) bindings[5]
            , (com.nordatec.shoot.views.DoubleLineEditView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[8]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all bits of mDirtyFlags, leaving only 0x1 and a
        // scheduled rebind.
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
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; with no variables, nothing is written to the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
