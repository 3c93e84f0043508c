/*
 * Holds the four id-carrying views of activity_collect, among them a TwinklingRefreshLayout and a
 * RecyclerView, as final public fields set once. The inflate overloads create a new tree and the
 * bind overloads wrap an existing one. Overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(), and the component-taking versions reach ViewDataBinding.
 * It returns the concrete subclass that calls the protected constructor.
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

/**
 * Views of R.layout.activity_collect that carry an id, each set once in the constructor.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {
    @NonNull
    public final EmptyTipView lEmpty;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TwinklingRefreshLayout trRefreshLayout;
    /**
     * Views arrive in field-name order: lEmpty, layoutMenu, recyclerView, trRefreshLayout.
     */
    protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyTipView lEmpty
        , MenuBar layoutMenu
        , RecyclerView recyclerView
        , TwinklingRefreshLayout trRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lEmpty = lEmpty;
        this.layoutMenu = layoutMenu;
        this.recyclerView = recyclerView;
        this.trRefreshLayout = trRefreshLayout;
    }
    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is inserted into root; with false, root only lends
        // layout parameters to the new root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned tree is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
    }
    @NonNull
    public static ActivityCollectBinding bind(@NonNull View view) {
        // Wraps an existing tree, so the layout is not inflated a second time.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_collect layout.
        return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
    }
}
