/*
 * Gives typed access to the three views of the fragment_repository_item layout: an EmptyTipView, a
 * RecyclerView and a TwinklingRefreshLayout. The protected constructor stores the views the
 * subclass found. Callers get an instance from the static inflate and bind overloads, each of
 * which names fragment_repository_item as the layout id. Overloads without a component argument
 * delegate to their fuller form with DataBindingUtil.getDefaultComponent().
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
import com.nordatec.shoot.views.EmptyTipView;

public abstract class FragmentRepositoryItemBinding extends ViewDataBinding {
    @NonNull
    public final EmptyTipView lEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TwinklingRefreshLayout trRefreshLayout;

    /**
     * Parameters follow field order, not slot order; the subclass passes slot 3 as lEmpty.
     */
    protected FragmentRepositoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyTipView lEmpty, RecyclerView recyclerView, TwinklingRefreshLayout trRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lEmpty = lEmpty;
        this.recyclerView = recyclerView;
        this.trRefreshLayout = trRefreshLayout;
    }

    @NonNull
    public static FragmentRepositoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRepositoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_repository_item and returns its binding,
        // typed here as this class.
        return ViewDataBinding.<FragmentRepositoryItemBinding>inflateInternal(inflater, R.layout.fragment_repository_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRepositoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRepositoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRepositoryItemBinding>inflateInternal(inflater, R.layout.fragment_repository_item, null, false, component);
    }

    public static FragmentRepositoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRepositoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a fragment_repository_item inflation.
        return (FragmentRepositoryItemBinding) bind(component, view, R.layout.fragment_repository_item);
    }
}
