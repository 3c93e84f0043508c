/*
 * Changes the signed-in user's password. The menu bar's main action reads the original, new and
 * confirmation fields. It requires all three to pass ViewUtil.isValidEditText and the new and
 * confirmation values to match. Only then does it call UserImp.changePassword. On success it
 * toasts and closes; on failure the error message is shown as a long toast.
 */
package com.nordatec.shoot.ui.personal_center;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.UserImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityModifyPasswordBinding;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

/**
 * 修改密码页面
 */

public class ModifyPasswordActivity extends BaseDatabindingActivity<ActivityModifyPasswordBinding> {

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // Focusing a field selects its whole text, so typing replaces the previous entry instead
        // of appending to it.
        mBinding.etModifyPasswordOriginal.setSelectAllOnFocus(true);
        mBinding.etModifyPasswordNew.setSelectAllOnFocus(true);
        mBinding.etModifyPasswordConfirmPassword.setSelectAllOnFocus(true);
    }

    @Override
    public void onMenuClickRightMain() {
        // Checks run in this order: all fields must pass first, then the match check; each failure
        // gets its own toast and stops the request.
        if(ViewUtil.isValidEditText(mBinding.etModifyPasswordOriginal,mBinding.etModifyPasswordNew,mBinding.etModifyPasswordConfirmPassword)){
            // All three values are trimmed, so leading or trailing spaces are neither compared nor
            // sent.
            String oldpwd = mBinding.etModifyPasswordOriginal.getText().toString().trim();
            String newPassword = mBinding.etModifyPasswordNew.getText().toString().trim();
            String confirmPassword = mBinding.etModifyPasswordConfirmPassword.getText().toString().trim();
            // Only the new and confirmation values are compared; the original password is checked
            // by the server alone.
            if(isPasswordEnabled(newPassword,confirmPassword)){
                addSubscription(UserImp.getInstance().changePassword(oldpwd,newPassword)
                        .subscribe(new BaseSubscriber<ApiResult<Object>>() {

                            @Override
                            public void onNext(ApiResult<Object> resultApiResult) {
                                BaseApp.showShortToast(R.string.success_modify);
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Runs after the base handling and shows the exception's own
                                // message, for example a server-side rejection of the old
                                // password.
                                BaseApp.showLongToast(e.getMessage());
                            }
                        }));

            }else{
                BaseApp.showShortToast(R.string.error_common_incorrect_confirm_password);
            }
        }else{
            BaseApp.showShortToast(R.string.error_common_unfilled_all_blank);
        }
    }


    //判断密码是否可用
    private boolean isPasswordEnabled(String password,String comparePwd){

        // The comparison is exact and case-sensitive, so "Abc" and "abc" do not match. The
        // arguments are never null here because they come from toString().
        return password.equals(comparePwd);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_password;
    }
}
