/*
 * Fills the create-company binding from one walk of the inflated view tree. The id table places
 * eight views in slots 1 to 8, and mapBindings returns a nine-slot array with the root
 * LinearLayout in slot 0. The private constructor casts the slots in the superclass parameter
 * order. The single dirty bit only tracks a requested rebind, because there are no variables.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivityCreateCompanyBindingImpl extends ActivityCreateCompanyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is taken by the root, so the numbering starts at 1 and the array size becomes 9.
    sViewsWithIds.put(R.id.layout_menu, 1);
    sViewsWithIds.put(R.id.fl_create_company_upload_cover_container, 2);
    sViewsWithIds.put(R.id.iv_create_company_cover, 3);
    sViewsWithIds.put(R.id.tv_create_company_upload_tip, 4);
    sViewsWithIds.put(R.id.dlet_create_company_name, 5);
    sViewsWithIds.put(R.id.dlet_create_company_manager_range, 6);
    sViewsWithIds.put(R.id.tstv_create_company_location, 7);
    sViewsWithIds.put(R.id.tv_btn_create_company_create, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCreateCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityCreateCompanyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the superclass parameters; for example, bindings[6]
    // (dlet_create_company_manager_range) comes before bindings[5] (dlet_create_company_name).
    super(bindingComponent, root, 0
        , (com.nordatec.shoot.views.DoubleLineEditView) bindings[6]
        , (com.nordatec.shoot.views.DoubleLineEditView) bindings[5]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.nordatec.shoot.views.MenuBar) bindings[1]
        , (com.nordatec.shoot.views.TwoSideTextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initialiser has already set all bits, and this narrows them to 1 and requests the
    // first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so nothing is stored and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
