/*
 * Callback that OnRcvScrollListener calls when its list stops at the last item.
 */
package com.nordatec.shoot.utils;

/**
 * 滚动到底部回调
 */
public interface OnBottomListener {
    void onBottom();
}
