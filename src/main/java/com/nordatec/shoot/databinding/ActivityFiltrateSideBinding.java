/*
 * Holds the nine id-carrying views of the activity_filtrate_side layout, two of them EditText
 * fields, as public final fields, and offers the static factories that return a binding. The
 * inflate path builds the views from the layout resource through the library's inflateInternal;
 * the bind path wraps a tree that is already inflated. Overloads without a component argument hand
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass constructor sets each
 * field once, so callers read them straight after a factory returns.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_filtrate_side that carry an id, each set once in the constructor.
 */
public abstract class ActivityFiltrateSideBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etLocation;
    @NonNull
    public final EditText etNextSide;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvOrganization;
    @NonNull
    public final TextView tvProcess;
    @NonNull
    public final TextView tvProjectName;
    @NonNull
    public final TextView tvStartTime;
    /**
     * Parameters follow alphabetical field order; the two EditText and five TextView parameters
     * share types, so a swap in a subclass would compile and bind the wrong view.
     */
    protected ActivityFiltrateSideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , EditText etLocation
        , EditText etNextSide
        , MenuBar layoutMenu
        , TextView tvEndTime
        , TextView tvOrganization
        , TextView tvProcess
        , TextView tvProjectName
        , TextView tvStartTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etLocation = etLocation;
        this.etNextSide = etNextSide;
        this.layoutMenu = layoutMenu;
        this.tvEndTime = tvEndTime;
        this.tvOrganization = tvOrganization;
        this.tvProcess = tvProcess;
        this.tvProjectName = tvProjectName;
        this.tvStartTime = tvStartTime;
    }
    /**
     * With attachToRoot true the views are added to root; with false they stay detached, and a
     * non-null root only provides layout parameters.
     */
    @NonNull
    public static ActivityFiltrateSideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiltrateSideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFiltrateSideBinding>inflateInternal(inflater, R.layout.activity_filtrate_side, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFiltrateSideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Null root and attachToRoot false, so the returned tree has no parent.
     */
    @NonNull
    @Deprecated
    public static ActivityFiltrateSideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFiltrateSideBinding>inflateInternal(inflater, R.layout.activity_filtrate_side, null, false, component);
    }
    /**
     * Convenience form of the deprecated bind below, supplying the default binding component.
     */
    @NonNull
    public static ActivityFiltrateSideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The library picks the binding class from the layout id, and the result is cast to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityFiltrateSideBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_filtrate_side layout.
        return (ActivityFiltrateSideBinding)bind(component, view, R.layout.activity_filtrate_side);
    }
}
