/*
 * Builds the concrete binding for activity_base_record. mapBindings walks the tree once: the
 * ConstraintLayout root takes slot 0 and the five views with ids take slots 1 to 5, and the
 * private constructor casts them into the parent's fields. A single dirty flag marks a pending
 * pass. With no variables or observed fields, the pass only resets that flag to zero, which is
 * what hasPendingBindings checks.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.viewpagerFragment.lazy.LazyViewPager;
import com.nordatec.shoot.views.MenuBar;

public class ActivityBaseRecordBindingImpl extends ActivityBaseRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_menu, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.pager, 3);
    sViewsWithIds.put(R.id.fl_A, 4);
    sViewsWithIds.put(R.id.btn_creat, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityBaseRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityBaseRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow slot numbers. For example, tabLayout was put at 2 and is passed last as
    // SlidingTabLayout, because the parameter list is ordered by field name.
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (FrameLayout) bindings[4]
        , (MenuBar) bindings[1]
        , (LazyViewPager) bindings[3]
        , (SlidingTabLayout) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared once the root is found, then setRootTag ties this binding to the
    // root view.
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
    // Every id and value is accepted and reported as set, and nothing is stored.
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
