/*
 * Gives typed access to the 24 views of the activity_concealed_engineering_acceptance layout: a
 * Button, a FrameLayout, a MenuBar, a PhotoVideoView, two RecyclerView fields, a RemarkItemView, a
 * SingleChoiceItemView, two SwitchItemView fields, three EditItemView fields and eleven
 * TextItemView fields. The static inflate overloads create the layout and bind attaches to an
 * existing one. Both go through ViewDataBinding, which builds the concrete subclass and passes
 * every view to the protected constructor. The overloads without a component use DataBindingUtil's
 * default component.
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

public abstract class ActivityConcealedEngineeringAcceptanceBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditItemView eivApplicant;

  @NonNull
  public final EditItemView eivPosition;

  @NonNull
  public final EditItemView eivSituation;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final PhotoVideoView photoVideoView;

  @NonNull
  public final RecyclerView rcvAcceptContent;

  @NonNull
  public final RecyclerView recyclerQuestion;

  @NonNull
  public final RemarkItemView remarkView;

  @NonNull
  public final SingleChoiceItemView scivAcceptanceResults;

  @NonNull
  public final SwitchItemView switchBilling;

  @NonNull
  public final SwitchItemView switchPushView;

  /**
   * The eleven TextItemView fields share one type, so only their names tell them apart.
   */
  @NonNull
  public final TextItemView tivAcceptanceContent;

  @NonNull
  public final TextItemView tivAcceptor;

  @NonNull
  public final TextItemView tivBilling;

  @NonNull
  public final TextItemView tivConstructionUnit;

  @NonNull
  public final TextItemView tivDate;

  @NonNull
  public final TextItemView tivHandover;

  @NonNull
  public final TextItemView tivJointAcceptor;

  @NonNull
  public final TextItemView tivPartialProject;

  @NonNull
  public final TextItemView tivProblem;

  @NonNull
  public final TextItemView tivPushUnit;

  @NonNull
  public final TextItemView tivUnitProject;

  /**
   * Parameters match the field declarations in order. With eleven TextItemView, three
   * EditItemView, two SwitchItemView and two RecyclerView parameters, a misplaced argument still
   * compiles and silently binds the wrong view to a field.
   */
  protected ActivityConcealedEngineeringAcceptanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, EditItemView eivApplicant, EditItemView eivPosition,
      EditItemView eivSituation, FrameLayout flBottom, MenuBar layoutMenu,
      PhotoVideoView photoVideoView, RecyclerView rcvAcceptContent, RecyclerView recyclerQuestion,
      RemarkItemView remarkView, SingleChoiceItemView scivAcceptanceResults,
      SwitchItemView switchBilling, SwitchItemView switchPushView,
      TextItemView tivAcceptanceContent, TextItemView tivAcceptor, TextItemView tivBilling,
      TextItemView tivConstructionUnit, TextItemView tivDate, TextItemView tivHandover,
      TextItemView tivJointAcceptor, TextItemView tivPartialProject, TextItemView tivProblem,
      TextItemView tivPushUnit, TextItemView tivUnitProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.eivApplicant = eivApplicant;
    this.eivPosition = eivPosition;
    this.eivSituation = eivSituation;
    this.flBottom = flBottom;
    this.layoutMenu = layoutMenu;
    this.photoVideoView = photoVideoView;
    this.rcvAcceptContent = rcvAcceptContent;
    this.recyclerQuestion = recyclerQuestion;
    this.remarkView = remarkView;
    this.scivAcceptanceResults = scivAcceptanceResults;
    this.switchBilling = switchBilling;
    this.switchPushView = switchPushView;
    this.tivAcceptanceContent = tivAcceptanceContent;
    this.tivAcceptor = tivAcceptor;
    this.tivBilling = tivBilling;
    this.tivConstructionUnit = tivConstructionUnit;
    this.tivDate = tivDate;
    this.tivHandover = tivHandover;
    this.tivJointAcceptor = tivJointAcceptor;
    this.tivPartialProject = tivPartialProject;
    this.tivProblem = tivProblem;
    this.tivPushUnit = tivPushUnit;
    this.tivUnitProject = tivUnitProject;
  }

  @NonNull
  public static ActivityConcealedEngineeringAcceptanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated root is
    // added to root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityConcealedEngineeringAcceptanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_concealed_engineering_acceptance and returns the
    // binding for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityConcealedEngineeringAcceptanceBinding>inflateInternal(inflater, R.layout.activity_concealed_engineering_acceptance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConcealedEngineeringAcceptanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityConcealedEngineeringAcceptanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityConcealedEngineeringAcceptanceBinding>inflateInternal(inflater, R.layout.activity_concealed_engineering_acceptance, null, false, component);
  }

  public static ActivityConcealedEngineeringAcceptanceBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_concealed_engineering_acceptance layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityConcealedEngineeringAcceptanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by bind to this class.
    return (ActivityConcealedEngineeringAcceptanceBinding)bind(component, view, R.layout.activity_concealed_engineering_acceptance);
  }
}
