/*
 * Holds typed references to the four views of layout_head_title: a RelativeLayout, two ImageViews
 * and a TextView. It offers inflate and bind entry points for that layout. Calls without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * give the layout id to the base class.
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

public abstract class LayoutHeadTitleBinding extends ViewDataBinding {

  /**
   * The concrete class fills this from the layout's root slot, so it is the same view getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout flMenuContainer;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvConstructionName;

  /**
   * Stores each view as given; the parameter order follows the field names, not each view's
   * position in the layout.
   */
  protected LayoutHeadTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flMenuContainer, ImageView ivAdd, ImageView ivSearch,
      TextView tvConstructionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMenuContainer = flMenuContainer;
    this.ivAdd = ivAdd;
    this.ivSearch = ivSearch;
    this.tvConstructionName = tvConstructionName;
  }

  /**
   * attachToRoot true adds the inflated root to root; false only uses root to work out layout
   * params.
   */
  @NonNull
  public static LayoutHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadTitleBinding>inflateInternal(inflater, R.layout.layout_head_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root stays detached.
   */
  @NonNull
  public static LayoutHeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadTitleBinding>inflateInternal(inflater, R.layout.layout_head_title, null, false, component);
  }

  /**
   * Wraps an already inflated layout_head_title view rather than creating one.
   */
  public static LayoutHeadTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeadTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base class to return the binding for R.layout.layout_head_title.
    return (LayoutHeadTitleBinding)bind(component, view, R.layout.layout_head_title);
  }
}
