/*
 * Gives typed access to the activity_project_setting layout: a menu bar and seven TwoSideTextView
 * rows. The constructor stores each view reference that a subclass passes in. The static inflate
 * and bind methods go through the data binding runtime with this layout's resource id, using
 * DataBindingUtil's default component unless one is supplied.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public abstract class ActivityProjectSettingBinding extends ViewDataBinding {
    /**
     * Public final, so callers reach the views directly instead of looking them up by id. Each one
     * is set once, in the constructor.
     */
    public final com.nordatec.shoot.views.MenuBar layoutMenu;
    public final com.nordatec.shoot.views.TwoSideTextView tstvProjectSettingCooperationOrg;
    public final com.nordatec.shoot.views.TwoSideTextView tstvProjectSettingJoinCompany;
    public final com.nordatec.shoot.views.TwoSideTextView tstvProjectSettingLogCreateTime;
    public final com.nordatec.shoot.views.TwoSideTextView tstvProjectSettingProjectDate;
    public final com.nordatec.shoot.views.TwoSideTextView tstvProjectSettingProjectInfo;
    public final com.nordatec.shoot.views.TwoSideTextView tstvProjectSettingProjectProgress;
    public final com.nordatec.shoot.views.TwoSideTextView tstvProjectSettingProjectStatus;
    /**
     * Subclasses must pass views in this alphabetical field order. All seven rows share one type,
     * so a swapped pair still compiles and only shows up at run time as the wrong row being
     * updated.
     */
    protected ActivityProjectSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nordatec.shoot.views.MenuBar layoutMenu
        , com.nordatec.shoot.views.TwoSideTextView tstvProjectSettingCooperationOrg
        , com.nordatec.shoot.views.TwoSideTextView tstvProjectSettingJoinCompany
        , com.nordatec.shoot.views.TwoSideTextView tstvProjectSettingLogCreateTime
        , com.nordatec.shoot.views.TwoSideTextView tstvProjectSettingProjectDate
        , com.nordatec.shoot.views.TwoSideTextView tstvProjectSettingProjectInfo
        , com.nordatec.shoot.views.TwoSideTextView tstvProjectSettingProjectProgress
        , com.nordatec.shoot.views.TwoSideTextView tstvProjectSettingProjectStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.tstvProjectSettingCooperationOrg = tstvProjectSettingCooperationOrg;
        this.tstvProjectSettingJoinCompany = tstvProjectSettingJoinCompany;
        this.tstvProjectSettingLogCreateTime = tstvProjectSettingLogCreateTime;
        this.tstvProjectSettingProjectDate = tstvProjectSettingProjectDate;
        this.tstvProjectSettingProjectInfo = tstvProjectSettingProjectInfo;
        this.tstvProjectSettingProjectProgress = tstvProjectSettingProjectProgress;
        this.tstvProjectSettingProjectStatus = tstvProjectSettingProjectStatus;
    }
    /**
     * Delegates to the deprecated four-argument overload, which lets non-deprecated callers reach
     * inflateInternal with the default component.
     */
    public static ActivityProjectSettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProjectSettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityProjectSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_setting, root, attachToRoot, component);
    }
    /**
     * Behaves like inflate(inflater, null, false): the root comes back detached, and no parent
     * layout parameters are applied.
     */
    public static ActivityProjectSettingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProjectSettingBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ActivityProjectSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_setting, null, false, component);
    }
    public static ActivityProjectSettingBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Called by the one-argument bind. The cast assumes the runtime returns a binding for
     * activity_project_setting.
     */
    @Deprecated
    public static ActivityProjectSettingBinding bind(android.view.View view, Object component) {
        return (ActivityProjectSettingBinding)bind(component, view, R.layout.activity_project_setting);
    }
}
