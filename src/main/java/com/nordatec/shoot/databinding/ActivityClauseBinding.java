/*
 * Gives typed access to the menu bar and content TextView of the activity_clause layout. The
 * inflate overloads lead to ViewDataBinding.inflateInternal, and the bind overloads lead to
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * subclass passes the found views in once through the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityClauseBinding extends ViewDataBinding {
  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final TextView tvContent;

  /**
   * The two views are assigned by position: the menu bar first, then the content text.
   */
  protected ActivityClauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuBar layoutMenu, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_clause.
    return ViewDataBinding.<ActivityClauseBinding>inflateInternal(inflater, R.layout.activity_clause, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so layout parameters on the root element are
    // not applied at this point.
    return ViewDataBinding.<ActivityClauseBinding>inflateInternal(inflater, R.layout.activity_clause, null, false, component);
  }

  public static ActivityClauseBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClauseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns this layout's binding.
    return (ActivityClauseBinding)bind(component, view, R.layout.activity_clause);
  }
}
