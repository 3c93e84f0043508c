/*
 * Holds the views of the activity_side_v2_layout layout in typed final fields, one for each
 * id-tagged view, so callers can reach them directly. A subclass finds the views and passes them
 * to the protected constructor in the alphabetical order of the fields. The static inflate
 * overloads build a new view tree from the layout resource and return its binding. The bind
 * overloads wrap a tree that is already inflated. Each overload without a component argument
 * delegates to the deprecated form that takes one, passing DataBindingUtil's default component.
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

public abstract class ActivitySideV2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditItemView eivSideSite;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final SingleChoiceItemView isNextOne;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final PhotoVideoView photoVideoView;

  @NonNull
  public final RecyclerView recyclerQuestion;

  @NonNull
  public final RemarkItemView rivConstructionSituation;

  @NonNull
  public final RemarkItemView rivRemark;

  @NonNull
  public final SwitchItemView switchBilling;

  @NonNull
  public final SwitchItemView switchPushView;

  @NonNull
  public final TextItemView tivBilling;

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
  public final TextItemView tivPushUnit;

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
   * Parameters come in the same order as the fields and are assigned by position. Swapping two
   * views of the same type, such as two TextItemViews, still compiles but puts the wrong view in a
   * field. _localFieldCount is handed to the base class as the number of observed fields.
   */
  protected ActivitySideV2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, EditItemView eivSideSite, FrameLayout flBottom,
      SingleChoiceItemView isNextOne, MenuBar layoutMenu, PhotoVideoView photoVideoView,
      RecyclerView recyclerQuestion, RemarkItemView rivConstructionSituation,
      RemarkItemView rivRemark, SwitchItemView switchBilling, SwitchItemView switchPushView,
      TextItemView tivBilling, TextItemView tivConstructionSituation,
      TextItemView tivConstructionUnit, TextItemView tivEndTime, TextItemView tivEquipment,
      TextItemView tivNextOneName, TextItemView tivProblem, TextItemView tivPushUnit,
      TextItemView tivSideProgress, TextItemView tivStartTime, TextItemView tivSupervisor,
      TextItemView tivSupervisorSituation, TextItemView tivUnitProject) {
    // The base constructor runs first. After it, each final field is assigned exactly once from
    // its matching parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.eivSideSite = eivSideSite;
    this.flBottom = flBottom;
    this.isNextOne = isNextOne;
    this.layoutMenu = layoutMenu;
    this.photoVideoView = photoVideoView;
    this.recyclerQuestion = recyclerQuestion;
    this.rivConstructionSituation = rivConstructionSituation;
    this.rivRemark = rivRemark;
    this.switchBilling = switchBilling;
    this.switchPushView = switchPushView;
    this.tivBilling = tivBilling;
    this.tivConstructionSituation = tivConstructionSituation;
    this.tivConstructionUnit = tivConstructionUnit;
    this.tivEndTime = tivEndTime;
    this.tivEquipment = tivEquipment;
    this.tivNextOneName = tivNextOneName;
    this.tivProblem = tivProblem;
    this.tivPushUnit = tivPushUnit;
    this.tivSideProgress = tivSideProgress;
    this.tivStartTime = tivStartTime;
    this.tivSupervisor = tivSupervisor;
    this.tivSupervisorSituation = tivSupervisorSituation;
    this.tivUnitProject = tivUnitProject;
  }

  @NonNull
  public static ActivitySideV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root using the default component. With attachToRoot false, root only supplies
    // layout parameters and the new tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySideV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_side_v2_layout and returns the binding for the
    // new tree; the type argument fixes the return type.
    return ViewDataBinding.<ActivitySideV2LayoutBinding>inflateInternal(inflater, R.layout.activity_side_v2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySideV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree has no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySideV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false matches inflating without a container.
    return ViewDataBinding.<ActivitySideV2LayoutBinding>inflateInternal(inflater, R.layout.activity_side_v2_layout, null, false, component);
  }

  public static ActivitySideV2LayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a content view, bound with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySideV2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view. The cast holds only when
    // view came from activity_side_v2_layout.
    return (ActivitySideV2LayoutBinding)bind(component, view, R.layout.activity_side_v2_layout);
  }
}
