/* Stand-in for Baidu map SDK OverlayOptions (not served). */
package com.baidu.mapapi.map;

/**
 * 覆盖物选项的基类
 */
public abstract class OverlayOptions {
}
