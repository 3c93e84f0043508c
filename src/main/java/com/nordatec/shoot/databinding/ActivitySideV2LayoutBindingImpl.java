/*
 * Binds the activity_side_v2_layout layout: a LinearLayout root with 24 id-tagged views and no
 * variables. A static table assigns each id a slot in the array that mapBindings fills when it
 * scans the inflated tree. The private constructor passes those slots, cast to their view types,
 * to the superclass constructor in its parameter order, then marks everything dirty.
 * executeBindings has nothing to evaluate, so the dirty flag only tracks whether a rebind is
 * pending.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public class ActivitySideV2LayoutBindingImpl extends ActivitySideV2LayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the ids in sViewsWithIds get slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so these 24 ids fill slots 1 to 24. A new id needs the next
        // free slot and a larger count in the constructor below.
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tiv_unit_project, 2);
        sViewsWithIds.put(R.id.tiv_side_progress, 3);
        sViewsWithIds.put(R.id.eiv_side_site, 4);
        sViewsWithIds.put(R.id.tiv_construction_unit, 5);
        sViewsWithIds.put(R.id.tiv_equipment, 6);
        sViewsWithIds.put(R.id.tiv_start_time, 7);
        sViewsWithIds.put(R.id.tiv_supervisor, 8);
        sViewsWithIds.put(R.id.is_next_one, 9);
        sViewsWithIds.put(R.id.tiv_next_one_name, 10);
        sViewsWithIds.put(R.id.tiv_end_time, 11);
        sViewsWithIds.put(R.id.tiv_construction_situation, 12);
        sViewsWithIds.put(R.id.riv_construction_situation, 13);
        sViewsWithIds.put(R.id.tiv_supervisor_situation, 14);
        sViewsWithIds.put(R.id.tiv_problem, 15);
        sViewsWithIds.put(R.id.recycler_question, 16);
        sViewsWithIds.put(R.id.photo_video_view, 17);
        sViewsWithIds.put(R.id.riv_remark, 18);
        sViewsWithIds.put(R.id.switch_billing, 19);
        sViewsWithIds.put(R.id.tiv_billing, 20);
        sViewsWithIds.put(R.id.switch_push_view, 21);
        sViewsWithIds.put(R.id.tiv_push_unit, 22);
        sViewsWithIds.put(R.id.fl_bottom, 23);
        sViewsWithIds.put(R.id.btn_sure, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySideV2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at index 0 plus the 24 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySideV2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed by parameter position, not by slot number. For example, slot 13
        // (R.id.riv_construction_situation) is the eighth argument, the first RemarkItemView, and
        // slot 20 (R.id.tiv_billing) is the twelfth, the first TextItemView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (com.nordatec.shoot.views.EditItemView) bindings[4]
            , (android.widget.FrameLayout) bindings[23]
            , (com.nordatec.shoot.views.SingleChoiceItemView) bindings[9]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.PhotoVideoView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[13]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[18]
            , (com.nordatec.shoot.views.SwitchItemView) bindings[19]
            , (com.nordatec.shoot.views.SwitchItemView) bindings[21]
            , (com.nordatec.shoot.views.TextItemView) bindings[20]
            , (com.nordatec.shoot.views.TextItemView) bindings[12]
            , (com.nordatec.shoot.views.TextItemView) bindings[5]
            , (com.nordatec.shoot.views.TextItemView) bindings[11]
            , (com.nordatec.shoot.views.TextItemView) bindings[6]
            , (com.nordatec.shoot.views.TextItemView) bindings[10]
            , (com.nordatec.shoot.views.TextItemView) bindings[15]
            , (com.nordatec.shoot.views.TextItemView) bindings[22]
            , (com.nordatec.shoot.views.TextItemView) bindings[3]
            , (com.nordatec.shoot.views.TextItemView) bindings[7]
            , (com.nordatec.shoot.views.TextItemView) bindings[8]
            , (com.nordatec.shoot.views.TextItemView) bindings[14]
            , (com.nordatec.shoot.views.TextItemView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the inflation marker from the root's tag; setRootTag then links root back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues an initial pass, so a binding counts as pending right after it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists. Assigning it overwrites the all-ones field value left before
                // the constructor runs invalidateAll.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction, or from invalidateAll, until executeBindings stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set and its value is ignored, since no variable field
        // exists.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No local fields are registered, so a change never asks for a rebind.
            return false;
        }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
