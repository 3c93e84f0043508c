/*
 * Renders meeting-attachment messages in the chat list. bindContentView caches the attachment and
 * session id, shows the meeting title and picks an invitation label. A tap then opens
 * SeeMeetingActivity with that meeting id and session id. Whether the label says the user started
 * the meeting, was invited, or was not invited depends on isMyMessage and the attachment's user id
 * list.
 */
package com.nordatec.shoot.ui.chat.nib;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.nordatec.shoot.R;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.chat.SeeMeetingActivity;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MsgViewHolderCurrent extends MsgViewHolderBase {

    /**
     * Invitation-status label; tvContent shows the meeting title.
     */
    private TextView tvMath;
    private TextView tvContent;

    /**
     * Set on each bind, so a later click uses the message bound most recently to this holder.
     */
    private CurrentAttachMent attachment;
    private String sessionId;

    public MsgViewHolderCurrent(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        tvMath = (TextView) findViewById(R.id.tv_math);
        tvContent = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        Intent intent = new Intent(context, SeeMeetingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setFlags replaces every flag with NEW_TASK alone; NEW_TASK lets startActivity work when
        // context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("meetingId", attachment.getMeeting());
        intent.putExtra("sessionId", sessionId);
        context.startActivity(intent);
    }

    @Override
    protected void bindContentView() {
        // The cast assumes every message bound here carries a CurrentAttachMent.
        attachment = (CurrentAttachMent) message.getAttachment();
        sessionId = message.getSessionId();
        tvContent.setText(attachment.getTitle());
        JSONArray userIds = attachment.getUserIds();
        String userId = UserManager.getInstance().getUserId();
        // For the sender's own team message, the started-a-meeting label is shown without checking
        // the invite list.
        if (isMyMessage(message)) {
            tvMath.setText(R.string.you_do_meeting);
        } else {
            // For other people's messages, the invite text shows when the current user id is in
            // the list, and the not-invited text shows otherwise. With no list, the label is
            // cleared.
            if (userIds != null) {
                boolean ifJoin = false;
                for (int i = 0; i < userIds.size(); i++) {
                    // Each element is cast to String and compared to the current user id; the loop
                    // keeps scanning after a match.
                    String id=(String)userIds.get(i);
                    if (id.equals(userId)) {
                        ifJoin = true;
                        tvMath.setText(R.string.if_join_meeting);
                    }
                }
                if (!ifJoin) {
                    tvMath.setText(R.string.you_no_join);
                }
            } else {
                tvMath.setText("");
            }
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_meeting;
    }

    @Override
    protected int rightBackground() {
        // Returns 0 in place of a background resource.
        return 0;
    }

    /**
     * True only for team sessions whose sender equals NimUIKit.account. A P2P message always
     * returns false, so even the user's own P2P meeting message goes through the invite-list
     * check.
     */
    public boolean isMyMessage(IMMessage message) {

        if (message.getSessionType() == SessionTypeEnum.Team) {
            if (message.getSessionId() != null) {
                if (message.getFromAccount().equals(NimUIKit.account)) {
                    return true;
                }
            }
        }
        return false;
    }

}
