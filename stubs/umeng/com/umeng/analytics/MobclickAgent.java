/* Stand-in for Umeng analytics MobclickAgent (not served: its jar fails verification on this host): the members this app calls. Records nothing. */
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    /** 页面采集模式：不采集，不做任何事。 */
    public static void setPageCollectionMode(PageMode mode) {
    }
}
