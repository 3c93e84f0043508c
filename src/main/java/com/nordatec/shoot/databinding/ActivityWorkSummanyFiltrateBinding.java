/*
 * Exposes the confirm button, menu bar and three text views of the work-summary filter layout as
 * final fields set once by a subclass constructor. It also provides static factories that inflate
 * R.layout.activity_work_summany_filtrate or bind an existing root of it. Each overload without a
 * component fetches DataBindingUtil's default component and calls the matching deprecated
 * overload. That overload does the work through inflateInternal or bind.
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
 * Views of R.layout.activity_work_summany_filtrate that carry an id, each set once in the constructor.
 */
public abstract class ActivityWorkSummanyFiltrateBinding extends ViewDataBinding {
    /**
     * The field names mirror the view ids in the layout; for example, btn_confirm becomes
     * btnConfirm, and each field is non-null once the binding is built.
     */
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvWorkArea;
    /**
     * The parameter order here sets the order the subclass must use: button, menu bar, end time,
     * start time, then work area, which differs from the order the views appear in the layout.
     */
    protected ActivityWorkSummanyFiltrateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , MenuBar layoutMenu
        , TextView tvEndTime
        , TextView tvStartTime
        , TextView tvWorkArea
    ) {
        // The base class keeps the root and component; _localFieldCount is the number of observed
        // fields, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.layoutMenu = layoutMenu;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvWorkArea = tvWorkArea;
    }
    @NonNull
    public static ActivityWorkSummanyFiltrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkSummanyFiltrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding, attaching the view to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityWorkSummanyFiltrateBinding>inflateInternal(inflater, R.layout.activity_work_summany_filtrate, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWorkSummanyFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkSummanyFiltrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the returned root has no parent, and the caller adds it
        // where needed.
        return ViewDataBinding.<ActivityWorkSummanyFiltrateBinding>inflateInternal(inflater, R.layout.activity_work_summany_filtrate, null, false, component);
    }
    @NonNull
    public static ActivityWorkSummanyFiltrateBinding bind(@NonNull View view) {
        // Routes through the default component so both bind overloads end in the same layout
        // check.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkSummanyFiltrateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_work_summany_filtrate layout.
        return (ActivityWorkSummanyFiltrateBinding)bind(component, view, R.layout.activity_work_summany_filtrate);
    }
}
