/*
 * Gives typed access to the point item layout's triangle image, its code and name text views and a
 * plain View, plus static factories to inflate that layout or bind an existing view of it. Every
 * factory passes R.layout.item_maintenance_record_point to ViewDataBinding's helpers and returns
 * the concrete subclass with these fields assigned. The component-free overloads use
 * DataBindingUtil's default component.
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

public abstract class ItemMaintenanceRecordPointBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTriangle;

    @NonNull
    public final TextView tvPointCode;

    @NonNull
    public final TextView tvPointName;

    /**
     * Typed only as View, so callers get no text or image methods on it.
     */
    @NonNull
    public final View vLine;

    /**
     * Takes the views in field order; the subclass maps its slot array onto this order and passes
     * zero observed fields.
     */
    protected ItemMaintenanceRecordPointBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTriangle, TextView tvPointCode, TextView tvPointName, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTriangle = ivTriangle;
        this.tvPointCode = tvPointCode;
        this.tvPointName = tvPointName;
        this.vLine = vLine;
    }

    /**
     * A non-null root with attachToRoot true adds the new view to it immediately.
     */
    @NonNull
    public static ItemMaintenanceRecordPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMaintenanceRecordPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMaintenanceRecordPointBinding>inflateInternal(inflater, R.layout.item_maintenance_record_point, root, attachToRoot, component);
    }

    /**
     * Same as inflating with a null parent and attachToRoot false.
     */
    @NonNull
    public static ItemMaintenanceRecordPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMaintenanceRecordPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMaintenanceRecordPointBinding>inflateInternal(inflater, R.layout.item_maintenance_record_point, null, false, component);
    }

    public static ItemMaintenanceRecordPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view; the cast assumes the view was inflated from
     * item_maintenance_record_point.
     */
    @Deprecated
    public static ItemMaintenanceRecordPointBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMaintenanceRecordPointBinding) bind(component, view, R.layout.item_maintenance_record_point);
    }
}
