/*
 * Typed holder for the work-area selection layout. It exposes an empty-state view, the menu bar,
 * the area list and a select text view as final fields, plus static inflate and bind entry points.
 * Overloads without a component take the default one and forward to deprecated versions. Those
 * versions call ViewDataBinding with R.layout.activity_select_work_area.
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

public abstract class ActivitySelectWorkAreaBinding extends ViewDataBinding {
  /**
   * Empty-state view. It is a separate field from the list rvWorkArea.
   */
  @NonNull
  public final EmptyTipView lEmpty;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView rvWorkArea;

  /**
   * Plain TextView. Any click handling or text comes from outside this class.
   */
  @NonNull
  public final TextView tvSelect;

  /**
   * Fields arrive in name order. A subclass must match this sequence when calling super.
   */
  protected ActivitySelectWorkAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyTipView lEmpty, MenuBar layoutMenu, RecyclerView rvWorkArea,
      TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lEmpty = lEmpty;
    this.layoutMenu = layoutMenu;
    this.rvWorkArea = rvWorkArea;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ActivitySelectWorkAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectWorkAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and returns its binding object. attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<ActivitySelectWorkAreaBinding>inflateInternal(inflater, R.layout.activity_select_work_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectWorkAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectWorkAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root's layout params are not taken from any
    // parent.
    return ViewDataBinding.<ActivitySelectWorkAreaBinding>inflateInternal(inflater, R.layout.activity_select_work_area, null, false, component);
  }

  public static ActivitySelectWorkAreaBinding bind(@NonNull View view) {
    // Binds an inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectWorkAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (ActivitySelectWorkAreaBinding)bind(component, view, R.layout.activity_select_work_area);
  }
}
