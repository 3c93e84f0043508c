/*
 * Binds the repository layout. A six-id table guides mapBindings into a 7-slot array with the
 * RelativeLayout root in slot 0, and the constructor casts each slot to the type the superclass
 * expects. No expressions or observed fields exist, so the pass requested by invalidateAll just
 * clears dirtyFlags, after which hasPendingBindings returns false.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.base.viewpagerFragment.PagerSlidingTabStrip;
import com.nordatec.shoot.base.viewpagerFragment.lazy.LazyViewPager;

public class FragmentRepositoryBindingImpl extends FragmentRepositoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordatec.shoot.R.id.bar, 1);
        sViewsWithIds.put(com.nordatec.shoot.R.id.fl_menu_container, 2);
        sViewsWithIds.put(com.nordatec.shoot.R.id.ll_search, 3);
        sViewsWithIds.put(com.nordatec.shoot.R.id.pager_tabstrip, 4);
        sViewsWithIds.put(com.nordatec.shoot.R.id.line, 5);
        sViewsWithIds.put(com.nordatec.shoot.R.id.pager, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long dirtyFlags;
    public FragmentRepositoryBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // 7 slots: the root plus six ids, with pager at index 6.
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentRepositoryBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        // Casts follow the superclass order: line, in slot 5, is third, before ll_search from slot
        // 3.
        super(component, root, 0, (View) bindings[1], (FrameLayout) bindings[2], (View) bindings[5],
                (LinearLayout) bindings[3], (LazyViewPager) bindings[6], (PagerSlidingTabStrip) bindings[4]);
        // -1 marks all bits until invalidateAll narrows them to 0x1.
        dirtyFlags = -1;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0] ;
        // The mapping tag on the root is cleared; setRootTag attaches this binding to it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Queues executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing under the lock ends the pending state seen by hasPendingBindings.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
