/*
 * Exposes three id-tagged views of the activity_single_search layout, an EmptyTipView, a MenuBar
 * and a SearchBar, as final fields filled by a subclass through the protected constructor. The
 * static inflate overloads build a new tree from the layout resource and return its binding. The
 * bind overloads wrap an existing tree. Each overload without a component argument uses
 * DataBindingUtil's default component through its deprecated sibling.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.SearchBar;

public abstract class ActivitySingleSearchBinding extends ViewDataBinding {
  @NonNull
  public final EmptyTipView lEmpty;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final SearchBar layoutSearch;

  /**
   * The parameter order is alphabetical by field (lEmpty, layoutMenu, layoutSearch), which differs
   * from the order the views have in the layout, so a subclass must pass views by parameter
   * position.
   */
  protected ActivitySingleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyTipView lEmpty, MenuBar layoutMenu, SearchBar layoutSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lEmpty = lEmpty;
    this.layoutMenu = layoutMenu;
    this.layoutSearch = layoutSearch;
  }

  @NonNull
  public static ActivitySingleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root with the default component; with attachToRoot false, the tree is not
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleSearchBinding>inflateInternal(inflater, R.layout.activity_single_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleSearchBinding>inflateInternal(inflater, R.layout.activity_single_search, null, false, component);
  }

  public static ActivitySingleSearchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_single_search, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view; the cast fails for a view from another
    // layout.
    return (ActivitySingleSearchBinding)bind(component, view, R.layout.activity_single_search);
  }
}
