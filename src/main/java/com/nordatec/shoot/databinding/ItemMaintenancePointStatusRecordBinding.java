/*
 * Gives typed access to the ten views of the item_maintenance_point_status_record layout: a
 * MaintenancePhotoView and nine TextViews. The static overloads either inflate that layout or bind
 * a view already inflated from it. When no component is given, DataBindingUtil's default one is
 * filled in. Every overload then calls ViewDataBinding's helpers with
 * R.layout.item_maintenance_point_status_record. A subclass locates the ten views and passes them
 * to the protected constructor, which keeps them in final public fields.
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
import com.nordatec.shoot.views.MaintenancePhotoView;

public abstract class ItemMaintenancePointStatusRecordBinding extends ViewDataBinding {
    @NonNull
    public final MaintenancePhotoView maintenancePhoto;

    @NonNull
    public final TextView tvBluetoothStatus;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMaintenancePersonnel;

    @NonNull
    public final TextView tvMaintenanceUnit;

    @NonNull
    public final TextView tvPointCode;

    @NonNull
    public final TextView tvPointName;

    @NonNull
    public final TextView tvPointStatus;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvRemark;

    /**
     * Parameters follow the alphabetical order of the fields; tvRecord sits between tvPointStatus
     * and tvRemark. Nine of them share the TextView type, so a swapped argument still compiles and
     * silently binds the wrong view.
     */
    protected ItemMaintenancePointStatusRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, MaintenancePhotoView maintenancePhoto, TextView tvBluetoothStatus, TextView tvDate, TextView tvMaintenancePersonnel, TextView tvMaintenanceUnit, TextView tvPointCode, TextView tvPointName, TextView tvPointStatus, TextView tvRecord, TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maintenancePhoto = maintenancePhoto;
        this.tvBluetoothStatus = tvBluetoothStatus;
        this.tvDate = tvDate;
        this.tvMaintenancePersonnel = tvMaintenancePersonnel;
        this.tvMaintenanceUnit = tvMaintenanceUnit;
        this.tvPointCode = tvPointCode;
        this.tvPointName = tvPointName;
        this.tvPointStatus = tvPointStatus;
        this.tvRecord = tvRecord;
        this.tvRemark = tvRemark;
    }

    @NonNull
    public static ItemMaintenancePointStatusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMaintenancePointStatusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds together. Root is the parent only when attachToRoot is true;
        // otherwise it just supplies layout parameters.
        return ViewDataBinding.<ItemMaintenancePointStatusRecordBinding>inflateInternal(inflater, R.layout.item_maintenance_point_status_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMaintenancePointStatusRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMaintenancePointStatusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root and no parent-derived
        // layout parameters.
        return ViewDataBinding.<ItemMaintenancePointStatusRecordBinding>inflateInternal(inflater, R.layout.item_maintenance_point_status_record, null, false, component);
    }

    public static ItemMaintenancePointStatusRecordBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMaintenancePointStatusRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_maintenance_point_status_record; the layout
        // id tells the helper which binding type to build.
        return (ItemMaintenancePointStatusRecordBinding) bind(component, view, R.layout.item_maintenance_point_status_record);
    }
}
