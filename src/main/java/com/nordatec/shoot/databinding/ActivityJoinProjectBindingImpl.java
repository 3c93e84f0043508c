/*
 * Binds the join-project screen's existing view tree. The public constructor collects nine slots
 * with mapBindings, and the private one hands eight of them to ActivityJoinProjectBinding while
 * keeping slot 0, the root LinearLayout, for itself. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty flag; since the layout has no variables or observed fields, a
 * rebind changes no view.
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
 * Binds R.layout.activity_join_project. No variables or expressions are bound.
 */
public class ActivityJoinProjectBindingImpl extends ActivityJoinProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow these lines; with slot 0 for the root, that makes the 9 passed
        // below.
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.iv_join_project_cover, 2);
        sViewsWithIds.put(R.id.tv_join_project_status, 3);
        sViewsWithIds.put(R.id.tstv_join_project_company_name, 4);
        sViewsWithIds.put(R.id.tstv_join_project_project_type, 5);
        sViewsWithIds.put(R.id.tstv_join_project_project_addr, 6);
        sViewsWithIds.put(R.id.tstv_join_project_constr_org, 7);
        sViewsWithIds.put(R.id.tv_btn_join_project_apply_join, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJoinProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityJoinProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's field-name order: the cover is bindings[2] but goes first,
        // ahead of the menu bar at bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[4]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[7]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[6]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that bind on it finds this instance.
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, which only clears it.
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
            // Returns true whatever the id, keeping nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change triggers a rebind.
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
