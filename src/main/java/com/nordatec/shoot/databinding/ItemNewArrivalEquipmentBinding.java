/*
 * Keeps typed references to the views of the new-arrival-equipment list item and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in the library's inflateInternal or bind with R.layout.item_new_arrival_equipment.
 * The library maps that layout id to the concrete subclass, whose constructor fills these fields.
 * No bindable variable is declared, so callers write to the views directly through the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EditItemView;
import com.nordatec.shoot.views.SingleChoiceItemView;
import com.nordatec.shoot.views.TextItemView;

public abstract class ItemNewArrivalEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final EditItemView eivName;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SingleChoiceItemView scivFulfillProcedures;

  @NonNull
  public final SingleChoiceItemView scivInOutAcceptance;

  @NonNull
  public final TextItemView tivEntryTime;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the views already found by the subclass, in the order it passes them. _localFieldCount
   * tells the base class how many observable objects it may track.
   */
  protected ItemNewArrivalEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditItemView eivName, FrameLayout flContainer, ImageView ivDelete, ImageView ivIcon,
      LinearLayout llContainer, SingleChoiceItemView scivFulfillProcedures,
      SingleChoiceItemView scivInOutAcceptance, TextItemView tivEntryTime, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eivName = eivName;
    this.flContainer = flContainer;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.scivFulfillProcedures = scivFulfillProcedures;
    this.scivInOutAcceptance = scivInOutAcceptance;
    this.tivEntryTime = tivEntryTime;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemNewArrivalEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewArrivalEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters and the
    // new view is not yet its child.
    return ViewDataBinding.<ItemNewArrivalEquipmentBinding>inflateInternal(inflater, R.layout.item_new_arrival_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewArrivalEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewArrivalEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout_ attributes on the layout's root are not resolved
    // against any container.
    return ViewDataBinding.<ItemNewArrivalEquipmentBinding>inflateInternal(inflater, R.layout.item_new_arrival_equipment, null, false, component);
  }

  @NonNull
  public static ItemNewArrivalEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewArrivalEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view, decides which binding class is built, so the view
    // must be the root of this layout.
    return (ItemNewArrivalEquipmentBinding)bind(component, view, R.layout.item_new_arrival_equipment);
  }
}
