/*
 * Gives typed references to the fifteen views of the activity_publish layout that carry ids, along
 * with static entry points that return an instance for that layout. The inflate overloads build a
 * new view tree from the layout. The bind overloads wrap a view tree that already exists. Both
 * routes go through the base ViewDataBinding, which returns a concrete subclass that fills these
 * fields. Every field is final and assigned once in the constructor, so an instance points at the
 * same views for its whole life.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.ielse.view.SwitchView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

public abstract class ActivityPublishBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPublishContent;

  @NonNull
  public final EditText etPublishSupervisionPosition;

  @NonNull
  public final ImageView ivPublishScanFiles;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final LinearLayout llPublishBusinessTableContainer;

  @NonNull
  public final LinearLayout llPublishToDataManageSystem;

  @NonNull
  public final LinearLayout llPublishToDynamic;

  @NonNull
  public final SwitchView rbAddData;

  @NonNull
  public final SwitchView rbDynamic;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TwoSideTextView tstvPublishAssociatedProject;

  @NonNull
  public final TwoSideTextView tstvPublishBusinessLevel;

  @NonNull
  public final TwoSideTextView tstvPublishBusinessType;

  @NonNull
  public final TextView tvBtnPublish;

  @NonNull
  public final TextView tvPublishTableName;

  /**
   * Views are matched purely by position, so the subclass must pass them in this exact order,
   * which is alphabetical by field name. Two arguments of the same type swapped, such as the three
   * EditText or TwoSideTextView slots, would still compile but would point a field at the wrong
   * view.
   */
  protected ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPublishContent, EditText etPublishSupervisionPosition, ImageView ivPublishScanFiles,
      MenuBar layoutMenu, LinearLayout llPublishBusinessTableContainer, LinearLayout llPublishToDataManageSystem,
      LinearLayout llPublishToDynamic, SwitchView rbAddData, SwitchView rbDynamic, RecyclerView rvContent,
      TwoSideTextView tstvPublishAssociatedProject, TwoSideTextView tstvPublishBusinessLevel,
      TwoSideTextView tstvPublishBusinessType, TextView tvBtnPublish, TextView tvPublishTableName) {
    // _localFieldCount tells the base class how many observable fields to watch; the only caller
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPublishContent = etPublishContent;
    this.etPublishSupervisionPosition = etPublishSupervisionPosition;
    this.ivPublishScanFiles = ivPublishScanFiles;
    this.layoutMenu = layoutMenu;
    this.llPublishBusinessTableContainer = llPublishBusinessTableContainer;
    this.llPublishToDataManageSystem = llPublishToDataManageSystem;
    this.llPublishToDynamic = llPublishToDynamic;
    this.rbAddData = rbAddData;
    this.rbDynamic = rbDynamic;
    this.rvContent = rvContent;
    this.tstvPublishAssociatedProject = tstvPublishAssociatedProject;
    this.tstvPublishBusinessLevel = tstvPublishBusinessLevel;
    this.tstvPublishBusinessType = tstvPublishBusinessType;
    this.tvBtnPublish = tvBtnPublish;
    this.tvPublishTableName = tvPublishTableName;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's process-wide default component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; root may be null, and then nothing
    // is attached.
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must place it, for example as activity content.
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, null, false, component);
  }

  public static ActivityPublishBinding bind(@NonNull View view) {
    // Meant for a view tree that was already inflated from activity_publish; delegates with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class to build the binding for view against the activity_publish layout id,
    // and casts the result to this type.
    return (ActivityPublishBinding)bind(component, view, R.layout.activity_publish);
  }
}
