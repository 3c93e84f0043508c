/*
 * Declares the nine views of the activity_company_details layout that code reaches through the
 * binding, together with the static factories that produce a binding. These views are a cover
 * image, a certification status container and text, four TwoSideTextViews, a second TextView and
 * the menu bar. Each inflate or bind overload without a component adds DataBindingUtil's default
 * component and forwards to the deprecated overload, which passes
 * R.layout.activity_company_details to the superclass helpers. The fields are final and filled
 * only by the protected constructor, which ActivityCompanyDetailsBindingImpl calls with views cast
 * from its bindings array.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

/**
 * Views of R.layout.activity_company_details that carry an id, each set once in the constructor.
 */
public abstract class ActivityCompanyDetailsBinding extends ViewDataBinding {
    /**
     * Every field is marked NonNull, which relies on each id being present in the inflated layout.
     * Code that reads these fields gets the same view objects for the whole life of the binding.
     */
    @NonNull
    public final FrameLayout flCompanyDetailCertificationStatusContainer;
    @NonNull
    public final ImageView ivCompanyDetailCover;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final TwoSideTextView tstvCompanyDetailApproval;
    @NonNull
    public final TwoSideTextView tstvCompanyDetailLocation;
    @NonNull
    public final TwoSideTextView tstvCompanyDetailName;
    @NonNull
    public final TwoSideTextView tstvCompanyDetailProject;
    @NonNull
    public final TextView tvCompanyDetailCertificationStatus;
    @NonNull
    public final TextView tvCompanyDetailManageRange;
    /**
     * The parameters follow the alphabetical order of the field names, not the order of the views
     * in the layout. For example, the subclass must pass its slot 8, the approval TwoSideTextView,
     * fourth.
     */
    protected ActivityCompanyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flCompanyDetailCertificationStatusContainer
        , ImageView ivCompanyDetailCover
        , MenuBar layoutMenu
        , TwoSideTextView tstvCompanyDetailApproval
        , TwoSideTextView tstvCompanyDetailLocation
        , TwoSideTextView tstvCompanyDetailName
        , TwoSideTextView tstvCompanyDetailProject
        , TextView tvCompanyDetailCertificationStatus
        , TextView tvCompanyDetailManageRange
    ) {
        // _localFieldCount goes to the superclass, which sizes its table of observed fields from
        // it; ActivityCompanyDetailsBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.flCompanyDetailCertificationStatusContainer = flCompanyDetailCertificationStatusContainer;
        this.ivCompanyDetailCover = ivCompanyDetailCover;
        this.layoutMenu = layoutMenu;
        this.tstvCompanyDetailApproval = tstvCompanyDetailApproval;
        this.tstvCompanyDetailLocation = tstvCompanyDetailLocation;
        this.tstvCompanyDetailName = tstvCompanyDetailName;
        this.tstvCompanyDetailProject = tstvCompanyDetailProject;
        this.tvCompanyDetailCertificationStatus = tvCompanyDetailCertificationStatus;
        this.tvCompanyDetailManageRange = tvCompanyDetailManageRange;
    }
    @NonNull
    public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given component and returns the binding
        // that was created for it.
        return ViewDataBinding.<ActivityCompanyDetailsBinding>inflateInternal(inflater, R.layout.activity_company_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // This has the same effect as inflate(inflater, null, false) with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root's layout attributes are not resolved against a container
        // until the caller adds the view.
        return ViewDataBinding.<ActivityCompanyDetailsBinding>inflateInternal(inflater, R.layout.activity_company_details, null, false, component);
    }
    @NonNull
    public static ActivityCompanyDetailsBinding bind(@NonNull View view) {
        // This is for a view inflated elsewhere, such as through setContentView; the lookup uses
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCompanyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_company_details layout.
        return (ActivityCompanyDetailsBinding)bind(component, view, R.layout.activity_company_details);
    }
}
