/*
 * Exposes the three views of the single record selector layout: a menu bar, a FrameLayout
 * container and a confirm button. Static inflate overloads use either DataBindingUtil's default
 * component or an Object component and end in ViewDataBinding.inflateInternal with
 * R.layout.activity_task_selector_record. The bind overloads wrap a view inflated from that
 * layout. The views are handed in once by a subclass through the protected constructor.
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

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityTaskSelectorRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MenuBar layoutMenu;

  /**
   * Stores the views the subclass has already cast. Each is final and NonNull, so each must exist
   * in activity_task_selector_record.
   */
  protected ActivityTaskSelectorRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, FrameLayout flContainer, MenuBar layoutMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.flContainer = flContainer;
    this.layoutMenu = layoutMenu;
  }

  @NonNull
  public static ActivityTaskSelectorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true with a non-null root adds the inflated layout
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_task_selector_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskSelectorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_task_selector_record and returns its binding under the
    // generic type given.
    return ViewDataBinding.<ActivityTaskSelectorRecordBinding>inflateInternal(inflater, R.layout.activity_task_selector_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskSelectorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_task_selector_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskSelectorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskSelectorRecordBinding>inflateInternal(inflater, R.layout.activity_task_selector_record, null, false, component);
  }

  public static ActivityTaskSelectorRecordBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTaskSelectorRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding. The cast expects view to come from
    // activity_task_selector_record.
    return (ActivityTaskSelectorRecordBinding)bind(component, view, R.layout.activity_task_selector_record);
  }
}
