/*
 * Binds the risk control screen's views: it finds four identified child views and the root
 * LinearLayout, then hands them to the generated base class as typed fields. The layout declares
 * no binding variables, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears one bit and never writes to a view.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import com.nordatec.shoot.R;

public class ActivityRiskControlBindingImpl extends ActivityRiskControlBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids
        // start at 1, and the array size passed to mapBindings is 5, one more than the highest
        // slot, 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.sciv_is_safe, 2);
        sViewsWithIds.put(R.id.riv_problem_des, 3);
        sViewsWithIds.put(R.id.btn_sure, 4);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityRiskControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRiskControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[3]
            , (com.nordatec.shoot.views.SingleChoiceItemView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Instance field initializers have already set the flags to all ones by this point; this
        // call narrows them to the single bit and schedules the first rebind.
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
        // Clearing the flags is the whole rebind, because no variable or observable field feeds
        // any view here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
