/*
 * Exposes the cover image, selector image and name text of the item_choose_member layout as public
 * final fields. Static factories inflate that layout or wrap an existing view from it. All inflate
 * overloads reach ViewDataBinding.inflateInternal and all bind overloads reach
 * ViewDataBinding.bind with R.layout.item_choose_member, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ItemChooseMemberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivSelector;

    @NonNull
    public final TextView tvName;

    /**
     * ivCover and ivSelector are both ImageViews, so a subclass that swaps them still compiles;
     * the parameter order here is what decides which field gets which view.
     */
    protected ItemChooseMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, ImageView ivSelector, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivSelector = ivSelector;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemChooseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, in which case there is no parent to attach to or to take layout
        // parameters from.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChooseMemberBinding>inflateInternal(inflater, R.layout.item_choose_member, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChooseMemberBinding>inflateInternal(inflater, R.layout.item_choose_member, null, false, component);
    }

    public static ItemChooseMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for view before the cast narrows
        // it.
        return (ItemChooseMemberBinding) bind(component, view, R.layout.item_choose_member);
    }
}
