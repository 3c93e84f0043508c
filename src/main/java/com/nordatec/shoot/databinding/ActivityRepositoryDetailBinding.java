/*
 * Gives typed access to the fourteen id-bearing views of activity_repository_detail: a menu bar, a
 * refresh container wrapping a scroll view, header text and image, a web view, a RecyclerView and
 * empty-state views. Static factories inflate the layout or attach to an already inflated view,
 * always through R.layout.activity_repository_detail. Overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass fills every field through the
 * protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.OWebView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityRepositoryDetailBinding extends ViewDataBinding {
  /**
   * Field names are the view ids in camel case; for example, default_iv becomes defaultIv and
   * tv_user_name becomes tvUserName.
   */
  @NonNull
  public final ImageView defaultIv;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final ImageView ivHeadImg;

  /**
   * This EmptyTipView is a separate view from the llEmpty LinearLayout below; their ids are
   * l_empty and ll_empty.
   */
  @NonNull
  public final EmptyTipView lEmpty;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView productDetailRecyclerview;

  @NonNull
  public final ScrollView productDetailScrollview;

  /**
   * Pull-to-refresh container from the tkrefreshlayout library.
   */
  @NonNull
  public final TwinklingRefreshLayout trRefreshLayout;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final OWebView webview;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order; lEmpty sorts
   * before layoutMenu because an uppercase letter comes before a lowercase one. Arguments are
   * matched by position, so swapping two of the same type, such as tvData and tvTitle, would still
   * compile but wire the wrong views.
   */
  protected ActivityRepositoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView defaultIv, TextView defaultTv, ImageView ivHeadImg,
      EmptyTipView lEmpty, MenuBar layoutMenu, LinearLayout llComment, LinearLayout llEmpty,
      RecyclerView productDetailRecyclerview, ScrollView productDetailScrollview,
      TwinklingRefreshLayout trRefreshLayout, TextView tvData, TextView tvTitle, TextView tvUserName,
      OWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultIv = defaultIv;
    this.defaultTv = defaultTv;
    this.ivHeadImg = ivHeadImg;
    this.lEmpty = lEmpty;
    this.layoutMenu = layoutMenu;
    this.llComment = llComment;
    this.llEmpty = llEmpty;
    this.productDetailRecyclerview = productDetailRecyclerview;
    this.productDetailScrollview = productDetailScrollview;
    this.trRefreshLayout = trRefreshLayout;
    this.tvData = tvData;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.webview = webview;
  }

  @NonNull
  public static ActivityRepositoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component last installed with DataBindingUtil.setDefaultComponent, which is null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepositoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the inflated tree is not added to root, but root still supplies
    // layout params.
    return ViewDataBinding.<ActivityRepositoryDetailBinding>inflateInternal(inflater, R.layout.activity_repository_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepositoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepositoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached.
    return ViewDataBinding.<ActivityRepositoryDetailBinding>inflateInternal(inflater, R.layout.activity_repository_detail, null, false, component);
  }

  public static ActivityRepositoryDetailBinding bind(@NonNull View view) {
    // Attaches to an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepositoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_repository_detail. The cast
    // narrows the base-class result to this type.
    return (ActivityRepositoryDetailBinding)bind(component, view, R.layout.activity_repository_detail);
  }
}
