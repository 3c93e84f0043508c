/* Stand-in for the NIM SDK (basesdk; its IM work runs against NetEase's cloud, which can't be had): the members this app calls. */
package com.netease.nimlib.sdk;

/**
 * 可放弃的异步请求：放弃后不再回调。
 */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
