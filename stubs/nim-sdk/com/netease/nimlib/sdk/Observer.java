/* Stand-in for the NIM SDK (basesdk; its IM work runs against NetEase's cloud, which can't be had): the members this app calls. */
package com.netease.nimlib.sdk;

import java.io.Serializable;

/**
 * 通知观察者（在主线程回调）
 */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
