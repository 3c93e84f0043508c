/*
 * Exposes four views of R.layout.activity_creator (a commit button, an empty-state view, a menu
 * bar and a RecyclerView) as final fields, and provides static factories that create the binding.
 * The inflate overloads inflate the layout through ViewDataBinding.inflateInternal, the bind
 * overloads wrap a view that is already inflated, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityCreatorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EmptyTipView lEmpty;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A subclass looks up the views and passes them in; _localFieldCount goes to ViewDataBinding and
   * each view is stored as given.
   */
  protected ActivityCreatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EmptyTipView lEmpty, MenuBar layoutMenu, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.lEmpty = lEmpty;
    this.layoutMenu = layoutMenu;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatorBinding>inflateInternal(inflater, R.layout.activity_creator, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ActivityCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatorBinding>inflateInternal(inflater, R.layout.activity_creator, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_creator instead of inflating a new one.
   */
  public static ActivityCreatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the layout id and casts the result to this type.
   */
  @Deprecated
  public static ActivityCreatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreatorBinding)bind(component, view, R.layout.activity_creator);
  }
}
