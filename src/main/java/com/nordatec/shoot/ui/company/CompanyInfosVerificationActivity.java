/*
 * Confirms deleting a company with a verification code and a password, then hands a yes/no result
 * back to the screen that opened it. startActivityForResult passes the company id under
 * "string_text" with request code 281, and init reads that id and prefills the phone field with
 * the signed-in user's phone. The send-code button builds a 60-second countdown the first time it
 * is tapped, and the countdown is started only after the code request succeeds. The verify button
 * sends the company id, password and code for removal. On success it sets RESULT_OK with "boolean"
 * set to true, which the caller decodes through getDeleteStatusFromResult.
 */
package com.nordatec.shoot.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.CompanyImp;
import com.nordatec.shoot.api.imp.MsgCodeImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityCompanyVerificationBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.entrance.ValidCodeCountDownTimer;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

public class CompanyInfosVerificationActivity extends BaseDatabindingActivity<ActivityCompanyVerificationBinding> implements View.OnClickListener, ValidCodeCountDownTimer.OnFinishedListener {
    /**
     * Built on the first send-code tap and reused for every later tap; onFinished is called when
     * it runs out.
     */
    private ValidCodeCountDownTimer mTimer;
    /**
     * Stays null if the screen was opened without extras, and then the verify button sends
     * nothing.
     */
    private String mCompanyId;

    /**
     * Uses request code 281, the same code getDeleteStatusFromResult checks, so the caller should
     * pass its onActivityResult arguments there.
     */
    public static void startActivityForResult(Activity activity, String companyId) {
        Intent intent = new Intent(activity, CompanyInfosVerificationActivity.class);
        intent.putExtra("string_text", companyId);
        activity.startActivityForResult(intent, 281);
    }

    /**
     * True only for request code 281 with RESULT_OK and a "boolean" extra set to true; a cancelled
     * screen or a result for another request gives false.
     */
    public static boolean getDeleteStatusFromResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 281 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                return data.getBooleanExtra("boolean", false);
            }
        }
        return false;
    }

    @Override
    protected void initView() {
        mBinding.tvBtnInfosVerificationSendCode.setOnClickListener(this);
        mBinding.tvBtnInfosVerificationVerity.setOnClickListener(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A timer exists only if the send-code button was tapped at least once.
        if (mTimer != null) mTimer.release();
    }

    private void init() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            mCompanyId = intent.getStringExtra("string_text");
        }
        // Requires getPersonalUser() to be non-null when the screen opens.
        mBinding.etInfosVerificationNewPhone.setText(UserManager.getInstance().getPersonalUser().phone);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_infos_verification_send_code:
                if (mTimer == null) {
                    // 60000 ms counted in 1000 ms steps gives 60 ticks shown through the resend
                    // format string, after which the text resets to the send-code string.
                    mTimer = new ValidCodeCountDownTimer.Builder().setCountDownTime(60000L)
                            .setCountDownInterval(1000L)
                            .setTextView(mBinding.tvBtnInfosVerificationSendCode)
                            .setCountFormatStr(ResourceUtil.getString(R.string.modify_resend_verify_code_format))
                            .setResetRes(R.string.modify_send_verify_code)
                            .setOnFinshedListener(this).build();
                }
                if (mTimer != null) {
                    // If the phone field fails validation, the incorrect-number toast is shown and
                    // no code is requested.
                    if (ViewUtil.isValidEditText(mBinding.etInfosVerificationNewPhone)) {
                        String phone = mBinding.etInfosVerificationNewPhone.getText().toString();
                        addSubscription(MsgCodeImp.getInstance().forDeletingCompany(mCompanyId)
                                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                    @Override
                                    public void onNext(ApiResult<Object> result) {
                                        BaseApp.showShortToast(R.string.tip_send_done);
                                        // The countdown starts and the button is disabled only
                                        // once the server accepts the request, so a failed request
                                        // leaves the button tappable for another try.
                                        mTimer.start();
                                        mBinding.tvBtnInfosVerificationSendCode.setEnabled(false);
                                        mBinding.tvBtnInfosVerificationSendCode.setBackgroundResource(R.drawable.shape_black_light_slight_round_rect);
                                    }
                                }));
                    } else BaseApp.showShortToast(R.string.error_common_incorrect_phone_number);
                }
                break;
            case R.id.tv_btn_infos_verification_verity:
                // The phone, code and password fields must all pass validation, otherwise the tap
                // does nothing.
                if (ViewUtil.isValidEditText(mBinding.etInfosVerificationNewPhone, mBinding.etInfosVerificationCode, mBinding.etInfosVerificationPassword)) {
                    String phone = mBinding.etInfosVerificationNewPhone.getText().toString();
                    String code = mBinding.etInfosVerificationCode.getText().toString();
                    String password = mBinding.etInfosVerificationPassword.getText().toString();
                    if (mCompanyId != null) {
                        addSubscription(CompanyImp.getInstance().remove(mCompanyId, password, code)
                                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        // Re-enabled so the user can correct the code or password
                                        // and send again.
                                        mBinding.tvBtnInfosVerificationVerity.setEnabled(true);
                                    }

                                    @Override
                                    public void onNext(ApiResult<Object> result) {
                                        BaseApp.showShortToast(R.string.success_delete);
                                        Intent intent = new Intent();
                                        // This extra is what getDeleteStatusFromResult reads to
                                        // report the deletion.
                                        intent.putExtra("boolean", true);
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }
                                }));
                        // Disabled straight after subscribing so repeated taps cannot send a
                        // second removal while the first is pending; only onError turns it back
                        // on.
                        mBinding.tvBtnInfosVerificationVerity.setEnabled(false);
                    }
                }
                break;
        }
    }

    @Override
    public void onFinished() {
        // Restores the active background and re-enables the button when the countdown ends,
        // undoing what the code request's onNext changed.
        mBinding.tvBtnInfosVerificationSendCode.setBackgroundResource(R.drawable.shape_green_dark_round_rect);
        mBinding.tvBtnInfosVerificationSendCode.setEnabled(true);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_company_verification;
    }
}
