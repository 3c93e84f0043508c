/*
 * Exposes the menu bar, lazy view pager and sliding tab strip of the examine layout as final
 * fields, and supplies static inflate and bind factories for R.layout.activity_examine. The
 * factories without a component argument use DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads cast whatever inflateInternal or bind returns to this
 * type.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.viewpagerFragment.PagerSlidingTabStrip;
import com.nordatec.shoot.base.viewpagerFragment.lazy.LazyViewPager;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityExamineBinding extends ViewDataBinding {

    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final LazyViewPager pager;
    @NonNull
    public final PagerSlidingTabStrip pagerTabstrip;

    /**
     * Stores the three views its subclass passes in. _localFieldCount goes to ViewDataBinding as
     * the number of observed objects.
     */
    protected ActivityExamineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MenuBar layoutMenu
        , LazyViewPager pager
        , PagerSlidingTabStrip pagerTabstrip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.pager = pager;
        this.pagerTabstrip = pagerTabstrip;
    }
    /**
     * With attachToRoot false, root only lends layout parameters and the returned view is not
     * added to it.
     */
    @NonNull
    public static ActivityExamineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExamineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityExamineBinding)inflateInternal(inflater, R.layout.activity_examine, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to the
     * hierarchy.
     */
    @NonNull
    public static ActivityExamineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExamineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityExamineBinding)inflateInternal(inflater, R.layout.activity_examine, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_examine and returns a binding for it without
     * inflating again.
     */
    public static ActivityExamineBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExamineBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityExamineBinding)bind(component, view, R.layout.activity_examine);
    }
}
