/*
 * Holds typed references to seven views of the activity_choose_side_process layout and offers
 * static factories that return them. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout, and each bind overload ends in ViewDataBinding.bind. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). A subclass finds the views and
 * passes them to the protected constructor, so the fields are set once and are final afterwards.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityChooseSideProcessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final ExpandableListView elvDetail;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final EmptyTipView lEmpty;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are assigned by position, so a subclass must pass them in exactly this parameter
   * order. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityChooseSideProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, ExpandableListView elvDetail,
      FrameLayout flContainer, EmptyTipView lEmpty, MenuBar layoutMenu, RecyclerView rvTop,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.elvDetail = elvDetail;
    this.flContainer = flContainer;
    this.lEmpty = lEmpty;
    this.layoutMenu = layoutMenu;
    this.rvTop = rvTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityChooseSideProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not have one; the four-argument overload then
    // does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseSideProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityChooseSideProcessBinding>inflateInternal(inflater, R.layout.activity_choose_side_process, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseSideProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseSideProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so layout parameters on the layout's
    // root element are not applied until the caller adds the view to a container.
    return ViewDataBinding.<ActivityChooseSideProcessBinding>inflateInternal(inflater, R.layout.activity_choose_side_process, null, false, component);
  }

  public static ActivityChooseSideProcessBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseSideProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind producing the binding for the layout id passed here.
    return (ActivityChooseSideProcessBinding)bind(component, view, R.layout.activity_choose_side_process);
  }
}
