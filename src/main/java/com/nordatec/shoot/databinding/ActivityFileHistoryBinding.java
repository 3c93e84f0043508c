/*
 * Exposes the three ID'd views of activity_file_history as final fields of a binding: a MenuBar, a
 * TwinklingRefreshLayout and a RecyclerView. It also offers inflate and bind factories. Each plain
 * overload calls its deprecated counterpart with DataBindingUtil.getDefaultComponent(). Those
 * counterparts hand R.layout.activity_file_history to ViewDataBinding and cast whatever binding
 * comes back. The class is abstract, and its constructor only stores views a subclass has already
 * located.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityFileHistoryBinding extends ViewDataBinding {
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TwinklingRefreshLayout trRefreshLayout;
    protected ActivityFileHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MenuBar layoutMenu
        , RecyclerView rvContent
        , TwinklingRefreshLayout trRefreshLayout
    ) {
        // By Java's rules super runs first, so the base class holds the root and component before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.rvContent = rvContent;
        this.trRefreshLayout = trRefreshLayout;
    }
    @NonNull
    public static ActivityFileHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds its binding in one step; the cast assumes the layout's
        // binding is this type.
        return (ActivityFileHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_history, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFileHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflation without a parent: the root's own layout parameters are dropped until it is
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixes the parent to null and attachToRoot to false.
        return (ActivityFileHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_history, null, false, component);
    }
    @NonNull
    public static ActivityFileHistoryBinding bind(@NonNull View view) {
        // For a view hierarchy already inflated from activity_file_history.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // A binding of a different class would throw ClassCastException at this cast.
        return (ActivityFileHistoryBinding)bind(component, view, R.layout.activity_file_history);
    }
}
