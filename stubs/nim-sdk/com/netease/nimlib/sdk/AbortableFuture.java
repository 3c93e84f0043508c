/* Stand-in for the NIM SDK (basesdk; its IM work runs against NetEase's cloud, which can't be had): the members this app calls. */
package com.netease.nimlib.sdk;

/**
 * 登录请求的返回类型（本应用不放弃请求）。
 */
public interface AbortableFuture<T> extends InvocationFuture<T> {
}
