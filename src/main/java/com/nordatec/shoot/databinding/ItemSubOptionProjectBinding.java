/*
 * Holds the selector image, container layout and name label from item_sub_option_project so
 * callers can reach them without findViewById. The holder is built by inflating the layout or by
 * binding a view already inflated from it. The three-argument inflate, the one-argument inflate
 * and the one-argument bind add DataBindingUtil.getDefaultComponent() and forward to their
 * deprecated twins, which pass R.layout.item_sub_option_project to ViewDataBinding. The fields are
 * final and set only by the protected constructor.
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

public abstract class ItemSubOptionProjectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelector;

    /**
     * A LinearLayout inside the item, separate from the root LinearLayout that the subclass keeps
     * for itself.
     */
    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvName;

    protected ItemSubOptionProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivSelector, LinearLayout llContainer, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelector = ivSelector;
        this.llContainer = llContainer;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemSubOptionProjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the future parent with attachToRoot false yields layout parameters resolved for
        // that parent without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubOptionProjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSubOptionProjectBinding>inflateInternal(inflater, R.layout.item_sub_option_project, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSubOptionProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubOptionProjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemSubOptionProjectBinding>inflateInternal(inflater, R.layout.item_sub_option_project, null, false, component);
    }

    public static ItemSubOptionProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubOptionProjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from item_sub_option_project.
        return (ItemSubOptionProjectBinding)bind(component, view, R.layout.item_sub_option_project);
    }
}
