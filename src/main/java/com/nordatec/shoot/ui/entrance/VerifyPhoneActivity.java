/*
 * Screen where the user asks for an SMS code for a phone number, then submits the number and code
 * to get an access token for resetting the password. The send-code button is driven by one lazily
 * built ValidCodeCountDownTimer: the button is disabled when a request starts, the countdown
 * starts on success, and onFinished enables it again when the countdown ends. A successful
 * validation opens ResetPasswordActivity and closes this screen without going to login, while
 * closing through finish or the left menu button starts LoginActivity.
 */
package com.nordatec.shoot.ui.entrance;

import android.content.Intent;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.MsgCodeImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Token;
import com.nordatec.shoot.databinding.ActivityVerifyBinding;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

/**
 * 验证用户手机号界面
 */
public class VerifyPhoneActivity extends BaseDatabindingActivity<ActivityVerifyBinding> implements View.OnClickListener, ValidCodeCountDownTimer.OnFinishedListener {

    /**
     * Null until the first code request, then reused for every later one.
     */
    private ValidCodeCountDownTimer mTimer;

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_verify;
    }

    @Override
    protected void initView() {
        getMenuBar().getMenuHelper().getBottomLine().setVisibility(View.INVISIBLE);
        mBinding.tvBtnVerifyVerificationCode.setOnClickListener(this);
        mBinding.tvBtnVerifyNext.setOnClickListener(this);
    }

    @Override
    public void onMenuClickLeft(){
        Intent intent = new Intent(this,LoginActivity.class) ;
        startActivity(intent);
        super.onMenuClickLeft();
    }
    /**
     * Every finish call opens the login screen first; code that must close without it calls
     * super.finish directly.
     */
    @Override
    public void finish(){
        Intent intent = new Intent(this,LoginActivity.class) ;
        startActivity(intent);
        super.finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The timer exists only if a code was requested; release cancels a running countdown and
        // drops its view and listener, so no later tick writes to this screen's button.
        if (mTimer != null)
            mTimer.release();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_verify_next: // 认证
                // Goes on only when ViewUtil accepts both the phone and the code fields; otherwise
                // a toast asks the user to fill in every field.
                if(ViewUtil.isValidEditText(mBinding.etVerifyPhone,mBinding.etVerifyVerificationCode)){
                    final String phone = mBinding.etVerifyPhone.getText().toString();
                    String id = mBinding.etVerifyVerificationCode.getText().toString();
                    addSubscription(MsgCodeImp.getInstance().validateForFindingPassword(phone,id).subscribe(new BaseSubscriber<ApiResult<Token>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            BaseApp.showShortToast(e.getMessage());
                        }

                        @Override
                        public void onNext(ApiResult<Token> result) {
                            // The token returned for the validated phone goes to the reset screen;
                            // super.finish skips this class's finish, so the login screen is not
                            // opened as well.
                            ResetPasswordActivity.startActivity(VerifyPhoneActivity.this,phone, result.data.accessToken);
                            VerifyPhoneActivity.super.finish();
                        }
                    })) ;
                }else{
                    BaseApp.showShortToast(R.string.error_common_unfilled_all_blank) ;
                }
                break ;
            case R.id.tv_btn_verify_verification_code: // 获取验证码
                // Built once with a 60000 ms countdown that ticks every 1000 ms; the reset text
                // comes from a string resource and this activity is the finish listener.
                if (mTimer == null) {
                    mTimer = new ValidCodeCountDownTimer.Builder().setCountDownInterval(1000).setCountDownTime(60000)
                            .setTextView(mBinding.tvBtnVerifyVerificationCode).setResetRes(R.string.register_get_verify_code)
                            .setOnFinshedListener(this).build();
                }
                // While a countdown runs the click is ignored, so no second request goes out
                // before it ends.
                if (mTimer.isFinished()) {
                    if(ViewUtil.isValidEditText(mBinding.etVerifyPhone)){
                        final String phone = mBinding.etVerifyPhone.getText().toString();
                        mBinding.tvBtnVerifyVerificationCode.setEnabled(false) ;
                        addSubscription(MsgCodeImp.getInstance().forFindingPassword(phone).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mBinding.tvBtnVerifyVerificationCode.setEnabled(true) ;
                            }

                            @Override
                            public void onNext(ApiResult<Object> result) {
                                // The button is disabled while the request is pending; the countdown
                                // starts only after the server accepts it. On error the button is enabled again.
                                mTimer.start() ;
                                mBinding.tvBtnVerifyVerificationCode.setEnabled(false) ;
                                BaseApp.showShortToast(R.string.tip_send_done);
                            }
                        })) ;
                    }else{
                        BaseApp.showShortToast(R.string.error_common_incorrect_phone_number) ;
                    }
                }
                break ;

        }
    }

    @Override
    public void onFinished() {
        // Called by the timer when the countdown ends, after it has restored the button's reset
        // text.
        mBinding.tvBtnVerifyVerificationCode.setEnabled(true);
    }
}
