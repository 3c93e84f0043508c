/*
 * Keeps references to an icon, a name text, a red badge text and two line views of the
 * item_personal_item layout, together with one bindable PersonalItem. setData is abstract, so a
 * concrete subclass stores the item and pushes its values to the views. Static factories inflate
 * that layout or bind a view already inflated from it, all via the library's inflateInternal or
 * bind.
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
import com.nordatec.shoot.adapter.entity.PersonalItem;

public abstract class ItemPersonalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRed;

  /**
   * A bare View, so the library places no type demand on it beyond View.
   */
  @NonNull
  public final View vLineLeft;

  @NonNull
  public final View vLineRight;

  /**
   * Set only by the subclass's setData; it stays null until the first call.
   */
  @Bindable
  protected PersonalItem mData;

  protected ItemPersonalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFunction, TextView tvName, TextView tvRed, View vLineLeft, View vLineRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFunction = ivFunction;
    this.tvName = tvName;
    this.tvRed = tvRed;
    this.vLineLeft = vLineLeft;
    this.vLineRight = vLineRight;
  }

  /**
   * Accepts null, which clears the item the views are bound to.
   */
  public abstract void setData(@Nullable PersonalItem data);

  @Nullable
  public PersonalItem getData() {
    // Returns the item last passed to setData.
    return mData;
  }

  @NonNull
  public static ItemPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalItemBinding>inflateInternal(inflater, R.layout.item_personal_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<ItemPersonalItemBinding>inflateInternal(inflater, R.layout.item_personal_item, null, false, component);
  }

  @NonNull
  public static ItemPersonalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, chooses the binding class, so view must be the root of
    // item_personal_item.
    return (ItemPersonalItemBinding)bind(component, view, R.layout.item_personal_item);
  }
}
