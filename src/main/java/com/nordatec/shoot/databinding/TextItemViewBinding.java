/*
 * Abstract binding for the text_item_view layout that exposes four child views as final fields and
 * offers static entry points to inflate the layout or wrap an already inflated view. Every path
 * ends in ViewDataBinding, which chooses the concrete binding class for the layout. The overloads
 * without a component pass DataBindingUtil's default component.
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

public abstract class TextItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvSymbol;

    /**
     * The four views arrive already located by the subclass; _localFieldCount tells the base class
     * how many observable fields to track.
     */
    protected TextItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvContent, TextView tvLabel, TextView tvSymbol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvLabel = tvLabel;
        this.tvSymbol = tvSymbol;
    }

    @NonNull
    public static TextItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TextItemViewBinding>inflateInternal(inflater, R.layout.text_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static TextItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached and the caller must add its root to a
        // view hierarchy.
        return ViewDataBinding.<TextItemViewBinding>inflateInternal(inflater, R.layout.text_item_view, null, false, component);
    }

    public static TextItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from text_item_view, because the cast assumes the binding
        // found for that layout is this type.
        return (TextItemViewBinding) bind(component, view, R.layout.text_item_view);
    }
}
