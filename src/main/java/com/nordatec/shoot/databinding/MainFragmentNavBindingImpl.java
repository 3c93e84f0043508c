/*
 * Builds the concrete binding for main_fragment_nav. mapBindings gathers the RelativeLayout root
 * and six id-tagged views into a seven-slot array, and the constructor casts and reorders them for
 * MainFragmentNavBinding. The layout has no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only raise, test and clear one dirty flag.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainFragmentNavBindingImpl extends MainFragmentNavBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordatec.shoot.R.id.ll_container, 1);
        sViewsWithIds.put(com.nordatec.shoot.R.id.nav_item_one, 2);
        sViewsWithIds.put(com.nordatec.shoot.R.id.nav_item_two, 3);
        sViewsWithIds.put(com.nordatec.shoot.R.id.nav_item_three, 4);
        sViewsWithIds.put(com.nordatec.shoot.R.id.nav_item_four, 5);
        // nav_item_one to nav_item_four take slots 2 to 5. Because the superclass parameters run
        // four, one, three, two, the constructor passes bindings[5], [2], [4] and [3] in that
        // order.
        sViewsWithIds.put(com.nordatec.shoot.R.id.main_civ_shoot, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MainFragmentNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root in slot 0 plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainFragmentNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes llContainer and bindings[6] becomes mainCivShoot. Each
        // NavigationButton cast fails with ClassCastException if the layout holds a different type
        // at that id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.nordatec.shoot.ui.main.nav.NavigationButton) bindings[5]
            , (com.nordatec.shoot.ui.main.nav.NavigationButton) bindings[2]
            , (com.nordatec.shoot.ui.main.nav.NavigationButton) bindings[4]
            , (com.nordatec.shoot.ui.main.nav.NavigationButton) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, so setRootTag can store this binding on it for later bind
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set; raises flag 0x1 and schedules the first executeBindings.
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
        boolean variableSet = true;
        // Reports every id as accepted and stores nothing, as no variable exists to hold it.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps them consistent with
            // invalidateAll on another thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
