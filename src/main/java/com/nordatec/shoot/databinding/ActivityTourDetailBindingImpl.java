/*
 * Connects the views of activity_tour_detail to the fields of ActivityTourDetailBinding for a
 * layout that declares no variables or expressions. A static table gives each view id a slot
 * number. The public constructor has mapBindings walk the view tree into a 28-slot array, and the
 * private constructor casts each slot to the type its field needs. Binding state is one dirty-flag
 * word: invalidateAll sets it and asks for a rebind, and executeBindings, having nothing to copy
 * into views, only clears it. Each read and write of the flags holds the lock on this.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivityTourDetailBindingImpl extends ActivityTourDetailBinding  {

    /**
     * Stays null because no other layout is included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids use slots 1 to 27; e.g. R.id.btn_commit goes to
        // slot 27, which the private constructor casts to Button for btnCommit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tv_creator, 2);
        sViewsWithIds.put(R.id.tv_create_time, 3);
        sViewsWithIds.put(R.id.tv_tour_type, 4);
        sViewsWithIds.put(R.id.et_location, 5);
        sViewsWithIds.put(R.id.et_construction_stage, 6);
        sViewsWithIds.put(R.id.tv_project_name, 7);
        sViewsWithIds.put(R.id.tv_project_num, 8);
        sViewsWithIds.put(R.id.tv_organization, 9);
        sViewsWithIds.put(R.id.tv_organization_num, 10);
        sViewsWithIds.put(R.id.tv_facility_use, 11);
        sViewsWithIds.put(R.id.tv_facility_num, 12);
        sViewsWithIds.put(R.id.et_facility_num, 13);
        sViewsWithIds.put(R.id.tv_tour_start_time, 14);
        sViewsWithIds.put(R.id.tv_tour_end_time, 15);
        sViewsWithIds.put(R.id.et_operator_num, 16);
        sViewsWithIds.put(R.id.et_manager_num, 17);
        sViewsWithIds.put(R.id.btn_add_question, 18);
        sViewsWithIds.put(R.id.recycler_question, 19);
        sViewsWithIds.put(R.id.ll_remark, 20);
        sViewsWithIds.put(R.id.et_remark, 21);
        sViewsWithIds.put(R.id.ll_tour_template, 22);
        sViewsWithIds.put(R.id.ll_photo, 23);
        sViewsWithIds.put(R.id.select_image_layout, 24);
        sViewsWithIds.put(R.id.ll_switch_sheet, 25);
        sViewsWithIds.put(R.id.sc_switch, 26);
        sViewsWithIds.put(R.id.btn_commit, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings finds each listed id in root's tree; the size 28 must stay one more than the
     * highest slot number, or slot 27 would fall outside the array.
     */
    public ActivityTourDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityTourDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must follow the superclass
        // parameter order: the third argument, etConstructionStage, reads slot 6, the slot
        // R.id.et_construction_stage was given.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[27]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[21]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (com.nordatec.shoot.views.NoScroolRecyclerView) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (com.nordatec.shoot.ui.project.widget.SelectImageLayout) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root LinearLayout itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker left from inflation; setRootTag then
        // records this binding on root so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, because the field starts at all
        // ones and invalidateAll sets it to 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into views, so the pass only zeroes the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
