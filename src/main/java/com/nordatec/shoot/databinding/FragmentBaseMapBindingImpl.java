/*
 * Binds the fragment_base_map layout, whose FrameLayout root holds twelve id'd views, among them a
 * MapView. The static table assigns each id a slot from 1 to 12, and mapBindings fills a 13-slot
 * array with the root in slot 0. The private constructor casts every slot into its base field,
 * clears the root tag and registers the binding. Nothing is bound to data, so the flag methods
 * only record whether a pass is pending.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBaseMapBindingImpl extends FragmentBaseMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids plus the root give the 13 slots mapBindings is told to allocate, so adding a
        // view means a new slot here and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordatec.shoot.R.id.ll_check_in_root, 1);
        sViewsWithIds.put(com.nordatec.shoot.R.id.mapview, 2);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_bg_map, 3);
        sViewsWithIds.put(com.nordatec.shoot.R.id.ll_wifi_satus, 4);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_wifi, 5);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_wifi_desc, 6);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_status, 7);
        sViewsWithIds.put(com.nordatec.shoot.R.id.arriver_bt, 8);
        sViewsWithIds.put(com.nordatec.shoot.R.id.arriver_timetv, 9);
        sViewsWithIds.put(com.nordatec.shoot.R.id.ll_check_in_after, 10);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_after_image, 11);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_after_desc, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBaseMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBaseMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base's parameter order, not slot order: 8 (arriver_bt), 9
        // (arriver_timetv), 11 (iv_after_image), 3, 5, 10, 1, 4, 2 (mapview), 12, 7, 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.baidu.mapapi.map.MapView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag 0x1 and schedules a pass, so hasPendingBindings stays true until
        // executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the value is stored nowhere and true is returned
        // for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the base, no observable is ever registered, so false is
        // the only answer.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
