/*
 * Lets the user pick a check-in or witness location. initView configures a location client for one
 * fix with address and nearby places and starts it once location permission is granted. onLocation
 * stops the client, centres the map on the fix and fills the single-choice list with the address
 * followed by distinct place names. "Confirm" returns the fix coordinates and the checked name
 * under RESULT_CODE. The location button repeats the request, and the map view follows the
 * activity's resume, pause and destroy calls.
 */
package com.nordatec.shoot.ui.project.punching_time_card.setting.map_select1;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityMapSelectBinding;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择打卡/见证地点：定位当前位置，列出当前地址和周边地点，选中一项后“确定”返回。
 * 结果：resultCode 200，extras "lat"、"lon"（double）和 "name"。
 */
public class MapSelect1Activity extends BaseDatabindingActivity<ActivityMapSelectBinding> implements View.OnClickListener {

    /**
     * Not RESULT_OK; callers must compare against this value.
     */
    public static final int RESULT_CODE = 200;
    private static final int REQ_PERMISSION = 1;

    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    private ArrayAdapter<String> mAdapter;
    /**
     * Backs the ArrayAdapter directly, so clearing and refilling it in onLocation only needs a
     * notify call.
     */
    private final List<String> mNames = new ArrayList<>();
    private double mLat;
    private double mLon;
    /**
     * Set only after a successful fix; confirming before that is refused.
     */
    private boolean mLocated;

    public static void show(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MapSelect1Activity.class), requestCode);
    }

    /**
     * Held in a field so the same listener can be unregistered in onDestroy.
     */
    private final BDAbstractLocationListener mLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            onLocation(location);
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_map_select;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // Initialised before getMap is called.
        SDKInitializer.initialize(getApplicationContext());
        mBaiduMap = mBinding.mainBdmap.getMap();
        mBaiduMap.setMyLocationEnabled(true);

        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, mNames);
        mBinding.mainPois.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mBinding.mainPois.setAdapter(mAdapter);
        mBinding.ibLocation.setImageResource(android.R.drawable.ic_menu_mylocation);
        mBinding.ibLocation.setOnClickListener(this);

        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        // Coordinates are requested in the bd09ll system, so the returned lat/lon are in that
        // system as well.
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        // A span of 0 asks for a single fix rather than periodic updates.
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        // Address, description and place list are what onLocation reads to build the choices.
        option.setIsNeedLocationPoiList(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(mLocationListener);
        startLocation();
    }

    private void startLocation() {
        // Only fine location is checked; without it both fine and coarse are requested, and
        // onRequestPermissionsResult restarts this method.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQ_PERMISSION);
            return;
        }
        // The waiting dialog is dismissed in onLocation, which also runs when the fix fails.
        getDialogHelper().getProgressWaitingDialog(R.string.tip_common_waiting).show();
        // Stopping first makes a second press of the location button start a fresh request instead
        // of joining one already running.
        mLocationClient.stop();
        mLocationClient.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_PERMISSION) {
            // Only the first result, fine location, decides; a denial shows a hint and nothing is
            // started.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                BaseApp.showShortToast("请开启定位权限");
            }
        }
    }

    private void onLocation(BDLocation location) {
        getDialogHelper().getProgressWaitingDialog().dismiss();
        // Stops after each callback, so no further fixes arrive until startLocation runs again.
        mLocationClient.stop();
        int type = location.getLocType();
        // Only GPS, network and offline fixes are accepted; any other type is treated as failure
        // and the previous list and coordinates stay as they were.
        if (type != BDLocation.TypeGpsLocation && type != BDLocation.TypeNetWorkLocation
                && type != BDLocation.TypeOffLineLocation) {
            BaseApp.showShortToast("定位失败，请检查定位权限和GPS是否开启");
            return;
        }
        mLocated = true;
        mLat = location.getLatitude();
        mLon = location.getLongitude();
        LatLng latLng = new LatLng(mLat, mLon);
        mBaiduMap.setMyLocationData(new MyLocationData.Builder()
                .direction(0).latitude(mLat).longitude(mLon).build());
        // Zoom 18 centres the map close on the fix.
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 18f));

        // 第一项为当前地址，其后是周边地点
        mNames.clear();
        // An empty address is skipped, so the first item can be a place name instead.
        if (!TextUtils.isEmpty(location.getAddrStr())) {
            mNames.add(location.getAddrStr());
        }
        List<Poi> pois = location.getPoiList();
        if (pois != null) {
            for (Poi poi : pois) {
                // Empty and repeated names are dropped; for example address "X" with places [A, A,
                // ""] gives [X, A].
                if (!TextUtils.isEmpty(poi.getName()) && !mNames.contains(poi.getName())) {
                    mNames.add(poi.getName());
                }
            }
        }
        if (mNames.isEmpty()) {
            // If nothing has a name, the raw coordinates become the only choice, so the list is
            // never empty here.
            mNames.add(mLat + "," + mLon);
        }
        mAdapter.notifyDataSetChanged();
        // Checks the first item, so a location is already selected when the user confirms right
        // away.
        mBinding.mainPois.setItemChecked(0, true);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.ibLocation) {
            startLocation();
        }
    }

    /**
     * 确定：返回选中的地点
     */
    @Override
    public void onMenuClickRightText() {
        // getCheckedItemPosition returns a negative value when nothing is checked, which the range
        // check rejects.
        int position = mBinding.mainPois.getCheckedItemPosition();
        if (!mLocated || position < 0 || position >= mNames.size()) {
            BaseApp.showShortToast("请先定位并选择地点");
            return;
        }
        Intent data = new Intent();
        // The coordinates are always the device fix; only the name depends on which item is
        // checked.
        data.putExtra("lat", mLat);
        data.putExtra("lon", mLon);
        data.putExtra("name", mNames.get(position));
        // Sets the result under RESULT_CODE rather than RESULT_OK before finishing.
        setResult(RESULT_CODE, data);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view has to receive the activity's resume and pause calls itself.
        mBinding.mainBdmap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mainBdmap.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before stopping prevents a late callback from reaching a destroyed
        // activity.
        mLocationClient.unRegisterLocationListener(mLocationListener);
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        // The map view is destroyed before super.onDestroy.
        mBinding.mainBdmap.onDestroy();
        super.onDestroy();
    }
}
