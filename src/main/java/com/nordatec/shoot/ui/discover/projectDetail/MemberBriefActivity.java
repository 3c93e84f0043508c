/*
 * Shows one member's profile, fetched as invitee data for a project, and lets the viewer send that
 * member a project invitation. startActivity packs the member and project ids into the intent.
 * initView sets up the menu, hides the identity label and the action button, and calls init, which
 * reads the ids and requests the invitee data. setData fills the views and chooses whether the
 * invite button or the role label appears. A click on the button sends the invitation and closes
 * the screen when it succeeds.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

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
import com.nordatec.shoot.bean.InvitationInfo;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.databinding.ActivityMemberDetailBinding;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

public class MemberBriefActivity extends BaseDatabindingActivity<ActivityMemberDetailBinding> implements View.OnClickListener{

    /**
     * Both ids are read from the "member_id" and "project_id" extras, and either may stay null if
     * the caller left it out.
     */
    private String mMemberId, mProjectId;
    private Member mMember;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_detail;
    }

    /**
     * These extra keys must match the ones init reads back, or init ends up with null ids.
     */
    public static void startActivity(Activity activity, String memberId, String projectId){
        Intent intent = new Intent(activity, MemberBriefActivity.class);
        intent.putExtra("member_id", memberId);
        intent.putExtra("project_id", projectId);
        activity.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        getMenuHelper()
                .setTitle(R.string.contacts_member_detail)
                .setRightMainIcon(R.mipmap.icon_more);
        // Both views start INVISIBLE, so they keep their layout space but show nothing until the
        // server response decides which one applies.
        mBinding.tvMemberDetailIdentity.setVisibility(View.INVISIBLE);
        mBinding.tvBtnMemberDetailDenyApplication.setVisibility(View.INVISIBLE);
        // The deny button from the shared layout is reused as the invite button by changing its
        // label; onClick treats every click as an invite.
        mBinding.tvBtnMemberDetailDenyApplication.setText(R.string.contacts_invite_application);
        mBinding.tvBtnMemberDetailDenyApplication.setOnClickListener(this);
        init();
    }

    private void init(){
        Intent intent = getIntent();
        if(intent != null && intent.getExtras() != null){
            mMemberId = intent.getStringExtra("member_id");
            mProjectId = intent.getStringExtra("project_id");
            // Only the member id is checked here; a null project id is still passed to
            // getInviteeInfo.
            if(mMemberId != null){
                addSubscription(ProjectImp.getInstance()
                        .getInviteeInfo(mProjectId, mMemberId)
                        .subscribe(new BaseSubscriber<ApiResult<Member>>() {
                            @Override
                            public void onNext(ApiResult<Member> memberApiResult) {
                                // If data is null, setData does nothing, and both the role label
                                // and the invite button stay hidden.
                                mMember = memberApiResult.data;
                                setData(mMember);
                            }
                        }));
            }
        }
    }

    private void setData(Member member){
        if(member != null){
            mBinding.tvMemberDetailName.setText(member.username);
            mBinding.tstvMemberDetailMemberTitle.setValueText(member.jobTitleDescription);
            mBinding.tstvMemberDetailBirthday.setValueText(member.birthday);
            mBinding.tstvMemberDetailMemberPhone.setValueText(member.encodedPhone);
            // 绑定头像
            ViewUtil.setNetworkImage(Glide.with(this), member.headimgUrl, mBinding.ivMemberDetailAvatar, 0);
            // The two outcomes exclude each other: role 0 shows the invite button and hides the
            // more menu, and any other role shows the role description label instead.
            if(member.role == 0){
                mBinding.tvBtnMemberDetailDenyApplication.setVisibility(View.VISIBLE);
                getMenuHelper().setRightMenuMainVisible(false);
            }else{
                mBinding.tvMemberDetailIdentity.setText(member.roleDescription);
                mBinding.tvMemberDetailIdentity.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * This override only delegates to the base class, so the more icon adds no behaviour on this
     * screen.
     */
    @Override
    public void onMenuClickRightMain() {
        super.onMenuClickRightMain();
    }

    // 这里只可能是邀请
    @Override
    public void onClick(View v) {
        // The invitation is sent only when both ids are present; otherwise the click is ignored.
        // On success it shows a toast and finishes.
        if(mMemberId != null && mProjectId != null){
            addSubscription(ProjectImp.getInstance().sendInvitation(mMemberId, mProjectId)
                    .subscribe(new BaseSubscriber<ApiResult<InvitationInfo>>() {
                        @Override
                        public void onNext(ApiResult<InvitationInfo> remind) {
                            BaseApp.showShortToast(R.string.success_operation);
                            finish();
                        }
                    }));
        }
    }
}
