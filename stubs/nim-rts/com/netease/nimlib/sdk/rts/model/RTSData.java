/* Stand-in for the NIM rts SDK session data type (package rts is not in the served basesdk 3.2.0): the app only names it as a type. */
package com.netease.nimlib.sdk.rts.model;

/**
 * 一个来电实时会话的数据。本应用只把它用作监听器的类型参数。
 */
public interface RTSData {
}
