/*
 * Holds typed references to the menu bar and the sixteen TwoSideTextView rows of the
 * activity_project_detail layout, so activity code can fill each row directly. Instances come only
 * through the static inflate and bind factories. Each of these ends in ViewDataBinding's
 * inflateInternal or bind with the activity_project_detail resource id, and the overloads without
 * a component substitute DataBindingUtil's default component. The class is abstract, so a subclass
 * supplies the located views to the protected constructor in parameter order.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

public abstract class ActivityProjectDetailBinding extends ViewDataBinding {
  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final TwoSideTextView tstvProjectDetailCompanyName;

  @NonNull
  public final TwoSideTextView tstvProjectDetailConstructionOrg;

  @NonNull
  public final TwoSideTextView tstvProjectDetailContractName;

  @NonNull
  public final TwoSideTextView tstvProjectDetailDesignOrg;

  /**
   * FinishedDate, JoinDate and ProjectDoneDate are three separate rows with separate fields; keep
   * them apart when filling in dates.
   */
  @NonNull
  public final TwoSideTextView tstvProjectDetailFinishedDate;

  @NonNull
  public final TwoSideTextView tstvProjectDetailJoinDate;

  @NonNull
  public final TwoSideTextView tstvProjectDetailLogCreateTime;

  @NonNull
  public final TwoSideTextView tstvProjectDetailMember;

  @NonNull
  public final TwoSideTextView tstvProjectDetailOwnerOrg;

  @NonNull
  public final TwoSideTextView tstvProjectDetailProjectAbbr;

  @NonNull
  public final TwoSideTextView tstvProjectDetailProjectAddress;

  @NonNull
  public final TwoSideTextView tstvProjectDetailProjectDoneDate;

  @NonNull
  public final TwoSideTextView tstvProjectDetailProjectProgress;

  @NonNull
  public final TwoSideTextView tstvProjectDetailProjectStatus;

  @NonNull
  public final TwoSideTextView tstvProjectDetailProjectType;

  @NonNull
  public final TwoSideTextView tstvProjectDetailWorkArea;

  /**
   * Parameters are alphabetical by field name: layoutMenu first, then CompanyName through
   * WorkArea. All sixteen rows share the TwoSideTextView type, so a reordered argument list would
   * compile and silently swap rows.
   */
  protected ActivityProjectDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MenuBar layoutMenu, TwoSideTextView tstvProjectDetailCompanyName,
      TwoSideTextView tstvProjectDetailConstructionOrg,
      TwoSideTextView tstvProjectDetailContractName, TwoSideTextView tstvProjectDetailDesignOrg,
      TwoSideTextView tstvProjectDetailFinishedDate, TwoSideTextView tstvProjectDetailJoinDate,
      TwoSideTextView tstvProjectDetailLogCreateTime, TwoSideTextView tstvProjectDetailMember,
      TwoSideTextView tstvProjectDetailOwnerOrg, TwoSideTextView tstvProjectDetailProjectAbbr,
      TwoSideTextView tstvProjectDetailProjectAddress,
      TwoSideTextView tstvProjectDetailProjectDoneDate,
      TwoSideTextView tstvProjectDetailProjectProgress,
      TwoSideTextView tstvProjectDetailProjectStatus, TwoSideTextView tstvProjectDetailProjectType,
      TwoSideTextView tstvProjectDetailWorkArea) {
    // _localFieldCount tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.tstvProjectDetailCompanyName = tstvProjectDetailCompanyName;
    this.tstvProjectDetailConstructionOrg = tstvProjectDetailConstructionOrg;
    this.tstvProjectDetailContractName = tstvProjectDetailContractName;
    this.tstvProjectDetailDesignOrg = tstvProjectDetailDesignOrg;
    this.tstvProjectDetailFinishedDate = tstvProjectDetailFinishedDate;
    this.tstvProjectDetailJoinDate = tstvProjectDetailJoinDate;
    this.tstvProjectDetailLogCreateTime = tstvProjectDetailLogCreateTime;
    this.tstvProjectDetailMember = tstvProjectDetailMember;
    this.tstvProjectDetailOwnerOrg = tstvProjectDetailOwnerOrg;
    this.tstvProjectDetailProjectAbbr = tstvProjectDetailProjectAbbr;
    this.tstvProjectDetailProjectAddress = tstvProjectDetailProjectAddress;
    this.tstvProjectDetailProjectDoneDate = tstvProjectDetailProjectDoneDate;
    this.tstvProjectDetailProjectProgress = tstvProjectDetailProjectProgress;
    this.tstvProjectDetailProjectStatus = tstvProjectDetailProjectStatus;
    this.tstvProjectDetailProjectType = tstvProjectDetailProjectType;
    this.tstvProjectDetailWorkArea = tstvProjectDetailWorkArea;
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload: supplies the component installed by
    // DataBindingUtil.setDefaultComponent, or null if none was set, and forwards to the
    // four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_project_detail under root and returns the binding built
    // for it. attachToRoot decides whether the new tree is added to root, or whether root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityProjectDetailBinding>inflateInternal(inflater, R.layout.activity_project_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself, for example through setContentView.
    return ViewDataBinding.<ActivityProjectDetailBinding>inflateInternal(inflater, R.layout.activity_project_detail, null, false, component);
  }

  public static ActivityProjectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding from the layout id, so view should be the root of an
    // activity_project_detail tree for this cast to hold.
    return (ActivityProjectDetailBinding)bind(component, view, R.layout.activity_project_detail);
  }
}
