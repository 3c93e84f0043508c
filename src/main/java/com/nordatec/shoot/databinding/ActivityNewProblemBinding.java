/*
 * Declares the view fields of the activity_new_problem layout and the static entry points that
 * produce a binding for it. Every inflate overload ends in inflateInternal with that layout id,
 * while the bind overloads attach to a tree that is already inflated. The fields are set once in
 * the constructor and never change for the binding's life.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityNewProblemBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTableNewProblemExist;

  @NonNull
  public final EditText etTableNewProblemPosition;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Subclasses pass the found views in this fixed order; the two EditText arguments are matched
   * only by position, so swapping them still compiles but crosses the fields.
   */
  protected ActivityNewProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTableNewProblemExist, EditText etTableNewProblemPosition, MenuBar layoutMenu,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTableNewProblemExist = etTableNewProblemExist;
    this.etTableNewProblemPosition = etTableNewProblemPosition;
    this.layoutMenu = layoutMenu;
    this.rvContent = rvContent;
  }

  @NonNull
  public static ActivityNewProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityNewProblemBinding>inflateInternal(inflater, R.layout.activity_new_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached and the caller must
    // place binding.getRoot() into a container.
    return ViewDataBinding.<ActivityNewProblemBinding>inflateInternal(inflater, R.layout.activity_new_problem, null, false, component);
  }

  public static ActivityNewProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_new_problem instead of inflating a new one;
    // the layout id tells the library which binding class to build.
    return (ActivityNewProblemBinding)bind(component, view, R.layout.activity_new_problem);
  }
}
