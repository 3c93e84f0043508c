/*
 * Shows a Baidu map for checking in: it takes one location fix, measures the distance from that
 * fix to a destination point and marks whether the user is within DISTANCE metres of it. initMap
 * must run first, because it obtains mBaiduMap, registers the orientation sensor and starts the
 * LocationClient. The client's listener stores each fix and forwards it as a Message to mHandler.
 * handleMessage then draws the range circle and marker once, shows an info window, restyles the
 * commit button through setCommit_btStyle and zooms to fit both points. The same mHandler drives a
 * once-per-second HH:mm clock, and onDestroy tears down the client, the clock and the SDK
 * broadcast receiver registered in onCreate.
 */
package com.nordatec.shoot.ui.project.punching_time_card.checking_in;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.inner.Point;
import com.baidu.mapapi.utils.DistanceUtil;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.bean.CheckInCardGetBean;
import com.nordatec.shoot.databinding.FragmentBaseMapBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BaseMapFragment extends BaseDatabindingFragment<FragmentBaseMapBinding> implements SensorEventListener, View.OnClickListener {
    /**
     * Check-in radius in metres, used both as the circle radius and as the in-range limit for
     * mDistance.
     */
    public int DISTANCE = 500;
    /**
     * Coordinates of the last fix. The sensor callback reuses them when it rebuilds MyLocationData
     * with a new direction, so before the first fix it reports 0.0, 0.0.
     */
    public double mCurrentLat = 0.0;
    public double mCurrentLon = 0.0;
    public BDLocation currBDLocation;
    /**
     * Target point for the range test. When getBean is null the handler sets it to the current
     * fix, which makes mDistance 0 and always in range.
     */
    public LatLng mDestinationPoint;
    public BaiduMap mBaiduMap;
    public LocationClient client;
    /**
     * 当前方向
     */
    private int mCurrentDirection = 0;

    /**
     * 当前位置与打卡点的距离
     */
    public double mDistance = 0;
    private MyLocationData locData;
    private SDKReceiver mReceiver;
    private SensorManager mSensorManager;
    private float mZoomScale = 0;
    /**
     * Holds the previous azimuth reading and is overwritten on every sensor event, so the
     * one-degree threshold compares consecutive readings rather than the last applied direction.
     */
    private Double lastX = 0.0;
    private InfoWindow mInfoWindow;
    /**
     * Midpoint of the current fix and the destination, written by getZoomScale and read by
     * setMapZoomScale right after.
     */
    private LatLng mCenterPos;
    private LocationClientOption mOption;
    public String address;
    /**
     * Set once the destination marker has been added; after that setCircleOptions and
     * setMarkerOptions both return early, so each overlay is added at most once per fragment.
     */
    private boolean isAddCircle = false;
    public boolean isNormal = false;
    public boolean isWifiPost = false;
    /**
     * Check-in data. When null, the destination follows the current fix, no in-range text is shown
     * and setCommit_btStyle does nothing.
     */
    CheckInCardGetBean getBean;
    /**
     * Copies each fix into the current-position fields and the map's location layer, then passes
     * the BDLocation to mHandler, which does the range check.
     */
    private BDAbstractLocationListener BDAblistener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            mCurrentLat = bdLocation.getLatitude();
            mCurrentLon = bdLocation.getLongitude();
            currBDLocation = bdLocation;
            locData = new MyLocationData.Builder()
                    .direction(mCurrentDirection).latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                    true, null));
            Message msg=new Message();
            msg.obj=bdLocation;
            mHandler.sendMessage(msg);
        }
    };
    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the
     * fragment; it receives the BDLocation messages sent by the listener and also runs the clock
     * Runnable.
     */
    public Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BDLocation bdLocation= (BDLocation) msg.obj;
            //定位的当前位置
            LatLng latLng=new LatLng(bdLocation.getLatitude(),bdLocation.getLongitude());
            // Without check-in data the fix itself becomes the destination, so the distance
            // computed below comes out as 0.
            if(getBean == null){
                mDestinationPoint = new LatLng(bdLocation.getLatitude(),bdLocation.getLongitude());
            }
            // Must stay before setMarkerOptions, because once the marker sets isAddCircle,
            // setCircleOptions returns without drawing.
            setCircleOptions();
            mDistance = DistanceUtil.getDistance(mDestinationPoint,latLng);
            address = bdLocation.getAddrStr();
            // Example with DISTANCE 500: a fix 480 m away is in range (style 1, location layer
            // hidden), while one 520 m away is out of range (style 2, layer shown, warning text
            // placed at the user's position).
            if(mDistance <= DISTANCE){
                if(getBean != null){
                    setTextOption(mDestinationPoint,"您已在打卡范围内","#7ED321");
                }
                setMarkerOptions(mDestinationPoint, R.mipmap.arrive_icon);
                setCommit_btStyle(1);
                mBaiduMap.setMyLocationEnabled(false);

            }else {
                setTextOption(latLng,"您不在打卡范围之内","#FF6C6C");
                setMarkerOptions(mDestinationPoint, R.mipmap.arrive_icon);
                setCommit_btStyle(2);
                mBaiduMap.setMyLocationEnabled(true);
            }
            setMapZoomScale(latLng);
        }
    };
    /**
     * Writes the current time as HH:mm into arriverTimetv and re-posts itself after 1000 ms, so it
     * keeps running until onDestroy removes it from mHandler.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            SimpleDateFormat formatter = new SimpleDateFormat ("HH:mm");
            Date curDate = new Date(System.currentTimeMillis());
            mBinding.arriverTimetv.setText(formatter.format(curDate));
            mHandler.postDelayed(this, 1000);
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKInitializer.initialize(getContext().getApplicationContext());
        // The receiver registered here is unregistered again in onDestroy.
        RegisterBroadcast();
    }

    @Override
    public void onViewCreated() {
        mHandler.post(run);
    }

    /**
     * Must be called before any location or sensor callback arrives, since those callbacks
     * dereference mBaiduMap; it ends by creating and starting the location client.
     */
    public void initMap() {
        mSensorManager = (SensorManager) getContext().getSystemService(
                Context.SENSOR_SERVICE);
        mBaiduMap = mBinding.mapview.getMap();
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
        // 普通地图
        mBaiduMap.setMapType(1);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 通过LocationClientOption设置LocationClient相关参数
        getLocationClientOption();

    }
    // 注册 SDK 广播监听者
    protected void RegisterBroadcast() {
        // These action names are the same strings SDKReceiver compares against.
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("permission check ok");
        iFilter.addAction("permission check error");
        iFilter.addAction("network error");
        mReceiver = new SDKReceiver();
        getContext().registerReceiver(mReceiver, iFilter);
    }
    /**
     * 添加圆形
     */
    private void setCircleOptions() {
        if(isAddCircle){
            return;
        }
        if(mDestinationPoint == null){
            return;
        }
        // The radius is DISTANCE, so the drawn ring shows the same boundary the handler tests
        // against.
        OverlayOptions circleOOptions = new CircleOptions()
                .fillColor(0x40719FA5)
                .center(mDestinationPoint).radius(DISTANCE);
        mBaiduMap.addOverlay(circleOOptions);
    }

    /**
     * Builds a single-fix, high-accuracy option set that includes the address and a location
     * description, then creates, configures and starts a client with BDAblistener attached;
     * calling it again creates another client and overwrites the client field.
     */
    public void getLocationClientOption() {
        mOption = new LocationClientOption();
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
//可选，设置定位模式
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；
        mOption.setCoorType("bd09ll");
//可选，设置返回经纬度坐标类型
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
        mOption.setScanSpan(0);
//可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次
        mOption.setOpenGps(true);
//可选，设置是否使用gps
        mOption.setLocationNotify(false);
//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        mOption.setIgnoreKillProcess(true);
//可选，设置是否在stop的时候不杀死定位进程
        mOption.SetIgnoreCacheException(false);
//可选，设置是否忽略缓存异常
        mOption.setIsNeedAltitude(false);
//可选，设置定位时是否需要海拔信息
        mOption.setIsNeedAddress(true);
//可选，设置是否需要地址信息
        mOption.setIsNeedLocationDescribe(true);
//可选，设置是否需要地址描述
        mOption.setIsNeedLocationPoiList(false);
//可选，设置是否需要POI结果
        mOption.setNeedDeviceDirect(true);
//可选，设置是否需要设备方向结果
        mOption.setIsNeedLocationDescribe(true);

        client = new LocationClient(getContext());
        client.setLocOption(mOption);
        client.registerLocationListener( BDAblistener);
        client.start();

    }

    private void setTextOption(LatLng latLng,String text,String fontColor) {
        if(latLng == null){
            return;
        }
        // Each call builds a fresh TextView and wraps it in an InfoWindow offset 170 from latLng;
        // fontColor must be a string Color.parseColor accepts, such as #7ED321.
        final TextView textView = new TextView(getContext().getApplicationContext());
        textView.setBackgroundResource(R.mipmap.map_textbg);
        textView.setPadding(0, 23, 0, 0);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setTextColor(Color.parseColor(fontColor));
        int yOffset = 170;
        mInfoWindow = new InfoWindow(textView, latLng, yOffset);
        mBaiduMap.showInfoWindow(mInfoWindow);

    }

    /**
     * 添加终点图标
     *
     * @param latLng
     */
    private void setMarkerOptions(LatLng latLng,int id) {
        if(latLng == null){
            return;
        }
        // Shares the isAddCircle flag with setCircleOptions, so the marker is added once and later
        // calls do nothing, even with another point or icon.
        if(isAddCircle){
            return;
        }
        BitmapDescriptor finishPointBitmap = BitmapDescriptorFactory.fromResource(id);
        OverlayOptions overlayOptions = new MarkerOptions().position(latLng).icon(finishPointBitmap);
        mBaiduMap.addOverlay(overlayOptions);
        isAddCircle = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_map;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        //可以得到传感器实时测量出来的变化值
        double x = sensorEvent.values[SensorManager.DATA_X];
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }
        lastX = x;

    }
    //地图的缩放级别
    private void setMapZoomScale(LatLng latLng){
        if(mDestinationPoint == null){
            mZoomScale = getZoomScale(latLng);
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(latLng,mZoomScale);
            mBaiduMap.animateMapStatus(msu);
            return;
        }
        mZoomScale = getZoomScale(latLng);
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(mCenterPos,mZoomScale);
        mBaiduMap.animateMapStatus(msu);

    }
    @Override
    public void onResume() {
        super.onResume();
        mBinding.mapview.onResume();
        // Re-registers only after initMap has created both objects; onPause unregisters the
        // listener again.
        if (mSensorManager != null && mBaiduMap != null) {
            mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                    SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentStatusChanged(boolean isVisibleToUser, boolean isFirstTime) {

    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.mapview.onPause();
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }


    }

    /**
     * Builds the bounding box of the current point and the destination, stores its centre in
     * mCenterPos and maps the diagonal length to a zoom level. At least one point must be
     * non-null, otherwise results.get(0) throws IndexOutOfBoundsException.
     */
    private float getZoomScale(LatLng currentPoint){
        List<Double> results = new ArrayList<>();
        List<Double> resultsY = new ArrayList<>();
        if(currentPoint != null){
            results.add(currentPoint.longitude);
            resultsY.add(currentPoint.latitude);
        }
        if(mDestinationPoint != null){
            results.add(mDestinationPoint.longitude);
            resultsY.add(mDestinationPoint.latitude);
        }
        double maxX = results.get(0), minX = results.get(0), maxY = resultsY.get(0), minY = resultsY.get(0);
        for (double point : results) {
            maxX = Math.max(maxX, point);
            minX = Math.min(minX, point);
        }
        for (double point : resultsY) {
            maxY = Math.max(maxY, point);
            minY = Math.min(minY, point);
        }

        int distance = (int) getDistance(new LatLng(maxY, maxX), new LatLng(minY, minX));
        mCenterPos = new LatLng((maxY+minY)/2,(maxX+minX)/2);

        // 各缩放级别对应的距离阈值（米）
        int[] len = {2500000, 2000000, 1000000, 500000, 200000, 100000, 50000, 25000, 20000, 10000, 5000, 2000, 1000, 500, 100, 50, 20, 0};
        // The zoom is i + 2 for the first threshold below the distance: 700 stops at len[13] =
        // 500, giving 15, and 30 stops at len[16] = 20, giving 18. A distance of 0, or -1 from
        // getDistance, passes no threshold and keeps the default of 20.
        int zoom = len.length + 2;
        for (int i = 0; i < 18; i++) {
            if (len[i] < distance) {
                zoom = i + 2;
                break;
            }
        }
        return zoom;
    }

    /**
     * Converts both coordinates with CoordUtil.ll2point and measures between the resulting points;
     * returns -1 when either coordinate is null or cannot be converted.
     */
    public double getDistance(LatLng start, LatLng end) {
        double distance = -1;
        if (start != null && end != null) {
            Point p1 = CoordUtil.ll2point(start);
            Point p2 = CoordUtil.ll2point(end);
            if (p1 != null && p2 != null) {
                distance = CoordUtil.getDistance(p1, p2);
            }
        }
        return distance;
    }

    @Override
    public void onClick(View v) {
        // Both outcomes only show a toast; the range test relies on mDistance and currBDLocation
        // as left by the last handled fix.
        if(v.getId() == R.id.arriver_bt){
            // mDistance starts at 0, so a click before the first fix is not counted as in range.
            if(currBDLocation != null && mDistance <= DISTANCE){
                Toast.makeText(getContext(), "打卡成功", Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(getContext(), "外勤打卡", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //退出时记得关闭定位
        if (client != null && BDAblistener != null) {
            // Removing the listener and stopping the client are separate checks, so a client that
            // is already stopped still loses its listener.
            client.unRegisterLocationListener(BDAblistener);
        }
        if (client != null && client.isStarted()) {
            client.stop();
        }
        MapView.setMapCustomEnable(false);
        mBinding.mapview.onDestroy();
        // Stops the clock from re-posting itself after the fragment is destroyed.
        mHandler.removeCallbacks(run);
        if (mReceiver != null) {
            //取消监听 SDK 广播
            getContext().unregisterReceiver(mReceiver);
        }
    }
    /**
     * 构造广播监听类，监听 SDK key 验证以及网络异常广播
     */
    public class SDKReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String s = intent.getAction();
            String tip = "";
            if (s.equals("permission check error")) {
                tip = "网络出错";
            } else if (s.equals("permission check ok")) {
                tip = "key 验证成功! 功能可以正常使用";
            } else if (s.equals("network error")) {
                tip = "网络出错";
            }
            // Both error actions produce a tip containing 错, so only they open a dialog; the
            // success action and any unmatched action show nothing.
            if(tip.contains("错")){
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("提示");
                builder.setMessage(tip);
                builder.setPositiveButton("确定", null);
                builder.setNegativeButton("关闭", null);
                builder.show();
            }
        }
    }
    /**
     * Restyles the status text and the commit button. Value 1 means in range: getBean state 1
     * gives green and sets isNormal, and any other state gives red. Value 2 means out of range and
     * is always red, and 3 only greys the button. Any other value, or a null getBean, changes
     * nothing.
     */
    public void setCommit_btStyle(int method){
        if(getBean == null){
            return;
        }
       switch (method){
           case 1:
               if(getBean.getState() == 1){
                   isNormal = true;
                   mBinding.tvStatus.setTextColor(Color.GREEN);
                   mBinding.arriverBt.setBackgroundResource(R.mipmap.restaurant_btbg_gree);
               }else {
                   isNormal = false;
                   mBinding.tvStatus.setTextColor(Color.RED);
                   // isAdded guards only the button background calls; tvStatus is updated either
                   // way.
                   if(isAdded()){
                       mBinding.arriverBt.setBackgroundResource(R.mipmap.restaurant_btbg_red);

                   }
               }
               mBinding.tvStatus.setText(getBean.getDesc());

               break;
           case 2:
               isNormal = false;
                   if(isAdded()){
                       mBinding.arriverBt.setBackgroundResource(R.mipmap.restaurant_btbg_red);
                   }

               mBinding.tvStatus.setTextColor(Color.RED);
               mBinding.tvStatus.setText(getBean.getDesc());
               break;
           case 3:
               if(isAdded()){
                   mBinding.arriverBt.setBackgroundResource(R.mipmap.restaurant_btbg_gray);

               }
               break;
       }

    }
}
