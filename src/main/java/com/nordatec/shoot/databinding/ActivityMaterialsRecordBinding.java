/*
 * Gives typed access to the views of the activity_materials_record layout: a Button, a FrameLayout
 * and a MenuBar. The inflate and bind factories all resolve through ViewDataBinding using
 * R.layout.activity_materials_record. The overloads that take no component supply
 * DataBindingUtil's default component and forward to the deprecated versions. The constructor only
 * stores the three views a subclass passes in, so the public fields never change after
 * construction.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityMaterialsRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreat;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MenuBar layoutMenu;

  /**
   * Parameters arrive in the same order as the fields. The subclass picks each view from its
   * id-indexed array before this runs.
   */
  protected ActivityMaterialsRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreat, FrameLayout flContainer, MenuBar layoutMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreat = btnCreat;
    this.flContainer = flContainer;
    this.layoutMenu = layoutMenu;
  }

  @NonNull
  public static ActivityMaterialsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the record layout and returns the binding registered for that layout id, cast
    // through the generic type argument.
    return ViewDataBinding.<ActivityMaterialsRecordBinding>inflateInternal(inflater, R.layout.activity_materials_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and must be placed by the
    // caller.
    return ViewDataBinding.<ActivityMaterialsRecordBinding>inflateInternal(inflater, R.layout.activity_materials_record, null, false, component);
  }

  public static ActivityMaterialsRecordBinding bind(@NonNull View view) {
    // Binds to an existing view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_materials_record, because bind
    // chooses the binding class by that layout id.
    return (ActivityMaterialsRecordBinding)bind(component, view, R.layout.activity_materials_record);
  }
}
