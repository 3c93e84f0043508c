package com.nordatec.shoot.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.netease.nim.uikit.model.ToolBarOptions;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.nordatec.shoot.R;
import com.nordatec.shoot.ui.chat.nib.CurrentAction;
import com.nordatec.shoot.ui.chat.nib.CurrentAttachMent;

/**
 * 单聊页面。和群聊页共用布局 nim_team_message_activity（不显示群失效提示）。
 */
public class MyP2PMessageActivity extends MyBaseMessageActivity {

    private CurrentAction currentAction;

    public void setCurrentAction(CurrentAction currentAction) {
        this.currentAction = currentAction;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nim_team_message_activity;
    }

    @Override
    protected void initToolBar() {
        ToolBarOptions options = new ToolBarOptions();
        setToolBar(R.id.toolbar, options);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolBar().setBackgroundColor(Color.parseColor("#244747"));
        findView(R.id.invalid_team_tip).setVisibility(View.GONE);
        String name = UserInfoHelper.getUserName(sessionId);
        if (mTitle != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            mTitle.setText(name);
        } else {
            setTitle(name);
        }
    }

    @Override
    protected MyMessageFragment fragment() {
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        MyMessageFragment fragment = new MyMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    /**
     * 发起会议页（请求码 100）返回后，把会议作为自定义消息发到本会话
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && currentAction != null) {
            CurrentAttachMent attachment = new CurrentAttachMent();
            attachment.setUserIds(JSONArray.parseArray(data.getStringExtra("array")));
            attachment.setMeeting(data.getStringExtra("meetingId"));
            attachment.setContent(data.getStringExtra("content"));
            attachment.setTitle(data.getStringExtra("title"));
            attachment.b = true;
            IMMessage message = MessageBuilder.createCustomMessage(currentAction.getAccount(),
                    currentAction.getSessionType(), attachment.getTitle(), attachment);
            currentAction.sendCurrentMessage(message);
        }
    }
}
