/*
 * Declares the typed handle to the create-company layout: two double-line edit views, the cover
 * image with its upload container and tip, a location row, the create button text and the menu
 * bar. The static inflate and bind factories either inflate R.layout.activity_create_company or
 * attach to an existing view. Each factory ends in a ViewDataBinding base method, and the views
 * reach the protected constructor, where each public final field is assigned once. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * overload that takes one.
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

/**
 * ActivityCreateCompanyBindingImpl extends this class and fills each field from its mapped view
 * array.
 */
public abstract class ActivityCreateCompanyBinding extends ViewDataBinding {
  @NonNull
  public final DoubleLineEditView dletCreateCompanyManagerRange;

  @NonNull
  public final DoubleLineEditView dletCreateCompanyName;

  @NonNull
  public final FrameLayout flCreateCompanyUploadCoverContainer;

  @NonNull
  public final ImageView ivCreateCompanyCover;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final TwoSideTextView tstvCreateCompanyLocation;

  @NonNull
  public final TextView tvBtnCreateCompanyCreate;

  @NonNull
  public final TextView tvCreateCompanyUploadTip;

  /**
   * Parameters are ordered alphabetically by field name, so dletCreateCompanyManagerRange comes
   * first even though it is slot 6 of the Impl's array.
   */
  protected ActivityCreateCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DoubleLineEditView dletCreateCompanyManagerRange,
      DoubleLineEditView dletCreateCompanyName, FrameLayout flCreateCompanyUploadCoverContainer,
      ImageView ivCreateCompanyCover, MenuBar layoutMenu,
      TwoSideTextView tstvCreateCompanyLocation, TextView tvBtnCreateCompanyCreate,
      TextView tvCreateCompanyUploadTip) {
    // _localFieldCount sizes the base class's tracking of observable fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dletCreateCompanyManagerRange = dletCreateCompanyManagerRange;
    this.dletCreateCompanyName = dletCreateCompanyName;
    this.flCreateCompanyUploadCoverContainer = flCreateCompanyUploadCoverContainer;
    this.ivCreateCompanyCover = ivCreateCompanyCover;
    this.layoutMenu = layoutMenu;
    this.tstvCreateCompanyLocation = tstvCreateCompanyLocation;
    this.tvBtnCreateCompanyCreate = tvBtnCreateCompanyCreate;
    this.tvCreateCompanyUploadTip = tvCreateCompanyUploadTip;
  }

  @NonNull
  public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives 4 parameters, while
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * only receives 3 parameters. This second method uses
   * {@link DataBindingUtil#getDefaultComponent} implicitly.
   * <p>
   * This method is deprecated. <br>
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding made for that layout id.
    return ViewDataBinding.<ActivityCreateCompanyBinding>inflateInternal(inflater, R.layout.activity_create_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method uses {@link DataBindingUtil#getDefaultComponent} implicitly.
   * <p>
   * This method is deprecated. <br>
   * Use {@link #inflate(LayoutInflater)} instead.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached for the caller to add.
    return ViewDataBinding.<ActivityCreateCompanyBinding>inflateInternal(inflater, R.layout.activity_create_company, null, false, component);
  }

  public static ActivityCreateCompanyBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. <br>
   * Use {@link #bind(View)} instead.
   *
   * @deprecated
   */
  @Deprecated
  public static ActivityCreateCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_create_company, because the base
    // bind resolves the binding by that layout id.
    return (ActivityCreateCompanyBinding)bind(component, view, R.layout.activity_create_company);
  }
}
