/*
 * Gives typed access to the four id-bearing views of activity_filtrate_tour_result: a confirm
 * button, a FrameLayout container, a MenuBar and a condition text view. Static inflate methods
 * create a new tree from the layout, and bind wraps an already inflated one. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 * Fields are set once by the protected constructor that subclasses call.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_filtrate_tour_result that carry an id, each set once in the constructor.
 */
public abstract class ActivityFiltrateTourResultBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final TextView tvCondition;
    /**
     * Each parameter has a distinct type here, so a reordered argument list would fail the casts
     * or compile checks rather than silently swap views.
     */
    protected ActivityFiltrateTourResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , FrameLayout flContainer
        , MenuBar layoutMenu
        , TextView tvCondition
    ) {
        // The superclass is initialised with the root and field count before the view fields are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.flContainer = flContainer;
        this.layoutMenu = layoutMenu;
        this.tvCondition = tvCondition;
    }
    /**
     * attachToRoot decides whether the new tree joins root or only borrows its layout parameters.
     */
    @NonNull
    public static ActivityFiltrateTourResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiltrateTourResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_filtrate_tour_result and returns it typed as this binding.
        return ViewDataBinding.<ActivityFiltrateTourResultBinding>inflateInternal(inflater, R.layout.activity_filtrate_tour_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFiltrateTourResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiltrateTourResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false give a detached tree without parent layout parameters.
        return ViewDataBinding.<ActivityFiltrateTourResultBinding>inflateInternal(inflater, R.layout.activity_filtrate_tour_result, null, false, component);
    }
    @NonNull
    public static ActivityFiltrateTourResultBinding bind(@NonNull View view) {
        // Uses the default component through the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiltrateTourResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_filtrate_tour_result layout.
        return (ActivityFiltrateTourResultBinding)bind(component, view, R.layout.activity_filtrate_tour_result);
    }
}
