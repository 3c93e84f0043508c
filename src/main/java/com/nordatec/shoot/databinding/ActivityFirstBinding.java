/*
 * Binds the activity_first layout's single id-bearing view, an ImageView, and offers static
 * factories that either inflate the layout or wrap an existing root. Factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

/**
 * Views of R.layout.activity_first that carry an id, each set once in the constructor.
 */
public abstract class ActivityFirstBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLaunch;
    /**
     * Subclasses supply the ImageView here, and it stays fixed for the binding's life.
     */
    protected ActivityFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLaunch
    ) {
        // The base class receives the root and observed-field count before ivLaunch is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLaunch = ivLaunch;
    }
    /**
     * attachToRoot true adds the inflated tree to root; false only borrows root's layout
     * parameters.
     */
    @NonNull
    public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_first and returns it typed as this binding.
        return ViewDataBinding.<ActivityFirstBinding>inflateInternal(inflater, R.layout.activity_first, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false produce an unattached tree.
        return ViewDataBinding.<ActivityFirstBinding>inflateInternal(inflater, R.layout.activity_first, null, false, component);
    }
    @NonNull
    public static ActivityFirstBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_first layout.
        return (ActivityFirstBinding)bind(component, view, R.layout.activity_first);
    }
}
