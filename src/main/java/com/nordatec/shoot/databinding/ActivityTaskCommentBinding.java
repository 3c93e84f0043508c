/*
 * Holds typed references to the eight views of the task comment screen and offers static ways to
 * either inflate that layout or attach to a view already inflated from it. The inflate and bind
 * overloads that take no component fill in DataBindingUtil's default component and hand off to the
 * overloads that take an Object component. Those overloads pass R.layout.activity_task_comment to
 * ViewDataBinding, which builds the concrete binding. A subclass supplies the view objects once,
 * through the protected constructor, and the final fields never change afterwards.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityTaskCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibFace;

  @NonNull
  public final EmptyTipView lEmpty;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout trRefreshLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes every view in already cast to its type. The fields are final and marked
   * NonNull, so each argument must be a real view found in the layout. _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  protected ActivityTaskCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibFace, EmptyTipView lEmpty, MenuBar layoutMenu, LinearLayout llComment,
      RecyclerView recyclerView, TwinklingRefreshLayout trRefreshLayout, TextView tvComment,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibFace = ibFace;
    this.lEmpty = lEmpty;
    this.layoutMenu = layoutMenu;
    this.llComment = llComment;
    this.recyclerView = recyclerView;
    this.trRefreshLayout = trRefreshLayout;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTaskCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true and a non-null root,
    // LayoutInflater adds the new hierarchy to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_task_comment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout named here and returns the binding for it. If the layout
    // id is changed, the generic type must still match the binding that layout produces.
    return ViewDataBinding.<ActivityTaskCommentBinding>inflateInternal(inflater, R.layout.activity_task_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot()
    // into a hierarchy, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_task_comment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout_ params from the XML have no parent to resolve
    // against.
    return ViewDataBinding.<ActivityTaskCommentBinding>inflateInternal(inflater, R.layout.activity_task_comment, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_task_comment instead of inflating it
   * again.
   */
  public static ActivityTaskCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTaskCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for the given layout id. The cast relies on view
    // having been inflated from activity_task_comment and not from some other layout.
    return (ActivityTaskCommentBinding)bind(component, view, R.layout.activity_task_comment);
  }
}
