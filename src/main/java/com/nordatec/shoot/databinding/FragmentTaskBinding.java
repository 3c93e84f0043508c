/*
 * Gives typed access to the views of R.layout.fragment_task: a create-task button, an included
 * title-bar binding, a LazyViewPager and a PagerSlidingTabStrip, all assigned once in the
 * constructor. Callers get an instance through the static inflate or bind methods, which go
 * through the data binding runtime to build the concrete binding for this layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.viewpagerFragment.PagerSlidingTabStrip;
import com.nordatec.shoot.base.viewpagerFragment.lazy.LazyViewPager;

public abstract class FragmentTaskBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCreateTask;

    /**
     * A nested binding for the included title bar rather than a plain view, so the title bar's own
     * views are reached through it.
     */
    @NonNull
    public final LayoutTitleBarBinding lTitleBar;

    @NonNull
    public final LazyViewPager pager;

    @NonNull
    public final PagerSlidingTabStrip pagerTabstrip;

    /**
     * _localFieldCount sizes the base class's table of observed fields. Subclasses pass it along
     * with views already located in the inflated tree.
     */
    protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCreateTask, LayoutTitleBarBinding lTitleBar, LazyViewPager pager, PagerSlidingTabStrip pagerTabstrip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateTask = btnCreateTask;
        this.lTitleBar = lTitleBar;
        this.pager = pager;
        this.pagerTabstrip = pagerTabstrip;
    }

    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is unattached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
    }

    public static FragmentTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a tree inflated from fragment_task.
        return (FragmentTaskBinding) bind(component, view, R.layout.fragment_task);
    }
}
