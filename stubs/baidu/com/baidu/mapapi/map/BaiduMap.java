/* Stand-in for Baidu map SDK BaiduMap (not served): the members this app calls. */
package com.baidu.mapapi.map;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 地图控制器的替身：地图状态与覆盖物不画也不记；信息窗的视图放进 MapView 显示。
 */
public class BaiduMap {
    private final MapView mMapView;
    private InfoWindow mInfoWindow;

    BaiduMap(MapView mapView) {
        mMapView = mapView;
    }

    public void setMapType(int type) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public void addOverlay(OverlayOptions options) {
    }

    public void animateMapStatus(MapStatusUpdate update) {
    }

    /** 显示信息窗，替换上一个 */
    public void showInfoWindow(InfoWindow infoWindow) {
        if (mInfoWindow != null) {
            mMapView.removeView(mInfoWindow.view);
        }
        mInfoWindow = infoWindow;
        if (infoWindow.view.getParent() != null) {
            ((ViewGroup) infoWindow.view.getParent()).removeView(infoWindow.view);
        }
        // Centred in the MapView with yOffset as bottom margin, unlike the Baidu SDK, which places
        // it at the InfoWindow's map position.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        lp.bottomMargin = infoWindow.yOffset;
        mMapView.addView(infoWindow.view, lp);
    }
}
