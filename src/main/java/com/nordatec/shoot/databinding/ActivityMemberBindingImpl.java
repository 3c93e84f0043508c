/*
 * Concrete binding for the member layout: a single mapBindings pass gathers the root and three
 * views with ids into an array, and the private constructor passes them to the parent. The layout
 * has no variables or expressions, so the dirty-flag methods only mark, report and clear a flag.
 * That flag is guarded by the instance's monitor.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivityMemberBindingImpl extends ActivityMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id is assigned an array slot after 0, which holds the root; three ids therefore make a
    // four-slot array.
    sViewsWithIds.put(R.id.layout_menu, 1);
    sViewsWithIds.put(R.id.pager_tabstrip, 2);
    sViewsWithIds.put(R.id.vp_content, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 matches the root slot plus the three registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here the slot order matches the parent's parameter order, slots 1 to 3. The 0 means there
    // are no observable fields.
    super(bindingComponent, root, 0
        , (com.nordatec.shoot.views.MenuBar) bindings[1]
        , (com.nordatec.shoot.base.viewpagerFragment.PagerSlidingTabStrip) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag records this binding on it, so that the binding
    // can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first binding pass is requested only after the constructor has filled every field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks the binding as stale, because there are no variables to flag one by
        // one.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work between any invalidateAll and the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores both arguments and returns true for any variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so no change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a binding pass does here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
