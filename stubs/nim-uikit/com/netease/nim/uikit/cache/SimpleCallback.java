/* Stand-in for the NIM UI kit SimpleCallback (the kit is not served): the callback this app implements. */
package com.netease.nim.uikit.cache;

public interface SimpleCallback<T> {

    /**
     * @param success 是否成功
     * @param result  结果，失败时为 null
     */
    void onResult(boolean success, T result);
}
