/*
 * Binds fragment_task and keeps an embedded title-bar binding in step with its own state.
 * Construction maps five slots, with slot 1 built as a LayoutTitleBarBinding from the include
 * table. It then registers this object as that binding's container and invalidates both. Two flag
 * bits are kept: bit 0 marks a full change reported by the title bar, and bit 1 marks a full
 * invalidation. executeBindings clears them and then runs the title bar's pending bindings, so the
 * nested layout is refreshed whenever this one executes.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTaskBindingImpl extends FragmentTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per slot. The entry for slot 0, the root, says the
        // include named layout_title_bar fills slot 1 and is inflated from
        // R.layout.layout_title_bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.nordatec.shoot.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordatec.shoot.R.id.pager_tabstrip, 2);
        sViewsWithIds.put(com.nordatec.shoot.R.id.pager, 3);
        sViewsWithIds.put(com.nordatec.shoot.R.id.btn_create_task, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the title-bar binding is handled as field 0. The
        // views go in superclass order: slots 4, 1, 3, 2.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.nordatec.shoot.databinding.LayoutTitleBarBinding) bindings[1]
            , (com.nordatec.shoot.base.viewpagerFragment.lazy.LazyViewPager) bindings[3]
            , (com.nordatec.shoot.base.viewpagerFragment.PagerSlidingTabStrip) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar route its rebind requests through this binding, so both update in
        // one pass.
        setContainedBinding(this.lTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Marks the nested binding dirty too, since hasPendingBindings and executeBindings both
        // consult it.
        lTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here even when this binding's own flags
        // are clear.
        if (lTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLTitleBar((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLTitleBar(LayoutTitleBarBinding LTitleBar, int fieldId) {
        // Only a notice for all properties (BR._all) sets bit 0 and returns true, which makes the
        // base class request a rebind. A notice for a single property returns false.
        if (fieldId == com.nordatec.shoot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs even when no flag was set, so the title bar applies whatever it has pending.
        executeBindingsOn(lTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
