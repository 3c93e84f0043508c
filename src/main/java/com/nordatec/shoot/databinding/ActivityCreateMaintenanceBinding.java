/*
 * Holds typed references to the views of the activity_create_maintenance layout, so an activity
 * can reach them without findViewById lookups. Callers get an instance through the static inflate
 * or bind methods. These delegate to ViewDataBinding, which inflates or wraps the view tree and
 * returns the concrete subclass that fills in the fields. Every field is final and set once in the
 * constructor, so the references stay tied to one inflated tree for the binding's whole life.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MaintenancePhotoView;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.RemarkItemView;
import com.nordatec.shoot.views.SingleChoiceItemView;
import com.nordatec.shoot.views.ZoomBlueprintView;

public abstract class ActivityCreateMaintenanceBinding extends ViewDataBinding {
  /**
   * Each field below refers to a view with a matching id in the layout. The fields are final, so a
   * new view tree needs a new binding.
   */
  @NonNull
  public final ZoomBlueprintView blueprintView;

  @NonNull
  public final ConstraintLayout clMaintenance;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final LinearLayout llMaintenanceRecord;

  @NonNull
  public final MaintenancePhotoView maintenancePhoto;

  @NonNull
  public final RemarkItemView remarkView;

  @NonNull
  public final SingleChoiceItemView scivProblem;

  @NonNull
  public final TextView tvAddTip;

  @NonNull
  public final TextView tvMaintenanceCountRecord;

  @NonNull
  public final TextView tvPastRecord;

  @NonNull
  public final TextView tvPointCode;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Stores the views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields to track, and the subclass shown passes zero. Arguments are positional,
   * so they must arrive in this exact order.
   */
  protected ActivityCreateMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomBlueprintView blueprintView, ConstraintLayout clMaintenance, MenuBar layoutMenu,
      LinearLayout llMaintenanceRecord, MaintenancePhotoView maintenancePhoto,
      RemarkItemView remarkView, SingleChoiceItemView scivProblem, TextView tvAddTip,
      TextView tvMaintenanceCountRecord, TextView tvPastRecord, TextView tvPointCode,
      TextView tvPointName, TextView tvSubmit, TextView tvSure, View vLine, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueprintView = blueprintView;
    this.clMaintenance = clMaintenance;
    this.layoutMenu = layoutMenu;
    this.llMaintenanceRecord = llMaintenanceRecord;
    this.maintenancePhoto = maintenancePhoto;
    this.remarkView = remarkView;
    this.scivProblem = scivProblem;
    this.tvAddTip = tvAddTip;
    this.tvMaintenanceCountRecord = tvMaintenanceCountRecord;
    this.tvPastRecord = tvPastRecord;
    this.tvPointCode = tvPointCode;
    this.tvPointName = tvPointName;
    this.tvSubmit = tvSubmit;
    this.tvSure = tvSure;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @NonNull
  public static ActivityCreateMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which is null unless one was registered with
    // DataBindingUtil. root supplies layout params and, when attachToRoot is true, also becomes
    // the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_create_maintenance through the base class and returns the binding
    // created for it. The component is passed along for any binding adapters.
    return ViewDataBinding.<ActivityCreateMaintenanceBinding>inflateInternal(inflater, R.layout.activity_create_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // params until the caller adds it, for example with setContentView.
    return ViewDataBinding.<ActivityCreateMaintenanceBinding>inflateInternal(inflater, R.layout.activity_create_maintenance, null, false, component);
  }

  public static ActivityCreateMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated, and the cast assumes that view came from
    // activity_create_maintenance.
    return (ActivityCreateMaintenanceBinding)bind(component, view, R.layout.activity_create_maintenance);
  }
}
