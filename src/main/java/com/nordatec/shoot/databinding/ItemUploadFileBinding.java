/*
 * Exposes the ImageView and TextView of the item_upload_file layout as final fields. Static
 * factories either inflate that layout or attach to a view already inflated from it. Each inflate
 * or bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated twin. That twin hands R.layout.item_upload_file to the
 * ViewDataBinding base, which returns the concrete subclass that fills the fields.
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

public abstract class ItemUploadFileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivType;

    @NonNull
    public final TextView tvFileName;

    /**
     * Sets each field once from the views the subclass found in the inflated tree, after the base
     * constructor has recorded the component, root and local field count.
     */
    protected ItemUploadFileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivType, TextView tvFileName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivType = ivType;
        this.tvFileName = tvFileName;
    }

    @NonNull
    public static ItemUploadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUploadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is not
        // added to it; with true, it is added as a child.
        return ViewDataBinding.<ItemUploadFileBinding>inflateInternal(inflater, R.layout.item_upload_file, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUploadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached row, so the root's layout_*
        // attributes are not resolved against any parent until the caller adds it.
        return ViewDataBinding.<ItemUploadFileBinding>inflateInternal(inflater, R.layout.item_upload_file, null, false, component);
    }

    public static ItemUploadFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUploadFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_upload_file, because the base lookup is keyed
        // by that layout id; the cast only narrows the base result to this type.
        return (ItemUploadFileBinding) bind(component, view, R.layout.item_upload_file);
    }
}
