/* Stand-in for the NIM UI kit CustomPushContentProvider (the kit is not served): the members this app calls. */
package com.netease.nim.uikit;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

/**
 * 发送消息前为第三方推送提供文案和负载。
 */
public interface CustomPushContentProvider {

    String getPushContent(IMMessage message);

    Map<String, Object> getPushPayload(IMMessage message);
}
