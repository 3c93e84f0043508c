/*
 * Declares the typed view holder for the activity_material_march_into layout. It holds twenty-one
 * public final view references, plus static factories that either inflate that layout or wrap a
 * view already inflated from it. Both paths end in ViewDataBinding's inflateInternal or bind,
 * which return the concrete binding, and the found views reach these fields through the protected
 * constructor. Every overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one, so callers choose only between
 * inflating and binding.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EditItemView;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.PhotoVideoView;
import com.nordatec.shoot.views.RemarkItemView;
import com.nordatec.shoot.views.SingleChoiceItemView;
import com.nordatec.shoot.views.SwitchItemView;
import com.nordatec.shoot.views.TextItemView;
import com.nordatec.shoot.views.UpLoadFileView;

/**
 * Left abstract because the rebind hooks that ViewDataBinding requires are implemented by
 * ActivityMaterialMarchIntoBindingImpl.
 */
public abstract class ActivityMaterialMarchIntoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditItemView eivApplicant;

  @NonNull
  public final EditItemView eivPosition;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final NestedScrollView nvContent;

  @NonNull
  public final PhotoVideoView photoVideoView;

  @NonNull
  public final RemarkItemView remarkView;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final SingleChoiceItemView scivIsMarchIntoTheArena;

  @NonNull
  public final SingleChoiceItemView scivIsRecheck;

  @NonNull
  public final SingleChoiceItemView scivScheduledBrand;

  @NonNull
  public final SwitchItemView switchPushView;

  @NonNull
  public final SwitchItemView switchView;

  @NonNull
  public final TextItemView tivAcceptor;

  @NonNull
  public final TextItemView tivConstructionUnit;

  @NonNull
  public final TextItemView tivDate;

  @NonNull
  public final TextItemView tivMaterialInfo;

  @NonNull
  public final TextItemView tivPushUnit;

  @NonNull
  public final TextItemView tivUnitProject;

  @NonNull
  public final UpLoadFileView uploadView;

  /**
   * Views arrive sorted by field name, not in the slot order the subclass uses. Several arguments
   * share a type (three SingleChoiceItemView, two SwitchItemView, six TextItemView), so swapping
   * two of them would still compile but would wire the wrong view to a field.
   */
  protected ActivityMaterialMarchIntoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, EditItemView eivApplicant, EditItemView eivPosition,
      FrameLayout flBottom, MenuBar layoutMenu, NestedScrollView nvContent,
      PhotoVideoView photoVideoView, RemarkItemView remarkView, RecyclerView rvDetail,
      SingleChoiceItemView scivIsMarchIntoTheArena, SingleChoiceItemView scivIsRecheck,
      SingleChoiceItemView scivScheduledBrand, SwitchItemView switchPushView,
      SwitchItemView switchView, TextItemView tivAcceptor, TextItemView tivConstructionUnit,
      TextItemView tivDate, TextItemView tivMaterialInfo, TextItemView tivPushUnit,
      TextItemView tivUnitProject, UpLoadFileView uploadView) {
    // _localFieldCount tells the base class how many observable local fields to track; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.eivApplicant = eivApplicant;
    this.eivPosition = eivPosition;
    this.flBottom = flBottom;
    this.layoutMenu = layoutMenu;
    this.nvContent = nvContent;
    this.photoVideoView = photoVideoView;
    this.remarkView = remarkView;
    this.rvDetail = rvDetail;
    this.scivIsMarchIntoTheArena = scivIsMarchIntoTheArena;
    this.scivIsRecheck = scivIsRecheck;
    this.scivScheduledBrand = scivScheduledBrand;
    this.switchPushView = switchPushView;
    this.switchView = switchView;
    this.tivAcceptor = tivAcceptor;
    this.tivConstructionUnit = tivConstructionUnit;
    this.tivDate = tivDate;
    this.tivMaterialInfo = tivMaterialInfo;
    this.tivPushUnit = tivPushUnit;
    this.tivUnitProject = tivUnitProject;
    this.uploadView = uploadView;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters, and a null root gives none.
   */
  @NonNull
  public static ActivityMaterialMarchIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component straight to inflateInternal together with the layout id, and
   * returns the result typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityMaterialMarchIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialMarchIntoBinding>inflateInternal(inflater, R.layout.activity_material_march_into, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ActivityMaterialMarchIntoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialMarchIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path as the four-argument overload, with root fixed to null and attachToRoot
    // to false.
    return ViewDataBinding.<ActivityMaterialMarchIntoBinding>inflateInternal(inflater, R.layout.activity_material_march_into, null, false, component);
  }

  /**
   * Reuses an existing view tree instead of inflating a new one, so the view must have been
   * inflated from activity_material_march_into.
   */
  @NonNull
  public static ActivityMaterialMarchIntoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialMarchIntoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by layout id and returns a plain ViewDataBinding, hence the cast to
    // this type.
    return (ActivityMaterialMarchIntoBinding)bind(component, view, R.layout.activity_material_march_into);
  }
}
