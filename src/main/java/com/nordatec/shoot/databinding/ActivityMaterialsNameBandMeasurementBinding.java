/*
 * Gives typed access to the views of the activity_materials_name_band_measurement layout: an
 * EditText and ImageView in a LinearLayout row, a MenuBar, a RecyclerView inside a
 * TwinklingRefreshLayout, and an EmptyTipView. Each static factory ends in a ViewDataBinding
 * helper called with this layout's resource id. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones. The constructor only
 * stores view references handed in by a subclass, so these fields are fixed once the binding
 * exists and the class keeps no other state.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class ActivityMaterialsNameBandMeasurementBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final EmptyTipView lEmpty;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout trRefreshLayout;

  /**
   * A subclass calls this with views it has already found in the inflated tree. _localFieldCount
   * is passed to ViewDataBinding unchanged; the Impl class in this package passes 0.
   */
  protected ActivityMaterialsNameBandMeasurementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchText, ImageView ivSearch, EmptyTipView lEmpty,
      MenuBar layoutMenu, LinearLayout llSearch, RecyclerView recyclerView,
      TwinklingRefreshLayout trRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchText = etSearchText;
    this.ivSearch = ivSearch;
    this.lEmpty = lEmpty;
    this.layoutMenu = layoutMenu;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.trRefreshLayout = trRefreshLayout;
  }

  @NonNull
  public static ActivityMaterialsNameBandMeasurementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialsNameBandMeasurementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_materials_name_band_measurement and returns the
    // binding object mapped to that layout id, typed by the explicit generic argument.
    return ViewDataBinding.<ActivityMaterialsNameBandMeasurementBinding>inflateInternal(
        inflater, R.layout.activity_materials_name_band_measurement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialsNameBandMeasurementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialsNameBandMeasurementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is neither attached nor given a
    // parent's layout parameters; the caller must add it to a container itself.
    return ViewDataBinding.<ActivityMaterialsNameBandMeasurementBinding>inflateInternal(inflater, R.layout.activity_materials_name_band_measurement, null, false, component);
  }

  public static ActivityMaterialsNameBandMeasurementBinding bind(@NonNull View view) {
    // Use this for a view tree that was already inflated from this layout, for example by
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialsNameBandMeasurementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast relies on this layout id being mapped to
    // this binding type.
    return (ActivityMaterialsNameBandMeasurementBinding)bind(component, view, R.layout.activity_materials_name_band_measurement);
  }
}
