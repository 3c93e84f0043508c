/*
 * Declares the binding type for the activity_photo_choose_list layout, exposing a RelativeLayout,
 * a menu bar, a progress bar and a list as final public fields. The inflate overloads create a
 * view tree from that layout together with its binding, and bind wraps an existing one. The forms
 * without a component pass DataBindingUtil's default component to the deprecated variant that
 * takes it as an Object.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityPhotoChooseListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityPhotoChooseList;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Views are passed in alphabetical field order; the fields are final, so they stay set for the
   * binding's lifetime.
   */
  protected ActivityPhotoChooseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityPhotoChooseList, MenuBar layoutMenu,
      ProgressBar pbLoad, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPhotoChooseList = activityPhotoChooseList;
    this.layoutMenu = layoutMenu;
    this.pbLoad = pbLoad;
    this.rvContent = rvContent;
  }

  @NonNull
  public static ActivityPhotoChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object; DataBindingUtil provides one.
   */
  @NonNull
  @Deprecated
  public static ActivityPhotoChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_photo_choose_list and returns its binding typed
    // by the type argument.
    return ViewDataBinding.<ActivityPhotoChooseListBinding>inflateInternal(inflater, R.layout.activity_photo_choose_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object; DataBindingUtil provides one.
   */
  @NonNull
  @Deprecated
  public static ActivityPhotoChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<ActivityPhotoChooseListBinding>inflateInternal(inflater, R.layout.activity_photo_choose_list, null, false, component);
  }

  public static ActivityPhotoChooseListBinding bind(@NonNull View view) {
    // For a view already inflated from activity_photo_choose_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object; DataBindingUtil provides one.
   */
  @Deprecated
  public static ActivityPhotoChooseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from activity_photo_choose_list.
    return (ActivityPhotoChooseListBinding)bind(component, view, R.layout.activity_photo_choose_list);
  }
}
