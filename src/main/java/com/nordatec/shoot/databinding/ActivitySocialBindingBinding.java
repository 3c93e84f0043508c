/*
 * Gives typed access to the views of the activity_social_binding layout: a MenuBar and two
 * TwoSideTextView rows, each held in a final field that the protected constructor sets once.
 * Callers get an instance by inflating the layout through an inflate overload, or by wrapping an
 * already inflated root with bind. Each path ends in a ViewDataBinding helper given
 * R.layout.activity_social_binding, and the concrete subclass supplies the views. The forms that
 * take a component are deprecated, and the forms without one pass them
 * DataBindingUtil.getDefaultComponent().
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
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

public abstract class ActivitySocialBindingBinding extends ViewDataBinding {
  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final TwoSideTextView tstvSocialBindingQq;

  @NonNull
  public final TwoSideTextView tstvSocialBindingWechat;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * tells the base class how many observable fields it watches.
   */
  protected ActivitySocialBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuBar layoutMenu, TwoSideTextView tstvSocialBindingQq, TwoSideTextView tstvSocialBindingWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.tstvSocialBindingQq = tstvSocialBindingQq;
    this.tstvSocialBindingWechat = tstvSocialBindingWechat;
  }

  @NonNull
  public static ActivitySocialBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialBindingBinding>inflateInternal(inflater, R.layout.activity_social_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container, and the view
    // stays detached.
    return ViewDataBinding.<ActivitySocialBindingBinding>inflateInternal(inflater, R.layout.activity_social_binding, null, false, component);
  }

  public static ActivitySocialBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_social_binding layout, because the layout id given
    // here decides which binding type is produced.
    return (ActivitySocialBindingBinding)bind(component, view, R.layout.activity_social_binding);
  }
}
