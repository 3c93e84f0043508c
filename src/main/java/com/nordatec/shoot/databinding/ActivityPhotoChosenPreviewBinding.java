/*
 * Declares typed, non-null handles to the five views of the chosen-photo preview layout (a menu
 * bar, a ViewPager and three TextViews) and the static factories that produce a concrete binding
 * for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_photo_chosen_preview, and both bind overloads end in ViewDataBinding.bind for
 * the same layout, so callers get the views without findViewById. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityPhotoChosenPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final TextView tvBtnPhotoChoosePreviewEdit;

  @NonNull
  public final TextView tvBtnPhotoChoosePreviewFinish;

  @NonNull
  public final TextView tvPhotoChoosePreviewCount;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Only a subclass can call this; it passes the binding component, root and observed-field count
   * to ViewDataBinding and keeps each view as a final field.
   */
  protected ActivityPhotoChosenPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MenuBar layoutMenu, TextView tvBtnPhotoChoosePreviewEdit,
      TextView tvBtnPhotoChoosePreviewFinish, TextView tvPhotoChoosePreviewCount,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.tvBtnPhotoChoosePreviewEdit = tvBtnPhotoChoosePreviewEdit;
    this.tvBtnPhotoChoosePreviewFinish = tvBtnPhotoChoosePreviewFinish;
    this.tvPhotoChoosePreviewCount = tvPhotoChoosePreviewCount;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityPhotoChosenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag unchanged and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoChosenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoChosenPreviewBinding>inflateInternal(inflater, R.layout.activity_photo_chosen_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoChosenPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoChosenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root comes back detached and
    // the caller must add it to a container itself.
    return ViewDataBinding.<ActivityPhotoChosenPreviewBinding>inflateInternal(inflater, R.layout.activity_photo_chosen_preview, null, false, component);
  }

  public static ActivityPhotoChosenPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoChosenPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of binding the existing view against this layout's resource id.
    return (ActivityPhotoChosenPreviewBinding)bind(component, view, R.layout.activity_photo_chosen_preview);
  }
}
