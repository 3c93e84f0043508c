/*
 * Holds typed references to the seven views of the activity_statistic layout, obtained by
 * inflating R.layout.activity_statistic or by binding to a tree already inflated from it. The
 * overloads without a component argument add DataBindingUtil.getDefaultComponent() and delegate to
 * their deprecated forms, which reach ViewDataBinding. The concrete subclass then passes each view
 * to the protected constructor, which stores it in a final field.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

public abstract class ActivityStatisticBinding extends ViewDataBinding {
  @NonNull
  public final EmptyTipView lEmpty;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TwoSideTextView tstvStatisticTitle;

  @NonNull
  public final TextView tvBtnStatisticMonth;

  @NonNull
  public final TextView tvBtnStatisticToday;

  @NonNull
  public final TextView tvBtnStatisticWeek;

  /**
   * Parameters follow the fields' alphabetical order, so the three TextView arguments come as
   * month, today, week; swapping two of them compiles but puts the wrong view in a field.
   */
  protected ActivityStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyTipView lEmpty, MenuBar layoutMenu, RecyclerView rvContent,
      TwoSideTextView tstvStatisticTitle, TextView tvBtnStatisticMonth,
      TextView tvBtnStatisticToday, TextView tvBtnStatisticWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lEmpty = lEmpty;
    this.layoutMenu = layoutMenu;
    this.rvContent = rvContent;
    this.tstvStatisticTitle = tstvStatisticTitle;
    this.tvBtnStatisticMonth = tvBtnStatisticMonth;
    this.tvBtnStatisticToday = tvBtnStatisticToday;
    this.tvBtnStatisticWeek = tvBtnStatisticWeek;
  }

  @NonNull
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; parent may be null, and attachToParent decides whether the root
    // is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityStatisticBinding>inflateInternal(inflater, R.layout.activity_statistic, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityStatisticBinding inflate(LayoutInflater inflater) {
    // No parent and no attach: the caller gets a free-standing root view to place itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityStatisticBinding inflate(LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityStatisticBinding>inflateInternal(inflater, R.layout.activity_statistic, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from activity_statistic rather than inflating again.
   */
  public static ActivityStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityStatisticBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the library returning the binding registered for
    // R.layout.activity_statistic.
    return (ActivityStatisticBinding)bind(bindingComponent, view, R.layout.activity_statistic);
  }
}
