/*
 * Gives typed access to thirteen views of R.layout.activity_daily_report_detail through final
 * fields: item views for the report, a RecyclerView, a menu bar, a FrameLayout and a button.
 * Static factories create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind; the short forms supply DataBindingUtil.getDefaultComponent().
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
import com.nordatec.shoot.views.TextItemView;

public abstract class ActivityDailyReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditItemView eivRelatedInspections;

  @NonNull
  public final EditItemView eivSafeSituation;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final TextItemView tivConstructionSituation;

  @NonNull
  public final TextItemView tivDate;

  @NonNull
  public final TextItemView tivOther;

  @NonNull
  public final TextItemView tivRecorder;

  @NonNull
  public final TextItemView tivReportType;

  @NonNull
  public final TextItemView tivRiskControl;

  @NonNull
  public final TextItemView tivUnitProject;

  /**
   * Parameters come in the same alphabetical order as the fields, and each is stored unchanged. A
   * subclass must pass the views in exactly this order, since several share a type and the
   * compiler would not catch a swap.
   */
  protected ActivityDailyReportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, EditItemView eivRelatedInspections,
      EditItemView eivSafeSituation, FrameLayout flButton, MenuBar layoutMenu,
      RecyclerView rvOther, TextItemView tivConstructionSituation, TextItemView tivDate,
      TextItemView tivOther, TextItemView tivRecorder, TextItemView tivReportType,
      TextItemView tivRiskControl, TextItemView tivUnitProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.eivRelatedInspections = eivRelatedInspections;
    this.eivSafeSituation = eivSafeSituation;
    this.flButton = flButton;
    this.layoutMenu = layoutMenu;
    this.rvOther = rvOther;
    this.tivConstructionSituation = tivConstructionSituation;
    this.tivDate = tivDate;
    this.tivOther = tivOther;
    this.tivRecorder = tivRecorder;
    this.tivReportType = tivReportType;
    this.tivRiskControl = tivRiskControl;
    this.tivUnitProject = tivUnitProject;
  }

  /**
   * Inflates into an optional parent with the default component; with attachToRoot false the
   * parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityDailyReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyReportDetailBinding>inflateInternal(inflater, R.layout.activity_daily_report_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root view to a container.
   */
  @NonNull
  public static ActivityDailyReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyReportDetailBinding>inflateInternal(inflater, R.layout.activity_daily_report_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityDailyReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to ViewDataBinding.bind and casts the returned binding to this type.
   */
  @Deprecated
  public static ActivityDailyReportDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDailyReportDetailBinding)bind(component, view, R.layout.activity_daily_report_detail);
  }
}
