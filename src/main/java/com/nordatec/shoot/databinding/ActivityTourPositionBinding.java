/*
 * Defines the view-reference type for the activity_tour_position layout, which holds six views
 * with ids: a Button, a FrameLayout, an EmptyTipView, a MenuBar, a RecyclerView and a
 * TwinklingRefreshLayout. The protected constructor stores one view per field. Static inflate and
 * bind methods create instances, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overload that names
 * R.layout.activity_tour_position.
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
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityTourPositionBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, in the order of its parameters.
   */
  @NonNull
  public final Button btnSure;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final EmptyTipView lEmpty;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout trRefreshLayout;

  /**
   * Parameters are matched by position, so a caller must pass the six views in exactly this order.
   */
  protected ActivityTourPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, FrameLayout flBottom, EmptyTipView lEmpty, MenuBar layoutMenu,
      RecyclerView recyclerView, TwinklingRefreshLayout trRefreshLayout) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.flBottom = flBottom;
    this.lEmpty = lEmpty;
    this.layoutMenu = layoutMenu;
    this.recyclerView = recyclerView;
    this.trRefreshLayout = trRefreshLayout;
  }

  /**
   * root gives layout parameters and, if attachToRoot is true, also becomes the parent.
   */
  @NonNull
  public static ActivityTourPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an untyped Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTourPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_tour_position and returns the binding for the new
    // tree.
    return ViewDataBinding.<ActivityTourPositionBinding>inflateInternal(inflater, R.layout.activity_tour_position, root, attachToRoot, component);
  }

  /**
   * Without a parent, the inflated root is left for the caller to attach.
   */
  @NonNull
  public static ActivityTourPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an untyped Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTourPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTourPositionBinding>inflateInternal(inflater, R.layout.activity_tour_position, null, false, component);
  }

  /**
   * Binds views already inflated from this layout, with the default component.
   */
  @NonNull
  public static ActivityTourPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an untyped Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTourPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, and the cast narrows the base result back to this
    // type.
    return (ActivityTourPositionBinding)bind(component, view, R.layout.activity_tour_position);
  }
}
