/*
 * Fills the abstract daily tour binding with real views and keeps a minimal rebind state. The
 * static id table gives each view a slot, mapBindings walks the inflated tree into a 21-slot
 * array, and the constructor casts the slots into the superclass parameters. No variables or
 * observed fields exist here, so a rebind pass does nothing but clear mDirtyFlags. invalidateAll
 * sets the flag and schedules the pass, executeBindings resets it, and hasPendingBindings reports
 * whether that reset is still due.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public class ActivityDailyTourLayoutBindingImpl extends ActivityDailyTourLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root LinearLayout, which mapBindings fills
        // without an entry here; 20 ids plus the root give the size 21 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tiv_unit_project, 2);
        sViewsWithIds.put(R.id.tiv_tour_classification, 3);
        sViewsWithIds.put(R.id.eiv_tour_position, 4);
        sViewsWithIds.put(R.id.eiv_construction_stage, 5);
        sViewsWithIds.put(R.id.tiv_construction_unit, 6);
        sViewsWithIds.put(R.id.tiv_equipment, 7);
        sViewsWithIds.put(R.id.tiv_tour_time, 8);
        sViewsWithIds.put(R.id.eiv_construction_personnel_count, 9);
        sViewsWithIds.put(R.id.eiv_management_staff_count, 10);
        sViewsWithIds.put(R.id.tiv_problem, 11);
        sViewsWithIds.put(R.id.recycler_question, 12);
        sViewsWithIds.put(R.id.riv_content_record, 13);
        sViewsWithIds.put(R.id.photo_video_view, 14);
        sViewsWithIds.put(R.id.switch_billing, 15);
        sViewsWithIds.put(R.id.tiv_billing, 16);
        sViewsWithIds.put(R.id.switch_push_view, 17);
        sViewsWithIds.put(R.id.tiv_push_unit, 18);
        sViewsWithIds.put(R.id.fl_bottom, 19);
        sViewsWithIds.put(R.id.btn_sure, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDailyTourLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from root using sViewsWithIds; sIncludes is null because
        // this layout has no included layouts to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDailyTourLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. btnSure comes first as
        // bindings[20] because R.id.btn_sure was mapped to 20. The 0 means no observable fields,
        // which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (com.nordatec.shoot.views.EditItemView) bindings[9]
            , (com.nordatec.shoot.views.EditItemView) bindings[5]
            , (com.nordatec.shoot.views.EditItemView) bindings[10]
            , (com.nordatec.shoot.views.EditItemView) bindings[4]
            , (android.widget.FrameLayout) bindings[19]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.PhotoVideoView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[13]
            , (com.nordatec.shoot.views.SwitchItemView) bindings[15]
            , (com.nordatec.shoot.views.SwitchItemView) bindings[17]
            , (com.nordatec.shoot.views.TextItemView) bindings[16]
            , (com.nordatec.shoot.views.TextItemView) bindings[6]
            , (com.nordatec.shoot.views.TextItemView) bindings[7]
            , (com.nordatec.shoot.views.TextItemView) bindings[11]
            , (com.nordatec.shoot.views.TextItemView) bindings[18]
            , (com.nordatec.shoot.views.TextItemView) bindings[3]
            , (com.nordatec.shoot.views.TextItemView) bindings[8]
            , (com.nordatec.shoot.views.TextItemView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so it can later be
        // found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it is set under the lock before requestRebind, so
                // hasPendingBindings already sees it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due; there are no child bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
