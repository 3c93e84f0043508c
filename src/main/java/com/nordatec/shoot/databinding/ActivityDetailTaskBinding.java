/*
 * Holds typed references to the views of the task detail screen: a MenuBar, a TaskCommonView,
 * three RecyclerViews, five LinearLayouts including the root, and a confirm button. Each is public
 * and final, and the protected constructor sets each one once. The inflate overloads create the
 * tree from R.layout.activity_detail_task and the bind overloads wrap an existing one. All
 * delegate to ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TaskCommonView;

public abstract class ActivityDetailTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentList;

  @NonNull
  public final LinearLayout llParticipant;

  @NonNull
  public final LinearLayout llTaskRecord;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RecyclerView recyclerParticipant;

  @NonNull
  public final RecyclerView recyclerTaskRecord;

  /**
   * The root LinearLayout is kept as a field, so callers get it typed rather than casting
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TaskCommonView taskCommonView;

  /**
   * Argument order is alphabetical by field and must be kept. The five LinearLayout parameters
   * share a type, as do the three RecyclerView parameters, so a swap still compiles but binds the
   * wrong view.
   */
  protected ActivityDetailTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, MenuBar layoutMenu, LinearLayout llComment, LinearLayout llCommentList,
      LinearLayout llParticipant, LinearLayout llTaskRecord, RecyclerView recyclerComment,
      RecyclerView recyclerParticipant, RecyclerView recyclerTaskRecord, LinearLayout rootView,
      TaskCommonView taskCommonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.layoutMenu = layoutMenu;
    this.llComment = llComment;
    this.llCommentList = llCommentList;
    this.llParticipant = llParticipant;
    this.llTaskRecord = llTaskRecord;
    this.recyclerComment = recyclerComment;
    this.recyclerParticipant = recyclerParticipant;
    this.recyclerTaskRecord = recyclerTaskRecord;
    this.rootView = rootView;
    this.taskCommonView = taskCommonView;
  }

  @NonNull
  public static ActivityDetailTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns this binding type via the explicit type argument; the view joins root only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityDetailTaskBinding>inflateInternal(inflater, R.layout.activity_detail_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached for the caller to attach.
    return ViewDataBinding.<ActivityDetailTaskBinding>inflateInternal(inflater, R.layout.activity_detail_task, null, false, component);
  }

  @NonNull
  public static ActivityDetailTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (ActivityDetailTaskBinding)bind(component, view, R.layout.activity_detail_task);
  }
}
