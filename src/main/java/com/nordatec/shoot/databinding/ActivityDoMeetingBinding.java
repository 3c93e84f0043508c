/*
 * Holds typed references to the meeting screen's views: two EditTexts, two TextViews, a MenuBar
 * and a RecyclerView. Each is public and final, and the protected constructor sets each one once.
 * The inflate overloads build the tree from R.layout.activity_do_meeting and bind wraps an
 * existing one, all through ViewDataBinding. DataBindingUtil.getDefaultComponent() is used
 * wherever no component is given.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityDoMeetingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMeetingContent;

  @NonNull
  public final EditText etMeetingName;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvContentMath;

  @NonNull
  public final TextView tvPersonMath;

  /**
   * Keep the alphabetical parameter order: etMeetingContent precedes etMeetingName and
   * tvContentMath precedes tvPersonMath. Each pair shares a type, so a swap still compiles but
   * crosses the fields.
   */
  protected ActivityDoMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMeetingContent, EditText etMeetingName, MenuBar layoutMenu,
      RecyclerView rvContent, TextView tvContentMath, TextView tvPersonMath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMeetingContent = etMeetingContent;
    this.etMeetingName = etMeetingName;
    this.layoutMenu = layoutMenu;
    this.rvContent = rvContent;
    this.tvContentMath = tvContentMath;
    this.tvPersonMath = tvPersonMath;
  }

  @NonNull
  public static ActivityDoMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root is joined only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoMeetingBinding>inflateInternal(inflater, R.layout.activity_do_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root returns detached for the caller to attach.
    return ViewDataBinding.<ActivityDoMeetingBinding>inflateInternal(inflater, R.layout.activity_do_meeting, null, false, component);
  }

  @NonNull
  public static ActivityDoMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed since ViewDataBinding.bind returns the base type; the layout id selects
    // the binding class.
    return (ActivityDoMeetingBinding)bind(component, view, R.layout.activity_do_meeting);
  }
}
