/*
 * Holds typed references to the button, bottom frame, menu bar and two TextItemView fields of the
 * activity_choose_start_end_time layout, and provides factories that create or attach them. The
 * inflate overloads lead to ViewDataBinding.inflateInternal, and the bind overloads lead to
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the found views once through the protected constructor.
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
import com.nordatec.shoot.views.TextItemView;

public abstract class ActivityChooseStartEndTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final TextItemView tivEndDate;

  @NonNull
  public final TextItemView tivStartDate;

  /**
   * The arguments are assigned by position, and tivEndDate comes before tivStartDate, so a caller
   * must not swap the two TextItemView arguments.
   */
  protected ActivityChooseStartEndTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, FrameLayout flBottom, MenuBar layoutMenu,
      TextItemView tivEndDate, TextItemView tivStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.flBottom = flBottom;
    this.layoutMenu = layoutMenu;
    this.tivEndDate = tivEndDate;
    this.tivStartDate = tivStartDate;
  }

  @NonNull
  public static ActivityChooseStartEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseStartEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this factory always produces this layout's binding.
    return ViewDataBinding.<ActivityChooseStartEndTimeBinding>inflateInternal(inflater, R.layout.activity_choose_start_end_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseStartEndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseStartEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false; the caller adds the root view to a
    // container itself.
    return ViewDataBinding.<ActivityChooseStartEndTimeBinding>inflateInternal(inflater, R.layout.activity_choose_start_end_time, null, false, component);
  }

  public static ActivityChooseStartEndTimeBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseStartEndTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning this layout's binding type.
    return (ActivityChooseStartEndTimeBinding)bind(component, view, R.layout.activity_choose_start_end_time);
  }
}
