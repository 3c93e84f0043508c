/*
 * Shows the account security screen for the signed-in user. It displays the user's phone number,
 * shows icons for whether the qq and wechat bindings exist, and sends taps to the phone-change,
 * password-change and social-binding screens or to logout. The phone number is filled once in
 * initView and replaced by the result of the phone-change screen. The binding icons are set in
 * onStart, so they are refreshed each time the screen returns to view, including after the user
 * leaves the binding screen.
 */
package com.nordatec.shoot.ui.personal_center;

import android.content.Intent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.bean.model.User;
import com.nordatec.shoot.databinding.ActivityAccountSecurityBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.service.JpushSetAliasCallback;
import com.nordatec.shoot.ui.entrance.LoginActivity;
import com.nordatec.shoot.views.MenuBar;

public class AccountSecurityActivity extends BaseDatabindingActivity<ActivityAccountSecurityBinding>
        implements View.OnClickListener  {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        getMenuHelper().setTitle(R.string.personal_infos_account_security);

        mBinding.tstvAccountSecurityPhoneNumber.setOnClickListener(this);
        mBinding.tstvAccountSecurityLoginPassword.setOnClickListener(this);
        mBinding.flAccountSecurityThirdBindContainer.setOnClickListener(this);
        mBinding.tvBtnAccountSecurityExit.setOnClickListener(this);

        // The phone number is read only for a valid personal user; otherwise the row keeps its
        // layout default.
        if (UserManager.getInstance().isPersonalUserValid()) {
            User user = UserManager.getInstance().getPersonalUser();
            mBinding.tstvAccountSecurityPhoneNumber.setValueText(user.phone);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        UserInfo info = UserManager.getInstance().getUserInfo();
        // When there is no user info yet, both icons keep whatever the layout defines.
        if (info == null) {
            return;
        }
        // A non-null qq or wechat field counts as bound; null shows the unbound icon.
        setQQStatus(info.qq != null);
        setWechatStatus(info.wechat != null);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // getNewPhoneFromResult checks the request and result codes itself, and a null return
        // means no new number arrived, so the shown number stays.
        String number = ModifyPhoneNumberActivity.getNewPhoneFromResult(requestCode, resultCode, data);
        if (number != null) {
            mBinding.tstvAccountSecurityPhoneNumber.setValueText(number);
        }
    }

    private void logout() {
        //解绑定极光推送
        JPushInterface.setAlias(this, null, new JpushSetAliasCallback(10, null));
        BaseApp.showShortToast(R.string.success_logout);
        UserManager.getInstance().clearSession();
        // The login screen is started with the back-home helper, and finish removes this screen so
        // Back cannot return to the signed-out account's settings.
        BaseApp.startActivityWithBackHome(LoginActivity.class, null);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tstv_account_security_phone_number:
                // Passes the number currently shown so the phone-change screen starts from it; the
                // new number comes back through onActivityResult.
                ModifyPhoneNumberActivity.startActivityForResult(this, mBinding.tstvAccountSecurityPhoneNumber.getValueText().getText().toString());
                break;
            case R.id.tstv_account_security_login_password:
                startActivity(new Intent(this, ModifyPasswordActivity.class));
                break;
            case R.id.fl_account_security_third_bind_container:
                startActivity(new Intent(this, ThirdSocialBindingActivity.class));
                break;
            case R.id.tv_btn_account_security_exit:
                logout();
                break;

        }
    }

    private void setWechatStatus(boolean hasBind) {
        if (hasBind) {
            mBinding.ivWachtBind.setImageResource(R.mipmap.wechat_green);
        } else {
            mBinding.ivWachtBind.setImageResource(R.mipmap.wechat_unbound);
        }
    }

    private void setQQStatus(boolean hasBind) {
        if (hasBind) {
            mBinding.ivQqBind.setImageResource(R.mipmap.qq_blue);
        } else {
            mBinding.ivQqBind.setImageResource(R.mipmap.qq_unbound);
        }
    }
}
