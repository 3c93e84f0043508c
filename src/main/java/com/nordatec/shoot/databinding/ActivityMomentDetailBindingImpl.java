/*
 * Fills the binding for the moment detail layout, which pushes no data of its own but owns the
 * binding of an included item_moment layout. mapBindings uses both the include table and the id
 * table to fill a five-slot array, and the private constructor reads both the plain views and the
 * child binding from it. Invalidation, pending checks, the lifecycle owner and rebinding are all
 * passed on to the child, and a change reported by the child marks this binding dirty.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordatec.shoot.R;

/**
 * Binds R.layout.activity_moment_detail. layoutItemMoment is the binding of the included
 * item_moment layout. No variables or expressions are bound.
 */
public class ActivityMomentDetailBindingImpl extends ActivityMomentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits in the view at slot 1; its binding fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_moment"},
            new int[] {2},
            new int[] {R.layout.item_moment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 3);
        // The slots are: 0 the root, 1 the LinearLayout holding the include, 2 the child binding,
        // and 3 and 4 the views with ids. That is why the array has 5 entries.
        sViewsWithIds.put(R.id.et_moment_detail_comment, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMomentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMomentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The child binding is field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (ItemMomentBinding) bindings[2]
            , (com.nordatec.shoot.views.MenuBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the child's container, so the child's rebind requests go through this
        // one.
        setContainedBinding(this.layoutItemMoment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 marks a child change. Only 0x2 is
                // set here, and the child is invalidated as well so that both rebind.
                mDirtyFlags = 0x2L;
        }
        layoutItemMoment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (layoutItemMoment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child follows the same lifecycle.
        layoutItemMoment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutItemMoment((ItemMomentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutItemMoment(ItemMomentBinding LayoutItemMoment, int fieldId) {
        // Only a change of the whole child binding, BR._all, marks this binding dirty. Any other
        // field id returns false and leaves the flags alone.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing the flags, so a rebind of this layout
        // also refreshes item_moment.
        executeBindingsOn(layoutItemMoment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
