/*
 * Shows the project switcher as two tabs, doing and done, through the tab activity base class. It
 * supplies that class with the tab layout, the pager, a page adapter and the tab title resources.
 * It also sets the screen title and opens project search when the right-hand menu item is tapped.
 */
package com.nordatec.shoot.ui.project.popmenu;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordatec.shoot.R;
import com.nordatec.shoot.databinding.ActivitySwitchProjectBinding;
import com.nordatec.shoot.ui.main.BaseRecycleTabActivity;
import com.nordatec.shoot.views.MenuBar;

public class SwitchProjectActivity extends BaseRecycleTabActivity<ActivitySwitchProjectBinding> {

    private SwitchProjectFragmentAdapter mPageAdapter;

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected TabLayout getTabLayout() {
        return mBinding.tlTab;
    }

    @Override
    protected ViewPager getVpContent() {
        return mBinding.vpContent;
    }

    @Override
    protected PagerAdapter createPageAdapter(int count) {
        // A new adapter is made on each call and kept in mPageAdapter; the count argument is not
        // passed to it.
        mPageAdapter = new SwitchProjectFragmentAdapter(getSupportFragmentManager());
        return mPageAdapter;
    }

    /**
     * 获取Tabtitle数组
     */
    @Override
    protected int[] getTabTitles() {
        return new int[]{R.string.common_doing, R.string.common_done};
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_switch_project;
    }

    @Override
    protected void initView() {
        super.initView();
        // Set after super.initView(), so the title is applied once the base class has done its own
        // setup.
        getMenuHelper().setTitle(R.string.project_switch_project);
    }

    @Override
    public void onMenuClickRightMain() {
        // The base handling runs before the search screen is opened.
        super.onMenuClickRightMain();
        ProjectSearchActivity.startActivity(this);
    }
}
