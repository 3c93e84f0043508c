/*
 * Holds non-null references to the 31 id-tagged views of the activity_side_layout form. These
 * include the menu bar, the creator and time rows, project and organization text, location, time,
 * weather, next-item and remark inputs, and a radio group with two buttons. The rest are the
 * question list, image picker, sheet switch and commit button. Callers obtain an instance only
 * through the static inflate or bind methods, which pass the layout resource id to
 * ViewDataBinding. A subclass supplies every view once through the protected constructor, and the
 * final fields hold them for the binding's lifetime.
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

import com.nordatec.shoot.R;
import com.nordatec.shoot.ui.project.widget.SelectImageLayout;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.NoScroolRecyclerView;

public abstract class ActivitySideLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etNextSide;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etSelectWeather;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final LinearLayout llCreateTime;

  @NonNull
  public final LinearLayout llCreator;

  @NonNull
  public final LinearLayout llNextSide;

  @NonNull
  public final LinearLayout llSwitchSheet;

  /**
   * Its two RadioButton fields follow as rbEndTime and rbNextOne. That ordering is alphabetical,
   * unlike the order in which they are tagged in the layout.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbEndTime;

  @NonNull
  public final RadioButton rbNextOne;

  /**
   * This is typed as the custom NoScroolRecyclerView, so code using it may rely on that subclass's
   * behaviour rather than a plain RecyclerView's.
   */
  @NonNull
  public final NoScroolRecyclerView recyclerQuestion;

  @NonNull
  public final SwitchCompat scSwitch;

  @NonNull
  public final SelectImageLayout selectImageLayout;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDisposeQuestion;

  @NonNull
  public final TextView tvFacilityNum;

  @NonNull
  public final TextView tvFacilityUse;

  @NonNull
  public final TextView tvFindQuestion;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvOrganizationNum;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectNum;

  @NonNull
  public final TextView tvSupervisorCase;

  @NonNull
  public final TextView tvWorkCase;

  /**
   * The 31 view parameters follow alphabetical field order. Many share a type (six EditTexts, four
   * LinearLayouts, thirteen TextViews), so a subclass that passes two of them in the wrong order
   * still compiles but binds the wrong view to a field.
   */
  protected ActivitySideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText etEndTime, EditText etLocation, EditText etNextSide,
      EditText etRemark, EditText etSelectWeather, EditText etStartTime, MenuBar layoutMenu,
      LinearLayout llCreateTime, LinearLayout llCreator, LinearLayout llNextSide,
      LinearLayout llSwitchSheet, RadioGroup radioGroup, RadioButton rbEndTime,
      RadioButton rbNextOne, NoScroolRecyclerView recyclerQuestion, SwitchCompat scSwitch,
      SelectImageLayout selectImageLayout, TextView tvCreateTime, TextView tvCreator,
      TextView tvDisposeQuestion, TextView tvFacilityNum, TextView tvFacilityUse,
      TextView tvFindQuestion, TextView tvOrganization, TextView tvOrganizationNum,
      TextView tvProcess, TextView tvProjectName, TextView tvProjectNum, TextView tvSupervisorCase,
      TextView tvWorkCase) {
    // The base class uses _localFieldCount to size its tracking of observable fields.
    // ActivitySideLayoutBindingImpl passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one constructor argument into the final field of the same name. The
    // fields cannot be reassigned after construction.
    this.btnCommit = btnCommit;
    this.etEndTime = etEndTime;
    this.etLocation = etLocation;
    this.etNextSide = etNextSide;
    this.etRemark = etRemark;
    this.etSelectWeather = etSelectWeather;
    this.etStartTime = etStartTime;
    this.layoutMenu = layoutMenu;
    this.llCreateTime = llCreateTime;
    this.llCreator = llCreator;
    this.llNextSide = llNextSide;
    this.llSwitchSheet = llSwitchSheet;
    this.radioGroup = radioGroup;
    this.rbEndTime = rbEndTime;
    this.rbNextOne = rbNextOne;
    this.recyclerQuestion = recyclerQuestion;
    this.scSwitch = scSwitch;
    this.selectImageLayout = selectImageLayout;
    this.tvCreateTime = tvCreateTime;
    this.tvCreator = tvCreator;
    this.tvDisposeQuestion = tvDisposeQuestion;
    this.tvFacilityNum = tvFacilityNum;
    this.tvFacilityUse = tvFacilityUse;
    this.tvFindQuestion = tvFindQuestion;
    this.tvOrganization = tvOrganization;
    this.tvOrganizationNum = tvOrganizationNum;
    this.tvProcess = tvProcess;
    this.tvProjectName = tvProjectName;
    this.tvProjectNum = tvProjectNum;
    this.tvSupervisorCase = tvSupervisorCase;
    this.tvWorkCase = tvWorkCase;
  }

  @NonNull
  public static ActivitySideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This resolves the default DataBindingComponent and delegates to the four-argument overload,
    // which is marked deprecated only for callers passing their own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_side_layout, and the result of inflateInternal is
    // returned as this type. When attachToRoot is false, a non-null root only contributes layout
    // parameters.
    return ViewDataBinding.<ActivitySideLayoutBinding>inflateInternal(inflater, R.layout.activity_side_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This chains to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the returned root has no parent and no container
    // layout parameters.
    return ViewDataBinding.<ActivitySideLayoutBinding>inflateInternal(inflater, R.layout.activity_side_layout, null, false, component);
  }

  public static ActivitySideLayoutBinding bind(@NonNull View view) {
    // This binds to views already inflated from activity_side_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySideLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up a binding for the given layout id. The cast holds as long as the
    // layout id matches this class.
    return (ActivitySideLayoutBinding)bind(component, view, R.layout.activity_side_layout);
  }
}
