/*
 * Holds typed references to the drafts screen's views: an EmptyTipView, a MenuBar, a RecyclerView
 * and a TwoSideTextView. Each is public and final, and the protected constructor sets each one
 * once. The inflate overloads build the tree from R.layout.activity_drafts and bind wraps an
 * existing view, all through ViewDataBinding. DataBindingUtil.getDefaultComponent() is used
 * wherever no component is passed.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

public abstract class ActivityDraftsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyTipView lEmpty;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TwoSideTextView tstvDraftsBottomAction;

  /**
   * Parameters follow alphabetical field order, which the concrete subclass must match when it
   * passes views.
   */
  protected ActivityDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyTipView lEmpty, MenuBar layoutMenu, RecyclerView rvContent,
      TwoSideTextView tstvDraftsBottomAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lEmpty = lEmpty;
    this.layoutMenu = layoutMenu;
    this.rvContent = rvContent;
    this.tstvDraftsBottomAction = tstvDraftsBottomAction;
  }

  @NonNull
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDraftsBinding>inflateInternal(inflater, R.layout.activity_drafts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityDraftsBinding>inflateInternal(inflater, R.layout.activity_drafts, null, false, component);
  }

  @NonNull
  public static ActivityDraftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDraftsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed since ViewDataBinding.bind returns the base type; the layout id picks
    // which binding class is built.
    return (ActivityDraftsBinding)bind(component, view, R.layout.activity_drafts);
  }
}
