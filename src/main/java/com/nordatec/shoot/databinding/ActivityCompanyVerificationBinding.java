/*
 * Gives typed access to six views of the activity_company_verification layout: three EditText
 * fields, a MenuBar and two TextView fields. The inflate overloads build the layout and bind wraps
 * an existing one. Each route goes through ViewDataBinding, which produces the concrete subclass
 * and passes the views to the protected constructor. Overloads taking a component are deprecated
 * in favour of those that use DataBindingUtil's default component.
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

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityCompanyVerificationBinding extends ViewDataBinding {

  @NonNull
  public final EditText etInfosVerificationCode;

  @NonNull
  public final EditText etInfosVerificationNewPhone;

  @NonNull
  public final EditText etInfosVerificationPassword;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final TextView tvBtnInfosVerificationSendCode;

  @NonNull
  public final TextView tvBtnInfosVerificationVerity;

  /**
   * The three EditText parameters share a type, so a subclass must pass each under its own name.
   * An order mistake compiles and silently swaps which field reads which input.
   */
  protected ActivityCompanyVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInfosVerificationCode, EditText etInfosVerificationNewPhone,
      EditText etInfosVerificationPassword, MenuBar layoutMenu,
      TextView tvBtnInfosVerificationSendCode, TextView tvBtnInfosVerificationVerity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInfosVerificationCode = etInfosVerificationCode;
    this.etInfosVerificationNewPhone = etInfosVerificationNewPhone;
    this.etInfosVerificationPassword = etInfosVerificationPassword;
    this.layoutMenu = layoutMenu;
    this.tvBtnInfosVerificationSendCode = tvBtnInfosVerificationSendCode;
    this.tvBtnInfosVerificationVerity = tvBtnInfosVerificationVerity;
  }

  @NonNull
  public static ActivityCompanyVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the root view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCompanyVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyVerificationBinding>inflateInternal(inflater, R.layout.activity_company_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCompanyVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyVerificationBinding>inflateInternal(inflater, R.layout.activity_company_verification, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_company_verification layout.
   */
  public static ActivityCompanyVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityCompanyVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows ViewDataBinding's general result to this type.
    return (ActivityCompanyVerificationBinding)bind(component, view, R.layout.activity_company_verification);
  }
}
