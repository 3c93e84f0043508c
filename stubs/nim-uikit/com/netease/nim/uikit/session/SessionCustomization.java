/* Stand-in for the NIM UI kit SessionCustomization (the kit is not served): the type this app passes to its session screen as an Intent extra. */
package com.netease.nim.uikit.session;

import java.io.Serializable;

/**
 * 会话页面定制。本应用只把它作为 Intent 参数传递（传 null），没有用到任何定制项。
 */
public class SessionCustomization implements Serializable {
}
