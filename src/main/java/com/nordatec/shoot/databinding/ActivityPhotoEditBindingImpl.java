/*
 * Concrete binding for the photo-edit screen: mapBindings fills an eighteen-slot array, with the
 * root RelativeLayout in slot 0 and the seventeen views listed in sViewsWithIds in slots 1 to 17.
 * The constructor passes those slots to the parent in its alphabetical parameter order. There are
 * no variables or observed fields, so the only state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under the instance lock.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivityPhotoEditBindingImpl extends ActivityPhotoEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay unique and below the array size. A new view with an id needs a
        // new slot here, a larger size in the constructor and a matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.ll_photo_edit_tools_container, 2);
        sViewsWithIds.put(R.id.riv_edit_photo_pen_red, 3);
        sViewsWithIds.put(R.id.riv_edit_photo_pen_yellow, 4);
        sViewsWithIds.put(R.id.riv_edit_photo_pen_blue, 5);
        sViewsWithIds.put(R.id.riv_edit_photo_pen_green, 6);
        sViewsWithIds.put(R.id.riv_edit_photo_pen_edit, 7);
        sViewsWithIds.put(R.id.riv_edit_photo_pen_text, 8);
        sViewsWithIds.put(R.id.tv_edit_photo_undo, 9);
        sViewsWithIds.put(R.id.fl_crop_view, 10);
        sViewsWithIds.put(R.id.cv_edit_photo, 11);
        sViewsWithIds.put(R.id.fl_edit_photo_bottom_input, 12);
        sViewsWithIds.put(R.id.et_edit_photo_text_input, 13);
        sViewsWithIds.put(R.id.fl_photo_edit_location_container, 14);
        sViewsWithIds.put(R.id.rv_content, 15);
        sViewsWithIds.put(R.id.tv_btn_photo_edit_location_cancel, 16);
        sViewsWithIds.put(R.id.tv_btn_photo_edit_location_confirm, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPhotoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that slot in the layout, or construction fails
        // with a ClassCastException; for example, slot 11 is the CropView and slot 15 is the
        // RecyclerView.
        super(bindingComponent, root, 0
            , (com.zenvevik.touch.ui.CropView) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (com.nordatec.shoot.views.ZoomFrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            );
        // The root is kept privately because the parent exposes no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // After the constructor's invalidateAll, this is true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing for any id, yet reports the variable as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change schedules a rebind.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
