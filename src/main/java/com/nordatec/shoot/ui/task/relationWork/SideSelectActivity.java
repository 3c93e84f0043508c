/*
 * Lets the user pick side-station records for a task being created. It hosts a SideRecordFragment
 * in selection mode and, on confirm, turns every selected record into a works item of type 2 named
 * by its titles. The items go out in one RelationWorkEvent on the default EventBus and the screen
 * closes; with nothing selected it only shows a toast. The menu's right action opens the
 * side-station filter screen.
 */
package com.nordatec.shoot.ui.task.relationWork;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.RecordBean;
import com.nordatec.shoot.bean.TaskCreateBean;
import com.nordatec.shoot.databinding.ActivityTaskSelectorRecordBinding;
import com.nordatec.shoot.ui.project.side.SideRecordFragment;
import com.nordatec.shoot.ui.project.side.filtrate.FiltrateSideActivity;
import com.nordatec.shoot.ui.task.BaseCreateDetailTaskActivity;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 旁站录制
 */
public class SideSelectActivity extends BaseDatabindingActivity<ActivityTaskSelectorRecordBinding> {

    public static void show(Context context) {
        Intent intent = new Intent(context, SideSelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    /**
     * The hosted list; its datas are read when confirm is tapped, so the selections made up to
     * that moment are used.
     */
    SideRecordFragment fragment;

    @Override
    protected void initView() {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        getMenuHelper().setTitle("旁站记录");
        args.putBoolean("isTaskSelect", true);
        // Reuses a fragment already in the container, for example after recreation, so no
        // duplicate is added. The isTaskSelect argument only reaches a newly made fragment.
        fragment = (SideRecordFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (fragment == null) {
            fragment = (SideRecordFragment) Fragment.instantiate(mContext, SideRecordFragment.class.getName(), args);
            ft.add(R.id.fl_container, fragment);
        }
        ft.commit();
        /**
         * 选择而已
         */
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<RecordBean> datas = fragment.datas;
                List<TaskCreateBean.WorksBean> newDatas = new ArrayList<>();
                // Walks records in list order and keeps only those flagged as selected.
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).isSelector()) {
                        /**
                         * 创建任务选择之后的实体
                         */
                        TaskCreateBean.WorksBean dataBean = new TaskCreateBean.WorksBean();
                        // Record id becomes the work id. The titles text becomes the display name
                        // below.
                        dataBean.setWorkId(datas.get(i).getId());
                        // 旁站
                        dataBean.setWorkType(2);
                        dataBean.setWorkName(datas.get(i).getTitles());
                        dataBean.setCreateTime(datas.get(i).getCreatedAt());
                        dataBean.setUserName(datas.get(i).getUsername());
                        newDatas.add(dataBean);
                    }
                }
                // An empty selection posts nothing and leaves the picker open.
                if (newDatas.size() == 0) {
                    BaseApp.showShortToast("你还未选择数据");
                    return;
                }

                /***
                 *   eventbus 接受数据
                 */
                EventBus.getDefault().post(new BaseCreateDetailTaskActivity.RelationWorkEvent(newDatas));
                // Closes the picker once the selection has been posted.
                finish();
            }
        });

    }

    @Override
    public void onMenuClickRightMain() {
        // Opens the side-station filter with the true flag.
        super.onMenuClickRightMain();
        // 旁站筛选页
        FiltrateSideActivity.show(mContext, true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_task_selector_record;
    }
}
