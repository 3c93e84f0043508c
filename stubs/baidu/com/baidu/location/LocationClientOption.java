/* Stand-in for Baidu location SDK LocationClientOption (not served): the members this app calls. */
package com.baidu.location;

/**
 * 定位参数。替身只用到：是否需要地址 / 位置描述 / 周边 POI，以及扫描间隔。
 * 其余设置（定位模式、坐标类型、GPS 开关等）不起作用：位置按宿主 LocationManager 给出的经纬度原样返回，
 * GPS 与网络两个提供者总是都会查看。
 */
public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy
    }

    boolean isNeedAddress;
    boolean isNeedLocationDescribe;
    boolean isNeedLocationPoiList;
    int scanSpan;

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    /** 定位间隔（毫秒），小于 1000 表示只定位一次 */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }

    public void setIsNeedAltitude(boolean need) {
    }

    public void setIsNeedAddress(boolean need) {
        isNeedAddress = need;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        isNeedLocationDescribe = need;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        isNeedLocationPoiList = need;
    }

    public void setNeedDeviceDirect(boolean need) {
    }
}
