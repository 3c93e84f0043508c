/*
 * Holds typed references to the ten views of layout_title_bar: a RelativeLayout root, six
 * ImageViews, two TextViews and a plain View. It offers static ways to inflate that layout or to
 * bind to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which name
 * R.layout.layout_title_bar for the base class. Which inflated view ends up in each field is
 * decided by the subclass that the base class builds for that layout id.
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

/**
 * Abstract, so instances come only through inflate or bind.
 */
public abstract class LayoutTitleBarBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout flMenuContainer;

  @NonNull
  public final ImageView ivAddMember;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBottomLine;

  /**
   * Assigns each view exactly as given. Every field is final, so these references stay fixed for
   * the life of the binding.
   */
  protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flMenuContainer, ImageView ivAddMember, ImageView ivBlack, ImageView ivEdit,
      ImageView ivFilter, ImageView ivMore, ImageView ivRight, TextView tvRight, TextView tvTitle,
      View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMenuContainer = flMenuContainer;
    this.ivAddMember = ivAddMember;
    this.ivBlack = ivBlack;
    this.ivEdit = ivEdit;
    this.ivFilter = ivFilter;
    this.ivMore = ivMore;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  /**
   * attachToRoot true adds the inflated root to root; false only uses root for layout params.
   */
  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, null, false, component);
  }

  /**
   * Attaches to a view already inflated from layout_title_bar instead of creating one.
   */
  public static LayoutTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the binding type built for
    // R.layout.layout_title_bar.
    return (LayoutTitleBarBinding)bind(component, view, R.layout.layout_title_bar);
  }
}
