/*
 * Gives typed access to the risk source control layout by exposing its six identified views as
 * public final fields. Each static inflate and bind overload goes through ViewDataBinding, which
 * builds the layout's concrete binding and passes the views up through the protected constructor.
 * The overloads without a component parameter supply DataBindingUtil's default component and then
 * delegate.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.SingleChoiceItemView;

public abstract class ActivityRiskSourceControlBinding extends ViewDataBinding {
    public final Button btnSure;
    public final FrameLayout flBottom;
    public final MenuBar layoutMenu;
    public final RecyclerView recyclerView;
    public final SingleChoiceItemView scivRiskConfession;
    public final SingleChoiceItemView scivWeeklyTourTask;
    /**
     * The subclass passes in views that are already looked up and cast, in this parameter order.
     * The local field count goes on to ViewDataBinding, and the subclass passes zero because the
     * layout observes no fields.
     */
    protected ActivityRiskSourceControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSure, FrameLayout flBottom, MenuBar layoutMenu, RecyclerView recyclerView
        , SingleChoiceItemView scivRiskConfession, SingleChoiceItemView scivWeeklyTourTask
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.flBottom = flBottom;
        this.layoutMenu = layoutMenu;
        this.recyclerView = recyclerView;
        this.scivRiskConfession = scivRiskConfession;
        this.scivWeeklyTourTask = scivWeeklyTourTask;
    }

    /**
     * Uses the default binding component, so callers need no component of their own.
     */
    public static ActivityRiskSourceControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRiskSourceControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.activity_risk_source_control with root as the parent. When
        // attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return (ActivityRiskSourceControlBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_risk_source_control, root, attachToRoot, bindingComponent);
    }
    public static ActivityRiskSourceControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRiskSourceControlBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and no attach, the inflated root gets no parent layout parameters,
        // and the caller must add it to a hierarchy.
        return (ActivityRiskSourceControlBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_risk_source_control, null, false, bindingComponent);
    }
    public static ActivityRiskSourceControlBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRiskSourceControlBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ActivityRiskSourceControlBinding)bind(bindingComponent, view, R.layout.activity_risk_source_control);
    }
}
