/*
 * Top-level task screen. It builds a tabbed pager through BaseViewPagerFragment and adds three
 * tabs: personal tasks (MyTask2Fragment), ongoing tasks and history tasks. It also wires a
 * create-task button and a filter icon in the title bar.
 */
package com.nordatec.shoot.ui.task.list;

import android.os.Bundle;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.viewpagerFragment.BaseViewPagerFragment;
import com.nordatec.shoot.base.viewpagerFragment.ViewPageFragmentAdapter;
import com.nordatec.shoot.databinding.FragmentTaskBinding;
import com.nordatec.shoot.ui.task.act.TaskActivity;
import com.nordatec.shoot.ui.task.filtrate.FiltrateTaskActivity;

/**
 * 任务tab对应的fragment
 */
public class TaskFragment extends BaseViewPagerFragment<FragmentTaskBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task;
    }


    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentStatusChanged(boolean visible, boolean isFirstVisible) {
    }


    @Override
    public void onViewCreated() {
        // The base class sets up the pager and calls onSetupTabAdapter, so the tabs exist before
        // the title bar is configured.
        super.onViewCreated();
        initTitleBar();
        mBinding.btnCreateTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens TaskActivity without a task id.
                TaskActivity.show(mActivity);
            }
        });
    }

    private void initTitleBar() {
        mBinding.lTitleBar.ivBlack.setVisibility(View.GONE);
        mBinding.lTitleBar.tvTitle.setText(getString(R.string.common_personal_task));
        mBinding.lTitleBar.ivMore.setVisibility(View.GONE);
        mBinding.lTitleBar.ivRight.setVisibility(View.VISIBLE);
        mBinding.lTitleBar.ivRight.setImageResource(R.mipmap.icon_filter);
        mBinding.lTitleBar.ivRight.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
        // Each tab is tagged with its class's simple name and gets an empty Bundle, so the
        // fragment class alone decides what it loads.
        adapter.addTab("我的任务", MyTask2Fragment.class.getSimpleName(), MyTask2Fragment.class, new Bundle());
        adapter.addTab("进行任务", TaskingFragment.class.getSimpleName(), TaskingFragment.class, new Bundle());
        adapter.addTab("历史任务", HistoryTaskFragment.class.getSimpleName(), HistoryTaskFragment.class, new Bundle());
    }


    @Override
    public void onClick(View v) {
        // Only the filter icon is routed here. The create button has its own listener.
        if (v.getId() == R.id.iv_right) {
            //筛选界面
            FiltrateTaskActivity.show(mActivity);
        }
    }
}
