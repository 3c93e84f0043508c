/*
 * Concrete binding for activity_company_verification that finds its six named views and the root
 * LinearLayout once, at construction, and carries no data variables. The static table maps each
 * view id to a slot of the seven-entry array that mapBindings returns, with slot 0 being the root.
 * invalidateAll raises a one-bit dirty flag and executeBindings clears it; both touch the flag
 * only while synchronized on this.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public class ActivityCompanyVerificationBindingImpl extends ActivityCompanyVerificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.et_infos_verification_new_phone, 2);
        sViewsWithIds.put(R.id.et_infos_verification_password, 3);
        sViewsWithIds.put(R.id.et_infos_verification_code, 4);
        sViewsWithIds.put(R.id.tv_btn_infos_verification_send_code, 5);
        // Slots 1 to 6 plus slot 0 account for the size of 7 given to mapBindings.
        sViewsWithIds.put(R.id.tv_btn_infos_verification_verity, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCompanyVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. etInfosVerificationCode, first in the parent
        // constructor, comes from slot 4, while the new-phone and password fields come from slots
        // 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set by its initializer; this reduces it to 0x1 and
        // requests a rebind.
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
            // Stays true from construction until executeBindings next clears the flag.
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
