/*
 * Gives typed access to the four id-bearing views of the cooperation-organization layout: three
 * DoubleLineEditView fields and a MenuBar. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activitiy_cooperation_org, and every bind overload
 * ends in ViewDataBinding.bind with the same id. The library then builds the concrete binding,
 * whose constructor fills these fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.DoubleLineEditView;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activitiy_cooperation_org that carry an id, each set once in the constructor.
 */
public abstract class ActivitiyCooperationOrgBinding extends ViewDataBinding {
    @NonNull
    public final DoubleLineEditView dletCooperationOrgConstruction;
    @NonNull
    public final DoubleLineEditView dletCooperationOrgDesign;
    @NonNull
    public final DoubleLineEditView dletCooperationOrgOwner;
    @NonNull
    public final MenuBar layoutMenu;
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields; the concrete
     * subclass passes 0.
     */
    protected ActivitiyCooperationOrgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DoubleLineEditView dletCooperationOrgConstruction
        , DoubleLineEditView dletCooperationOrgDesign
        , DoubleLineEditView dletCooperationOrgOwner
        , MenuBar layoutMenu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dletCooperationOrgConstruction = dletCooperationOrgConstruction;
        this.dletCooperationOrgDesign = dletCooperationOrgDesign;
        this.dletCooperationOrgOwner = dletCooperationOrgOwner;
        this.layoutMenu = layoutMenu;
    }
    /**
     * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivitiyCooperationOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets a caller pass its own binding component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static ActivitiyCooperationOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitiyCooperationOrgBinding>inflateInternal(inflater, R.layout.activitiy_cooperation_org, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ActivitiyCooperationOrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitiyCooperationOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the caller must add the returned root view itself.
        return ViewDataBinding.<ActivitiyCooperationOrgBinding>inflateInternal(inflater, R.layout.activitiy_cooperation_org, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ActivitiyCooperationOrgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitiyCooperationOrgBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activitiy_cooperation_org layout.
        return (ActivitiyCooperationOrgBinding)bind(component, view, R.layout.activitiy_cooperation_org);
    }
}
