/*
 * Holds typed references to the menu bar, a LazyViewPager and a PagerSlidingTabStrip from the
 * activity_checking_in layout, and offers static factories for the binding. Inflate overloads
 * without a component supply DataBindingUtil's default component and forward to the overloads that
 * take one. Those overloads inflate R.layout.activity_checking_in via
 * ViewDataBinding.inflateInternal. The bind overloads cast the binding for a root that has already
 * been inflated. A subclass resolves the three views and passes them to the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.viewpagerFragment.PagerSlidingTabStrip;
import com.nordatec.shoot.base.viewpagerFragment.lazy.LazyViewPager;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_checking_in that carry an id, each set once in the constructor.
 */
public abstract class ActivityCheckingInBinding extends ViewDataBinding {
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final LazyViewPager pager;
    @NonNull
    public final PagerSlidingTabStrip pagerTabstrip;
    /**
     * Stores the three views a subclass resolves; the fields are final, so they never change
     * afterwards.
     */
    protected ActivityCheckingInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MenuBar layoutMenu
        , LazyViewPager pager
        , PagerSlidingTabStrip pagerTabstrip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.pager = pager;
        this.pagerTabstrip = pagerTabstrip;
    }
    @NonNull
    public static ActivityCheckingInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckingInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the tree joins root or whether root only lends layout
        // parameters.
        return ViewDataBinding.<ActivityCheckingInBinding>inflateInternal(inflater, R.layout.activity_checking_in, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCheckingInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckingInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is returned detached.
        return ViewDataBinding.<ActivityCheckingInBinding>inflateInternal(inflater, R.layout.activity_checking_in, null, false, component);
    }
    @NonNull
    public static ActivityCheckingInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckingInBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_checking_in layout.
        return (ActivityCheckingInBinding)bind(component, view, R.layout.activity_checking_in);
    }
}
