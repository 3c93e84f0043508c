/*
 * Gives typed access to the views of the activity_member_detail layout: an ImageView, a MenuBar,
 * four TwoSideTextView rows and four TextViews. Each static factory inflates or binds with
 * R.layout.activity_member_detail through ViewDataBinding. The overloads without a component
 * argument supply DataBindingUtil's default component and delegate to the deprecated ones. The
 * constructor stores the ten views exactly as a subclass passes them, and these final fields are
 * the class's only state. Callers fill and wire the views through these fields, because no data is
 * bound to them by expressions declared here.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

public abstract class ActivityMemberDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMemberDetailAvatar;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final TwoSideTextView tstvMemberDetailBirthday;

  @NonNull
  public final TwoSideTextView tstvMemberDetailMemberArea;

  @NonNull
  public final TwoSideTextView tstvMemberDetailMemberPhone;

  @NonNull
  public final TwoSideTextView tstvMemberDetailMemberTitle;

  @NonNull
  public final TextView tvBtnMemberDetailAcceptApplication;

  @NonNull
  public final TextView tvBtnMemberDetailDenyApplication;

  @NonNull
  public final TextView tvMemberDetailIdentity;

  @NonNull
  public final TextView tvMemberDetailName;

  /**
   * Ten view parameters follow the _localFieldCount argument, in the same order as the fields. A
   * subclass must match that order because several parameters share a type. For example, swapping
   * the two TwoSideTextView arguments for birthday and area would compile but leave each field
   * pointing at the wrong view.
   */
  protected ActivityMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMemberDetailAvatar, MenuBar layoutMenu, TwoSideTextView tstvMemberDetailBirthday,
      TwoSideTextView tstvMemberDetailMemberArea, TwoSideTextView tstvMemberDetailMemberPhone,
      TwoSideTextView tstvMemberDetailMemberTitle, TextView tvBtnMemberDetailAcceptApplication,
      TextView tvBtnMemberDetailDenyApplication, TextView tvMemberDetailIdentity,
      TextView tvMemberDetailName) {
    // _localFieldCount is passed to ViewDataBinding unchanged before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMemberDetailAvatar = ivMemberDetailAvatar;
    this.layoutMenu = layoutMenu;
    this.tstvMemberDetailBirthday = tstvMemberDetailBirthday;
    this.tstvMemberDetailMemberArea = tstvMemberDetailMemberArea;
    this.tstvMemberDetailMemberPhone = tstvMemberDetailMemberPhone;
    this.tstvMemberDetailMemberTitle = tstvMemberDetailMemberTitle;
    this.tvBtnMemberDetailAcceptApplication = tvBtnMemberDetailAcceptApplication;
    this.tvBtnMemberDetailDenyApplication = tvBtnMemberDetailDenyApplication;
    this.tvMemberDetailIdentity = tvMemberDetailIdentity;
    this.tvMemberDetailName = tvMemberDetailName;
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_member_detail and returns the binding mapped to
    // it, cast through the generic argument.
    return ViewDataBinding.<ActivityMemberDetailBinding>inflateInternal(inflater, R.layout.activity_member_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the root detached and without parent layout parameters;
    // the caller places it.
    return ViewDataBinding.<ActivityMemberDetailBinding>inflateInternal(inflater, R.layout.activity_member_detail, null, false, component);
  }

  public static ActivityMemberDetailBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, and this cast holds when the view's layout id is
    // activity_member_detail.
    return (ActivityMemberDetailBinding)bind(component, view, R.layout.activity_member_detail);
  }
}
