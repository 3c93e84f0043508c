/*
 * Exposes the work organization layout's buttons, refresh container, list, empty-state view and
 * menu bar as public final fields. Static inflate and bind factories route to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_work_organization. The concrete
 * subclass found for that layout then fills the fields through the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityWorkOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final EmptyTipView lEmpty;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout trRefreshLayout;

  /**
   * Each view parameter is stored once. _localFieldCount goes to the base class, which tracks that
   * many observable fields; the concrete subclass passes 0.
   */
  protected ActivityWorkOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnCommit, Button btnDelete,
      FrameLayout flButton, EmptyTipView lEmpty, MenuBar layoutMenu, LinearLayout llDelete,
      RecyclerView recyclerView, TwinklingRefreshLayout trRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.btnDelete = btnDelete;
    this.flButton = flButton;
    this.lEmpty = lEmpty;
    this.layoutMenu = layoutMenu;
    this.llDelete = llDelete;
    this.recyclerView = recyclerView;
    this.trRefreshLayout = trRefreshLayout;
  }

  /**
   * Uses the default component, which is null when none was set, then calls the four-argument
   * overload.
   */
  @NonNull
  public static ActivityWorkOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; attachToRoot true also adds the inflated tree to it.
   */
  @Deprecated
  @NonNull
  public static ActivityWorkOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkOrganizationBinding>inflateInternal(inflater, R.layout.activity_work_organization, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout_ attributes from the XML
   * are not applied.
   */
  @NonNull
  public static ActivityWorkOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkOrganizationBinding>inflateInternal(inflater, R.layout.activity_work_organization, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityWorkOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for R.layout.activity_work_organization to this type.
   */
  @Deprecated
  public static ActivityWorkOrganizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWorkOrganizationBinding)bind(component, view, R.layout.activity_work_organization);
  }
}
