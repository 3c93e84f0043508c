/*
 * Binds the activity_select_work_area layout to the typed view fields of
 * ActivitySelectWorkAreaBinding. The public constructor has mapBindings walk the inflated tree
 * into a five-slot array, using sViewsWithIds to place each id-tagged view. The private
 * constructor then casts each slot into the superclass fields. A single dirty flag records whether
 * a rebind is pending: invalidateAll sets it and executeBindings clears it, and no values are
 * pushed into the views in between.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivitySelectWorkAreaBindingImpl extends ActivitySelectWorkAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers are slot indexes into the array that mapBindings fills. Slot 0 holds the
        // root, so tagged views start at 1, and the array size passed below (5) is one more than
        // the highest slot.
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.rv_work_area, 2);
        sViewsWithIds.put(R.id.l_empty, 3);
        sViewsWithIds.put(R.id.tv_select, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySelectWorkAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectWorkAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 3 (l_empty) is passed first as the EmptyTipView, then slots 1, 2 and 4. A
        // local field count of 0 means no observable objects are watched.
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.EmptyTipView) bindings[3]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every bit of mDirtyFlags. It replaces them
        // with the single bit 0x1 and schedules the first rebind.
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
            // Any nonzero value counts as pending, so both the initial all-ones value and 0x1
            // report true.
            if (mDirtyFlags != 0) {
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
    protected void executeBindings() {
        // This only clears the flag. No values are written to the views, so the layout looks as it
        // was inflated.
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
