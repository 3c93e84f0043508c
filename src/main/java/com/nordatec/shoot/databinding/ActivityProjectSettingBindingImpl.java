/*
 * Attaches the activity_project_setting layout's root LinearLayout and eight id-tagged views to
 * the parent's fields. The layout has no variables or binding expressions. The public constructor
 * asks mapBindings for a nine-slot array, with the root in slot 0 and slots 1-8 as listed in
 * sViewsWithIds. The private constructor casts these into the parent's fields and then schedules a
 * first pass. Rebind state is a single dirty bit that invalidateAll, hasPendingBindings and
 * executeBindings share under this object's lock.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import com.nordatec.shoot.R;

public class ActivityProjectSettingBindingImpl extends ActivityProjectSettingBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tstv_project_setting_project_status, 2);
        sViewsWithIds.put(R.id.tstv_project_setting_log_create_time, 3);
        sViewsWithIds.put(R.id.tstv_project_setting_project_info, 4);
        sViewsWithIds.put(R.id.tstv_project_setting_join_company, 5);
        sViewsWithIds.put(R.id.tstv_project_setting_cooperation_org, 6);
        sViewsWithIds.put(R.id.tstv_project_setting_project_progress, 7);
        sViewsWithIds.put(R.id.tstv_project_setting_project_date, 8);
    }
    private final android.widget.LinearLayout rootLayout;

    public ActivityProjectSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProjectSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument after the count is cast from its slot, and seven of them share one type,
        // so a wrong index still compiles. For example, the cooperation-org row comes from slot 6
        // and the status row from slot 2.
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[6]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[5]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[3]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[8]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[4]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[7]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and calls requestRebind, so executeBindings runs once on an
        // upcoming frame even though there is nothing to bind.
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
        // Clearing the flag is the whole pass here, since no view property depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
