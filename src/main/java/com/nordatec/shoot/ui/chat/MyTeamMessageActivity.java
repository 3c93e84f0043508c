/*
 * Shows a team chat screen for the team whose id arrives as the "account" extra, and keeps the
 * header and message list in step with the team, member and friend caches. Observers are
 * registered in onCreate and removed in onDestroy. Each onResume reloads the team and pushes it to
 * the fragment, the title and the invalid-team tip. fragment() builds the message fragment and
 * keeps it in a field, which updateTeamInfo and every observer then use. A result with request
 * code 100 becomes a custom message sent through currentAction, so setCurrentAction must be called
 * before that result arrives.
 */
package com.nordatec.shoot.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.ui.chat.nib.CurrentAction;
import com.nordatec.shoot.ui.chat.nib.CurrentAttachMent;
import com.netease.nim.uikit.cache.FriendDataCache;
import com.netease.nim.uikit.cache.SimpleCallback;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.model.ToolBarOptions;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public class MyTeamMessageActivity extends MyBaseMessageActivity {
    /**
     * Set only from outside through setCurrentAction; onActivityResult calls methods on it without
     * a null check.
     */
    private CurrentAction currentAction ;
    public CurrentAction getCurrentAction() {
        return currentAction;
    }
    public void setCurrentAction(CurrentAction currentAction) {
        this.currentAction = currentAction;
    }

    private Team team;
    private View invalidTeamTipView;
    private TextView invalidTeamTipText;
    private MyTeamMessageFragment fragment;
    /**
     * Read from the intent in onCreate. When it is null, back navigation keeps the default
     * behaviour.
     */
    private Class<? extends Activity> backToClass;

    /**
     * Packs the session id, customization and return class as extras; the anchor message is added
     * only when non-null. CLEAR_TOP with SINGLE_TOP reuses an existing instance of this screen and
     * removes activities above it, instead of stacking a second chat screen.
     */
    public static void start(Context context, String contactId, SessionCustomization customization,Class<? extends Activity> backToClass, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass", backToClass);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, MyTeamMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    protected void findViews() {
        invalidTeamTipView = (View) findView(R.id.invalid_team_tip);
        invalidTeamTipText = (TextView) findView(R.id.invalid_team_text);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolBar().setBackgroundColor(Color.parseColor("#244747"));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Unchecked cast of the serializable extra; it yields null when start was called without a
        // return class.
        backToClass = (Class<? extends Activity>) getIntent().getSerializableExtra("backToClass");
        findViews();
        // Paired with the unregister call in onDestroy so the caches do not keep calling into a
        // destroyed activity.
        registerTeamUpdateObserver(true);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerTeamUpdateObserver(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so team changes made elsewhere show up without
        // restarting the activity.
        requestTeamInfo();
    }

    private void requestTeamInfo() {
        // 请求群基本信息
        Team t = NIMClient.getService(TeamService.class).queryTeamBlock(sessionId);
        if (t != null) {
            TeamDataCache.getInstance().addOrUpdateTeam(t);
            updateTeamInfo(t);
        } else {
            // 请求某个群的详细信息
            TeamDataCache.getInstance().fetchTeamById(sessionId, new SimpleCallback<Team>() {

                @Override
                public void onResult(boolean success, Team result) {
                    // Only a successful fetch with a non-null team updates the screen; any other
                    // outcome shows a toast and closes the activity.
                    if (success && result != null) {
                        updateTeamInfo(result);
                    } else {

                        onRequestTeamInfoFailed();
                    }
                }
            });
        }
    }

    private void onRequestTeamInfoFailed() {
        Toast.makeText(this, "获取群组信息失败!", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Null input is ignored. Otherwise it stores the team and passes it to the fragment. The tip
     * text is chosen by team type, and the tip is shown only when isMyTeam() is false.
     */
    private void updateTeamInfo(final Team t) {
        if (t == null) {
            return;
        }
        team = t;
        fragment.setTeam(team);
        if (mTitle != null) {
            mTitle.setText(team == null ? sessionId : team.getName());
        }

        invalidTeamTipText.setText(team.getType() == TeamTypeEnum.Normal ? R.string.normal_team_invalid_tip : R.string.team_invalid_tip);
        invalidTeamTipView.setVisibility(team.isMyTeam() ? View.GONE : View.VISIBLE);
    }

    /**
     * Updates are ignored until the first team load has set the field. Only the first team in the
     * batch whose id matches is applied.
     */
    TeamDataCache.TeamDataChangedObserver teamDataChangedObserver = new TeamDataCache.TeamDataChangedObserver() {

        @Override
        public void onUpdateTeams(List<Team> teams) {
            if (team == null) {
                return;
            }

            for (Team t : teams) {
                if (t.getId().equals(team.getId())) {
                    updateTeamInfo(t);

                    break;
                }
            }
        }

        @Override
        public void onRemoveTeam(Team team) {
            if (team == null || MyTeamMessageActivity.this.team == null) {
                return;
            }

            if (team.getId().equals(MyTeamMessageActivity.this.team.getId())) {
                updateTeamInfo(team);
            }
        }
    };

    /**
     * Any member update redraws the message list; member removal triggers nothing.
     */
    TeamDataCache.TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamDataCache.TeamMemberDataChangedObserver() {

        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            fragment.refreshMessageList();
        }

        @Override
        public void onRemoveTeamMember(TeamMember member) {

        }
    };

    /**
     * Every friend and blacklist change redraws the message list.
     */
    FriendDataCache.FriendDataChangedObserver friendDataChangedObserver = new FriendDataCache.FriendDataChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            fragment.refreshMessageList();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            fragment.refreshMessageList();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            fragment.refreshMessageList();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            fragment.refreshMessageList();
        }
    };

    /**
     * Team and member observers use separate register and unregister calls, while the friend cache
     * takes the same flag directly.
     */
    private void registerTeamUpdateObserver(boolean register) {
        if (register) {
            TeamDataCache.getInstance().registerTeamDataChangedObserver(teamDataChangedObserver);
            TeamDataCache.getInstance().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver);
        } else {
            TeamDataCache.getInstance().unregisterTeamDataChangedObserver(teamDataChangedObserver);
            TeamDataCache.getInstance().unregisterTeamMemberDataChangedObserver(teamMemberDataChangedObserver);
        }
        FriendDataCache.getInstance().registerFriendDataChangedObserver(friendDataChangedObserver, register);

    }

    @Override
    protected MyTeamMessageFragment fragment() {
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.Team);
        fragment = new MyTeamMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the returned extras: a JSON array string of user ids, title, content and meeting
        // id. It copies them into a custom attachment.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            JSONArray array = JSONArray.parseArray(data.getStringExtra("array"));
            String title = data.getStringExtra("title");
            String content = data.getStringExtra("content");
            String meetingId = data.getStringExtra("meetingId");
            CurrentAttachMent currentAttachMent = new CurrentAttachMent() ;
            currentAttachMent.setUserIds(array);
            currentAttachMent.setMeeting(meetingId);
            currentAttachMent.setContent(content);
            currentAttachMent.setTitle(title);
            currentAttachMent.b=true ;
            // Addressed to currentAction's account and session type, with the attachment title as
            // the message text.
            IMMessage message = MessageBuilder.createCustomMessage(currentAction.getAccount(),
                    currentAction.getSessionType(), currentAttachMent.getTitle(), currentAttachMent);
            currentAction.sendCurrentMessage(message);
            BaseApp.showLog("container" + fragment.container+message);
        }
    }
    @Override
    public void onBackPressed() {
        // The default back handling runs first. When a return class was given, that activity is
        // then brought forward with clear-top flags and this one is finished.
        super.onBackPressed();
        if (backToClass != null) {
            Intent intent = new Intent();
            intent.setClass(MyTeamMessageActivity.this, backToClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }
}
