/*
 * Gives an activity typed, final references to the id'd views of the
 * activity_maintenance_record_detail layout, in place of findViewById lookups. A caller gets an
 * instance through inflate, which builds the layout and wraps it, or through bind, which wraps a
 * tree already inflated from this layout. Both paths pass a fixed layout resource to
 * ViewDataBinding. The protected constructor is reached from a subclass that has located and cast
 * each view, and it only copies the arguments into the fields. The fields never change after
 * construction, so a view swapped into the hierarchy later is not seen here.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MaintenancePhotoView;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.ZoomBlueprintView;

public abstract class ActivityMaintenanceRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ZoomBlueprintView blueprintView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * guideline1 to guideline3 are ConstraintLayout guides: they draw nothing and exist only as
   * positions that other views in the layout constrain against.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final MaintenancePhotoView maintenancePhoto;

  /**
   * Nothing here sets an adapter or layout manager on rvPoint, so it shows no rows until the
   * caller supplies both.
   */
  @NonNull
  public final RecyclerView rvPoint;

  @NonNull
  public final Toolbar toolbar;

  /**
   * In the slot order of the implementing class, each of tvAll, tvQualified, tvProblem and
   * tvToBeMaintained sits directly before its matching vLine view, and the three guidelines sit
   * between those pairs.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBluetoothStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvMaintenancePersonnel;

  @NonNull
  public final TextView tvMaintenancePersonnelLabel;

  @NonNull
  public final TextView tvMaintenanceRecord;

  @NonNull
  public final TextView tvMaintenanceUnit;

  @NonNull
  public final TextView tvMaintenanceUnitLabel;

  @NonNull
  public final TextView tvPointCode;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvPointStatus;

  @NonNull
  public final TextView tvPointStatusLabel;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvQualified;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvToBeMaintained;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineAll;

  @NonNull
  public final View vLineProblem;

  @NonNull
  public final View vLineQualified;

  @NonNull
  public final View vLineToBeMaintained;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout, so a caller must
   * pass each view in exactly this position. Swapping two TextView arguments such as tvPointCode
   * and tvPointName still compiles but leaves each field pointing at the other's view.
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  protected ActivityMaintenanceRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ZoomBlueprintView blueprintView,
      ConstraintLayout clContent, CollapsingToolbarLayout collapsingToolbar, Guideline guideline1,
      Guideline guideline2, Guideline guideline3, ImageView ivMore, MenuBar layoutMenu,
      MaintenancePhotoView maintenancePhoto, RecyclerView rvPoint, Toolbar toolbar, TextView tvAll,
      TextView tvBluetoothStatus, TextView tvDate, TextView tvEmptyTip,
      TextView tvMaintenancePersonnel, TextView tvMaintenancePersonnelLabel,
      TextView tvMaintenanceRecord, TextView tvMaintenanceUnit, TextView tvMaintenanceUnitLabel,
      TextView tvPointCode, TextView tvPointName, TextView tvPointStatus,
      TextView tvPointStatusLabel, TextView tvProblem, TextView tvQualified, TextView tvRecord,
      TextView tvRemark, TextView tvToBeMaintained, View vLine, View vLineAll, View vLineProblem,
      View vLineQualified, View vLineToBeMaintained) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.blueprintView = blueprintView;
    this.clContent = clContent;
    this.collapsingToolbar = collapsingToolbar;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivMore = ivMore;
    this.layoutMenu = layoutMenu;
    this.maintenancePhoto = maintenancePhoto;
    this.rvPoint = rvPoint;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvDate = tvDate;
    this.tvEmptyTip = tvEmptyTip;
    this.tvMaintenancePersonnel = tvMaintenancePersonnel;
    this.tvMaintenancePersonnelLabel = tvMaintenancePersonnelLabel;
    this.tvMaintenanceRecord = tvMaintenanceRecord;
    this.tvMaintenanceUnit = tvMaintenanceUnit;
    this.tvMaintenanceUnitLabel = tvMaintenanceUnitLabel;
    this.tvPointCode = tvPointCode;
    this.tvPointName = tvPointName;
    this.tvPointStatus = tvPointStatus;
    this.tvPointStatusLabel = tvPointStatusLabel;
    this.tvProblem = tvProblem;
    this.tvQualified = tvQualified;
    this.tvRecord = tvRecord;
    this.tvRemark = tvRemark;
    this.tvToBeMaintained = tvToBeMaintained;
    this.vLine = vLine;
    this.vLineAll = vLineAll;
    this.vLineProblem = vLineProblem;
    this.vLineQualified = vLineQualified;
    this.vLineToBeMaintained = vLineToBeMaintained;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; a null root means no layout
   * parameters are generated for the top view.
   */
  @NonNull
  public static ActivityMaintenanceRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component the app registered, or null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaintenanceRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here and component is only passed on; inflateInternal inflates
    // the layout and builds the binding for it.
    return ViewDataBinding.<ActivityMaintenanceRecordDetailBinding>inflateInternal(inflater, R.layout.activity_maintenance_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintenanceRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null root and attachToRoot false, which suits
    // handing getRoot() to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaintenanceRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMaintenanceRecordDetailBinding>inflateInternal(inflater, R.layout.activity_maintenance_record_detail, null, false, component);
  }

  /**
   * view must be the top view of a tree inflated from activity_maintenance_record_detail; its
   * existing children are mapped and nothing is inflated.
   */
  public static ActivityMaintenanceRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintenanceRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding, so the cast narrows it to this type.
    return (ActivityMaintenanceRecordDetailBinding)bind(component, view, R.layout.activity_maintenance_record_detail);
  }
}
