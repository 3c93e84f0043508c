/*
 * Holds non-null references to the views of the activity_side_v2_layout2 form. These are the menu
 * bar, a site edit item, a next-item single choice, the text items for units, times, equipment,
 * progress and problems, and two switch items. The rest are the question list, photo and video
 * picker, remark item, and a bottom frame with a confirm button. Instances come only from the
 * static inflate and bind methods, which pass this layout's resource id to ViewDataBinding. A
 * subclass supplies every view once through the protected constructor, and the final fields keep
 * them for the binding's lifetime.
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
import com.nordatec.shoot.views.SingleChoiceItemView;
import com.nordatec.shoot.views.SwitchItemView;
import com.nordatec.shoot.views.TextItemView;

public abstract class ActivitySideV2Layout2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditItemView eivSideSite;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * This is a SingleChoiceItemView, although its name reads like a boolean accessor.
   */
  @NonNull
  public final SingleChoiceItemView isNextOne;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final PhotoVideoView photoVideoView;

  @NonNull
  public final RecyclerView recyclerQuestion;

  @NonNull
  public final RemarkItemView rivRemark;

  /**
   * This and switchPushView share the SwitchItemView type, so only their argument position tells
   * them apart when passed to the constructor.
   */
  @NonNull
  public final SwitchItemView switchBilling;

  @NonNull
  public final SwitchItemView switchPushView;

  @NonNull
  public final TextItemView tivConstructionSituation;

  @NonNull
  public final TextItemView tivConstructionUnit;

  @NonNull
  public final TextItemView tivEndTime;

  @NonNull
  public final TextItemView tivEquipment;

  @NonNull
  public final TextItemView tivNextOneName;

  @NonNull
  public final TextItemView tivProblem;

  @NonNull
  public final TextItemView tivSideProgress;

  @NonNull
  public final TextItemView tivStartTime;

  @NonNull
  public final TextItemView tivSupervisor;

  @NonNull
  public final TextItemView tivSupervisorSituation;

  @NonNull
  public final TextItemView tivUnitProject;

  /**
   * The view parameters are in alphabetical field order, with eleven TextItemViews and two
   * SwitchItemViews among them. Passing two of the same type in swapped order compiles but leaves
   * each field referring to the other view.
   */
  protected ActivitySideV2Layout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, EditItemView eivSideSite, FrameLayout flBottom, SingleChoiceItemView isNextOne,
      MenuBar layoutMenu, PhotoVideoView photoVideoView, RecyclerView recyclerQuestion,
      RemarkItemView rivRemark, SwitchItemView switchBilling, SwitchItemView switchPushView,
      TextItemView tivConstructionSituation, TextItemView tivConstructionUnit,
      TextItemView tivEndTime, TextItemView tivEquipment, TextItemView tivNextOneName,
      TextItemView tivProblem, TextItemView tivSideProgress, TextItemView tivStartTime,
      TextItemView tivSupervisor, TextItemView tivSupervisorSituation,
      TextItemView tivUnitProject) {
    // _localFieldCount sizes the base class's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.eivSideSite = eivSideSite;
    this.flBottom = flBottom;
    this.isNextOne = isNextOne;
    this.layoutMenu = layoutMenu;
    this.photoVideoView = photoVideoView;
    this.recyclerQuestion = recyclerQuestion;
    this.rivRemark = rivRemark;
    this.switchBilling = switchBilling;
    this.switchPushView = switchPushView;
    this.tivConstructionSituation = tivConstructionSituation;
    this.tivConstructionUnit = tivConstructionUnit;
    this.tivEndTime = tivEndTime;
    this.tivEquipment = tivEquipment;
    this.tivNextOneName = tivNextOneName;
    this.tivProblem = tivProblem;
    this.tivSideProgress = tivSideProgress;
    this.tivStartTime = tivStartTime;
    this.tivSupervisor = tivSupervisor;
    this.tivSupervisorSituation = tivSupervisorSituation;
    this.tivUnitProject = tivUnitProject;
  }

  @NonNull
  public static ActivitySideV2Layout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default DataBindingComponent, which is null unless one has been set
    // for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySideV2Layout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_side_v2_layout2. With attachToRoot false, a non-null root
    // only provides layout parameters for the inflated root.
    return ViewDataBinding.<ActivitySideV2Layout2Binding>inflateInternal(inflater, R.layout.activity_side_v2_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySideV2Layout2Binding inflate(@NonNull LayoutInflater inflater) {
    // This chains to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySideV2Layout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is detached and has no container
    // layout parameters.
    return ViewDataBinding.<ActivitySideV2Layout2Binding>inflateInternal(inflater, R.layout.activity_side_v2_layout2, null, false, component);
  }

  public static ActivitySideV2Layout2Binding bind(@NonNull View view) {
    // This binds views already inflated from activity_side_v2_layout2, for example an activity's
    // content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySideV2Layout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind call returning a binding for this layout id. Pairing the
    // call with a different layout here would fail at run time.
    return (ActivitySideV2Layout2Binding)bind(component, view, R.layout.activity_side_v2_layout2);
  }
}
