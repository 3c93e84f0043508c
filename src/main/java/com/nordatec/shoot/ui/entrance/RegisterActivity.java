/*
 * Registers a new account with a phone number, an SMS code and a password typed twice, plus a
 * checkbox for the agreement and privacy terms. The code button requests a code and starts a
 * countdown that keeps the button disabled until onFinished. The next button checks the input in
 * submit and registers. It then logs in with the same credentials and loads the current project in
 * the background, while moving on to UpdateInfoActivity or MainActivity. Each network subscription
 * is handed to addSubscription.
 */
package com.nordatec.shoot.ui.entrance;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cn.vacuumflask.commonlib.L;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiException;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.MsgCodeImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.api.imp.UserImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.databinding.ActivityRegisterBinding;
import com.nordatec.shoot.helper.SpanTextViewHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.main.MainActivity;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;
import com.gardadex.comment.util.StringUtils;
import com.luck.picture.lib.tools.ToastUtils;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

/**
 * 文件描述: 注册页面
 */

public class RegisterActivity extends BaseDatabindingActivity<ActivityRegisterBinding> implements View.OnClickListener ,ValidCodeCountDownTimer.OnFinishedListener{

    /**
     * Builds the underlined text of the link back to login.
     */
    private SpanTextViewHelper mSpanTextHelper;
    /**
     * Countdown for the code button; it is built on the first tap, reused after that, and released
     * in onDestroy.
     */
    private ValidCodeCountDownTimer mTimer;
    /**
     * True while the password field shows plain text; each tap on its eye icon flips it.
     */
    private boolean isShowSetPassword;
    /**
     * Same role for the confirmation field.
     */
    private boolean isShowConfirmPassword;

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        getMenuBar().getMenuHelper().getBottomLine().setVisibility(View.INVISIBLE);
        mSpanTextHelper = new SpanTextViewHelper();
        mSpanTextHelper.append(getString(R.string.register_exist_account_to_login));
        mSpanTextHelper.setUnderline();
        mBinding.tvBtnRegisterGoToLogin.setText(mSpanTextHelper.build());

        // The resource text must contain both bracketed titles. Each span starts where indexOf
        // finds its title and ends 6 characters later, which is the title's length with its two
        // brackets. A title missing from the text gives -1 and makes setSpan throw.
        String userAgreementAndPrivacy = getResources().getString(R.string.str_agree_terms_of_service);
        SpannableString colorSpanClickClause = new SpannableString(userAgreementAndPrivacy);
        // Tapping the agreement title opens ClauseActivity type 0; the privacy title below opens
        // type 1.
        colorSpanClickClause.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ClauseActivity.show(RegisterActivity.this,0);
            }
        },userAgreementAndPrivacy.indexOf("《用户协议》"), userAgreementAndPrivacy.indexOf("《用户协议》")+6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        colorSpanClickClause.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ClauseActivity.show(RegisterActivity.this,1);
            }
        },userAgreementAndPrivacy.indexOf("《隐私政策》"), userAgreementAndPrivacy.indexOf("《隐私政策》")+6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Two color span objects are needed because one span object can only be attached at a
        // single range.
        ForegroundColorSpan agreementColorSpan = new ForegroundColorSpan(Color.parseColor("#4A9BF6"));
        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(Color.parseColor("#4A9BF6"));
        colorSpanClickClause.setSpan(agreementColorSpan, userAgreementAndPrivacy.indexOf("《用户协议》"), userAgreementAndPrivacy.indexOf("《用户协议》")+6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        colorSpanClickClause.setSpan(privacyColorSpan, userAgreementAndPrivacy.indexOf("《隐私政策》"), userAgreementAndPrivacy.indexOf("《隐私政策》")+6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        mBinding.tvClause.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvClause.setHighlightColor(Color.parseColor("#36969696"));
        mBinding.tvClause.setText(colorSpanClickClause);


        mBinding.tvBtnRegisterVerificationCode.setOnClickListener(this);
        mBinding.btnRegisterNext.setOnClickListener(this);
        mBinding.tvBtnRegisterGoToLogin.setOnClickListener(this);
        mBinding.ivHidePassword.setOnClickListener(this);
        mBinding.ivHidePasswordConfirm.setOnClickListener(this);


    }

    /**
     * Opens login before the base class handles the left menu action.
     */
    @Override
    public void onMenuClickLeft() {
        startActivity(new Intent(this,LoginActivity.class));
        super.onMenuClickLeft();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only if the code button was tapped at least once.
        if (mTimer !=null)
            mTimer.release();
    }

    @Override
    public void onClick(View v) {
        // One listener serves all five clickable views, told apart by view id.
        switch (v.getId()){
            case R.id.tv_btn_register_verification_code:
                // The countdown is built only on the first tap; later taps reuse the same object.
                if (mTimer == null){
                    mTimer = new ValidCodeCountDownTimer.Builder()
                            .setCountDownInterval(1000L)
                            .setCountDownTime(60 *1000L)
                            .setTextView( mBinding.tvBtnRegisterVerificationCode)//更新的TextView
                            .setResetRes(R.string.register_get_verify_code)//未开始、结束时的文本
                            .setOnFinshedListener(this)//结束时的监听
                            .build();
                }
                // While the countdown runs, taps do nothing; an invalid phone number only shows a
                // toast.
                if (mTimer.isFinished()){
                    if (ViewUtil.isValidEditText(mBinding.etRegisterPhone)){
                        final String phone = mBinding.etRegisterPhone.getText().toString();
                        // The button is disabled before the request, so repeated taps cannot send
                        // a second request while this one is pending.
                        mBinding.tvBtnRegisterVerificationCode.setEnabled(false);
                        Subscription subscription = MsgCodeImp.getInstance().forRegistration(phone)
                                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                    @Override
                                    public void onNext(ApiResult<Object> result) {
                                        // On success the countdown starts, and the button stays
                                        // disabled until onFinished re-enables it.
                                        mTimer.start();
                                        mBinding.tvBtnRegisterVerificationCode.setEnabled(false);
                                        BaseApp.showShortToast(R.string.tip_send_done);
                                    }
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        // A failed request also starts the countdown, so the
                                        // button is locked for the full countdown either way.
                                        mTimer.start();
                                        mBinding.tvBtnRegisterVerificationCode.setEnabled(false);
                                        // The cast throws for errors that are not ApiException,
                                        // and that exception is caught with no action. Only status
                                        // 10004 shows the server message in a dialog.
                                        try {
                                            ApiException exception = (ApiException) e;
                                            if (exception.getStatusCode() == 10004) {
                                                getDialogHelper().createMessageDialog(null,exception.getMessage()).getMessageDialog().show();
                                            }
                                        }catch (Exception error){

                                        }
                                    }
                                });
                        addSubscription(subscription);
                    }else {
                        BaseApp.showShortToast(R.string.error_common_incorrect_phone_number);
                    }
                }

                break;
            case R.id.btn_register_next://注册
                final String password = mBinding.etRegisterPassword.getText().toString();
                final String passwordConfirm = mBinding.etRegisterPasswordConfirm.getText().toString();
                final String phone = mBinding.etRegisterPhone.getText().toString();
                final String code = mBinding.etRegisterValidCode.getText().toString();
                // submit shows a toast and returns false at the first bad field, so nothing is
                // sent until every check passes.
                if (submit(phone,password,passwordConfirm,code)){
                    Subscription subscription = UserImp.getInstance().registByPhone(phone,code,password)
                            .subscribe(new BaseSubscriber<ApiResult<UserInfo>>() {
                                @Override
                                public void onError(Throwable e) {
                                    // A registration failure shows the error message in a toast
                                    // and skips both login and navigation.
                                    L.e("登录返回："+e.getMessage());
                                    ToastUtils.s(RegisterActivity.this,e.getMessage());
                                    super.onError(e);
                                }

                                @Override
                                public void onNext(ApiResult<UserInfo> result) {
                                    BaseApp.showShortToast(R.string.success_register);
                                    // After registering, the same phone and password log in.
                                    // flatMap saves the returned user and then fetches the current
                                    // project, so the project request runs only after a successful
                                    // login.
                                    Subscription subscription = UserImp.getInstance().loginByPhone(phone,password)
                                            .flatMap(new Func1<ApiResult<UserInfo>, Observable<ApiResult<ProjectInfo>>>() {
                                                @Override
                                                public Observable<ApiResult<ProjectInfo>> call(ApiResult<UserInfo> apiResult) {
                                                    UserInfo userInfo = apiResult.data;
                                                    UserManager.getInstance().saveUserInfo(userInfo);
                                                    Project project =userInfo.currentProject;
                                                    // With no current project or project id, a result
                                                    // with null data is emitted, so onNext below saves
                                                    // nothing.
                                                    if (project == null || project.projectId == null) {
                                                        ApiResult<ProjectInfo> result = new ApiResult<>();
                                                        result.data = null;
                                                        return Observable.just(result);
                                                    }
                                                    return ProjectImp.getInstance().get(project.projectId);
                                                }
                                            }).subscribe(new BaseSubscriber<ApiResult<ProjectInfo>>() {
                                                // A failure in login or project loading only shows a
                                                // toast and does not change which screen is opened.
                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);
                                                    BaseApp.showShortToast(e.getMessage());

                                                }

                                                @Override
                                                public void onNext(ApiResult<ProjectInfo> projectInfoApiResult) {
                                                    // 获取项目信息
                                                    if (projectInfoApiResult.data != null) {
                                                        UserManager.getInstance().saveCurrentProject(projectInfoApiResult.data);
                                                    }
                                                }
                                            });
                                    addSubscription(subscription);
                                    // Navigation happens right away, without waiting for the login
                                    // chain. The ifBound flag from the registration response opens
                                    // UpdateInfoActivity when false and MainActivity when true.
                                    if (!result.data.ifBound) {
                                        Intent intent = new Intent(RegisterActivity.this, UpdateInfoActivity.class);
                                        startActivity(intent);
                                        RegisterActivity.this.finish();
                                    } else {
                                        Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        RegisterActivity.this.finish();
                                    }
                                }
                    });
                    addSubscription(subscription);
                }
                break;
            case R.id.tv_btn_register_go_to_login:
                startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                finish();
                break;
            case R.id.iv_hide_password:
                // Each tap flips between masked and plain text and swaps the eye icon to match.
                if (isShowSetPassword) {
                    isShowSetPassword = false;
                    mBinding.ivHidePassword.setImageResource(R.mipmap.icon_hide_password);
                    mBinding.etRegisterPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowSetPassword = true;
                    mBinding.ivHidePassword.setImageResource(R.mipmap.icon_show_password);
                    mBinding.etRegisterPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation changes.
                mBinding.etRegisterPassword.setSelection(mBinding.etRegisterPassword.getText().length());
                break;
            case R.id.iv_hide_password_confirm:
                if (isShowConfirmPassword) {
                    isShowConfirmPassword = false;
                    mBinding.ivHidePasswordConfirm.setImageResource(R.mipmap.icon_hide_password);
                    mBinding.etRegisterPasswordConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowConfirmPassword = true;
                    mBinding.ivHidePasswordConfirm.setImageResource(R.mipmap.icon_show_password);
                    mBinding.etRegisterPasswordConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Same cursor reset for the confirmation field.
                mBinding.etRegisterPasswordConfirm.setSelection(mBinding.etRegisterPasswordConfirm.getText().length());
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: phone present, phone format,
     * password present, at least 8 characters, confirmation equal, code present, agreement
     * checked. For example, the password "abc12345" (8 characters) passes the length check, while
     * "abc1234" (7 characters) is rejected.
     */
    private boolean submit(String phone,String password,String passwordConfirm,String code) {
        if (TextUtils.isEmpty(phone)) {
            BaseApp.showShortToast("请先输入手机号码");
            return false;
        }
        if (!StringUtils.isMobile(phone)) {
            BaseApp.showShortToast("手机号码格式错误");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            BaseApp.showShortToast("密码不能为空");
            return false;
        }
        if (password.length() < 8) {
            BaseApp.showShortToast("密码长度不能少于8位");
            return false;
        }
        // The passwords are compared before the code is checked, so a mismatch is reported even
        // when the code is empty.
        if (!passwordConfirm.equals(password)) {
            BaseApp.showShortToast("两次密码不一致");
            return false;
        }

        if (TextUtils.isEmpty(code)) {
            BaseApp.showShortToast("验证码不能为空");
            return false;
        }
        if (!mBinding.cbAgreeService.isChecked()) {
            BaseApp.showShortToast("请同意《用户及隐私协议》");
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register;
    }

    /**
     * Called when the countdown ends; re-enabling the button allows another code request.
     */
    @Override
    public void onFinished() {
        mBinding.tvBtnRegisterVerificationCode.setEnabled(true);

    }
}
