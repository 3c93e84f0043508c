/*
 * Wires the relation-sheet question-record layout. mapBindings fills a 5-slot array from a four-id
 * table, with the LinearLayout root in slot 0, and the constructor passes slots 4, 3, 2 and 1 to
 * the superclass in that order. With no variables or observed fields, executeBindings only zeroes
 * dirtyFlags, ending the pending state that invalidateAll starts.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.views.EmptyTipView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FragmentRelationSheetQuestionRecordBindingImpl extends FragmentRelationSheetQuestionRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordatec.shoot.R.id.tr_refresh_layout, 1);
        sViewsWithIds.put(com.nordatec.shoot.R.id.recycler_view, 2);
        sViewsWithIds.put(com.nordatec.shoot.R.id.l_empty, 3);
        // btn_confirm takes the last slot, 4, yet is the first view the superclass receives.
        sViewsWithIds.put(com.nordatec.shoot.R.id.btn_confirm, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags;
    public FragmentRelationSheetQuestionRecordBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // 5 covers the root at slot 0 and ids up to index 4.
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentRelationSheetQuestionRecordBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, 0, (Button) bindings[4], (EmptyTipView) bindings[3], (RecyclerView) bindings[2],
                (TwinklingRefreshLayout) bindings[1]);
        // Every bit is set until invalidateAll replaces it with 0x1.
        dirtyFlags = -1;
        this.rootLayout = (android.widget.LinearLayout) bindings[0] ;
        // Clears the tag read while mapping and lets setRootTag tie this binding to the root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Written under the lock that hasPendingBindings and executeBindings also take.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never trigger a rebind.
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
