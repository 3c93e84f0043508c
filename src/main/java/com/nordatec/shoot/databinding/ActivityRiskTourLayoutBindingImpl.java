/*
 * Binds the risk tour form, whose root is a LinearLayout. mapBindings walks the view tree into a
 * 21-slot array: slot 0 holds the root and slots 1 to 20 follow the id table. The private
 * constructor casts those slots into the twenty base class fields. No binding variables exist, so
 * the invalidateAll, requestRebind and executeBindings cycle only raises and lowers one dirty bit
 * and never updates a view.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import com.nordatec.shoot.R;

public class ActivityRiskTourLayoutBindingImpl extends ActivityRiskTourLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no nested included layouts to bind separately.
        sIncludes = null;
        // Slot numbers run from 1 to 20 in the order the ids are listed. For example,
        // tiv_unit_project lands in slot 2, and btn_sure lands in slot 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tiv_unit_project, 2);
        sViewsWithIds.put(R.id.tiv_tour_classification, 3);
        sViewsWithIds.put(R.id.tiv_tour_risk, 4);
        sViewsWithIds.put(R.id.eiv_inspection_site, 5);
        sViewsWithIds.put(R.id.tiv_construction_unit, 6);
        sViewsWithIds.put(R.id.tiv_equipment, 7);
        sViewsWithIds.put(R.id.eiv_construction_personnel_count, 8);
        sViewsWithIds.put(R.id.tiv_tour_time, 9);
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
    private final android.widget.LinearLayout mboundView0;

    public ActivityRiskTourLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the root slot plus twenty ids, one more than the highest slot, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRiskTourLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order rather than slot order. For example, btnSure
        // comes from slot 20, eivConstructionPersonnelCount from slot 8 and tivUnitProject from
        // slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (com.nordatec.shoot.views.EditItemView) bindings[8]
            , (com.nordatec.shoot.views.EditItemView) bindings[5]
            , (com.nordatec.shoot.views.EditItemView) bindings[10]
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
            , (com.nordatec.shoot.views.TextItemView) bindings[4]
            , (com.nordatec.shoot.views.TextItemView) bindings[9]
            , (com.nordatec.shoot.views.TextItemView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the layout put on the root, and setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flags to 1 rather than adding bits keeps a single dirty bit, because no
        // variable has a bit of its own.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
