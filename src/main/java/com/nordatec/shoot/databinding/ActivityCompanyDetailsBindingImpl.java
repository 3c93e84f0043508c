/*
 * Connects the activity_company_details layout to ActivityCompanyDetailsBinding and holds the
 * dirty flag the binding framework checks. The public constructor has mapBindings fill a ten-slot
 * array: slot 0 is the root LinearLayout, and slots 1 to 9 follow sViewsWithIds. The private
 * constructor reorders those slots into the superclass parameters and then marks the binding
 * dirty. The layout binds no expressions, so a rebind only clears the flag.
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
 * Binds R.layout.activity_company_details. No variables or expressions are bound.
 */
public class ActivityCompanyDetailsBindingImpl extends ActivityCompanyDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers run from 1 to 9 and must match the cast indices in the private
        // constructor. Slot 0 is taken by the root, so 10 slots are requested.
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.iv_company_detail_cover, 2);
        sViewsWithIds.put(R.id.fl_company_detail_certification_status_container, 3);
        sViewsWithIds.put(R.id.tv_company_detail_certification_status, 4);
        sViewsWithIds.put(R.id.tstv_company_detail_name, 5);
        sViewsWithIds.put(R.id.tstv_company_detail_location, 6);
        sViewsWithIds.put(R.id.tstv_company_detail_project, 7);
        sViewsWithIds.put(R.id.tstv_company_detail_approval, 8);
        sViewsWithIds.put(R.id.tv_company_detail_manage_range, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCompanyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the superclass parameter order. For example, the first argument is
        // slot 3, the status container FrameLayout, and the fourth is slot 8, the approval
        // TwoSideTextView. Swapping two same-typed slots, such as 5 and 6, would compile but would
        // assign the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[8]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[6]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[5]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has used it. setRootTag then stores this binding
        // on the root for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field is set, because requestRebind may lead to executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag changes from all bits set to 1; both values keep hasPendingBindings
                // true.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, so the framework's scheduling does not run
        // while this object is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag reads zero only between an executeBindings call and the next invalidateAll.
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
            // Every id is accepted, and the value is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock that invalidateAll also takes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
