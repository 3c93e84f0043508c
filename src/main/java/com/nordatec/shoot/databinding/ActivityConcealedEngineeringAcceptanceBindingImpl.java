/*
 * Builds the view binding for the concealed engineering acceptance screen. It finds the layout's
 * root and 24 id'd child views once and hands them to the superclass as typed references. The
 * static table gives each view id a slot, mapBindings fills a 25-slot array from the view tree,
 * and the private constructor casts each slot into place. There are no binding variables or
 * observable fields, so the dirty flag only records whether a rebind was requested: invalidateAll
 * raises it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivityConcealedEngineeringAcceptanceBindingImpl extends ActivityConcealedEngineeringAcceptanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Indexes start at 1 because
        // slot 0 holds the root LinearLayout, and the highest index, 24, is why the array size
        // passed below is 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tiv_unit_project, 2);
        sViewsWithIds.put(R.id.tiv_partial_project, 3);
        sViewsWithIds.put(R.id.eiv_position, 4);
        sViewsWithIds.put(R.id.tiv_acceptance_content, 5);
        sViewsWithIds.put(R.id.rcv_accept_content, 6);
        sViewsWithIds.put(R.id.eiv_situation, 7);
        sViewsWithIds.put(R.id.tiv_construction_unit, 8);
        sViewsWithIds.put(R.id.sciv_acceptance_results, 9);
        sViewsWithIds.put(R.id.eiv_applicant, 10);
        sViewsWithIds.put(R.id.tiv_acceptor, 11);
        sViewsWithIds.put(R.id.tiv_joint_acceptor, 12);
        sViewsWithIds.put(R.id.tiv_date, 13);
        sViewsWithIds.put(R.id.tiv_handover, 14);
        sViewsWithIds.put(R.id.tiv_problem, 15);
        sViewsWithIds.put(R.id.recycler_question, 16);
        sViewsWithIds.put(R.id.photo_video_view, 17);
        sViewsWithIds.put(R.id.remark_view, 18);
        sViewsWithIds.put(R.id.switch_billing, 19);
        sViewsWithIds.put(R.id.tiv_billing, 20);
        sViewsWithIds.put(R.id.switch_push_view, 21);
        sViewsWithIds.put(R.id.tiv_push_unit, 22);
        sViewsWithIds.put(R.id.fl_bottom, 23);
        sViewsWithIds.put(R.id.btn_sure, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityConcealedEngineeringAcceptanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[25] laid out by sViewsWithIds, so the
        // view with R.id.btn_sure lands in slot 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityConcealedEngineeringAcceptanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The casts follow the superclass parameter
        // order, not slot order, so bindings[24] comes first and bindings[2] comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (com.nordatec.shoot.views.EditItemView) bindings[10]
            , (com.nordatec.shoot.views.EditItemView) bindings[4]
            , (com.nordatec.shoot.views.EditItemView) bindings[7]
            , (android.widget.FrameLayout) bindings[23]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.PhotoVideoView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[18]
            , (com.nordatec.shoot.views.SingleChoiceItemView) bindings[9]
            , (com.nordatec.shoot.views.SwitchItemView) bindings[19]
            , (com.nordatec.shoot.views.SwitchItemView) bindings[21]
            , (com.nordatec.shoot.views.TextItemView) bindings[5]
            , (com.nordatec.shoot.views.TextItemView) bindings[11]
            , (com.nordatec.shoot.views.TextItemView) bindings[20]
            , (com.nordatec.shoot.views.TextItemView) bindings[8]
            , (com.nordatec.shoot.views.TextItemView) bindings[13]
            , (com.nordatec.shoot.views.TextItemView) bindings[14]
            , (com.nordatec.shoot.views.TextItemView) bindings[12]
            , (com.nordatec.shoot.views.TextItemView) bindings[3]
            , (com.nordatec.shoot.views.TextItemView) bindings[15]
            , (com.nordatec.shoot.views.TextItemView) bindings[22]
            , (com.nordatec.shoot.views.TextItemView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers run after super returns, so mDirtyFlags is all ones at this point;
        // invalidateAll narrows it to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flag is 1, so this returns true; after executeBindings
            // sets it to 0, it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so the id and value are ignored, nothing is stored and true
            // comes back for every id.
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
