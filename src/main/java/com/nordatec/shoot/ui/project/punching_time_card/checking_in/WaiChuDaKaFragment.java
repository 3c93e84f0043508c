/*
 * Runs the outside check-in screen. It sets up the map, shows the check-in panel and hides the
 * WiFi views. Each tap on the button posts the base class's current address and coordinates as an
 * outside check-in. A non-cancelable progress dialog covers the request and is dismissed on
 * success or error.
 */
package com.nordatec.shoot.ui.project.punching_time_card.checking_in;

import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.OutCheckInBean;

public class WaiChuDaKaFragment extends BaseMapFragment {

    /**
     * One request object per fragment; commit overwrites its address and coordinates on every tap.
     */
    OutCheckInBean bean = new OutCheckInBean();

    @Override
    public void onViewCreated() {
        super.onViewCreated();

        initMap();
        mBinding.llCheckInRoot.setVisibility(View.VISIBLE);
        mBinding.llCheckInAfter.setVisibility(View.GONE);
        mBinding.ivBgMap.setVisibility(View.GONE);
        mBinding.llWifiSatus.setVisibility(View.GONE);

        mBinding.arriverBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });
    }

    @Override
    public void onFragmentStatusChanged(boolean isVisibleToUser, boolean isViewCreated) {

    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void commit(){
        // The location fields are read at tap time, so the latest position known to the base class
        // is sent.
        bean.setAddress(address);
        bean.setLat(mCurrentLat);
        bean.setLng(mCurrentLon);

        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().checkInPostWaiChuStatus(bean).subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onNext(ApiResult<Object> result) {
                // After success only a toast is shown, and the check-in panel stays visible, so
                // the button can post again.
                BaseApp.showShortToast("外出打卡成功");
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }


}
