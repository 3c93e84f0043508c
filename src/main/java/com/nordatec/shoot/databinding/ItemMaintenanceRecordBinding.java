/*
 * Exposes the five text views of the maintenance record item layout as typed public fields and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in the ViewDataBinding helpers with
 * R.layout.item_maintenance_record, so callers receive the concrete binding subclass with these
 * fields already filled in. The overloads without a component argument pass DataBindingUtil's
 * default component, which is null unless one was set.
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

public abstract class ItemMaintenanceRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvQualifiedCount;

    @NonNull
    public final TextView tvQuestionCount;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvUnstartCount;

    /**
     * Only stores the view references; the subclass locates the views and passes zero as
     * _localFieldCount, since it observes no objects.
     */
    protected ItemMaintenanceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvQualifiedCount, TextView tvQuestionCount, TextView tvStart, TextView tvUnstartCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvQualifiedCount = tvQualifiedCount;
        this.tvQuestionCount = tvQuestionCount;
        this.tvStart = tvStart;
        this.tvUnstartCount = tvUnstartCount;
    }

    /**
     * With attachToRoot true the root view is added to root at once; with false, root only
     * supplies layout parameters and the caller adds the returned view itself.
     */
    @NonNull
    public static ItemMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMaintenanceRecordBinding>inflateInternal(inflater, R.layout.item_maintenance_record, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no parent layout
     * parameters until it is added somewhere.
     */
    @NonNull
    public static ItemMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMaintenanceRecordBinding>inflateInternal(inflater, R.layout.item_maintenance_record, null, false, component);
    }

    /**
     * Wraps a view that was already inflated; the cast in the component overload holds only for a
     * view from item_maintenance_record.
     */
    public static ItemMaintenanceRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMaintenanceRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMaintenanceRecordBinding) bind(component, view, R.layout.item_maintenance_record);
    }
}
