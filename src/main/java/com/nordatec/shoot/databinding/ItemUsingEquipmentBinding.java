/*
 * Gives typed access to eight views of the item_using_equipment layout: four EditItemView rows,
 * two ImageViews, a LinearLayout and a TextView. Static factories either inflate that layout or
 * bind to a view built from it. The overloads without a component look up DataBindingUtil's
 * default component and delegate to the deprecated ones, which pass R.layout.item_using_equipment
 * to the ViewDataBinding base. The concrete subclass finds the views by id and passes them to the
 * protected constructor in the order its parameters are declared.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EditItemView;

public abstract class ItemUsingEquipmentBinding extends ViewDataBinding {
    @NonNull
    public final EditItemView eivInstallUninstallSituation;

    @NonNull
    public final EditItemView eivMaintenanceSituation;

    @NonNull
    public final EditItemView eivName;

    @NonNull
    public final EditItemView eivSecurityCheck;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvName;

    /**
     * Parameters follow the alphabetical order of the field names, not the views' order in the
     * layout. Callers must match them by name, as the subclass does by indexing its bindings
     * array.
     */
    protected ItemUsingEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditItemView eivInstallUninstallSituation, EditItemView eivMaintenanceSituation, EditItemView eivName, EditItemView eivSecurityCheck, ImageView ivDelete, ImageView ivIcon, LinearLayout llContainer, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eivInstallUninstallSituation = eivInstallUninstallSituation;
        this.eivMaintenanceSituation = eivMaintenanceSituation;
        this.eivName = eivName;
        this.eivSecurityCheck = eivSecurityCheck;
        this.ivDelete = ivDelete;
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemUsingEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so it is the same as calling the four-argument overload with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUsingEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the new tree, and attachToRoot decides whether the
        // tree is also added to root as a child.
        return ViewDataBinding.<ItemUsingEquipmentBinding>inflateInternal(inflater, R.layout.item_using_equipment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUsingEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUsingEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, for callers that add the returned root to a
        // container themselves.
        return ViewDataBinding.<ItemUsingEquipmentBinding>inflateInternal(inflater, R.layout.item_using_equipment, null, false, component);
    }

    public static ItemUsingEquipmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUsingEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_using_equipment; the base looks up the binding by that
        // layout id, and the cast narrows the result.
        return (ItemUsingEquipmentBinding) bind(component, view, R.layout.item_using_equipment);
    }
}
