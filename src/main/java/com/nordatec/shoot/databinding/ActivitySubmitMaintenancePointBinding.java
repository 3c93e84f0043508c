/*
 * Provides final fields for the six views of the activity_submit_maintenance_point layout and the
 * ways to obtain them: inflating R.layout.activity_submit_maintenance_point, with or without a
 * parent, or binding to a tree already inflated from it. Each overload lacking a component
 * argument supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart, which calls into ViewDataBinding. The subclass then passes the resolved views to
 * the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TextItemView;

public abstract class ActivitySubmitMaintenancePointBinding extends ViewDataBinding {
  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextItemView tivMaintenancePersonnel;

  @NonNull
  public final TextItemView tivMaintenanceUnit;

  @NonNull
  public final TextView tvBackModify;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Arguments follow alphabetical field order; the two TextItemView and the two TextView
   * parameters share types, so swapping either pair compiles but puts views in the wrong fields.
   */
  protected ActivitySubmitMaintenancePointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MenuBar layoutMenu, RecyclerView rvDetail,
      TextItemView tivMaintenancePersonnel, TextItemView tivMaintenanceUnit, TextView tvBackModify,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.rvDetail = rvDetail;
    this.tivMaintenancePersonnel = tivMaintenancePersonnel;
    this.tivMaintenanceUnit = tivMaintenanceUnit;
    this.tvBackModify = tvBackModify;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivitySubmitMaintenancePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; when attachToParent is true and a parent is given, the inflated root is
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySubmitMaintenancePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySubmitMaintenancePointBinding>inflateInternal(inflater, R.layout.activity_submit_maintenance_point, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivitySubmitMaintenancePointBinding inflate(LayoutInflater inflater) {
    // Inflates detached, for a caller that adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySubmitMaintenancePointBinding inflate(LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySubmitMaintenancePointBinding>inflateInternal(inflater, R.layout.activity_submit_maintenance_point, null, false, bindingComponent);
  }

  /**
   * Uses an existing tree from this layout rather than inflating a new one.
   */
  public static ActivitySubmitMaintenancePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySubmitMaintenancePointBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The returned binding is the one the library registers for
    // R.layout.activity_submit_maintenance_point, cast to this type.
    return (ActivitySubmitMaintenancePointBinding)bind(bindingComponent, view, R.layout.activity_submit_maintenance_point);
  }
}
