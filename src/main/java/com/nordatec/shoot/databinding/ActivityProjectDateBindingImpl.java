/*
 * Builds the concrete binding for activity_project_date. The constructor maps the inflated tree
 * into a five-slot array, casts the slots into the parent's typed fields, tags the root and
 * schedules a first rebind. The layout declares no variables or observable fields, so
 * executeBindings only zeroes the dirty flag, setVariable ignores its arguments and onFieldChange
 * reports no change. invalidateAll, hasPendingBindings and executeBindings all read or write
 * mDirtyFlags under the instance lock.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivityProjectDateBindingImpl extends ActivityProjectDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, using slots 1 to 4. Slot 0 holds the
     * root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tstv_project_date_join, 2);
        sViewsWithIds.put(R.id.tstv_project_date_finish, 3);
        sViewsWithIds.put(R.id.tstv_project_date_done, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProjectDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in sViewsWithIds. This count must grow if an id
        // is added there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProjectDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observables are tracked, which is why onFieldChange
        // can return false. Slots are read out of order to fit the parent's parameters; for
        // example, bindings[4] is the done row.
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[4]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[3]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables to track separately.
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
            // Reports true for any id and value; nothing is stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The field starts all-ones, so hasPendingBindings returns true until this first run
        // resets it to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
