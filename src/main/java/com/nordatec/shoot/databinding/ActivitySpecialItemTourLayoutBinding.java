/*
 * Gives typed access to the views of the activity_special_item_tour_layout layout, either by
 * inflating that layout or by attaching to a view tree already inflated from it. Each inflate or
 * bind overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin. That twin hands R.layout.activity_special_item_tour_layout to
 * ViewDataBinding, which creates the binding registered for that layout. That binding is the
 * concrete subclass: it finds each view and passes it to the protected constructor, which stores
 * the views in final fields that stay fixed for the life of the binding.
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
import com.nordatec.shoot.views.PhotoVideoView;
import com.nordatec.shoot.views.RemarkItemView;
import com.nordatec.shoot.views.SwitchItemView;
import com.nordatec.shoot.views.TextItemView;

public abstract class ActivitySpecialItemTourLayoutBinding extends ViewDataBinding {
  /**
   * Each of the 19 view fields is public and final and is assigned exactly once, in the
   * constructor, so code holding the binding can read them directly but cannot swap a view.
   */
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditItemView eivConstructionPersonnelCount;

  @NonNull
  public final EditItemView eivInspectionSite;

  @NonNull
  public final EditItemView eivManagementStaffCount;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final PhotoVideoView photoVideoView;

  @NonNull
  public final RecyclerView recyclerQuestion;

  @NonNull
  public final RemarkItemView rivContentRecord;

  @NonNull
  public final SwitchItemView switchBilling;

  @NonNull
  public final SwitchItemView switchPushView;

  @NonNull
  public final TextItemView tivBilling;

  @NonNull
  public final TextItemView tivConstructionUnit;

  @NonNull
  public final TextItemView tivEquipment;

  @NonNull
  public final TextItemView tivProblem;

  @NonNull
  public final TextItemView tivPushUnit;

  @NonNull
  public final TextItemView tivTourClassification;

  @NonNull
  public final TextItemView tivTourTime;

  @NonNull
  public final TextItemView tivUnitProject;

  /**
   * Parameters follow the alphabetical order of the fields, not the slot order of the subclass's
   * id table: btnSure comes first here but is read from slot 19. Arguments must be matched by name
   * and type, because two views of the same type passed in swapped order would compile and land in
   * the wrong fields.
   */
  protected ActivitySpecialItemTourLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, EditItemView eivConstructionPersonnelCount,
      EditItemView eivInspectionSite, EditItemView eivManagementStaffCount, FrameLayout flBottom,
      MenuBar layoutMenu, PhotoVideoView photoVideoView, RecyclerView recyclerQuestion,
      RemarkItemView rivContentRecord, SwitchItemView switchBilling, SwitchItemView switchPushView,
      TextItemView tivBilling, TextItemView tivConstructionUnit, TextItemView tivEquipment,
      TextItemView tivProblem, TextItemView tivPushUnit, TextItemView tivTourClassification,
      TextItemView tivTourTime, TextItemView tivUnitProject) {
    // _localFieldCount tells the base how many observable objects to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.eivConstructionPersonnelCount = eivConstructionPersonnelCount;
    this.eivInspectionSite = eivInspectionSite;
    this.eivManagementStaffCount = eivManagementStaffCount;
    this.flBottom = flBottom;
    this.layoutMenu = layoutMenu;
    this.photoVideoView = photoVideoView;
    this.recyclerQuestion = recyclerQuestion;
    this.rivContentRecord = rivContentRecord;
    this.switchBilling = switchBilling;
    this.switchPushView = switchPushView;
    this.tivBilling = tivBilling;
    this.tivConstructionUnit = tivConstructionUnit;
    this.tivEquipment = tivEquipment;
    this.tivProblem = tivProblem;
    this.tivPushUnit = tivPushUnit;
    this.tivTourClassification = tivTourClassification;
    this.tivTourTime = tivTourTime;
    this.tivUnitProject = tivUnitProject;
  }

  @NonNull
  public static ActivitySpecialItemTourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the default component; with a null parent, LayoutInflater has nothing to
    // resolve the root's layout_ attributes against.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySpecialItemTourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding; when
    // attachToParent is true, the inflated root is also added to parent.
    return ViewDataBinding.<ActivitySpecialItemTourLayoutBinding>inflateInternal(inflater, R.layout.activity_special_item_tour_layout, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivitySpecialItemTourLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for callers that add the root themselves, for
    // example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySpecialItemTourLayoutBinding inflate(LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySpecialItemTourLayoutBinding>inflateInternal(inflater, R.layout.activity_special_item_tour_layout, null, false, bindingComponent);
  }

  /**
   * Binds to an existing view tree from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivitySpecialItemTourLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySpecialItemTourLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the library returning the binding registered for this layout id, which
    // is a subclass of this class.
    return (ActivitySpecialItemTourLayoutBinding)bind(bindingComponent, view, R.layout.activity_special_item_tour_layout);
  }
}
