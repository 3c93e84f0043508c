/*
 * Fills the create-checking-in binding from one pass over the inflated view tree. The id table
 * assigns 18 views to slots 1 to 18, and mapBindings returns a 19-slot array whose slot 0 is the
 * root LinearLayout. The private constructor casts the slots in the superclass parameter order. No
 * variables or observable fields exist, so rebinding only clears a single dirty bit that
 * invalidateAll sets.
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

public class ActivityCreateCheckingInBindingImpl extends ActivityCreateCheckingInBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order of the ids in this table; changing a number requires the
    // matching cast below to change too, or a view would be cast to the wrong type.
    sViewsWithIds.put(R.id.layout_menu, 1);
    sViewsWithIds.put(R.id.et_checking_in_name, 2);
    sViewsWithIds.put(R.id.tv_check_rule, 3);
    sViewsWithIds.put(R.id.tv_check_way, 4);
    sViewsWithIds.put(R.id.ll_wifi, 5);
    sViewsWithIds.put(R.id.tv_wifi, 6);
    sViewsWithIds.put(R.id.ll_site, 7);
    sViewsWithIds.put(R.id.tv_site, 8);
    sViewsWithIds.put(R.id.ll_site_scope, 9);
    sViewsWithIds.put(R.id.tv_site_scope, 10);
    sViewsWithIds.put(R.id.btn_add_personnel, 11);
    sViewsWithIds.put(R.id.recycler_personnel, 12);
    sViewsWithIds.put(R.id.tv_check_personnel, 13);
    sViewsWithIds.put(R.id.tv_shangban, 14);
    sViewsWithIds.put(R.id.tv_xiaban, 15);
    sViewsWithIds.put(R.id.tv_data_week, 16);
    sViewsWithIds.put(R.id.rcv_data_week, 17);
    sViewsWithIds.put(R.id.btn_commit, 18);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCreateCheckingInBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 19 must exceed the highest slot, 18, or mapBindings would have no room for
    // btn_commit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityCreateCheckingInBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is shuffled to match the superclass parameters: bindings[11] (btn_add_personnel)
    // fills btnAddPersonnel and bindings[18] (btn_commit) fills btnCommit.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[18]
        , (android.widget.EditText) bindings[2]
        , (com.nordatec.shoot.views.MenuBar) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[15]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value means a rebind is pending, because there are no variables that would
      // need separate bits.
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
    boolean variableSet = true;
    // With no variables declared, the arguments are ignored and true is returned for every id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so a rebind only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
