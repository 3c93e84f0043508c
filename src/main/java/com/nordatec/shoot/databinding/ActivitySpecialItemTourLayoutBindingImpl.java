/*
 * Fills the view fields of ActivitySpecialItemTourLayoutBinding from a view tree and runs a bind
 * cycle that has nothing to set. The public constructor has mapBindings walk the root's tree into
 * a 20-slot array, using sViewsWithIds to put each id-bearing view in its slot and the root
 * LinearLayout in slot 0. The private constructor then casts each slot to its field's type.
 * invalidateAll marks the binding dirty and requests a rebind; executeBindings only clears the
 * dirty flag, since no variables or observable fields are bound.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivitySpecialItemTourLayoutBindingImpl extends ActivitySpecialItemTourLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings that no included layouts get their own binding slots.
        sIncludes = null;
        // Maps each view id to its array slot; the slots run 1 to 19 without gaps or repeats, and
        // slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tiv_unit_project, 2);
        sViewsWithIds.put(R.id.tiv_tour_classification, 3);
        sViewsWithIds.put(R.id.eiv_inspection_site, 4);
        sViewsWithIds.put(R.id.tiv_construction_unit, 5);
        sViewsWithIds.put(R.id.tiv_equipment, 6);
        sViewsWithIds.put(R.id.tiv_tour_time, 7);
        sViewsWithIds.put(R.id.eiv_construction_personnel_count, 8);
        sViewsWithIds.put(R.id.eiv_management_staff_count, 9);
        sViewsWithIds.put(R.id.tiv_problem, 10);
        sViewsWithIds.put(R.id.recycler_question, 11);
        sViewsWithIds.put(R.id.riv_content_record, 12);
        sViewsWithIds.put(R.id.photo_video_view, 13);
        sViewsWithIds.put(R.id.switch_billing, 14);
        sViewsWithIds.put(R.id.tiv_billing, 15);
        sViewsWithIds.put(R.id.switch_push_view, 16);
        sViewsWithIds.put(R.id.tiv_push_unit, 17);
        sViewsWithIds.put(R.id.fl_bottom, 18);
        sViewsWithIds.put(R.id.btn_sure, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySpecialItemTourLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is one more than the highest slot, 19; a smaller array would have no room
        // for the btn_sure view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialItemTourLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned to that id in sViewsWithIds, in the parent
        // constructor's parameter order: the Button argument is slot 19 and the last argument,
        // tivUnitProject, is slot 2. A view of another type under that id makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (com.nordatec.shoot.views.EditItemView) bindings[8]
            , (com.nordatec.shoot.views.EditItemView) bindings[4]
            , (com.nordatec.shoot.views.EditItemView) bindings[9]
            , (android.widget.FrameLayout) bindings[18]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.PhotoVideoView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[12]
            , (com.nordatec.shoot.views.SwitchItemView) bindings[14]
            , (com.nordatec.shoot.views.SwitchItemView) bindings[16]
            , (com.nordatec.shoot.views.TextItemView) bindings[15]
            , (com.nordatec.shoot.views.TextItemView) bindings[5]
            , (com.nordatec.shoot.views.TextItemView) bindings[6]
            , (com.nordatec.shoot.views.TextItemView) bindings[10]
            , (com.nordatec.shoot.views.TextItemView) bindings[17]
            , (com.nordatec.shoot.views.TextItemView) bindings[3]
            , (com.nordatec.shoot.views.TextItemView) bindings[7]
            , (com.nordatec.shoot.views.TextItemView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag after mapping; setRootTag then stores this binding on the
        // root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it is written under the same lock that executeBindings takes
                // to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings run, because the
            // constructor's invalidateAll leaves the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
