/*
 * Rebinds the account to a new phone number in two steps. First, the send-code button asks
 * MsgCodeImp to text a verification code to the entered number and starts a 60-second countdown
 * that blocks resending. Second, the confirm button submits the number, password and code to
 * UserImp.changePhone, refusing a number equal to the one passed in at launch. On success the
 * cached session, user and current project are cleared and the login screen is opened, so the user
 * must sign in again. getNewPhoneFromResult reads a returned number under the "string_text" key.
 */
package com.nordatec.shoot.ui.personal_center;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.MsgCodeImp;
import com.nordatec.shoot.api.imp.UserImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityModifyPhoneNumberBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.entrance.LoginActivity;
import com.nordatec.shoot.ui.entrance.ValidCodeCountDownTimer;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

/**
 * 修改手机号码页面
 */
public class ModifyPhoneNumberActivity extends BaseDatabindingActivity<ActivityModifyPhoneNumberBinding> implements View.OnClickListener, ValidCodeCountDownTimer.OnFinishedListener {


    /**
     * Set from the launch extra in init. It stays null when none was passed, and then the
     * same-number check never matches.
     */
    private String mOldPhone;//曾经绑定的手机号码

    /**
     * Uses request code 272 and extra key "string_text", the same pair ModifyNameActivity uses.
     */
    public static void startActivityForResult(Activity activity, String nameStr){
        Intent intent = new Intent(activity,ModifyPhoneNumberActivity.class);
        intent.putExtra("string_text",nameStr);
        activity.startActivityForResult(intent,272);
    }

    //获取回传结果 -- 新手机号码
    public static String getNewPhoneFromResult(int requestCode, int resultCode, Intent data){
        // Returns null unless the request code is 272, the result is RESULT_OK, and an intent with
        // extras came back.
        if(requestCode == 272 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null){

            return data.getStringExtra("string_text");
        }
        return null;
    }


    /**
     * Created lazily on the first send-code click and reused after that; it is released in
     * onDestroy.
     */
    private ValidCodeCountDownTimer mTimer;


    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_phone_number;
    }

    @Override
    protected void initView() {

        mBinding.tvBtnModifyPhoneSendCode.setOnClickListener(this);
        mBinding.tvBtnModifyPhoneVerity.setOnClickListener(this);


        // Reads the old phone number after the click listeners are in place.
        init();
    }

    private void init(){
        Intent intent = getIntent();
        if(intent != null && intent.getExtras() != null){
            mOldPhone = intent.getStringExtra("string_text");
        }
    }

    private void finishedResult(String phone,String password,String code){

        //不允许多次点击
        mBinding.tvBtnModifyPhoneVerity.setEnabled(false);

        // The confirm button stays disabled on success because the app moves to the login screen.
        // It is re-enabled only when the request fails.
        addSubscription(UserImp.getInstance().changePhone(phone,password,code)
                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBinding.tvBtnModifyPhoneVerity.setEnabled(true);
                    }

                    @Override
                    public void onNext(ApiResult<Object> resultApiResult) {

                        BaseApp.showShortToast(R.string.tip_modify_phone_success_to_relogin);
                        //清除缓存用户
                        UserManager.getInstance().clearSession();
                        // Clearing the session alone is not enough: the saved user and the current
                        // project are also nulled so the next login starts with no stale data.
                        UserManager.getInstance().saveUserInfo(null);
                        UserManager.getInstance().saveCurrentProject(null);

                        // Opens LoginActivity through BaseApp so the user re-authenticates with
                        // the new number.
                        BaseApp.startActivityWithBackHome(LoginActivity.class,null);

                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null when the send-code button was never pressed.
        if (mTimer != null) {
            mTimer.release();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_btn_modify_phone_send_code://获取验证码

                if(mTimer == null){
                    // Counts down 60 000 ms in 1 000 ms ticks, so the button shows the resend
                    // format text for 60 ticks. It then resets to the send-code text and calls
                    // onFinished on this activity.
                    mTimer = new ValidCodeCountDownTimer.Builder()
                            .setTextView(mBinding.tvBtnModifyPhoneSendCode)
                            .setCountDownTime(60 * 1000)
                            .setCountDownInterval(1000)
                            .setOnFinshedListener(this)
                            .setResetRes(R.string.modify_send_verify_code)
                            .setCountFormatStr(ResourceUtil.getString(R.string.modify_resend_verify_code_format))
                            .build();
                }

                // While a countdown is running, clicks on the send button are ignored without any
                // message.
                if(mTimer.isFinished()){

                    // The number is read from etModifyPhoneCode, the same field the confirm step
                    // submits as the phone.
                    if(ViewUtil.isValidEditText(mBinding.etModifyPhoneCode)){//校验手机号

                        String phone = mBinding.etModifyPhoneCode.getText().toString();
                        // The button is disabled during the request so repeated taps cannot send
                        // several codes. The error handler re-enables it.
                        mBinding.tvBtnModifyPhoneSendCode.setEnabled(false);
                        addSubscription(MsgCodeImp.getInstance().forChangingPhone(phone)
                                .subscribe(new BaseSubscriber<ApiResult<Object>>() {

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        mBinding.tvBtnModifyPhoneSendCode.setEnabled(true);
                                    }

                                    @Override
                                    public void onNext(ApiResult<Object> resultApiResult) {
                                        // The countdown starts only after the server accepts the
                                        // code request. On failure the button is usable again.
                                        mTimer.start();
                                        // The button stays disabled and turns grey for the
                                        // countdown; onFinished restores the green style and
                                        // enables it.
                                        mBinding.tvBtnModifyPhoneSendCode.setEnabled(false);
                                        mBinding.tvBtnModifyPhoneSendCode.setBackgroundResource(R.drawable.shape_black_light_slight_round_rect);
                                    }
                                }));
                    }else{
                        BaseApp.showShortToast(R.string.error_common_incorrect_phone_number);
                    }
                }
                break;
            case R.id.tv_btn_modify_phone_verity://确认
                if(ViewUtil.isValidEditText(mBinding.etModifyPhoneCode,
                        mBinding.etModifyPhonePassword,
                        mBinding.etModifyPhoneVerifyCode)){//校验手机号、密码、验证码
                    // Only the phone is trimmed. The password and code are sent exactly as typed,
                    // and the send-code request uses the untrimmed phone.
                    String phone = mBinding.etModifyPhoneCode.getText().toString().trim();
                    String psw = mBinding.etModifyPhonePassword.getText().toString();
                    String code = mBinding.etModifyPhoneVerifyCode.getText().toString();

                    //判断电话号码是否是以前的电话号码
                    if(phone.equals(mOldPhone)){
                        BaseApp.showShortToast(R.string.error_security_phone_number_same_as_old);
                        return;
                    }
                    finishedResult(phone,psw,code);
                }
                break;
        }
    }


    @Override
    public void onFinished() {
        // Runs when the countdown ends, making the send button usable again for a fresh code.
        mBinding.tvBtnModifyPhoneSendCode.setBackgroundResource(R.drawable.shape_green_dark_round_rect);
        mBinding.tvBtnModifyPhoneSendCode.setEnabled(true);
    }

}
