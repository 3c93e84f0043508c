/*
 * Exposes the eleven id-carrying views of activity_co_cert_detail_second as final public fields
 * set once in the protected constructor: a menu bar, six TwoSideTextView rows and four
 * UploadPicView views. Instances come by two routes: the inflate overloads inflate the layout, and
 * the bind overloads wrap a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which call ViewDataBinding. It
 * returns the concrete subclass, whose constructor casts the mapped views and hands them here.
 * Nothing is bound from data, so these views are reached only through these fields.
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
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;
import com.nordatec.shoot.views.UploadPicView;

/**
 * Views of R.layout.activity_co_cert_detail_second that carry an id, each set once in the constructor.
 */
public abstract class ActivityCoCertDetailSecondBinding extends ViewDataBinding {
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final TwoSideTextView tstvCompanyCertificationBusinessLicenceNumber;
    @NonNull
    public final TwoSideTextView tstvCompanyCertificationIdentity;
    @NonNull
    public final TwoSideTextView tstvCompanyCertificationManagerName;
    @NonNull
    public final TwoSideTextView tstvCompanyCertificationOrgCode;
    @NonNull
    public final TwoSideTextView tstvCompanyCertificationResult;
    @NonNull
    public final TwoSideTextView tstvCompanyCertificationTaxRegisterCode;
    @NonNull
    public final UploadPicView upCompanyCertificationBusinessLicence;
    @NonNull
    public final UploadPicView upCompanyCertificationIdentity;
    @NonNull
    public final UploadPicView upCompanyCertificationOrgLicence;
    @NonNull
    public final UploadPicView upCompanyCertificationTaxRegisterLicence;
    /**
     * Parameters follow field-name order, not slot order: for example,
     * tstvCompanyCertificationResult, mapped to slot 2, is the sixth view argument, and the four
     * UploadPicView views come last.
     */
    protected ActivityCoCertDetailSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MenuBar layoutMenu
        , TwoSideTextView tstvCompanyCertificationBusinessLicenceNumber
        , TwoSideTextView tstvCompanyCertificationIdentity
        , TwoSideTextView tstvCompanyCertificationManagerName
        , TwoSideTextView tstvCompanyCertificationOrgCode
        , TwoSideTextView tstvCompanyCertificationResult
        , TwoSideTextView tstvCompanyCertificationTaxRegisterCode
        , UploadPicView upCompanyCertificationBusinessLicence
        , UploadPicView upCompanyCertificationIdentity
        , UploadPicView upCompanyCertificationOrgLicence
        , UploadPicView upCompanyCertificationTaxRegisterLicence
    ) {
        // The base constructor takes the component, root and local field count, and the view
        // fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.tstvCompanyCertificationBusinessLicenceNumber = tstvCompanyCertificationBusinessLicenceNumber;
        this.tstvCompanyCertificationIdentity = tstvCompanyCertificationIdentity;
        this.tstvCompanyCertificationManagerName = tstvCompanyCertificationManagerName;
        this.tstvCompanyCertificationOrgCode = tstvCompanyCertificationOrgCode;
        this.tstvCompanyCertificationResult = tstvCompanyCertificationResult;
        this.tstvCompanyCertificationTaxRegisterCode = tstvCompanyCertificationTaxRegisterCode;
        this.upCompanyCertificationBusinessLicence = upCompanyCertificationBusinessLicence;
        this.upCompanyCertificationIdentity = upCompanyCertificationIdentity;
        this.upCompanyCertificationOrgLicence = upCompanyCertificationOrgLicence;
        this.upCompanyCertificationTaxRegisterLicence = upCompanyCertificationTaxRegisterLicence;
    }
    @NonNull
    public static ActivityCoCertDetailSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot false, root only provides layout
        // parameters and the caller adds the tree later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCoCertDetailSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal passes R.layout.activity_co_cert_detail_second to DataBindingUtil, which
        // inflates it and returns the binding for that layout.
        return ViewDataBinding.<ActivityCoCertDetailSecondBinding>inflateInternal(inflater, R.layout.activity_co_cert_detail_second, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCoCertDetailSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCoCertDetailSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the tree is detached and gets no parent layout parameters.
        return ViewDataBinding.<ActivityCoCertDetailSecondBinding>inflateInternal(inflater, R.layout.activity_co_cert_detail_second, null, false, component);
    }
    @NonNull
    public static ActivityCoCertDetailSecondBinding bind(@NonNull View view) {
        // Wraps views inflated elsewhere, for example by setContentView, without inflating them a
        // second time.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCoCertDetailSecondBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_co_cert_detail_second layout.
        return (ActivityCoCertDetailSecondBinding)bind(component, view, R.layout.activity_co_cert_detail_second);
    }
}
