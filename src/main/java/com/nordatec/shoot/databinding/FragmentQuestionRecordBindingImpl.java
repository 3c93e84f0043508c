/*
 * Builds the question-record binding. The constructor maps six views and a FrameLayout root into a
 * 7-slot array by a static id table, gives the six to the superclass in its parameter order and
 * schedules a first pass. No variables or observed fields exist, so executeBindings just resets
 * dirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.views.EmptyTipView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FragmentQuestionRecordBindingImpl extends FragmentQuestionRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 stays for the FrameLayout root; the ids fill slots 1 to 6.
        sViewsWithIds.put(com.nordatec.shoot.R.id.tr_refresh_layout, 1);
        sViewsWithIds.put(com.nordatec.shoot.R.id.recycler_view, 2);
        sViewsWithIds.put(com.nordatec.shoot.R.id.l_empty, 3);
        sViewsWithIds.put(com.nordatec.shoot.R.id.ll_question_delete, 4);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_question_cancle, 5);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_question_delete, 6);
    }
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags;
    public FragmentQuestionRecordBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // 7 is the root plus six ids; tv_question_delete needs index 6.
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentQuestionRecordBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        // Slot order and parameter order differ: l_empty sits in slot 3 but is the first view
        // argument, while the refresh layout in slot 1 is fourth.
        super(component, root, 0, (EmptyTipView) bindings[3], (LinearLayout) bindings[4],
                (RecyclerView) bindings[2], (TwinklingRefreshLayout) bindings[1], (TextView) bindings[5],
                (TextView) bindings[6]);
        // All bits are set first; invalidateAll then leaves only 0x1.
        dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0] ;
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and asks for a rebind, so executeBindings runs after
        // construction.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 above), so no change ever needs a rebind.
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
