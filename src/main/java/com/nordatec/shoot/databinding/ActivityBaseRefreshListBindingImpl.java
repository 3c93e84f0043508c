/*
 * Builds the concrete binding for activity_base_refresh_list. mapBindings collects the
 * RelativeLayout root in slot 0 and four views with ids in slots 1 to 4. The private constructor
 * casts them into the parent's fields, and one dirty flag tracks whether a pass is pending. The
 * layout declares no variables, so a pass only clears the flag.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ActivityBaseRefreshListBindingImpl extends ActivityBaseRefreshListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_menu, 1);
    sViewsWithIds.put(R.id.tr_refresh_layout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.l_empty, 4);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityBaseRefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array holds 5 entries: the root plus the four ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityBaseRefreshListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, l_empty was put at 4, so bindings[4] becomes lEmpty even though it is the first
    // view argument.
    super(bindingComponent, root, 0
        , (EmptyTipView) bindings[4]
        , (MenuBar) bindings[1]
        , (RecyclerView) bindings[3]
        , (TwinklingRefreshLayout) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This runs last, after the root is tagged, so hasPendingBindings reports true from here until
    // the scheduled pass runs.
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
