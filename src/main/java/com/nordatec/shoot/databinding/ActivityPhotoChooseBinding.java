/*
 * Declares the binding type for the activity_photo_choose layout, exposing a menu bar, a checkbox,
 * a list and four text views as final public fields. The inflate overloads create the views from
 * that layout and return the binding, while bind wraps views inflated earlier. Overloads that take
 * no component pass DataBindingUtil's default component to the deprecated variant that accepts it
 * as an Object.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityPhotoChooseBinding extends ViewDataBinding {
  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final CheckBox rbRawPhoto;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBtnPhotoChooseEdit;

  @NonNull
  public final TextView tvBtnPhotoChooseFinish;

  @NonNull
  public final TextView tvBtnPhotoChoosePreview;

  @NonNull
  public final TextView tvPhotoChooseCount;

  /**
   * Receives the seven views in alphabetical field order. The four TextView parameters share one
   * type, so a subclass that swaps them compiles but connects the wrong labels.
   */
  protected ActivityPhotoChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuBar layoutMenu, CheckBox rbRawPhoto, RecyclerView rvContent,
      TextView tvBtnPhotoChooseEdit, TextView tvBtnPhotoChooseFinish,
      TextView tvBtnPhotoChoosePreview, TextView tvPhotoChooseCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.rbRawPhoto = rbRawPhoto;
    this.rvContent = rvContent;
    this.tvBtnPhotoChooseEdit = tvBtnPhotoChooseEdit;
    this.tvBtnPhotoChooseFinish = tvBtnPhotoChooseFinish;
    this.tvBtnPhotoChoosePreview = tvBtnPhotoChoosePreview;
    this.tvPhotoChooseCount = tvPhotoChooseCount;
  }

  @NonNull
  public static ActivityPhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object; DataBindingUtil provides one.
   */
  @NonNull
  @Deprecated
  public static ActivityPhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot true with a non-null root adds the inflated tree to root.
    return ViewDataBinding.<ActivityPhotoChooseBinding>inflateInternal(inflater, R.layout.activity_photo_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object; DataBindingUtil provides one.
   */
  @NonNull
  @Deprecated
  public static ActivityPhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root with attachToRoot false.
    return ViewDataBinding.<ActivityPhotoChooseBinding>inflateInternal(inflater, R.layout.activity_photo_choose, null, false, component);
  }

  public static ActivityPhotoChooseBinding bind(@NonNull View view) {
    // For a view already inflated from activity_photo_choose.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object; DataBindingUtil provides one.
   */
  @Deprecated
  public static ActivityPhotoChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_photo_choose.
    return (ActivityPhotoChooseBinding)bind(component, view, R.layout.activity_photo_choose);
  }
}
