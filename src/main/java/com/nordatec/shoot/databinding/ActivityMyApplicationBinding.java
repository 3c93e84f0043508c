/*
 * Holds the menu bar, tab strip, pull-to-refresh container and ViewPager of the
 * activity_my_application layout, and offers static factories that produce the binding. Inflating
 * goes through ViewDataBinding.inflateInternal with R.layout.activity_my_application, while bind
 * attaches to a view already inflated from that layout. Overloads without a component argument
 * supply DataBindingUtil's default one. The subclass fills the four final fields once, through the
 * protected constructor, after locating the views.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityMyApplicationBinding extends ViewDataBinding {
  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TwinklingRefreshLayout trRefreshLayout;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The subclass calls this with views already cast to these types. Parameter order is
   * alphabetical by field name, not layout order, so each argument must match its field.
   */
  protected ActivityMyApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MenuBar layoutMenu, TabLayout tlTab,
      TwinklingRefreshLayout trRefreshLayout, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.tlTab = tlTab;
    this.trRefreshLayout = trRefreshLayout;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityMyApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The root, if given, shapes the inflated root's layout
    // parameters, and is also its parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyApplicationBinding>inflateInternal(inflater, R.layout.activity_my_application, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller decides where the returned root view is placed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyApplicationBinding>inflateInternal(inflater, R.layout.activity_my_application, null, false, component);
  }

  public static ActivityMyApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_my_application, since ViewDataBinding resolves the binding
    // by that layout id.
    return (ActivityMyApplicationBinding)bind(component, view, R.layout.activity_my_application);
  }
}
