/*
 * Declares the repository layout's six typed views, among them a LazyViewPager, a
 * PagerSlidingTabStrip and two plain Views, bar and line. Instances come from static inflate and
 * bind overloads. The short ones add DataBindingUtil's default component and call the deprecated
 * ones, which hand the fragment_repository layout id to inflateInternal or bind.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.base.viewpagerFragment.PagerSlidingTabStrip;
import com.nordatec.shoot.base.viewpagerFragment.lazy.LazyViewPager;

public abstract class FragmentRepositoryBinding extends ViewDataBinding {

    /**
     * bar and line are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View bar;
    @NonNull
    public final android.widget.FrameLayout flMenuContainer;
    @NonNull
    public final View line;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    @NonNull
    public final LazyViewPager pager;
    @NonNull
    public final PagerSlidingTabStrip pagerTabstrip;
    /**
     * Views are stored in parameter order, which the subclass matches by casting each mapped slot.
     */
    protected FragmentRepositoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bar, android.widget.FrameLayout flMenuContainer, View line,
        android.widget.LinearLayout llSearch, LazyViewPager pager,
        PagerSlidingTabStrip pagerTabstrip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.flMenuContainer = flMenuContainer;
        this.line = line;
        this.llSearch = llSearch;
        this.pager = pager;
        this.pagerTabstrip = pagerTabstrip;
    }
    @NonNull
    public static FragmentRepositoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; root and attachToRoot are passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRepositoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentRepositoryBinding>inflateInternal(inflater, com.nordatec.shoot.R.layout.fragment_repository, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRepositoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRepositoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns the root detached and with no parent layout parameters.
        return ViewDataBinding.<FragmentRepositoryBinding>inflateInternal(inflater, com.nordatec.shoot.R.layout.fragment_repository, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentRepositoryBinding bind(@NonNull View view) {
        // Binds an already inflated fragment_repository view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRepositoryBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id selects which binding class is built for view; the cast narrows the result
        // to this type.
        return (FragmentRepositoryBinding)bind(bindingComponent, view, com.nordatec.shoot.R.layout.fragment_repository);
    }
}
