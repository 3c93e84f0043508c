/*
 * Lets the user pick tour records from three tabs (daily, risk source, special) for a task being
 * created. Each tab is a fragment in selection mode inside a ViewPager. On confirm the records of
 * all three are merged in tab order, each selected one becomes a works item of type 1, and the
 * list is posted in one RelationWorkEvent before the screen closes. The filter action opens the
 * tour filter for the tab currently shown.
 */
package com.nordatec.shoot.ui.task.relationWork;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.base.viewpagerFragment.FragmentViewPagerAdapter;
import com.nordatec.shoot.bean.RecordBean;
import com.nordatec.shoot.bean.TaskCreateBean;
import com.nordatec.shoot.databinding.ActivityTaskMultipleSelectorRecordBinding;
import com.nordatec.shoot.ui.project.tour.filtrate.FiltrateTourActivity;
import com.nordatec.shoot.ui.project.tour.fragment.DailyTourFragment;
import com.nordatec.shoot.ui.project.tour.fragment.RiskTourFragment;
import com.nordatec.shoot.ui.project.tour.fragment.SpecialItemTourFragment;
import com.nordatec.shoot.ui.task.BaseCreateDetailTaskActivity;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 巡视录制选择
 */
public class TourSelectActivity extends BaseDatabindingActivity<ActivityTaskMultipleSelectorRecordBinding> {

    public static void show(Context context) {
        Intent intent = new Intent(context, TourSelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    /**
     * tab title
     */
    protected List<String> tabTitleList;
    /**
     * fragments
     */
    protected List<Fragment> fragmentList;

    private FragmentViewPagerAdapter adapter;
    /**
     * Kept as fields so the confirm handler can read each tab's datas directly.
     */
    private DailyTourFragment dailyTourFragment;
    private RiskTourFragment riskTourFragment;
    private SpecialItemTourFragment specialItemTourFragment;


    @Override
    protected void initView() {
        getMenuHelper().setTitle("巡视记录");
        tabTitleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        tabTitleList.add("日常巡视");
        tabTitleList.add("风险源巡视");
        tabTitleList.add("专项巡视");

        // One Bundle is shared by all three fragments; it only sets isTaskSelect to true.
        Bundle bd = new Bundle();
        bd.putBoolean("isTaskSelect", true);

        // Fragments are created new on every initView rather than looked up in the fragment
        // manager.
        dailyTourFragment = new DailyTourFragment();
        dailyTourFragment.setArguments(bd);
        fragmentList.add(dailyTourFragment);

        riskTourFragment = new RiskTourFragment();
        riskTourFragment.setArguments(bd);
        fragmentList.add(riskTourFragment);

        specialItemTourFragment = new SpecialItemTourFragment();
        specialItemTourFragment.setArguments(bd);
        fragmentList.add(specialItemTourFragment);


        adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), tabTitleList, fragmentList);
        mBinding.pager.setAdapter(adapter);
        // The limit equals the tab count, three, so the pager keeps every tab's fragment built
        // instead of destroying it when the user swipes away.
        mBinding.pager.setOffscreenPageLimit(tabTitleList.size());

        // The tab strip is linked to the pager once the pager has its adapter and titles.
        mBinding.tabLayout.setViewPager(mBinding.pager);
        //默认主页
        mBinding.pager.setCurrentItem(0);


        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Merges the tabs in the order daily, risk, special, so selected records keep that
                // order in the posted list.
                ArrayList<RecordBean> datasr = new ArrayList<>();
                datasr.addAll(dailyTourFragment.datas);
                datasr.addAll(riskTourFragment.datas);
                datasr.addAll(specialItemTourFragment.datas);
                List<TaskCreateBean.WorksBean> newDatas = new ArrayList<>();
                for (int i = 0; i < datasr.size(); i++) {
                    if (datasr.get(i).isSelector()) {
                        /**
                         * 创建任务选择之后的实体
                         */
                        TaskCreateBean.WorksBean dataBean = new TaskCreateBean.WorksBean();
                        dataBean.setWorkId(datasr.get(i).getId());
                        // 1 巡视
                        dataBean.setWorkType(1);
                        // The name falls back to parts when position is null or empty.
                        String str = datasr.get(i).getPosition();
                        if (TextUtils.isEmpty(str)) {
                            str = datasr.get(i).getParts();
                        }
                        dataBean.setWorkName(str);
                        dataBean.setCreateTime(datasr.get(i).getCreatedAt());
                        dataBean.setUserName(datasr.get(i).getUsername());
                        newDatas.add(dataBean);
                    }
                }
                // An empty selection across all tabs posts nothing and leaves the picker open.
                if (newDatas.size() == 0) {
                    BaseApp.showShortToast("你还未选择数据");
                    return;
                }

                /***
                 *   eventbus 接受数据
                 */
                EventBus.getDefault().post(new BaseCreateDetailTaskActivity.RelationWorkEvent(newDatas));
                finish();

            }
        });

    }

    @Override
    public void onMenuClickRightMain() {
        // Passes the current tab index, 0 to 2, so the filter opens for the tab being viewed.
        super.onMenuClickRightMain();
        //巡视筛选器
        FiltrateTourActivity.show(mContext, mBinding.pager.getCurrentItem(), true);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_task_multiple_selector_record;
    }
}
