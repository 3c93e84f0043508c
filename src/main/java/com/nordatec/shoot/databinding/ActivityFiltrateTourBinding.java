/*
 * Exposes the six id-bearing views of activity_filtrate_tour: a confirm button, a MenuBar and four
 * text views. Static factories create the binding either by inflating the layout or by wrapping an
 * existing tree. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated overloads, which call into ViewDataBinding. Subclasses supply the views through
 * the protected constructor, and each field is fixed from then on.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_filtrate_tour that carry an id, each set once in the constructor.
 */
public abstract class ActivityFiltrateTourBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final TextView tvCreator;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvProjectName;
    @NonNull
    public final TextView tvStartTime;
    /**
     * Four TextView parameters sit side by side, so the argument order alone decides which view
     * lands in tvCreator, tvEndTime, tvProjectName and tvStartTime.
     */
    protected ActivityFiltrateTourBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , MenuBar layoutMenu
        , TextView tvCreator
        , TextView tvEndTime
        , TextView tvProjectName
        , TextView tvStartTime
    ) {
        // The base class gets the root and field count first; the view fields are assigned after
        // it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.layoutMenu = layoutMenu;
        this.tvCreator = tvCreator;
        this.tvEndTime = tvEndTime;
        this.tvProjectName = tvProjectName;
        this.tvStartTime = tvStartTime;
    }
    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static ActivityFiltrateTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiltrateTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_filtrate_tour through ViewDataBinding and types the result as
        // this class.
        return ViewDataBinding.<ActivityFiltrateTourBinding>inflateInternal(inflater, R.layout.activity_filtrate_tour, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFiltrateTourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiltrateTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns an unattached tree.
        return ViewDataBinding.<ActivityFiltrateTourBinding>inflateInternal(inflater, R.layout.activity_filtrate_tour, null, false, component);
    }
    @NonNull
    public static ActivityFiltrateTourBinding bind(@NonNull View view) {
        // Forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiltrateTourBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_filtrate_tour layout.
        return (ActivityFiltrateTourBinding)bind(component, view, R.layout.activity_filtrate_tour);
    }
}
