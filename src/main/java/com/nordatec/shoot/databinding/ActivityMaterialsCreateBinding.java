/*
 * Declares the typed view holder for the activity_materials_create layout: a MenuBar and a
 * RecyclerView, with static factories that inflate that layout or wrap an existing view. Overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take one.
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

/**
 * ActivityMaterialsCreateBindingImpl supplies the ViewDataBinding hooks this abstract class leaves
 * open.
 */
public abstract class ActivityMaterialsCreateBinding extends ViewDataBinding {
  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both views are final and fixed here. They arrive in field-name order, and _localFieldCount is
   * the observable field count, 0 from the subclass.
   */
  protected ActivityMaterialsCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MenuBar layoutMenu, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityMaterialsCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialsCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialsCreateBinding>inflateInternal(inflater, R.layout.activity_materials_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialsCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are applied until the view is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialsCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialsCreateBinding>inflateInternal(inflater, R.layout.activity_materials_create, null, false, component);
  }

  @NonNull
  public static ActivityMaterialsCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialsCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_materials_create; the cast narrows the base bind result.
    return (ActivityMaterialsCreateBinding)bind(component, view, R.layout.activity_materials_create);
  }
}
