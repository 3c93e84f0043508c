/* Stand-in for the NIM SDK (basesdk; its IM work runs against NetEase's cloud, which can't be had): the members this app calls. */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * 消息附件：toJson 的结果随消息收发，收到时交给登记的解析器还原。
 */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
