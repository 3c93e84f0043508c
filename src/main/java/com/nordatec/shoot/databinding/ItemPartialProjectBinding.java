/*
 * Keeps typed references to the item_partial_project views: an add icon, an icon, a name text, a
 * container and a nested RecyclerView. It exposes factories that inflate or bind that layout
 * through the library's inflateInternal and bind. The library maps the layout id to the concrete
 * subclass, which assigns the fields. Nothing here sets the list's adapter or layout manager, so
 * the caller must set both before rvSuboption shows rows.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;

public abstract class ItemPartialProjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * A nested list within the item; it holds no adapter until one is set on it.
   */
  @NonNull
  public final RecyclerView rvSuboption;

  @NonNull
  public final TextView tvName;

  protected ItemPartialProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivIcon, LinearLayout llContainer, RecyclerView rvSuboption,
      TextView tvName) {
    // Views arrive in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.rvSuboption = rvSuboption;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPartialProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartialProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartialProjectBinding>inflateInternal(inflater, R.layout.item_partial_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartialProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartialProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to a
    // container.
    return ViewDataBinding.<ItemPartialProjectBinding>inflateInternal(inflater, R.layout.item_partial_project, null, false, component);
  }

  @NonNull
  public static ItemPartialProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartialProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root inflated from
    // item_partial_project.
    return (ItemPartialProjectBinding)bind(component, view, R.layout.item_partial_project);
  }
}
