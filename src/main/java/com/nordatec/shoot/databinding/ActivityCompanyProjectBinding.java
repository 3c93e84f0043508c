/*
 * Gives typed access to three views of the activity_company_project layout: a MenuBar, a
 * TwinklingRefreshLayout and a RecyclerView. Instances come either from inflate, which builds the
 * view tree, or from bind, which attaches to a tree built earlier. Both routes go through
 * ViewDataBinding, which creates the concrete subclass and hands the views to the protected
 * constructor. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityCompanyProjectBinding extends ViewDataBinding {

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TwinklingRefreshLayout trRefreshLayout;

  /**
   * Only a subclass calls this, passing its observed-field count and the views it located. The
   * fields are final, so these references never change afterwards.
   */
  protected ActivityCompanyProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuBar layoutMenu, RecyclerView rvContent, TwinklingRefreshLayout trRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.rvContent = rvContent;
    this.trRefreshLayout = trRefreshLayout;
  }

  @NonNull
  public static ActivityCompanyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCompanyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyProjectBinding>inflateInternal(inflater, R.layout.activity_company_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCompanyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyProjectBinding>inflateInternal(inflater, R.layout.activity_company_project, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_company_project layout.
   */
  public static ActivityCompanyProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityCompanyProjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCompanyProjectBinding)bind(component, view, R.layout.activity_company_project);
  }
}
