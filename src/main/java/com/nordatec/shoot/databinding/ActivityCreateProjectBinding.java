/*
 * Holds typed references to the views of the activity_create_project layout, reached through
 * static inflate and bind methods that delegate to ViewDataBinding. The base class inflates or
 * wraps the tree and returns the concrete subclass. That subclass's constructor fills every final
 * field once, so each field refers to a view of one inflated tree for the binding's whole life.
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

public abstract class ActivityCreateProjectBinding extends ViewDataBinding {
  @NonNull
  public final DoubleLineEditView dletCreateProjectContractName;

  @NonNull
  public final DoubleLineEditView dletCreateProjectProjectName;

  @NonNull
  public final FrameLayout flCreateProjectUploadCoverContainer;

  @NonNull
  public final ImageView ivCreateProjectCover;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final TextView tvBtnCreateProjectCreate;

  @NonNull
  public final TextView tvCreateProjectUploadTip;

  @NonNull
  public final TextView tvItemTwoSideDesc;

  @NonNull
  public final TextView tvItemTwoSideValue;

  /**
   * Arguments are positional, so the two DoubleLineEditView parameters must match the slots the
   * subclass chooses for each. Contract name comes first and project name second. Swapping them
   * would compile but expose the wrong views.
   */
  protected ActivityCreateProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoubleLineEditView dletCreateProjectContractName,
      DoubleLineEditView dletCreateProjectProjectName,
      FrameLayout flCreateProjectUploadCoverContainer, ImageView ivCreateProjectCover,
      MenuBar layoutMenu, TextView tvBtnCreateProjectCreate, TextView tvCreateProjectUploadTip,
      TextView tvItemTwoSideDesc, TextView tvItemTwoSideValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dletCreateProjectContractName = dletCreateProjectContractName;
    this.dletCreateProjectProjectName = dletCreateProjectProjectName;
    this.flCreateProjectUploadCoverContainer = flCreateProjectUploadCoverContainer;
    this.ivCreateProjectCover = ivCreateProjectCover;
    this.layoutMenu = layoutMenu;
    this.tvBtnCreateProjectCreate = tvBtnCreateProjectCreate;
    this.tvCreateProjectUploadTip = tvCreateProjectUploadTip;
    this.tvItemTwoSideDesc = tvItemTwoSideDesc;
    this.tvItemTwoSideValue = tvItemTwoSideValue;
  }

  @NonNull
  public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered. With attachToRoot true,
    // root becomes the parent; with false, only its layout params are borrowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_create_project and returns the binding the base class built for
    // it.
    return ViewDataBinding.<ActivityCreateProjectBinding>inflateInternal(inflater, R.layout.activity_create_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout params.
    return ViewDataBinding.<ActivityCreateProjectBinding>inflateInternal(inflater, R.layout.activity_create_project, null, false, component);
  }

  public static ActivityCreateProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, and the cast relies on that view having come from
    // activity_create_project.
    return (ActivityCreateProjectBinding)bind(component, view, R.layout.activity_create_project);
  }
}
