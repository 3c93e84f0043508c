/*
 * Gives an activity typed, final references to the four id'd views of the activity_material_info
 * layout. inflate builds the layout and wraps it, bind wraps a tree already inflated from it, and
 * both pass a fixed layout resource to ViewDataBinding. The protected constructor only copies the
 * views a subclass has cast into final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityMaterialInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final MenuBar layoutMenu;

  /**
   * Nothing here sets an adapter or layout manager on rvDetail; the caller must supply both before
   * rows appear.
   */
  @NonNull
  public final RecyclerView rvDetail;

  /**
   * Arguments follow alphabetical field order, so btnSure comes first even though it is the last
   * slot mapped in the implementing class.
   */
  protected ActivityMaterialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, FrameLayout flBottom, MenuBar layoutMenu, RecyclerView rvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.flBottom = flBottom;
    this.layoutMenu = layoutMenu;
    this.rvDetail = rvDetail;
  }

  @NonNull
  public static ActivityMaterialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means no layout parameters are generated for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaterialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialInfoBinding>inflateInternal(inflater, R.layout.activity_material_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaterialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialInfoBinding>inflateInternal(inflater, R.layout.activity_material_info, null, false, component);
  }

  public static ActivityMaterialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the top view of an activity_material_info tree; the cast narrows the inherited
    // ViewDataBinding result.
    return (ActivityMaterialInfoBinding)bind(component, view, R.layout.activity_material_info);
  }
}
