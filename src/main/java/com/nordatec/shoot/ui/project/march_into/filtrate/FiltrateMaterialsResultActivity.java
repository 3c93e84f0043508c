/*
 * Shows the records that match criteria handed over by FiltrateMaterialsActivity. initView unpacks
 * the intent extras and repacks them as arguments for a MaterialsRecordFragment placed in
 * fl_container, and shows the filter summary above the list. In task-select mode a confirm button
 * gathers the records ticked in that fragment and posts them as a RelationWorkEvent on the default
 * EventBus. It then closes the filter screen, the material-select screen and itself.
 */
package com.nordatec.shoot.ui.project.march_into.filtrate;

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
import com.nordatec.shoot.bean.MaterialsCreateBean;
import com.nordatec.shoot.bean.RecordBean;
import com.nordatec.shoot.bean.TaskCreateBean;
import com.nordatec.shoot.databinding.ActivityFiltrateTourResultBinding;
import com.nordatec.shoot.ui.project.march_into.MaterialsRecordFragment;
import com.nordatec.shoot.ui.task.BaseCreateDetailTaskActivity;
import com.nordatec.shoot.ui.task.relationWork.MaterialsSelectActivity;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FiltrateMaterialsResultActivity extends BaseDatabindingActivity<ActivityFiltrateTourResultBinding> {

    /**
     * Kept so the confirm handler can read the fragment's datas list; it points either to a
     * restored fragment or to the one created in initView.
     */
    MaterialsRecordFragment fragment;
    String membersIds;
    long endTime, startTime;
    int isMarchInto;
    int isScheduledBrand;
    int isRecheck;
    boolean isTaskSelect;

    MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean.MaterialDetailDtoBeanX beanX;

    /**
     * The extra keys written here must match those read in initView; "content" carries the display
     * summary only and is not passed to the fragment.
     */
    public static void show(Context context, MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean.MaterialDetailDtoBeanX beanX, String membersIds, long startTime, long endTime, String condition, boolean isTaskSelect, int isMarchInto, int isScheduledBrand, int isRecheck) {
        Intent intent = new Intent(context, FiltrateMaterialsResultActivity.class);
        intent.putExtra("beanX", beanX);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("membersIds", membersIds);
        intent.putExtra("content", condition);
        intent.putExtra("isTaskSelect", isTaskSelect);
        intent.putExtra("isMarchInto", isMarchInto);
        intent.putExtra("isScheduledBrand", isScheduledBrand);
        intent.putExtra("isRecheck", isRecheck);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        beanX = getIntent().getParcelableExtra("beanX");
        membersIds = getIntent().getStringExtra("membersIds");
        endTime = getIntent().getLongExtra("endTime", 0);
        startTime = getIntent().getLongExtra("startTime", 0);
        // A default of 1 applies only if an extra is missing; FiltrateMaterialsActivity always
        // sends all three.
        isMarchInto = getIntent().getIntExtra("isMarchInto" , 1);
        isScheduledBrand = getIntent().getIntExtra("isScheduledBrand" , 1);
        isRecheck = getIntent().getIntExtra("isRecheck" , 1);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putLong("startTime", startTime);
        bundle.putLong("endTime", endTime);
        bundle.putString("membersIds", membersIds);
        // If no beanX extra arrives, the name and brand ids are left out of the fragment's
        // arguments entirely.
        if (beanX != null) {
            bundle.putString("materials_name_id", beanX.getMaterialNameId());
            bundle.putString("materials_brand_id", beanX.getMaterialBrandId());
        }
        bundle.putBoolean("isFiltrate", true);
        bundle.putInt("isMarchInto" , isMarchInto);
        bundle.putInt("isScheduledBrand" , isScheduledBrand);
        bundle.putInt("isRecheck" , isRecheck);
        // The fragment is created here unless one was restored. The confirm handler later reads its
        // datas list directly.
        fragment = (MaterialsRecordFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // A restored fragment keeps the arguments it was first created with; the bundle built
        // above is used only on this path.
        if (fragment == null) {
            fragment = (MaterialsRecordFragment) Fragment.instantiate(mContext, MaterialsRecordFragment.class.getName(), bundle);
            transaction.add(R.id.fl_container, fragment);
        }
        // commit runs on both paths; when a fragment was restored, the transaction is empty.
        transaction.commit();

        mBinding.tvCondition.setText(getIntent().getStringExtra("content"));
        isTaskSelect = getIntent().getBooleanExtra("isTaskSelect", false);
        // The confirm listener exists only in task-select mode, so outside that mode no selection
        // is collected or posted.
        if (isTaskSelect) {
            mBinding.btnConfirm.setVisibility(View.VISIBLE);
            mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<RecordBean> list = fragment.datas;
                    List<TaskCreateBean.WorksBean> worksBeans = new ArrayList<>();
                    // Each ticked record becomes a WorksBean with work type 4, whose name puts the
                    // material name and brand name on two lines.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelector()) {
                            TaskCreateBean.WorksBean worksBean = new TaskCreateBean.WorksBean();
                            worksBean.setWorkId(list.get(i).getId());
                            worksBean.setWorkType(4);
                            worksBean.setWorkName(list.get(i).getMaterialName() + "\n" + list.get(i).getBrandName());
                            worksBean.setCreateTime(list.get(i).getCreatedAt());
                            worksBean.setUserName(list.get(i).getUsername());
                            worksBeans.add(worksBean);
                        }
                    }
                    // With nothing ticked, a toast is shown and every screen stays open.
                    if (worksBeans.size() == 0) {
                        BaseApp.showShortToast("你还未选择数据");
                    } else {
                        // The event is posted before any screen is closed, and then the filter
                        // screen, the material-select screen and this activity are finished.
                        EventBus.getDefault().post(new BaseCreateDetailTaskActivity.RelationWorkEvent(worksBeans));
                        AppManager.getAppManager().finishActivity(FiltrateMaterialsActivity.class);
                        AppManager.getAppManager().finishActivity(MaterialsSelectActivity.class);
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_filtrate_tour_result;
    }
}
