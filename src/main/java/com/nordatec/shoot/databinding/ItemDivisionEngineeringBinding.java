/*
 * Abstract binding for the item_division_engineering layout that holds its selector ImageView and
 * name TextView. The inflation overloads route to inflateInternal with that layout id, with or
 * without a parent, and bind attaches to a view already inflated from it. Overloads lacking a
 * component argument use DataBindingUtil's default component.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public abstract class ItemDivisionEngineeringBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass locates the views and this constructor only records them. The fields are final,
   * so they stay fixed for the binding's life.
   */
  protected ItemDivisionEngineeringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelector, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelector = ivSelector;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDivisionEngineeringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDivisionEngineeringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDivisionEngineeringBinding>inflateInternal(inflater, R.layout.item_division_engineering, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDivisionEngineeringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDivisionEngineeringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the root detached, ready for the caller to add to a parent.
    return ViewDataBinding.<ItemDivisionEngineeringBinding>inflateInternal(inflater, R.layout.item_division_engineering, null, false, component);
  }

  public static ItemDivisionEngineeringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDivisionEngineeringBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDivisionEngineeringBinding)bind(component, view, R.layout.item_division_engineering);
  }
}
