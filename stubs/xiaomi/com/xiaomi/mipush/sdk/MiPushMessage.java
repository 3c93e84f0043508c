/* Stand-in for Xiaomi push SDK MiPushMessage (not served; a push service that can't be had): the members this app and the served NIM mix-push code call. */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 一条小米推送消息。这里没有小米推送服务，不会有消息到达。
 */
public class MiPushMessage implements Serializable {

    private final Map<String, String> extra = new HashMap<>();

    public Map<String, String> getExtra() {
        return extra;
    }
}
