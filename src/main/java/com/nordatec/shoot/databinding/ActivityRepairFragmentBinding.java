/*
 * Gives typed access to the two id-bearing views of the activity_repair_fragment layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_repair_fragment. The overloads without a component pass DataBindingUtil's
 * default component. The concrete subclass resolves the views and passes them up through the
 * protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityRepairFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MenuBar layoutMenu;

  /**
   * The views come in already resolved by the subclass. _localFieldCount is how many observable
   * objects the base class tracks, and the subclass passes 0.
   */
  protected ActivityRepairFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, MenuBar layoutMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.layoutMenu = layoutMenu;
  }

  @NonNull
  public static ActivityRepairFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component last installed with DataBindingUtil.setDefaultComponent, which is null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the inflated tree is not added to root, but root still supplies
    // its layout params.
    return ViewDataBinding.<ActivityRepairFragmentBinding>inflateInternal(inflater, R.layout.activity_repair_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and its layout
    // params are not resolved against one.
    return ViewDataBinding.<ActivityRepairFragmentBinding>inflateInternal(inflater, R.layout.activity_repair_fragment, null, false, component);
  }

  public static ActivityRepairFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_repair_fragment. The cast narrows
    // the base-class result to this type.
    return (ActivityRepairFragmentBinding)bind(component, view, R.layout.activity_repair_fragment);
  }
}
