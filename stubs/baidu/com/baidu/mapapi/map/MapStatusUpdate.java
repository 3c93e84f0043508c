/* Stand-in for Baidu map SDK MapStatusUpdate (not served). */
package com.baidu.mapapi.map;

/**
 * 地图状态变化（中心点与缩放级别不记）
 */
public class MapStatusUpdate {
    MapStatusUpdate() {
    }
}
