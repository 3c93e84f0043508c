/*
 * Binds the activity_single_search layout: a LinearLayout root with three id-tagged views and no
 * variables. mapBindings fills a four-slot array using the static id table, and the private
 * constructor reorders those slots into the superclass parameter order. executeBindings has
 * nothing to evaluate, so the dirty flag only records a pending rebind.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public class ActivitySingleSearchBindingImpl extends ActivitySingleSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so lookups are limited to the three ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.layout_search, 2);
        // The slots follow the layout order: 1 for the menu, 2 for the search bar and 3 for the
        // empty-state view, with 0 kept for the root.
        sViewsWithIds.put(R.id.l_empty, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySingleSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySingleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parameters: slot 3 (R.id.l_empty) goes first as the
        // EmptyTipView, then slot 1 for the MenuBar and slot 2 for the SearchBar.
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.EmptyTipView) bindings[3]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.SearchBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation marker; setRootTag then ties root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A first rebind is queued, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; assignment also replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction, or from invalidateAll, until executeBindings resets it to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as set but keeps nothing, as the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Zero local fields are registered, so a field change never triggers a rebind here.
            return false;
        }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only clears the flags; no view property changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
