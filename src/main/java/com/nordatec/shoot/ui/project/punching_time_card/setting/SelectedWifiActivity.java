/*
 * Lets the user pick Wi-Fi networks for a check-in rule and returns them to the caller with result
 * code 200 under "wifi". The currently connected network is shown in a header with its own
 * selector. A single scan broadcast fills `wifiList` through `sortByLevel`, which merges in the
 * earlier choices passed under "list". `mReceiverRegistered` stays true until that first scan
 * result is handled, and `onClick` uses it to decide whether the earlier choices must be copied
 * back directly.
 */
package com.nordatec.shoot.ui.project.punching_time_card.setting;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.CreateCheckingInBean;
import com.nordatec.shoot.databinding.ActivitySelectedWifiBinding;
import com.nordatec.shoot.views.MenuBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectedWifiActivity extends BaseDatabindingActivity<ActivitySelectedWifiBinding>
    implements View.OnClickListener{

    WifiManager mWifiManager;
    /**
     * The connected network, or null. It is shown in the header, and `ivSelector` in the header
     * stands for it.
     */
    CreateCheckingInBean.WifiBean currentWifi;
    /**
     * Adapter data. It stays empty until the first scan result, then is filled once by
     * `sortByLevel`.
     */
    ArrayList<CreateCheckingInBean.WifiBean> wifiList = new ArrayList<>();
    Adapter mAdapter;
    /**
     * True from registration until the first scan broadcast is handled or the activity is
     * destroyed; `onClick` also reads it as "no scan handled yet".
     */
    boolean mReceiverRegistered;

    /**
     * Earlier choices travel under "list" and may be null; the picked networks come back through
     * `onActivityResult`.
     */
    public static void show(Activity context, ArrayList<CreateCheckingInBean.WifiBean> list,int requestCode) {
        Intent intent = new Intent(context, SelectedWifiActivity.class);
        intent.putExtra("list", list);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_selected_wifi;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is switched on if it is off, so the scan below can produce results.
        if (!mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }

        currentWifi = getWIFISSID(this);
        if (currentWifi != null) {
            mBinding.tvWifiBssid.setText(currentWifi.getWifiSsid());
            mBinding.tvWifiName.setText(currentWifi.getWifiName());
        } else {
            mBinding.flCurrentWifi.setVisibility(View.GONE);
        }

        //注册广播监听
        mWifiManager.startScan();
        // Only the scan-results action is registered, so the receiver sees no other broadcast.
        IntentFilter filter = new IntentFilter();
        //下面这个是监听搜索到的结果
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        registerReceiver(mBroadcastReceiver, filter);
        mReceiverRegistered = true;



        // The adapter holds `wifiList` itself and shows nothing until a scan arrives.
        mAdapter = new Adapter(mContext, R.layout.item_selected_wifi, wifiList);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.ivSelector.setOnClickListener(this);
        mBinding.btnCommit.setOnClickListener(this);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                List<ScanResult> scanResults = mWifiManager.getScanResults();
                Iterator<ScanResult> iterator = scanResults.iterator();
                while (iterator.hasNext()) {
                    ScanResult scanResult = iterator.next();
                    // Drops entries with an empty BSSID or SSID, such as hidden networks, since
                    // rows are matched on both values.
                    if (TextUtils.isEmpty(scanResult.BSSID) || TextUtils.isEmpty(scanResult.SSID)) {
                        iterator.remove();
                    }
                }
                // Sorts the results and also builds and merges `wifiList`, so it must run only
                // once per activity.
                sortByLevel(scanResults);
                mAdapter.notifyDataSetChanged();
            }
            // Unregisters after the first broadcast, so the list is never rebuilt or appended
            // twice.
            mReceiverRegistered = false;
            unregisterReceiver(mBroadcastReceiver);
        }
    };

    @Override
    protected void onDestroy() {
        // The guard avoids a second `unregisterReceiver`, which Android rejects with
        // `IllegalArgumentException` once the receiver has already unregistered itself.
        if (mReceiverRegistered) {
            mReceiverRegistered = false;
            unregisterReceiver(mBroadcastReceiver);
        }
        super.onDestroy();
    }

    /**
     * The bean's WifiSsid field holds the BSSID and WifiName holds the SSID. On SDK 27 a non-null
     * bean with no values is returned when no connected network info is available.
     */
    public CreateCheckingInBean.WifiBean getWIFISSID(Activity context) {
        CreateCheckingInBean.WifiBean wifi = new CreateCheckingInBean.WifiBean();
        // Only SDK 27 takes the `ConnectivityManager` path, where the SSID comes from the
        // network's extra info; every other version reads `WifiInfo`.
        if (Build.VERSION.SDK_INT > 26 && Build.VERSION.SDK_INT < 28) {
            if (Build.VERSION.SDK_INT == 27) {
                ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager.getActiveNetworkInfo();
                if (info != null && info.isConnected() && info.getExtraInfo() != null) {
                    // A non-Wi-Fi active network means there is no connected Wi-Fi to show.
                    if (TextUtils.isEmpty(info.getExtraInfo()) || info.getType() != ConnectivityManager.TYPE_WIFI) {
                        return null;
                    }
                    if (TextUtils.isEmpty(mWifiManager.getConnectionInfo().getBSSID())) {
                        return null;
                    }
                    wifi.setWifiSsid(mWifiManager.getConnectionInfo().getBSSID());
                    // Extra info carries the SSID in quotes, and the quotes are stripped.
                    wifi.setWifiName(info.getExtraInfo().replace("\"", ""));
                }
            }
        } else {
            // Any missing connection info, BSSID or SSID yields null, which hides the header.
            WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
            if (wifiInfo == null) {
                return null;
            }
            if (TextUtils.isEmpty(wifiInfo.getBSSID())) {
                return null;
            }
            if (TextUtils.isEmpty(wifiInfo.getSSID())) {
                return null;
            }
            // Below SDK 19 the values are used as returned; otherwise every double quote is
            // removed from both.
            if (Build.VERSION.SDK_INT < 19) {
                wifi.setWifiSsid(wifiInfo.getBSSID());
                wifi.setWifiName(wifiInfo.getSSID());
            } else {
                wifi.setWifiSsid(wifiInfo.getBSSID().replace("\"", ""));
                wifi.setWifiName(wifiInfo.getSSID().replace("\"", ""));
            }
        }
        return wifi;
    }

    @Override
    public void onMenuClickRightMain() {
        super.onMenuClickRightMain();
        //清除数据
        mBinding.ivSelector.setSelected(false);
        for (int i = 0; i < wifiList.size(); i++) {
            wifiList.get(i).setSelected(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_selector:
                mBinding.ivSelector.setSelected(!mBinding.ivSelector.isSelected());
                break;
            case R.id.btn_commit:
                // The result holds the connected network first, if its header selector is on, then
                // each selected row in list order.
                ArrayList<CreateCheckingInBean.WifiBean> list = new ArrayList<>();
                if (mBinding.ivSelector.isSelected()) {
                    if (currentWifi != null) {
                        list.add(currentWifi);
                    }

                }
                for (int i = 0; i < wifiList.size(); i++) {
                    if (wifiList.get(i).isSelected()) {
                        list.add(wifiList.get(i));
                    }
                }
                // Before any scan has been handled, earlier choices are kept as passed.
                if (mReceiverRegistered) {
                    // While no scan has been handled, `wifiList` is empty, so `list` can only
                    // contain `currentWifi`. Earlier choices are copied back marked selected, and
                    // one equal to `currentWifi` is skipped when it is already there, so it is not
                    // added twice.
                    ArrayList<CreateCheckingInBean.WifiBean> earlier = getIntent().getParcelableArrayListExtra("list");
                    if (earlier != null) {
                        for (int i = 0; i < earlier.size(); i++) {
                            CreateCheckingInBean.WifiBean wifi = earlier.get(i);
                            if (!list.isEmpty() && wifi.getWifiSsid().equals(currentWifi.getWifiSsid()) && wifi.getWifiName().equals(currentWifi.getWifiName())) {
                                continue;
                            }
                            wifi.setSelected(true);
                            list.add(wifi);
                        }
                    }
                }

                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("wifi",list);
                setResult(200,intent);
                finish();
                break;
            default:
                break;
        }
    }
    //对wifi信号强度排序
    private void sortByLevel(List<ScanResult> scanResultList) {
        // Swap sort by signal level, strongest first. For example, levels -70, -40, -55 end as
        // -40, -55, -70.
        for (int i = 0; i < scanResultList.size(); i++) {
            for (int j = i + 1; j < scanResultList.size(); j++) {
                if (scanResultList.get(i).level < scanResultList.get(j).level) {
                    ScanResult temp = scanResultList.get(i);
                    scanResultList.set(i, scanResultList.get(j));
                    scanResultList.set(j, temp);
                }
            }
        }
        // Converts the results in sorted order, putting the BSSID into `WifiSsid` and the SSID
        // into `WifiName`.
        for (int i = 0; i < scanResultList.size(); i++) {
            CreateCheckingInBean.WifiBean wifi = new CreateCheckingInBean.WifiBean();
            ScanResult result = scanResultList.get(i);
            wifi.setWifiName(result.SSID);
            wifi.setWifiSsid(result.BSSID);
            wifiList.add(wifi);
        }

        ArrayList<CreateCheckingInBean.WifiBean> list = getIntent().getParcelableArrayListExtra("list");
        if(list==null){
            list = new ArrayList<>();
        }


        // The header is preselected if the connected network, matched on both BSSID and SSID, was
        // among the earlier choices.
        if (currentWifi != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getWifiSsid().equals(currentWifi.getWifiSsid()) && list.get(i).getWifiName().equals(currentWifi.getWifiName())) {
                    mBinding.ivSelector.setSelected(true);
                    break;
                }
            }
        }


        // Each earlier choice that matches a scanned network on both values marks that row
        // selected and is removed from `list`. What remains are choices not seen in this scan.
        for (int i = 0; i < wifiList.size(); i++) {
            Iterator<CreateCheckingInBean.WifiBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                CreateCheckingInBean.WifiBean wifi = iterator.next();
                if (wifiList.get(i).getWifiSsid().equals(wifi.getWifiSsid()) && wifiList.get(i).getWifiName().equals(wifi.getWifiName())) {
                    wifiList.get(i).setSelected(true);

                    iterator.remove();
                }
            }
        }

        // Removes the first row equal to the connected network, since the header already
        // represents it.
        if (currentWifi != null) {
            for (int i = 0; i < wifiList.size(); i++) {
                if (wifiList.get(i).getWifiSsid().equals(currentWifi.getWifiSsid()) && wifiList.get(i).getWifiName().equals(currentWifi.getWifiName())) {
                    wifiList.remove(i);
                    break;
                }
            }
        }

        // Unseen earlier choices go to the top, marked selected, so they survive into the result.
        // For example, earlier A and B with a scan finding B and C gives rows A, B (selected), C.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(true);
        }
        wifiList.addAll(0, list);
    }



    class Adapter extends CommonAdapter<CreateCheckingInBean.WifiBean> {

        public Adapter(Context context, int layoutId, List<CreateCheckingInBean.WifiBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, final CreateCheckingInBean.WifiBean wifiBean, final int position) {
            TextView tvWifiName = holder.getView(R.id.tv_wifi_name);
            TextView tvWifiBssid = holder.getView(R.id.tv_wifi_bssid);
            ImageView ivSelector = holder.getView(R.id.iv_selector);
            tvWifiName.setText(wifiBean.getWifiName());
            tvWifiBssid.setText(wifiBean.getWifiSsid());

            // The selector mirrors the bean flag, which the commit button reads when building the
            // result.
            ivSelector.setSelected(wifiBean.isSelected());
            ivSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (wifiBean.isSelected()) {
                        wifiBean.setSelected(false);
                    } else {
                        wifiBean.setSelected(true);
                    }
                    notifyItemChanged(position);
                }
            });
        }


    }
}
