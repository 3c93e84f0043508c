/*
 * Lets the user pick material entry records for a task being created. It hosts a
 * MaterialsRecordFragment in selection mode and, on confirm, turns every selected record into a
 * works item of type 4. The items go out in one RelationWorkEvent on the default EventBus and the
 * screen closes; with nothing selected it only shows a toast. The menu's right action opens the
 * materials filter screen.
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
import com.nordatec.shoot.ui.project.march_into.MaterialsRecordFragment;
import com.nordatec.shoot.ui.project.march_into.filtrate.FiltrateMaterialsActivity;
import com.nordatec.shoot.ui.task.BaseCreateDetailTaskActivity;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 材料录制  选择页
 */
public class MaterialsSelectActivity extends BaseDatabindingActivity<ActivityTaskSelectorRecordBinding> {
    /**
     * The hosted list; its datas are read when confirm is tapped, so the selections made in the
     * fragment up to that moment are used.
     */
    MaterialsRecordFragment fragment;

    public static void show(Context context) {
        Intent intent = new Intent(context, MaterialsSelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        getMenuHelper().setTitle("材料进场记录");


        // Reuses a fragment already in the container, such as one restored after recreation, so no
        // second copy is added. The isTaskSelect argument only reaches a newly made fragment.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        args.putBoolean("isTaskSelect", true);
        fragment = (MaterialsRecordFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (fragment == null) {
            fragment = (MaterialsRecordFragment) Fragment.instantiate(mContext, MaterialsRecordFragment.class.getName(), args);
            ft.add(R.id.fl_container, fragment);
        }
        ft.commit();


        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<RecordBean> datas = fragment.datas;
                List<TaskCreateBean.WorksBean> newDatas = new ArrayList<>();
                // Keeps list order and skips unselected records.
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).isSelector()) {
                        /**
                         * 创建任务选择之后的实体
                         */
                        TaskCreateBean.WorksBean dataBean = new TaskCreateBean.WorksBean();
                        // Uses the entry id here, where the other pickers use getId.
                        dataBean.setWorkId(datas.get(i).getEntryId());
                        dataBean.setWorkType(4);
                        // The name shows the material name on one line and the brand name on the
                        // next.
                        dataBean.setWorkName(datas.get(i).getMaterialName()+"\n"+datas.get(i).getBrandName());
                        dataBean.setCreateTime(datas.get(i).getCreatedAt());
                        dataBean.setUserName(datas.get(i).getUsername());
                        newDatas.add(dataBean);
                    }
                }
                // When no record is selected nothing is posted and the screen stays open.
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
        // Opens the materials filter with the same true flag the other pickers pass to their
        // filters.
        super.onMenuClickRightMain();
        /**
         * 材料筛选器
         */
        FiltrateMaterialsActivity.show(mContext,true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_task_selector_record;
    }
}
