/*
 * Typed holder for the fragment_discover layout exposing a MenuBar and three TextViews, each
 * written once by the protected constructor. The non-deprecated inflate and bind overloads forward
 * to the deprecated ones with DataBindingUtil.getDefaultComponent(). Those then call
 * ViewDataBinding.inflateInternal or the base bind with this layout id, so every path yields a
 * FragmentDiscoverBinding for the same layout.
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
import com.nordatec.shoot.views.MenuBar;

/**
 * 发现页：动态、日志、文件三个入口。
 */
public abstract class FragmentDiscoverBinding extends ViewDataBinding {
    @NonNull
    public final MenuBar layoutMenu;

    @NonNull
    public final TextView tvDiscoverFiles;

    @NonNull
    public final TextView tvDiscoverLog;

    @NonNull
    public final TextView tvDiscoverMoment;

    /**
     * Arguments are in field-name order; the subclass fills tvDiscoverMoment from slot 2 and
     * tvDiscoverFiles from slot 4.
     */
    protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount, MenuBar layoutMenu, TextView tvDiscoverFiles, TextView tvDiscoverLog, TextView tvDiscoverMoment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.tvDiscoverFiles = tvDiscoverFiles;
        this.tvDiscoverLog = tvDiscoverLog;
        this.tvDiscoverMoment = tvDiscoverMoment;
    }

    /**
     * Inflates under an optional parent, attaching only when root is non-null and attachToRoot is
     * true.
     */
    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is a detached tree.
        return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
    }

    public static FragmentDiscoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view of this layout using the supplied component.
     */
    @Deprecated
    public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDiscoverBinding) bind(component, view, R.layout.fragment_discover);
    }
}
