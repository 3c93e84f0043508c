/*
 * Binds the publish-data layout. The constructor finds eleven TextViews and a NestedScrollView
 * root through a static id-to-slot table, passes the TextViews to the superclass and schedules a
 * first pass. With no variables or observed fields, executeBindings only clears dirtyFlags, so
 * hasPendingBindings is true from construction until that pass runs.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPublishDataBindingImpl extends FragmentPublishDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so these ids take slots 1 to 11 of the array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_data, 1);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_data2, 2);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_tour, 3);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_side, 4);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_materials, 5);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_receipts, 6);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_relation_sheet, 7);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_work_num, 8);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_working, 9);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_worked, 10);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_work_all, 11);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;
    private long dirtyFlags;
    public FragmentPublishDataBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // 12 slots: the root plus the eleven ids above.
        this(component, root, mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentPublishDataBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast picks its
        // view by slot; bindings[5], tv_materials, is the third argument.
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[9]);
        // -1 marks every bit dirty until invalidateAll narrows it to the one bit this class uses.
        dirtyFlags = -1;
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0] ;
        // The root's tag serves only the mapping step; setRootTag then ties this binding to the
        // root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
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

    /**
     * Returns true for any id and stores nothing, as the class holds no variable fields.
     */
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
