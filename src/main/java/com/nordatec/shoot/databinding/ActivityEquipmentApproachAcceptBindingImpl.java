/*
 * Concrete binding for the equipment approach acceptance form. The public constructor asks
 * mapBindings for a 16-slot array over the inflated tree, using sViewsWithIds to place the fifteen
 * ids at slots 1 to 15 and the LinearLayout root at slot 0. The private constructor casts the
 * slots and passes them to the parent. It then clears the root's tag, stores this binding on the
 * root and marks everything dirty. The binding has no variables, so a rebind does no view work and
 * only resets mDirtyFlags.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivityEquipmentApproachAcceptBindingImpl extends ActivityEquipmentApproachAcceptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tiv_equipment_info, 2);
        sViewsWithIds.put(R.id.tiv_construction_unit, 3);
        sViewsWithIds.put(R.id.tiv_date, 4);
        sViewsWithIds.put(R.id.sciv_is_march_into_the_arena, 5);
        sViewsWithIds.put(R.id.eiv_applicant, 6);
        sViewsWithIds.put(R.id.eiv_acceptor, 7);
        sViewsWithIds.put(R.id.tiv_joint_acceptor, 8);
        sViewsWithIds.put(R.id.photo_video_view, 9);
        sViewsWithIds.put(R.id.upload_view, 10);
        sViewsWithIds.put(R.id.remark_view, 11);
        sViewsWithIds.put(R.id.switch_push_view, 12);
        sViewsWithIds.put(R.id.tiv_push_unit, 13);
        sViewsWithIds.put(R.id.fl_button, 14);
        sViewsWithIds.put(R.id.btn_sure, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEquipmentApproachAcceptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmentApproachAcceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: btnSure is slot 15,
        // eivAcceptor is 7 and eivApplicant is 6. A slot and its cast type must agree, or the cast
        // fails with a ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (com.nordatec.shoot.views.EditItemView) bindings[7]
            , (com.nordatec.shoot.views.EditItemView) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (com.nordatec.shoot.views.PhotoVideoView) bindings[9]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[11]
            , (com.nordatec.shoot.views.SingleChoiceItemView) bindings[5]
            , (com.nordatec.shoot.views.SwitchItemView) bindings[12]
            , (com.nordatec.shoot.views.TextItemView) bindings[3]
            , (com.nordatec.shoot.views.TextItemView) bindings[4]
            , (com.nordatec.shoot.views.TextItemView) bindings[2]
            , (com.nordatec.shoot.views.TextItemView) bindings[8]
            , (com.nordatec.shoot.views.TextItemView) bindings[13]
            , (com.nordatec.shoot.views.UpLoadFileView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until executeBindings runs.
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
        // Clears the flag under the same lock that invalidateAll and hasPendingBindings use, so a
        // concurrent check sees either the pending state or the cleared state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
