/*
 * Holds the icon, the badge text and the title text of one main_layout_nav_item layout. Static
 * factories either inflate that layout or bind to a view already built from it. Each overload
 * without a component fetches the default component from DataBindingUtil and forwards to a
 * deprecated overload, which passes R.layout.main_layout_nav_item to the ViewDataBinding base.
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

/**
 * 底部导航按钮的内容：图标、名称和红点数字。
 */
public abstract class MainLayoutNavItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNavIcon;

    /**
     * Assigned from slot 3, the last id in the subclass table, though it is declared before the
     * title.
     */
    @NonNull
    public final TextView tvNavDot;

    @NonNull
    public final TextView tvNavTitle;

    /**
     * Parameter order is ivNavIcon, tvNavDot, tvNavTitle by name, so the subclass passes
     * bindings[1], [3] and [2] to match.
     */
    protected MainLayoutNavItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNavIcon, TextView tvNavDot, TextView tvNavTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNavIcon = ivNavIcon;
        this.tvNavDot = tvNavDot;
        this.tvNavTitle = tvNavTitle;
    }

    @NonNull
    public static MainLayoutNavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainLayoutNavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; attachToRoot also adds the new item to it.
        return ViewDataBinding.<MainLayoutNavItemBinding>inflateInternal(inflater, R.layout.main_layout_nav_item, root, attachToRoot, component);
    }

    @NonNull
    public static MainLayoutNavItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainLayoutNavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates a detached item with no parent, for callers that add it to a container
        // themselves.
        return ViewDataBinding.<MainLayoutNavItemBinding>inflateInternal(inflater, R.layout.main_layout_nav_item, null, false, component);
    }

    public static MainLayoutNavItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainLayoutNavItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from main_layout_nav_item; the result of the base lookup is cast to
        // this type.
        return (MainLayoutNavItemBinding) bind(component, view, R.layout.main_layout_nav_item);
    }
}
