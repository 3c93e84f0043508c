/*
 * Holds typed references to views of the fragment_project2 layout, so callers reach them as fields
 * instead of looking each one up by id. The static inflate methods turn the layout resource into a
 * view tree and a binding in one step, while the bind methods wrap a view tree that already
 * exists. Both routes go through ViewDataBinding with R.layout.fragment_project2, and the concrete
 * subclass collects the views and passes them to the protected constructor. No layout variables
 * are declared here, so after construction the final fields are the whole state this class holds.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;

public abstract class FragmentProject2Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBilling;

  @NonNull
  public final ImageView ivConcealedEngineeringAcceptance;

  @NonNull
  public final ImageView ivDailyWeekly;

  @NonNull
  public final ImageView ivEquipmentManagement;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMaterials;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSide;

  @NonNull
  public final ImageView ivSupervisorDiary;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final ImageView ivTour;

  @NonNull
  public final ImageView ivWitnessTest;

  @NonNull
  public final EmptyTipView lEmpty;

  @NonNull
  public final LinearLayout llApprove;

  @NonNull
  public final LinearLayout llAttendancePunchCard;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llDiscover;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final RecyclerView rvExter;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TextView tvConstructionName;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvThirdPartyUsage;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vBar;

  @NonNull
  public final WebView webView;

  /**
   * Views arrive in field declaration order, not in layout slot order, so a subclass must pass
   * each slot to the matching parameter. For example, slot 20 (iv_billing) goes third, into
   * ivBilling, and slot 1 (v_bar) goes next to last, into vBar. _localFieldCount goes to
   * ViewDataBinding for tracking observed fields; FragmentProject2BindingImpl passes 0.
   */
  protected FragmentProject2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivAdd, ImageView ivBilling,
      ImageView ivConcealedEngineeringAcceptance, ImageView ivDailyWeekly,
      ImageView ivEquipmentManagement, ImageView ivImg, ImageView ivMaterials, ImageView ivSearch,
      ImageView ivSide, ImageView ivSupervisorDiary, ImageView ivTask, ImageView ivTour,
      ImageView ivWitnessTest, EmptyTipView lEmpty, LinearLayout llApprove,
      LinearLayout llAttendancePunchCard, LinearLayout llChat, LinearLayout llDiscover, LinearLayout llDynamic, LinearLayout llStatistics,
      LinearLayout llTopBar, RecyclerView rvExter, Space space1, Space space2, Space space3,
      Space space4, NestedScrollView svContainer, TextView tvConstructionName, TextView tvRed,
      TextView tvThirdPartyUsage, TextView tvTip, View vBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivAdd = ivAdd;
    this.ivBilling = ivBilling;
    this.ivConcealedEngineeringAcceptance = ivConcealedEngineeringAcceptance;
    this.ivDailyWeekly = ivDailyWeekly;
    this.ivEquipmentManagement = ivEquipmentManagement;
    this.ivImg = ivImg;
    this.ivMaterials = ivMaterials;
    this.ivSearch = ivSearch;
    this.ivSide = ivSide;
    this.ivSupervisorDiary = ivSupervisorDiary;
    this.ivTask = ivTask;
    this.ivTour = ivTour;
    this.ivWitnessTest = ivWitnessTest;
    this.lEmpty = lEmpty;
    this.llApprove = llApprove;
    this.llAttendancePunchCard = llAttendancePunchCard;
    this.llChat = llChat;
    this.llDiscover = llDiscover;
    this.llDynamic = llDynamic;
    this.llStatistics = llStatistics;
    this.llTopBar = llTopBar;
    this.rvExter = rvExter;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.svContainer = svContainer;
    this.tvConstructionName = tvConstructionName;
    this.tvRed = tvRed;
    this.tvThirdPartyUsage = tvThirdPartyUsage;
    this.tvTip = tvTip;
    this.vBar = vBar;
    this.webView = webView;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true the new tree is added
   * to root; with false, root only supplies layout parameters for the top view and the caller
   * attaches it later.
   */
  @NonNull
  public static FragmentProject2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentProject2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_project2 and builds the binding for that layout.
    // The explicit type argument lets its generic result be returned as this class without a cast.
    return ViewDataBinding.<FragmentProject2Binding>inflateInternal(inflater, R.layout.fragment_project2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProject2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the tree is not attached and its top view's layout attributes are
    // not resolved against any container; the caller must add the returned root to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentProject2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument route but with root null and attachToRoot false; the component,
    // which may be null, is handed on unchanged.
    return ViewDataBinding.<FragmentProject2Binding>inflateInternal(inflater, R.layout.fragment_project2, null, false, component);
  }

  /**
   * Wraps an already inflated tree, whose top view must be the root of fragment_project2, using
   * the default component.
   */
  public static FragmentProject2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static FragmentProject2Binding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id. The cast holds only when the view
    // is the root of a fragment_project2 tree, since the layout id decides which binding class is
    // built.
    return (FragmentProject2Binding)bind(component, view, R.layout.fragment_project2);
  }
}
