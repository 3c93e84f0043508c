/*
 * Declares the typed view fields of the project address layout and the static ways to inflate or
 * bind it. The fields are a MenuBar, two TwoSideTextView fields (project type and province) and a
 * DoubleLineEditView for the location. Each inflate overload calls ViewDataBinding.inflateInternal
 * with R.layout.activity_project_addr. Each bind overload calls ViewDataBinding.bind with the same
 * id. Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). A
 * subclass passes the found views to the constructor, and the final fields are set once there.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public abstract class ActivityProjectAddrBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.nordatec.shoot.views.DoubleLineEditView dletProjectAddrLocation;
    @NonNull
    public final com.nordatec.shoot.views.MenuBar layoutMenu;
    @NonNull
    public final com.nordatec.shoot.views.TwoSideTextView tstvProjectAddrProjectType;
    @NonNull
    public final com.nordatec.shoot.views.TwoSideTextView tstvProjectAddrProvince;
    /**
     * Parameters come in alphabetical field order, not layout order, so a subclass must match each
     * view to the right position.
     */
    protected ActivityProjectAddrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nordatec.shoot.views.DoubleLineEditView dletProjectAddrLocation
        , com.nordatec.shoot.views.MenuBar layoutMenu
        , com.nordatec.shoot.views.TwoSideTextView tstvProjectAddrProjectType
        , com.nordatec.shoot.views.TwoSideTextView tstvProjectAddrProvince
        ) {
        // _localFieldCount is handed to ViewDataBinding, which sizes its observed-field table from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.dletProjectAddrLocation = dletProjectAddrLocation;
        this.layoutMenu = layoutMenu;
        this.tstvProjectAddrProjectType = tstvProjectAddrProjectType;
        this.tstvProjectAddrProvince = tstvProjectAddrProvince;
    }

    @NonNull
    public static ActivityProjectAddrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProjectAddrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added under root.
        return androidx.databinding.ViewDataBinding.<ActivityProjectAddrBinding>inflateInternal(inflater, R.layout.activity_project_addr, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProjectAddrBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and delegates to the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProjectAddrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must place the returned root.
        return androidx.databinding.ViewDataBinding.<ActivityProjectAddrBinding>inflateInternal(inflater, R.layout.activity_project_addr, null, false, component);
    }
    public static ActivityProjectAddrBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProjectAddrBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the result is cast to this class.
        return (ActivityProjectAddrBinding)bind(component, view, R.layout.activity_project_addr);
    }
}
