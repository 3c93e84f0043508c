/*
 * Gives typed access to the five id-carrying views of activity_add_device_info and the static
 * inflate and bind entry points for that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated versions that take one. The
 * inflate versions go through ViewDataBinding.inflateInternal with
 * R.layout.activity_add_device_info, and bind casts whatever binding belongs to an existing root.
 * The concrete subclass finds each view and passes it to the protected constructor once.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_add_device_info that carry an id, each set once in the constructor.
 */
public abstract class ActivityAddDeviceInfoBinding extends ViewDataBinding {
    @NonNull
    public final MenuBar layoutMenu;
    /**
     * A LinearLayout in the layout, held apart from tvDeviceDelete, which has its own field.
     */
    @NonNull
    public final LinearLayout llDeviceDelete;
    /**
     * Exposed as a plain RecyclerView; any adapter or layout manager must be set by the caller.
     */
    @NonNull
    public final RecyclerView rvDevice;
    @NonNull
    public final TextView tvDeviceConfirm;
    @NonNull
    public final TextView tvDeviceDelete;
    /**
     * Parameters are in name order; the subclass's casts must line up with them one for one, as
     * tvDeviceConfirm and tvDeviceDelete share a type and a swap would still compile.
     */
    protected ActivityAddDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MenuBar layoutMenu
        , LinearLayout llDeviceDelete
        , RecyclerView rvDevice
        , TextView tvDeviceConfirm
        , TextView tvDeviceDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.llDeviceDelete = llDeviceDelete;
        this.rvDevice = rvDevice;
        this.tvDeviceConfirm = tvDeviceConfirm;
        this.tvDeviceDelete = tvDeviceDelete;
    }
    @NonNull
    public static ActivityAddDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_add_device_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attach leave the inflated root without container layout parameters.
        return ViewDataBinding.<ActivityAddDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_add_device_info, null, false, component);
    }
    @NonNull
    public static ActivityAddDeviceInfoBinding bind(@NonNull View view) {
        // Fills in the default component, as the no-component inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_add_device_info layout.
        return (ActivityAddDeviceInfoBinding)bind(component, view, R.layout.activity_add_device_info);
    }
}
