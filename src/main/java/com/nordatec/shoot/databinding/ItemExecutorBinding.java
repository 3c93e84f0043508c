/*
 * Abstract binding for the item_executor layout that gives callers its single name TextView. The
 * static inflate methods all reach inflateInternal with R.layout.item_executor, either under a
 * given parent or detached, and bind wraps a view already inflated from that layout. The forms
 * without a component use DataBindingUtil's default component.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public abstract class ItemExecutorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Stores the view the subclass located. The field is final, so it cannot be repointed after
   * construction.
   */
  protected ItemExecutorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExecutorBinding>inflateInternal(inflater, R.layout.item_executor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExecutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExecutorBinding>inflateInternal(inflater, R.layout.item_executor, null, false, component);
  }

  public static ItemExecutorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExecutorBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind call chooses the binding by the layout id, and the result is cast to this
    // type.
    return (ItemExecutorBinding)bind(component, view, R.layout.item_executor);
  }
}
