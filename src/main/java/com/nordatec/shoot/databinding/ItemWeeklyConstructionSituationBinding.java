/*
 * Holds typed references to the views of the item_weekly_construction_situation layout. It also
 * offers static ways to get them, either by inflating the layout or by attaching to a view already
 * inflated from it. Each inflate and bind call without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, which hands the layout id to the
 * data binding base class. The concrete subclass decides which inflated view lands in each field;
 * this class only stores what it is given.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EditItemView;
import com.nordatec.shoot.views.TextItemView;

/**
 * Abstract, so instances come only from inflate or bind, which let the data binding library pick
 * the concrete class for this layout id.
 */
public abstract class ItemWeeklyConstructionSituationBinding extends ViewDataBinding {
  /**
   * Five of the fields are EditItemView and one is TextItemView from the app's views package;
   * every field is final and set once in the constructor.
   */
  @NonNull
  public final EditItemView eivApproximatelyComplete;

  @NonNull
  public final EditItemView eivCumulativeCompletion;

  @NonNull
  public final EditItemView eivTotalEngineering;

  @NonNull
  public final EditItemView eivWeekCompleteEngineeringAmount;

  @NonNull
  public final EditItemView eivWeekCompleted;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextItemView tivDivisionEngineering;

  @NonNull
  public final TextView tvName;

  /**
   * The view arguments arrive in field order rather than layout order, and are stored as given.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ItemWeeklyConstructionSituationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditItemView eivApproximatelyComplete, EditItemView eivCumulativeCompletion,
      EditItemView eivTotalEngineering, EditItemView eivWeekCompleteEngineeringAmount,
      EditItemView eivWeekCompleted, FrameLayout flContainer, ImageView ivDelete, ImageView ivIcon,
      LinearLayout llContainer, TextItemView tivDivisionEngineering, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eivApproximatelyComplete = eivApproximatelyComplete;
    this.eivCumulativeCompletion = eivCumulativeCompletion;
    this.eivTotalEngineering = eivTotalEngineering;
    this.eivWeekCompleteEngineeringAmount = eivWeekCompleteEngineeringAmount;
    this.eivWeekCompleted = eivWeekCompleted;
    this.flContainer = flContainer;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tivDivisionEngineering = tivDivisionEngineering;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout params and the new view stays detached.
   */
  @NonNull
  public static ItemWeeklyConstructionSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; it is the one that finally names
   * R.layout.item_weekly_construction_situation for the base class.
   */
  @Deprecated
  @NonNull
  public static ItemWeeklyConstructionSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeeklyConstructionSituationBinding>inflateInternal(inflater, R.layout.item_weekly_construction_situation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params declared on the root view are not resolved against a
   * parent and the root is left detached.
   */
  @NonNull
  public static ItemWeeklyConstructionSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeeklyConstructionSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeeklyConstructionSituationBinding>inflateInternal(inflater, R.layout.item_weekly_construction_situation, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemWeeklyConstructionSituationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeeklyConstructionSituationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class returning the binding built for this layout id.
    return (ItemWeeklyConstructionSituationBinding)bind(component, view, R.layout.item_weekly_construction_situation);
  }
}
