/*
 * ButterKnife binding for BaseActivity: the constructor looks up the menu bar and the refresh
 * layout in the decor view, or in a given root, as optional views, so a layout without them leaves
 * the fields null instead of failing. unbind nulls both fields and may run only once; a second
 * call throws IllegalStateException.
 */
package com.nordatec.shoot.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.mVMenu = Utils.findOptionalViewAsType(source, R.id.layout_menu, "field 'mVMenu'", MenuBar.class);
    target.mTrRefresh = Utils.findOptionalViewAsType(source, R.id.tr_refresh_layout, "field 'mTrRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVMenu = null;
    target.mTrRefresh = null;
  }
}
