/*
 * Gives typed access to the views of the password reset layout activity_reset_psd: two password
 * fields, each with its own visibility icon, a next button and a menu bar. Static factories
 * inflate the layout or attach to an already inflated view, always through
 * R.layout.activity_reset_psd. Overloads without a component pass DataBindingUtil's default
 * component. The concrete subclass resolves the six views and passes them through the protected
 * constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityResetPsdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResetPsdNext;

  @NonNull
  public final EditText etResetPsdPassword;

  @NonNull
  public final EditText etResetPsdPasswordConfirm;

  /**
   * This icon belongs to etResetPsdPassword, and ivHidePasswordConfirm belongs to the confirm
   * field; the ids follow the same pairing.
   */
  @NonNull
  public final ImageView ivHidePassword;

  @NonNull
  public final ImageView ivHidePasswordConfirm;

  @NonNull
  public final MenuBar layoutMenu;

  /**
   * Arguments are matched by position. The two EditTexts are adjacent, and so are the two
   * ImageViews, so a swap within either pair compiles but pairs each field with the wrong view.
   */
  protected ActivityResetPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnResetPsdNext, EditText etResetPsdPassword, EditText etResetPsdPasswordConfirm,
      ImageView ivHidePassword, ImageView ivHidePasswordConfirm, MenuBar layoutMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetPsdNext = btnResetPsdNext;
    this.etResetPsdPassword = etResetPsdPassword;
    this.etResetPsdPasswordConfirm = etResetPsdPasswordConfirm;
    this.ivHidePassword = ivHidePassword;
    this.ivHidePasswordConfirm = ivHidePasswordConfirm;
    this.layoutMenu = layoutMenu;
  }

  @NonNull
  public static ActivityResetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component last installed with DataBindingUtil.setDefaultComponent, which is null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the tree stays detached but root still supplies layout params.
    return ViewDataBinding.<ActivityResetPsdBinding>inflateInternal(inflater, R.layout.activity_reset_psd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent.
    return ViewDataBinding.<ActivityResetPsdBinding>inflateInternal(inflater, R.layout.activity_reset_psd, null, false, component);
  }

  public static ActivityResetPsdBinding bind(@NonNull View view) {
    // Attaches to an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPsdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_reset_psd tree. The cast narrows the base-class
    // result.
    return (ActivityResetPsdBinding)bind(component, view, R.layout.activity_reset_psd);
  }
}
