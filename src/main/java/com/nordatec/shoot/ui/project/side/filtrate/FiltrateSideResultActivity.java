/*
 * Shows the records that match the criteria built by FiltrateSideActivity. It hosts a
 * SideRecordFragment in fl_container, whose arguments are the intent extras plus isFiltrate set to
 * true, and it prints the summary text above the list. When isTaskSelect is true, a confirm button
 * turns the fragment's selected records into WorksBeans. It then posts them as a RelationWorkEvent
 * over EventBus and closes this screen, the filter screen and SideSelectActivity.
 */
package com.nordatec.shoot.ui.project.side.filtrate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.AppManager;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.CategoryBean;
import com.nordatec.shoot.bean.OrganizationProjectBean;
import com.nordatec.shoot.bean.RecordBean;
import com.nordatec.shoot.bean.TaskCreateBean;
import com.nordatec.shoot.bean.WorkOrganizationBean;
import com.nordatec.shoot.databinding.ActivityFiltrateTourResultBinding;
import com.nordatec.shoot.ui.project.side.SideRecordFragment;
import com.nordatec.shoot.ui.task.BaseCreateDetailTaskActivity;
import com.nordatec.shoot.ui.task.relationWork.SideSelectActivity;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FiltrateSideResultActivity extends BaseDatabindingActivity<ActivityFiltrateTourResultBinding> {
    /**
     * Set in initView from the intent; it decides whether the confirm button is shown.
     */
    boolean isTaskSelect;
    /**
     * Either found in the container or created in initView; the confirm handler reads its datas
     * list.
     */
    SideRecordFragment fragment;

    /**
     * Only the last category is sent, under "result". Null project or organization beans are put
     * as-is, and the receiver reads them back as null.
     */
    public static void show(Context context, ArrayList<CategoryBean> result, OrganizationProjectBean.Data mOrganizationProjectBean, WorkOrganizationBean.ArrayBean mWorkOrganizationBean, String memberIds, long mStartTime, long mEndTime, String location, String content, boolean taskSelect) {
        Intent intent = new Intent(context, FiltrateSideResultActivity.class);
        if (result != null && result.size() > 0) {
            intent.putExtra("result", result.get(result.size() - 1));
        }
        intent.putExtra("organizationProjectBean", mOrganizationProjectBean);
        intent.putExtra("mWorkOrganizationBean", mWorkOrganizationBean);
        intent.putExtra("memberIds", memberIds);
        intent.putExtra("startTime", mStartTime);
        intent.putExtra("endTime", mEndTime);
        intent.putExtra("location", location);
        intent.putExtra("content", content);
        intent.putExtra("isTaskSelect", taskSelect);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // Copies the intent extras into fragment arguments under the same keys that show wrote.
        bundle.putParcelable("result", getIntent().getParcelableExtra("result"));
        bundle.putParcelable("organizationProjectBean", getIntent().getParcelableExtra("organizationProjectBean"));
        bundle.putParcelable("mWorkOrganizationBean", getIntent().getParcelableExtra("mWorkOrganizationBean"));
        bundle.putString("memberIds", getIntent().getStringExtra("memberIds"));
        bundle.putLong("startTime", getIntent().getLongExtra("startTime", 0));
        bundle.putLong("endTime", getIntent().getLongExtra("endTime", 0));
        bundle.putString("location", getIntent().getStringExtra("location"));
        bundle.putBoolean("isFiltrate", true);
        // The assignment inside the call also stores the flag in the isTaskSelect field, which is
        // used below.
        bundle.putBoolean("isTaskSelect", isTaskSelect = getIntent().getBooleanExtra("isTaskSelect", false));
        // A fragment the FragmentManager already restored in the container is reused, so a second
        // one is not added on top.
        fragment = (SideRecordFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (fragment == null) {
            transaction.add(R.id.fl_container, fragment = (SideRecordFragment) Fragment.instantiate(mContext, SideRecordFragment.class.getName(), bundle));
        }
        // Committed even when nothing was added, which leaves the transaction empty.
        transaction.commit();
        mBinding.tvCondition.setText(getIntent().getStringExtra("content"));
        if (isTaskSelect) {
            mBinding.btnConfirm.setVisibility(View.VISIBLE);
            mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at click time, so it reflects the selections made in the fragment so
                    // far.
                    List<RecordBean> datas = fragment.datas;
                    List<TaskCreateBean.WorksBean> worksBeans = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        if (datas.get(i).isSelector()) {
                            TaskCreateBean.WorksBean worksBean = new TaskCreateBean.WorksBean();
                            worksBean.setWorkId(datas.get(i).getId());
                            // Every entry is tagged with work type 2.
                            worksBean.setWorkType(2);
                            worksBean.setWorkName(datas.get(i).getTitles());
                            worksBean.setCreateTime(datas.get(i).getCreatedAt());
                            worksBean.setUserName(datas.get(i).getUsername());
                            worksBeans.add(worksBean);
                        }
                    }
                    // With nothing selected, a toast says no data has been chosen and the screen
                    // stays open.
                    if (worksBeans.size() == 0) {
                        BaseApp.showShortToast("你还未选择数据");
                        return;
                    }
                    // The event is posted before the screens close, so its receiver gets the works
                    // before the filter screens are finished.
                    EventBus.getDefault().post(new BaseCreateDetailTaskActivity.RelationWorkEvent(worksBeans));
                    AppManager.getAppManager().finishActivity(FiltrateSideActivity.class);
                    AppManager.getAppManager().finishActivity(SideSelectActivity.class);
                    finish();
                }
            });
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_filtrate_tour_result;
    }
}
