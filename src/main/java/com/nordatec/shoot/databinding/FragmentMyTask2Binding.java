/*
 * Gives typed access to the views of the fragment_my_task_2 layout: a create-task button, an
 * included title bar binding, a lazy view pager and a sliding tab strip. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view that
 * is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.viewpagerFragment.lazy.LazyViewPager;

/**
 * Abstract, so the instance that inflate or bind returns belongs to a concrete subclass that
 * looked up these views.
 */
public abstract class FragmentMyTask2Binding extends ViewDataBinding {
    @NonNull
    public final Button btnCreateTask;

    @NonNull
    public final LayoutTitleBarBinding lTitleBar;

    @NonNull
    public final LazyViewPager pager;

    @NonNull
    public final SlidingTabLayout tabLayout;

    /**
     * The subclass calls this with views it has already resolved; _localFieldCount tells the base
     * class how many observed fields to track.
     */
    protected FragmentMyTask2Binding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCreateTask, LayoutTitleBarBinding lTitleBar, LazyViewPager pager, SlidingTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateTask = btnCreateTask;
        this.lTitleBar = lTitleBar;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static FragmentMyTask2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyTask2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyTask2Binding>inflateInternal(inflater, R.layout.fragment_my_task_2, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyTask2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyTask2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent, so its root gets no container layout params and
        // attaching it is left to the caller.
        return ViewDataBinding.<FragmentMyTask2Binding>inflateInternal(inflater, R.layout.fragment_my_task_2, null, false, component);
    }

    public static FragmentMyTask2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyTask2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build; the cast holds only if view
        // came from fragment_my_task_2.
        return (FragmentMyTask2Binding) bind(component, view, R.layout.fragment_my_task_2);
    }
}
