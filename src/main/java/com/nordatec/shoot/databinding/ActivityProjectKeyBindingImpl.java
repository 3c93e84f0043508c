/*
 * Connects the activity_project_key layout's root LinearLayout and three id-tagged views to the
 * parent's fields. The layout declares no variables, so a rebind has nothing to evaluate.
 * mapBindings fills a four-slot array with the root in slot 0, and the private constructor casts
 * each slot to the view type the parent expects. One dirty bit, read and written under this
 * object's lock, tracks whether executeBindings is still due.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import com.nordatec.shoot.R;

public class ActivityProjectKeyBindingImpl extends ActivityProjectKeyBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tstv_project_key_appid, 2);
        sViewsWithIds.put(R.id.tv_btn_project_key_reset_key, 3);
    }
    private final android.widget.LinearLayout rootLayout;

    public ActivityProjectKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 is one root slot plus the three entries in sViewsWithIds, so adding an id
        // means changing both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProjectKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // requestRebind schedules executeBindings rather than running it at once, so
                // several invalidations before the next frame lead to one pass.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
