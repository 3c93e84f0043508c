/*
 * Holds the six id-carrying views of the activity_filtrate_receipts layout, including one
 * EditText, as public final fields and offers static ways to obtain the binding. inflate builds
 * the views from the layout resource through the library's inflateInternal; bind instead wraps an
 * existing tree. Overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which do the work. The fields
 * are set once by the subclass constructor and read directly afterwards.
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
 * Views of R.layout.activity_filtrate_receipts that carry an id, each set once in the constructor.
 */
public abstract class ActivityFiltrateReceiptsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etLocation;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final TextView tvAcceptContent;
    @NonNull
    public final TextView tvCreator;
    @NonNull
    public final TextView tvProjectName;
    /**
     * Each parameter is stored unchanged; the subclass's slot casts decide which view lands in
     * which field.
     */
    protected ActivityFiltrateReceiptsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , EditText etLocation
        , MenuBar layoutMenu
        , TextView tvAcceptContent
        , TextView tvCreator
        , TextView tvProjectName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etLocation = etLocation;
        this.layoutMenu = layoutMenu;
        this.tvAcceptContent = tvAcceptContent;
        this.tvCreator = tvCreator;
        this.tvProjectName = tvProjectName;
    }
    /**
     * With attachToRoot true the views are added to root; with false they stay detached, and a
     * non-null root is used only for layout parameters.
     */
    @NonNull
    public static ActivityFiltrateReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiltrateReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFiltrateReceiptsBinding>inflateInternal(inflater, R.layout.activity_filtrate_receipts, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFiltrateReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null root and attachToRoot false: the views come back unattached.
     */
    @NonNull
    @Deprecated
    public static ActivityFiltrateReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFiltrateReceiptsBinding>inflateInternal(inflater, R.layout.activity_filtrate_receipts, null, false, component);
    }
    /**
     * Convenience form of the deprecated bind below, supplying the default binding component.
     */
    @NonNull
    public static ActivityFiltrateReceiptsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiltrateReceiptsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_filtrate_receipts layout.
        return (ActivityFiltrateReceiptsBinding)bind(component, view, R.layout.activity_filtrate_receipts);
    }
}
