/*
 * Declares the typed view fields of the project data statistic layout (a MenuBar, a TabLayout and
 * a ViewPager) and the static ways to get a binding for it. Each inflate overload calls
 * ViewDataBinding.inflateInternal with R.layout.activity_project_data_statistic. Each bind
 * overload calls ViewDataBinding.bind with the same id. The overloads lacking a component argument
 * forward DataBindingUtil.getDefaultComponent() to their deprecated twin. The fields are final and
 * assigned once, from views a subclass finds in the inflated tree.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public abstract class ActivityProjectDataStatisticBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.nordatec.shoot.views.MenuBar layoutMenu;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tlTab;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpContent;
    /**
     * The three views arrive already cast; this constructor stores them as given.
     */
    protected ActivityProjectDataStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nordatec.shoot.views.MenuBar layoutMenu
        , com.google.android.material.tabs.TabLayout tlTab
        , androidx.viewpager.widget.ViewPager vpContent
        ) {
        // The local field count goes to ViewDataBinding, which sizes its observed-field table from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.tlTab = tlTab;
        this.vpContent = vpContent;
    }

    @NonNull
    public static ActivityProjectDataStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProjectDataStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true makes the inflated tree a child of root.
        return androidx.databinding.ViewDataBinding.<ActivityProjectDataStatisticBinding>inflateInternal(inflater, R.layout.activity_project_data_statistic, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProjectDataStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProjectDataStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the caller places the root view.
        return androidx.databinding.ViewDataBinding.<ActivityProjectDataStatisticBinding>inflateInternal(inflater, R.layout.activity_project_data_statistic, null, false, component);
    }
    public static ActivityProjectDataStatisticBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProjectDataStatisticBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout rather than inflating; the cast narrows the result
        // to this class.
        return (ActivityProjectDataStatisticBinding)bind(component, view, R.layout.activity_project_data_statistic);
    }
}
