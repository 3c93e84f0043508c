/* Stand-in for Xiaomi push SDK MiPushMessage (not served; a push service that can't be had): the type this app's receiver is handed. */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/**
 * 一条小米推送消息。这里没有小米推送服务，不会有消息到达。
 */
public class MiPushMessage implements Serializable {
}
