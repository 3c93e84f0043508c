/*
 * Keeps the avatar image, detail icon and name text of the item_personal_avatar layout, plus one
 * bindable PersonalItem that drives them. Callers hand the item to setData, which the concrete
 * subclass implements, and that subclass copies its avatar and name onto ivAvatar and tvName.
 * Static factories inflate the layout or bind an existing view, all through the library's
 * inflateInternal or bind.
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

public abstract class ItemPersonalAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final TextView tvName;

  /**
   * The last item passed to setData, or null before any call; only the subclass writes it.
   */
  @Bindable
  protected PersonalItem mData;

  protected ItemPersonalAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivDetail, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivDetail = ivDetail;
    this.tvName = tvName;
  }

  /**
   * The subclass implementation watches the item and schedules a rebind.
   */
  public abstract void setData(@Nullable PersonalItem data);

  @Nullable
  public PersonalItem getData() {
    // Returns the stored reference as is; it reflects the item last set, not the views' current
    // content.
    return mData;
  }

  @NonNull
  public static ItemPersonalAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemPersonalAvatarBinding>inflateInternal(inflater, R.layout.item_personal_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment.
    return ViewDataBinding.<ItemPersonalAvatarBinding>inflateInternal(inflater, R.layout.item_personal_avatar, null, false, component);
  }

  @NonNull
  public static ItemPersonalAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; view must come from item_personal_avatar.
    return (ItemPersonalAvatarBinding)bind(component, view, R.layout.item_personal_avatar);
  }
}
