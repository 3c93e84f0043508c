/*
 * Shows filtered tour records by placing `TourRecordFragment` in `fl_container`. The start and end
 * times, organization project and member ids it receives through the intent are passed on as
 * fragment arguments. The condition label appears above the fragment.
 */
package com.nordatec.shoot.ui.project.supervision_log.filtrate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.OrganizationProjectBean;
import com.nordatec.shoot.databinding.ActivityFiltrateTourResultBinding;
import com.nordatec.shoot.ui.project.tour.fragment.TourRecordFragment;

public class FiltrateLogResultActivity extends BaseDatabindingActivity<ActivityFiltrateTourResultBinding> {
    long startTime;
    long endTime;
    OrganizationProjectBean.Data organizationProjectBean;
    String membersIds;
    String content;

    /**
     * The project is stored as a parcelable extra and read back with `getParcelableExtra` in
     * `initView`; `content` is only the label text.
     */
    public static void show(Context context,long startTime,long endTime,OrganizationProjectBean.Data  organizationProjectBean,String membersIds,String content){
        Intent intent=new Intent(context,FiltrateLogResultActivity.class);
        intent.putExtra("startTime",startTime);
        intent.putExtra("endTime",endTime);
        intent.putExtra("organizationProjectBean",organizationProjectBean);
        intent.putExtra("membersIds",membersIds);
        intent.putExtra("content",content);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        membersIds = getIntent().getStringExtra("membersIds");
        organizationProjectBean = getIntent().getParcelableExtra("organizationProjectBean");
        endTime = getIntent().getLongExtra("endTime", 0);
        startTime = getIntent().getLongExtra("startTime", 0);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle b = new Bundle();
        b.putLong("startTime", startTime);
        b.putLong("endTime", endTime);
        b.putParcelable("organizationProjectBean", organizationProjectBean);
        b.putString("membersIds", membersIds);
        // The argument keys match the intent keys, so the fragment reads the same names this
        // activity received.
        Fragment f = Fragment.instantiate(mContext, TourRecordFragment.class.getName(), b);
        // When the activity is recreated, the fragment manager restores the earlier fragment into
        // the container, so adding only when it is empty prevents a second copy from being stacked
        // on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            transaction.add(R.id.fl_container, f);
        }
        transaction.commit();
        // Read straight from the intent for display.
        mBinding.tvCondition.setText(getIntent().getStringExtra("content"));
    }



    @Override
    protected int getLayoutResId() {
        return R.layout.activity_filtrate_tour_result;
    }
}
