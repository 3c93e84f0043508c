/* Stand-in for the NIM SDK (basesdk; its IM work runs against NetEase's cloud, which can't be had): the members this app calls. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgServiceObserve {
    /** 收到别人发来的消息 */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    /** 最近会话有变化（新消息、未读数） */
    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);
}
