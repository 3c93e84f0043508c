/*
 * Gives typed access to the views of the activity_member_choice layout: a MenuBar, a RecyclerView,
 * a SideBar and a TextView. Every inflate or bind path resolves through ViewDataBinding with
 * R.layout.activity_member_choice. The overloads without a component use DataBindingUtil's default
 * one and forward to the deprecated variants. The constructor only records the four views a
 * subclass passes in, and the class keeps no further state.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.SideBar;

public abstract class ActivityMemberChoiceBinding extends ViewDataBinding {
  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SideBar sbLetterBar;

  @NonNull
  public final TextView tvSideBarLetter;

  /**
   * Parameters follow the field order. The subclass must pass the SideBar before the TextView even
   * though their array slots run the other way.
   */
  protected ActivityMemberChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuBar layoutMenu, RecyclerView rvContent, SideBar sbLetterBar, TextView tvSideBarLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.rvContent = rvContent;
    this.sbLetterBar = sbLetterBar;
    this.tvSideBarLetter = tvSideBarLetter;
  }

  @NonNull
  public static ActivityMemberChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call and passed to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_member_choice under root, attaching it when attachToRoot is true,
    // and returns the mapped binding.
    return ViewDataBinding.<ActivityMemberChoiceBinding>inflateInternal(inflater, R.layout.activity_member_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityMemberChoiceBinding>inflateInternal(inflater, R.layout.activity_member_choice, null, false, component);
  }

  public static ActivityMemberChoiceBinding bind(@NonNull View view) {
    // Wraps an existing view tree from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class by layout id, so the cast matches when the view came from
    // activity_member_choice.
    return (ActivityMemberChoiceBinding)bind(component, view, R.layout.activity_member_choice);
  }
}
