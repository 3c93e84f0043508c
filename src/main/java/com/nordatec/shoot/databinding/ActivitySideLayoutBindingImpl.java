/*
 * Binds the activity_side_layout tree to ActivitySideLayoutBinding. The public constructor has
 * mapBindings gather the root LinearLayout and 31 tagged views into a 32-slot array, using the
 * id-to-slot table built in the static block. The private constructor casts each slot into the
 * superclass fields, tags the root with this binding and schedules the first rebind. The one dirty
 * flag moves from all ones, to 0x1 on invalidateAll, to 0 in executeBindings, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivitySideLayoutBindingImpl extends ActivitySideLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run 1 to 31, one per tagged view, and slot 0 belongs to the root. A new tagged
        // view needs slot 32, a larger array size below, and its own place in the constructor
        // arguments.
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.ll_creator, 2);
        sViewsWithIds.put(R.id.tv_creator, 3);
        sViewsWithIds.put(R.id.ll_create_time, 4);
        sViewsWithIds.put(R.id.tv_create_time, 5);
        sViewsWithIds.put(R.id.tv_process, 6);
        sViewsWithIds.put(R.id.tv_project_name, 7);
        sViewsWithIds.put(R.id.tv_project_num, 8);
        sViewsWithIds.put(R.id.tv_organization, 9);
        sViewsWithIds.put(R.id.tv_organization_num, 10);
        sViewsWithIds.put(R.id.tv_facility_use, 11);
        sViewsWithIds.put(R.id.tv_facility_num, 12);
        sViewsWithIds.put(R.id.et_location, 13);
        sViewsWithIds.put(R.id.et_start_time, 14);
        sViewsWithIds.put(R.id.radio_group, 15);
        sViewsWithIds.put(R.id.rb_next_one, 16);
        sViewsWithIds.put(R.id.rb_end_time, 17);
        sViewsWithIds.put(R.id.ll_next_side, 18);
        sViewsWithIds.put(R.id.et_next_side, 19);
        sViewsWithIds.put(R.id.et_end_time, 20);
        sViewsWithIds.put(R.id.et_select_weather, 21);
        sViewsWithIds.put(R.id.tv_work_case, 22);
        sViewsWithIds.put(R.id.tv_supervisor_case, 23);
        sViewsWithIds.put(R.id.tv_find_question, 24);
        sViewsWithIds.put(R.id.tv_dispose_question, 25);
        sViewsWithIds.put(R.id.recycler_question, 26);
        sViewsWithIds.put(R.id.select_image_layout, 27);
        sViewsWithIds.put(R.id.et_remark, 28);
        sViewsWithIds.put(R.id.ll_switch_sheet, 29);
        sViewsWithIds.put(R.id.sc_switch, 30);
        sViewsWithIds.put(R.id.btn_commit, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySideLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the 31 tagged views plus the root. A size smaller than the highest slot plus one
        // would make mapBindings index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivitySideLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order. For example, btn_commit
        // (slot 31) comes first, then et_end_time (20), et_location (13) and et_next_side (19).
        // Further on, rb_end_time (17) precedes rb_next_one (16), and the list ends with
        // tv_supervisor_case (23) and tv_work_case (22).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[14]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (com.nordatec.shoot.views.NoScroolRecyclerView) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            , (com.nordatec.shoot.ui.project.widget.SelectImageLayout) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the root, cast to the LinearLayout type the layout is expected to have.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it overwrites the all-ones flag with 0x1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1 is used, because there are no variables or observable fields to give
        // separate bits.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reads the flag under the same lock as the writers, so a concurrent
            // invalidateAll is either fully seen or not seen.
            if (mDirtyFlags != 0) {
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
    protected void executeBindings() {
        // This only resets the flag. With no bound values, the views keep whatever the activity
        // sets on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed object exists, so there is never a change to
        // report.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
