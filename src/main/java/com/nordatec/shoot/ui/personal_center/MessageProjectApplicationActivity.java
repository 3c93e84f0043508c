/*
 * Shows the applicant behind a project application, lets the user accept or reject it through
 * ProjectImp, and hands the outcome back to the caller that opened it for a result. startActivity
 * packs the application id and title into the intent under request code 200. initView wires the
 * two buttons, then init reads those extras and loads the applicant through refreshData into
 * setData. A click calls doAssessApplication, whose callbacks update the buttons and set
 * mHandlerResult. The back key, the back icon and the error dialog's button all leave through
 * finishResult, which encodes mHandlerResult for getHandleFromResult.
 */
package com.nordatec.shoot.ui.personal_center;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiException;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.databinding.ActivityMemberDetailBinding;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.CustomDialog;
import com.nordatec.shoot.views.MenuBar;

/**
 * Describe:项目申请消息
 */
public class MessageProjectApplicationActivity extends BaseDatabindingActivity<ActivityMemberDetailBinding> implements View.OnClickListener {
    /**
     * Applicant loaded by refreshData; stays null until that request succeeds.
     */
    private Member mMember;
    /**
     * Dialog shown on the 40027 error; kept as a field so DialogOnclick can dismiss it.
     */
    private CustomDialog dialog;
    /**
     * Read from the "application_id" extra in init; when it is null no request is made and onClick
     * only shows an error toast.
     */
    private String mApplicationId;
    /**
     * Tri-state outcome: null while nothing has been submitted, true after a successful
     * assessment, false after a failed one; finishResult reads it to pick the result code.
     */
    private Boolean mHandlerResult = null;

    /**
     * Opens the screen with startActivityForResult under request code 200, the same code
     * getHandleFromResult checks, so the two must change together.
     */
    public static void startActivity(Activity activity, String title, String applicationId) {
        Intent intent = new Intent(activity, MessageProjectApplicationActivity.class);
        intent.putExtra("application_id", applicationId);
        intent.putExtra("activity_title", title);
        activity.startActivityForResult(intent, 200);
    }


    /**
     * Decodes what finishResult wrote: null unless the request code is 200, the result is
     * RESULT_OK and the data carries extras. The "integer" extra then decides: 0 (absent) gives
     * null, 1 gives true, any other value gives false. finishResult writes 1 whenever it returns
     * RESULT_OK, so such a result decodes to true; the "boolean" extra is not read here.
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
    protected void initView() {
        // Default title, replaced by the "activity_title" extra in init when the intent carries
        // extras.
        getMenuHelper().setTitle(R.string.contacts_member_detail);
        mBinding.tvBtnMemberDetailAcceptApplication.setOnClickListener(this);
        mBinding.tvBtnMemberDetailDenyApplication.setOnClickListener(this);
        mBinding.tvMemberDetailIdentity.setVisibility(View.INVISIBLE);//用于占位
        mBinding.tvBtnMemberDetailAcceptApplication.setVisibility(View.VISIBLE);
        mBinding.tvBtnMemberDetailDenyApplication.setVisibility(View.VISIBLE);
        // Runs after the listeners and visibility are set, because it starts the load whose
        // callback fills the views.
        init();
    }

    private void init() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            mApplicationId = intent.getStringExtra("application_id");
            String activityTitle = intent.getStringExtra("activity_title");
            // setTitle returns the menu helper, so the more icon is added in the same chain.
            getMenuHelper().setTitle(activityTitle)
                    .setRightMainIcon(R.mipmap.icon_more);
            refreshData();
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_detail;
    }

    @Override
    protected void clickBackIcon() {
        // Both back paths go through finishResult so the caller receives the handling outcome.
        finishResult();
    }

    @Override
    public void onBackPressed() {
        finishResult();
    }

    /**
     * Null data leaves the views as the layout left them.
     */
    private void setData(Member data) {
        if (data != null) {
            mBinding.tvMemberDetailName.setText(data.username);
            mBinding.tvMemberDetailIdentity.setText(data.roleDescription);
            mBinding.tstvMemberDetailMemberPhone.setValueText(data.phone);
            mBinding.tstvMemberDetailBirthday.setValueText(data.birthday);
            mBinding.tstvMemberDetailMemberTitle.setValueText(data.jobTitleDescription);//职务
            ViewUtil.setNetworkImage(Glide.with(this), data.headimgUrl, mBinding.ivMemberDetailAvatar, 0);
        }
    }

    private void refreshData() {
        if (mApplicationId != null) {
            // Only onNext is overridden, so a failed load leaves the fields empty and error
            // handling is left to BaseSubscriber.
            addSubscription(ProjectImp.getInstance().getApplicantInfo(mApplicationId)
                    .subscribe(new BaseSubscriber<ApiResult<Member>>() {
                        @Override
                        public void onNext(ApiResult<Member> response) {
                            mMember = response.data;
                            setData(mMember);
                        }
                    }));
        }
    }

    /**
     * With an outcome recorded, returns RESULT_OK plus "integer"=1 and "boolean"=the outcome;
     * otherwise returns 0, which is Activity.RESULT_CANCELED, so getHandleFromResult yields null.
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
     * Disabled buttons get the alpha_60 variant of the green background so they look inactive;
     * enabled ones get the full background.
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
     * Shows a non-cancelable waiting dialog, then posts the accept or reject decision; both
     * callbacks dismiss that dialog before touching the views.
     */
    private void doAssessApplication(String applicationId, final boolean isAgree) {
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        addSubscription(ProjectImp.getInstance().assessApplicaation(applicationId, isAgree)
                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so BaseSubscriber's own error handling still
                        // happens before the screen-specific steps.
                        super.onError(e);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        // Any failure is recorded as a handled outcome of false, so finishResult
                        // will report RESULT_OK afterwards.
                        mHandlerResult = false;
                        if (e instanceof ApiException) {
                            ApiException exception = (ApiException) e;
                            // Only status code 40027 gets the dedicated dialog; other errors leave
                            // the buttons active so the user can try again.
                            if (exception.getStatusCode() == 40027) {
                                mBinding.tvBtnMemberDetailAcceptApplication.setText(R.string.handled_message_com_application_action_disagree);//不同意
                                // Its single button is handled by DialogOnclick, which closes the
                                // whole screen, not just the dialog.
                                dialog = new CustomDialog.Builder(MessageProjectApplicationActivity.this)
                                        .setMessage(R.string.handled_message_com_application_action_disagree)
                                        .setSingleButton("确定", new DialogOnclick())
                                        .createSingleButtonDialog();
                                dialog.setCanceledOnTouchOutside(true);
                                dialog.show();
                            }
                        }
                    }

                    @Override
                    public void onNext(ApiResult<Object> response) {
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        // The accept button doubles as the status label, showing which decision
                        // was made.
                        if (isAgree) {
                            mBinding.tvBtnMemberDetailAcceptApplication.setText(R.string.success_message_proj_application_action_agree);//已同意
                        } else {
                            mBinding.tvBtnMemberDetailAcceptApplication.setText(R.string.success_message_proj_application_action_disagree);
                        }
                        BaseApp.showShortToast(R.string.success_operation);
                        // Both buttons are disabled and the reject button hidden so the same
                        // application cannot be assessed twice.
                        setBtnEnabled(mBinding.tvBtnMemberDetailAcceptApplication, false);
                        setBtnEnabled(mBinding.tvBtnMemberDetailDenyApplication, false);
                        mBinding.tvBtnMemberDetailDenyApplication.setVisibility(View.INVISIBLE);

                        // Set after the UI update; success is recorded as true for both accept and
                        // reject.
                        mHandlerResult = true;
                    }
                }));
    }

    @Override
    public void onClick(View view) {
        // Without an application id nothing can be sent, so a click only warns the user.
        if (mApplicationId != null) {
            switch (view.getId()) {
                case R.id.tv_btn_member_detail_accept_application://同意申请
                    doAssessApplication(mApplicationId, true);
                    break;
                case R.id.tv_btn_member_detail_deny_application://不同意申请
                    doAssessApplication(mApplicationId, false);
                    break;
            }
        } else {
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
        }
    }

    /**
     * Listener for the 40027 dialog's button: sets the activity result and finishes via
     * finishResult, then dismisses the dialog.
     */
    class DialogOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            finishResult();
            dialog.dismiss();
        }
    }
}
