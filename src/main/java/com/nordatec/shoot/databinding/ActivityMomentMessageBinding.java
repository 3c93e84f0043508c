/*
 * Exposes the three views of the activity_moment_message layout as final fields: an empty-state
 * tip, a menu bar and a RecyclerView. Static methods create the binding either by inflating that
 * layout or by attaching to a root that was already inflated. All inflate and bind variants end in
 * ViewDataBinding calls keyed by R.layout.activity_moment_message, and the short forms pass
 * DataBindingUtil's default component. The fields are assigned only in the protected constructor,
 * which the concrete subclass calls after it has found the views.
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
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityMomentMessageBinding extends ViewDataBinding {
  @NonNull
  public final EmptyTipView lEmpty;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Arguments come in alphabetical order of the field names (lEmpty, layoutMenu, rvContent), so
   * the caller must line each view up with its position.
   */
  protected ActivityMomentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyTipView lEmpty, MenuBar layoutMenu, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lEmpty = lEmpty;
    this.layoutMenu = layoutMenu;
    this.rvContent = rvContent;
  }

  @NonNull
  public static ActivityMomentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root is used only to build the layout parameters of the
    // inflated root view; with true, the tree is also added to it.
    return ViewDataBinding.<ActivityMomentMessageBinding>inflateInternal(inflater, R.layout.activity_moment_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_* attributes have no container to be resolved against
    // until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityMomentMessageBinding>inflateInternal(inflater, R.layout.activity_moment_message, null, false, component);
  }

  public static ActivityMomentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works for a view whose tree came from activity_moment_message, since the binding is
    // looked up by that layout id.
    return (ActivityMomentMessageBinding)bind(component, view, R.layout.activity_moment_message);
  }
}
