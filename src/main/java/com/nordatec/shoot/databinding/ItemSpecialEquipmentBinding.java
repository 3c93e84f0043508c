/*
 * Exposes the image, time label and title label of the item_special_equipment layout as final
 * fields. It offers static ways to obtain them, either by inflating the layout or by binding a
 * view already inflated from it. The plain inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component, and
 * those hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Only a
 * subclass can call the constructor, and it must supply views already located in the tree.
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

public abstract class ItemSpecialEquipmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the three views once; _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ItemSpecialEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImg, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSpecialEquipmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpecialEquipmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSpecialEquipmentBinding>inflateInternal(inflater, R.layout.item_special_equipment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpecialEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpecialEquipmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent with attachToRoot false returns a detached tree, which the caller
        // must add to a container itself.
        return ViewDataBinding.<ItemSpecialEquipmentBinding>inflateInternal(inflater, R.layout.item_special_equipment, null, false, component);
    }

    public static ItemSpecialEquipmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpecialEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from item_special_equipment.
        return (ItemSpecialEquipmentBinding)bind(component, view, R.layout.item_special_equipment);
    }
}
