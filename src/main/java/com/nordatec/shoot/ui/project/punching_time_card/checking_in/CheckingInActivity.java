/*
 * Hosts the check-in screen as a tabbed pager with three fragment tabs, wired through the base
 * activity's menu, tab strip and pager getters. initView fetches an integer flag through
 * ProjectImp.check. A result of 0 shows the settings icon, whose click opens
 * CheckingInListActivity, and every result is broadcast on EventBus as a swapStatusEvent for
 * DaKaJiLuFragment.
 */
package com.nordatec.shoot.ui.project.punching_time_card.checking_in;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseViewPagerActivity;
import com.nordatec.shoot.base.viewpagerFragment.PagerSlidingTabStrip;
import com.nordatec.shoot.base.viewpagerFragment.ViewPageFragmentAdapter;
import com.nordatec.shoot.databinding.ActivityCheckingInBinding;
import com.nordatec.shoot.ui.project.punching_time_card.setting.CheckingInListActivity;
import com.nordatec.shoot.views.MenuBar;

import org.greenrobot.eventbus.EventBus;

public class CheckingInActivity extends BaseViewPagerActivity<ActivityCheckingInBinding> {

    public static void show(Context context) {
        context.startActivity(new Intent(context, CheckingInActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_checking_in;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected PagerSlidingTabStrip getTabStrip() {
        return mBinding.pagerTabstrip;
    }

    @Override
    protected ViewPager getViewPager() {
        return mBinding.pager;
    }

    /**
     * Flag filled in by check(), where 0 enables the settings icon; it also reads 0 until the
     * response arrives.
     */
    public int hasJurisdiction;

    @Override
    protected void initView() {
        super.initView();
        check();
    }

    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
        adapter.addTab("上下班打卡",ShangXiaBanDaKaFragment.class.getSimpleName(),ShangXiaBanDaKaFragment.class,new Bundle());
        adapter.addTab("外出打卡",WaiChuDaKaFragment.class.getSimpleName(),WaiChuDaKaFragment.class,new Bundle());
        Bundle bundle = new Bundle();
        adapter.addTab("打卡记录",DaKaJiLuFragment.class.getSimpleName(),DaKaJiLuFragment.class,bundle);
    }


    @Override
    public void onMenuClickRightMain() {
        super.onMenuClickRightMain();
        CheckingInListActivity.show(mContext);
    }

    /**
     * On success this stores the flag, posts the event and dismisses the progress waiting dialog;
     * onError only delegates to the base subscriber, so the dialog is not dismissed here.
     */
    private void check(){
        ProjectImp.getInstance().check().subscribe(new BaseSubscriber<ApiResult<Integer>>() {
            @Override
            public void onNext(ApiResult<Integer> result) {
                hasJurisdiction = result.data;
                if(hasJurisdiction == 0){
                    getMenuHelper().setRightMainIcon(R.mipmap.icon_setting);
                }

                // Posted for every result, not only 0, so subscribers receive the actual value.
                EventBus.getDefault().post(new DaKaJiLuFragment.swapStatusEvent(hasJurisdiction));
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
