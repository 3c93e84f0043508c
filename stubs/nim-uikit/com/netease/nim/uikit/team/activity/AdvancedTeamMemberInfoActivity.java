/* Stand-in for the NIM UI kit AdvancedTeamMemberInfoActivity (the kit is not served): a team member's page, started by this app's team member screen; over the NIM SDK stand-in (stubs/nim-sdk) team service. */
package com.netease.nim.uikit.team.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.model.ToolBarOptions;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.Collections;
import java.util.List;

/**
 * 群成员信息：名字、帐号、身份。群主可设/取消管理员；群主或管理员可把普通成员移出群。
 * 返回时（成员信息已取到或有改动）带 EXTRA_ID、EXTRA_ISADMIN（现在是否管理员）、EXTRA_ISREMOVE（是否已移出）。
 */
public class AdvancedTeamMemberInfoActivity extends UI {

    public static final int REQUEST_CODE = 11;
    private static final String EXTRA_ID = "EXTRA_ID";
    private static final String EXTRA_TID = "EXTRA_TID";
    private static final String EXTRA_ISADMIN = "EXTRA_ISADMIN";
    private static final String EXTRA_ISREMOVE = "EXTRA_ISREMOVE";

    private String account;
    private String teamId;
    private TeamMemberType memberType;
    private TeamMemberType myType;
    private boolean isAdmin;
    private boolean isRemove;
    private boolean loaded;

    private TextView identityText;
    private Button adminButton;
    private Button removeButton;

    public static void startActivityForResult(Activity activity, String account, String tid) {
        Intent intent = new Intent(activity, AdvancedTeamMemberInfoActivity.class);
        intent.putExtra(EXTRA_ID, account);
        intent.putExtra(EXTRA_TID, tid);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra(EXTRA_ID);
        teamId = getIntent().getStringExtra(EXTRA_TID);

        // This stub builds a plain page in code with only name, account, identity and the admin
        // and remove buttons, where the kit's page also offers items such as the member's team
        // nickname and mute setting.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setId(View.generateViewId());
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(56)));

        LinearLayout body = new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        int pad = ScreenUtil.dip2px(16);
        body.setPadding(pad, pad, pad, pad);
        root.addView(body);

        ImageView avatar = new ImageView(this);
        // The avatar stays the default image here rather than the member's own picture.
        avatar.setImageResource(UserInfoHelper.getDefaultAvatarResId(this));
        body.addView(avatar, new LinearLayout.LayoutParams(ScreenUtil.dip2px(64), ScreenUtil.dip2px(64)));
        TextView nameText = new TextView(this);
        nameText.setTextSize(18);
        nameText.setText(UserInfoHelper.getUserName(account));
        body.addView(nameText);
        TextView accountText = new TextView(this);
        accountText.setText("帐号：" + account);
        body.addView(accountText);
        identityText = new TextView(this);
        body.addView(identityText);

        adminButton = new Button(this);
        adminButton.setVisibility(View.GONE);
        adminButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdmin(!isAdmin);
            }
        });
        body.addView(adminButton);
        removeButton = new Button(this);
        removeButton.setText("移出本群");
        removeButton.setVisibility(View.GONE);
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeMember();
            }
        });
        body.addView(removeButton);

        setContentView(root);
        ToolBarOptions options = new ToolBarOptions();
        options.titleString = "成员信息";
        setToolBar(toolbar.getId(), options);

        loadMembers();
    }

    private void loadMembers() {
        final TeamService service = NIMClient.getService(TeamService.class);
        service.queryTeamMember(teamId, account).setCallback(new RequestCallback<TeamMember>() {
            @Override
            public void onSuccess(TeamMember member) {
                if (member == null) {
                    return;
                }
                memberType = member.getType();
                isAdmin = memberType == TeamMemberType.Manager;
                loaded = true;
                updateViews();
            }

            @Override
            public void onFailed(int code) {
                // A failed lookup here only shows a toast and leaves loaded false, so both buttons
                // stay hidden and no result is returned on back.
                toast("获取成员信息失败：" + code);
            }

            @Override
            public void onException(Throwable exception) {
                toast("获取成员信息失败");
            }
        });
        String me = NimUIKit.getAccount();
        if (me != null) {
            service.queryTeamMember(teamId, me).setCallback(new RequestCallback<TeamMember>() {
                @Override
                public void onSuccess(TeamMember member) {
                    if (member != null) {
                        myType = member.getType();
                        updateViews();
                    }
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        }
    }

    private void updateViews() {
        if (memberType == TeamMemberType.Owner) {
            identityText.setText("群主");
        } else if (isAdmin) {
            identityText.setText("管理员");
        } else {
            identityText.setText("普通成员");
        }
        boolean self = account != null && account.equals(NimUIKit.getAccount());
        boolean iAmOwner = myType == TeamMemberType.Owner;
        boolean iAmManager = myType == TeamMemberType.Manager;
        boolean canAdmin = loaded && !self && iAmOwner && memberType != TeamMemberType.Owner;
        adminButton.setText(isAdmin ? "取消管理员" : "设为管理员");
        adminButton.setVisibility(canAdmin ? View.VISIBLE : View.GONE);
        boolean canRemove = loaded && !self && memberType != TeamMemberType.Owner
                && (iAmOwner || (iAmManager && !isAdmin));
        removeButton.setVisibility(canRemove ? View.VISIBLE : View.GONE);
    }

    private void setAdmin(final boolean admin) {
        List<String> accounts = Collections.singletonList(account);
        TeamService service = NIMClient.getService(TeamService.class);
        (admin ? service.addManagers(teamId, accounts) : service.removeManagers(teamId, accounts))
                .setCallback(new RequestCallback<List<TeamMember>>() {
                    @Override
                    public void onSuccess(List<TeamMember> members) {
                        isAdmin = admin;
                        updateViews();
                    }

                    @Override
                    public void onFailed(int code) {
                        toast("操作失败：" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        toast("操作失败");
                    }
                });
    }

    private void removeMember() {
        NIMClient.getService(TeamService.class).removeMember(teamId, account).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                isRemove = true;
                onBackPressed();
            }

            @Override
            public void onFailed(int code) {
                toast("移出失败：" + code);
            }

            @Override
            public void onException(Throwable exception) {
                toast("移出失败");
            }
        });
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        if (loaded) {
            Intent data = new Intent();
            data.putExtra(EXTRA_ID, account);
            data.putExtra(EXTRA_ISADMIN, isAdmin);
            data.putExtra(EXTRA_ISREMOVE, isRemove);
            setResult(Activity.RESULT_OK, data);
        }
        super.onBackPressed();
    }
}
