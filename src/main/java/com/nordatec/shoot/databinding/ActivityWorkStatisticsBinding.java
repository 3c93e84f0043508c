/*
 * Exposes the work statistics layout's menu bar, refresh container, content list and empty-state
 * view as public final fields. The static factories inflate R.layout.activity_work_statistics or
 * wrap an existing view through ViewDataBinding. The concrete subclass for that layout fills the
 * fields through the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityWorkStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyTipView lEmpty;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TwinklingRefreshLayout trRefreshLayout;

  /**
   * Stores the four located views. _localFieldCount goes to the base class, which tracks that many
   * observable fields.
   */
  protected ActivityWorkStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyTipView lEmpty, MenuBar layoutMenu, RecyclerView rvContent,
      TwinklingRefreshLayout trRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lEmpty = lEmpty;
    this.layoutMenu = layoutMenu;
    this.rvContent = rvContent;
    this.trRefreshLayout = trRefreshLayout;
  }

  /**
   * Delegates with DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static ActivityWorkStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityWorkStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkStatisticsBinding>inflateInternal(inflater, R.layout.activity_work_statistics, root, attachToRoot, component);
  }

  /**
   * With no parent and no attaching, the root's layout_ attributes from the XML are dropped.
   */
  @NonNull
  public static ActivityWorkStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkStatisticsBinding>inflateInternal(inflater, R.layout.activity_work_statistics, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_work_statistics, using the default component.
   */
  public static ActivityWorkStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type.
   */
  @Deprecated
  public static ActivityWorkStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWorkStatisticsBinding)bind(component, view, R.layout.activity_work_statistics);
  }
}
