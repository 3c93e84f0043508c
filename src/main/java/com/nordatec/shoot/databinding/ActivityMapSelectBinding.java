/*
 * Gives an activity typed, final references to the five id'd views of the activity_map_select
 * layout. inflate builds the layout and wraps it, bind wraps a tree already inflated from it, and
 * both hand a fixed layout resource to ViewDataBinding. A subclass locates and casts each view,
 * and the protected constructor only copies them into fields that never change afterwards.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityMapSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibLocation;

  @NonNull
  public final MenuBar layoutMenu;

  /**
   * mainBdmap is a Baidu map widget; the binding only stores it and forwards no lifecycle calls to
   * it.
   */
  @NonNull
  public final MapView mainBdmap;

  @NonNull
  public final ListView mainPois;

  @NonNull
  public final RelativeLayout mainTopRL;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass the views in exactly this
   * sequence.
   */
  protected ActivityMapSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibLocation, MenuBar layoutMenu, MapView mainBdmap, ListView mainPois,
      RelativeLayout mainTopRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibLocation = ibLocation;
    this.layoutMenu = layoutMenu;
    this.mainBdmap = mainBdmap;
    this.mainPois = mainPois;
    this.mainTopRL = mainTopRL;
  }

  @NonNull
  public static ActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means no layout parameters are generated for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapSelectBinding>inflateInternal(inflater, R.layout.activity_map_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapSelectBinding>inflateInternal(inflater, R.layout.activity_map_select, null, false, component);
  }

  public static ActivityMapSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind; view must be the top
    // view of an activity_map_select tree.
    return (ActivityMapSelectBinding)bind(component, view, R.layout.activity_map_select);
  }
}
