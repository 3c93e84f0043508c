/*
 * Shows tour records matching the chosen filters by hosting one list fragment, Daily, Risk or
 * SpecialItem, selected by `type` 0, 1 or 2. The filter values are passed to the fragment in a
 * bundle marked isFiltrate. The summary text is shown above the list. In task-select mode a
 * confirm button reads the hosted fragment's `datas`, turns the selected records into WorksBean
 * entries, and posts them as a RelationWorkEvent on the default EventBus. It then closes the
 * filter screen, TourSelectActivity and itself.
 */
package com.nordatec.shoot.ui.project.tour.filtrate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.AppManager;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.OrganizationProjectBean;
import com.nordatec.shoot.bean.RecordBean;
import com.nordatec.shoot.bean.TaskCreateBean;
import com.nordatec.shoot.databinding.ActivityFiltrateTourResultBinding;
import com.nordatec.shoot.ui.project.tour.fragment.DailyTourFragment;
import com.nordatec.shoot.ui.project.tour.fragment.RiskTourFragment;
import com.nordatec.shoot.ui.project.tour.fragment.SpecialItemTourFragment;
import com.nordatec.shoot.ui.task.BaseCreateDetailTaskActivity;
import com.nordatec.shoot.ui.task.relationWork.TourSelectActivity;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FiltrateTourResultActivity extends BaseDatabindingActivity<ActivityFiltrateTourResultBinding>{

    /**
     * 0, 1 or 2 picks the fragment. Any other value adds no fragment, and confirm then reports a
     * data error.
     */
    int type;
    String membersIds;
    OrganizationProjectBean.Data organizationProjectBean;
    long startTime,endTime;
    String content;
    boolean isTaskSelect = false;

    /**
     * Packs every filter value into the intent. membersIds may be "" and the times 0 when unset.
     */
    public static void show(Context context,int type,long startTime,long endTime,
                            OrganizationProjectBean.Data organizationProjectBean,String membersIds,String content,boolean isTaskSelect){
        Intent intent = new Intent(context,FiltrateTourResultActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("startTime",startTime);
        intent.putExtra("endTime",endTime);
        intent.putExtra("organizationProjectBean",organizationProjectBean);
        intent.putExtra("membersIds",membersIds);
        intent.putExtra("content",content);
        intent.putExtra("isTaskSelect",isTaskSelect);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type",0);
        membersIds = getIntent().getStringExtra("membersIds");
        organizationProjectBean = getIntent().getParcelableExtra("organizationProjectBean");
        endTime = getIntent().getLongExtra("endTime",0);
        startTime = getIntent().getLongExtra("startTime",0);

        // The bundle mirrors the filter values and adds isFiltrate=true, so the fragment lists
        // filtered results.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putLong("startTime",startTime);
        bundle.putLong("endTime",endTime);
        bundle.putParcelable("organizationProjectBean",organizationProjectBean);
        bundle.putString("membersIds",membersIds);
        bundle.putBoolean("isFiltrate",true);

        isTaskSelect = getIntent().getBooleanExtra("isTaskSelect",false);
        bundle.putBoolean("isTaskSelect",isTaskSelect);
        switch (type){
            case 0:
                DailyTourFragment dailyTourFragment = new DailyTourFragment();
                dailyTourFragment.setArguments(bundle);
                // Each tag is unique per type, and the confirm handler uses it to find the
                // fragment again.
                fragmentTransaction.add(R.id.fl_container,dailyTourFragment,"DailyTourFragment");
                break;
            case 1:
                RiskTourFragment riskTourFragment = new RiskTourFragment();
                riskTourFragment.setArguments(bundle);
                fragmentTransaction.add(R.id.fl_container,riskTourFragment,"RiskTourFragment");
                break;
            case 2:
                SpecialItemTourFragment specialItemTourFragment = new SpecialItemTourFragment();
                specialItemTourFragment.setArguments(bundle);
                fragmentTransaction.add(R.id.fl_container,specialItemTourFragment,"SpecialItemTourFragment");
                break;
        }
        // Commits only when the container is empty. On recreation the fragment manager has already
        // restored the fragment, so this avoids adding a second one and the new transaction is
        // dropped.
        if(getSupportFragmentManager().findFragmentById(R.id.fl_container)==null){
            fragmentTransaction.commit();
        }
        mBinding.tvCondition.setText(getIntent().getStringExtra("content"));
        if(isTaskSelect){
            mBinding.btnConfirm.setVisibility(View.VISIBLE);
            mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    List<RecordBean> datas = null;
                    // Reads the activity's field explicitly; the local variable shadows it inside
                    // this listener.
                    int type = FiltrateTourResultActivity.this.type;
                    switch (type){
                        case 0:
                            DailyTourFragment dailyTourFragment = (DailyTourFragment) fragmentManager.findFragmentByTag("DailyTourFragment");
                            if(dailyTourFragment!=null){
                                datas = dailyTourFragment.datas;
                            }
                            break;
                        case 1:
                            RiskTourFragment riskTourFragment = (RiskTourFragment) fragmentManager.findFragmentByTag("RiskTourFragment");
                            if(riskTourFragment!=null){
                                datas = riskTourFragment.datas;
                            }
                            break;
                        case 2:
                            SpecialItemTourFragment specialItemTourFragment = (SpecialItemTourFragment) fragmentManager.findFragmentByTag("SpecialItemTourFragment");
                            if(specialItemTourFragment!=null){
                                datas = specialItemTourFragment.datas;
                            }
                            break;
                    }
                    // Null when no fragment with the expected tag exists, or when its `datas` is
                    // null.
                    if(datas==null){
                        BaseApp.showShortToast("数据获取错误");
                        return;
                    }
                    List<TaskCreateBean.WorksBean> beans = new ArrayList<>();

                    // Only records flagged as selected are converted. Each uses workType 0, the
                    // record's position as its name, and its id, creation time and username.
                    for(int i = 0;i<datas.size();i++){
                        if(datas.get(i).isSelector()){
                            TaskCreateBean.WorksBean worksBean = new TaskCreateBean.WorksBean();
                            worksBean.setWorkId(datas.get(i).getId());
                            worksBean.setWorkType(0);
                            worksBean.setWorkName(datas.get(i).getPosition());
                            worksBean.setCreateTime(datas.get(i).getCreatedAt());
                            worksBean.setUserName(datas.get(i).getUsername());
                            beans.add(worksBean);
                        }
                    }
                    // Nothing selected shows a toast and leaves every screen open.
                    if(beans.size()==0){
                        BaseApp.showShortToast("你还未选择数据");
                        return;
                    }
                    // Posts the selection before finishing anything. The filter screen and
                    // TourSelectActivity are closed through AppManager, and then this activity
                    // finishes.
                    EventBus.getDefault().post(new BaseCreateDetailTaskActivity.RelationWorkEvent(beans));
                    AppManager.getAppManager().finishActivity(FiltrateTourActivity.class);
                    AppManager.getAppManager().finishActivity(TourSelectActivity.class);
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
