/*
 * Holds typed handles to the photo-crop layout's bottom tool bar, IrregularCropView and MenuBar,
 * set once by a subclass constructor, and offers static inflate and bind factories. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.activity_photo_crop, and each
 * bind overload reaches ViewDataBinding.bind with the same id. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(), and those that take one are deprecated.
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
import com.nordatec.shoot.views.BottomToolsBar;
import com.nordatec.shoot.views.MenuBar;
import com.zenvevik.touch.ui.IrregularCropView;

public abstract class ActivityPhotoCropBinding extends ViewDataBinding {
  @NonNull
  public final BottomToolsBar bottomToolBar;

  @NonNull
  public final IrregularCropView cvPhotoCrop;

  @NonNull
  public final MenuBar layoutMenu;

  protected ActivityPhotoCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomToolsBar bottomToolBar, IrregularCropView cvPhotoCrop, MenuBar layoutMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolBar = bottomToolBar;
    this.cvPhotoCrop = cvPhotoCrop;
    this.layoutMenu = layoutMenu;
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged; with attachToRoot true, the
    // view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoCropBinding>inflateInternal(inflater, R.layout.activity_photo_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<ActivityPhotoCropBinding>inflateInternal(inflater, R.layout.activity_photo_crop, null, false, component);
  }

  public static ActivityPhotoCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoCropBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the given view instead of inflating a new one.
    return (ActivityPhotoCropBinding)bind(component, view, R.layout.activity_photo_crop);
  }
}
