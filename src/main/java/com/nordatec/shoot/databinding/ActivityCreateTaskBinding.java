/*
 * Holds typed references to the four views of the activity_create_task layout: a Button, a
 * MenuBar, a TaskCommonView and the root LinearLayout. The root has its own id, so it appears as
 * rootView. Static inflate and bind methods delegate to ViewDataBinding, which returns the
 * concrete subclass that sets each final field once.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TaskCommonView;

public abstract class ActivityCreateTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TaskCommonView taskCommonView;

  /**
   * rootView is the same view as the root passed to the base class, so it can be used wherever the
   * layout's top view is needed.
   */
  protected ActivityCreateTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, MenuBar layoutMenu, LinearLayout rootView,
      TaskCommonView taskCommonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.layoutMenu = layoutMenu;
    this.rootView = rootView;
    this.taskCommonView = taskCommonView;
  }

  @NonNull
  public static ActivityCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered, and attachToRoot decides whether
    // root becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTaskBinding>inflateInternal(inflater, R.layout.activity_create_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller must add the returned view
    // itself.
    return ViewDataBinding.<ActivityCreateTaskBinding>inflateInternal(inflater, R.layout.activity_create_task, null, false, component);
  }

  public static ActivityCreateTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_create_task.
    return (ActivityCreateTaskBinding)bind(component, view, R.layout.activity_create_task);
  }
}
