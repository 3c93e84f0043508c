/*
 * Gives typed access to ten views of the fragment_project_statistic layout: two ImageViews, two
 * LinearLayouts, four TextViews, a RecyclerView and an EmptyTipView. The inflate methods create
 * the tree from R.layout.fragment_project_statistic, and the bind methods wrap a tree that already
 * exists. Both go through ViewDataBinding, and FragmentProjectStatisticBindingImpl passes the
 * found views to the protected constructor. Once built, the fields never change.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;

public abstract class FragmentProjectStatisticBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDateLeft;

  @NonNull
  public final ImageView ivDateRight;

  @NonNull
  public final EmptyTipView lEmpty;

  @NonNull
  public final LinearLayout llA;

  @NonNull
  public final LinearLayout llB;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvChina;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvLeft;

  /**
   * Order follows the fields, so slots do not arrive in ascending order. For example, ivDateLeft
   * comes first from slot 2, and tvLeft comes last from slot 6.
   */
  protected FragmentProjectStatisticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDateLeft, ImageView ivDateRight, EmptyTipView lEmpty,
      LinearLayout llA, LinearLayout llB, RecyclerView rvContent, TextView tvChina, TextView tvDate,
      TextView tvDefault, TextView tvLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDateLeft = ivDateLeft;
    this.ivDateRight = ivDateRight;
    this.lEmpty = lEmpty;
    this.llA = llA;
    this.llB = llB;
    this.rvContent = rvContent;
    this.tvChina = tvChina;
    this.tvDate = tvDate;
    this.tvDefault = tvDefault;
    this.tvLeft = tvLeft;
  }

  /**
   * Uses the default component. With attachToRoot true the tree is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentProjectStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentProjectStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the type argument fixes the
    // result type.
    return ViewDataBinding.<FragmentProjectStatisticBinding>inflateInternal(inflater, R.layout.fragment_project_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentProjectStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectStatisticBinding>inflateInternal(inflater, R.layout.fragment_project_statistic, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_project_statistic, using the default component.
   */
  public static FragmentProjectStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static FragmentProjectStatisticBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout, since the layout id chooses
    // the binding class.
    return (FragmentProjectStatisticBinding)bind(component, view, R.layout.fragment_project_statistic);
  }
}
