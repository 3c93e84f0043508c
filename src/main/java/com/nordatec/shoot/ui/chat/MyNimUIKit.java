package com.nordatec.shoot.ui.chat;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 对 NimUIKit 的包装：登记自定义消息在会话列表里的显示方式。
 */
public class MyNimUIKit {

    /**
     * 登记某类自定义附件在消息列表里用哪个 ViewHolder 显示
     */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        NimUIKit.registerMsgItemViewHolder(attach, viewHolder);
    }
}
