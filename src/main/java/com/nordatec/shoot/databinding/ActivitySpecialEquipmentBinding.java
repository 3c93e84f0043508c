/*
 * Gives typed access to the twelve views of the activity_special_equipment layout: a MenuBar,
 * three EditItemView and four TextItemView rows, a RecyclerView, a RemarkItemView, a FrameLayout
 * and a Button. Each reference is a final, non-null field that the protected constructor assigns
 * once, after a concrete subclass has located the views. Instances come from the inflate
 * overloads, which inflate R.layout.activity_special_equipment, or from bind, which wraps a root
 * that is already inflated. The forms without a component argument delegate to the deprecated
 * forms, passing DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EditItemView;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.RemarkItemView;
import com.nordatec.shoot.views.TextItemView;

public abstract class ActivitySpecialEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditItemView eivMaintenancePersonnel;

  @NonNull
  public final EditItemView eivMaintenanceType;

  @NonNull
  public final EditItemView eivMaintenanceUnit;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RemarkItemView remarkView;

  @NonNull
  public final RecyclerView rvMaintenancePart;

  @NonNull
  public final TextItemView tivCertificatePeriod;

  @NonNull
  public final TextItemView tivEquipmentInfo;

  @NonNull
  public final TextItemView tivMaintenancePart;

  @NonNull
  public final TextItemView tivMaintenanceTime;

  /**
   * Parameters after _localFieldCount are in field-name order, and each is assigned to the field
   * of the same name. Views of one type, such as the three EditItemView rows, could be passed in
   * the wrong order with no compile error, which would store them under the wrong names.
   */
  protected ActivitySpecialEquipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, EditItemView eivMaintenancePersonnel,
      EditItemView eivMaintenanceType, EditItemView eivMaintenanceUnit, FrameLayout flBottom,
      MenuBar layoutMenu, RemarkItemView remarkView, RecyclerView rvMaintenancePart,
      TextItemView tivCertificatePeriod, TextItemView tivEquipmentInfo,
      TextItemView tivMaintenancePart, TextItemView tivMaintenanceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.eivMaintenancePersonnel = eivMaintenancePersonnel;
    this.eivMaintenanceType = eivMaintenanceType;
    this.eivMaintenanceUnit = eivMaintenanceUnit;
    this.flBottom = flBottom;
    this.layoutMenu = layoutMenu;
    this.remarkView = remarkView;
    this.rvMaintenancePart = rvMaintenancePart;
    this.tivCertificatePeriod = tivCertificatePeriod;
    this.tivEquipmentInfo = tivEquipmentInfo;
    this.tivMaintenancePart = tivMaintenancePart;
    this.tivMaintenanceTime = tivMaintenanceTime;
  }

  @NonNull
  public static ActivitySpecialEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the inflated tree is added to
    // root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpecialEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialEquipmentBinding>inflateInternal(inflater, R.layout.activity_special_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpecialEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ActivitySpecialEquipmentBinding>inflateInternal(inflater, R.layout.activity_special_equipment, null, false, component);
  }

  /**
   * The view must be the root of an activity_special_equipment layout, because every field is
   * found below it.
   */
  public static ActivitySpecialEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialEquipmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySpecialEquipmentBinding)bind(component, view, R.layout.activity_special_equipment);
  }
}
