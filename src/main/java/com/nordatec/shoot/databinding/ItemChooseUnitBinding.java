/*
 * Exposes the selector image and the company and name texts of the item_choose_unit layout as
 * public final fields. Static factories inflate that layout or wrap a view already inflated from
 * it. Inflation ends in ViewDataBinding.inflateInternal and binding ends in ViewDataBinding.bind,
 * both keyed by R.layout.item_choose_unit, and DataBindingUtil.getDefaultComponent() is used when
 * no component is passed.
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

public abstract class ItemChooseUnitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelector;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvName;

    /**
     * tvCompany and tvName are both TextViews, so their parameter order is what keeps each field
     * on the right view.
     */
    protected ItemChooseUnitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelector, TextView tvCompany, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelector = ivSelector;
        this.tvCompany = tvCompany;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemChooseUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChooseUnitBinding>inflateInternal(inflater, R.layout.item_choose_unit, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChooseUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the tree unattached.
        return ViewDataBinding.<ItemChooseUnitBinding>inflateInternal(inflater, R.layout.item_choose_unit, null, false, component);
    }

    public static ItemChooseUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseUnitBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChooseUnitBinding) bind(component, view, R.layout.item_choose_unit);
    }
}
