/*
 * Declares the three views of the item_main_function layout, an image and two texts, plus a
 * bindable HomePageEntity whose setter the subclass supplies. Static factories either inflate
 * R.layout.item_main_function or bind an existing view of it. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.adapter.entity.HomePageEntity;

public abstract class ItemMainFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRed;

  @Bindable
  protected HomePageEntity mEntity;

  protected ItemMainFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvName, TextView tvRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvRed = tvRed;
  }

  /**
   * The implementation stores the entity, observes it and schedules a rebind.
   */
  public abstract void setEntity(@Nullable HomePageEntity entity);

  /**
   * Null until setEntity has been given a non-null entity.
   */
  @Nullable
  public HomePageEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemMainFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_main_function and returns the binding typed as this
    // class.
    return ViewDataBinding.<ItemMainFunctionBinding>inflateInternal(inflater, R.layout.item_main_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<ItemMainFunctionBinding>inflateInternal(inflater, R.layout.item_main_function, null, false, component);
  }

  @NonNull
  public static ItemMainFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind receives the item_main_function layout id, and its result is cast to this
    // type.
    return (ItemMainFunctionBinding)bind(component, view, R.layout.item_main_function);
  }
}
