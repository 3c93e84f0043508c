/*
 * Connects the refresh-recycle layout to its binding. A three-entry id table steers mapBindings
 * into a 4-slot array: slot 0 is the FrameLayout root and slots 1 to 3 are the views handed to the
 * superclass. Nothing is bound by expression, so after invalidateAll schedules a pass,
 * executeBindings only returns dirtyFlags to 0.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.views.EmptyTipView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FragmentRefreshRecycleBindingImpl extends FragmentRefreshRecycleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordatec.shoot.R.id.tr_refresh_layout, 1);
        sViewsWithIds.put(com.nordatec.shoot.R.id.rv_content, 2);
        sViewsWithIds.put(com.nordatec.shoot.R.id.l_empty, 3);
    }
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags;
    public FragmentRefreshRecycleBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // 4 slots: the root plus tr_refresh_layout, rv_content and l_empty.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentRefreshRecycleBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        // Reversed relative to slots: slot 3 is the first view argument and slot 1 the last.
        super(component, root, 0, (EmptyTipView) bindings[3], (RecyclerView) bindings[2],
                (TwinklingRefreshLayout) bindings[1]);
        // -1 covers every bit until invalidateAll sets 0x1.
        dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0] ;
        // Clears the root tag used during mapping; setRootTag makes the root carry this binding
        // instead.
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
            // True from construction until executeBindings has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set; nothing is stored.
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
