/*
 * Binds the item_test_address layout to a typed object, so callers reach its one TextView,
 * tvContent, as a field instead of looking it up by id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in
 * ViewDataBinding.bind, and the result is cast to this type. The forms that take no component pass
 * DataBindingUtil's default component.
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

public abstract class ItemTestAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    /**
     * Only subclasses call this, passing the view already found in the inflated tree. The local
     * field count goes to the base class unchanged.
     */
    protected ItemTestAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemTestAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id, root and attachToRoot are passed through together. The returned binding
        // is typed through the explicit type argument rather than by a cast.
        return ViewDataBinding.<ItemTestAddressBinding>inflateInternal(inflater, R.layout.item_test_address, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTestAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<ItemTestAddressBinding>inflateInternal(inflater, R.layout.item_test_address, null, false, component);
    }

    public static ItemTestAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTestAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_test_address layout.
        return (ItemTestAddressBinding) bind(component, view, R.layout.item_test_address);
    }
}
