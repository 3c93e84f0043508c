/* Stand-in for the NIM SDK (basesdk; its IM work runs against NetEase's cloud, which can't be had): the members this app calls. */
package com.netease.nimlib.sdk;

/**
 * 异步请求：设置回调后在主线程收到结果。
 */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
