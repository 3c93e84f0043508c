/*
 * Gives typed access to the activity_risk_control layout: a menu bar, a single-choice item, a
 * remark item and a confirm button. Static factories inflate that layout or attach to a view
 * already inflated from it, always through R.layout.activity_risk_control. Overloads without a
 * component pass DataBindingUtil's default component. A subclass resolves the four views and
 * passes them through the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.RemarkItemView;
import com.nordatec.shoot.views.SingleChoiceItemView;

public abstract class ActivityRiskControlBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RemarkItemView rivProblemDes;

  /**
   * Field names are the ids in camel case, so scivIsSafe corresponds to the id sciv_is_safe.
   */
  @NonNull
  public final SingleChoiceItemView scivIsSafe;

  /**
   * Parameters follow the alphabetical order of the field names and are matched by position, so a
   * subclass must pass the views in that order.
   */
  protected ActivityRiskControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, MenuBar layoutMenu, RemarkItemView rivProblemDes,
      SingleChoiceItemView scivIsSafe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.layoutMenu = layoutMenu;
    this.rivProblemDes = rivProblemDes;
    this.scivIsSafe = scivIsSafe;
  }

  @NonNull
  public static ActivityRiskControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component last installed with DataBindingUtil.setDefaultComponent, which is null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the tree stays detached but root still supplies layout params.
    return ViewDataBinding.<ActivityRiskControlBinding>inflateInternal(inflater, R.layout.activity_risk_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiskControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and its layout
    // params stay unresolved.
    return ViewDataBinding.<ActivityRiskControlBinding>inflateInternal(inflater, R.layout.activity_risk_control, null, false, component);
  }

  public static ActivityRiskControlBinding bind(@NonNull View view) {
    // Attaches to an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiskControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_risk_control tree. The cast narrows the base-class
    // result to this type.
    return (ActivityRiskControlBinding)bind(component, view, R.layout.activity_risk_control);
  }
}
