package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Typed references to the three views of activity_creat_project_area. The subclass fills each one
 * from its slot when it is built.
 */
public abstract class ActivityCreatProjectAreaBinding extends ViewDataBinding {
  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final EditText tvProjectWorkAreaName;

  /**
   * Parameter order decides which argument becomes which field. The subclass passes views in this
   * same order, so reordering here without changing it swaps fields or fails a cast.
   */
  protected ActivityCreatProjectAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MenuBar layoutMenu, TextView tvCommit,
      EditText tvProjectWorkAreaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.tvCommit = tvCommit;
    this.tvProjectWorkAreaName = tvProjectWorkAreaName;
  }

  @NonNull
  public static ActivityCreatProjectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. When attachToRoot is true, the inflated view is also added
    // to root.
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
  public static ActivityCreatProjectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatProjectAreaBinding>inflateInternal(inflater, R.layout.activity_creat_project_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatProjectAreaBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityCreatProjectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no layout params from a parent, and the caller
    // must attach it.
    return ViewDataBinding.<ActivityCreatProjectAreaBinding>inflateInternal(inflater, R.layout.activity_creat_project_area, null, false, component);
  }

  public static ActivityCreatProjectAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. <br>
   * Use {@link #bind(View)} instead.
   *
   * @deprecated
   */
  @Deprecated
  public static ActivityCreatProjectAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_creat_project_area layout.
    return (ActivityCreatProjectAreaBinding)bind(component, view, R.layout.activity_creat_project_area);
  }
}
