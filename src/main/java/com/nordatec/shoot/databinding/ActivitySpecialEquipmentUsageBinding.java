/*
 * Gives typed access to the six views of activity_special_equipment_usage: a MenuBar, two
 * TextItemView rows, two RecyclerView lists and a Button. The fields are final, and the protected
 * constructor assigns them once with views a concrete subclass has found. Instances come from the
 * inflate overloads, which inflate R.layout.activity_special_equipment_usage, or from bind on an
 * already inflated root. The component-free forms pass DataBindingUtil.getDefaultComponent() to
 * the deprecated component forms.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TextItemView;

public abstract class ActivitySpecialEquipmentUsageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView rvNewArrivalEquipment;

  @NonNull
  public final RecyclerView rvUsingEquipment;

  @NonNull
  public final TextItemView tivNewArrivalEquipment;

  @NonNull
  public final TextItemView tivUsingEquipment;

  /**
   * Within each pair the parameters share a type, so swapping rvNewArrivalEquipment and
   * rvUsingEquipment, or the two TextItemView rows, would compile and store each view in the
   * other's field.
   */
  protected ActivitySpecialEquipmentUsageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, MenuBar layoutMenu,
      RecyclerView rvNewArrivalEquipment, RecyclerView rvUsingEquipment,
      TextItemView tivNewArrivalEquipment, TextItemView tivUsingEquipment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.layoutMenu = layoutMenu;
    this.rvNewArrivalEquipment = rvNewArrivalEquipment;
    this.rvUsingEquipment = rvUsingEquipment;
    this.tivNewArrivalEquipment = tivNewArrivalEquipment;
    this.tivUsingEquipment = tivUsingEquipment;
  }

  @NonNull
  public static ActivitySpecialEquipmentUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpecialEquipmentUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialEquipmentUsageBinding>inflateInternal(inflater, R.layout.activity_special_equipment_usage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialEquipmentUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpecialEquipmentUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ActivitySpecialEquipmentUsageBinding>inflateInternal(inflater, R.layout.activity_special_equipment_usage, null, false, component);
  }

  public static ActivitySpecialEquipmentUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialEquipmentUsageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_special_equipment_usage layout, because the layout
    // id given here decides which binding type is returned.
    return (ActivitySpecialEquipmentUsageBinding)bind(component, view, R.layout.activity_special_equipment_usage);
  }
}
