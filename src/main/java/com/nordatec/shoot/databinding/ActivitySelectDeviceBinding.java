/*
 * Typed holder for the device-selection layout. It exposes the search field and icon, menu bar and
 * container, a refreshable device list, an empty-state view, and confirm and delete controls as
 * final fields. Static inflate and bind methods load R.layout.activity_select_device through
 * ViewDataBinding, and the overloads without a component use the default one. A subclass finds the
 * views and passes them to the protected constructor.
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
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivitySelectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final FrameLayout flMenuContainer;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final EmptyTipView lEmpty;

  @NonNull
  public final MenuBar layoutMenu;

  /**
   * Container for the delete action. The TextView inside it is exposed separately as
   * tvDeviceDelete.
   */
  @NonNull
  public final LinearLayout llDeviceDelete;

  @NonNull
  public final RecyclerView rvSelectDevice;

  /**
   * Pull-to-refresh container from the tkrefreshlayout library. The device list sits in its own
   * field, rvSelectDevice.
   */
  @NonNull
  public final TwinklingRefreshLayout trRefreshLayout;

  @NonNull
  public final TextView tvDeviceConfirm;

  @NonNull
  public final TextView tvDeviceDelete;

  /**
   * Parameters follow field-name order. The subclass must pass its slot views in exactly this
   * sequence.
   */
  protected ActivitySelectDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchText, FrameLayout flMenuContainer, ImageView ivSearch, EmptyTipView lEmpty,
      MenuBar layoutMenu, LinearLayout llDeviceDelete, RecyclerView rvSelectDevice,
      TwinklingRefreshLayout trRefreshLayout, TextView tvDeviceConfirm, TextView tvDeviceDelete) {
    // The base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchText = etSearchText;
    this.flMenuContainer = flMenuContainer;
    this.ivSearch = ivSearch;
    this.lEmpty = lEmpty;
    this.layoutMenu = layoutMenu;
    this.llDeviceDelete = llDeviceDelete;
    this.rvSelectDevice = rvSelectDevice;
    this.trRefreshLayout = trRefreshLayout;
    this.tvDeviceConfirm = tvDeviceConfirm;
    this.tvDeviceDelete = tvDeviceDelete;
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and returns its binding. attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<ActivitySelectDeviceBinding>inflateInternal(inflater, R.layout.activity_select_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied to the root.
    return ViewDataBinding.<ActivitySelectDeviceBinding>inflateInternal(inflater, R.layout.activity_select_device, null, false, component);
  }

  public static ActivitySelectDeviceBinding bind(@NonNull View view) {
    // Binds an inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (ActivitySelectDeviceBinding)bind(component, view, R.layout.activity_select_device);
  }
}
