/*
 * Exposes the RecyclerView and the TwinklingRefreshLayout of the fragment_base_refresh_list layout
 * as public final fields and provides static inflate and bind methods for it. All inflate
 * overloads inflate R.layout.fragment_base_refresh_list through inflateInternal, with
 * DataBindingUtil's default component when none is given. The bind overloads instead wrap an
 * already inflated view.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.nordatec.shoot.R;

public abstract class FragmentBaseRefreshListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TwinklingRefreshLayout trRefreshLayout;

    /**
     * Called by the subclass with views cast from its bindings array, where recyclerView is slot 2
     * and trRefreshLayout is slot 1.
     */
    protected FragmentBaseRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TwinklingRefreshLayout trRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.trRefreshLayout = trRefreshLayout;
    }

    @NonNull
    public static FragmentBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on each call, so one set later through
        // DataBindingUtil applies to bindings made afterwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBaseRefreshListBinding>inflateInternal(inflater, R.layout.fragment_base_refresh_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBaseRefreshListBinding>inflateInternal(inflater, R.layout.fragment_base_refresh_list, null, false, component);
    }

    public static FragmentBaseRefreshListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBaseRefreshListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when view was inflated from fragment_base_refresh_list.
        return (FragmentBaseRefreshListBinding) bind(component, view, R.layout.fragment_base_refresh_list);
    }
}
