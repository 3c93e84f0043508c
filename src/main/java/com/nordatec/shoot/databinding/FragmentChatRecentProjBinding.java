/*
 * Provides typed creation and attachment for the fragment_chat_recent_proj layout, whose binding
 * exposes no child views as fields. Each inflate overload ends in ViewDataBinding.inflateInternal
 * and each bind overload in the base bind, all keyed by the same layout id. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent() as the component.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public abstract class FragmentChatRecentProjBinding extends ViewDataBinding {
    /**
     * _localFieldCount sizes the base class's table of observed fields; the concrete subclass
     * passes 0.
     */
    protected FragmentChatRecentProjBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentChatRecentProjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null nothing is attached, whatever attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatRecentProjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatRecentProjBinding>inflateInternal(inflater, R.layout.fragment_chat_recent_proj, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatRecentProjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatRecentProjBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, layout parameters on the layout's root element are not applied to the
        // new view.
        return ViewDataBinding.<FragmentChatRecentProjBinding>inflateInternal(inflater, R.layout.fragment_chat_recent_proj, null, false, component);
    }

    public static FragmentChatRecentProjBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatRecentProjBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through this layout id and casts the general result down to this
        // type.
        return (FragmentChatRecentProjBinding) bind(component, view, R.layout.fragment_chat_recent_proj);
    }
}
