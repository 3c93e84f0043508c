/*
 * Declares the views of the activity_organization_project layout: a menu bar, a refresh layout
 * wrapping a RecyclerView, an empty-state view, and a button area with commit, cancel and delete
 * buttons. Static inflate overloads funnel into inflateInternal with that layout id, and bind
 * overloads wrap an already inflated tree. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and, when no parent is given, a null root with
 * attachToRoot false. Fields are final and set only in the constructor.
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

public abstract class ActivityOrganizationProjectBinding extends ViewDataBinding {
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
   * The three Button arguments, btnCancel, btnCommit and btnDelete, share one type and are matched
   * only by position, so swapping two still compiles but wires the wrong field.
   */
  protected ActivityOrganizationProjectBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static ActivityOrganizationProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizationProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout
    // parameters and the caller attaches the result.
    return ViewDataBinding.<ActivityOrganizationProjectBinding>inflateInternal(inflater, R.layout.activity_organization_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrganizationProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed on this path, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizationProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false; the caller must add binding.getRoot() to a
    // container or set it as content.
    return ViewDataBinding.<ActivityOrganizationProjectBinding>inflateInternal(inflater, R.layout.activity_organization_project, null, false, component);
  }

  public static ActivityOrganizationProjectBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate paths.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrganizationProjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_organization_project; the layout id tells the
    // library which binding class to create.
    return (ActivityOrganizationProjectBinding)bind(component, view, R.layout.activity_organization_project);
  }
}
