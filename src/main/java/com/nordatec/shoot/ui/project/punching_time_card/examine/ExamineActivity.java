/*
 * Hosts a three-tab pager: "apply" entries, items awaiting approval, and items already approved.
 * The base activity gets the menu bar, tab strip and pager through the getters and asks
 * onSetupTabAdapter to fill the adapter. Both approval tabs reuse StayExamineFragment and differ
 * only by the "type" int in their arguments.
 */
package com.nordatec.shoot.ui.project.punching_time_card.examine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseViewPagerActivity;
import com.nordatec.shoot.base.viewpagerFragment.PagerSlidingTabStrip;
import com.nordatec.shoot.base.viewpagerFragment.ViewPageFragmentAdapter;
import com.nordatec.shoot.databinding.ActivityExamineBinding;
import com.nordatec.shoot.views.MenuBar;

public class ExamineActivity extends BaseViewPagerActivity<ActivityExamineBinding> {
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
        adapter.addTab("申请", ApplyForFragment.class.getSimpleName(),
                ApplyForFragment.class, new Bundle());
        // Each approval tab gets its own Bundle, so each keeps its own type value (1 or 2).
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        adapter.addTab("待审批", StayExamineFragment.class.getSimpleName(),
                StayExamineFragment.class, bundle);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 2);
        // Appending "ing" gives this tab a tag that differs from the previous tab, which uses the
        // same fragment class.
        adapter.addTab("已审批", StayExamineFragment.class.getSimpleName()+"ing",
                StayExamineFragment.class, bundle2);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_examine;
    }

    /**
     * Opens this screen from any Context without extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, ExamineActivity.class);
        context.startActivity(intent);
    }
}
