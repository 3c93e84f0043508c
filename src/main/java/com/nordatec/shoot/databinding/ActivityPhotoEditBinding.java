/*
 * Exposes the seventeen views with ids in the photo-edit layout as final, non-null fields and
 * provides static inflate and bind factories for R.layout.activity_photo_edit. A subclass
 * constructor receives every view already cast and assigns it once, so the fields never change
 * after construction. All inflate overloads end in ViewDataBinding.inflateInternal and both bind
 * overloads end in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and those taking one are deprecated.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.ZoomFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenvevik.touch.ui.CropView;

public abstract class ActivityPhotoEditBinding extends ViewDataBinding {
  @NonNull
  public final CropView cvEditPhoto;

  @NonNull
  public final EditText etEditPhotoTextInput;

  /**
   * Typed as ZoomFrameLayout rather than a plain FrameLayout, so code using this field can reach
   * that class's own members without a cast.
   */
  @NonNull
  public final ZoomFrameLayout flCropView;

  @NonNull
  public final FrameLayout flEditPhotoBottomInput;

  @NonNull
  public final FrameLayout flPhotoEditLocationContainer;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final LinearLayout llPhotoEditToolsContainer;

  /**
   * The four colour-named pen views are RoundedImageView, while the edit and text pen views are
   * plain ImageView, so code that needs RoundedImageView methods works only on those four.
   */
  @NonNull
  public final RoundedImageView rivEditPhotoPenBlue;

  @NonNull
  public final ImageView rivEditPhotoPenEdit;

  @NonNull
  public final RoundedImageView rivEditPhotoPenGreen;

  @NonNull
  public final RoundedImageView rivEditPhotoPenRed;

  @NonNull
  public final ImageView rivEditPhotoPenText;

  @NonNull
  public final RoundedImageView rivEditPhotoPenYellow;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBtnPhotoEditLocationCancel;

  @NonNull
  public final TextView tvBtnPhotoEditLocationConfirm;

  @NonNull
  public final TextView tvEditPhotoUndo;

  /**
   * Parameters are in alphabetical order of field name, not layout order, so a subclass must match
   * this order exactly; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityPhotoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropView cvEditPhoto, EditText etEditPhotoTextInput, ZoomFrameLayout flCropView,
      FrameLayout flEditPhotoBottomInput, FrameLayout flPhotoEditLocationContainer,
      MenuBar layoutMenu, LinearLayout llPhotoEditToolsContainer,
      RoundedImageView rivEditPhotoPenBlue, ImageView rivEditPhotoPenEdit,
      RoundedImageView rivEditPhotoPenGreen, RoundedImageView rivEditPhotoPenRed,
      ImageView rivEditPhotoPenText, RoundedImageView rivEditPhotoPenYellow,
      RecyclerView rvContent, TextView tvBtnPhotoEditLocationCancel,
      TextView tvBtnPhotoEditLocationConfirm, TextView tvEditPhotoUndo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEditPhoto = cvEditPhoto;
    this.etEditPhotoTextInput = etEditPhotoTextInput;
    this.flCropView = flCropView;
    this.flEditPhotoBottomInput = flEditPhotoBottomInput;
    this.flPhotoEditLocationContainer = flPhotoEditLocationContainer;
    this.layoutMenu = layoutMenu;
    this.llPhotoEditToolsContainer = llPhotoEditToolsContainer;
    this.rivEditPhotoPenBlue = rivEditPhotoPenBlue;
    this.rivEditPhotoPenEdit = rivEditPhotoPenEdit;
    this.rivEditPhotoPenGreen = rivEditPhotoPenGreen;
    this.rivEditPhotoPenRed = rivEditPhotoPenRed;
    this.rivEditPhotoPenText = rivEditPhotoPenText;
    this.rivEditPhotoPenYellow = rivEditPhotoPenYellow;
    this.rvContent = rvContent;
    this.tvBtnPhotoEditLocationCancel = tvBtnPhotoEditLocationCancel;
    this.tvBtnPhotoEditLocationConfirm = tvBtnPhotoEditLocationConfirm;
    this.tvEditPhotoUndo = tvEditPhotoUndo;
  }

  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; with a non-null parent, LayoutInflater can derive
    // layout params from it even when not attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoEditBinding>inflateInternal(inflater, R.layout.activity_photo_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller receives a detached root to add wherever
    // it needs.
    return ViewDataBinding.<ActivityPhotoEditBinding>inflateInternal(inflater, R.layout.activity_photo_edit, null, false, component);
  }

  public static ActivityPhotoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating one; the cast assumes the view came from
    // this layout.
    return (ActivityPhotoEditBinding)bind(component, view, R.layout.activity_photo_edit);
  }
}
