/*
 * Holds the crop view and menu bar of R.layout.activity_crop_avatar as final fields and offers
 * static factories for the binding. The inflate overloads create the views through
 * ViewDataBinding.inflateInternal, either into an optional parent or with none, while bind wraps
 * views already inflated; overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.zenvevik.touch.ui.CropView;

public abstract class ActivityCropAvatarBinding extends ViewDataBinding {
  @NonNull
  public final CropView cvCropAvatar;

  @NonNull
  public final MenuBar layoutMenu;

  /**
   * Called by a subclass with the views it found; the field count goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityCropAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropView cvCropAvatar, MenuBar layoutMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCropAvatar = cvCropAvatar;
    this.layoutMenu = layoutMenu;
  }

  /**
   * With a parent and attachToRoot true, the inflated root is added to that parent; with false the
   * parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityCropAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropAvatarBinding>inflateInternal(inflater, R.layout.activity_crop_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCropAvatarBinding>inflateInternal(inflater, R.layout.activity_crop_avatar, null, false, component);
  }

  public static ActivityCropAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the crop-avatar layout id and casts the result to this type.
   */
  @Deprecated
  public static ActivityCropAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCropAvatarBinding)bind(component, view, R.layout.activity_crop_avatar);
  }
}
