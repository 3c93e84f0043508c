/*
 * Concrete binding for the file-date search screen. It pulls the menu bar and the two date rows
 * out of the inflated root by id and hands them to the parent class in its parameter order. No
 * variables or observed fields exist, so the dirty flag is the only state. The constructor sets
 * that flag and asks for a rebind; executeBindings only resets it.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivitySearchFileDateBindingImpl extends ActivitySearchFileDateBinding  {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; the three ids fill slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tstv_search_file_date_start_date, 2);
        sViewsWithIds.put(R.id.tstv_search_file_date_end_date, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set at first, so hasPendingBindings reports true even before the constructor
     * finishes.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchFileDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchFileDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The end date (slot 3) comes before the start date (slot 2) because the superclass takes
        // its fields in name order.
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[3]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag on the root that mapBindings read before setRootTag puts this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Triggers the first rebind only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit. No variable has a bit of its own because the layout
                // declares none.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock, matching the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes are never reported as relevant.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clearing the flag is needed, because there are no binding expressions to apply.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
