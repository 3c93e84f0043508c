/*
 * Shows one group member's profile and lets the user open a private chat with that member. start()
 * passes the member's account and the group session id as extras, and initView() registers the
 * send button and then reads those extras. The member info is fetched from MessageImp. When it
 * arrives, bindView() fills the avatar, name, screen title, phone, birthday and job title.
 * Clicking send opens a one-to-one NimUIKit session, unless the target is the logged-in account.
 */
package com.nordatec.shoot.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.MessageImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.GroupMemberInfo;
import com.nordatec.shoot.databinding.TeamMemberMesageBinding;
import com.nordatec.shoot.glide.GlideUtils;
import com.nordatec.shoot.views.MenuBar;
import com.netease.nim.uikit.NimUIKit;

public class TeamMemberMessageActivity extends BaseDatabindingActivity<TeamMemberMesageBinding> implements View.OnClickListener {


    private String account; // 聊天对象帐号
    /**
     * Group session id from the "seesionid" extra; it is passed with account to the member lookup.
     */
    private String seesionid;


    public static void start(Context context, String Account,String Seesionid) {
        Intent intent = new Intent();
        intent.setClass(context, TeamMemberMessageActivity.class);
        intent.putExtra("account", Account);
        intent.putExtra("seesionid", Seesionid);
        // With SINGLE_TOP, launching again while this screen is on top reuses it instead of
        // stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.team_member_mesage;
    }

    @Override
    protected void initView() {
        // The listener is attached before the network lookup starts, so the button can be pressed
        // before the profile has loaded.
        mBinding.bSend.setOnClickListener(this);
        init(getIntent());
    }

    private void init(Intent intent) {

        if(intent!=null){
            account=intent.getStringExtra("account");
            seesionid=intent.getStringExtra("seesionid");
        }

        // The lookup needs both ids, with the session first and the member account second.
        MessageImp
                .getInstance()
                .getMemberInfoInIM(seesionid,account).subscribe(new BaseSubscriber<ApiResult<GroupMemberInfo>>(){
                    @Override
                    public void onNext(ApiResult<GroupMemberInfo> apiResult) {
                        BaseApp.showShortToast("获取群成员信息成功!");
                        // Glide rejects a destroyed activity, so nothing is bound once the screen is gone.
                        if (!isDestroyed()) {
                            bindView(apiResult);
                        }
                    }
                });




    }

    private void bindView(ApiResult<GroupMemberInfo> apiResult) {

        // The result and its data must both be present; otherwise every view keeps what the layout
        // shows.
        if(apiResult!=null&& apiResult.data!=null){

            // The placeholder shows while the image loads, and the error image replaces it on
            // failure; dontAnimate skips the crossfade.
            Glide.with(TeamMemberMessageActivity.this)
                    .load(GlideUtils.getUrl(apiResult.data.headimgUrl))
                    .placeholder(R.mipmap.avatar_default)
                    .error(R.mipmap.img_default_bg)
                    .dontAnimate()
                    .into(mBinding.ivAvatar);
            mBinding.tvName.setText(apiResult.data.username);
            getMenuHelper().setTitle(apiResult.data.username);
            mBinding.tstvTeamMemberPhone.setValueText(apiResult.data.phone);
            mBinding.tstvTeamMemberDate.setValueText(apiResult.data.birthday);
            mBinding.tstvTeamMemberJob.setValueText(apiResult.data.jobTitleDescription);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.b_send) {

            // Both accounts must be known to decide anything; if either is null, only a log line
            // is written with both values.
            if(account!=null&&NimUIKit.account!=null){
            // Equal accounts mean the user opened their own profile, so a toast refuses the
            // self-chat.
            if(!account.equals(NimUIKit.account)){
                NimUIKit.startP2PSession(this, account);
            }else{
                BaseApp.showShortToast("不能和自己私聊");
            }
            }
            else{
                BaseApp.showLog("account"+account+"NimUIKit.account"+NimUIKit.account);
            }

        }
    }
}
