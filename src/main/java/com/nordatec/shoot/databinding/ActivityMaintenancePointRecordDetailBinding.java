/*
 * Exposes the six identified views of the maintenance point record detail layout as final public
 * fields: a ZoomBlueprintView, a MenuBar, a RecyclerView, two TextItemView instances and a
 * TextView. The constructor assigns each field once from its parameter, and the parameters follow
 * field order rather than layout order. The static inflate overloads create a new tree from
 * R.layout.activity_maintenance_point_record_detail, and the bind overloads wrap an existing one.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated versions.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TextItemView;
import com.nordatec.shoot.views.ZoomBlueprintView;

/**
 * Views of R.layout.activity_maintenance_point_record_detail that carry an id, each set once in the constructor.
 */
public abstract class ActivityMaintenancePointRecordDetailBinding extends ViewDataBinding {
    @NonNull
    public final ZoomBlueprintView blueprintView;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView rvDetail;
    @NonNull
    public final TextItemView tivMaintenancePersonnel;
    @NonNull
    public final TextItemView tivMaintenanceUnit;
    @NonNull
    public final TextView tvMaintenanceCountRecord;
    protected ActivityMaintenancePointRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ZoomBlueprintView blueprintView
        , MenuBar layoutMenu
        , RecyclerView rvDetail
        , TextItemView tivMaintenancePersonnel
        , TextItemView tivMaintenanceUnit
        , TextView tvMaintenanceCountRecord
    ) {
        // ViewDataBinding has to be set up before the fields are filled; the count given here is
        // how many observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.blueprintView = blueprintView;
        this.layoutMenu = layoutMenu;
        this.rvDetail = rvDetail;
        // The two TextItemView parameters share a type, so a caller that swaps them still
        // compiles; the order must match the casts in the implementing class.
        this.tivMaintenancePersonnel = tivMaintenancePersonnel;
        this.tivMaintenanceUnit = tivMaintenanceUnit;
        this.tvMaintenanceCountRecord = tvMaintenanceCountRecord;
    }
    @NonNull
    public static ActivityMaintenancePointRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends its layout parameters and the tree is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMaintenancePointRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMaintenancePointRecordDetailBinding>inflateInternal(inflater, R.layout.activity_maintenance_point_record_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMaintenancePointRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMaintenancePointRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is unattached and has no parent layout parameters.
        return ViewDataBinding.<ActivityMaintenancePointRecordDetailBinding>inflateInternal(inflater, R.layout.activity_maintenance_point_record_detail, null, false, component);
    }
    @NonNull
    public static ActivityMaintenancePointRecordDetailBinding bind(@NonNull View view) {
        // The default component stands in for callers that do not pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMaintenancePointRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_maintenance_point_record_detail layout.
        return (ActivityMaintenancePointRecordDetailBinding)bind(component, view, R.layout.activity_maintenance_point_record_detail);
    }
}
