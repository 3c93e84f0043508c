/*
 * Exposes the views of the activity_recycle layout as typed fields: an EmptyTipView, a MenuBar, a
 * SearchBar, a RecyclerView and a TwinklingRefreshLayout. Static inflate overloads build the tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. The
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated ones. A subclass hands all five views to the protected constructor.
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
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.SearchBar;

/**
 * Views of R.layout.activity_recycle that carry an id, each set once in the constructor.
 */
public abstract class ActivityRecycleBinding extends ViewDataBinding {
    @NonNull
    public final EmptyTipView lEmpty;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final SearchBar layoutSearch;
    @NonNull
    public final RecyclerView rvContent;
    /**
     * This binding attaches no refresh listener; it only holds the view.
     */
    @NonNull
    public final TwinklingRefreshLayout trRefreshLayout;
    /**
     * The subclass passes the views in this order, taking them from slots 5, 1, 2, 4 and 3 of its
     * array.
     */
    protected ActivityRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyTipView lEmpty
        , MenuBar layoutMenu
        , SearchBar layoutSearch
        , RecyclerView rvContent
        , TwinklingRefreshLayout trRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lEmpty = lEmpty;
        this.layoutMenu = layoutMenu;
        this.layoutSearch = layoutSearch;
        this.rvContent = rvContent;
        this.trRefreshLayout = trRefreshLayout;
    }
    /**
     * With attachToRoot false, a non-null root only provides layout parameters.
     */
    @NonNull
    public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecycleBinding>inflateInternal(inflater, R.layout.activity_recycle, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    @Deprecated
    public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecycleBinding>inflateInternal(inflater, R.layout.activity_recycle, null, false, component);
    }
    /**
     * Passes the default component, which is null unless the app set one on DataBindingUtil.
     */
    @NonNull
    public static ActivityRecycleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecycleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_recycle layout.
        return (ActivityRecycleBinding)bind(component, view, R.layout.activity_recycle);
    }
}
