/*
 * Shows a project member's profile and offers actions that depend on how the screen was opened and
 * on the viewer's role: accepting or denying a join application, opening work-area screens, and,
 * from a bottom choice sheet, setting or cancelling the admin role or removing the member.
 * startActivity passes the project id, member id, entry type and role; init reads them, calls
 * refreshData and sets button and menu visibility. refreshData picks the member-info or
 * applicant-info request according to the entry type. setData builds the bottom sheet once, based
 * on the role, and fills the views. Successful actions notify MemberActivity and then either
 * finish or fetch the data again, and a CreateWorkAreaEvent also triggers a new fetch.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.event.CreateWorkAreaEvent;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivityMemberDetailBinding;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
  * 组内栏目: 项目入口 -> 组
 * 所有人都可以查看成员信息,
 *   工作人员只可以查看成员信息
 *
 */
public class MemberDetailActivity extends BaseDatabindingActivity<ActivityMemberDetailBinding> implements View.OnClickListener, BottomChoiceDialogHelper.OnItemChosenListener {
    /**
     * Row 0 is the option list for role 2 (remove only), and row 1 is the list for role 3 (set
     * admin, cancel admin, remove); setData copies one row into mMoreStr.
     */
    private static final int[][] MORE_STR_RES = new int[][]{       // 底下弹出的选项
            {R.string.contacts_member_remove},
            {R.string.contacts_admin_setting, R.string.contacts_admin_cancel, R.string.contacts_member_remove}
    };

    private Member mMember;
    private String mMemberId, mProjectId;
    /**
     * Stays null for any role other than 2 or 3, and while it is null onMenuClickRightMain never
     * shows the sheet.
     */
    private int[] mMoreStr = null;     // menu的字符资源
    /**
     * Defaults to 1 when the intent has no "integer" extra. With 1, the more menu is hidden and
     * the work-area row opens ProjectWorkAreaActivity.
     */
    private int mRoleType = 1;     // 当前用户的角色类型
    /**
     * Decides which request refreshData makes and whether the accept and deny buttons are shown.
     */
    private int mActType = ConstantStatus.TYPE_ACTIVITY_MEMBER_DETAIL;           // 首先判断的是从哪儿进入

    /**
     * Created in the first setData call that gets a non-null member and then reused on later
     * refreshes, so the options stay fixed by the role read at that time.
     */
    private BottomChoiceDialogHelper mBottomChoiceDialog;      // 底部的选项dialog



    /**
     * The role is stored under the generic "integer" key, and init must read that same key back.
     */
    public static void startActivity(Activity activity, int actType, String projectId, int roleType, String memberId) {
        Intent intent = new Intent(activity, MemberDetailActivity.class);
        intent.putExtra("project_id", projectId)
              .putExtra("member_id", memberId)
              .putExtra("activity_type", actType)
              .putExtra("integer", roleType);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_detail;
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
        mBinding.tvBtnMemberDetailAcceptApplication.setOnClickListener(this);
        mBinding.tvBtnMemberDetailDenyApplication.setOnClickListener(this);
        mBinding.tstvMemberDetailMemberArea.setOnClickListener(this);
        // 是否能够跳转到项目的管辖区
        init();
        // This runs after init. The current project from UserManager is dereferenced directly, so
        // one must already be set; a project of type 1 hides the work-area row.
        if (UserManager.getInstance().getCurrentProject().type == 1) {
            mBinding.tstvMemberDetailMemberArea.setVisibility(View.GONE);
        } else {
            mBinding.tstvMemberDetailMemberArea.setVisibility(View.VISIBLE);
        }

    }

    private void init() {
        Intent intent = getIntent();
        // Without an intent or extras, no request is made and the field defaults decide the rest
        // of the setup.
        if(intent != null && intent.getExtras() != null){
            mProjectId = intent.getStringExtra("project_id");
            mMemberId = intent.getStringExtra("member_id");
            mRoleType = intent.getIntExtra("integer", 1);
            // A missing "activity_type" extra falls back to the detail entry, so the group-member
            // request is used.
            mActType = intent.getIntExtra("activity_type", ConstantStatus.TYPE_ACTIVITY_MEMBER_DETAIL);
            // 向服务器申请数据
            refreshData();
        }
        // 从申请列表进入
        if(mActType == ConstantStatus.TYPE_ACTIVITY_MEMBER_APPLICATION){
            // 隐藏文本框
            mBinding.tvMemberDetailIdentity.setVisibility(View.INVISIBLE);
            // 显示按钮
            mBinding.tvBtnMemberDetailAcceptApplication.setVisibility(View.VISIBLE);
            // Only the application entry shows the accept and deny buttons, in place of the
            // identity label.
            mBinding.tvBtnMemberDetailDenyApplication.setVisibility(View.VISIBLE);
        }
        // 判断角色
        if(mRoleType == 1){
            // 都不显示
            getMenuHelper().setRightMenuMainVisible(false);
        }
        // The application entry hides the menu whatever the role, so the menu can appear only for
        // the detail entry with a role other than 1.
        if(mActType == ConstantStatus.TYPE_ACTIVITY_MEMBER_APPLICATION){
            // 直接不要menu
            getMenuHelper().setRightMenuMainVisible(false);
        }
    }

    private void setData(Member member) {
        if(member != null) {
            // This null check ensures the sheet and its listener are set up only once, even though
            // refreshData calls setData again after each admin change.
            if(mBottomChoiceDialog == null){
                // item的显示模式
                BottomChoiceDialogHelper.ItemSetting setting = new BottomChoiceDialogHelper.ItemSetting(ResourceUtil.getColor(R.color.red), Integer.MIN_VALUE, Integer.MIN_VALUE, Typeface.NORMAL);
                mBottomChoiceDialog = new BottomChoiceDialogHelper(this);
                // 添加显示的具体样式
                if(mRoleType == 3){
                    mMoreStr = MORE_STR_RES[1];
                    mBottomChoiceDialog.addItemSetting(1, setting);
                }else if(mRoleType == 2){
                    mMoreStr = MORE_STR_RES[0];
                }
                // Other roles get no items or listener. mBottomChoiceDialog is non-null whenever
                // mMoreStr is, because both are set in this same block.
                if(mMoreStr != null){
                    mBottomChoiceDialog.addItemSetting(0, setting)
                            .setDefaultItemList(mMoreStr)
                            .enabledDeafultItemDecoration()
                            .setOnItemChosenListener(this)
                            .setItemSettingSequence(1);
                }
            }
            // The id is replaced with the server's userId, so later refreshData calls use the id
            // the server returned.
            mMemberId = member.userId;
            mBinding.tvMemberDetailName.setText(member.username);
            mBinding.tvMemberDetailIdentity.setText(member.roleDescription);
            // This screen shows the phone field, whereas MemberBriefActivity shows encodedPhone.
            mBinding.tstvMemberDetailMemberPhone.setValueText(member.phone);
            mBinding.tstvMemberDetailMemberArea.setValueText(member.projectName);
            mBinding.tstvMemberDetailBirthday.setValueText(member.birthday);
            mBinding.tstvMemberDetailMemberTitle.setValueText(member.jobTitleDescription);
            // 绑定头像
            ViewUtil.setNetworkImage(Glide.with(this), member.headimgUrl, mBinding.ivMemberDetailAvatar, 0);
        }
    }

    /**
     * The detail entry needs both ids and calls getMemberInfo. The application entry needs only
     * the member id and calls getApplicantInfo. Any other entry type fetches nothing.
     */
    private void refreshData(){
        if(mActType == ConstantStatus.TYPE_ACTIVITY_MEMBER_DETAIL){     // 从组内查看
            if(mProjectId != null && mMemberId != null){
                addSubscription(ProjectImp.getInstance()
                        .getMemberInfo(mProjectId, mMemberId)
                        .subscribe(new BaseSubscriber<ApiResult<Member>>() {
                            @Override
                            public void onNext(ApiResult<Member> memberApiResult) {
                                // A null data payload sets mMember to null, and setData then
                                // leaves the views as they were.
                                mMember = memberApiResult.data;
                                setData(mMember);
                            }
                        }));
            }
        }else if(mActType == ConstantStatus.TYPE_ACTIVITY_MEMBER_APPLICATION){
            if(mMemberId != null){
                addSubscription(ProjectImp.getInstance()
                        .getApplicantInfo(mMemberId)
                        .subscribe(new BaseSubscriber<ApiResult<Member>>() {
                            @Override
                            public void onNext(ApiResult<Member> memberApiResult) {
                                mMember = memberApiResult.data;
                                setData(mMember);
                            }
                        }));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every action needs a loaded member, so a tap before the response arrives shows the
        // illegal-data toast instead.
        if(mMember != null){
            switch (v.getId()){
                case R.id.tstv_member_detail_member_area:
                    // Role 1 opens ProjectWorkAreaActivity for the project; every other role opens
                    // SelectProjectWorkAreaActivity for this member.
                    if(mRoleType == 1){
                        ProjectWorkAreaActivity.launch(MemberDetailActivity.this, mProjectId, 0);
                    }else{
                        SelectProjectWorkAreaActivity.launch(MemberDetailActivity.this, mProjectId, mMember.userId, 1);
                    }
                    break;
                case R.id.tv_btn_member_detail_accept_application:
                    // Accept and deny call the same assess endpoint with the member's
                    // applicationId and true or false. Both then notify MemberActivity and close
                    // this screen.
                    addSubscription(ProjectImp.getInstance().assessApplicaation(mMember.applicationId, true)
                            .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                @Override
                                public void onNext(ApiResult<Object> d) {
                                    BaseApp.showShortToast(R.string.success_operation);
                                    notifyDataUpdate(MemberActivity.class);
                                    MemberDetailActivity.this.finish();
                                }
                            }));
                    break;
                case R.id.tv_btn_member_detail_deny_application:
                    addSubscription(ProjectImp.getInstance().assessApplicaation(mMember.applicationId, false)
                            .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                @Override
                                public void onNext(ApiResult<Object> d) {
                                    BaseApp.showShortToast(R.string.success_operation);
                                    notifyDataUpdate(MemberActivity.class);
                                    MemberDetailActivity.this.finish();
                                }
                            }));
                    break;

            }
        }else {
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
        }
    }

    @Override
    public void onMenuClickRightMain() {
        super.onMenuClickRightMain();
        // The sheet opens only after the member is loaded and the role has produced an option
        // list.
        if(mMember != null && mMoreStr != null){
            //　显示bottomsheet
            mBottomChoiceDialog.show();
        }
    }

    /**
     * Returns true on every path. The project and member must be loaded, and the viewer cannot act
     * on their own account, which is checked against the signed-in user's id.
     */
    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper helper, View view, RecyclerView.ViewHolder vh, int position, Object item) {
        // 如果对象为空
        if(mProjectId == null)
            return true;
        if(mMember == null)
            return true;
        // 不能操作自己
        if(mMember.userId.equals(UserManager.getInstance().getUserId())){
            BaseApp.showShortToast(R.string.error_common_illegal_operate_on_self);
            return true;
        }
        // 首先判断字符
        if(item instanceof String){
            String itemStr = (String) item;
            if(getResources().getString(R.string.contacts_member_remove).equals(itemStr)){
                addSubscription(ProjectImp.getInstance()
                        .removeFromProject(mProjectId, mMember.userId)
                        .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                            @Override
                            public void onNext(ApiResult<Object> d) {
                                BaseApp.showShortToast(R.string.success_operation);
                                // 通知activity刷新
                                notifyDataUpdate(MemberActivity.class);
                                finish();
                            }
                        }));
            }else if(getResources().getString(R.string.contacts_admin_cancel).equals(itemStr)){
                addSubscription(ProjectImp.getInstance().cancelManagerRole(mProjectId, mMember.userId)
                        .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                            @Override
                            public void onNext(ApiResult<Object> d) {
                                BaseApp.showShortToast(R.string.success_operation);
                                //　刷新用户信息
                                notifyDataUpdate(MemberActivity.class);
                                refreshData();
                            }
                        }));
            }else if(getResources().getString(R.string.contacts_admin_setting).equals(itemStr)){
                addSubscription(ProjectImp.getInstance().setManagerRole(mProjectId, mMember.userId)
                        .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                            @Override
                            public void onNext(ApiResult<Object> d) {
                                BaseApp.showShortToast(R.string.success_operation);
                                //　刷新用户信息
                                notifyDataUpdate(MemberActivity.class);
                                refreshData();
                            }
                        }));
            }
        }else{
            // This position branch assumes the three-item order of MORE_STR_RES[1]: 0 is set
            // admin, 1 is cancel admin and 2 is remove.
            switch (position){
                case 0:     // 管理员设置
                    addSubscription(ProjectImp.getInstance().setManagerRole(mProjectId, mMember.userId)
                            .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                @Override
                                public void onNext(ApiResult<Object> d) {
                                    BaseApp.showShortToast(R.string.success_operation);
                                    //　刷新用户信息
                                    notifyDataUpdate(MemberActivity.class);
                                    refreshData();
                                }
                            }));
                    break;
                case 1:     // 取消管理员角色
                    addSubscription(ProjectImp.getInstance().cancelManagerRole(mProjectId, mMember.userId)
                            .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                @Override
                                public void onNext(ApiResult<Object> d) {
                                    BaseApp.showShortToast(R.string.success_operation);
                                    //　刷新用户信息
                                    notifyDataUpdate(MemberActivity.class);
                                    refreshData();
                                }
                            }));
                    break;
                case 2:     // 移除项目工作人员
                    addSubscription(ProjectImp.getInstance()
                            .removeFromProject(mProjectId, mMember.userId)
                            .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                @Override
                                public void onNext(ApiResult<Object> d) {
                                    BaseApp.showShortToast(R.string.success_operation);
                                    // 通知activity刷新
                                    notifyDataUpdate(MemberActivity.class);
                                    finish();
                                }
                            }));
                    break;
            }
        }
        return true;
    }

    // 工作区变化后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CreateWorkAreaEvent event){
        // Runs on the main thread when a work-area event arrives and refetches the member so the
        // displayed data is current.
        refreshData();
    }
}
