/*
 * Binds a layout whose root is a LinearLayout holding 21 id-tagged views and which has no
 * variables. The static table maps each view id to a slot in the array that mapBindings fills from
 * the inflated tree. The private constructor then casts each slot to the view type that the
 * superclass constructor expects, in that constructor's parameter order. executeBindings has no
 * expressions to evaluate, so the dirty flag only records whether a rebind is pending, and
 * clearing it changes no view.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public class ActivitySideV2Layout2BindingImpl extends ActivitySideV2Layout2Binding {

    /**
     * Null means there are no included layouts, so mapBindings looks up only the ids listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view resource id to its index in the bindings array. Index 0 is kept
        // for the root LinearLayout, so the ids take slots 1 through 21.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.tiv_supervisor_situation, 13);
        sViewsWithIds.put(R.id.tiv_problem, 14);
        sViewsWithIds.put(R.id.recycler_question, 15);
        sViewsWithIds.put(R.id.photo_video_view, 16);
        sViewsWithIds.put(R.id.riv_remark, 17);
        sViewsWithIds.put(R.id.switch_billing, 18);
        sViewsWithIds.put(R.id.switch_push_view, 19);
        sViewsWithIds.put(R.id.fl_bottom, 20);
        sViewsWithIds.put(R.id.btn_sure, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySideV2Layout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 22 is the highest slot plus one; with a smaller count, slot 21
        // (R.id.btn_sure) would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySideV2Layout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each cast must match
        // the superclass parameter at the same position: slot 21, filled from R.id.btn_sure, goes
        // first as the Button, and slot 4 goes second as the EditItemView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (com.nordatec.shoot.views.EditItemView) bindings[4]
            , (android.widget.FrameLayout) bindings[20]
            , (com.nordatec.shoot.views.SingleChoiceItemView) bindings[9]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.PhotoVideoView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[17]
            , (com.nordatec.shoot.views.SwitchItemView) bindings[18]
            , (com.nordatec.shoot.views.SwitchItemView) bindings[19]
            , (com.nordatec.shoot.views.TextItemView) bindings[12]
            , (com.nordatec.shoot.views.TextItemView) bindings[5]
            , (com.nordatec.shoot.views.TextItemView) bindings[11]
            , (com.nordatec.shoot.views.TextItemView) bindings[6]
            , (com.nordatec.shoot.views.TextItemView) bindings[10]
            , (com.nordatec.shoot.views.TextItemView) bindings[14]
            , (com.nordatec.shoot.views.TextItemView) bindings[3]
            , (com.nordatec.shoot.views.TextItemView) bindings[7]
            , (com.nordatec.shoot.views.TextItemView) bindings[8]
            , (com.nordatec.shoot.views.TextItemView) bindings[13]
            , (com.nordatec.shoot.views.TextItemView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the marker left on it by inflation; setRootTag then stores
        // this binding on root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Scheduling a first pass here makes hasPendingBindings report true until executeBindings
        // has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Assigning it instead of OR-ing it also replaces the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. That holds from construction, or from any
            // invalidateAll call, until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing, because the class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // With zero local fields there is nothing to observe, so a field change never triggers
            // a rebind.
            return false;
        }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
