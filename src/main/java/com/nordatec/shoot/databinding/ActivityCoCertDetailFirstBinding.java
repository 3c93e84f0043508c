/*
 * Gives typed access to seven views of the activity_co_cert_detail_first layout: a menu bar, four
 * TwoSideTextView fields and two UploadPicView fields. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout, and the bind overloads end in
 * ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and supplies them once through
 * the protected constructor, and the fields cannot be reassigned afterwards.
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

public abstract class ActivityCoCertDetailFirstBinding extends ViewDataBinding {
  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final TwoSideTextView tstvCompanyCertificationIdentity;

  @NonNull
  public final TwoSideTextView tstvCompanyCertificationManagerName;

  @NonNull
  public final TwoSideTextView tstvCompanyCertificationResult;

  @NonNull
  public final TwoSideTextView tstvCompanyCertificationUnionCode;

  @NonNull
  public final UploadPicView upCompanyCertificationBusinessLicence;

  @NonNull
  public final UploadPicView upCompanyCertificationIdentity;

  /**
   * The arguments are assigned by position. Four parameters share the TwoSideTextView type and two
   * share the UploadPicView type, so the compiler cannot catch swapped arguments, and a caller
   * must keep this exact order.
   */
  protected ActivityCoCertDetailFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MenuBar layoutMenu,
      TwoSideTextView tstvCompanyCertificationIdentity,
      TwoSideTextView tstvCompanyCertificationManagerName,
      TwoSideTextView tstvCompanyCertificationResult,
      TwoSideTextView tstvCompanyCertificationUnionCode,
      UploadPicView upCompanyCertificationBusinessLicence,
      UploadPicView upCompanyCertificationIdentity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.tstvCompanyCertificationIdentity = tstvCompanyCertificationIdentity;
    this.tstvCompanyCertificationManagerName = tstvCompanyCertificationManagerName;
    this.tstvCompanyCertificationResult = tstvCompanyCertificationResult;
    this.tstvCompanyCertificationUnionCode = tstvCompanyCertificationUnionCode;
    this.upCompanyCertificationBusinessLicence = upCompanyCertificationBusinessLicence;
    this.upCompanyCertificationIdentity = upCompanyCertificationIdentity;
  }

  @NonNull
  public static ActivityCoCertDetailFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoCertDetailFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The layout id is fixed to
    // activity_co_cert_detail_first.
    return ViewDataBinding.<ActivityCoCertDetailFirstBinding>inflateInternal(inflater, R.layout.activity_co_cert_detail_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoCertDetailFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoCertDetailFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so layout parameters on the root element
    // take effect only when the caller adds the view to a container.
    return ViewDataBinding.<ActivityCoCertDetailFirstBinding>inflateInternal(inflater, R.layout.activity_co_cert_detail_first, null, false, component);
  }

  public static ActivityCoCertDetailFirstBinding bind(@NonNull View view) {
    // Wraps an existing view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoCertDetailFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind returning the binding for this layout id.
    return (ActivityCoCertDetailFirstBinding)bind(component, view, R.layout.activity_co_cert_detail_first);
  }
}
