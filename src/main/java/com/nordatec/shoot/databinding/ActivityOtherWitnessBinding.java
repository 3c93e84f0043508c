/*
 * Declares the 23 views of the activity_other_witness form and the static entry points that
 * produce a binding for it. The form holds a menu bar, six editable fields, eight text items, two
 * switches, two upload views, a remark view, and a confirm button in a frame. Every inflate
 * overload reaches inflateInternal with the activity_other_witness id, and the bind overloads wrap
 * an already inflated tree. The shorter overloads supply DataBindingUtil.getDefaultComponent()
 * and, without a parent, a null root with attachToRoot false. The fields are final and set once in
 * the constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EditItemView;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.RemarkItemView;
import com.nordatec.shoot.views.SwitchItemView;
import com.nordatec.shoot.views.TextItemView;
import com.nordatec.shoot.views.UpLoadFileView;

public abstract class ActivityOtherWitnessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  /**
   * eivContent through eivSampler are six separate EditItemView fields; each refers to its own
   * view in the layout.
   */
  @NonNull
  public final EditItemView eivContent;

  @NonNull
  public final EditItemView eivCount;

  @NonNull
  public final EditItemView eivDetectName;

  @NonNull
  public final EditItemView eivDetectUnit;

  @NonNull
  public final EditItemView eivPosition;

  @NonNull
  public final EditItemView eivSampler;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RemarkItemView remarkView;

  /**
   * switchPushView and switchView are two SwitchItemView fields; code must pick the right one by
   * name, as both share a type.
   */
  @NonNull
  public final SwitchItemView switchPushView;

  @NonNull
  public final SwitchItemView switchView;

  /**
   * testReport and uploadView are both UpLoadFileView fields, one for each upload area of the
   * form.
   */
  @NonNull
  public final UpLoadFileView testReport;

  @NonNull
  public final TextItemView tivConstructionUnit;

  @NonNull
  public final TextItemView tivCountUnit;

  @NonNull
  public final TextItemView tivDate;

  @NonNull
  public final TextItemView tivDetectionResult;

  @NonNull
  public final TextItemView tivDetectionStatus;

  @NonNull
  public final TextItemView tivEyewitness;

  @NonNull
  public final TextItemView tivPushUnit;

  @NonNull
  public final TextItemView tivRemindDate;

  @NonNull
  public final TextItemView tivUnitProject;

  @NonNull
  public final UpLoadFileView uploadView;

  /**
   * After the three base arguments come 23 views in field order. Arguments of the same type, such
   * as the eight TextItemView or six EditItemView ones, are matched only by position, so swapping
   * two still compiles but crosses the fields.
   */
  protected ActivityOtherWitnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, EditItemView eivContent, EditItemView eivCount, EditItemView eivDetectName,
      EditItemView eivDetectUnit, EditItemView eivPosition, EditItemView eivSampler,
      FrameLayout flButton, MenuBar layoutMenu, RemarkItemView remarkView,
      SwitchItemView switchPushView, SwitchItemView switchView, UpLoadFileView testReport,
      TextItemView tivConstructionUnit, TextItemView tivCountUnit, TextItemView tivDate,
      TextItemView tivDetectionResult, TextItemView tivDetectionStatus,
      TextItemView tivEyewitness, TextItemView tivPushUnit, TextItemView tivRemindDate,
      TextItemView tivUnitProject, UpLoadFileView uploadView) {
    // _localFieldCount goes to the base class, which uses it to size its observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.eivContent = eivContent;
    this.eivCount = eivCount;
    this.eivDetectName = eivDetectName;
    this.eivDetectUnit = eivDetectUnit;
    this.eivPosition = eivPosition;
    this.eivSampler = eivSampler;
    this.flButton = flButton;
    this.layoutMenu = layoutMenu;
    this.remarkView = remarkView;
    this.switchPushView = switchPushView;
    this.switchView = switchView;
    this.testReport = testReport;
    this.tivConstructionUnit = tivConstructionUnit;
    this.tivCountUnit = tivCountUnit;
    this.tivDate = tivDate;
    this.tivDetectionResult = tivDetectionResult;
    this.tivDetectionStatus = tivDetectionStatus;
    this.tivEyewitness = tivEyewitness;
    this.tivPushUnit = tivPushUnit;
    this.tivRemindDate = tivRemindDate;
    this.tivUnitProject = tivUnitProject;
    this.uploadView = uploadView;
  }

  @NonNull
  public static ActivityOtherWitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherWitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityOtherWitnessBinding>inflateInternal(inflater, R.layout.activity_other_witness, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherWitnessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent on this path, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherWitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false; the caller places binding.getRoot() itself.
    return ViewDataBinding.<ActivityOtherWitnessBinding>inflateInternal(inflater, R.layout.activity_other_witness, null, false, component);
  }

  public static ActivityOtherWitnessBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherWitnessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_other_witness instead of inflating one; the
    // layout id selects the binding class the library builds.
    return (ActivityOtherWitnessBinding)bind(component, view, R.layout.activity_other_witness);
  }
}
