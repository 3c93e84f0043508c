/*
 * Holds the menu bar, detail list, bottom frame and confirm button of the equipment info layout as
 * final fields, and provides static factories for that layout. The overloads without a component
 * argument use DataBindingUtil's default component and forward to the deprecated ones. Those call
 * inflateInternal or bind with R.layout.activity_equipment_info and cast the result to this type.
 */
package com.nordatec.shoot.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityEquipmentInfoBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSure;
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView rvDetail;

    /**
     * The subclass supplies each view already cast to its type. The four views are stored
     * unchanged, and the count goes to ViewDataBinding.
     */
    protected ActivityEquipmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSure
        , FrameLayout flBottom
        , MenuBar layoutMenu
        , RecyclerView rvDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.flBottom = flBottom;
        this.layoutMenu = layoutMenu;
        this.rvDetail = rvDetail;
    }
    /**
     * root is used for layout parameters, and the new view is added to it only when attachToRoot
     * is true.
     */
    @NonNull
    public static ActivityEquipmentInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEquipmentInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEquipmentInfoBinding)inflateInternal(inflater, R.layout.activity_equipment_info, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityEquipmentInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEquipmentInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityEquipmentInfoBinding)inflateInternal(inflater, R.layout.activity_equipment_info, null, false, component);
    }
    /**
     * Returns a binding over a view that was already inflated from activity_equipment_info.
     */
    public static ActivityEquipmentInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEquipmentInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityEquipmentInfoBinding)bind(component, view, R.layout.activity_equipment_info);
    }
}
