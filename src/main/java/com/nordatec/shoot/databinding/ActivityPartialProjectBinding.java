/*
 * Declares the binding type for the activity_partial_project layout, holding its button, bottom
 * frame, empty-state view, menu bar and list as final public fields. Callers get one through the
 * inflate overloads, which inflate the layout and build the binding, or through bind, which wraps
 * a view inflated earlier. Each overload without a component passes DataBindingUtil's default
 * component on to the deprecated variant that takes it as an Object.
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
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityPartialProjectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final EmptyTipView lEmpty;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass views already found in the inflated tree; because the fields are final, each
   * binding keeps the same views for its whole life.
   */
  protected ActivityPartialProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, FrameLayout flBottom, EmptyTipView lEmpty, MenuBar layoutMenu,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.flBottom = flBottom;
    this.lEmpty = lEmpty;
    this.layoutMenu = layoutMenu;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityPartialProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout parameters and the caller adds the tree itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object; DataBindingUtil provides one.
   */
  @NonNull
  @Deprecated
  public static ActivityPartialProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartialProjectBinding>inflateInternal(inflater, R.layout.activity_partial_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartialProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object; DataBindingUtil provides one.
   */
  @NonNull
  @Deprecated
  public static ActivityPartialProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root gets no layout parameters from a container and must be
    // added to a hierarchy by the caller.
    return ViewDataBinding.<ActivityPartialProjectBinding>inflateInternal(inflater, R.layout.activity_partial_project, null, false, component);
  }

  public static ActivityPartialProjectBinding bind(@NonNull View view) {
    // Use this for a view that was inflated from activity_partial_project without going through
    // inflate here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object; DataBindingUtil provides one.
   */
  @Deprecated
  public static ActivityPartialProjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_partial_project.
    return (ActivityPartialProjectBinding)bind(component, view, R.layout.activity_partial_project);
  }
}
