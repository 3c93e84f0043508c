/* Stand-in for Baidu location SDK LocationClient (not served): the members this app calls; hands on to Android's LocationManager. */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 定位客户端的替身：位置取自系统 LocationManager（GPS 与网络提供者），地址、位置描述与周边 POI 取自系统 Geocoder。
 * start() 先用两个提供者中最新的已知位置；没有时向可用的提供者请求更新。扫描间隔小于 1000 毫秒时只定位一次。
 * 没有可用的提供者（未开启或无权限）时回调 TypeCriteriaException。结果都在主线程回调。
 */
public class LocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private final List<BDAbstractLocationListener> mAbstractListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final LocationListener mUpdateListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (mOption.scanSpan < 1000) {
                removeUpdates();
            }
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mAbstractListeners.contains(listener)) {
            mAbstractListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mAbstractListeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            mOption = option;
        }
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        for (String provider : PROVIDERS) {
            try {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // 没有权限或没有这个提供者
            }
        }
        if (last != null) {
            final Location fix = last;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(fix);
                }
            });
            if (mOption.scanSpan < 1000) {
                return;
            }
        }
        int requested = 0;
        for (String provider : PROVIDERS) {
            try {
                if (lm.isProviderEnabled(provider)) {
                    lm.requestLocationUpdates(provider, Math.max(mOption.scanSpan, 0), 0, mUpdateListener, Looper.getMainLooper());
                    requested++;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // 没有权限或没有这个提供者
            }
        }
        if (requested == 0 && last == null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyListeners(new BDLocation());
                }
            });
        }
    }

    public void stop() {
        mStarted = false;
        removeUpdates();
        mHandler.removeCallbacksAndMessages(null);
    }

    private void removeUpdates() {
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        lm.removeUpdates(mUpdateListener);
    }

    private void deliver(Location location) {
        if (mStarted) {
            notifyListeners(toBDLocation(location));
        }
    }

    private void notifyListeners(BDLocation location) {
        for (BDLocationListener l : new ArrayList<>(mListeners)) {
            l.onReceiveLocation(location);
        }
        for (BDAbstractLocationListener l : new ArrayList<>(mAbstractListeners)) {
            l.onReceiveLocation(location);
        }
    }

    private BDLocation toBDLocation(Location location) {
        // operators is never set here, so getOperators gives 0 for every fix, whereas the Baidu
        // SDK reports the carrier code when it knows it.
        BDLocation b = new BDLocation();
        b.locType = LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        // Coordinates are copied as Android reports them; the Baidu SDK converts them to the type
        // set by setCoorType, which this stub ignores.
        b.latitude = location.getLatitude();
        b.longitude = location.getLongitude();
        b.radius = location.getAccuracy();
        // 百度的速度单位是 km/h
        b.speed = location.getSpeed() * 3.6f;
        b.altitude = location.getAltitude();
        b.direction = location.getBearing();
        b.satelliteNumber = location.getExtras() == null ? 0 : location.getExtras().getInt("satellites", 0);
        b.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(location.getTime()));

        if (mOption.isNeedAddress || mOption.isNeedLocationDescribe || mOption.isNeedLocationPoiList) {
            List<Address> addresses = geocode(location.getLatitude(), location.getLongitude());
            if (!addresses.isEmpty()) {
                if (mOption.isNeedAddress) {
                    b.addrStr = addressText(addresses.get(0));
                }
                if (mOption.isNeedLocationDescribe) {
                    b.locationDescribe = "在" + placeName(addresses.get(0)) + "附近";
                }
            }
            if (mOption.isNeedLocationPoiList) {
                List<Poi> pois = new ArrayList<>();
                for (int i = 0; i < addresses.size(); i++) {
                    // Ids are 1-based positions and ranks fall evenly from 1.0, so four addresses
                    // give 1.0, 0.75, 0.5 and 0.25; the Baidu SDK takes its POIs from its own
                    // service.
                    pois.add(new Poi(String.valueOf(i + 1), placeName(addresses.get(i)),
                            1.0 - (double) i / addresses.size()));
                }
                b.poiList = pois;
            }
        }
        return b;
    }

    private List<Address> geocode(double lat, double lon) {
        if (!Geocoder.isPresent()) {
            return Collections.emptyList();
        }
        try {
            List<Address> list = new Geocoder(mContext, Locale.getDefault()).getFromLocation(lat, lon, 5);
            return list == null ? Collections.<Address>emptyList() : list;
        } catch (Exception e) {
            // IOException（无网络）或经纬度越界
            return Collections.emptyList();
        }
    }

    /** 地址行拼成的完整地址；没有地址行时由行政区划各级拼成 */
    private static String addressText(Address a) {
        StringBuilder sb = new StringBuilder();
        if (a.getMaxAddressLineIndex() >= 0) {
            for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(a.getAddressLine(i));
            }
            return sb.toString();
        }
        String[] parts = {a.getCountryName(), a.getAdminArea(), a.getLocality(), a.getSubLocality(),
                a.getThoroughfare(), a.getSubThoroughfare(), a.getFeatureName()};
        for (String p : parts) {
            if (p != null) {
                sb.append(p);
            }
        }
        return sb.toString();
    }

    /** 地点名：优先用 featureName，否则用完整地址 */
    private static String placeName(Address a) {
        return a.getFeatureName() != null ? a.getFeatureName() : addressText(a);
    }
}
