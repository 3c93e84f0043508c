/*
 * Declares the two TextViews of the item_main_title layout and a bindable HomePageEntity whose
 * setter a subclass supplies. Static factories either inflate R.layout.item_main_title or bind an
 * existing view of it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking versions.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.adapter.entity.HomePageEntity;

public abstract class ItemMainTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HomePageEntity mEntity;

  protected ItemMainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFunction, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFunction = tvFunction;
    this.tvTitle = tvTitle;
  }

  /**
   * A subclass decides how the entity is stored and when views are refreshed.
   */
  public abstract void setEntity(@Nullable HomePageEntity entity);

  /**
   * Returns whatever setEntity last stored, or null before that.
   */
  @Nullable
  public HomePageEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_main_title and returns the binding typed as this
    // class.
    return ViewDataBinding.<ItemMainTitleBinding>inflateInternal(inflater, R.layout.item_main_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned root is detached and gets no parent-derived layout parameters.
    return ViewDataBinding.<ItemMainTitleBinding>inflateInternal(inflater, R.layout.item_main_title, null, false, component);
  }

  @NonNull
  public static ItemMainTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind receives the item_main_title layout id, and its result is cast to this
    // type.
    return (ItemMainTitleBinding)bind(component, view, R.layout.item_main_title);
  }
}
