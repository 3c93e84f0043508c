/*
 * Gives typed access to the views of the activity_member layout: a MenuBar, a PagerSlidingTabStrip
 * and a ViewPager. The static factories inflate or bind using R.layout.activity_member through
 * ViewDataBinding. The overloads without a component argument delegate to the deprecated ones with
 * DataBindingUtil's default component. The constructor only saves the view references a subclass
 * supplies, and nothing else in the class holds state.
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

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.viewpagerFragment.PagerSlidingTabStrip;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityMemberBinding extends ViewDataBinding {
  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final PagerSlidingTabStrip pagerTabstrip;

  @NonNull
  public final ViewPager vpContent;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged; the three views are stored as
   * given, in field order.
   */
  protected ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuBar layoutMenu, PagerSlidingTabStrip pagerTabstrip, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.pagerTabstrip = pagerTabstrip;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for R.layout.activity_member with the given component and
    // returns it cast to this type.
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
  }

  public static ActivityMemberBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_member, this wraps it instead of inflating a
    // second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds when the layout id maps to this binding type, which is the case for views
    // inflated from activity_member.
    return (ActivityMemberBinding)bind(component, view, R.layout.activity_member);
  }
}
