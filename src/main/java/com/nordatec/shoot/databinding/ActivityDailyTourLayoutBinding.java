/*
 * Holds typed references to the views of the daily tour screen so callers reach them as fields
 * instead of looking them up by id. Every field is public and final, and the protected constructor
 * sets each one once; only the concrete subclass calls that constructor. The static inflate
 * overloads build a new view tree and the bind overloads wrap one that already exists. All of them
 * end in ViewDataBinding, which picks the concrete class, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import com.nordatec.shoot.views.PhotoVideoView;
import com.nordatec.shoot.views.RemarkItemView;
import com.nordatec.shoot.views.SwitchItemView;
import com.nordatec.shoot.views.TextItemView;

public abstract class ActivityDailyTourLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditItemView eivConstructionPersonnelCount;

  @NonNull
  public final EditItemView eivConstructionStage;

  @NonNull
  public final EditItemView eivManagementStaffCount;

  @NonNull
  public final EditItemView eivTourPosition;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final PhotoVideoView photoVideoView;

  @NonNull
  public final RecyclerView recyclerQuestion;

  @NonNull
  public final RemarkItemView rivContentRecord;

  @NonNull
  public final SwitchItemView switchBilling;

  @NonNull
  public final SwitchItemView switchPushView;

  @NonNull
  public final TextItemView tivBilling;

  @NonNull
  public final TextItemView tivConstructionUnit;

  @NonNull
  public final TextItemView tivEquipment;

  @NonNull
  public final TextItemView tivProblem;

  @NonNull
  public final TextItemView tivPushUnit;

  @NonNull
  public final TextItemView tivTourClassification;

  @NonNull
  public final TextItemView tivTourTime;

  @NonNull
  public final TextItemView tivUnitProject;

  /**
   * Parameters run in alphabetical field order, not layout order, and the caller must keep that
   * order. Eight TextItemView arguments share a type, as do four EditItemView and two
   * SwitchItemView arguments, so swapping two of them still compiles but wires the wrong view to a
   * field.
   */
  protected ActivityDailyTourLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, EditItemView eivConstructionPersonnelCount, EditItemView eivConstructionStage,
      EditItemView eivManagementStaffCount, EditItemView eivTourPosition, FrameLayout flBottom,
      MenuBar layoutMenu, PhotoVideoView photoVideoView, RecyclerView recyclerQuestion,
      RemarkItemView rivContentRecord, SwitchItemView switchBilling, SwitchItemView switchPushView,
      TextItemView tivBilling, TextItemView tivConstructionUnit, TextItemView tivEquipment,
      TextItemView tivProblem, TextItemView tivPushUnit, TextItemView tivTourClassification,
      TextItemView tivTourTime, TextItemView tivUnitProject) {
    // The base constructor has to run before any final field is assigned; _localFieldCount tells
    // it how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.eivConstructionPersonnelCount = eivConstructionPersonnelCount;
    this.eivConstructionStage = eivConstructionStage;
    this.eivManagementStaffCount = eivManagementStaffCount;
    this.eivTourPosition = eivTourPosition;
    this.flBottom = flBottom;
    this.layoutMenu = layoutMenu;
    this.photoVideoView = photoVideoView;
    this.recyclerQuestion = recyclerQuestion;
    this.rivContentRecord = rivContentRecord;
    this.switchBilling = switchBilling;
    this.switchPushView = switchPushView;
    this.tivBilling = tivBilling;
    this.tivConstructionUnit = tivConstructionUnit;
    this.tivEquipment = tivEquipment;
    this.tivProblem = tivProblem;
    this.tivPushUnit = tivPushUnit;
    this.tivTourClassification = tivTourClassification;
    this.tivTourTime = tivTourTime;
    this.tivUnitProject = tivUnitProject;
  }

  @NonNull
  public static ActivityDailyTourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The view joins root only when attachToRoot is true;
    // otherwise root just supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyTourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ActivityDailyTourLayoutBinding>inflateInternal(inflater, R.layout.activity_daily_tour_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyTourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyTourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityDailyTourLayoutBinding>inflateInternal(inflater, R.layout.activity_daily_tour_layout, null, false, component);
  }

  @NonNull
  public static ActivityDailyTourLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyTourLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast; the layout id tells it which
    // binding class to build for view.
    return (ActivityDailyTourLayoutBinding)bind(component, view, R.layout.activity_daily_tour_layout);
  }
}
