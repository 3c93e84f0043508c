/* Stand-in for Baidu map SDK MyLocationData (not served): the members this app calls. */
package com.baidu.mapapi.map;

/**
 * 定位图层上显示的当前位置（地图不画，位置不记）
 */
public class MyLocationData {
    MyLocationData() {
    }

    public static class Builder {
        public Builder latitude(double latitude) {
            return this;
        }

        public Builder longitude(double longitude) {
            return this;
        }

        public Builder direction(float direction) {
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData();
        }
    }
}
