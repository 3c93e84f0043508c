/*
 * Gives typed access to the eighteen views of the activity_billing_detail layout: a menu bar, a
 * list, a frame and a button, plus several EditItemView, RemarkItemView, TextItemView and
 * UpLoadFileView instances. Fresh trees come from the inflate overloads, attached to a parent or
 * detached, and existing trees from bind. All of them pass R.layout.activity_billing_detail to
 * ViewDataBinding helpers. A concrete subclass locates the views and hands them to the protected
 * constructor, after which callers read the final fields.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EditItemView;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.RemarkItemView;
import com.nordatec.shoot.views.TextItemView;
import com.nordatec.shoot.views.UpLoadFileView;

public abstract class ActivityBillingDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditItemView eivContactOrder;

  @NonNull
  public final EditItemView eivPausePosition;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RemarkItemView rivBillingCause;

  @NonNull
  public final RemarkItemView rivBillingContent;

  @NonNull
  public final RemarkItemView rivRectifyRequest;

  @NonNull
  public final TextItemView tivBiller;

  @NonNull
  public final TextItemView tivIssueDate;

  @NonNull
  public final TextItemView tivPushUnit;

  @NonNull
  public final TextItemView tivReceivedDate;

  @NonNull
  public final TextItemView tivReceivingUnit;

  @NonNull
  public final TextItemView tivRelatedIssues;

  @NonNull
  public final TextItemView tivUnitProject;

  @NonNull
  public final UpLoadFileView uploadRectify;

  @NonNull
  public final UpLoadFileView uploadView;

  /**
   * Parameters are ordered by field name. Several share a type, for example seven TextItemView
   * arguments, so a subclass that swaps two of them still compiles and runs but fills the wrong
   * fields.
   */
  protected ActivityBillingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, EditItemView eivContactOrder,
      EditItemView eivPausePosition, FrameLayout fl, MenuBar layoutMenu, RecyclerView recyclerView,
      RemarkItemView rivBillingCause, RemarkItemView rivBillingContent,
      RemarkItemView rivRectifyRequest, TextItemView tivBiller, TextItemView tivIssueDate,
      TextItemView tivPushUnit, TextItemView tivReceivedDate, TextItemView tivReceivingUnit,
      TextItemView tivRelatedIssues, TextItemView tivUnitProject, UpLoadFileView uploadRectify,
      UpLoadFileView uploadView) {
    // The local field count comes from the subclass and tells ViewDataBinding how many observable
    // fields to track; the concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.eivContactOrder = eivContactOrder;
    this.eivPausePosition = eivPausePosition;
    this.fl = fl;
    this.layoutMenu = layoutMenu;
    this.recyclerView = recyclerView;
    this.rivBillingCause = rivBillingCause;
    this.rivBillingContent = rivBillingContent;
    this.rivRectifyRequest = rivRectifyRequest;
    this.tivBiller = tivBiller;
    this.tivIssueDate = tivIssueDate;
    this.tivPushUnit = tivPushUnit;
    this.tivReceivedDate = tivReceivedDate;
    this.tivReceivingUnit = tivReceivingUnit;
    this.tivRelatedIssues = tivRelatedIssues;
    this.tivUnitProject = tivUnitProject;
    this.uploadRectify = uploadRectify;
    this.uploadView = uploadView;
  }

  @NonNull
  public static ActivityBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass the deprecated component
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, attachToRoot true adds the new tree to root, while false only
    // borrows root's layout parameters.
    return ViewDataBinding.<ActivityBillingDetailBinding>inflateInternal(inflater, R.layout.activity_billing_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the tree stays detached until the caller adds it.
    return ViewDataBinding.<ActivityBillingDetailBinding>inflateInternal(inflater, R.layout.activity_billing_detail, null, false, component);
  }

  public static ActivityBillingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the given view is the root of an activity_billing_detail tree.
    return (ActivityBillingDetailBinding)bind(component, view, R.layout.activity_billing_detail);
  }
}
