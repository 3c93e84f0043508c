/*
 * Lets a user set a new password once a phone number and token are already known. startActivity
 * puts both into the intent, and initView wires the three click targets before init reads the
 * values back. onClick checks the two fields and then calls findPassword. Two booleans track
 * whether each field shows plain text, and each eye icon flips its own flag, icon and
 * transformation. finish, the left menu button and a successful reset each start LoginActivity.
 */
package com.nordatec.shoot.ui.entrance;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.UserImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityResetPsdBinding;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

import rx.Subscription;

public class ResetPasswordActivity extends BaseDatabindingActivity<ActivityResetPsdBinding> implements View.OnClickListener {

    /**
     * False means the new-password field is masked. Only the ivHidePassword branch of onClick
     * changes it, and it is inverted on every tap.
     */
    private boolean isShowSetPassword;//是否显示设置密码 默认false 不显示
    /**
     * Same rule as the flag above, but for the confirm field and its own icon.
     */
    private boolean isShowConfirmPassword;//是否显示确认密码 默认false 不显示


    /**
     * Filled only by init from the intent extras, so it stays null when the screen is opened
     * without extras.
     */
    private String mPhone;
    /**
     * When this is null, the next button does nothing and shows no message.
     */
    private String mToken;

    /**
     * 提供给外部
     */
    public static void startActivity(Activity activity, String phone, String token) {
        // The extra keys "phone" and "token" must match the keys that init reads.
        Intent intent = new Intent(activity, ResetPasswordActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("token", token);
        activity.startActivity(intent);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reset_psd;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mBinding.btnResetPsdNext.setOnClickListener(this);

        //控制明密文显示
        mBinding.ivHidePassword.setOnClickListener(this);
        mBinding.ivHidePasswordConfirm.setOnClickListener(this);

        // The values are needed only when the next button is clicked, so reading them after the
        // listeners are wired is enough.
        init(getIntent());
    }


    @Override
    public void finish() {
        // Any close through finish opens login first. The success path calls super.finish instead,
        // so that this override does not start a second LoginActivity.
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        super.finish();
    }

    @Override
    public void onMenuClickLeft() {
        // Login is opened before the base class handles the left button.
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);

        super.onMenuClickLeft();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reset_psd_next:
                BaseApp.showLog("phone" + mPhone);
                // A reset needs the token from the intent. Without it the tap is ignored.
                if (mToken != null) {
                    if (ViewUtil.isValidEditText(mBinding.etResetPsdPassword, mBinding.etResetPsdPasswordConfirm)) {
                        String password = mBinding.etResetPsdPassword.getText().toString();
                        String passwordConfirm = mBinding.etResetPsdPasswordConfirm.getText().toString();

                        // Only the first field's length is checked, because the confirm value must
                        // equal it anyway. For example, an 8-character password passes, and a
                        // 7-character one stops here with a toast.
                        if (password.length() < 8) {
                            BaseApp.showShortToast("密码长度不能少于8位");
                            return;
                        }

                        // The server gets both strings only after they match exactly. A mismatch
                        // shows the confirm-password error toast.
                        if (password.equals(passwordConfirm)) {
                            // Any onNext counts as success, and the result body is not read.
                            // Errors go to BaseSubscriber's own handling.
                            Subscription subscription = UserImp.getInstance()
                                    .findPassword(mPhone, mToken, password, passwordConfirm)
                                    .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                        @Override
                                        public void onNext(ApiResult<Object> objectApiResult) {
                                            BaseApp.showShortToast(R.string.success_reset_password);
                                            Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                                            startActivity(intent);
                                            // This calls super.finish directly because
                                            // LoginActivity was already started just above.
                                            ResetPasswordActivity.super.finish();
                                        }
                                    });
                            addSubscription(subscription);
                        } else {
                            BaseApp.showShortToast(R.string.error_common_incorrect_confirm_password);
                        }
                    } else {
                        BaseApp.showShortToast(R.string.error_common_unfilled_all_blank);
                    }
                }
                break;
            case R.id.iv_hide_password:
                if (isShowSetPassword) {
                    isShowSetPassword = false;
                    mBinding.ivHidePassword.setImageResource(R.mipmap.icon_hide_password);
                    // PasswordTransformationMethod masks the text, and
                    // HideReturnsTransformationMethod shows it plainly.
                    mBinding.etResetPsdPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowSetPassword = true;
                    mBinding.ivHidePassword.setImageResource(R.mipmap.icon_show_password);
                    mBinding.etResetPsdPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Moves the cursor back to the end of the text after the transformation is
                // swapped, so typing continues after the last character.
                mBinding.etResetPsdPassword.setSelection(mBinding.etResetPsdPassword.getText().length());
                break;
            case R.id.iv_hide_password_confirm:
                // Same toggle as above, but with the confirm field's own flag and views.
                if (isShowConfirmPassword) {
                    isShowConfirmPassword = false;
                    mBinding.ivHidePasswordConfirm.setImageResource(R.mipmap.icon_hide_password);
                    mBinding.etResetPsdPasswordConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowConfirmPassword = true;
                    mBinding.ivHidePasswordConfirm.setImageResource(R.mipmap.icon_show_password);
                    mBinding.etResetPsdPasswordConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                mBinding.etResetPsdPasswordConfirm.setSelection(mBinding.etResetPsdPasswordConfirm.getText().length());
                break;
        }
    }

    private void init(Intent intent) {
        // Both the intent and its extras must exist. If either is missing, mPhone and mToken keep
        // their null defaults.
        if (intent != null && intent.getExtras() != null) {
            mPhone = intent.getStringExtra("phone");
            mToken = intent.getStringExtra("token");
        }
    }
}
