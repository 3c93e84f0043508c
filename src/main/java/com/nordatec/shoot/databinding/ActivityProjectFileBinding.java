/*
 * Gives typed access to the eight views of activity_project_file that carry ids: a menu bar, a
 * TabLayout, a ViewPager, a FrameLayout, a LinearLayout, a TwoSideTextView and two TextViews.
 * Static inflate and bind factories produce the instance. Overloads without a component pass
 * DataBindingUtil's default component to the overload that takes one, which calls ViewDataBinding
 * with the activity_project_file resource id. The field set is fixed here, and the subclass fills
 * it through the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

public abstract class ActivityProjectFileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flA;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final LinearLayout llYesPulish;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TwoSideTextView tstvProjectEditAction;

  @NonNull
  public final TextView tvCreatJob;

  @NonNull
  public final TextView tvYesPulish;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Arguments arrive in alphabetical field order. tvCreatJob and tvYesPulish are both TextView, so
   * swapping them in the subclass would compile but miswire the two.
   */
  protected ActivityProjectFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flA, MenuBar layoutMenu, LinearLayout llYesPulish, TabLayout tlTab,
      TwoSideTextView tstvProjectEditAction, TextView tvCreatJob, TextView tvYesPulish,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flA = flA;
    this.layoutMenu = layoutMenu;
    this.llYesPulish = llYesPulish;
    this.tlTab = tlTab;
    this.tstvProjectEditAction = tstvProjectEditAction;
    this.tvCreatJob = tvCreatJob;
    this.tvYesPulish = tvYesPulish;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityProjectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed by DataBindingUtil.setDefaultComponent, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to inflateInternal. With attachToRoot false, root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityProjectFileBinding>inflateInternal(inflater, R.layout.activity_project_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent, so the returned root is unattached.
    return ViewDataBinding.<ActivityProjectFileBinding>inflateInternal(inflater, R.layout.activity_project_file, null, false, component);
  }

  public static ActivityProjectFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectFileBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding through this layout id, so view should be the root of an
    // activity_project_file tree.
    return (ActivityProjectFileBinding)bind(component, view, R.layout.activity_project_file);
  }
}
