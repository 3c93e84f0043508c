/*
 * Exposes the creator and creation-time text views of the item_materials_header layout, and
 * provides static inflate and bind methods that return a binding for that layout. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). Each path then reaches
 * ViewDataBinding with the item_materials_header resource, so callers get the same binding type
 * however they create it.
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

public abstract class ItemMaterialsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvCreator;

    /**
     * Keeps the two text views found by the subclass; both are final and set only here.
     */
    protected ItemMaterialsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCreateTime, TextView tvCreator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCreateTime = tvCreateTime;
        this.tvCreator = tvCreator;
    }

    @NonNull
    public static ItemMaterialsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers pass only the inflater, parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMaterialsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, the inflated view is not added to root.
        return ViewDataBinding.<ItemMaterialsHeaderBinding>inflateInternal(inflater, R.layout.item_materials_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMaterialsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMaterialsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attach is false, so the returned root view is detached until the
        // caller adds it.
        return ViewDataBinding.<ItemMaterialsHeaderBinding>inflateInternal(inflater, R.layout.item_materials_header, null, false, component);
    }

    public static ItemMaterialsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMaterialsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for item_materials_header being this type.
        return (ItemMaterialsHeaderBinding) bind(component, view, R.layout.item_materials_header);
    }
}
