/*
 * Exposes the views of the repair screen layout as typed public fields, so callers reach them
 * without searching the view tree. An instance comes from one of the inflate overloads, which
 * build the view tree from R.layout.activity_repair, or from bind, which wraps a tree already
 * built from that layout. The overloads without a component argument pass DataBindingUtil's
 * default component and delegate to the deprecated variants. ActivityRepairBindingImpl finds each
 * view and hands all eleven to the constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.ui.project.widget.SelectImageLayout;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_repair that carry an id, each set once in the constructor.
 */
public abstract class ActivityRepairBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnPass;
    @NonNull
    public final Button btnRefuse;
    @NonNull
    public final EditText etDescription;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final SelectImageLayout selectImageLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRepairTime;
    @NonNull
    public final TextView tvStatus;
    /**
     * Takes the eleven views in the order the fields are declared. Callers must keep this order
     * exactly: three parameters are Buttons and three are TextViews, so a swapped pair would still
     * compile but would wire the wrong view to a field. _localFieldCount is the number of
     * observable fields the binding tracks, and ActivityRepairBindingImpl passes 0.
     */
    protected ActivityRepairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , Button btnPass
        , Button btnRefuse
        , EditText etDescription
        , ImageView ivCover
        , MenuBar layoutMenu
        , LinearLayout llBtn
        , SelectImageLayout selectImageLayout
        , TextView tvName
        , TextView tvRepairTime
        , TextView tvStatus
    ) {
        // The superclass must get the root and component before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnPass = btnPass;
        this.btnRefuse = btnRefuse;
        this.etDescription = etDescription;
        this.ivCover = ivCover;
        this.layoutMenu = layoutMenu;
        this.llBtn = llBtn;
        this.selectImageLayout = selectImageLayout;
        this.tvName = tvName;
        this.tvRepairTime = tvRepairTime;
        this.tvStatus = tvStatus;
    }
    @NonNull
    public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root. With
        // attachToRoot false, root only supplies layout parameters for the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_repair and returns the binding the data
        // binding mapper creates for that layout id, typed by the explicit type argument.
        return ViewDataBinding.<ActivityRepairBinding>inflateInternal(inflater, R.layout.activity_repair, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the new root view stays detached and the layout_ attributes on
        // its XML root are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the four-argument overload, with root fixed to null and attachToRoot fixed
        // to false.
        return ViewDataBinding.<ActivityRepairBinding>inflateInternal(inflater, R.layout.activity_repair, null, false, component);
    }
    @NonNull
    public static ActivityRepairBinding bind(@NonNull View view) {
        // Uses the default component, so any component configured through DataBindingUtil is
        // applied to the existing views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id picks the binding class, and the cast relies on the mapper returning an
     * ActivityRepairBinding for R.layout.activity_repair.
     */
    @NonNull
    @Deprecated
    public static ActivityRepairBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_repair layout.
        return (ActivityRepairBinding)bind(component, view, R.layout.activity_repair);
    }
}
