/*
 * A concrete binding for activity_publish that finds each identified view once, during
 * construction, and hands them to the parent's final fields. A static table gives each view id a
 * slot number, and mapBindings walks the view tree to fill an array by those slots, with the
 * ScrollView root in slot 0. The layout has no binding variables or observed fields, so the cycle
 * of invalidateAll, requestRebind and executeBindings only sets and clears a flag and never writes
 * to a view.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivityPublishBindingImpl extends ActivityPublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Built once when the class loads and shared by all instances; the slots 1 to 15 are the
        // indexes the private constructor reads back, so a slot changed here must change there
        // too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.et_publish_content, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
        sViewsWithIds.put(R.id.tstv_publish_business_type, 4);
        sViewsWithIds.put(R.id.ll_publish_business_table_container, 5);
        sViewsWithIds.put(R.id.tv_publish_table_name, 6);
        sViewsWithIds.put(R.id.iv_publish_scan_files, 7);
        sViewsWithIds.put(R.id.tstv_publish_associated_project, 8);
        sViewsWithIds.put(R.id.tstv_publish_business_level, 9);
        sViewsWithIds.put(R.id.et_publish_supervision_position, 10);
        sViewsWithIds.put(R.id.ll_publish_to_dynamic, 11);
        sViewsWithIds.put(R.id.rb_dynamic, 12);
        sViewsWithIds.put(R.id.ll_publish_to_data_manage_system, 13);
        sViewsWithIds.put(R.id.rb_add_data, 14);
        sViewsWithIds.put(R.id.tv_btn_publish, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 16 gives slot 0 to the root plus one slot for each of the 15 entries in
        // sViewsWithIds, the highest being 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given in the table; for example, etPublishContent
        // takes bindings[2] because R.id.et_publish_content maps to 2, while arguments follow the
        // parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (ch.ielse.view.SwitchView) bindings[14]
            , (ch.ielse.view.SwitchView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[8]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[9]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the marker tag that let mapBindings recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // The flag's initializer, which runs right after the super call, sets all 64 bits; this
        // call replaces that value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending, and bit 1 is the only one used since
                // there are no variables.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only resets the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
