/*
 * Concrete binding for activity_co_cert_detail_first. It finds the root LinearLayout and seven
 * views by id in a single pass and passes them to the parent constructor in the parent's parameter
 * order. One dirty-flag word, guarded by the instance lock, tells the base class whether a binding
 * pass is due. The constructor sets the flag and requests a rebind, and executeBindings clears it
 * without writing any values to the views.
 */
package com.nordatec.shoot.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivityCoCertDetailFirstBindingImpl extends ActivityCoCertDetailFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers follow the order listed here, not the parent's field order. Slot 0 is
        // the root, so seven ids give the array size of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tstv_company_certification_result, 2);
        sViewsWithIds.put(R.id.tstv_company_certification_manager_name, 3);
        sViewsWithIds.put(R.id.tstv_company_certification_identity, 4);
        sViewsWithIds.put(R.id.up_company_certification_identity, 5);
        sViewsWithIds.put(R.id.tstv_company_certification_union_code, 6);
        sViewsWithIds.put(R.id.up_company_certification_business_licence, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCoCertDetailFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.tstv_company_certification_identity is stored in bindings[4], and
        // R.id.up_company_certification_identity is stored in bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCoCertDetailFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the identity, manager name, result and union code views, so slots 4,
        // 3, 2 and 6 are passed in that order, then 7 and 5. Renumbering a slot above requires
        // changing the matching cast.
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[4]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[3]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[2]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[6]
            , (com.nordatec.shoot.views.UploadPicView) bindings[7]
            , (com.nordatec.shoot.views.UploadPicView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // The flag starts with all bits set; this call sets it to 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a binding pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state; it stays 0 until invalidateAll sets it to
            // 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
