/*
 * Typed holder for the file-date search layout. It exposes the menu bar and the start-date and
 * end-date two-sided text views as final fields, and offers static inflate and bind entry points.
 * Each overload without a component argument fetches the default binding component and forwards to
 * its deprecated twin. That twin asks ViewDataBinding to inflate or bind
 * R.layout.activity_search_file_date. A concrete subclass supplies the view references through the
 * protected constructor.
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
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

public abstract class ActivitySearchFileDateBinding extends ViewDataBinding {
  @NonNull
  public final MenuBar layoutMenu;

  /**
   * End-date row. The start-date row is a separate field of the same type, so check which one a
   * listener or value goes to.
   */
  @NonNull
  public final TwoSideTextView tstvSearchFileDateEndDate;

  @NonNull
  public final TwoSideTextView tstvSearchFileDateStartDate;

  /**
   * Only subclasses call this. _localFieldCount is the number of observed fields the base class
   * tracks, and it is passed through unchanged.
   */
  protected ActivitySearchFileDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuBar layoutMenu, TwoSideTextView tstvSearchFileDateEndDate,
      TwoSideTextView tstvSearchFileDateStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.tstvSearchFileDateEndDate = tstvSearchFileDateEndDate;
    this.tstvSearchFileDateStartDate = tstvSearchFileDateStartDate;
  }

  @NonNull
  public static ActivitySearchFileDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFileDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and returns the matching binding object. attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ActivitySearchFileDateBinding>inflateInternal(inflater, R.layout.activity_search_file_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchFileDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFileDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view's layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ActivitySearchFileDateBinding>inflateInternal(inflater, R.layout.activity_search_file_date, null, false, component);
  }

  public static ActivitySearchFileDateBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchFileDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts the result to this type.
    return (ActivitySearchFileDateBinding)bind(component, view, R.layout.activity_search_file_date);
  }
}
