/*
 * Exposes the three id-carrying views of activity_table_problem_detail, a MenuBar, a RecyclerView
 * and a TextView, as final fields set once by the constructor. Instances come from the static
 * inflate overloads, which inflate the layout through inflateInternal, or from the bind overloads,
 * which wrap a root that is already inflated. Each overload that lacks a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin.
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

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_table_problem_detail that carry an id, each set once in the constructor.
 */
public abstract class ActivityTableProblemDetailBinding extends ViewDataBinding {
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvBtnTableProblemDetailNew;
    /**
     * ActivityTableProblemDetailBindingImpl calls this with views it has already located; the
     * parameter order matches the field order here.
     */
    protected ActivityTableProblemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MenuBar layoutMenu
        , RecyclerView rvContent
        , TextView tvBtnTableProblemDetailNew
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.rvContent = rvContent;
        this.tvBtnTableProblemDetailNew = tvBtnTableProblemDetailNew;
    }
    @NonNull
    public static ActivityTableProblemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the new view is added to it or root just
        // lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTableProblemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTableProblemDetailBinding>inflateInternal(inflater, R.layout.activity_table_problem_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTableProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTableProblemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached.
        return ViewDataBinding.<ActivityTableProblemDetailBinding>inflateInternal(inflater, R.layout.activity_table_problem_detail, null, false, component);
    }
    @NonNull
    public static ActivityTableProblemDetailBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component rather than inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTableProblemDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_table_problem_detail layout.
        return (ActivityTableProblemDetailBinding)bind(component, view, R.layout.activity_table_problem_detail);
    }
}
