/*
 * Declares the binding type for the activity_personal_infos layout. Eleven final public fields
 * hold the avatar image, the menu bar, a container, a name text and seven two-sided text rows.
 * Static inflate overloads build a new view tree from that layout and return its binding, and the
 * bind overloads wrap an existing view. Each overload without a component supplies
 * DataBindingUtil's default component and delegates to the deprecated variant that takes one as an
 * Object.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

public abstract class ActivityPersonalInfosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPersonalInfosAvatar;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final LinearLayout llPersonalInfosContainer;

  @NonNull
  public final TwoSideTextView tstvPersonalInfosAccountSecurity;

  @NonNull
  public final TwoSideTextView tstvPersonalInfosBirthday;

  @NonNull
  public final TwoSideTextView tstvPersonalInfosName;

  @NonNull
  public final TwoSideTextView tstvPersonalInfosSex;

  @NonNull
  public final TwoSideTextView tstvPersonalInfosTitle;

  @NonNull
  public final TwoSideTextView tstvPrivacyPolicy;

  @NonNull
  public final TwoSideTextView tstvUserAgreement;

  @NonNull
  public final TextView tvPersonalInfosName;

  /**
   * Parameters arrive in alphabetical field order. Subclasses must keep that order, because seven
   * neighbours share the TwoSideTextView type and a swap among them would still compile.
   */
  protected ActivityPersonalInfosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPersonalInfosAvatar, MenuBar layoutMenu,
      LinearLayout llPersonalInfosContainer, TwoSideTextView tstvPersonalInfosAccountSecurity,
      TwoSideTextView tstvPersonalInfosBirthday, TwoSideTextView tstvPersonalInfosName,
      TwoSideTextView tstvPersonalInfosSex, TwoSideTextView tstvPersonalInfosTitle,
      TwoSideTextView tstvPrivacyPolicy, TwoSideTextView tstvUserAgreement,
      TextView tvPersonalInfosName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPersonalInfosAvatar = ivPersonalInfosAvatar;
    this.layoutMenu = layoutMenu;
    this.llPersonalInfosContainer = llPersonalInfosContainer;
    this.tstvPersonalInfosAccountSecurity = tstvPersonalInfosAccountSecurity;
    this.tstvPersonalInfosBirthday = tstvPersonalInfosBirthday;
    this.tstvPersonalInfosName = tstvPersonalInfosName;
    this.tstvPersonalInfosSex = tstvPersonalInfosSex;
    this.tstvPersonalInfosTitle = tstvPersonalInfosTitle;
    this.tstvPrivacyPolicy = tstvPrivacyPolicy;
    this.tstvUserAgreement = tstvUserAgreement;
    this.tvPersonalInfosName = tvPersonalInfosName;
  }

  @NonNull
  public static ActivityPersonalInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; pass attachToRoot true only when root should receive
    // the inflated tree right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object; DataBindingUtil provides one.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_personal_infos and builds its binding; the type
    // argument fixes the return type, so the call site needs no cast.
    return ViewDataBinding.<ActivityPersonalInfosBinding>inflateInternal(inflater, R.layout.activity_personal_infos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object; DataBindingUtil provides one.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInfosBinding>inflateInternal(inflater, R.layout.activity_personal_infos, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_personal_infos by some other route.
   */
  public static ActivityPersonalInfosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object; DataBindingUtil provides one.
   */
  @Deprecated
  public static ActivityPersonalInfosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from activity_personal_infos.
    return (ActivityPersonalInfosBinding)bind(component, view, R.layout.activity_personal_infos);
  }
}
