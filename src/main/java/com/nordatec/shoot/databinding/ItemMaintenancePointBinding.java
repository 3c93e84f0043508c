/*
 * Gives typed access to the eight views of the item_maintenance_point layout: one ImageView, one
 * MaintenancePhotoView and six TextViews. It obtains them either by inflating that layout or by
 * binding a view already inflated from it. Each inflate and bind overload without a component
 * supplies DataBindingUtil's default one. Every overload then reaches ViewDataBinding's helpers
 * with R.layout.item_maintenance_point. The subclass locates the views and passes them to the
 * constructor, which stores them in final public fields.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MaintenancePhotoView;

public abstract class ItemMaintenancePointBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBluetoothWarn;

    @NonNull
    public final MaintenancePhotoView maintenancePhoto;

    @NonNull
    public final TextView tvBluetoothStatus;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvPointCode;

    @NonNull
    public final TextView tvPointName;

    @NonNull
    public final TextView tvPointStatus;

    @NonNull
    public final TextView tvRemark;

    /**
     * Parameters come in alphabetical order of field name, not layout order. A subclass must
     * therefore pass ivBluetoothWarn first and tvRemark last, whatever slots those views hold in
     * its own map.
     */
    protected ItemMaintenancePointBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBluetoothWarn, MaintenancePhotoView maintenancePhoto, TextView tvBluetoothStatus, TextView tvDelete, TextView tvPointCode, TextView tvPointName, TextView tvPointStatus, TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBluetoothWarn = ivBluetoothWarn;
        this.maintenancePhoto = maintenancePhoto;
        this.tvBluetoothStatus = tvBluetoothStatus;
        this.tvDelete = tvDelete;
        this.tvPointCode = tvPointCode;
        this.tvPointName = tvPointName;
        this.tvPointStatus = tvPointStatus;
        this.tvRemark = tvRemark;
    }

    @NonNull
    public static ItemMaintenancePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMaintenancePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one call. Root is the parent only when attachToRoot is true;
        // otherwise it only supplies layout parameters.
        return ViewDataBinding.<ItemMaintenancePointBinding>inflateInternal(inflater, R.layout.item_maintenance_point, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMaintenancePointBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMaintenancePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attachToRoot give a detached root view with no parent-derived
        // layout parameters.
        return ViewDataBinding.<ItemMaintenancePointBinding>inflateInternal(inflater, R.layout.item_maintenance_point, null, false, component);
    }

    public static ItemMaintenancePointBinding bind(@NonNull View view) {
        // Attaches to an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMaintenancePointBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_maintenance_point; the layout id tells the helper
        // which binding type to construct.
        return (ItemMaintenancePointBinding) bind(component, view, R.layout.item_maintenance_point);
    }
}
