/*
 * Exposes each named view of R.layout.activity_weekly_report_detail as a public final field, with
 * static factories that either inflate that layout or wrap an already inflated view. Each factory
 * funnels into the ViewDataBinding helpers inflateInternal or bind, which look up the concrete
 * subclass for the layout id and run its constructor. That constructor fills the fields through
 * the protected constructor here. The fields are set once and never reassigned, so callers can
 * hold them for the binding's lifetime.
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
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.SingleChoiceItemView;
import com.nordatec.shoot.views.SwitchItemView;
import com.nordatec.shoot.views.TextItemView;

public abstract class ActivityWeeklyReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView rvProblemsRectificationSituation;

  @NonNull
  public final SingleChoiceItemView scivKeyNodesAcceptance;

  @NonNull
  public final SwitchItemView switchBilling;

  @NonNull
  public final TextItemView tivConstructionSituation;

  @NonNull
  public final TextItemView tivDate;

  @NonNull
  public final TextItemView tivExternalUnits;

  @NonNull
  public final TextItemView tivKeyNodesAcceptance;

  @NonNull
  public final TextItemView tivRecorder;

  @NonNull
  public final TextItemView tivRectificationSituation;

  @NonNull
  public final TextItemView tivRiskSourceControl;

  @NonNull
  public final TextItemView tivSpecialEquipmentUsage;

  @NonNull
  public final TextItemView tivUnitProject;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields to track, and the concrete subclass passes 0.
   */
  protected ActivityWeeklyReportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, FrameLayout flButton, MenuBar layoutMenu,
      RecyclerView rvProblemsRectificationSituation, SingleChoiceItemView scivKeyNodesAcceptance,
      SwitchItemView switchBilling, TextItemView tivConstructionSituation, TextItemView tivDate,
      TextItemView tivExternalUnits, TextItemView tivKeyNodesAcceptance, TextItemView tivRecorder,
      TextItemView tivRectificationSituation, TextItemView tivRiskSourceControl,
      TextItemView tivSpecialEquipmentUsage, TextItemView tivUnitProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.flButton = flButton;
    this.layoutMenu = layoutMenu;
    this.rvProblemsRectificationSituation = rvProblemsRectificationSituation;
    this.scivKeyNodesAcceptance = scivKeyNodesAcceptance;
    this.switchBilling = switchBilling;
    this.tivConstructionSituation = tivConstructionSituation;
    this.tivDate = tivDate;
    this.tivExternalUnits = tivExternalUnits;
    this.tivKeyNodesAcceptance = tivKeyNodesAcceptance;
    this.tivRecorder = tivRecorder;
    this.tivRectificationSituation = tivRectificationSituation;
    this.tivRiskSourceControl = tivRiskSourceControl;
    this.tivSpecialEquipmentUsage = tivSpecialEquipmentUsage;
    this.tivUnitProject = tivUnitProject;
  }

  /**
   * Takes the component from DataBindingUtil.getDefaultComponent(), which is null unless one was
   * registered, and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityWeeklyReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @Deprecated
  @NonNull
  public static ActivityWeeklyReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeeklyReportDetailBinding>inflateInternal(inflater, R.layout.activity_weekly_report_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityWeeklyReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeeklyReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeeklyReportDetailBinding>inflateInternal(inflater, R.layout.activity_weekly_report_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_weekly_report_detail, using the default component.
   */
  public static ActivityWeeklyReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks the base class to bind the view under R.layout.activity_weekly_report_detail and casts
   * the result to this type.
   */
  @Deprecated
  public static ActivityWeeklyReportDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWeeklyReportDetailBinding)bind(component, view, R.layout.activity_weekly_report_detail);
  }
}
