/*
 * Builds the concrete binding for activity_billing_detail. One mapBindings pass puts the
 * LinearLayout root in slot 0 and the eighteen views with ids in slots 1 to 18. The private
 * constructor then casts those slots into the parent's fields. A dirty flag marks whether a pass
 * is pending. Since no variables or observed fields exist, invalidateAll sets it to 0x1 and
 * executeBindings resets it to 0.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EditItemView;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.RemarkItemView;
import com.nordatec.shoot.views.TextItemView;
import com.nordatec.shoot.views.UpLoadFileView;

public class ActivityBillingDetailBindingImpl extends ActivityBillingDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each number is the view's slot in the bindings array. The highest, 18, fixes the array size
    // of 19 passed to mapBindings, so a new id needs both a new slot and a larger size.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_menu, 1);
    sViewsWithIds.put(R.id.tiv_unit_project, 2);
    sViewsWithIds.put(R.id.eiv_contact_order, 3);
    sViewsWithIds.put(R.id.tiv_receiving_unit, 4);
    sViewsWithIds.put(R.id.eiv_pause_position, 5);
    sViewsWithIds.put(R.id.riv_billing_cause, 6);
    sViewsWithIds.put(R.id.riv_billing_content, 7);
    sViewsWithIds.put(R.id.riv_rectify_request, 8);
    sViewsWithIds.put(R.id.upload_view, 9);
    sViewsWithIds.put(R.id.tiv_biller, 10);
    sViewsWithIds.put(R.id.tiv_issue_date, 11);
    sViewsWithIds.put(R.id.tiv_received_date, 12);
    sViewsWithIds.put(R.id.tiv_related_issues, 13);
    sViewsWithIds.put(R.id.recycler_view, 14);
    sViewsWithIds.put(R.id.tiv_push_unit, 15);
    sViewsWithIds.put(R.id.upload_rectify, 16);
    sViewsWithIds.put(R.id.fl, 17);
    sViewsWithIds.put(R.id.btn_sure, 18);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityBillingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityBillingDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument list follows field names while slots follow this table; for example,
    // tiv_push_unit at 15 is the twelfth view argument. Casts catch a wrong type but not a swap
    // between slots of the same type, such as bindings[16] and bindings[9], which are both
    // UpLoadFileView.
    super(bindingComponent, root, 0
        , (Button) bindings[18]
        , (EditItemView) bindings[3]
        , (EditItemView) bindings[5]
        , (FrameLayout) bindings[17]
        , (MenuBar) bindings[1]
        , (RecyclerView) bindings[14]
        , (RemarkItemView) bindings[6]
        , (RemarkItemView) bindings[7]
        , (RemarkItemView) bindings[8]
        , (TextItemView) bindings[10]
        , (TextItemView) bindings[11]
        , (TextItemView) bindings[15]
        , (TextItemView) bindings[12]
        , (TextItemView) bindings[4]
        , (TextItemView) bindings[13]
        , (TextItemView) bindings[2]
        , (UpLoadFileView) bindings[16]
        , (UpLoadFileView) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag after mapping, then setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Always returns true and stores nothing, whatever the id.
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
