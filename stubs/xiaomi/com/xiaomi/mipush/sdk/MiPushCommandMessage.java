/* Stand-in for Xiaomi push SDK MiPushCommandMessage (not served; a push service that can't be had): the type this app's receiver is handed. */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/**
 * 小米推送命令（如注册）的结果。这里没有小米推送服务，不会有结果到达。
 */
public class MiPushCommandMessage implements Serializable {
}
