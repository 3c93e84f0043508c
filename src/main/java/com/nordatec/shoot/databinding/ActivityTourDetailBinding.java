/*
 * Defines the view-reference type for the activity_tour_detail layout: each public final field
 * points at one view with an id in that layout, and the static methods create an instance. Both
 * inflate paths hand R.layout.activity_tour_detail to ViewDataBinding.inflateInternal, and both
 * bind paths hand it to the base bind, so the layout id ties this type to its views. Each
 * one-argument-short overload fills in DataBindingUtil.getDefaultComponent() and calls the
 * matching deprecated overload, which does the work. The fields are filled by
 * ActivityTourDetailBindingImpl, which casts the views it found into the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.ui.project.widget.SelectImageLayout;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.NoScroolRecyclerView;

public abstract class ActivityTourDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddQuestion;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etConstructionStage;

  @NonNull
  public final EditText etFacilityNum;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etManagerNum;

  @NonNull
  public final EditText etOperatorNum;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llSwitchSheet;

  @NonNull
  public final LinearLayout llTourTemplate;

  @NonNull
  public final NoScroolRecyclerView recyclerQuestion;

  @NonNull
  public final SwitchCompat scSwitch;

  @NonNull
  public final SelectImageLayout selectImageLayout;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvFacilityNum;

  @NonNull
  public final TextView tvFacilityUse;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvOrganizationNum;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectNum;

  @NonNull
  public final TextView tvTourEndTime;

  @NonNull
  public final TextView tvTourStartTime;

  @NonNull
  public final TextView tvTourType;

  /**
   * Arguments arrive in a fixed order that the subclass call must match exactly. Six EditText,
   * eleven TextView and five LinearLayout parameters share types, so a swapped argument still
   * compiles but wires a field to the wrong view.
   */
  protected ActivityTourDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAddQuestion, Button btnCommit, EditText etConstructionStage,
      EditText etFacilityNum, EditText etLocation, EditText etManagerNum, EditText etOperatorNum,
      EditText etRemark, MenuBar layoutMenu, LinearLayout llPhoto, LinearLayout llRemark,
      LinearLayout llSwitchSheet, LinearLayout llTourTemplate, NoScroolRecyclerView recyclerQuestion,
      SwitchCompat scSwitch, SelectImageLayout selectImageLayout, TextView tvCreateTime,
      TextView tvCreator, TextView tvFacilityNum, TextView tvFacilityUse, TextView tvOrganization,
      TextView tvOrganizationNum, TextView tvProjectName, TextView tvProjectNum,
      TextView tvTourEndTime, TextView tvTourStartTime, TextView tvTourType) {
    // _localFieldCount tells the base class how many observable fields to track; the only subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddQuestion = btnAddQuestion;
    this.btnCommit = btnCommit;
    this.etConstructionStage = etConstructionStage;
    this.etFacilityNum = etFacilityNum;
    this.etLocation = etLocation;
    this.etManagerNum = etManagerNum;
    this.etOperatorNum = etOperatorNum;
    this.etRemark = etRemark;
    this.layoutMenu = layoutMenu;
    this.llPhoto = llPhoto;
    this.llRemark = llRemark;
    this.llSwitchSheet = llSwitchSheet;
    this.llTourTemplate = llTourTemplate;
    this.recyclerQuestion = recyclerQuestion;
    this.scSwitch = scSwitch;
    this.selectImageLayout = selectImageLayout;
    this.tvCreateTime = tvCreateTime;
    this.tvCreator = tvCreator;
    this.tvFacilityNum = tvFacilityNum;
    this.tvFacilityUse = tvFacilityUse;
    this.tvOrganization = tvOrganization;
    this.tvOrganizationNum = tvOrganizationNum;
    this.tvProjectName = tvProjectName;
    this.tvProjectNum = tvProjectNum;
    this.tvTourEndTime = tvTourEndTime;
    this.tvTourStartTime = tvTourStartTime;
    this.tvTourType = tvTourType;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static ActivityTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an untyped Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: inflateInternal inflates R.layout.activity_tour_detail and
    // returns the binding for the new view tree, with the type argument fixing the return type.
    return ViewDataBinding.<ActivityTourDetailBinding>inflateInternal(inflater, R.layout.activity_tour_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned binding's root view is attached to nothing.
   */
  @NonNull
  public static ActivityTourDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an untyped Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the caller to attach binding.getRoot() itself,
    // for example as an activity's content view.
    return ViewDataBinding.<ActivityTourDetailBinding>inflateInternal(inflater, R.layout.activity_tour_detail, null, false, component);
  }

  /**
   * Wraps views that already exist instead of inflating new ones, using the default component.
   */
  @NonNull
  public static ActivityTourDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an untyped Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTourDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to build for view; the cast narrows the
    // ViewDataBinding it returns back to this type.
    return (ActivityTourDetailBinding)bind(component, view, R.layout.activity_tour_detail);
  }
}
