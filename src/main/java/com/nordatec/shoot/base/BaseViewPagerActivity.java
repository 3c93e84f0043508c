/*
 * Activity base for tabbed pages. initView asks the subclass for the tab strip and pager, wraps
 * them in a ViewPageFragmentAdapter that uses the activity's fragment manager, and then calls
 * setScreenPageLimit and onSetupTabAdapter in that order. Both views must already exist when
 * initView runs.
 */
package com.nordatec.shoot.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nordatec.shoot.base.viewpagerFragment.PagerSlidingTabStrip;
import com.nordatec.shoot.base.viewpagerFragment.ViewPageFragmentAdapter;

public abstract class BaseViewPagerActivity<T extends ViewDataBinding> extends BaseDatabindingActivity<T> {
    private final static String TAG = "BaseViewPagerFragment";

    protected View mRoot;
    protected PagerSlidingTabStrip mTabStrip;
    protected ViewPager mViewPager;
    protected ViewPageFragmentAdapter mTabsAdapter;

    @Override
    protected void initView() {
        mTabStrip = getTabStrip();
        mViewPager = getViewPager();
        mTabsAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager(),
                mTabStrip, mViewPager);
        // Empty by default; it runs before the subclass adds tabs in onSetupTabAdapter.
        setScreenPageLimit();
        onSetupTabAdapter(mTabsAdapter);
    }

    protected abstract PagerSlidingTabStrip getTabStrip();

    protected abstract ViewPager getViewPager();

    protected abstract void onSetupTabAdapter(ViewPageFragmentAdapter adapter);

    protected void setScreenPageLimit() {
    }
}
