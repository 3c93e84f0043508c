/*
 * Runs the start/end-of-work check-in screen. When the view is created it fetches the current
 * check-in status, picks WiFi or location check-in from the returned way, sets the panels and the
 * button, and posts a check-in record when the button is tapped. State is shared through getBean
 * (the fetched status) and currentWifi (the network read by getWIFISSID). The inherited flags
 * isWifiPost and isNormal decide what createCheckInImpl sends. The status must have loaded before
 * a tap posts anything; until then createCheckIn only shows a toast.
 */
package com.nordatec.shoot.ui.project.punching_time_card.checking_in;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.CheckInCardGetBean;
import com.nordatec.shoot.bean.CheckInCardPostBean;
import com.nordatec.shoot.bean.CreateCheckingInBean;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.utils.GpsUtil;

public class ShangXiaBanDaKaFragment extends BaseMapFragment {

    /**
     * Connected network captured by wifiCheckIn; createCheckInImpl sends its name and BSSID when
     * isWifiPost is set, and refuses to post if it is still null.
     */
    CreateCheckingInBean.WifiBean currentWifi;


    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // The status request is asynchronous, so initView runs later from onNext; a tap before the
        // reply arrives finds getBean null and only shows a toast.
        loadDate();

        mBinding.arriverBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createCheckIn();
            }
        });

    }

    private void loadDate() {
        ProjectImp.getInstance().checkInCurrentStatus().subscribe(new BaseSubscriber<ApiResult<CheckInCardGetBean>>() {
            @Override
            public void onNext(ApiResult<CheckInCardGetBean> result) {

                getBean = result.data;
                // Resets to the check-in panel before initView, since setStatus or doNotCheckIn
                // may then switch to the completed panel.
                mBinding.llCheckInRoot.setVisibility(View.VISIBLE);
                mBinding.llCheckInAfter.setVisibility(View.GONE);
                initView();
            }

            @Override
            public void onError(Throwable e) {
                // On failure getBean and the panels are left as they were.
                super.onError(e);

            }
        });
    }

    private void initView() {
        // Way 1 tries WiFi and falls back to location when wifiCheckIn returns false, way 2 uses
        // WiFi only, way 3 uses location only; any other value configures nothing.
        switch (getBean.getWay()) {
            case 1:
                // A true result means wifiCheckIn has already configured the screen, so nothing
                // more is done here.
                if (wifiCheckIn()) {

                } else {
                    SiteCheckIn();
                }
                break;
            case 2:
                wifiCheckIn();
                break;
            case 3:
                SiteCheckIn();
                break;
        }
    }

    private void SiteCheckIn() {
        if (GpsUtil.isOPen(mActivity)) {
            DISTANCE = getBean.getDistance();//打卡范围
            // Double.parseDouble throws NumberFormatException if the returned lat or lng is not
            // numeric.
            mDestinationPoint = new LatLng(Double.parseDouble(getBean.getLat()), Double.parseDouble(getBean.getLng()));

            mBinding.ivBgMap.setVisibility(View.GONE);
            mBinding.llWifiSatus.setVisibility(View.GONE);
            setStatus();
            // With isWifiPost false, createCheckInImpl sends coordinates and address with way 2.
            isWifiPost = false;
            initMap();
        } else {
            // With GPS off the check-in panel is replaced by this message and no map is set up.
            doNotCheckIn("未打开GPS不能打卡");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns true when it has configured the screen itself and false when the caller should fall
     * back to location. For example, way 1 on an unlisted network leaves flag false and returns
     * false, so initView runs SiteCheckIn. Way 2 with WiFi off shows the block message and returns
     * true.
     */
    private boolean wifiCheckIn() {
        boolean flag = false;
        if (GpsUtil.isWiFi(mActivity)) {
            //获取当前wifi名称
            currentWifi = getWIFISSID();
            if (currentWifi != null && getBean.getWifiList() != null && getBean.getWifiList().size() > 0) {
                try {
                    for (int i = 0; i < getBean.getWifiList().size(); i++) {
                        // A match needs both name and BSSID to equal the same list entry; any
                        // exception thrown while comparing is caught and leaves flag false.
                        if (currentWifi.getWifiName().equals(getBean.getWifiList().get(i).getWifiName())
                                && currentWifi.getWifiSsid().equals(getBean.getWifiList().get(i).getWifiSsid())) {
                            flag = true;
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //已连接Wifi打卡
            if (flag) {

                isWifiPost = true;
                mBinding.ivBgMap.setVisibility(View.VISIBLE);
                mBinding.llWifiSatus.setVisibility(View.VISIBLE);
                mBinding.ivWifi.setImageDrawable(getResources().getDrawable(R.mipmap.icon_connected_wifi));
                mBinding.tvWifiDesc.setText("已连接指定wifi");
                setStatus();
                return true;
            } else {
                //仅限wifi打卡时，未连接指定wifi按异常打卡处理
                if (getBean.getWay() == 2) {
                    // Marks the check-in abnormal, so createCheckIn asks for confirmation and
                    // createCheckInImpl sends state 1.
                    isNormal = false;
                    mBinding.ivBgMap.setVisibility(View.VISIBLE);
                    mBinding.llWifiSatus.setVisibility(View.VISIBLE);
                    setStatus();
                    mBinding.ivWifi.setImageDrawable(getResources().getDrawable(R.mipmap.icon_disconnect_wifi));
                    mBinding.tvWifiDesc.setText("未连接指定wifi");
                    setCommit_btStyle(2);
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            if (getBean.getWay() == 2) {
                doNotCheckIn("未连接wifi不能打卡");
                return true;
            }
        }
        return false;
    }

    //设置按钮状态
    private void setStatus() {
        if (getBean == null) return;
        // State 1 uses button style 1, states 2 and 3 use style 2, and state 4 switches to the
        // completed panel; any other state leaves the button as it is.
        switch (getBean.getState()) {
            case 1:
                setCommit_btStyle(1);
                break;
            case 2:
                setCommit_btStyle(2);
                break;
            case 3:
                setCommit_btStyle(2);
                break;
            case 4:
                checkInAfterStatus();
                break;
        }
    }

    public void checkInAfterStatus() {
        mBinding.llCheckInRoot.setVisibility(View.GONE);
        mBinding.llCheckInAfter.setVisibility(View.VISIBLE);
        // timeType 1 shows the start-of-work success message; any other value shows the
        // day-finished message.
        if (getBean.getTimeType() == 1){
            mBinding.ivAfterImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_check_in_success_shangban));
            mBinding.tvAfterDesc.setText("上班打卡成功");
        }else {
            mBinding.ivAfterImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_check_in_success_xiaban));
            mBinding.tvAfterDesc.setText("今日打卡已完成，好好休息");
        }
    }

    /**
     * Reuses the completed panel and its image to show why check-in is blocked, hiding the button
     * panel.
     */
    public void doNotCheckIn(String msg) {
        mBinding.llCheckInRoot.setVisibility(View.GONE);
        mBinding.llCheckInAfter.setVisibility(View.VISIBLE);
        mBinding.ivAfterImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_check_in_success_xiaban));
        mBinding.tvAfterDesc.setText(msg);
    }

    public void createCheckIn() {
        if (getBean == null){
            BaseApp.showShortToast("数据异常，请重新进入当前页面");
            return;
        }

        // isNormal is cleared by wifiCheckIn for a WiFi-only check-in off the listed networks; the
        // post then waits for the dialog's confirm, and cancel does nothing.
        if (isNormal){
            createCheckInImpl();
        }else {
            new ConfirmDialog(mActivity, "异常打卡，确定打卡吗？", new ConfirmDialog.OnConfirmClickListener() {
                @Override
                public void confirm() {
                    createCheckInImpl();
                }

                @Override
                public void cancel() {

                }
            });

        }

    }

    private void createCheckInImpl(){
        CheckInCardPostBean bean = new CheckInCardPostBean();
        // The request carries way 1 with the WiFi name and BSSID, or way 2 with coordinates and
        // address; state is 0 when normal and 1 when abnormal.
        if (isWifiPost) {
            if (currentWifi == null){
                BaseApp.showShortToast("Wifi异常");
                return;
            }

            bean.setWay(1);
            bean.setWifiName(currentWifi.getWifiName());
            bean.setWifiSsid(currentWifi.getWifiSsid());
        } else {
            bean.setLat(mCurrentLat);
            bean.setLng(mCurrentLon);
            bean.setAddress(address);
            bean.setWay(2);
        }
        if (isNormal) {
            bean.setState(0);
        } else {
            bean.setState(1);
        }
        bean.setRecordDay(getBean.getRecordTime());
        bean.setToken(getBean.getToken());
        bean.setTimeType(getBean.getTimeType());
        // The non-cancelable progress dialog is dismissed in both onNext and onError.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().checkInPostStatus(bean).subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onNext(ApiResult<Object> result) {
                BaseApp.showShortToast("打卡成功");
                // Shows the completed panel using the timeType fetched with the status.
                checkInAfterStatus();
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * Puts the BSSID in wifiSsid and the SSID in wifiName. SDK 27 reads the name from NetworkInfo
     * extra info and the BSSID from WifiManager; every other version reads both from WifiManager.
     * Returns null when there is no activity or WiFi is disabled.
     */
    public CreateCheckingInBean.WifiBean getWIFISSID() {
        CreateCheckingInBean.WifiBean wifiBean = new CreateCheckingInBean.WifiBean();
        if (Build.VERSION.SDK_INT > 26 && Build.VERSION.SDK_INT < 28) {
            // On SDK 27 without a connected network or extra info, an empty bean is returned
            // rather than null.
            if (Build.VERSION.SDK_INT == 27) {
                ConnectivityManager connManager = (ConnectivityManager) getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetInfo = connManager.getActiveNetworkInfo();
                if (activeNetInfo.isConnected() && activeNetInfo.getExtraInfo() != null) {

                    WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    wifiBean.setWifiSsid(wifiManager.getConnectionInfo().getBSSID());
                    // Android reports the SSID wrapped in double quotes, so they are stripped
                    // before comparison with the configured list.
                    wifiBean.setWifiName(activeNetInfo.getExtraInfo().replace("\"", ""));

                }
            }
        } else {
            if (getActivity() == null) return null;

            WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (!wifiManager.isWifiEnabled()) {
                return null;
            }
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // Below SDK 19 the values are stored exactly as WifiInfo returns them.
            if (Build.VERSION.SDK_INT < 19) {
                wifiBean.setWifiSsid(wifiInfo.getBSSID());
                wifiBean.setWifiName(wifiInfo.getSSID());
            } else {
                wifiBean.setWifiSsid(wifiInfo.getBSSID().replace("\"", ""));
                wifiBean.setWifiName(wifiInfo.getSSID().replace("\"", ""));
            }

        }
        return wifiBean;
    }

    @Override
    public void onFragmentStatusChanged(boolean isVisibleToUser, boolean isViewCreated) {

    }

    @Override
    public void onFirstFragmentVisible() {

    }

}
