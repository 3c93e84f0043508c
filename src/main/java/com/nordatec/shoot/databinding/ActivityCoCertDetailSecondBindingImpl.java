/*
 * Turns an inflated activity_co_cert_detail_second tree into a filled
 * ActivityCoCertDetailSecondBinding. The static table gives the eleven id views slots 1 to 11, and
 * mapBindings walks the tree with it into a twelve-slot array. The private constructor casts each
 * slot to MenuBar, TwoSideTextView or UploadPicView and passes the views up by field name.
 * Afterwards only the dirty-flag word changes, shared by invalidateAll, hasPendingBindings and
 * executeBindings under the object's lock; with no variables or observed fields, a rebind only
 * clears it.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

/**
 * Binds R.layout.activity_co_cert_detail_second. No variables or expressions are bound.
 */
public class ActivityCoCertDetailSecondBindingImpl extends ActivityCoCertDetailSecondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tstv_company_certification_result, 2);
        sViewsWithIds.put(R.id.tstv_company_certification_manager_name, 3);
        sViewsWithIds.put(R.id.tstv_company_certification_identity, 4);
        sViewsWithIds.put(R.id.up_company_certification_identity, 5);
        sViewsWithIds.put(R.id.tstv_company_certification_business_licence_number, 6);
        sViewsWithIds.put(R.id.up_company_certification_business_licence, 7);
        sViewsWithIds.put(R.id.tstv_company_certification_org_code, 8);
        sViewsWithIds.put(R.id.up_company_certification_org_licence, 9);
        sViewsWithIds.put(R.id.tstv_company_certification_tax_register_code, 10);
        // Slot 11 is the highest, so the constructor asks mapBindings for 11 + 1 = 12 entries,
        // with index 0 being the root LinearLayout.
        sViewsWithIds.put(R.id.up_company_certification_tax_register_licence, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCoCertDetailSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCoCertDetailSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base-class fields, so slots are taken out of order: 1, 6,
        // 4, 3, 8, 2, 10 and then 7, 5, 9, 11. A view of another type at any of these ids throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[6]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[4]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[3]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[8]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[2]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[10]
            , (com.nordatec.shoot.views.UploadPicView) bindings[7]
            , (com.nordatec.shoot.views.UploadPicView) bindings[5]
            , (com.nordatec.shoot.views.UploadPicView) bindings[9]
            , (com.nordatec.shoot.views.UploadPicView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1 and schedules executeBindings through requestRebind.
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
        // The layout declares no variables.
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
