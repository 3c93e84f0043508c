/*
 * Concrete binding for the task finish layout. A static table gives each view id a slot,
 * mapBindings fills those slots from the root view, and the constructor casts them into the base
 * class fields. A single dirty-flag long, locked on this, records whether a rebind is pending. No
 * variable or observable field feeds the views, so executeBindings only resets the flag.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivityTaskFinishBindingImpl extends ActivityTaskFinishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root LinearLayout, so the nine ids here take slots 1 through
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.eiv_task_title, 2);
        sViewsWithIds.put(R.id.riv_task_desc, 3);
        sViewsWithIds.put(R.id.tiv_related_work, 4);
        sViewsWithIds.put(R.id.recycler_works, 5);
        sViewsWithIds.put(R.id.photo_video_view, 6);
        sViewsWithIds.put(R.id.riv_task_completion, 7);
        sViewsWithIds.put(R.id.fl_bottom, 8);
        sViewsWithIds.put(R.id.btn_finish, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaskFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root plus nine mapped views. This number has to match the highest
        // index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTaskFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table, for example slot 9 is btn_finish and slot 2 is
        // eiv_task_title. The argument order must match the base constructor, which lists the
        // views alphabetically rather than by slot. localFieldCount is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.nordatec.shoot.views.EditItemView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.PhotoVideoView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[7]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[3]
            , (com.nordatec.shoot.views.TextItemView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root. setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, standing for rebind everything.
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set. That includes the all-ones starting value and the
            // 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, while nothing is kept and no rebind is triggered.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change marks the binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the same lock as invalidateAll. No view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
