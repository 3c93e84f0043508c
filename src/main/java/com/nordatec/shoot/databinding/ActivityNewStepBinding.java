/*
 * Declares the views of the activity_new_step layout: a name editor, a cover image inside an
 * upload container, an upload tip, a date chooser and the menu bar. The inflate overloads all end
 * in inflateInternal with that layout id, and the bind overloads wrap a tree already inflated. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() and, where no parent is given, a
 * null root with attachToRoot false.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.DoubleLineEditView;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

public abstract class ActivityNewStepBinding extends ViewDataBinding {
  @NonNull
  public final DoubleLineEditView dletNewStepName;

  @NonNull
  public final FrameLayout flNewStepUploadCoverContainer;

  @NonNull
  public final ImageView ivNewStepCover;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final TwoSideTextView tstvNewStepChooseDate;

  @NonNull
  public final TextView tvNewStepUploadTip;

  /**
   * Subclasses supply the views in this fixed order after the base arguments; _localFieldCount is
   * how many observable fields the subclass watches.
   */
  protected ActivityNewStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoubleLineEditView dletNewStepName, FrameLayout flNewStepUploadCoverContainer,
      ImageView ivNewStepCover, MenuBar layoutMenu, TwoSideTextView tstvNewStepChooseDate,
      TextView tvNewStepUploadTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dletNewStepName = dletNewStepName;
    this.flNewStepUploadCoverContainer = flNewStepUploadCoverContainer;
    this.ivNewStepCover = ivNewStepCover;
    this.layoutMenu = layoutMenu;
    this.tstvNewStepChooseDate = tstvNewStepChooseDate;
    this.tvNewStepUploadTip = tvNewStepUploadTip;
  }

  @NonNull
  public static ActivityNewStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so behaviour matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root at once; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityNewStepBinding>inflateInternal(inflater, R.layout.activity_new_step, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the result comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false; the caller must add binding.getRoot() to
    // a container or set it as content.
    return ViewDataBinding.<ActivityNewStepBinding>inflateInternal(inflater, R.layout.activity_new_step, null, false, component);
  }

  public static ActivityNewStepBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewStepBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree of activity_new_step rather than inflating one; the layout id
    // selects which binding class the library builds.
    return (ActivityNewStepBinding)bind(component, view, R.layout.activity_new_step);
  }
}
