/*
 * Wires the project-area screen's root LinearLayout and three id'd views into the public fields of
 * ActivityCreatProjectAreaBinding. mapBindings fills a four-slot array using the id table, and the
 * private constructor casts the slots into place. The dirty flag only tracks whether a rebind was
 * requested, because the layout has no variables or observable fields.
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

public class ActivityCreatProjectAreaBindingImpl extends ActivityCreatProjectAreaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 index the bindings array and slot 0 is the root, so the size given to
    // mapBindings is 4.
    sViewsWithIds.put(R.id.layout_menu, 1);
    sViewsWithIds.put(R.id.tv_project_work_area_name, 2);
    sViewsWithIds.put(R.id.tv_commit, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCreatProjectAreaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityCreatProjectAreaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order layoutMenu, tvCommit, tvProjectWorkAreaName, so
    // slot 3 (tv_commit) is passed before slot 2 (tv_project_work_area_name).
    super(bindingComponent, root, 0
        , (com.nordatec.shoot.views.MenuBar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
