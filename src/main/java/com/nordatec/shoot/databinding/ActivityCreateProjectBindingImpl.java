/*
 * Concrete binding for the project-creation layout. One pass over the inflated tree fills a
 * 10-slot array: slot 0 holds the root LinearLayout and slots 1 to 9 hold the views listed in a
 * static id table. The slots are cast and passed to the parent constructor, then the root's tag is
 * cleared and the binding is attached to it. No expressions are bound, so rebinding only resets
 * the dirty flag.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivityCreateProjectBindingImpl extends ActivityCreateProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.dlet_create_project_contract_name maps to slot 6, which the
        // constructor passes as the first DoubleLineEditView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.fl_create_project_upload_cover_container, 2);
        sViewsWithIds.put(R.id.iv_create_project_cover, 3);
        sViewsWithIds.put(R.id.tv_create_project_upload_tip, 4);
        sViewsWithIds.put(R.id.dlet_create_project_project_name, 5);
        sViewsWithIds.put(R.id.dlet_create_project_contract_name, 6);
        sViewsWithIds.put(R.id.tv_item_two_side_desc, 7);
        sViewsWithIds.put(R.id.tv_item_two_side_value, 8);
        sViewsWithIds.put(R.id.tv_btn_create_project_create, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreateProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.DoubleLineEditView) bindings[6]
            , (com.nordatec.shoot.views.DoubleLineEditView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag lets the base class find this binding again from the root view. invalidateAll
        // then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag, and it means rebind all.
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
            // No variable is stored, and any id gets true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no views depend on bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
