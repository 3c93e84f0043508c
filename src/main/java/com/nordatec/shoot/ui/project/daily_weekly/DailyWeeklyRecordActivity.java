/*
 * Record screen with two tabs, daily reports then weekly reports. The fragment list follows the
 * same order, built with 1 for daily and 2 for weekly. The create button opens the daily form on
 * the first tab and the weekly form on any other tab.
 */
package com.nordatec.shoot.ui.project.daily_weekly;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.nordatec.shoot.ui.project.base.BaseRecordActivity;
import com.nordatec.shoot.ui.project.daily_weekly.act.DailyReportActivity;
import com.nordatec.shoot.ui.project.daily_weekly.act.WeeklyReportActivity;
import com.nordatec.shoot.ui.project.daily_weekly.fragment.DailyWeeklyRecordFragment;

import java.util.List;

public class DailyWeeklyRecordActivity extends BaseRecordActivity {

    @Override
    protected void initView() {
        super.initView();
        // Both right-side menu items are hidden, leaving only the create button as an action.
        getMenuBar().getMenuHelper().getRightMinor().setVisibility(View.GONE);
        getMenuBar().getMenuHelper().getRightMainText().setVisibility(View.GONE);

    }

    @Override
    public String setTitleText() {
        return "日周报";
    }

    @Override
    public String setBtnCreateText() {
        return "创建";
    }

    @Override
    protected void initTabTitle(List<String> tab) {
        tab.add("日报");
        tab.add("周报");
    }

    /**
     * Left empty, so this screen applies no filtering.
     */
    @Override
    protected void filterData() {

    }

    @Override
    protected void initFragmentList(List<Fragment> fragments) {
        fragments.add(DailyWeeklyRecordFragment.newInstance(1));
        fragments.add(DailyWeeklyRecordFragment.newInstance(2));
    }

    @Override
    public void createClick() {
        // currentIndex 0 is the first tab added in initTabTitle, the daily tab.
        if (currentIndex == 0) {
            DailyReportActivity.show(this);
        } else {
            WeeklyReportActivity.show(this);
        }
    }
}
