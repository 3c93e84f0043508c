/*
 * Declares the typed view fields of the problem layout and the static ways to inflate or bind it.
 * Besides a MenuBar and an ExpandableListView, it exposes the layout's LinearLayout root itself as
 * activityProblem. Each inflate overload calls ViewDataBinding.inflateInternal with
 * R.layout.activity_problem. Each bind overload calls ViewDataBinding.bind with that layout id.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * constructor stores the three views once, as passed by a subclass.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public abstract class ActivityProblemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout activityProblem;
    @NonNull
    public final com.nordatec.shoot.views.MenuBar layoutMenu;
    @NonNull
    public final android.widget.ExpandableListView rvContent;
    /**
     * activityProblem is expected to be the root view; the subclass passes slot 0 of its
     * mapBindings array here.
     */
    protected ActivityProblemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout activityProblem
        , com.nordatec.shoot.views.MenuBar layoutMenu
        , android.widget.ExpandableListView rvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityProblem = activityProblem;
        this.layoutMenu = layoutMenu;
        this.rvContent = rvContent;
    }

    @NonNull
    public static ActivityProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root as a child.
        return androidx.databinding.ViewDataBinding.<ActivityProblemBinding>inflateInternal(inflater, R.layout.activity_problem, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProblemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller has to place the returned root view.
        return androidx.databinding.ViewDataBinding.<ActivityProblemBinding>inflateInternal(inflater, R.layout.activity_problem, null, false, component);
    }
    public static ActivityProblemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProblemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout; the result is cast to this class.
        return (ActivityProblemBinding)bind(component, view, R.layout.activity_problem);
    }
}
