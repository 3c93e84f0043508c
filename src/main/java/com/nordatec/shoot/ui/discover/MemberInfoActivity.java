/*
 * Shows one project member's profile and lets the user open a private chat with them.
 * startActivity puts the project id and member id into the intent under "project_id" and "userId",
 * and init reads them back under the same keys. Only when both ids are present does refreshData
 * fetch the member through ProjectImp. The fetched Member is stored in mMember. It fills the
 * avatar, name, title and detail rows, and the send button later reads it to pick the chat
 * account.
 */
package com.nordatec.shoot.ui.discover;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.databinding.TeamMemberMesageBinding;
import com.nordatec.shoot.glide.GlideUtils;
import com.nordatec.shoot.views.MenuBar;
import com.netease.nim.uikit.NimUIKit;

public class MemberInfoActivity extends BaseDatabindingActivity<TeamMemberMesageBinding> implements View.OnClickListener{
    /**
     * Both ids come from the launching intent. If either is null, no request is made and the
     * screen stays empty.
     */
    private String mProjectId,mMemberId;
    /**
     * Null until the fetch returns data. While it is null, taps on the send button do nothing.
     */
    private Member mMember;

    /**
     * The extra keys written here must match the ones init reads, or both ids arrive as null.
     */
    public static void startActivity(Activity activity, String projectId, String memberId) {
        Intent intent = new Intent(activity, MemberInfoActivity.class);
        intent.putExtra("project_id", projectId);
        intent.putExtra("userId", memberId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.team_member_mesage;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // The listener is attached before any data arrives. That is why onClick checks mMember
        // before using it.
        mBinding.bSend.setOnClickListener(this);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        // An intent without extras leaves both ids null, so refreshData then does nothing.
        if (intent != null && intent.getExtras() != null) {
            mProjectId = intent.getStringExtra("project_id");
            mMemberId = intent.getStringExtra("userId");
        }
        refreshData();
    }

    private void refreshData() {
        if (mProjectId != null && mMemberId != null) {
            // The request is handed to addSubscription. A result with null data leaves the views
            // and mMember's old content untouched.
            addSubscription(ProjectImp.getInstance().getMemberInfo(mProjectId, mMemberId).subscribe(new BaseSubscriber<ApiResult<Member>>() {
                @Override
                public void onNext(ApiResult<Member> result) {
                    mMember = result.data;
                    if (mMember != null) {
                        setData(mMember);
                    }
                }
            }));
        }
    }

    private void setData(Member member) {
        // The avatar goes through GlideUtils.getUrl. The default avatar shows while loading, a
        // separate default image shows on failure, and dontAnimate skips Glide's crossfade.
        Glide.with(this)
                .load(GlideUtils.getUrl(member.smallHeadimgUrl))
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.img_default_bg)
                .dontAnimate()
                .into(mBinding.ivAvatar);
        mBinding.tvName.setText(member.username);
        //修改title
        getMenuHelper().setTitle(member.username);
        // The phone, birthday and job description go into the three value rows as they arrive from
        // the server.
        mBinding.tstvTeamMemberPhone.setValueText(member.phone);
        mBinding.tstvTeamMemberDate.setValueText(member.birthday);
        mBinding.tstvTeamMemberJob.setValueText(member.jobTitleDescription);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.b_send:
                if(mMember != null){
                    // The member's chat account is compared with the signed-in chat account. If
                    // they match, a toast replaces the session, so users cannot open a chat with
                    // themselves.
                    if (!mMember.neteaseAccid.equals(NimUIKit.account)) {
                        NimUIKit.startP2PSession(this, mMember.neteaseAccid);
                    } else {
                        BaseApp.showShortToast("不能和自己私聊");
                    }
                }
                break;
        }
    }
}
