/*
 * Holds typed references to the activity_project_work_area layout's views: an empty-state tip
 * view, a menu bar, the work-area RecyclerView, and a delete bar made of a LinearLayout and a
 * TextView. The static inflate and bind methods pass the layout resource id and a binding
 * component to the data binding runtime. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public abstract class ActivityProjectWorkAreaBinding extends ViewDataBinding {
    public final com.nordatec.shoot.views.EmptyTipView lEmpty;
    public final com.nordatec.shoot.views.MenuBar layoutMenu;
    public final android.widget.LinearLayout llDelete;
    public final androidx.recyclerview.widget.RecyclerView rvWorkArea;
    public final android.widget.TextView tvDelete;
    /**
     * _root is the root view and goes to ViewDataBinding. The named views are stored directly,
     * with no checks.
     */
    protected ActivityProjectWorkAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nordatec.shoot.views.EmptyTipView lEmpty
        , com.nordatec.shoot.views.MenuBar layoutMenu
        , android.widget.LinearLayout llDelete
        , androidx.recyclerview.widget.RecyclerView rvWorkArea
        , android.widget.TextView tvDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lEmpty = lEmpty;
        this.layoutMenu = layoutMenu;
        this.llDelete = llDelete;
        this.rvWorkArea = rvWorkArea;
        this.tvDelete = tvDelete;
    }
    public static ActivityProjectWorkAreaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates under root, and attaches to it only when attachToRoot is true. The component is
     * passed to inflateInternal as a plain Object.
     */
    @Deprecated
    public static ActivityProjectWorkAreaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityProjectWorkAreaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_work_area, root, attachToRoot, component);
    }
    public static ActivityProjectWorkAreaBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null as the parent and false for attachToRoot, so the returned root has no parent
     * until the caller adds it.
     */
    @Deprecated
    public static ActivityProjectWorkAreaBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ActivityProjectWorkAreaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_work_area, null, false, component);
    }
    /**
     * Uses the default component. For the cast to hold, the view must have been inflated from
     * activity_project_work_area.
     */
    public static ActivityProjectWorkAreaBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProjectWorkAreaBinding bind(android.view.View view, Object component) {
        return (ActivityProjectWorkAreaBinding)bind(component, view, R.layout.activity_project_work_area);
    }
}
