/*
 * Binds the scan list screen, whose root is a LinearLayout. mapBindings fills a four-slot array,
 * with slot 0 for the root and slots 1 to 3 taken from the id table. The constructor casts these
 * slots into the base class fields. Without binding variables, a rebind only clears the dirty
 * flag.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import com.nordatec.shoot.R;

public class ActivityScanListBindingImpl extends ActivityScanListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this order: layout_menu gets 1, srv_content gets 2 and bottom_tool_bar gets
        // 3.
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.srv_content, 2);
        sViewsWithIds.put(R.id.bottom_tool_bar, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityScanListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size of 4 is one root slot plus three identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityScanListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, so bottomToolBar comes first even though it
        // sits in slot 3.
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.BottomToolsBar) bindings[3]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.SwipeRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout's tag from the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Returns true until executeBindings zeroes the flags after the scheduled rebind.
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
