/*
 * Gives typed access to eleven TextViews of the fragment_publish_data layout and holds nothing
 * else. The inflate methods create the tree from R.layout.fragment_publish_data, and bind wraps a
 * tree that already exists. Both go through ViewDataBinding. Because the class is abstract, an
 * instance always comes from a subclass that passes the views to the protected constructor.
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

import com.nordatec.shoot.R;

public abstract class FragmentPublishDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvMaterials;

  @NonNull
  public final TextView tvReceipts;

  @NonNull
  public final TextView tvRelationSheet;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final TextView tvTour;

  @NonNull
  public final TextView tvWorkAll;

  @NonNull
  public final TextView tvWorkNum;

  @NonNull
  public final TextView tvWorked;

  @NonNull
  public final TextView tvWorking;

  protected FragmentPublishDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvData, TextView tvData2, TextView tvMaterials, TextView tvReceipts,
      TextView tvRelationSheet, TextView tvSide, TextView tvTour, TextView tvWorkAll,
      TextView tvWorkNum, TextView tvWorked, TextView tvWorking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvData = tvData;
    this.tvData2 = tvData2;
    this.tvMaterials = tvMaterials;
    this.tvReceipts = tvReceipts;
    this.tvRelationSheet = tvRelationSheet;
    this.tvSide = tvSide;
    this.tvTour = tvTour;
    this.tvWorkAll = tvWorkAll;
    this.tvWorkNum = tvWorkNum;
    this.tvWorked = tvWorked;
    this.tvWorking = tvWorking;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends layout parameters to the
   * top view.
   */
  @NonNull
  public static FragmentPublishDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentPublishDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result be returned as this class.
    return ViewDataBinding.<FragmentPublishDataBinding>inflateInternal(inflater, R.layout.fragment_publish_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublishDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is not attached and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentPublishDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument route with root null and attachToRoot false.
    return ViewDataBinding.<FragmentPublishDataBinding>inflateInternal(inflater, R.layout.fragment_publish_data, null, false, component);
  }

  public static FragmentPublishDataBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_publish_data tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static FragmentPublishDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the fragment_publish_data layout id selecting this layout's binding
    // class.
    return (FragmentPublishDataBinding)bind(component, view, R.layout.fragment_publish_data);
  }
}
