/*
 * Shows one project the user applied to join, with a status title and a first button whose label
 * and behaviour depend on the application state given by the launcher.
 * startActivityFromApplication packs title, state and project id into the intent. initView wires
 * the buttons and calls init, which reads those extras, sets the title and button label, then
 * fetches basic project info and fills the views through setData. The fetched project is kept in
 * mProject, and onClick reads it later to open the project or to resend a rejected application.
 * getHandleFromResult lets the launching screen recognise the result of this request.
 */
package com.nordatec.shoot.ui.personal_center;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.bean.model._Application;
import com.nordatec.shoot.databinding.ActivityMyApplicationProjectBinding;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectDetailActivity;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

/**
 * 我的申请 -- 项目(个人申请)
 *
 * Data fill function {@link #setData(Project)}
 * Btn function {@link #onClick(View)}
 *
 */
public class MyApplicationProjectActivity extends BaseDatabindingActivity<ActivityMyApplicationProjectBinding>
        implements View.OnClickListener {

    /**
     * Request code passed to startActivityForResult by the launcher and matched again in
     * getHandleFromResult, so both must use this same value.
     */
    private static final int REQ_APPLICATION = 200;

    /**
     * 申请中
     */
    private static final int TYPE_APPLYING = 0x01;
    /**
     * 已通过
     */
    private static final int TYPE_APPLIED = 0x02;
    /**
     * 被拒绝
     */
    private static final int TYPE_REJECT = 0x03;

    /**
     * Stays 0 when the intent has no extras, which matches none of the TYPE_ constants, so onClick
     * then does nothing.
     */
    private int mType;

    private String mProjectId;

    private Project mProject;

    /**
     * Launches with startActivityForResult, so the calling activity's onActivityResult later
     * receives REQ_APPLICATION; type should be one of the TYPE_ constants for the button to get a
     * label and an action.
     */
    public static void startActivityFromApplication(Activity activity, String title, String projectId, int type){
        Intent intent = new Intent(activity, MyApplicationProjectActivity.class);
        intent.putExtra("activity_title", title);
        intent.putExtra("activity_type", type);
        intent.putExtra("project_id", projectId);
        activity.startActivityForResult(intent, REQ_APPLICATION);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_application_project;
    }



    // -------------------------------------------   初始化部分    -------------------------------------------
    @Override
    protected void initView() {
        // Both buttons share one handler, and onClick branches only on mType, so tapping either
        // button runs the same action.
        mBinding.tvBtnMyApplicationProjectApplyAction1.setOnClickListener(this);
        mBinding.tvBtnMyApplicationProjectApplyAction2.setOnClickListener(this);
        init();
    }

    private void init(){
        Intent intent = getIntent();
        // Without extras the screen keeps its layout defaults: no title, no button label and no
        // data request.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        //  判断界面类型
        mType = intent.getIntExtra("activity_type", TYPE_APPLYING);
        mProjectId = intent.getStringExtra("project_id");
        //  设置 title
        final String title = intent.getStringExtra("activity_title");
        getMenuHelper().setTitle(title);
        //  设置第一个按钮显示
        switch (mType){
            case TYPE_APPLYING:
                mBinding.tvBtnMyApplicationProjectApplyAction1.setText(R.string.hint_apply_approving);
                // A disabled view does not deliver clicks, so the applying branch of onClick is
                // not reached from this button.
                setBtnEnabled(mBinding.tvBtnMyApplicationProjectApplyAction1, false);
                break;
            case TYPE_APPLIED:
                mBinding.tvBtnMyApplicationProjectApplyAction1.setText(R.string.my_application_enter_project);
                break;
            case TYPE_REJECT:
                mBinding.tvBtnMyApplicationProjectApplyAction1.setText(R.string.my_application_resend_application);
                break;
        }
        //  获取数据
        addSubscription(ProjectImp.getInstance().getBasicInfo(mProjectId)
                .subscribe(new BaseSubscriber<ApiResult<Project>>() {
                    @Override
                    public void onNext(ApiResult<Project> projectApiResult) {
                        // Stored so getProjectId and getProjectName can use it later; until this
                        // callback runs, both return null.
                        mProject = projectApiResult.data;
                        setData(mProject);
                    }
                }));
    }

    private String getProjectId(){
        return mProject != null ? mProject.projectId : null;
    }

    private String getProjectName(){
        return mProject != null ? mProject.projectName : null;
    }
    /**
     * 设置数据
     */
    private void setData(Project obj){
        if (obj != null){
            mBinding.tvMyApplicationProjectStatus.setText(obj.projectStatusDescription);
            mBinding.tstvMyApplicationProjectCompanyName.setValueText(obj.projectName);
            mBinding.tstvMyApplicationProjectProjectType.setValueText(obj.engineeringTypeDescription);

            mBinding.tstvMyApplicationProjectProjectAddr.setValueText(obj.location);
            mBinding.tstvMyApplicationProjectConstrOrg.setValueText(obj.constructUnit);
            //  封面
            ViewUtil.setNetworkImage(Glide.with(this), obj.coverUrl, mBinding.ivMyApplicationProjectCover, 2);
        }
    }


    /**
     * 设置按钮是否生效
     * @param tv        按钮
     * @param enabled   是否生效
     */
    private void setBtnEnabled(TextView tv, boolean enabled){
        // Swaps to the translucent background when disabled, so the state is visible as well as
        // enforced.
        if(!enabled){
            tv.setBackgroundResource(R.drawable.shape_green_dark_round_rect_alpha_60);
        }else{
            tv.setBackgroundResource(R.drawable.shape_green_dark_round_rect);
        }
        tv.setEnabled(enabled);
    }


    // ------------------------------------    btn function    --------------------------------------
    @Override
    public void onClick(View v) {
        // Example: state 2 (applied) opens the project, state 3 (rejected) resubmits, and state 1
        // or 0 does nothing.
        switch (mType){
            case TYPE_APPLYING:

                break;
            case TYPE_APPLIED:
                // 进入项目
                final String projectId = getProjectId();
                final String projectName = getProjectName();
                // Guards against a tap that comes before the basic info request has filled
                // mProject.
                if (projectId == null || projectName == null) {
                    BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
                } else{
                    // Requests with the id from the intent, while the detail screen gets the id
                    // and name from the fetched project; the response body is not read, and
                    // navigation happens only once this request emits.
                    addSubscription(ProjectImp.getInstance().get(mProjectId).subscribe(new BaseSubscriber<ApiResult<ProjectInfo>>() {
                        @Override
                        public void onNext(ApiResult<ProjectInfo> projectApiResult) {
                            ProjectDetailActivity.startActivityForResult(MyApplicationProjectActivity.this, projectName,projectId);
                        }
                    }));
                }
                break;
            case TYPE_REJECT:
                // Returns silently while the project is not loaded yet, so no application is sent
                // with a null id.
                if(getProjectId() == null){ return; }
                //  重新发送申请
                addSubscription(ProjectImp.getInstance().submitJoinApplication(getProjectId())
                        .subscribe(new BaseSubscriber<ApiResult<_Application>>() {
                            @Override
                            public void onNext(ApiResult<_Application> applicationApiResult) {
                                BaseApp.showShortToast(R.string.success_operation);
                                //  提醒上级界面刷新
                                notifyDataUpdate(MyApplicationActivity.class);
                            }
                        }));
                break;
        }
    }


    // -------------------------------------------   静态方法部分    -------------------------------------------

    /**
     * 判断是否刷新数据
     * @param requestCode   请求码
     * @param resultCode    结果码
     * @return              是否有数据刷新
     */
    public static boolean getHandleFromResult(int requestCode, int resultCode){
        // Example: request code 200 with RESULT_OK gives true, while any other code or a cancelled
        // result gives false.
        return requestCode == REQ_APPLICATION && resultCode == RESULT_OK;
    }
}
