/*
 * Typed holder for the meeting-view layout. It exposes the menu bar, four LinearLayout groups, a
 * set of text views and two Buttons as final public fields. Static inflate and bind methods
 * resolve R.layout.activity_see_meeting through ViewDataBinding, and the short overloads fill in
 * the default binding component. A subclass passes the views it found into the protected
 * constructor, which stores each one once.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivitySeeMeetingBinding extends ViewDataBinding {
  @NonNull
  public final MenuBar layoutMenu;

  /**
   * The four LinearLayout fields are containers. The views inside them are exposed as separate
   * fields below.
   */
  @NonNull
  public final LinearLayout llDaiAttend;

  @NonNull
  public final LinearLayout llDaiPersonMath;

  @NonNull
  public final LinearLayout llNoPersonMath;

  @NonNull
  public final LinearLayout llYesPersonMath;

  @NonNull
  public final TextView tvDaiPersonMath;

  /**
   * tvLine1 to tvLine3 are ordinary TextView fields. Nothing here sets their content.
   */
  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvMeetingContent;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvNoAttend;

  /**
   * Typed as a Button despite the tv prefix, as is tvYesAttendSelect. Code that uses these fields
   * gets Button, not TextView.
   */
  @NonNull
  public final Button tvNoAttendSelect;

  @NonNull
  public final TextView tvNoPersonMath;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvYesAttend;

  @NonNull
  public final Button tvYesAttendSelect;

  @NonNull
  public final TextView tvYesPersonMath;

  /**
   * Parameters are sorted by field name, which is not the id slot order the subclass uses. A new
   * view must go in the same position both here and in the subclass's super call.
   */
  protected ActivitySeeMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuBar layoutMenu, LinearLayout llDaiAttend, LinearLayout llDaiPersonMath,
      LinearLayout llNoPersonMath, LinearLayout llYesPersonMath, TextView tvDaiPersonMath,
      TextView tvLine1, TextView tvLine2, TextView tvLine3, TextView tvMeetingContent,
      TextView tvMeetingName, TextView tvNoAttend, Button tvNoAttendSelect, TextView tvNoPersonMath,
      TextView tvPersonName, TextView tvYesAttend, Button tvYesAttendSelect,
      TextView tvYesPersonMath) {
    // The base class receives the component, root and observed-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.llDaiAttend = llDaiAttend;
    this.llDaiPersonMath = llDaiPersonMath;
    this.llNoPersonMath = llNoPersonMath;
    this.llYesPersonMath = llYesPersonMath;
    this.tvDaiPersonMath = tvDaiPersonMath;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvMeetingContent = tvMeetingContent;
    this.tvMeetingName = tvMeetingName;
    this.tvNoAttend = tvNoAttend;
    this.tvNoAttendSelect = tvNoAttendSelect;
    this.tvNoPersonMath = tvNoPersonMath;
    this.tvPersonName = tvPersonName;
    this.tvYesAttend = tvYesAttend;
    this.tvYesAttendSelect = tvYesAttendSelect;
    this.tvYesPersonMath = tvYesPersonMath;
  }

  @NonNull
  public static ActivitySeeMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeeMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding, which returns the matching binding object.
    // attachToRoot decides whether the new view joins root.
    return ViewDataBinding.<ActivitySeeMeetingBinding>inflateInternal(inflater, R.layout.activity_see_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeeMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeeMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root's layout params are not generated from a
    // parent.
    return ViewDataBinding.<ActivitySeeMeetingBinding>inflateInternal(inflater, R.layout.activity_see_meeting, null, false, component);
  }

  public static ActivitySeeMeetingBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeeMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts the result to this type.
    return (ActivitySeeMeetingBinding)bind(component, view, R.layout.activity_see_meeting);
  }
}
