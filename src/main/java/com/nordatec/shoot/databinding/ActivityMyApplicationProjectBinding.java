/*
 * Gives typed access to eleven views of activity_my_application_project: a cover ImageView, a menu
 * bar, six TwoSideTextView rows and three TextViews. Two of those TextViews are named as action
 * buttons and one as a status label. Static inflate overloads create the views from
 * R.layout.activity_my_application_project, and bind attaches to a tree already inflated from it.
 * The overloads without a component argument pass DataBindingUtil's default component. The
 * concrete subclass locates every view and hands it to the protected constructor, so each public
 * field is assigned exactly once and stays final.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

public abstract class ActivityMyApplicationProjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMyApplicationProjectCover;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final TwoSideTextView tstvMyApplicationProjectAppliance;

  @NonNull
  public final TwoSideTextView tstvMyApplicationProjectApplianceContacts;

  @NonNull
  public final TwoSideTextView tstvMyApplicationProjectCompanyName;

  @NonNull
  public final TwoSideTextView tstvMyApplicationProjectConstrOrg;

  @NonNull
  public final TwoSideTextView tstvMyApplicationProjectProjectAddr;

  @NonNull
  public final TwoSideTextView tstvMyApplicationProjectProjectType;

  @NonNull
  public final TextView tvBtnMyApplicationProjectApplyAction1;

  @NonNull
  public final TextView tvBtnMyApplicationProjectApplyAction2;

  @NonNull
  public final TextView tvMyApplicationProjectStatus;

  /**
   * Takes the eleven views in alphabetical order of the field names, not in layout order. Because
   * six of them share the TwoSideTextView type, swapping two of those arguments would still
   * compile but wire the fields to the wrong rows. The subclass must therefore keep each argument
   * lined up with its field.
   */
  protected ActivityMyApplicationProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMyApplicationProjectCover, MenuBar layoutMenu,
      TwoSideTextView tstvMyApplicationProjectAppliance,
      TwoSideTextView tstvMyApplicationProjectApplianceContacts,
      TwoSideTextView tstvMyApplicationProjectCompanyName,
      TwoSideTextView tstvMyApplicationProjectConstrOrg,
      TwoSideTextView tstvMyApplicationProjectProjectAddr,
      TwoSideTextView tstvMyApplicationProjectProjectType,
      TextView tvBtnMyApplicationProjectApplyAction1,
      TextView tvBtnMyApplicationProjectApplyAction2, TextView tvMyApplicationProjectStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyApplicationProjectCover = ivMyApplicationProjectCover;
    this.layoutMenu = layoutMenu;
    this.tstvMyApplicationProjectAppliance = tstvMyApplicationProjectAppliance;
    this.tstvMyApplicationProjectApplianceContacts = tstvMyApplicationProjectApplianceContacts;
    this.tstvMyApplicationProjectCompanyName = tstvMyApplicationProjectCompanyName;
    this.tstvMyApplicationProjectConstrOrg = tstvMyApplicationProjectConstrOrg;
    this.tstvMyApplicationProjectProjectAddr = tstvMyApplicationProjectProjectAddr;
    this.tstvMyApplicationProjectProjectType = tstvMyApplicationProjectProjectType;
    this.tvBtnMyApplicationProjectApplyAction1 = tvBtnMyApplicationProjectApplyAction1;
    this.tvBtnMyApplicationProjectApplyAction2 = tvBtnMyApplicationProjectApplyAction2;
    this.tvMyApplicationProjectStatus = tvMyApplicationProjectStatus;
  }

  @NonNull
  public static ActivityMyApplicationProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A non-null root supplies the inflated root's layout
    // parameters, and attachToRoot decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyApplicationProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this binding passes through this call, which inflates the layout id and
    // returns the binding for the new tree.
    return ViewDataBinding.<ActivityMyApplicationProjectBinding>inflateInternal(inflater, R.layout.activity_my_application_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyApplicationProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of the root view to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyApplicationProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_* attributes have nothing to resolve against until the
    // view is added to a container.
    return ViewDataBinding.<ActivityMyApplicationProjectBinding>inflateInternal(inflater, R.layout.activity_my_application_project, null, false, component);
  }

  public static ActivityMyApplicationProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyApplicationProjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from activity_my_application_project, since the binding is
    // resolved by that layout id.
    return (ActivityMyApplicationProjectBinding)bind(component, view, R.layout.activity_my_application_project);
  }
}
