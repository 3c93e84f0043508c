/*
 * Exposes the activity_project_progress layout as a typed object holding its menu bar, a content
 * RecyclerView, the progress row and the new-step button. Callers get an instance either by
 * inflating the layout or by binding a view that was already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, and
 * those supply the layout id to the runtime.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public abstract class ActivityProjectProgressBinding extends ViewDataBinding {
    public final com.nordatec.shoot.views.MenuBar layoutMenu;
    public final androidx.recyclerview.widget.RecyclerView rvContent;
    public final com.nordatec.shoot.views.TwoSideTextView tstvProjectProgressProgress;
    public final android.widget.TextView tvBtnProjectProgressNewStep;
    /**
     * Parameters are in alphabetical order of field name, and a subclass must pass its views in
     * that same order.
     */
    protected ActivityProjectProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nordatec.shoot.views.MenuBar layoutMenu
        , androidx.recyclerview.widget.RecyclerView rvContent
        , com.nordatec.shoot.views.TwoSideTextView tstvProjectProgressProgress
        , android.widget.TextView tvBtnProjectProgressNewStep
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.rvContent = rvContent;
        this.tstvProjectProgressProgress = tstvProjectProgressProgress;
        this.tvBtnProjectProgressNewStep = tvBtnProjectProgressNewStep;
    }
    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout parameters.
     */
    public static ActivityProjectProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProjectProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityProjectProgressBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_progress, root, attachToRoot, component);
    }
    public static ActivityProjectProgressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProjectProgressBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ActivityProjectProgressBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_progress, null, false, component);
    }
    public static ActivityProjectProgressBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed to the runtime's bind as a plain Object, together with this layout's
     * resource id.
     */
    @Deprecated
    public static ActivityProjectProgressBinding bind(android.view.View view, Object component) {
        return (ActivityProjectProgressBinding)bind(component, view, R.layout.activity_project_progress);
    }
}
