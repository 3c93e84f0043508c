/*
 * A chat-panel action, with an icon and a label for starting a meeting, that remembers the session
 * it belongs to. On click it registers itself with the hosting team or P2P message activity and
 * opens DoMeetingActivity for a result. The host can later call sendCurrentMessage to post the
 * meeting message through this action.
 */
package com.nordatec.shoot.ui.chat.nib;

import android.app.Activity;
import android.content.Intent;

import com.nordatec.shoot.R;
import com.nordatec.shoot.ui.chat.DoMeetingActivity;
import com.nordatec.shoot.ui.chat.MyP2PMessageActivity;
import com.nordatec.shoot.ui.chat.MyTeamMessageActivity;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class CurrentAction extends BaseAction {

    /**
     * Kept out of Java serialization; it is used only to launch DoMeetingActivity.
     */
    private transient Activity act;
    private String sessionId;

    public CurrentAction(Activity act, String sessionId) {
        super(R.mipmap.bk_media_meeting_normal, R.string.do_meeting);
        this.act = act;
        this.sessionId=sessionId;
    }

    /**
     * 点击事件回调方法：登记当前动作并打开发起会议页面
     */
    @Override
    public void onClick() {

        // The cast assumes the host activity matches the session type; for other session types the
        // action is not registered, but the meeting screen still opens.
        if (getSessionType() == SessionTypeEnum.Team) {
            ((MyTeamMessageActivity)getActivity()).setCurrentAction(this);
        } else if (getSessionType() == SessionTypeEnum.P2P) {
            ((MyP2PMessageActivity)getActivity()).setCurrentAction(this);
        }

        Intent intent=new Intent(act,DoMeetingActivity.class);
        intent.putExtra("sessionId",sessionId);
        // Request code 100 identifies this launch when the result comes back to act.
        act.startActivityForResult(intent,100);
    }
    /**
     * 发送会议消息
     *
     * @param message
     */
    public void sendCurrentMessage(IMMessage message) {
        sendMessage(message);
    }
}
