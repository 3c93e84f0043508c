/* Stand-in for Baidu location SDK BDLocationListener (not served): the member this app implements. */
package com.baidu.location;

/**
 * 定位结果回调
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
