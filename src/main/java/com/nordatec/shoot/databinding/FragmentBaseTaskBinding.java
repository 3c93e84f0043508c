/*
 * Exposes five views of the fragment_base_task layout as public final fields: an EmptyTipView, a
 * LinearLayout, a TextView, a TwinklingRefreshLayout and a RecyclerView. It also offers static
 * inflate and bind methods. Each inflate overload inflates R.layout.fragment_base_task through
 * inflateInternal, falling back to DataBindingUtil's default component when none is passed. The
 * bind overloads wrap a view already inflated from that layout.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;

public abstract class FragmentBaseTaskBinding extends ViewDataBinding {
    @NonNull
    public final EmptyTipView lEmpty;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TwinklingRefreshLayout trRefreshLayout;

    @NonNull
    public final TextView tvSwitchStatus;

    /**
     * Parameters are in field-name order, and the subclass maps them from slots 5, 1, 4, 3 and 2
     * of its bindings array.
     */
    protected FragmentBaseTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyTipView lEmpty, LinearLayout llTop, RecyclerView recyclerView, TwinklingRefreshLayout trRefreshLayout, TextView tvSwitchStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lEmpty = lEmpty;
        this.llTop = llTop;
        this.recyclerView = recyclerView;
        this.trRefreshLayout = trRefreshLayout;
        this.tvSwitchStatus = tvSwitchStatus;
    }

    @NonNull
    public static FragmentBaseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is the would-be parent: with attachToRoot true the view is added to it, with false
        // it only supplies layout parameters, and with null neither happens.
        return ViewDataBinding.<FragmentBaseTaskBinding>inflateInternal(inflater, R.layout.fragment_base_task, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBaseTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentBaseTaskBinding>inflateInternal(inflater, R.layout.fragment_base_task, null, false, component);
    }

    public static FragmentBaseTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBaseTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_base_task.
        return (FragmentBaseTaskBinding) bind(component, view, R.layout.fragment_base_task);
    }
}
