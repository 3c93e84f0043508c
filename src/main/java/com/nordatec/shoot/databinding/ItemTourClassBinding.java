/*
 * Binds the item_tour_class layout to a typed object that exposes two of its views, the ImageView
 * ivSelector and the TextView tvName, as final fields. Static inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads go through
 * ViewDataBinding.bind and cast the result. Forms that take no component pass DataBindingUtil's
 * default component.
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

public abstract class ItemTourClassBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelector;

    @NonNull
    public final TextView tvName;

    /**
     * Subclasses pass views found in the inflated tree, ivSelector before tvName. This order need
     * not match their positions in the mapped array.
     */
    protected ItemTourClassBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelector, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelector = ivSelector;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemTourClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTourClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go through with the layout id, as with LayoutInflater.inflate.
        return ViewDataBinding.<ItemTourClassBinding>inflateInternal(inflater, R.layout.item_tour_class, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTourClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTourClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.<ItemTourClassBinding>inflateInternal(inflater, R.layout.item_tour_class, null, false, component);
    }

    public static ItemTourClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTourClassBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_tour_class layout.
        return (ItemTourClassBinding) bind(component, view, R.layout.item_tour_class);
    }
}
