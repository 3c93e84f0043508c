/*
 * Fills the view fields of the add-question2 binding and tracks a single pending-pass flag.
 * mapBindings walks the root's tree and files each view listed in sViewsWithIds under its slot,
 * the root taking slot 0. The private constructor casts each slot to its view type and passes them
 * in the parent's name order. As the layout binds nothing, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags while holding the instance lock.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

/**
 * Binds R.layout.activity_add_question2. No variables or expressions are bound.
 */
public class ActivityAddQuestion2BindingImpl extends ActivityAddQuestion2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Root is slot 0, so the eleven ids take slots 1 to 11 in the order put here.
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tr_refresh_layout, 2);
        sViewsWithIds.put(R.id.et_problem, 3);
        sViewsWithIds.put(R.id.recycler_common_problem, 4);
        sViewsWithIds.put(R.id.et_requirements, 5);
        sViewsWithIds.put(R.id.recycler_photo, 6);
        sViewsWithIds.put(R.id.v_pusher, 7);
        sViewsWithIds.put(R.id.tv_pusher, 8);
        sViewsWithIds.put(R.id.v_time_limit_reminder, 9);
        sViewsWithIds.put(R.id.tv_time_limit_reminder, 10);
        sViewsWithIds.put(R.id.btn_sure, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddQuestion2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddQuestion2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots go 11, 3, 5, 1, 4, 6, 2, 8, 10,
        // 7, 9; several pairs share a type, so a wrong slot here compiles but binds the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Slot 0 is the root; this cast throws ClassCastException if the layout's root is not a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag next attaches this binding to the root so it can
        // be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, since the layout has nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            // Returns true for any variableId and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, as the constructor passed 0, so this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions the pass writes no view, and hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
