/*
 * A concrete binding for item_project_exter that only caches view references. It declares no
 * variables, observes no fields and writes nothing during a rebind. Construction walks the tree
 * once through mapBindings and uses the id table to place twelve views in slots 1 to 12, with the
 * root LinearLayout in slot 0, then passes them to the base constructor. After that, the single
 * dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProjectExterBindingImpl extends ItemProjectExterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each numbered group takes three consecutive slots in the order spacer, image, text, so
        // group n uses slots 3n-2 to 3n; for example, group 2 uses 4, 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordatec.shoot.R.id.space_1, 1);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_exter1, 2);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_exter1, 3);
        sViewsWithIds.put(com.nordatec.shoot.R.id.space_2, 4);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_exter2, 5);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_exter2, 6);
        sViewsWithIds.put(com.nordatec.shoot.R.id.space_3, 7);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_exter3, 8);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_exter3, 9);
        sViewsWithIds.put(com.nordatec.shoot.R.id.space_4, 10);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_exter4, 11);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_exter4, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProjectExterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemProjectExterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor: the images come from slots 2, 5, 8
        // and 11, the spacers from 1, 4, 7 and 10, and the texts from 3, 6, 9 and 12.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.legacy.widget.Space) bindings[1]
            , (androidx.legacy.widget.Space) bindings[4]
            , (androidx.legacy.widget.Space) bindings[7]
            , (androidx.legacy.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaching this binding to the root view lets it be found again from that view; the
        // root's own binding tag was cleared just before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses.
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
        // Accepts nothing and still returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock leaves hasPendingBindings false; no view is
        // touched.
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
