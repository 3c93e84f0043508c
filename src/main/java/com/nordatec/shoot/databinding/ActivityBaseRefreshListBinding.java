/*
 * Gives typed access to the four views of the activity_base_refresh_list layout: an EmptyTipView,
 * a menu bar, a list and its refresh container. Fresh trees come from the inflate overloads and
 * existing trees from bind. All of them resolve through ViewDataBinding with
 * R.layout.activity_base_refresh_list. The subclass finds the views and passes them to the
 * protected constructor.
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

public abstract class ActivityBaseRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyTipView lEmpty;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout trRefreshLayout;

  /**
   * No checks run here because the non-null marks are not enforced at runtime, so each view must
   * already be located.
   */
  protected ActivityBaseRefreshListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyTipView lEmpty, MenuBar layoutMenu, RecyclerView recyclerView,
      TwinklingRefreshLayout trRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lEmpty = lEmpty;
    this.layoutMenu = layoutMenu;
    this.recyclerView = recyclerView;
    this.trRefreshLayout = trRefreshLayout;
  }

  @NonNull
  public static ActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component argument comes from DataBindingUtil's default, so this overload and the
    // deprecated one build the same binding when no other component is wanted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseRefreshListBinding>inflateInternal(inflater, R.layout.activity_base_refresh_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseRefreshListBinding>inflateInternal(inflater, R.layout.activity_base_refresh_list, null, false, component);
  }

  public static ActivityBaseRefreshListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseRefreshListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the given view is the root of an activity_base_refresh_list tree.
    return (ActivityBaseRefreshListBinding)bind(component, view, R.layout.activity_base_refresh_list);
  }
}
