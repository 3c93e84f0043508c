/*
 * Fills BaseFragment's menu bar and refresh layout fields from the inflated view and clears them
 * on unbind. Both lookups are optional, so a missing id leaves the field null, while a view of the
 * wrong type throws.
 */
package com.nordatec.shoot.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.mVMenu = Utils.findOptionalViewAsType(source, R.id.layout_menu, "field 'mVMenu'", MenuBar.class);
    target.mTrRefresh = Utils.findOptionalViewAsType(source, R.id.tr_refresh_layout, "field 'mTrRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    // A second unbind throws because the target reference was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVMenu = null;
    target.mTrRefresh = null;
  }
}
