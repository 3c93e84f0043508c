/*
 * Gives typed access to the search screen layout activity_repository_search: a menu bar, a menu
 * container, a search text field with its icon, and a content container. Static factories inflate
 * that layout or attach to an already inflated view, always through its layout id. Overloads
 * without a component pass DataBindingUtil's default component. The concrete subclass resolves the
 * views and passes them through the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityRepositorySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchText;

  /**
   * This FrameLayout is separate from flMenuContainer; their ids are fl_container and
   * fl_menu_container.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flMenuContainer;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MenuBar layoutMenu;

  /**
   * Arguments are matched by position in alphabetical field order. flContainer and flMenuContainer
   * are both FrameLayouts, so swapping them compiles but wires each field to the other view.
   */
  protected ActivityRepositorySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchText, FrameLayout flContainer,
      FrameLayout flMenuContainer, ImageView ivSearch, MenuBar layoutMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchText = etSearchText;
    this.flContainer = flContainer;
    this.flMenuContainer = flMenuContainer;
    this.ivSearch = ivSearch;
    this.layoutMenu = layoutMenu;
  }

  @NonNull
  public static ActivityRepositorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component last installed with DataBindingUtil.setDefaultComponent, which is null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepositorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the tree stays detached but root still supplies layout params.
    return ViewDataBinding.<ActivityRepositorySearchBinding>inflateInternal(inflater, R.layout.activity_repository_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepositorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepositorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached with unresolved
    // layout params.
    return ViewDataBinding.<ActivityRepositorySearchBinding>inflateInternal(inflater, R.layout.activity_repository_search, null, false, component);
  }

  public static ActivityRepositorySearchBinding bind(@NonNull View view) {
    // Attaches to a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepositorySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_repository_search tree. The cast narrows the
    // base-class result.
    return (ActivityRepositorySearchBinding)bind(component, view, R.layout.activity_repository_search);
  }
}
