/*
 * Exposes typed references to the menu bar and the three two-sided text rows of the
 * activity_project_date layout, so callers reach those views without looking them up by id.
 * Callers get an instance through the static inflate or bind factories. Each overload without a
 * component argument fills in DataBindingUtil's default component and delegates to the counterpart
 * that takes one, which passes the layout resource to ViewDataBinding. The concrete subclass finds
 * the views and hands them to the protected constructor, which stores them in final fields.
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

public abstract class ActivityProjectDateBinding extends ViewDataBinding {
  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final TwoSideTextView tstvProjectDateDone;

  @NonNull
  public final TwoSideTextView tstvProjectDateFinish;

  @NonNull
  public final TwoSideTextView tstvProjectDateJoin;

  /**
   * Views arrive in alphabetical field order: layoutMenu, then done, finish and join. The three
   * TwoSideTextView arguments share a type, so swapping two of them would still compile but would
   * wire the fields to the wrong rows.
   */
  protected ActivityProjectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuBar layoutMenu, TwoSideTextView tstvProjectDateDone, TwoSideTextView tstvProjectDateFinish,
      TwoSideTextView tstvProjectDateJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.tstvProjectDateDone = tstvProjectDateDone;
    this.tstvProjectDateFinish = tstvProjectDateFinish;
    this.tstvProjectDateJoin = tstvProjectDateJoin;
  }

  @NonNull
  public static ActivityProjectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil.setDefaultComponent last installed, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectDateBinding>inflateInternal(inflater, R.layout.activity_project_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // carries no parent layout parameters.
    return ViewDataBinding.<ActivityProjectDateBinding>inflateInternal(inflater, R.layout.activity_project_date, null, false, component);
  }

  public static ActivityProjectDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectDateBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding through this layout id, so view should be the root of an
    // activity_project_date tree for the cast to hold.
    return (ActivityProjectDateBinding)bind(component, view, R.layout.activity_project_date);
  }
}
