/*
 * Gives typed access to the icon image and name label of the item_side_process_group layout. The
 * binding is obtained either by inflating that layout or by wrapping a view tree already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id; the overloads without a component only add DataBindingUtil.getDefaultComponent(). The
 * view fields are final and set once by the protected constructor, so an instance comes only from
 * a subclass that has already found the views.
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

public abstract class ItemSideProcessGroupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    protected ItemSideProcessGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemSideProcessGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, the layout's root parameters are not resolved against any parent; with
        // attachToRoot true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSideProcessGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSideProcessGroupBinding>inflateInternal(inflater, R.layout.item_side_process_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSideProcessGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSideProcessGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the three-argument form called with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemSideProcessGroupBinding>inflateInternal(inflater, R.layout.item_side_process_group, null, false, component);
    }

    public static ItemSideProcessGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSideProcessGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from item_side_process_group.
        return (ItemSideProcessGroupBinding)bind(component, view, R.layout.item_side_process_group);
    }
}
