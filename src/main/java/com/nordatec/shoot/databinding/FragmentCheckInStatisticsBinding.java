/*
 * Typed handle for the fragment_check_in_statistics layout, giving callers an EmptyTipView, a
 * RecyclerView, a TwinklingRefreshLayout and a TextView as final fields. A subclass finds those
 * views in the inflated tree and passes them to the protected constructor, which is the only place
 * they are set. The static inflate and bind overloads reach ViewDataBinding with this layout id,
 * using DataBindingUtil's default component unless a deprecated overload is handed one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;

public abstract class FragmentCheckInStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final EmptyTipView lEmpty;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TwinklingRefreshLayout trRefreshLayout;

    @NonNull
    public final TextView tvData;

    /**
     * Views arrive in field-name order; the subclass takes tvData from bindings slot 1 and lEmpty
     * from slot 4, so the two orders differ.
     */
    protected FragmentCheckInStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyTipView lEmpty, RecyclerView rvContent, TwinklingRefreshLayout trRefreshLayout, TextView tvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lEmpty = lEmpty;
        this.rvContent = rvContent;
        this.trRefreshLayout = trRefreshLayout;
        this.tvData = tvData;
    }

    /**
     * root may be null; the view is added to it only when it is non-null and attachToRoot is true.
     */
    @NonNull
    public static FragmentCheckInStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCheckInStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCheckInStatisticsBinding>inflateInternal(inflater, R.layout.fragment_check_in_statistics, root, attachToRoot, component);
    }

    /**
     * Forwards to the deprecated form with the default component, so there is no parent and
     * nothing is attached.
     */
    @NonNull
    public static FragmentCheckInStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCheckInStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCheckInStatisticsBinding>inflateInternal(inflater, R.layout.fragment_check_in_statistics, null, false, component);
    }

    public static FragmentCheckInStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, with an explicit component.
     */
    @Deprecated
    public static FragmentCheckInStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCheckInStatisticsBinding) bind(component, view, R.layout.fragment_check_in_statistics);
    }
}
