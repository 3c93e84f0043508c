/*
 * Screen with three swipeable statistics tabs: published data, steps and attendance. The base
 * pager activity takes the menu bar, tab strip and pager from the binding, and onSetupTabAdapter
 * decides which fragments fill the tabs.
 */
package com.nordatec.shoot.ui.statistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseViewPagerActivity;
import com.nordatec.shoot.base.viewpagerFragment.PagerSlidingTabStrip;
import com.nordatec.shoot.base.viewpagerFragment.ViewPageFragmentAdapter;
import com.nordatec.shoot.databinding.ActivityStatisticsV2Binding;
import com.nordatec.shoot.views.MenuBar;

public class StatisticsV2Activity extends BaseViewPagerActivity<ActivityStatisticsV2Binding> {

    /**
     * Starts the screen with no extras; none of the tabs reads arguments from this launch.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, StatisticsV2Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected PagerSlidingTabStrip getTabStrip() {
        return mBinding.pagerTabstrip;
    }

    @Override
    protected ViewPager getViewPager() {
        return mBinding.pager;
    }


    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
        // Tabs appear in the order they are added. Each is keyed by its fragment's simple class
        // name and gets an empty Bundle.
        adapter.addTab("发布数据", PublishDataFragment.class.getSimpleName(), PublishDataFragment.class, new Bundle());
        adapter.addTab("步数", StepStatisticsFragment.class.getSimpleName(), StepStatisticsFragment.class, new Bundle());
        adapter.addTab("考勤", CheckInStatisticsFragment.class.getSimpleName(), CheckInStatisticsFragment.class, new Bundle());

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_statistics_v2;
    }

}
