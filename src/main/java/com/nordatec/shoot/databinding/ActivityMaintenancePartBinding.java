/*
 * Holds the four identified views of the maintenance part layout, a Button, an EditItemView, a
 * MenuBar and a PhotoVideoView, as final public fields set once by the constructor. The static
 * inflate overloads build a new tree from R.layout.activity_maintenance_part, and the bind
 * overloads wrap a tree that already exists. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which calls
 * into ViewDataBinding.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EditItemView;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.PhotoVideoView;

/**
 * Views of R.layout.activity_maintenance_part that carry an id, each set once in the constructor.
 */
public abstract class ActivityMaintenancePartBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSure;
    @NonNull
    public final EditItemView eivMaintenancePartName;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final PhotoVideoView photoVideoView;
    protected ActivityMaintenancePartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSure
        , EditItemView eivMaintenancePartName
        , MenuBar layoutMenu
        , PhotoVideoView photoVideoView
    ) {
        // The superclass must be set up before the view fields are assigned; the implementation in
        // this package passes 0 as the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.eivMaintenancePartName = eivMaintenancePartName;
        this.layoutMenu = layoutMenu;
        this.photoVideoView = photoVideoView;
    }
    @NonNull
    public static ActivityMaintenancePartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the tree to root, and false uses root
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMaintenancePartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMaintenancePartBinding>inflateInternal(inflater, R.layout.activity_maintenance_part, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMaintenancePartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMaintenancePartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give an unattached tree with no layout parameters from any
        // parent.
        return ViewDataBinding.<ActivityMaintenancePartBinding>inflateInternal(inflater, R.layout.activity_maintenance_part, null, false, component);
    }
    @NonNull
    public static ActivityMaintenancePartBinding bind(@NonNull View view) {
        // Callers that have no DataBindingComponent get the same result as the deprecated
        // overload, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMaintenancePartBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_maintenance_part layout.
        return (ActivityMaintenancePartBinding)bind(component, view, R.layout.activity_maintenance_part);
    }
}
