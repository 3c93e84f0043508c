/*
 * Gives typed access to the views of the activity_base_record layout: a menu bar, tab strip,
 * pager, frame and button. New trees come from the inflate overloads, attached or detached, and
 * existing ones from bind. Each path ends in a ViewDataBinding helper given
 * R.layout.activity_base_record. The concrete subclass supplies the located views to the protected
 * constructor.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.viewpagerFragment.lazy.LazyViewPager;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityBaseRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreat;

  @NonNull
  public final FrameLayout flA;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final LazyViewPager pager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Parameters follow field names in alphabetical order rather than the slot numbers the subclass
   * uses, so the subclass must match each cast to its position.
   */
  protected ActivityBaseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreat, FrameLayout flA, MenuBar layoutMenu, LazyViewPager pager,
      SlidingTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreat = btnCreat;
    this.flA = flA;
    this.layoutMenu = layoutMenu;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityBaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a component here is the deprecated path; the three-argument form supplies
    // DataBindingUtil's default component instead.
    return ViewDataBinding.<ActivityBaseRecordBinding>inflateInternal(inflater, R.layout.activity_base_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the returned root stands alone until the caller
    // places it.
    return ViewDataBinding.<ActivityBaseRecordBinding>inflateInternal(inflater, R.layout.activity_base_record, null, false, component);
  }

  public static ActivityBaseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseRecordBinding)bind(component, view, R.layout.activity_base_record);
  }
}
