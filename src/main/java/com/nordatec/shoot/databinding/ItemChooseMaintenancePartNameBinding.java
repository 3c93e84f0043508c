/*
 * Exposes the checkbox and name text of the item_choose_maintenance_part_name layout as public
 * final fields and offers static factories to inflate that layout or wrap an existing view from
 * it. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind, both with R.layout.item_choose_maintenance_part_name. Overloads lacking a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public abstract class ItemChooseMaintenancePartNameBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelector;

    @NonNull
    public final TextView tvName;

    /**
     * Subclasses pass cbSelector and then tvName; both fields are final, so they keep these views
     * for the binding's lifetime.
     */
    protected ItemChooseMaintenancePartNameBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelector, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelector = cbSelector;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemChooseMaintenancePartNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the tree is added to root or root only lends it layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseMaintenancePartNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChooseMaintenancePartNameBinding>inflateInternal(inflater, R.layout.item_choose_maintenance_part_name, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChooseMaintenancePartNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseMaintenancePartNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemChooseMaintenancePartNameBinding>inflateInternal(inflater, R.layout.item_choose_maintenance_part_name, null, false, component);
    }

    public static ItemChooseMaintenancePartNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseMaintenancePartNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind result is narrowed to this type; the layout id tells the library
        // which binding class to create.
        return (ItemChooseMaintenancePartNameBinding) bind(component, view, R.layout.item_choose_maintenance_part_name);
    }
}
