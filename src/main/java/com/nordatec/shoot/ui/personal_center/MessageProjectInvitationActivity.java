/*
 * Shows a project the user has been invited to, lets them accept or refuse the invitation, and
 * returns the outcome to the caller. startActivity packs the invitation id and title under request
 * code 200. initView relabels the two buttons and calls init, which reads the extras and loads the
 * project through ProjectImp into setData. A click calls doAssessForInvitation, whose success
 * callback locks the buttons and records the decision in mHandlerResult. The back key and back
 * icon both leave through finishResult, which encodes that decision for getHandleFromResult.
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
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.databinding.ActivityMyApplicationProjectBinding;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

/**
 * Describe:项目邀请消息
 */
public class MessageProjectInvitationActivity extends BaseDatabindingActivity<ActivityMyApplicationProjectBinding> implements View.OnClickListener {
    /**
     * Loaded invitation project; null until the request succeeds, so getProjectName returns null
     * before then.
     */
    private Project mProject;
    /**
     * Null when the intent lacks the "invitation_id" extra; doAssessForInvitation then does
     * nothing.
     */
    private String mInvitationId;
    /**
     * Null until a decision succeeds, then the chosen value: true for accept, false for refuse.
     */
    private Boolean mHandlerResult = null;

    /**
     * The third parameter is stored as the "invitation_id" extra; request code 200 must match the
     * one getHandleFromResult checks.
     */
    public static void startActivity(Activity activity, String title, String applicationId) {
        Intent intent = new Intent(activity, MessageProjectInvitationActivity.class);
        intent.putExtra("activity_title", title);
        intent.putExtra("invitation_id", applicationId);
        activity.startActivityForResult(intent, 200);
    }


    /**
     * Same decoding as the application screen: null unless request 200, RESULT_OK and extras are
     * present; then "integer" 1 gives true, another nonzero value false, and 0 null. The "boolean"
     * extra holding the decision is not read here.
     */
    public static Boolean getHandleFromResult(int requestCode, int resultCode, Intent data) {
        Boolean result = null;
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getExtras() != null) {
                    int result_code = data.getIntExtra("integer", 0);
                    if (result_code != 0) {
                        result = (result_code == 1);
                    }
                }
            }
        }

        return result;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_application_project;
    }

    @Override
    protected void initView() {
        // Both buttons share this activity as listener; onClick tells them apart by view id.
        mBinding.tvBtnMyApplicationProjectApplyAction1.setOnClickListener(this);
        mBinding.tvBtnMyApplicationProjectApplyAction2.setOnClickListener(this);
        mBinding.tvBtnMyApplicationProjectApplyAction1.setText(R.string.personal_message_action_unaccept);
        mBinding.tvBtnMyApplicationProjectApplyAction2.setText(R.string.personal_message_action_refuse_accept);
        mBinding.tvBtnMyApplicationProjectApplyAction2.setVisibility(View.VISIBLE);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            mInvitationId = intent.getStringExtra("invitation_id");
            String activityTitle = intent.getStringExtra("activity_title");
            getMenuHelper().setTitle(activityTitle);
            // The request is sent with whatever id was read, null included; only onNext is
            // handled, so a failure leaves the fields blank.
            addSubscription(ProjectImp.getInstance().getInvitation(mInvitationId)
                    .subscribe(new BaseSubscriber<ApiResult<Project>>() {
                        @Override
                        public void onNext(ApiResult<Project> response) {
                            mProject = response.data;
                            setData(mProject);
                        }
                    }));
        }
    }

    @Override
    protected void clickBackIcon() {
        finishResult();
    }

    @Override
    public void onBackPressed() {
        finishResult();
    }

    private String getProjectId() {
        if (mProject != null) {
            return mProject.projectId;
        }
        return null;
    }

    /**
     * Feeds the acceptance message; yields null when the project has not loaded yet.
     */
    private String getProjectName() {
        if (mProject != null) {
            return mProject.projectName;
        }
        return null;
    }

    private void setData(Project project) {
        if (project != null) {
            mBinding.tvMyApplicationProjectStatus.setText(project.projectStatusDescription);
            mBinding.tstvMyApplicationProjectCompanyName.setValueText(project.projectName);
            mBinding.tstvMyApplicationProjectProjectType.setValueText(project.engineeringTypeDescription);
            mBinding.tstvMyApplicationProjectProjectAddr.setValueText(project.location);
            mBinding.tstvMyApplicationProjectConstrOrg.setValueText(project.constructUnit);
            ViewUtil.setNetworkImage(Glide.with(this), project.coverUrl, mBinding.ivMyApplicationProjectCover, 2);
        }
    }

    /**
     * Reports RESULT_OK with "integer"=1 and the decision once one succeeded, otherwise 0
     * (RESULT_CANCELED), which getHandleFromResult turns into null.
     */
    private void finishResult() {
        if (mHandlerResult != null) {
            Intent intent = new Intent();
            intent.putExtra("integer", 1);
            intent.putExtra("boolean", mHandlerResult);
            setResult(RESULT_OK, intent);
        } else {
            setResult(0);
        }
        finish();
    }

    /**
     * The disabled state swaps to the alpha_60 background variant so the user sees the button is
     * no longer active.
     */
    private void setBtnEnabled(TextView textView, boolean enabled) {
        if (!enabled) {
            textView.setBackgroundResource(R.drawable.shape_green_dark_round_rect_alpha_60);
        } else {
            textView.setBackgroundResource(R.drawable.shape_green_dark_round_rect);
        }
        textView.setEnabled(enabled);
    }

    /**
     * Sends the decision without a waiting dialog; nothing happens if the invitation id is
     * missing, and only success is handled, so a failed call leaves the buttons enabled for
     * another try.
     */
    private void doAssessForInvitation(final boolean isAgress) {
        if (mInvitationId != null) {
            addSubscription(ProjectImp.getInstance().determineInvitation(mInvitationId, isAgress)
                    .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                        @Override
                        public void onNext(ApiResult<Object> response) {
                            String msg;
                            if (isAgress) {
                                // The project name is formatted into the acceptance text, which is
                                // both toasted and shown on the first button.
                                msg = ResourceUtil.getFormatString(R.string.success_message_invitation_action_agree_format,
                                        new Object[]{getProjectName()});
                                BaseApp.showShortToast(msg);
                                mBinding.tvBtnMyApplicationProjectApplyAction1.setText(msg);
                            } else {
                                BaseApp.showShortToast(R.string.success_message_invitation_action_disagree);
                                mBinding.tvBtnMyApplicationProjectApplyAction1.setText(R.string.success_message_invitation_action_disagree);
                            }
                            // Locking both buttons and hiding the second one stops a second
                            // decision on the same invitation.
                            setBtnEnabled(mBinding.tvBtnMyApplicationProjectApplyAction1, false);
                            setBtnEnabled(mBinding.tvBtnMyApplicationProjectApplyAction2, false);
                            mBinding.tvBtnMyApplicationProjectApplyAction2.setVisibility(View.INVISIBLE);

                            // Recorded last; finishResult sends it back when the user leaves.
                            mHandlerResult = isAgress;
                        }
                    }));
        }
    }

    @Override
    public void onClick(View view) {
        // No id check here; doAssessForInvitation does it itself.
        switch (view.getId()) {
            case R.id.tv_btn_my_application_project_apply_action1:
                doAssessForInvitation(true);
                break;
            case R.id.tv_btn_my_application_project_apply_action2:
                doAssessForInvitation(false);
                break;
        }
    }
}
