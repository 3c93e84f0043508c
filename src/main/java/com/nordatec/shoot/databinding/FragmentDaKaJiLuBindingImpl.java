/*
 * Concrete binding for fragment_da_ka_ji_lu whose constructors turn the inflated tree into eleven
 * typed fields. sViewsWithIds numbers the child ids 1 to 11, mapBindings collects the views into a
 * twelve-slot array whose slot 0 is the root NestedScrollView, and the private constructor passes
 * the slots to the parent in field order. With nothing observed, binding comes down to one dirty
 * bit guarded by this object's lock.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDaKaJiLuBindingImpl extends FragmentDaKaJiLuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the id order here and are read back by index in the private
        // constructor, so changing one means changing the matching cast too.
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_year_mouth, 1);
        sViewsWithIds.put(com.nordatec.shoot.R.id.recycler_day, 2);
        sViewsWithIds.put(com.nordatec.shoot.R.id.ll_swap, 3);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_swap, 4);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_record, 5);
        sViewsWithIds.put(com.nordatec.shoot.R.id.ll_statistics, 6);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_normal, 7);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_late, 8);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_leave_early, 9);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_lack, 10);
        sViewsWithIds.put(com.nordatec.shoot.R.id.recycler_record, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentDaKaJiLuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = root slot plus eleven ids; the highest slot used, 11, is recycler_record.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDaKaJiLuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices jump because arguments follow field names: slot 6 is llStatistics, 3 llSwap, 2
        // recyclerDay, 11 recyclerRecord, down to slot 1 for tvYearMouth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root NestedScrollView is kept privately and is not one of the public fields.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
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
            // Still nonzero right after construction, because invalidateAll set 0x1 and no pass
            // has run yet.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
