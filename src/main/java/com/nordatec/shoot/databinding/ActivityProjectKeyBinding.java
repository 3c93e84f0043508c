/*
 * Provides the typed handle for the activity_project_key layout: a menu bar, the app-id row and
 * the reset-key button, each held as a final public view reference. Factory methods either inflate
 * the layout or bind an existing view through the data binding runtime. Each short overload fills
 * in DataBindingUtil's default component and delegates to the longer overload, which supplies the
 * layout resource id.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public abstract class ActivityProjectKeyBinding extends ViewDataBinding {
    public final com.nordatec.shoot.views.MenuBar layoutMenu;
    public final com.nordatec.shoot.views.TwoSideTextView tstvProjectKeyAppid;
    public final android.widget.TextView tvBtnProjectKeyResetKey;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views are
     * stored as given, with no null checks.
     */
    protected ActivityProjectKeyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nordatec.shoot.views.MenuBar layoutMenu
        , com.nordatec.shoot.views.TwoSideTextView tstvProjectKeyAppid
        , android.widget.TextView tvBtnProjectKeyResetKey
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.tstvProjectKeyAppid = tstvProjectKeyAppid;
        this.tvBtnProjectKeyResetKey = tvBtnProjectKeyResetKey;
    }
    public static ActivityProjectKeyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProjectKeyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityProjectKeyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_key, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root to
     * a container itself.
     */
    public static ActivityProjectKeyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProjectKeyBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ActivityProjectKeyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_key, null, false, component);
    }
    /**
     * The view must be the root of an activity_project_key layout, because the runtime's result is
     * cast to this type.
     */
    public static ActivityProjectKeyBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProjectKeyBinding bind(android.view.View view, Object component) {
        return (ActivityProjectKeyBinding)bind(component, view, R.layout.activity_project_key);
    }
}
