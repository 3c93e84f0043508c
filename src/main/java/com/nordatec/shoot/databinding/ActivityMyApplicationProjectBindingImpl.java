/*
 * Concrete binding for activity_my_application_project that finds its eleven views in one pass
 * over the inflated tree and binds no data. The static id table assigns slots 1 to 11 of a
 * twelve-entry array in layout order, with slot 0 holding the root LinearLayout. The private
 * constructor then reorders those slots into the parent's alphabetical parameter order. A one-bit
 * dirty flag, guarded by the instance lock, is set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivityMyApplicationProjectBindingImpl extends ActivityMyApplicationProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the indexes in the private constructor. For example,
        // tstv_my_application_project_appliance is stored at 8 and passed as bindings[8] in the
        // third argument position.
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.iv_my_application_project_cover, 2);
        sViewsWithIds.put(R.id.tv_my_application_project_status, 3);
        sViewsWithIds.put(R.id.tstv_my_application_project_company_name, 4);
        sViewsWithIds.put(R.id.tstv_my_application_project_projectType, 5);
        sViewsWithIds.put(R.id.tstv_my_application_project_project_addr, 6);
        sViewsWithIds.put(R.id.tstv_my_application_project_constr_org, 7);
        sViewsWithIds.put(R.id.tstv_my_application_project_appliance, 8);
        sViewsWithIds.put(R.id.tstv_my_application_project_appliance_contacts, 9);
        sViewsWithIds.put(R.id.tv_btn_my_application_project_apply_action1, 10);
        sViewsWithIds.put(R.id.tv_btn_my_application_project_apply_action2, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyApplicationProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyApplicationProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes jump around because arguments follow field-name order while slots follow the
        // table. The cover is slot 2 but comes first, and the status text is slot 3 but comes
        // last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[8]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[9]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[4]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[7]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[6]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root, and setRootTag then records this binding
        // on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests one rebind, which only resets the dirty flag since nothing is bound.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is ignored and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
