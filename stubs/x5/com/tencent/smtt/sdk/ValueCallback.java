/* Stand-in for Tencent X5 (TBS) ValueCallback (the X5 SDK is not served on this host): the member this app calls. */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {

    void onReceiveValue(T value);
}
