/*
 * Declares the views of the item_external_units_check_situation layout as final fields and offers
 * static factories that either inflate that layout or bind an already inflated view of it. Each
 * factory without a component argument forwards to its overload with
 * DataBindingUtil.getDefaultComponent(). Those overloads hand the layout id to ViewDataBinding,
 * which builds the concrete binding. Subclasses supply the view references through the protected
 * constructor, and the fields never change afterwards.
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
import com.nordatec.shoot.views.RemarkItemView;
import com.nordatec.shoot.views.TextItemView;

public abstract class ItemExternalUnitsCheckSituationBinding extends ViewDataBinding {
  @NonNull
  public final EditItemView eivVisitors;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RemarkItemView rivPossibleEventImpact;

  @NonNull
  public final RemarkItemView rivRelatedEventsDesc;

  @NonNull
  public final TextItemView tivOccurrenceTime;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views already located in the inflated tree and stores them unchanged;
   * _localFieldCount is the number of observed fields passed on to ViewDataBinding, used for
   * change tracking.
   */
  protected ItemExternalUnitsCheckSituationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditItemView eivVisitors, FrameLayout flContainer, ImageView ivDelete,
      ImageView ivIcon, LinearLayout llContainer, RemarkItemView rivPossibleEventImpact,
      RemarkItemView rivRelatedEventsDesc, TextItemView tivOccurrenceTime, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eivVisitors = eivVisitors;
    this.flContainer = flContainer;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.rivPossibleEventImpact = rivPossibleEventImpact;
    this.rivRelatedEventsDesc = rivRelatedEventsDesc;
    this.tivOccurrenceTime = tivOccurrenceTime;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters, and a null root gives none.
   */
  @NonNull
  public static ItemExternalUnitsCheckSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExternalUnitsCheckSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_external_units_check_situation and returns the
    // binding typed as this class.
    return ViewDataBinding.<ItemExternalUnitsCheckSituationBinding>inflateInternal(inflater, R.layout.item_external_units_check_situation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExternalUnitsCheckSituationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExternalUnitsCheckSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemExternalUnitsCheckSituationBinding>inflateInternal(inflater, R.layout.item_external_units_check_situation, null, false, component);
  }

  @NonNull
  public static ItemExternalUnitsCheckSituationBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExternalUnitsCheckSituationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind is given R.layout.item_external_units_check_situation, and its result is
    // cast to this type.
    return (ItemExternalUnitsCheckSituationBinding)bind(component, view, R.layout.item_external_units_check_situation);
  }
}
