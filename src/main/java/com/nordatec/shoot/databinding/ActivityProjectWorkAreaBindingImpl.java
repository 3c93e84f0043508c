/*
 * Connects the activity_project_work_area layout's root RelativeLayout and five id-tagged views to
 * the parent's fields. The layout has no variables or expressions to evaluate. mapBindings fills a
 * six-slot array with the root in slot 0, and the private constructor casts the slots into the
 * parent's parameter order. One dirty bit, held under this object's lock, records whether the
 * binding pass is still due.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import com.nordatec.shoot.R;

public class ActivityProjectWorkAreaBindingImpl extends ActivityProjectWorkAreaBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.rv_work_area, 2);
        sViewsWithIds.put(R.id.l_empty, 3);
        sViewsWithIds.put(R.id.ll_delete, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
    }
    /**
     * Typed as RelativeLayout, so the constructor's cast of slot 0 fails if the layout's root
     * element is a different type.
     */
    private final android.widget.RelativeLayout rootLayout;

    public ActivityProjectWorkAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProjectWorkAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (the empty-tip view) is passed first and slot 2 (the RecyclerView) fourth,
        // matching the parent constructor rather than slot order.
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.EmptyTipView) bindings[3]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones initial value with a single bit. Any nonzero value
                // makes hasPendingBindings return true until executeBindings clears it.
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
