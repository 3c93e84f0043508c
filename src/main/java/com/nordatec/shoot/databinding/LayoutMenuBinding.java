/*
 * Holds typed references to the nine views of layout_menu: a RelativeLayout root, three
 * ImageViews, four TextViews and a plain View. It offers ways to inflate that layout or to bind to
 * a view already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones, which give the layout id to the base class's
 * inflateInternal or bind.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public abstract class LayoutMenuBinding extends ViewDataBinding {

  /**
   * The concrete class fills this from the root slot.
   */
  @NonNull
  public final RelativeLayout flMenuContainer;

  @NonNull
  public final ImageView ivMenuLeft;

  @NonNull
  public final ImageView ivMenuRightMain;

  @NonNull
  public final ImageView ivMenuRightMinor;

  @NonNull
  public final TextView tvMenuLeft;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightMinor;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vBottomLine;

  /**
   * Parameters follow field order, and the concrete class reorders its mapped slots to match; for
   * example, it passes slot 6 as ivMenuRightMain and slot 5 as ivMenuRightMinor.
   */
  protected LayoutMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flMenuContainer, ImageView ivMenuLeft, ImageView ivMenuRightMain,
      ImageView ivMenuRightMinor, TextView tvMenuLeft, TextView tvMenuTitle, TextView tvRight,
      TextView tvRightMinor, View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMenuContainer = flMenuContainer;
    this.ivMenuLeft = ivMenuLeft;
    this.ivMenuRightMain = ivMenuRightMain;
    this.ivMenuRightMinor = ivMenuRightMinor;
    this.tvMenuLeft = tvMenuLeft;
    this.tvMenuTitle = tvMenuTitle;
    this.tvRight = tvRight;
    this.tvRightMinor = tvRightMinor;
    this.vBottomLine = vBottomLine;
  }

  /**
   * attachToRoot decides whether the new root is added to root or root only supplies layout
   * params.
   */
  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuBinding>inflateInternal(inflater, R.layout.layout_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's layout params from the layout file are not resolved against a
   * parent.
   */
  @Deprecated
  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuBinding>inflateInternal(inflater, R.layout.layout_menu, null, false, component);
  }

  /**
   * Binds to an existing layout_menu root view instead of inflating one.
   */
  public static LayoutMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMenuBinding)bind(component, view, R.layout.layout_menu);
  }
}
