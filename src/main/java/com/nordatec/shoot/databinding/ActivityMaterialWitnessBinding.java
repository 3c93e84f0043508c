/*
 * Declares the typed view holder for the activity_material_witness layout. It exposes twenty-six
 * public final view references, plus static factories that inflate that layout or wrap a view
 * already inflated from it. Inflation goes through ViewDataBinding.inflateInternal and wrapping
 * goes through ViewDataBinding.bind, both keyed by R.layout.activity_material_witness. The
 * resulting binding receives its views through the protected constructor. Each overload without a
 * component argument supplies DataBindingUtil's default component and delegates to the deprecated
 * overload that accepts one, so only two real code paths exist.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EditItemView;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.RemarkItemView;
import com.nordatec.shoot.views.SwitchItemView;
import com.nordatec.shoot.views.TextItemView;
import com.nordatec.shoot.views.UpLoadFileView;

/**
 * Left abstract; ActivityMaterialWitnessBindingImpl supplies invalidateAll, executeBindings and
 * the other ViewDataBinding hooks.
 */
public abstract class ActivityMaterialWitnessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditItemView eivPosition;

  @NonNull
  public final EditItemView eivSampleCount;

  @NonNull
  public final EditItemView eivSampleName;

  @NonNull
  public final EditItemView eivSampleNumber;

  @NonNull
  public final EditItemView eivSampler;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final NestedScrollView nvContent;

  @NonNull
  public final RemarkItemView remarkView;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final SwitchItemView switchPushView;

  @NonNull
  public final SwitchItemView switchView;

  /**
   * Holds an UpLoadFileView even though its name lacks the upload prefix. It is one of two fields
   * of that type, the other being uploadView, so the two are told apart only by name.
   */
  @NonNull
  public final UpLoadFileView testReport;

  @NonNull
  public final TextItemView tivConstructionUnit;

  @NonNull
  public final TextItemView tivDetectionResult;

  @NonNull
  public final TextItemView tivDetectionStatus;

  @NonNull
  public final TextItemView tivMaterialInfo;

  @NonNull
  public final TextItemView tivPushUnit;

  @NonNull
  public final TextItemView tivRemindDate;

  @NonNull
  public final TextItemView tivSampleCountUnit;

  @NonNull
  public final TextItemView tivSampleDate;

  @NonNull
  public final TextItemView tivSampleLocation;

  @NonNull
  public final TextItemView tivUnitProject;

  @NonNull
  public final TextItemView tivWitness;

  @NonNull
  public final UpLoadFileView uploadView;

  /**
   * Parameters are sorted by field name, not in the slot order the subclass uses. With five
   * EditItemView, eleven TextItemView, two SwitchItemView and two UpLoadFileView arguments, a
   * misplaced argument of the same type compiles but binds the wrong view.
   */
  protected ActivityMaterialWitnessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, EditItemView eivPosition, EditItemView eivSampleCount,
      EditItemView eivSampleName, EditItemView eivSampleNumber, EditItemView eivSampler,
      FrameLayout flButton, MenuBar layoutMenu, NestedScrollView nvContent,
      RemarkItemView remarkView, RecyclerView rvDetail, SwitchItemView switchPushView,
      SwitchItemView switchView, UpLoadFileView testReport, TextItemView tivConstructionUnit,
      TextItemView tivDetectionResult, TextItemView tivDetectionStatus, TextItemView tivMaterialInfo,
      TextItemView tivPushUnit, TextItemView tivRemindDate, TextItemView tivSampleCountUnit,
      TextItemView tivSampleDate, TextItemView tivSampleLocation, TextItemView tivUnitProject,
      TextItemView tivWitness, UpLoadFileView uploadView) {
    // _localFieldCount is the number of observable local fields the base class tracks; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.eivPosition = eivPosition;
    this.eivSampleCount = eivSampleCount;
    this.eivSampleName = eivSampleName;
    this.eivSampleNumber = eivSampleNumber;
    this.eivSampler = eivSampler;
    this.flButton = flButton;
    this.layoutMenu = layoutMenu;
    this.nvContent = nvContent;
    this.remarkView = remarkView;
    this.rvDetail = rvDetail;
    this.switchPushView = switchPushView;
    this.switchView = switchView;
    this.testReport = testReport;
    this.tivConstructionUnit = tivConstructionUnit;
    this.tivDetectionResult = tivDetectionResult;
    this.tivDetectionStatus = tivDetectionStatus;
    this.tivMaterialInfo = tivMaterialInfo;
    this.tivPushUnit = tivPushUnit;
    this.tivRemindDate = tivRemindDate;
    this.tivSampleCountUnit = tivSampleCountUnit;
    this.tivSampleDate = tivSampleDate;
    this.tivSampleLocation = tivSampleLocation;
    this.tivUnitProject = tivUnitProject;
    this.tivWitness = tivWitness;
    this.uploadView = uploadView;
  }

  /**
   * When attachToRoot is true, the new view is added to root. When it is false, root only provides
   * layout parameters, and a null root provides none.
   */
  @NonNull
  public static ActivityMaterialWitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The supplied component is handed unchanged to inflateInternal, and the result is typed as this
   * class.
   */
  @NonNull
  @Deprecated
  public static ActivityMaterialWitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialWitnessBinding>inflateInternal(inflater, R.layout.activity_material_witness, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is placed in a
   * container.
   */
  @NonNull
  public static ActivityMaterialWitnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialWitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Identical to the four-argument path with root null and attachToRoot false.
    return ViewDataBinding.<ActivityMaterialWitnessBinding>inflateInternal(inflater, R.layout.activity_material_witness, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating, so the view must come from
   * activity_material_witness.
   */
  @NonNull
  public static ActivityMaterialWitnessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialWitnessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind selects the binding by layout id and returns ViewDataBinding, so the result is
    // cast here.
    return (ActivityMaterialWitnessBinding)bind(component, view, R.layout.activity_material_witness);
  }
}
