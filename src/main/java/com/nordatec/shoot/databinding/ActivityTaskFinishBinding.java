/*
 * Gives typed access to the nine views of the task finish layout, including the title and
 * description items, the related work list, the photo and video view and the finish button. It
 * also provides static ways to create the binding. The inflate overloads either use
 * DataBindingUtil's default component or take one as an Object, and end in
 * ViewDataBinding.inflateInternal with R.layout.activity_task_finish. The bind overloads wrap a
 * view inflated from that same layout. The views arrive through the protected constructor from the
 * subclass and are held in final fields.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EditItemView;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.PhotoVideoView;
import com.nordatec.shoot.views.RemarkItemView;
import com.nordatec.shoot.views.TextItemView;

public abstract class ActivityTaskFinishBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final EditItemView eivTaskTitle;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final PhotoVideoView photoVideoView;

  @NonNull
  public final RecyclerView recyclerWorks;

  @NonNull
  public final RemarkItemView rivTaskCompletion;

  @NonNull
  public final RemarkItemView rivTaskDesc;

  @NonNull
  public final TextItemView tivRelatedWork;

  /**
   * Receives each view already cast by the subclass. Because the fields are final and NonNull,
   * every argument must be a view that exists in activity_task_finish. rivTaskCompletion and
   * rivTaskDesc share a type, so swapping them would still compile.
   */
  protected ActivityTaskFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinish, EditItemView eivTaskTitle, FrameLayout flBottom, MenuBar layoutMenu,
      PhotoVideoView photoVideoView, RecyclerView recyclerWorks, RemarkItemView rivTaskCompletion,
      RemarkItemView rivTaskDesc, TextItemView tivRelatedWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.eivTaskTitle = eivTaskTitle;
    this.flBottom = flBottom;
    this.layoutMenu = layoutMenu;
    this.photoVideoView = photoVideoView;
    this.recyclerWorks = recyclerWorks;
    this.rivTaskCompletion = rivTaskCompletion;
    this.rivTaskDesc = rivTaskDesc;
    this.tivRelatedWork = tivRelatedWork;
  }

  @NonNull
  public static ActivityTaskFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true and root is not null, the
    // inflated layout becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_task_finish, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_task_finish and returns the binding that layout produces,
    // typed as ActivityTaskFinishBinding.
    return ViewDataBinding.<ActivityTaskFinishBinding>inflateInternal(inflater, R.layout.activity_task_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller has to add getRoot() to the
    // screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_task_finish, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout parameters from the XML without a parent to resolve
    // against.
    return ViewDataBinding.<ActivityTaskFinishBinding>inflateInternal(inflater, R.layout.activity_task_finish, null, false, component);
  }

  public static ActivityTaskFinishBinding bind(@NonNull View view) {
    // Wraps an existing view that was inflated from activity_task_finish, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTaskFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the activity_task_finish id. The cast assumes
    // view was inflated from that layout.
    return (ActivityTaskFinishBinding)bind(component, view, R.layout.activity_task_finish);
  }
}
