/*
 * Holds non-null references to the activity_selected_wifi layout's menu bar, current-network
 * frame, name and BSSID text views, selector image, list and commit button. Instances come only
 * from the static inflate and bind methods. Each inflate overload resolves to inflateInternal with
 * this layout's resource id, and each bind overload resolves to ViewDataBinding.bind. A subclass
 * fills the fields through the protected constructor, so the fields are set once and never change.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivitySelectedWifiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final FrameLayout flCurrentWifi;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvWifiBssid;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Parameters after _localFieldCount are in alphabetical field order. A subclass must pass its
   * views in exactly this order, because swapping the two TextViews (tvWifiBssid, tvWifiName)
   * would still compile.
   */
  protected ActivitySelectedWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, FrameLayout flCurrentWifi, ImageView ivSelector, MenuBar layoutMenu,
      RecyclerView recyclerView, TextView tvWifiBssid, TextView tvWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.flCurrentWifi = flCurrentWifi;
    this.ivSelector = ivSelector;
    this.layoutMenu = layoutMenu;
    this.recyclerView = recyclerView;
    this.tvWifiBssid = tvWifiBssid;
    this.tvWifiName = tvWifiName;
  }

  @NonNull
  public static ActivitySelectedWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters, or none if root is null.
    return ViewDataBinding.<ActivitySelectedWifiBinding>inflateInternal(inflater, R.layout.activity_selected_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectedWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result has no layout parameters from a container. The caller must add
    // its root to a window or view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false for attach, so the returned views stand alone.
    return ViewDataBinding.<ActivitySelectedWifiBinding>inflateInternal(inflater, R.layout.activity_selected_wifi, null, false, component);
  }

  public static ActivitySelectedWifiBinding bind(@NonNull View view) {
    // Use this for a view tree that is already inflated from activity_selected_wifi, such as an
    // activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectedWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind call produced a binding for this layout. A different layout
    // id here would fail at the cast.
    return (ActivitySelectedWifiBinding)bind(component, view, R.layout.activity_selected_wifi);
  }
}
