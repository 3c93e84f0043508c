/*
 * Gives typed access to the activity_special_equipment_info layout: a MenuBar and eleven
 * TextItemView rows, each held in a final, non-null field. The protected constructor assigns views
 * that a concrete subclass has already found. The static methods are the ways to get an instance:
 * inflate creates R.layout.activity_special_equipment_info, and bind wraps an existing root of it.
 * Forms that take a component are deprecated, and the other forms supply
 * DataBindingUtil.getDefaultComponent() to them.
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
import com.nordatec.shoot.views.TextItemView;

public abstract class ActivitySpecialEquipmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final TextItemView tivDetectionUnit;

  @NonNull
  public final TextItemView tivEquipmentInfo;

  @NonNull
  public final TextItemView tivEquipmentModel;

  @NonNull
  public final TextItemView tivEquipmentSelfNumber;

  @NonNull
  public final TextItemView tivInstallationDate;

  @NonNull
  public final TextItemView tivInstallationLocation;

  @NonNull
  public final TextItemView tivInstallationUnit;

  @NonNull
  public final TextItemView tivMaintenanceUnit;

  @NonNull
  public final TextItemView tivManufacturingUnit;

  @NonNull
  public final TextItemView tivPropertyRecordNumber;

  @NonNull
  public final TextItemView tivUseUnit;

  /**
   * All eleven rows share one type, so parameter order alone ties a view to its field. Passing
   * them out of the field-name order used here would compile and store views under the wrong
   * names.
   */
  protected ActivitySpecialEquipmentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MenuBar layoutMenu, TextItemView tivDetectionUnit,
      TextItemView tivEquipmentInfo, TextItemView tivEquipmentModel,
      TextItemView tivEquipmentSelfNumber, TextItemView tivInstallationDate,
      TextItemView tivInstallationLocation, TextItemView tivInstallationUnit,
      TextItemView tivMaintenanceUnit, TextItemView tivManufacturingUnit,
      TextItemView tivPropertyRecordNumber, TextItemView tivUseUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.tivDetectionUnit = tivDetectionUnit;
    this.tivEquipmentInfo = tivEquipmentInfo;
    this.tivEquipmentModel = tivEquipmentModel;
    this.tivEquipmentSelfNumber = tivEquipmentSelfNumber;
    this.tivInstallationDate = tivInstallationDate;
    this.tivInstallationLocation = tivInstallationLocation;
    this.tivInstallationUnit = tivInstallationUnit;
    this.tivMaintenanceUnit = tivMaintenanceUnit;
    this.tivManufacturingUnit = tivManufacturingUnit;
    this.tivPropertyRecordNumber = tivPropertyRecordNumber;
    this.tivUseUnit = tivUseUnit;
  }

  @NonNull
  public static ActivitySpecialEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root; otherwise root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpecialEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialEquipmentInfoBinding>inflateInternal(inflater, R.layout.activity_special_equipment_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpecialEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against a container, and
    // the view is left detached.
    return ViewDataBinding.<ActivitySpecialEquipmentInfoBinding>inflateInternal(inflater, R.layout.activity_special_equipment_info, null, false, component);
  }

  public static ActivitySpecialEquipmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialEquipmentInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_special_equipment_info layout, because the layout
    // id given here decides which binding type the result is cast from.
    return (ActivitySpecialEquipmentInfoBinding)bind(component, view, R.layout.activity_special_equipment_info);
  }
}
