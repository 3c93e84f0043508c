/*
 * Concrete binding for fragment_personal_center that only locates views; it has no included
 * layouts, observed fields or expressions to evaluate. The constructor asks mapBindings for 14
 * slots: slot 0 is the NestedScrollView root and slots 1 to 13 are the views listed in
 * sViewsWithIds. It casts each slot into the parent's field order and then calls invalidateAll.
 * executeBindings clears the dirty flag set there and does nothing else, so hasPendingBindings is
 * true only between an invalidation and the next rebind.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPersonalCenterBindingImpl extends FragmentPersonalCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no slot holds an included binding.
        sIncludes = null;
        // Maps each view id to its slot; the highest slot, 13, plus root slot 0 gives the 14 used
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_avatar, 1);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_name, 2);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_qlhc, 3);
        sViewsWithIds.put(com.nordatec.shoot.R.id.cl_xxzx, 4);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_red, 5);
        sViewsWithIds.put(com.nordatec.shoot.R.id.cl_cgx, 6);
        sViewsWithIds.put(com.nordatec.shoot.R.id.cl_wdsq, 7);
        sViewsWithIds.put(com.nordatec.shoot.R.id.cl_wdsc, 8);
        sViewsWithIds.put(com.nordatec.shoot.R.id.ll_wdgs, 9);
        sViewsWithIds.put(com.nordatec.shoot.R.id.ll_cjwt, 10);
        sViewsWithIds.put(com.nordatec.shoot.R.id.ll_yjfk, 11);
        sViewsWithIds.put(com.nordatec.shoot.R.id.ll_gywm, 12);
        sViewsWithIds.put(com.nordatec.shoot.R.id.ll_xxsz, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false. Slot order differs from the parent's argument order: clCgx comes from slot 6 and
        // clWdsc from slot 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tag is cleared so the root carries only what setRootTag stores next.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One flag bit is enough because there is only one reason to rebind.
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
        // This binding holds no variables, so any id is accepted and ignored.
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
            // Reading and zeroing the flag is all this rebind does, and it makes
            // hasPendingBindings return false afterwards.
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
