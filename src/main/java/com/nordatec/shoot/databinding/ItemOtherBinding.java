/*
 * Keeps typed references to the seven views of the item_other layout: two images, four text views
 * and a plain head view. It offers inflate and bind factories that route to the library's
 * inflateInternal or bind with that layout id. The concrete subclass the library builds for the
 * layout fills the fields, and callers set content on them directly, since no bindable variable
 * exists.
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

public abstract class ItemOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vHead;

  protected ItemOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivLeft, TextView tvName, TextView tvTime, TextView tvTitle,
      TextView tvType, View vHead) {
    // The subclass passes views in the order its slot casts list them, and each is kept for the
    // binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivLeft = ivLeft;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vHead = vHead;
  }

  @NonNull
  public static ItemOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherBinding>inflateInternal(inflater, R.layout.item_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root view to a container
    // later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOtherBinding>inflateInternal(inflater, R.layout.item_other, null, false, component);
  }

  @NonNull
  public static ItemOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_other; the class built is chosen by the layout id, not by the
    // view.
    return (ItemOtherBinding)bind(component, view, R.layout.item_other);
  }
}
