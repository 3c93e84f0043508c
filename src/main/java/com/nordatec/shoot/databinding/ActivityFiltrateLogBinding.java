/*
 * Gives typed access to the four id-carrying views of the activity_filtrate_log layout, plus
 * static factories that create a binding either from the layout resource or from views already
 * inflated. The inflate overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which end in the library's
 * inflateInternal. The bind pair works the same way over an existing tree. The public final fields
 * are filled once by a subclass constructor and can be read as soon as a factory returns.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_filtrate_log that carry an id, each set once in the constructor.
 */
public abstract class ActivityFiltrateLogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    /**
     * Receives views the subclass has already located; the int tells the base class how many
     * observable fields to watch, and the subclass here passes zero.
     */
    protected ActivityFiltrateLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , MenuBar layoutMenu
        , TextView tvEndTime
        , TextView tvStartTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.layoutMenu = layoutMenu;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }
    /**
     * With attachToRoot true the views are added to root; with false, a non-null root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityFiltrateLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiltrateLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFiltrateLogBinding>inflateInternal(inflater, R.layout.activity_filtrate_log, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFiltrateLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes an explicit binding component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static ActivityFiltrateLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no root, the views come back detached and get no layout parameters from a parent.
        return ViewDataBinding.<ActivityFiltrateLogBinding>inflateInternal(inflater, R.layout.activity_filtrate_log, null, false, component);
    }
    @NonNull
    public static ActivityFiltrateLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiltrateLogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_filtrate_log layout.
        return (ActivityFiltrateLogBinding)bind(component, view, R.layout.activity_filtrate_log);
    }
}
