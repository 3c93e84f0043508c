/*
 * Gives typed, non-null access to the thirty-one identified views of the activity_receipts_layout
 * layout, plus static ways to obtain an instance. These views include four EditText inputs, two
 * RadioGroups with four RadioButton fields, a SwitchCompat, a RecyclerView, two SelectImageLayout
 * views and a dozen TextViews. The inflate overloads build a new view tree from the layout, and
 * the bind overloads wrap a tree that already exists; both run through the base ViewDataBinding,
 * which returns a concrete subclass that fills these fields. Each field is final and set once in
 * the constructor, so an instance keeps the same views while it lives.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.ui.project.widget.SelectImageLayout;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityReceiptsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etInspectionPeople;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final LinearLayout llCreateTime;

  @NonNull
  public final LinearLayout llCreator;

  @NonNull
  public final LinearLayout llSwitchSheet;

  @NonNull
  public final RadioButton rbDissQualified;

  @NonNull
  public final RadioButton rbNextDissQualified;

  @NonNull
  public final RadioButton rbNextQualified;

  @NonNull
  public final RadioButton rbQualified;

  @NonNull
  public final RecyclerView rcvAcceptContent;

  /**
   * The group and each of its buttons are exposed as separate fields, so callers can read either
   * the group's selection or an individual button.
   */
  @NonNull
  public final RadioGroup rgCheckResult;

  @NonNull
  public final RadioGroup rgNextCheckResult;

  @NonNull
  public final SwitchCompat scSwitch;

  @NonNull
  public final SelectImageLayout selectImageLayout;

  /**
   * This is a second SelectImageLayout, held separately from selectImageLayout above.
   */
  @NonNull
  public final SelectImageLayout selectImageLayoutNext;

  @NonNull
  public final TextView tvAcceptContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvInspectionCommonPeople;

  @NonNull
  public final TextView tvNextPeople;

  @NonNull
  public final TextView tvNextPic;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvOrganizationNum;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectNum;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvReceiptsEvent;

  /**
   * All thirty-one views are matched by position, in alphabetical order of field name, and the
   * subclass must pass them in exactly this order. Because many neighbours share a type, such as
   * the twelve TextViews, four EditTexts and four RadioButtons, a swapped argument would compile
   * yet attach a field to the wrong view.
   */
  protected ActivityReceiptsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, EditText etInspectionPeople, EditText etLocation,
      EditText etReason, EditText etRemark, MenuBar layoutMenu, LinearLayout llCreateTime,
      LinearLayout llCreator, LinearLayout llSwitchSheet, RadioButton rbDissQualified,
      RadioButton rbNextDissQualified, RadioButton rbNextQualified, RadioButton rbQualified,
      RecyclerView rcvAcceptContent, RadioGroup rgCheckResult, RadioGroup rgNextCheckResult,
      SwitchCompat scSwitch, SelectImageLayout selectImageLayout,
      SelectImageLayout selectImageLayoutNext, TextView tvAcceptContent, TextView tvCreateTime,
      TextView tvCreator, TextView tvInspectionCommonPeople, TextView tvNextPeople,
      TextView tvNextPic, TextView tvOrganization, TextView tvOrganizationNum,
      TextView tvProjectName, TextView tvProjectNum, TextView tvQuestion,
      TextView tvReceiptsEvent) {
    // _localFieldCount is how many observable fields the base class watches; the only caller shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etInspectionPeople = etInspectionPeople;
    this.etLocation = etLocation;
    this.etReason = etReason;
    this.etRemark = etRemark;
    this.layoutMenu = layoutMenu;
    this.llCreateTime = llCreateTime;
    this.llCreator = llCreator;
    this.llSwitchSheet = llSwitchSheet;
    this.rbDissQualified = rbDissQualified;
    this.rbNextDissQualified = rbNextDissQualified;
    this.rbNextQualified = rbNextQualified;
    this.rbQualified = rbQualified;
    this.rcvAcceptContent = rcvAcceptContent;
    this.rgCheckResult = rgCheckResult;
    this.rgNextCheckResult = rgNextCheckResult;
    this.scSwitch = scSwitch;
    this.selectImageLayout = selectImageLayout;
    this.selectImageLayoutNext = selectImageLayoutNext;
    this.tvAcceptContent = tvAcceptContent;
    this.tvCreateTime = tvCreateTime;
    this.tvCreator = tvCreator;
    this.tvInspectionCommonPeople = tvInspectionCommonPeople;
    this.tvNextPeople = tvNextPeople;
    this.tvNextPic = tvNextPic;
    this.tvOrganization = tvOrganization;
    this.tvOrganizationNum = tvOrganizationNum;
    this.tvProjectName = tvProjectName;
    this.tvProjectNum = tvProjectNum;
    this.tvQuestion = tvQuestion;
    this.tvReceiptsEvent = tvReceiptsEvent;
  }

  @NonNull
  public static ActivityReceiptsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; a null root means nothing is
    // attached.
    return ViewDataBinding.<ActivityReceiptsLayoutBinding>inflateInternal(inflater, R.layout.activity_receipts_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached, so the caller must
    // place it.
    return ViewDataBinding.<ActivityReceiptsLayoutBinding>inflateInternal(inflater, R.layout.activity_receipts_layout, null, false, component);
  }

  public static ActivityReceiptsLayoutBinding bind(@NonNull View view) {
    // Meant for a view tree already inflated from activity_receipts_layout; uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for view against the activity_receipts_layout id and casts it to this
    // type.
    return (ActivityReceiptsLayoutBinding)bind(component, view, R.layout.activity_receipts_layout);
  }
}
