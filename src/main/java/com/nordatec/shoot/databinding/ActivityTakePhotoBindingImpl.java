/*
 * Creates the activity_take_photo binding. mapBindings fills a fifteen-slot array with the root
 * FrameLayout at slot 0 and the fourteen id-carrying views at the slots sViewsWithIds gives them.
 * The private constructor casts each slot and passes the views to the parent in field order.
 * Nothing is bound or observed, so the only state is a dirty flag that marks one pending empty
 * pass until executeBindings clears it.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

/**
 * Binds R.layout.activity_take_photo. No variables or expressions are bound.
 */
public class ActivityTakePhotoBindingImpl extends ActivityTakePhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 since slot 0 holds the root; they run to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_take_photo_view, 1);
        sViewsWithIds.put(R.id.cc_click_pack, 2);
        sViewsWithIds.put(R.id.iv_take_photo_thunder, 3);
        sViewsWithIds.put(R.id.tv_take_photo_auto, 4);
        sViewsWithIds.put(R.id.tv_take_photo_open, 5);
        sViewsWithIds.put(R.id.tv_take_photo_close, 6);
        sViewsWithIds.put(R.id.tv_btn_take_photo_cancel, 7);
        sViewsWithIds.put(R.id.tv_btn_retake_photo, 8);
        sViewsWithIds.put(R.id.iv_take_photo_take, 9);
        sViewsWithIds.put(R.id.tv_btn_take_photo_crop, 10);
        sViewsWithIds.put(R.id.fl_take_photo_result_container, 11);
        sViewsWithIds.put(R.id.riv_take_photo_photo_result, 12);
        sViewsWithIds.put(R.id.tv_take_photo_photo_count, 13);
        sViewsWithIds.put(R.id.tv_btn_take_photo_finish, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityTakePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the root plus fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTakePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's field order, not slot order: ccClickPack is bindings[2],
        // the slot of R.id.cc_click_pack, and svTakePhotoView is bindings[1]. A wrong index here
        // either throws ClassCastException or silently swaps two views of the same type, such as
        // two TextViews.
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.CircleCamera) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // Unlike the table layouts, the root here is a FrameLayout, so this cast must match the
        // layout's root element.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called once every field is assigned, so the scheduled pass finds all views set.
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
                // Non-zero from construction until executeBindings resets the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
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
