/*
 * Shows a project's data statistics as three tabs and opens detail screens for project members
 * with role 2 or 3. The caller hands the ProjectInfo over through the shared cache object rather
 * than the Intent. initView reads it back, and both the page adapter and the click handler then
 * work from that stored copy.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.databinding.ActivityProjectDataStatisticBinding;
import com.nordatec.shoot.ui.main.BaseRecycleTabActivity;
import com.nordatec.shoot.views.MenuBar;

/**
 * 项目数据统计
 */

public class ProjectDataStatisticActivity extends BaseRecycleTabActivity<ActivityProjectDataStatisticBinding> {
    /**
     * The ProjectInfo goes into the static cache with setCacheObject, not into the Intent, so it
     * must be set before startActivity; init reads it once.
     */
    public static void startActivity(Activity activity, ProjectInfo projectInfo) {
        Intent intent = new Intent(activity, ProjectDataStatisticActivity.class);
        setCacheObject(projectInfo);
        activity.startActivity(intent);
    }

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

    /**
     * Project taken from the cache; it stays null if nothing was cached, and then onItemClick does
     * nothing.
     */
    private ProjectInfo mProjectInfo;

    @Override
    protected void initView() {
        super.initView();
        getMenuHelper().setTitle(R.string.project_detail_data_statistic);
        init(getIntent());
    }

    private void init(Intent intent) {
        mProjectInfo = getCacheObject();

    }

    /**
     * The position picks the target: 0 opens ProjectStatisticActivity with type 1, 1 opens it with
     * type 2, and 2 opens ProjectCheckInActivity; any other position does nothing.
     */
    public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
        // only roles 3 and 2 may open the statistic details
        if (mProjectInfo != null && (mProjectInfo.project.role == 3 || mProjectInfo.project.role == 2)) {
            switch (position) {
                case 0:
                     ProjectStatisticActivity.startActivity(ProjectDataStatisticActivity.this,mProjectInfo.project.id, 1);
                    break;
                case 1:
                     ProjectStatisticActivity.startActivity(ProjectDataStatisticActivity.this, mProjectInfo.project.id, 2);
                    break;
                case 2:
                     ProjectCheckInActivity.startActivity(this, mProjectInfo.project.id);
                    break;
            }
        }
    }

    @Override
    protected PagerAdapter createPageAdapter(int position) {

        // Each call builds a new adapter that receives whatever mProjectInfo holds at that moment.
        return new SwitchDataStatistFeagmentAdater(getSupportFragmentManager(), mProjectInfo);
    }

    @Override
    protected int[] getTabTitles() {
        return new int[]{R.string.project_statistic_moment, R.string.project_statistic_steps, R.string.project_statistic_check_in};
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_project_data_statistic;
    }

}
