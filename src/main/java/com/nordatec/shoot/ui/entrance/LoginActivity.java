/*
 * Runs the login screen and its sign-in paths: phone plus password, phone plus SMS code, and
 * WeChat or QQ third-party login. A login tap sends the chosen server call, saves the returned
 * user, then fetches the current project if one is set. Only after that does it store the
 * remembered password and open MainActivity. The isPasswordLogin flag picks the server call,
 * decides whether the password may be remembered, and drives isLoginPassWord, which reshapes the
 * input field. notifyButtonEnable pairs disabling a button with a non-cancelable progress dialog,
 * and the failure callbacks re-enable the same button id. The remembered password is stored in the
 * "SP_File" preferences, encrypted with an AES-GCM key from the Android Keystore.
 */
package com.nordatec.shoot.ui.entrance;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.vacuumflask.commonlib.SPFileUtil;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiException;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.MsgCodeImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.api.imp.ThirdImp;
import com.nordatec.shoot.api.imp.UserImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.databinding.ActivityLoginBinding;
import com.nordatec.shoot.dialog.CustomDialog;
import com.nordatec.shoot.helper.SpanTextViewHelper;
import com.nordatec.shoot.manager.PreferenceManager;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.main.MainActivity;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.utils.InitUtil;
import com.nordatec.shoot.utils.ViewUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

/**
 * 登录界面
 */
public class LoginActivity extends BaseDatabindingActivity<ActivityLoginBinding> implements View.OnClickListener {
    /**
     * Both SDK handles are created on the first tap of their button and reused for later taps.
     */
    private IWXAPI mWxApi;
    private Tencent mTencent;
    // 缓存两个处理微信和QQ的回调方法
    private ThirdImp.OnWechatResponseListener mWechatListener;
    private ThirdImp.OnQQResponseListener mQQListener;
    private SpanTextViewHelper mSpanTextHelper;
    /**
     * Set in initView from an install check; a false value makes the button show a toast instead
     * of starting the SDK login.
     */
    private boolean mIsWechatExist;
    private boolean mIsQQExist;

    /**
     * 是否是密码登录
     */
    private boolean isPasswordLogin;

    @Override
    protected void initApp() {
        super.initApp();
        new InitUtil(BaseApp.baseApp);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        BaseApp.staus = 1004;
        // Both install checks are also persisted under third_app_qq and third_app_wechat through
        // PreferenceManager.
        mIsQQExist = CommonUtil.isApplicationExist(this, "com.tencent.mobileqq");
        mIsWechatExist = CommonUtil.isApplicationExist(this, "com.tencent.mm");

        PreferenceManager.saveValue("third_app_qq", mIsQQExist);
        PreferenceManager.saveValue("third_app_wechat", mIsWechatExist);

        /**
         * 默认密码登录
         */
        isPasswordLogin = true;
        // This must run before the remembered password is filled in further down, because
        // isLoginPassWord clears the field and would otherwise wipe it.
        isLoginPassWord(isPasswordLogin);

        String strAgree = getResources().getString(R.string.str_agree_terms_of_service);
        SpannableString spanString = new SpannableString(strAgree);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Index 0 is opened from the user-agreement span; the privacy-policy span below
                // passes 1.
                ClauseActivity.show(LoginActivity.this, 0);
            }
        };

        // Each span starts at the marker's indexOf and runs 6 characters, which is the length of
        // the marker including its two brackets. The string resource must contain both markers;
        // otherwise indexOf returns -1 and setSpan rejects the range.
        spanString.setSpan(clickableSpan, strAgree.indexOf("《用户协议》"), strAgree.indexOf("《用户协议》") + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ClauseActivity.show(LoginActivity.this, 1);
            }
        };
        spanString.setSpan(clickableSpan1, strAgree.indexOf("《隐私政策》"), strAgree.indexOf("《隐私政策》") + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#4A9BF6"));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#4A9BF6"));
        spanString.setSpan(foregroundColorSpan, strAgree.indexOf("《用户协议》"), strAgree.indexOf("《用户协议》") + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(foregroundColorSpan2, strAgree.indexOf("《隐私政策》"), strAgree.indexOf("《隐私政策》") + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // ClickableSpan clicks are only delivered when the TextView uses LinkMovementMethod; the
        // highlight colour tints the pressed span.
        mBinding.tvClause.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvClause.setHighlightColor(Color.parseColor("#36969696"));
        mBinding.tvClause.setText(spanString);

        // Restores the agreement checkbox; the value is written back only after the server accepts
        // a password or code login.
        boolean messageBoolean = SPFileUtil.getMessageBoolean(mContext, "sp_data", "key_agree_service");
        mBinding.cbAgreeService.setChecked(messageBoolean);

        mSpanTextHelper = new SpanTextViewHelper();

        mBinding.tvBtnLoginForgetPassword.setOnClickListener(this);
        mBinding.tvBtnLoginMethodWechat.setOnClickListener(this);
        mBinding.tvBtnLoginMethodQq.setOnClickListener(this);
        mBinding.btnLoginLogin.setOnClickListener(this);
        mBinding.tvBtnLoginGoToRegister.setOnClickListener(this);

        mBinding.tvVerificationCodeLogin.setOnClickListener(this);
        mBinding.tvGetVerificationCode.setOnClickListener(this);

        // The avatar opens the server-address dialog only when the configured base URL equals the
        // test address below; in any other build the avatar has no click listener.
        String baseUrl = getString(R.string.custom_baseUrl);
        // 测试环境下点击头像可切换服务器地址
        if ("http://203.0.113.10:8801/apptest/".equals(baseUrl)) {
            mBinding.ivLoginAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                    final CustomDialog customDialog = builder
                            .style(R.style.CustomDialog)
                            .heightdp(200.0F)
                            .widthpx((int) (CommonUtil.getScreenWidth() * 0.9))
                            .cancelTouchout(false)
                            .view(R.layout.dialog_edit_input)
                            .build();

                    View view = builder.getView();
                    final AutoCompleteTextView editText = (AutoCompleteTextView) view.findViewById(R.id.et_project_address);
                    TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
                    TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);

                    // The field is prefilled with the address saved earlier under sp_url_key, or
                    // with the base URL when nothing has been saved yet.
                    final SharedPreferences urlPrefs = getSharedPreferences("sp_url", 0);
                    String url_cache = urlPrefs.getString("sp_url_key", "");
                    if (TextUtils.isEmpty(url_cache)) {
                        editText.setText(baseUrl);
                    } else {
                        editText.setText(url_cache);
                    }
                    // Fixed suggestions for the AutoCompleteTextView; the user may still type any
                    // other address.
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add("http://203.0.113.10:8801/apptest/");
                    urls.add("http://10.8.7.199:8020/");
                    urls.add("http://portal.example/apptest/");
                    AutoCompleteTextAdapter autoCompleteTextAdapter = new AutoCompleteTextAdapter(urls);
                    editText.setAdapter(autoCompleteTextAdapter);
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog.cancel();
                        }
                    });
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url = editText.getText().toString();
                            // Confirm saves whatever text is in the field, even if it is empty,
                            // and then closes the dialog.
                            urlPrefs.edit().putString("sp_url_key", url).apply();
                            customDialog.cancel();
                        }
                    });
                    customDialog.show();
                }
            });
        }

        /**
         * 是否记住密码
         */
        sharedPreferences = getSharedPreferences("SP_File", Context.MODE_PRIVATE);
        // decryptPassword returns "" for a missing, empty or unreadable value, so a first launch
        // simply leaves the password field blank.
        String loginPassword = decryptPassword(sharedPreferences.getString("login_password", ""));
        boolean is_remeber = sharedPreferences.getBoolean("is_remeber", false);

        mBinding.cbRememberPassword.setChecked(is_remeber);
        // Unchecking wipes the stored password at once. Checking stores nothing; the password is
        // saved only after a successful password login.
        mBinding.cbRememberPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                sharedPreferences.edit().putBoolean("is_remeber", b).apply();
                if (!b) {
                    sharedPreferences.edit().putString("login_password", "").apply();
                }
            }
        });
        // 根据保存状态设置密码
        if (mBinding.cbRememberPassword.isChecked()) {
            // Runs after isLoginPassWord(true), so the filled text survives; it is skipped when
            // remember-password is off.
            mBinding.etLoginPassword.setText(loginPassword);
        }

        // 设置带下划线的文字
        mSpanTextHelper.append(getString(R.string.login_forget_password));
        mSpanTextHelper.setUnderline();
        mBinding.tvBtnLoginForgetPassword.setText(mSpanTextHelper.build());
        // The helper is reused, so it is cleared before the second text is built; without this the
        // register label would also hold the forget-password text.
        mSpanTextHelper.clear();
        mSpanTextHelper.append(getString(R.string.login_go_to_sign_up));
        mSpanTextHelper.setUnderline();
        mBinding.tvBtnLoginGoToRegister.setText(mSpanTextHelper.build());
        // The cursor stays hidden until the phone field is tapped, which the et_login_phone case
        // in onClick turns on.
        mBinding.etLoginPhone.setCursorVisible(false);

        mBinding.etLoginPhone.setOnClickListener(this);
        // The phone number saved at the start of the last login attempt is restored here, even if
        // that attempt failed.
        String phone = PreferenceManager.getString("userPhone", null);
        if (phone != null) {
            mBinding.etLoginPhone.setText(phone);
        }
    }

    /**
     * Login in progress
     *
     * @param clickId button id
     */
    private void notifyButtonEnable(int clickId, boolean isEnable) {
        // Only these three ids change a button; any id passed in still shows or dismisses the
        // shared progress dialog below.
        switch (clickId) {
            case R.id.btn_login_login:
                mBinding.btnLoginLogin.setEnabled(isEnable);
                break;
            case R.id.tv_btn_login_method_wechat:
                mBinding.tvBtnLoginMethodWechat.setEnabled(isEnable);
                break;
            case R.id.tv_btn_login_method_qq:
                mBinding.tvBtnLoginMethodQq.setEnabled(isEnable);
                break;
        }

        // Enabling dismisses the waiting dialog; disabling shows it with cancel turned off, so the
        // user cannot dismiss it while the request runs.
        if (isEnable) {
            getDialogHelper().getProgressWaitingDialog().dismiss();
        } else {
            getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.login_doing).show();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_login_login:
                // Checks run in order: agreement first, then both fields must be filled; either
                // failure shows a toast and sends no request.
                if (!mBinding.cbAgreeService.isChecked()) {
                    BaseApp.showShortToast("请同意《用户及隐私协议》");
                    return;
                }
                if (!ViewUtil.isValidEditText(mBinding.etLoginPhone, mBinding.etLoginPassword)) {
                    BaseApp.showShortToast(R.string.error_common_unfilled_all_blank);
                    return;
                }

                String phone = mBinding.etLoginPhone.getText().toString();
                String password = mBinding.etLoginPassword.getText().toString();

                // The old session is cleared and the phone is saved before the request, so the
                // phone is kept even if login fails.
                UserManager.getInstance().clearSession();
                PreferenceManager.saveValue("userPhone", phone);

                Observable<ApiResult<UserInfo>> observable;
                // In code mode the password field holds the SMS code, so the same text is sent as
                // either a password or a captcha.
                if (isPasswordLogin) {
                    observable = UserImp.getInstance().loginByPhone(phone, password);
                } else {
                    observable = UserImp.getInstance().loginByCaptcha(phone, password);
                }

                // flatMap chains the project fetch after the user response, so the project request
                // only starts once the user has been saved.
                Subscription subscription = observable.flatMap(new Func1<ApiResult<UserInfo>, Observable<ApiResult<ProjectInfo>>>() {
                    @Override
                    public Observable<ApiResult<ProjectInfo>> call(ApiResult<UserInfo> userInfoApiResult) {
                        // The agreement state is persisted only here, once the server has accepted
                        // the credentials.
                        SPFileUtil.setMessage(mContext, "sp_data", "key_agree_service", mBinding.cbAgreeService.isChecked());


                        UserManager.getInstance().saveUserInfo(userInfoApiResult.data);

                        Project project = userInfoApiResult.data.currentProject;
                        // With no current project or project id, an ApiResult with null data is
                        // emitted instead of a request, so onNext still navigates but saves no
                        // project.
                        if (project == null || project.projectId == null) {
                            ApiResult<ProjectInfo> result = new ApiResult<>();
                            result.data = null;
                            return Observable.just(result);
                        }
                        return ProjectImp.getInstance().get(project.projectId);
                    }
                }).subscribe(new BaseSubscriber<ApiResult<ProjectInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Status 10008 opens UpdateInfoActivity and status 500 shows the server
                        // message. Any other error type fails the cast and lands in the empty
                        // catch, but the button is still re-enabled below.
                        try {
                            ApiException exception = (ApiException) e;
                            int statusCode = exception.getStatusCode();
                            if (statusCode == 10008) {
                                Intent intent = new Intent(LoginActivity.this, UpdateInfoActivity.class);
                                startActivity(intent);
                            } else if (statusCode == 500) {
                                BaseApp.showLongToast(exception.getMessage());
                            }
                        } catch (Exception e1) {

                        }

                        // 1:登录失败，还原登录按钮可点击状态
                        notifyButtonEnable(R.id.btn_login_login, true);
                    }

                    @Override
                    public void onNext(ApiResult<ProjectInfo> result) {
                        if (result.data != null) {
                            UserManager.getInstance().saveCurrentProject(result.data);
                        }

                        // The password is saved only for password logins with the checkbox on, so
                        // a code login never overwrites a remembered password.
                        if (mBinding.cbRememberPassword.isChecked() && isPasswordLogin) {
                            sharedPreferences.edit().putString("login_password", encryptPassword(mBinding.etLoginPassword.getText().toString())).apply();
                        }


                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        // Finishing removes the login screen, so pressing back in MainActivity
                        // does not return here.
                        finish();
                    }
                });
                addSubscription(subscription);

                // 1:正在登录，还原登录按钮不能点击状态
                notifyButtonEnable(v.getId(), false);
                break;
            case R.id.tv_btn_login_forget_password:
                // Leaving for password recovery or registration finishes this screen as well.
                intent = new Intent(this, VerifyPhoneActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_btn_login_method_wechat:
                if (mIsWechatExist) {
                    if (mWxApi == null) {
                        mWxApi = ThirdImp.getWechatImp(this);
                    }
                    if (mWechatListener == null) {
                        mWechatListener = new HandleWechatLogin();
                    }
                    // The listener is registered before loginWechat is called, so the SDK result
                    // has a handler to reach.
                    ThirdImp.setWechatRespListener(mWechatListener);
                    ThirdImp.loginWechat(mWxApi);

                    // 1:正在登录，还原微信登录按钮不能点击状态
                    notifyButtonEnable(v.getId(), false);
                } else {
                    BaseApp.showLongToast(R.string.error_share_uninstall_wechat);
                }
                break;
            case R.id.tv_btn_login_method_qq:
                if (mIsQQExist) {
                    if (mTencent == null) {
                        mTencent = ThirdImp.getQQImp(this);
                    }
                    if (mQQListener == null) {
                        mQQListener = new HandleQQLogin();
                    }
                    ThirdImp.setQQRespListener(mQQListener);
                    // Same order as WeChat: register the listener, start the SDK login, then
                    // disable the button.
                    ThirdImp.loginQQ(this, mTencent);

                    // 1:正在登录，还原QQ登录按钮不能点击状态
                    notifyButtonEnable(v.getId(), false);
                } else {
                    BaseApp.showShortToast(R.string.error_share_uninstall_qq);
                }
                break;
            case R.id.tv_btn_login_go_to_register:
                intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_verification_code_login:
                // Toggling the mode also clears the field through isLoginPassWord, so a typed
                // password never carries over as a code or the reverse.
                isPasswordLogin = !isPasswordLogin;
                isLoginPassWord(isPasswordLogin);
                break;
            case R.id.tv_get_verification_code:
                getVerificationCode();
                break;
            case R.id.et_login_phone:
                mBinding.etLoginPhone.setCursorVisible(true);
                break;
            default:
                break;
        }
    }

    /**
     * Requests an SMS code for the typed phone. An empty phone only shows a toast; success starts
     * the 60-second resend countdown. Errors are left to BaseSubscriber.
     */
    private void getVerificationCode() {
        String phone = mBinding.etLoginPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            BaseApp.showShortToast("请输入");
        } else {
            MsgCodeImp.getInstance().forLogin(phone).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                @Override
                public void onNext(ApiResult<Object> objectApiResult) {
                    super.onNext(objectApiResult);
                    getSmsCodeSuccess();
                }
            });
        }
    }

    /**
     * Switches the shared input field between password mode and SMS-code mode, and always clears
     * its text first. Password mode shows flContainer, hides the get-code button and masks the
     * input. Code mode hides flContainer but keeps its space with INVISIBLE, shows the get-code
     * button, and takes visible digits only.
     */
    private void isLoginPassWord(boolean isLoginPassword) {
        mBinding.etLoginPassword.setText("");
        if (isLoginPassword) {
            mBinding.tvVerificationCodeLogin.setText(getString(R.string.login_verification_code_login));
            mBinding.flContainer.setVisibility(View.VISIBLE);
            mBinding.etLoginPassword.setHint(getString(R.string.hint_input_login_password));
            mBinding.tvGetVerificationCode.setVisibility(View.GONE);

            mBinding.etLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mBinding.etLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            mBinding.tvVerificationCodeLogin.setText(getString(R.string.login_password_login));
            mBinding.flContainer.setVisibility(View.INVISIBLE);
            mBinding.etLoginPassword.setHint(getString(R.string.hint_input_login_verification_code));
            mBinding.tvGetVerificationCode.setVisibility(View.VISIBLE);

            //设置数字-有效，密码-无效
            mBinding.etLoginPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
            //设置密码-显示，验证码-隐藏
            mBinding.etLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    /**
     * Assigned in initView and used by the checkbox listener and the login onNext, so initView
     * must run before either of them.
     */
    private SharedPreferences sharedPreferences;

    /**
     * 记住的密码用 Android Keystore 中的 AES 密钥加密保存（Android 6.0 起才有）；不能加密或解密时不记住
     */
    private SecretKey passwordKey() throws Exception {
        // Loading with null is how the AndroidKeyStore provider is opened; it takes no file or
        // password.
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // The alias is reused across launches, so a password encrypted earlier can still be
        // decrypted. A new key is made only when the alias is missing.
        if (keyStore.containsAlias("login_password")) {
            return (SecretKey) keyStore.getKey("login_password", null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        // The key is limited to GCM with no padding, so it only works with the "AES/GCM/NoPadding"
        // cipher used below.
        generator.init(new KeyGenParameterSpec.Builder("login_password", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }

    /**
     * Encrypts with a fresh IV that the cipher picks at init, and returns
     * "base64(iv):base64(ciphertext with tag)". NO_WRAP keeps both parts on one line. Any failure
     * returns "", which saves an empty password.
     */
    private String encryptPassword(String password) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, passwordKey());
            return Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP) + ":"
                    + Base64.encodeToString(cipher.doFinal(password.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reverses encryptPassword by splitting on ':', which the Base64 alphabet never uses. For an
     * empty or one-part value, parts[1] throws and "" is returned. A changed ciphertext or a
     * different key fails the GCM tag check, which also gives "".
     */
    private String decryptPassword(String saved) {
        try {
            String[] parts = saved.split(":");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // A 128-bit tag length matches what encryptPassword produced with the cipher's default
            // GCM settings.
            cipher.init(Cipher.DECRYPT_MODE, passwordKey(), new GCMParameterSpec(128, Base64.decode(parts[0], Base64.NO_WRAP)));
            return new String(cipher.doFinal(Base64.decode(parts[1], Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * interval starts at once and ticks each second; take(61) keeps ticks 0 to 60, and map turns
     * them into 60 down to 0. For example, tick 0 shows 60 and tick 60 shows 0, then onCompleted
     * restores the button about 60 seconds after the first tick.
     */
    private void getSmsCodeSuccess() {
        addSubscription(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The button becomes unclickable when the countdown subscribes, which
                        // blocks repeat requests until onCompleted.
                        mBinding.tvGetVerificationCode.setClickable(false);
                        mBinding.tvGetVerificationCode.setBackgroundColor(Color.WHITE);
                        mBinding.tvGetVerificationCode.setTextColor(getResources().getColor(R.color.color_9c9c9d));
                    }
                }).subscribe(new Observer<Long>() {
            @Override
            public void onCompleted() {
                mBinding.tvGetVerificationCode.setClickable(true);
                mBinding.tvGetVerificationCode.setText(getString(R.string.login_get_verification_code));
                mBinding.tvGetVerificationCode.setBackgroundResource(R.drawable.border_2ebc6f_11);
                mBinding.tvGetVerificationCode.setTextColor(getResources().getColor(R.color.color_2EBC6F));
            }

            @Override
            public void onError(Throwable e) {
                // An error only prints the trace, so the button then stays unclickable with its
                // last count.
                e.printStackTrace();
            }

            @Override
            public void onNext(Long aLong) {
                // Shows the resend label followed by the seconds left in brackets.
                String sendCode = "重新发送" + "(" + aLong + ")";
                mBinding.tvGetVerificationCode.setText(sendCode);
            }
        }));
    }

    /**
     * Handles the WeChat SDK result: the returned string is sent to loginByWechat. A bound account
     * saves the user and opens MainActivity. An unbound one opens UpdateInfoThirdActivity with the
     * avatar key and URL, without saving the user.
     */
    private class HandleWechatLogin implements ThirdImp.OnWechatResponseListener {
        @Override
        public void onSuccessResponse(String ret) {
            Subscription subscription = UserImp.getInstance()
                    .loginByWechat(ret)
                    .subscribe(
                            new BaseSubscriber<ApiResult<UserInfo>>() {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    notifyButtonEnable(R.id.tv_btn_login_method_wechat, true);
                                }

                                @Override
                                public void onNext(ApiResult<UserInfo> result) {
                                    UserInfo data = result.data;
                                    if (data.ifBound) {
                                        UserManager.getInstance().saveUserInfo(data);
                                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        UpdateInfoThirdActivity.startActivity(LoginActivity.this, data.headimgKey, data.headimgUrl);
                                        finish();
                                    }
                                }
                            }
                    );

            addSubscription(subscription);
        }

        @Override
        public void onFailResp(String errMsg) {
            // Logs the SDK error text under the "test" tag before telling the user.
            Log.e("test", "登录错误" + errMsg);

            BaseApp.showShortToast(R.string.error_login_third_invalid_data);
            // Only the button is re-enabled here; the waiting dialog is not touched.
            mBinding.tvBtnLoginMethodWechat.setEnabled(true);
        }

        @Override
        public void onCancel() {
            BaseApp.showShortToast(R.string.error_login_user_cancel);
            mBinding.tvBtnLoginMethodWechat.setEnabled(true);
        }

        @Override
        public void onComplete(boolean ret) {
            // The listener is unregistered after every result, which is why the tap handler
            // registers it again each time.
            ThirdImp.setWechatRespListener(null);
            // 1:登录失败，还原微信登录按钮可点击状态
            if (!ret) {
                // The re-enable is posted through BaseApp.postUIThread so the views and dialog are
                // changed there.
                BaseApp.postUIThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyButtonEnable(R.id.tv_btn_login_method_wechat, true);
                    }
                });
            }
        }
    }

    /**
     * Handles the QQ SDK result the same way as WeChat, except that the openId and access token
     * are both sent to loginByQQ.
     */
    private class HandleQQLogin implements ThirdImp.OnQQResponseListener {
        @Override
        public void onSuccessResp(final String openId, String accessToken) {
            Subscription subscription = UserImp.getInstance()
                    .loginByQQ(openId, accessToken)
                    .subscribe(
                            new BaseSubscriber<ApiResult<UserInfo>>() {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    notifyButtonEnable(R.id.tv_btn_login_method_qq, true);
                                }

                                @Override
                                public void onNext(ApiResult<UserInfo> result) {
                                    UserInfo data = result.data;
                                    if (data.ifBound) {
                                        UserManager.getInstance().saveUserInfo(data);
                                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        UpdateInfoThirdActivity.startActivity(LoginActivity.this, data.headimgKey, data.headimgUrl);
                                        finish();
                                    }
                                }
                            }
                    );

            addSubscription(subscription);
        }

        /**
         * Failure and cancel only show a toast; the button is re-enabled through onComplete when
         * it reports false.
         */
        @Override
        public void onFailResp(String openId, String accessToken) {
            BaseApp.showShortToast(R.string.error_login_third_invalid_data);
        }

        @Override
        public void onCancel() {
            BaseApp.showShortToast(R.string.error_login_user_cancel);
        }

        @Override
        public void onComplete(boolean ret) {
            // Unregisters the QQ listener, then posts the button re-enable on a failed completion,
            // as in the WeChat handler.
            ThirdImp.setQQRespListener(null);
            // 1:登录失败，还原QQ登录按钮可点击状态
            if (!ret) {
                BaseApp.postUIThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyButtonEnable(R.id.tv_btn_login_method_qq, true);
                    }
                });
            }
        }
    }
}
