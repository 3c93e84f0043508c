/*
 * Exposes five id-bearing views of activity_unit_project as final fields set once: a MenuBar, a
 * LinearLayout, a RecyclerView and two TextViews. Inflate overloads create the layout and bind
 * overloads wrap an existing root. All go through ViewDataBinding with
 * R.layout.activity_unit_project, whose concrete subclass hands the views to the protected
 * constructor. The overloads lacking a component supply DataBindingUtil.getDefaultComponent().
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

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_unit_project that carry an id, each set once in the constructor.
 */
public abstract class ActivityUnitProjectBinding extends ViewDataBinding {
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final RecyclerView rvUnitProject;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvUnitProjectConfirm;
    /**
     * tvDelete and tvUnitProjectConfirm share a type, so a swapped argument still compiles and
     * casts; the subclass must keep this order.
     */
    protected ActivityUnitProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MenuBar layoutMenu
        , LinearLayout llDelete
        , RecyclerView rvUnitProject
        , TextView tvDelete
        , TextView tvUnitProjectConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.llDelete = llDelete;
        this.rvUnitProject = rvUnitProject;
        this.tvDelete = tvDelete;
        this.tvUnitProjectConfirm = tvUnitProjectConfirm;
    }
    @NonNull
    public static ActivityUnitProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUnitProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's component to the binding it builds.
        return ViewDataBinding.<ActivityUnitProjectBinding>inflateInternal(inflater, R.layout.activity_unit_project, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUnitProjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent; the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUnitProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUnitProjectBinding>inflateInternal(inflater, R.layout.activity_unit_project, null, false, component);
    }
    @NonNull
    public static ActivityUnitProjectBinding bind(@NonNull View view) {
        // Wraps an already inflated root of this layout rather than creating views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUnitProjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_unit_project layout.
        return (ActivityUnitProjectBinding)bind(component, view, R.layout.activity_unit_project);
    }
}
