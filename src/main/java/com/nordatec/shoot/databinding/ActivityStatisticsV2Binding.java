/*
 * Exposes the MenuBar, LazyViewPager and PagerSlidingTabStrip of the activity_statistics_v2 layout
 * as final fields. Inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call their deprecated forms, which pass
 * R.layout.activity_statistics_v2 to ViewDataBinding. The concrete subclass then supplies the
 * three views to the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.viewpagerFragment.PagerSlidingTabStrip;
import com.nordatec.shoot.base.viewpagerFragment.lazy.LazyViewPager;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityStatisticsV2Binding extends ViewDataBinding {
  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final LazyViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip pagerTabstrip;

  /**
   * pager comes before pagerTabstrip here, while the subclass reads them from slots 3 and 2, so
   * arguments must be matched by field rather than by slot.
   */
  protected ActivityStatisticsV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MenuBar layoutMenu, LazyViewPager pager,
      PagerSlidingTabStrip pagerTabstrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.pager = pager;
    this.pagerTabstrip = pagerTabstrip;
  }

  @NonNull
  public static ActivityStatisticsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Default-component form; attachToParent true adds the inflated root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityStatisticsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityStatisticsV2Binding>inflateInternal(inflater, R.layout.activity_statistics_v2, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityStatisticsV2Binding inflate(LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityStatisticsV2Binding inflate(LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityStatisticsV2Binding>inflateInternal(inflater, R.layout.activity_statistics_v2, null, false, bindingComponent);
  }

  public static ActivityStatisticsV2Binding bind(@NonNull View view) {
    // Binds to views already inflated from this layout without inflating them again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityStatisticsV2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Relies on the binding registered for this layout id being a subclass of this class.
    return (ActivityStatisticsV2Binding)bind(bindingComponent, view, R.layout.activity_statistics_v2);
  }
}
