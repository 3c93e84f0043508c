/*
 * Declares the typed handle to the create-checking-in layout: public final references to its
 * buttons, name field, layout groups, lists and text views. Static factories either inflate
 * R.layout.activity_create_checking_in or attach to a view that is already inflated. Each factory
 * ends in a ViewDataBinding base method, and the views reach the protected constructor, which
 * assigns each field once. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that do the work.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * ActivityCreateCheckingInBindingImpl extends this class and fills every field from its mapped
 * view array.
 */
public abstract class ActivityCreateCheckingInBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddPersonnel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etCheckingInName;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final LinearLayout llSiteScope;

  @NonNull
  public final LinearLayout llWifi;

  @NonNull
  public final RecyclerView rcvDataWeek;

  @NonNull
  public final RecyclerView recyclerPersonnel;

  @NonNull
  public final TextView tvCheckPersonnel;

  @NonNull
  public final TextView tvCheckRule;

  @NonNull
  public final TextView tvCheckWay;

  @NonNull
  public final TextView tvDataWeek;

  @NonNull
  public final TextView tvShangban;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSiteScope;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView tvXiaban;

  /**
   * Parameters are ordered alphabetically by field name, not by layout position. A subclass must
   * pass views in exactly this order; for example, btnAddPersonnel comes first although it sits in
   * slot 11 of the Impl's array.
   */
  protected ActivityCreateCheckingInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddPersonnel, Button btnCommit, EditText etCheckingInName,
      MenuBar layoutMenu, LinearLayout llSite, LinearLayout llSiteScope, LinearLayout llWifi,
      RecyclerView rcvDataWeek, RecyclerView recyclerPersonnel, TextView tvCheckPersonnel,
      TextView tvCheckRule, TextView tvCheckWay, TextView tvDataWeek, TextView tvShangban,
      TextView tvSite, TextView tvSiteScope, TextView tvWifi, TextView tvXiaban) {
    // _localFieldCount tells the base class how many observable fields to track; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPersonnel = btnAddPersonnel;
    this.btnCommit = btnCommit;
    this.etCheckingInName = etCheckingInName;
    this.layoutMenu = layoutMenu;
    this.llSite = llSite;
    this.llSiteScope = llSiteScope;
    this.llWifi = llWifi;
    this.rcvDataWeek = rcvDataWeek;
    this.recyclerPersonnel = recyclerPersonnel;
    this.tvCheckPersonnel = tvCheckPersonnel;
    this.tvCheckRule = tvCheckRule;
    this.tvCheckWay = tvCheckWay;
    this.tvDataWeek = tvDataWeek;
    this.tvShangban = tvShangban;
    this.tvSite = tvSite;
    this.tvSiteScope = tvSiteScope;
    this.tvWifi = tvWifi;
    this.tvXiaban = tvXiaban;
  }

  @NonNull
  public static ActivityCreateCheckingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives 4 parameters, while
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * only receives 3 parameters. This second method uses
   * {@link DataBindingUtil#getDefaultComponent} implicitly.
   * <p>
   * This method is deprecated. <br>
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityCreateCheckingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and otherwise uses
    // root only for layout params. It then returns the binding created for that layout id.
    return ViewDataBinding.<ActivityCreateCheckingInBinding>inflateInternal(inflater, R.layout.activity_create_checking_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCheckingInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method uses {@link DataBindingUtil#getDefaultComponent} implicitly.
   * <p>
   * This method is deprecated. <br>
   * Use {@link #inflate(LayoutInflater)} instead.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityCreateCheckingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is unattached, so the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityCreateCheckingInBinding>inflateInternal(inflater, R.layout.activity_create_checking_in, null, false, component);
  }

  public static ActivityCreateCheckingInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. <br>
   * Use {@link #bind(View)} instead.
   *
   * @deprecated
   */
  @Deprecated
  public static ActivityCreateCheckingInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by layout id, so this cast only holds for a view inflated
    // from activity_create_checking_in.
    return (ActivityCreateCheckingInBinding)bind(component, view, R.layout.activity_create_checking_in);
  }
}
