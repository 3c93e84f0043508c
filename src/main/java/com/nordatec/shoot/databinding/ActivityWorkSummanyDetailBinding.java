/*
 * Exposes the views of R.layout.activity_work_summany_detail as public final fields: a menu bar, a
 * LinearLayout, two TextViews, a refresh container, a list and an empty-state view. Static
 * factories inflate that layout or wrap an existing view via ViewDataBinding.inflateInternal or
 * bind. The concrete subclass for the layout fills the fields through the protected constructor,
 * and they stay fixed for the binding's lifetime.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityWorkSummanyDetailBinding extends ViewDataBinding {
  @NonNull
  public final EmptyTipView lEmpty;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final LinearLayout llFiltrate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout trRefreshLayout;

  @NonNull
  public final TextView tvSunmanyDetailArea;

  @NonNull
  public final TextView tvSunmanyDetailCondition;

  /**
   * Stores each located view once. _localFieldCount is passed to the base class, which tracks that
   * many observable fields.
   */
  protected ActivityWorkSummanyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyTipView lEmpty, MenuBar layoutMenu, LinearLayout llFiltrate,
      RecyclerView recyclerView, TwinklingRefreshLayout trRefreshLayout,
      TextView tvSunmanyDetailArea, TextView tvSunmanyDetailCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lEmpty = lEmpty;
    this.layoutMenu = layoutMenu;
    this.llFiltrate = llFiltrate;
    this.recyclerView = recyclerView;
    this.trRefreshLayout = trRefreshLayout;
    this.tvSunmanyDetailArea = tvSunmanyDetailArea;
    this.tvSunmanyDetailCondition = tvSunmanyDetailCondition;
  }

  /**
   * Uses the default component, null unless one was set, and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static ActivityWorkSummanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityWorkSummanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkSummanyDetailBinding>inflateInternal(inflater, R.layout.activity_work_summany_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityWorkSummanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkSummanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkSummanyDetailBinding>inflateInternal(inflater, R.layout.activity_work_summany_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityWorkSummanyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for R.layout.activity_work_summany_detail to this type.
   */
  @Deprecated
  public static ActivityWorkSummanyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWorkSummanyDetailBinding)bind(component, view, R.layout.activity_work_summany_detail);
  }
}
