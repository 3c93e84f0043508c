/* Stand-in for Baidu location SDK BDAbstractLocationListener (not served): the member this app overrides. */
package com.baidu.location;

/**
 * 定位结果回调（抽象类形式）
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
