/*
 * Holds typed references to the views of activity_project_info_setting: three DoubleLineEditView
 * inputs, a RoundedImageView, a menu bar and two TwoSideTextView rows. Callers create it with the
 * static inflate or bind factories. Each overload lacking a component supplies DataBindingUtil's
 * default component and forwards to the variant that calls ViewDataBinding with the
 * activity_project_info_setting resource id. The protected constructor receives the views already
 * located and stores them in final fields. Because the class is abstract, instances come from a
 * subclass.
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
import com.nordatec.shoot.views.DoubleLineEditView;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityProjectInfoSettingBinding extends ViewDataBinding {
  @NonNull
  public final DoubleLineEditView dletProjectInfoSettingAbbr;

  @NonNull
  public final DoubleLineEditView dletProjectInfoSettingContractName;

  @NonNull
  public final DoubleLineEditView dletProjectInfoSettingName;

  @NonNull
  public final RoundedImageView ivProjectInfoSettingCover;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final TwoSideTextView tstvProjectInfoSettingProjectAddress;

  @NonNull
  public final TwoSideTextView tstvProjectInfoSettingProjectType;

  /**
   * Parameters follow alphabetical field order. The three DoubleLineEditView arguments share a
   * type, as do the two TwoSideTextView arguments, so misordering them would compile yet bind the
   * wrong views.
   */
  protected ActivityProjectInfoSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DoubleLineEditView dletProjectInfoSettingAbbr,
      DoubleLineEditView dletProjectInfoSettingContractName,
      DoubleLineEditView dletProjectInfoSettingName, RoundedImageView ivProjectInfoSettingCover,
      MenuBar layoutMenu, TwoSideTextView tstvProjectInfoSettingProjectAddress,
      TwoSideTextView tstvProjectInfoSettingProjectType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dletProjectInfoSettingAbbr = dletProjectInfoSettingAbbr;
    this.dletProjectInfoSettingContractName = dletProjectInfoSettingContractName;
    this.dletProjectInfoSettingName = dletProjectInfoSettingName;
    this.ivProjectInfoSettingCover = ivProjectInfoSettingCover;
    this.layoutMenu = layoutMenu;
    this.tstvProjectInfoSettingProjectAddress = tstvProjectInfoSettingProjectAddress;
    this.tstvProjectInfoSettingProjectType = tstvProjectInfoSettingProjectType;
  }

  @NonNull
  public static ActivityProjectInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil.setDefaultComponent last installed, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding. attachToRoot decides
    // whether the tree is added to root or whether root only supplies layout parameters.
    return ViewDataBinding.<ActivityProjectInfoSettingBinding>inflateInternal(inflater, R.layout.activity_project_info_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityProjectInfoSettingBinding>inflateInternal(inflater, R.layout.activity_project_info_setting, null, false, component);
  }

  public static ActivityProjectInfoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectInfoSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks the binding up by this layout id, so view should be the root of an
    // activity_project_info_setting tree for the cast to hold.
    return (ActivityProjectInfoSettingBinding)bind(component, view, R.layout.activity_project_info_setting);
  }
}
