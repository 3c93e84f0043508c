/*
 * Holds typed references to the 27 views of the activity_create_task_v2 layout. These are eleven
 * TextItemView rows, five RecyclerViews, three SingleChoiceItemViews, two LinearLayouts, and one
 * each of Button, EditItemView, FrameLayout, MenuBar, PhotoVideoView and RemarkItemView. Callers
 * reach an instance through static inflate or bind methods that delegate to ViewDataBinding, which
 * inflates or wraps the tree and returns the concrete subclass. That subclass's constructor sets
 * every final field once, so the references stay fixed to one inflated tree. This class only
 * exposes the views; adapters, listeners and contents are left to whoever owns the binding.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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
import com.nordatec.shoot.views.SingleChoiceItemView;
import com.nordatec.shoot.views.TextItemView;

public abstract class ActivityCreateTaskV2Binding extends ViewDataBinding {
  /**
   * Fields appear in alphabetical order of name, which is also the constructor's parameter order
   * that any subclass must follow.
   */
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditItemView eivTaskTitle;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llParticipant;

  @NonNull
  public final PhotoVideoView photoVideoView;

  /**
   * This class sets no adapter on any of the five RecyclerView fields, so the owner must supply
   * them.
   */
  @NonNull
  public final RecyclerView rcvTaskDataWeek;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RecyclerView recyclerParticipant;

  @NonNull
  public final RecyclerView recyclerTaskRecord;

  @NonNull
  public final RecyclerView recyclerWorks;

  @NonNull
  public final RemarkItemView rivTaskDesc;

  @NonNull
  public final SingleChoiceItemView scivAcceptFeedback;

  @NonNull
  public final SingleChoiceItemView scivCompletionWay;

  @NonNull
  public final SingleChoiceItemView scivRemind;

  @NonNull
  public final TextItemView tivComment;

  @NonNull
  public final TextItemView tivDesignatedDate;

  @NonNull
  public final TextItemView tivFinishStatus;

  @NonNull
  public final TextItemView tivRelatedWork;

  @NonNull
  public final TextItemView tivRemindDate;

  @NonNull
  public final TextItemView tivRemindTime;

  @NonNull
  public final TextItemView tivStartAndEndDate;

  @NonNull
  public final TextItemView tivTaskFrequency;

  @NonNull
  public final TextItemView tivTaskPeople;

  @NonNull
  public final TextItemView tivTaskRecord;

  @NonNull
  public final TextItemView tivTaskType;

  /**
   * Each argument is stored unchanged in the field of the same name. A subclass that swaps two
   * arguments of the same type, such as two RecyclerViews or two TextItemViews, would compile but
   * expose the wrong views.
   */
  protected ActivityCreateTaskV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, EditItemView eivTaskTitle, FrameLayout flButton,
      MenuBar layoutMenu, LinearLayout llComment, LinearLayout llParticipant,
      PhotoVideoView photoVideoView, RecyclerView rcvTaskDataWeek, RecyclerView recyclerComment,
      RecyclerView recyclerParticipant, RecyclerView recyclerTaskRecord,
      RecyclerView recyclerWorks, RemarkItemView rivTaskDesc,
      SingleChoiceItemView scivAcceptFeedback, SingleChoiceItemView scivCompletionWay,
      SingleChoiceItemView scivRemind, TextItemView tivComment, TextItemView tivDesignatedDate,
      TextItemView tivFinishStatus, TextItemView tivRelatedWork, TextItemView tivRemindDate,
      TextItemView tivRemindTime, TextItemView tivStartAndEndDate,
      TextItemView tivTaskFrequency, TextItemView tivTaskPeople, TextItemView tivTaskRecord,
      TextItemView tivTaskType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.eivTaskTitle = eivTaskTitle;
    this.flButton = flButton;
    this.layoutMenu = layoutMenu;
    this.llComment = llComment;
    this.llParticipant = llParticipant;
    this.photoVideoView = photoVideoView;
    this.rcvTaskDataWeek = rcvTaskDataWeek;
    this.recyclerComment = recyclerComment;
    this.recyclerParticipant = recyclerParticipant;
    this.recyclerTaskRecord = recyclerTaskRecord;
    this.recyclerWorks = recyclerWorks;
    this.rivTaskDesc = rivTaskDesc;
    this.scivAcceptFeedback = scivAcceptFeedback;
    this.scivCompletionWay = scivCompletionWay;
    this.scivRemind = scivRemind;
    this.tivComment = tivComment;
    this.tivDesignatedDate = tivDesignatedDate;
    this.tivFinishStatus = tivFinishStatus;
    this.tivRelatedWork = tivRelatedWork;
    this.tivRemindDate = tivRemindDate;
    this.tivRemindTime = tivRemindTime;
    this.tivStartAndEndDate = tivStartAndEndDate;
    this.tivTaskFrequency = tivTaskFrequency;
    this.tivTaskPeople = tivTaskPeople;
    this.tivTaskRecord = tivTaskRecord;
    this.tivTaskType = tivTaskType;
  }

  @NonNull
  public static ActivityCreateTaskV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless registered. With attachToRoot true the view
    // is added to root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTaskV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_create_task_v2 through the base class and returns the binding it
    // built.
    return ViewDataBinding.<ActivityCreateTaskV2Binding>inflateInternal(inflater, R.layout.activity_create_task_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTaskV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the detached form using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTaskV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root is detached and lacks parent layout params until
    // the caller adds it.
    return ViewDataBinding.<ActivityCreateTaskV2Binding>inflateInternal(inflater, R.layout.activity_create_task_v2, null, false, component);
  }

  public static ActivityCreateTaskV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateTaskV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, and the cast relies on that view's layout being
    // activity_create_task_v2.
    return (ActivityCreateTaskV2Binding)bind(component, view, R.layout.activity_create_task_v2);
  }
}
