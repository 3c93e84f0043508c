/*
 * Gives typed access to the four views of the activity_moment_log layout: an empty-state tip, a
 * menu bar, a RecyclerView and a TwinklingRefreshLayout. It also offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every inflate and bind
 * overload ends in a ViewDataBinding call keyed by R.layout.activity_moment_log, and the shorter
 * overloads fill in DataBindingUtil's default component. The concrete subclass finds the views and
 * passes them through the protected constructor, so the public fields are set once and stay fixed.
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

public abstract class ActivityMomentLogBinding extends ViewDataBinding {
  @NonNull
  public final EmptyTipView lEmpty;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TwinklingRefreshLayout trRefreshLayout;

  /**
   * The subclass calls this once it has located the views. Parameters follow the alphabetical
   * order of the field names, not the order of the views in the layout, so each view must be
   * passed in the matching position.
   */
  protected ActivityMomentLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyTipView lEmpty, MenuBar layoutMenu, RecyclerView rvContent,
      TwinklingRefreshLayout trRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lEmpty = lEmpty;
    this.layoutMenu = layoutMenu;
    this.rvContent = rvContent;
    this.trRefreshLayout = trRefreshLayout;
  }

  @NonNull
  public static ActivityMomentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root supplies layout parameters for the inflated root
    // view, and attachToRoot decides whether the new tree is also added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentLogBinding>inflateInternal(inflater, R.layout.activity_moment_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentLogBinding>inflateInternal(inflater, R.layout.activity_moment_log, null, false, component);
  }

  public static ActivityMomentLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_moment_log, because the lookup
    // is keyed by that layout id.
    return (ActivityMomentLogBinding)bind(component, view, R.layout.activity_moment_log);
  }
}
