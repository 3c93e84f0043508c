/*
 * Exposes the two id-tagged views of the activity_single_choice layout, a MenuBar and a
 * RecyclerView, as final fields set by a subclass through the protected constructor. The static
 * inflate overloads create a new tree from the layout resource, and the bind overloads wrap a tree
 * already inflated from it. Every overload without a component argument passes DataBindingUtil's
 * default component to its deprecated sibling.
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
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivitySingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Views are assigned by position, layoutMenu first and then rvContent; a subclass must pass them
   * in this order.
   */
  protected ActivitySingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuBar layoutMenu, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.rvContent = rvContent;
  }

  @NonNull
  public static ActivitySingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root using the default component; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleChoiceBinding>inflateInternal(inflater, R.layout.activity_single_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleChoiceBinding>inflateInternal(inflater, R.layout.activity_single_choice, null, false, component);
  }

  public static ActivitySingleChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_single_choice.
    return (ActivitySingleChoiceBinding)bind(component, view, R.layout.activity_single_choice);
  }
}
