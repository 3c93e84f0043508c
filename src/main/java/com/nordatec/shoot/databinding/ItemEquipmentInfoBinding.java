/*
 * Abstract binding for the item_equipment_info layout that exposes its header row, edit fields and
 * text rows, and holds one bindable EquipmentInfoBean whose values fill them. Callers inflate or
 * bind through the static methods, all of which go through inflateInternal or bind with
 * R.layout.item_equipment_info, and then pass the bean to setData. The concrete subclass records
 * the bean, watches it for property changes and schedules the view refresh. getData returns
 * whatever was last set, or null before any call.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.EquipmentInfoBean;
import com.nordatec.shoot.views.EditItemView;
import com.nordatec.shoot.views.TextItemView;

public abstract class ItemEquipmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditItemView eivCount;

  @NonNull
  public final EditItemView eivDeviceId;

  @NonNull
  public final EditItemView eivManufacturer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextItemView tivCountUnit;

  @NonNull
  public final TextItemView tivDate;

  @NonNull
  public final TextItemView tivEquipmentModel;

  @NonNull
  public final TextItemView tivEquipmentName;

  @NonNull
  public final TextView tvName;

  /**
   * This is the bean the layout displays. The shown subclass assigns it in setData after
   * registering it for change callbacks.
   */
  @Bindable
  protected EquipmentInfoBean mData;

  /**
   * Receives the views in alphabetical order of field name, each already located by the subclass.
   * The local field count goes to ViewDataBinding; the shown subclass passes 1, for the observed
   * bean.
   */
  protected ItemEquipmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditItemView eivCount, EditItemView eivDeviceId, EditItemView eivManufacturer,
      FrameLayout flContainer, ImageView ivDelete, ImageView ivIcon, LinearLayout llContainer,
      TextItemView tivCountUnit, TextItemView tivDate, TextItemView tivEquipmentModel,
      TextItemView tivEquipmentName, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eivCount = eivCount;
    this.eivDeviceId = eivDeviceId;
    this.eivManufacturer = eivManufacturer;
    this.flContainer = flContainer;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tivCountUnit = tivCountUnit;
    this.tivDate = tivDate;
    this.tivEquipmentModel = tivEquipmentModel;
    this.tivEquipmentName = tivEquipmentName;
    this.tvName = tvName;
  }

  /**
   * In the shown subclass this records the bean, observes it and requests a rebind. Passing null
   * rebinds every bound view with null text.
   */
  public abstract void setData(@Nullable EquipmentInfoBean data);

  @Nullable
  public EquipmentInfoBean getData() {
    return mData;
  }

  @NonNull
  public static ItemEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEquipmentInfoBinding>inflateInternal(inflater, R.layout.item_equipment_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root that the caller adds to a parent.
    return ViewDataBinding.<ItemEquipmentInfoBinding>inflateInternal(inflater, R.layout.item_equipment_info, null, false, component);
  }

  public static ItemEquipmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEquipmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEquipmentInfoBinding)bind(component, view, R.layout.item_equipment_info);
  }
}
