/*
 * Abstract binding for the item_division layout that exposes its root LinearLayout and division
 * TextView to callers. Every inflate overload resolves to inflateInternal with
 * R.layout.item_division, and bind wraps a view already inflated from that layout. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public abstract class ItemDivisionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView tvDivision;

  protected ItemDivisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layItem, TextView tvDivision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layItem = layItem;
    this.tvDivision = tvDivision;
  }

  @NonNull
  public static ItemDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDivisionBinding>inflateInternal(inflater, R.layout.item_division, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container and the caller must add it somewhere.
    return ViewDataBinding.<ItemDivisionBinding>inflateInternal(inflater, R.layout.item_division, null, false, component);
  }

  public static ItemDivisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDivisionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general bind result to this type; item_division's layout id selects which binding
    // is built.
    return (ItemDivisionBinding)bind(component, view, R.layout.item_division);
  }
}
