/*
 * Holds typed references to the four text views of the maintenance record list item layout and
 * offers static ways to create or attach such a binding. Each inflate and bind overload resolves
 * to ViewDataBinding's helpers with R.layout.item_maintenance_record_list, so callers always get
 * the concrete subclass with its fields set. The overloads without a component argument supply
 * DataBindingUtil's default one.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public abstract class ItemMaintenanceRecordListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMaintenanceCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUnit;

    /**
     * Stores the views only; the subclass finds them and passes zero as _localFieldCount, since
     * nothing here is observed.
     */
    protected ItemMaintenanceRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvMaintenanceCount, TextView tvName, TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvMaintenanceCount = tvMaintenanceCount;
        this.tvName = tvName;
        this.tvUnit = tvUnit;
    }

    /**
     * Passing a parent with attachToRoot false gives the root view that parent's layout parameters
     * without adding it.
     */
    @NonNull
    public static ItemMaintenanceRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMaintenanceRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMaintenanceRecordListBinding>inflateInternal(inflater, R.layout.item_maintenance_record_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMaintenanceRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Used by the single-argument inflate: no parent and no attaching, so no parent layout
     * parameters are applied.
     */
    @NonNull
    @Deprecated
    public static ItemMaintenanceRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMaintenanceRecordListBinding>inflateInternal(inflater, R.layout.item_maintenance_record_list, null, false, component);
    }

    public static ItemMaintenanceRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from item_maintenance_record_list.
     */
    @Deprecated
    public static ItemMaintenanceRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMaintenanceRecordListBinding) bind(component, view, R.layout.item_maintenance_record_list);
    }
}
