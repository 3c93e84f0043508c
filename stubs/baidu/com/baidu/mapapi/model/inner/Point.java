/* Stand-in for Baidu map SDK inner Point (not served): a projected map point. */
package com.baidu.mapapi.model.inner;

/**
 * 墨卡托投影下的点（米）
 */
public class Point {
    public int x;
    public int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
