/*
 * Gives typed access to eight views of the activity_company_setting layout: a MenuBar, a
 * FrameLayout, an ImageView, a TextView, two DoubleLineEditView instances and two TwoSideTextView
 * instances. The inflate overloads build the view tree and bind wraps one that already exists.
 * Either way ViewDataBinding produces the concrete subclass, which passes the located views to the
 * protected constructor. Overloads that take a component are deprecated in favour of those using
 * DataBindingUtil's default component.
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
import com.nordatec.shoot.views.DoubleLineEditView;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

public abstract class ActivityCompanySettingBinding extends ViewDataBinding {

  /**
   * Each field is final and set once by the constructor, so a binding always refers to the views
   * of the single tree it was created for.
   */
  @NonNull
  public final DoubleLineEditView dletCompanySettingCompanyName;

  @NonNull
  public final DoubleLineEditView dletCompanySettingManagerRange;

  @NonNull
  public final FrameLayout flCompanySettingUploadCoverContainer;

  @NonNull
  public final ImageView ivCompanySettingCover;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final TwoSideTextView tstvCompanySettingCertificationStatus;

  @NonNull
  public final TwoSideTextView tstvCompanySettingLocation;

  @NonNull
  public final TextView tvCompanySettingUploadTip;

  /**
   * Parameters arrive in the same order as the fields are declared. A subclass must pass each view
   * under its matching name: two pairs share a type, so a swap would still compile.
   */
  protected ActivityCompanySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoubleLineEditView dletCompanySettingCompanyName,
      DoubleLineEditView dletCompanySettingManagerRange,
      FrameLayout flCompanySettingUploadCoverContainer, ImageView ivCompanySettingCover,
      MenuBar layoutMenu, TwoSideTextView tstvCompanySettingCertificationStatus,
      TwoSideTextView tstvCompanySettingLocation, TextView tvCompanySettingUploadTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dletCompanySettingCompanyName = dletCompanySettingCompanyName;
    this.dletCompanySettingManagerRange = dletCompanySettingManagerRange;
    this.flCompanySettingUploadCoverContainer = flCompanySettingUploadCoverContainer;
    this.ivCompanySettingCover = ivCompanySettingCover;
    this.layoutMenu = layoutMenu;
    this.tstvCompanySettingCertificationStatus = tstvCompanySettingCertificationStatus;
    this.tstvCompanySettingLocation = tstvCompanySettingLocation;
    this.tvCompanySettingUploadTip = tvCompanySettingUploadTip;
  }

  @NonNull
  public static ActivityCompanySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is false, root serves
    // only as a source of layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCompanySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_company_setting and returns the binding created
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityCompanySettingBinding>inflateInternal(inflater, R.layout.activity_company_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCompanySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is detached and gets no container
    // layout parameters.
    return ViewDataBinding.<ActivityCompanySettingBinding>inflateInternal(inflater, R.layout.activity_company_setting, null, false, component);
  }

  public static ActivityCompanySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityCompanySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general result of ViewDataBinding.bind. view should be the root of this
    // layout.
    return (ActivityCompanySettingBinding)bind(component, view, R.layout.activity_company_setting);
  }
}
