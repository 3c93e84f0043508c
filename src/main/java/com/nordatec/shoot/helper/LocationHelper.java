/*
 * Keeps one Baidu location request running at a time and hands the caller the names of up to three
 * nearby points of interest plus the address string. A static start call stops any previous
 * client, builds a new one, and points the single shared listener at the caller's callback. When a
 * fix arrives, the listener logs the details. It then saves the place names, coordinates and fix
 * time through PreferenceManager and calls onSuccess, or calls onFail when there are no POIs.
 * isNeedLocation reads that saved time to decide whether a new fix is due.
 */
package com.nordatec.shoot.helper;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.manager.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocationHelper {

    /**
     * Client owned by this instance; start stops the one held by sCurrent before replacing it.
     */
    private LocationClient mLocationClient;
    /**
     * Shared by every LocationHelper instance, so there is only one place where the caller's
     * callback is stored.
     */
    private static MyLocationListener mListener;
    /**
     * The most recently started helper, kept so the next start can stop its client.
     */
    private static LocationHelper sCurrent;

    /**
     * The listener is created only on first construction and reused afterwards; the client uses
     * the application context so it does not hold on to the passed-in context.
     */
    private LocationHelper(Context context) {
        if (mListener == null) {
            mListener = new MyLocationListener();
        }

        mLocationClient = new LocationClient(context.getApplicationContext());
        //声明LocationClient类
        mLocationClient.registerLocationListener(mListener);
        //注册监听函数
        initLocation();
    }

    /**
     * Address, location description and POI list are all requested, because onReceiveLocation
     * decides success on the POI list and passes on the address string.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);

        option.setIsNeedLocationDescribe(true);
        //可选，是否需要位置描述信息，默认为不需要，即参数为false
        //如果开发者需要获得当前点的位置信息，此处必须为true
        option.setIsNeedLocationPoiList(true);
        //可选，是否需要周边POI信息，默认为不需要，即参数为false
        //如果开发者需要获得周边POI信息，此处必须为true
        mLocationClient.setLocOption(option);
    }

    private void start() {
        mLocationClient.start();
    }

    /**
     * The callback is set on the shared listener before the client starts, so the first result
     * reaches it.
     */
    public static void start(Context context, OnLocationResultListener l) {
        if (sCurrent != null) {
            sCurrent.mLocationClient.stop();
        }
        LocationHelper helper = new LocationHelper(context);
        sCurrent = helper;
        mListener.setOnLocationResultListener(l);
        helper.start();
    }

    /**
     * Clears the callback so a fix still in flight reaches no one; the null check covers calls
     * made before any start.
     */
    public static void cancelListener() {
        if (mListener != null) {
            mListener.setOnLocationResultListener(null);
        }
    }

    public interface OnLocationResultListener {
        void onSuccess(List<String> list, String addr);

        void onFail();
    }

    /**
     * If nothing was ever saved the default of -1 makes the difference the current time plus one,
     * which is far above 3600000 ms (one hour), so the result is true; a fix saved 1800000 ms ago
     * gives false.
     */
    public static boolean isNeedLocation() {
        long lastLocationTime = PreferenceManager.getLong("location_last_update_time", -1L);
        long curTime = System.currentTimeMillis();
        // 超过一小时需要重新定位
        return (curTime - lastLocationTime) > 3600000L;
    }

    public static class MyLocationListener implements BDLocationListener {
        /**
         * Callback used for one delivery only; it is cleared after each received location.
         */
        private OnLocationResultListener mListener;

        public void setOnLocationResultListener(OnLocationResultListener listener) {
            mListener = listener;
        }

        /**
         * The log text is built for every location type, but success depends only on whether a
         * non-empty POI list came back, not on the type code.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location

            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(location.getTime());
            //获取定位时间

            sb.append("\nerror code : ");
            sb.append(location.getLocType());
            //获取定位类型
            sb.append("\nlatitude : ");
            sb.append(location.getLatitude());
            //获取纬度信息
            sb.append("\nlontitude : ");
            sb.append(location.getLongitude());
            //获取经度信息
            sb.append("\nradius : ");
            sb.append(location.getRadius());
            //获取定位精准度

            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                // GPS定位结果
                sb.append("\nspeed : ");
                sb.append(location.getSpeed());
                sb.append("\nsatellite : ");
                sb.append(location.getSatelliteNumber());
                sb.append("\nheight : ");
                sb.append(location.getAltitude());
                sb.append("\ndirection : ");
                sb.append(location.getDirection());
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                sb.append("\ndescribe : ");
                sb.append("gps定位成功");

            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                // 网络定位结果
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                //运营商信息
                sb.append("\noperationers : ");
                sb.append(location.getOperators());
                sb.append("\ndescribe : ");
                sb.append("网络定位成功");
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                // 离线定位结果
                sb.append("\ndescribe : ");
                sb.append("离线定位成功，离线定位结果也是有效的");
            } else if (location.getLocType() == BDLocation.TypeServerError) {
                sb.append("\ndescribe : ");
                sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                sb.append("\ndescribe : ");
                sb.append("网络不同导致定位失败，请检查网络是否通畅");
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                sb.append("\ndescribe : ");
                sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
            }

            sb.append("\nlocationdescribe : ");
            sb.append(location.getLocationDescribe());
            //位置语义化信息
            List<Poi> list = location.getPoiList();
            // POI数据
            if (list != null) {
                sb.append("\npoilist size = : ");
                sb.append(list.size());
                for (Poi p : list) {
                    sb.append("\npoi= : ");
                    sb.append(p.getId() + " " + p.getName() + " " + p.getRank());
                }
            }
            Log.e("BaiduLocationApiDem", sb.toString());

            //保存本地
            if (list != null && list.size() > 0) {
                List<String> places = savePlaces(location.getLongitude(), location.getLatitude(), list);

                if (mListener != null) {
                    mListener.onSuccess(places, location.getAddrStr());
                    Log.e("place", Arrays.toString(places.toArray()));
                }
            } else {
                BaseApp.showShortToast("请检查定位权限是否开启");
                if (mListener != null) {
                    mListener.onFail();
                }
            }

            // After the first result the client may keep reporting, but later fixes call nothing
            // until start sets a callback again.
            mListener = null;
        }

        /**
         * Keeps at most the first three POI names, so five POIs give the names at indices 0 to 2
         * and two POIs give two names; it also stores the coordinates and the time that
         * isNeedLocation compares against.
         */
        private List<String> savePlaces(double lon, double lat, List<Poi> list) {
            List<String> places = new ArrayList<>(3);
            for (int i = 0; i < list.size() && i < 3; i++) {
                places.add(list.get(i).getName());
            }
            PreferenceManager.saveValue("location_json", places);

            PreferenceManager.saveValue("location_longitude", lon);
            PreferenceManager.saveValue("location_latitude", lat);
            PreferenceManager.saveValue("location_last_update_time", System.currentTimeMillis());
            return places;
        }
    }
}
