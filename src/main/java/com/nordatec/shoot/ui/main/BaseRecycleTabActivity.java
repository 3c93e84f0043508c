/*
 * Base activity that pairs a TabLayout with a ViewPager. Subclasses supply both views, the tab
 * titles and a pager adapter, and initView wires them in that order before forwarding tab
 * selection to overridable hooks.
 */
package com.nordatec.shoot.ui.main;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.utils.ViewUtil;

/***
 * tab+vp模式
 */
public abstract class BaseRecycleTabActivity<T extends ViewDataBinding> extends BaseDatabindingActivity<T> {
    protected TabLayout mTlTab;
    protected ViewPager mVpContent;

    @Override
    protected void initView() {
        mTlTab = getTabLayout();
        mVpContent = getVpContent();
        initTabViewPager();

    }

    /***
     * 初始化标签页
     */
    public void initTabViewPager() {
        int[] titles = getTabTitles();
        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        mVpContent.setOffscreenPageLimit(2);
        // The page count is the number of title resources, or 0 when getTabTitles returns null.
        mVpContent.setAdapter(createPageAdapter(titles != null ? titles.length : 0));
        // Runs after the adapter is set so the tabs are built from its pages. ViewUtil then
        // applies the titles, and getTabTitles is called a second time to do so.
        mTlTab.setupWithViewPager(mVpContent);
        ViewUtil.setTabLayoutTabRes(mTlTab, null, getTabTitles());
        setTabListeren();

    }

    private void setTabListeren() {

        mTlTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabSelect(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabUnselect();
            }

            // Reselecting the current tab triggers nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * 创建内容器适配器
     */
    protected abstract PagerAdapter createPageAdapter(int tabCount);

    protected abstract TabLayout getTabLayout();

    protected abstract ViewPager getVpContent();

    protected abstract int[] getTabTitles();

    protected final TabLayout getTab() {
        return mTlTab;
    }

    public int getCurrentTabIndex() {
        return mVpContent.getCurrentItem();
    }

    /***
     * 显示tab的时候切到的默认位置
     */
    protected int ShowTabPosition() {
        return 0;
    }

    protected void tabSelect(int position) {
    }

    protected void tabReset() {
    }

    protected void tabUnselect() {
    }

}
