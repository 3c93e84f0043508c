/*
 * Defines the view-reference type for the activity_tour_layout layout: each public final field
 * points at one view with an id there. The fields match those of ActivityTourDetailBinding, plus
 * two LinearLayout fields, llCreateTime and llCreator. Construction is protected, and the static
 * inflate and bind methods are the way in. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which hands
 * R.layout.activity_tour_layout to the base class. ActivityTourLayoutBindingImpl supplies every
 * view through the constructor.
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

public abstract class ActivityTourLayoutBinding extends ViewDataBinding {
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

  /**
   * llCreateTime and llCreator are the two fields this type has beyond ActivityTourDetailBinding;
   * they sit between layoutMenu and llPhoto in the constructor's parameter order.
   */
  @NonNull
  public final LinearLayout llCreateTime;

  @NonNull
  public final LinearLayout llCreator;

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
   * The subclass must pass views in exactly this order. Seven LinearLayout, six EditText and
   * eleven TextView parameters share types, so a misordered call compiles yet points fields at the
   * wrong views.
   */
  protected ActivityTourLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAddQuestion, Button btnCommit, EditText etConstructionStage,
      EditText etFacilityNum, EditText etLocation, EditText etManagerNum, EditText etOperatorNum,
      EditText etRemark, MenuBar layoutMenu, LinearLayout llCreateTime, LinearLayout llCreator,
      LinearLayout llPhoto, LinearLayout llRemark, LinearLayout llSwitchSheet,
      LinearLayout llTourTemplate, NoScroolRecyclerView recyclerQuestion, SwitchCompat scSwitch,
      SelectImageLayout selectImageLayout, TextView tvCreateTime, TextView tvCreator,
      TextView tvFacilityNum, TextView tvFacilityUse, TextView tvOrganization,
      TextView tvOrganizationNum, TextView tvProjectName, TextView tvProjectNum,
      TextView tvTourEndTime, TextView tvTourStartTime, TextView tvTourType) {
    // The count of observable fields for the base class to watch; ActivityTourLayoutBindingImpl
    // passes 0.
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
    this.llCreateTime = llCreateTime;
    this.llCreator = llCreator;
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
   * When attachToRoot is false, root only lends layout parameters and the inflated view stays
   * detached.
   */
  @NonNull
  public static ActivityTourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an untyped Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads meet here: inflateInternal inflates R.layout.activity_tour_layout and
    // returns its binding, typed by the explicit type argument.
    return ViewDataBinding.<ActivityTourLayoutBinding>inflateInternal(inflater, R.layout.activity_tour_layout, root, attachToRoot, component);
  }

  /**
   * With no parent at all, the caller must place binding.getRoot() somewhere, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityTourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an untyped Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent arguments, so nothing is attached.
    return ViewDataBinding.<ActivityTourLayoutBinding>inflateInternal(inflater, R.layout.activity_tour_layout, null, false, component);
  }

  /**
   * For views already inflated from this layout; uses the default component.
   */
  @NonNull
  public static ActivityTourLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an untyped Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTourLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type the library builds, and the cast returns it as this
    // type.
    return (ActivityTourLayoutBinding)bind(component, view, R.layout.activity_tour_layout);
  }
}
