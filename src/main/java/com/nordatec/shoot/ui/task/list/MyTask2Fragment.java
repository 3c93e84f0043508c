/*
 * Hosts four task lists, for undone, finished, participated and published tasks, in a ViewPager
 * with a tab strip. Each child fragment gets its own MutableLiveData count. An observer for each
 * count stores the latest value in a matching int field and then rebuilds all four tab titles
 * together. The title bar has a filter icon that opens FiltrateTaskActivity, and a create button
 * that opens TaskActivity.
 */
package com.nordatec.shoot.ui.task.list;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.vacuumflask.commonlib.L;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.base.viewpagerFragment.FragmentViewPagerAdapter;
import com.nordatec.shoot.databinding.FragmentMyTask2Binding;
import com.nordatec.shoot.ui.task.act.TaskActivity;
import com.nordatec.shoot.ui.task.filtrate.FiltrateTaskActivity;
import com.nordatec.shoot.ui.task.list.my_task.TaskCreateFragment;
import com.nordatec.shoot.ui.task.list.my_task.TaskFinishFragment;
import com.nordatec.shoot.ui.task.list.my_task.TaskParticipateFragment;
import com.nordatec.shoot.ui.task.list.my_task.TaskUndoneFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的任务 page
 */
public class MyTask2Fragment extends BaseDatabindingFragment<FragmentMyTask2Binding> implements View.OnClickListener {
    /**
     * Titles and fragments must stay in the same index order: the adapter pairs them by position,
     * and initTable writes its titles by the same indexes.
     */
    protected List<String> tabTitleList;
    protected List<Fragment> fragmentList;
    private FragmentViewPagerAdapter adapter;

    private MutableLiveData<Integer> taskUndoneCount;// 未完成的任务数量
    private MutableLiveData<Integer> taskFinishCount;// 完成任务
    private MutableLiveData<Integer> taskParticipateCount;// 参与的任务
    private MutableLiveData<Integer> taskCreateCount;// 自己创建的任务
    /**
     * Cached because initTable needs all four values to rebuild the titles, while each observer
     * gets only one. A count shows 0 until its LiveData first fires.
     */
    private int undoneCount;// 未完成的任务临时数量
    private int finishCount;// 完成任务临时数量
    private int participateCount;// 参与的任务临时数量
    private int createCount;// 自己创建的任务临时数量

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_task_2;
    }


    @Override
    public void onViewCreated() {
        initTitleBar();
        tabTitleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        tabTitleList.add("未完成");
        tabTitleList.add("已完成");
        tabTitleList.add("参与的");
        tabTitleList.add("发布的");
        taskUndoneCount = new MutableLiveData<>();
        taskFinishCount = new MutableLiveData<>();
        taskParticipateCount = new MutableLiveData<>();
        taskCreateCount = new MutableLiveData<>();
        //未完成的任务列表
        TaskUndoneFragment taskUndoneFragment = TaskUndoneFragment.newInstance();
        // The child gets this LiveData, so the counts it posts reach the observer registered
        // below.
        taskUndoneFragment.setTaskCount(taskUndoneCount);
        fragmentList.add(taskUndoneFragment);
        //已完成的任务列表
        TaskFinishFragment taskFinishFragment = TaskFinishFragment.newInstance();
        taskFinishFragment.setTaskCount(taskFinishCount);
        fragmentList.add(taskFinishFragment);
        //参与的任务列表
        TaskParticipateFragment taskParticipateFragment = TaskParticipateFragment.newInstance();
        taskParticipateFragment.setTaskCount(taskParticipateCount);
        fragmentList.add(taskParticipateFragment);
        //我创建的任务列表
        TaskCreateFragment taskCreateFragment = TaskCreateFragment.newInstance();
        taskCreateFragment.setTaskCount(taskCreateCount);
        fragmentList.add(taskCreateFragment);

        adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), tabTitleList, fragmentList);

        mBinding.pager.setAdapter(adapter);
        // Uses the page count (4) as the offscreen limit, so all four child fragments stay created
        // and can report counts without the user opening each tab.
        mBinding.pager.setOffscreenPageLimit(tabTitleList.size());
        mBinding.tabLayout.setViewPager(mBinding.pager);
        mBinding.pager.setCurrentItem(0);

        // The observers are tied to the view lifecycle, so they stop when the view is destroyed,
        // even if the fragment lives on.
        taskUndoneCount.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Each of these observers saves its count and then re-titles every tab.
                L.e("数量0：" + integer);
                undoneCount = integer;
                initTable();
            }
        });
        taskFinishCount.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                L.e("数量1：" + integer);
                finishCount = integer;
                initTable();

            }
        });
        taskParticipateCount.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                L.e("数量2：" + integer);
                participateCount = integer;
                initTable();
            }
        });

        taskCreateCount.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Unlike the other three observers, this one logs nothing.
                createCount = integer;
                initTable();
            }
        });

    }


    /**
     * Both clicks go to onClick, which tells the filter icon and the create button apart by view
     * id.
     */
    private void initTitleBar() {
        mBinding.lTitleBar.ivBlack.setVisibility(View.GONE);
        mBinding.lTitleBar.tvTitle.setText(getString(R.string.common_personal_task));
        mBinding.lTitleBar.ivMore.setVisibility(View.GONE);
        mBinding.lTitleBar.ivRight.setVisibility(View.VISIBLE);
        mBinding.lTitleBar.ivRight.setImageResource(R.mipmap.icon_filter);
        mBinding.lTitleBar.ivRight.setOnClickListener(this);
        mBinding.btnCreateTask.setOnClickListener(this);
        mBinding.lTitleBar.flMenuContainer.setBackgroundColor(Color.WHITE);
    }

    /**
     * Rebinds the tab strip with counted titles. For example, counts 5, 2, 0 and 3 give "未完成(5)",
     * "已完成(2)", "参与的(0)" and "发布的(3)".
     */
    private void initTable() {
        String[] titles = new String[4];
        titles[0] = "未完成" + "(" + undoneCount + ")";
        titles[1] = "已完成" + "(" + finishCount + ")";
        titles[2] = "参与的" + "(" + participateCount + ")";
        titles[3] = "发布的" + "(" + createCount + ")";
        mBinding.tabLayout.setViewPager(mBinding.pager, titles);
    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentStatusChanged(boolean visible, boolean isFirstVisible) {
    }

    @Override
    public void onClick(View v) {
        // Opens TaskActivity without a task id, unlike the item click in BaseTaskFragment.
        if (v.getId() == R.id.btn_create_task) {
            TaskActivity.show(mActivity);
        } else if (v.getId() == R.id.iv_right) {
            //筛选界面
            FiltrateTaskActivity.show(mActivity);
        }
    }
}
