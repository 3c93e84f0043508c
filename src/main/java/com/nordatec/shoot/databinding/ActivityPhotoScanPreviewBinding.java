/*
 * Holds the MenuBar and ViewPager of the scan-preview layout as final handles, set once by a
 * subclass constructor, and provides static factories that create a binding for
 * R.layout.activity_photo_scan_preview. Inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind. The overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityPhotoScanPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Only a subclass can call this; the root and observed-field count go to ViewDataBinding before
   * the two views are stored.
   */
  protected ActivityPhotoScanPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MenuBar layoutMenu, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityPhotoScanPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoScanPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoScanPreviewBinding>inflateInternal(inflater, R.layout.activity_photo_scan_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoScanPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoScanPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityPhotoScanPreviewBinding>inflateInternal(inflater, R.layout.activity_photo_scan_preview, null, false, component);
  }

  public static ActivityPhotoScanPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoScanPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast presumes it was built from this layout.
    return (ActivityPhotoScanPreviewBinding)bind(component, view, R.layout.activity_photo_scan_preview);
  }
}
