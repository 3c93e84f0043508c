/*
 * Shows whether the signed-in user's QQ and WeChat accounts are bound to their profile, and lets
 * the user bind or unbind each one. Tapping a row records its view id in mCurrentHandleId. A bound
 * row opens a confirmation dialog whose positive button calls the matching unbind API. An unbound
 * row starts the third-party login through ThirdImp with a listener and shows a blocking waiting
 * dialog. The listener binds the returned credentials on the server, reloads and saves the
 * personal info, updates the row, and on completion unregisters itself and dismisses the dialog.
 */
package com.nordatec.shoot.ui.personal_center;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ThirdImp;
import com.nordatec.shoot.api.imp.UserImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.databinding.ActivitySocialBindingBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class ThirdSocialBindingActivity extends BaseDatabindingActivity<ActivitySocialBindingBinding>
        implements View.OnClickListener {
    /**
     * True when the cached UserInfo has a non-null qq (or wechat) value at start. It is updated
     * after every successful bind or unbind, and decides whether a tap binds or unbinds.
     */
    private boolean mIsQQBound;
    private boolean mIsWechatBound;
    /**
     * View id of the most recently tapped row. onPositiveClick reads it to know which account the
     * confirmation dialog was about, since the dialog callback does not say which row opened it.
     */
    private int mCurrentHandleId;

    /**
     * SDK handles created on the first bind attempt and reused for later attempts.
     */
    private Tencent mTencent;
    private IWXAPI mWxapi;

    /**
     * Listener instances built once and registered with ThirdImp again on each bind attempt. Each
     * one unregisters itself in its onComplete.
     */
    private ThirdImp.OnQQResponseListener mQQListener;
    private ThirdImp.OnWechatResponseListener mWechatLitener;

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mBinding.tstvSocialBindingWechat.setOnClickListener(this);
        mBinding.tstvSocialBindingQq.setOnClickListener(this);

        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // With no cached user both flags stay false, so both rows show as unbound.
        if (userInfo != null) {
            mIsQQBound = userInfo.qq != null;
            mIsWechatBound = userInfo.wechat != null;
        }
        setWechatStatus(mIsWechatBound);
        setQQStatus(mIsQQBound);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the result returned by the QQ authorization screen to the Tencent SDK, together
        // with a fresh ThirdImp.BaseUiListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, new ThirdImp.BaseUiListener());
    }

    /**
     * Switches the WeChat row between the bound icon and text and the unbound ones. setQQStatus
     * below does the same for the QQ row.
     */
    private void setWechatStatus(boolean isBound) {
        if (isBound) {
            ViewUtil.setTextViewDrawable(this, mBinding.tstvSocialBindingWechat.getDescText(),
                    R.mipmap.wechat_green, 3);
            mBinding.tstvSocialBindingWechat.setValueText(ResourceUtil.getString(R.string.personal_social_bound));
        } else {
            ViewUtil.setTextViewDrawable(this, mBinding.tstvSocialBindingWechat.getDescText(),
                    R.mipmap.wechat_unbound, 3);
            mBinding.tstvSocialBindingWechat.setValueText(ResourceUtil.getString(R.string.personal_social_unbound));
        }
    }

    private void setQQStatus(boolean isBound) {
        if (isBound) {
            ViewUtil.setTextViewDrawable(this, mBinding.tstvSocialBindingQq.getDescText(),
                    R.mipmap.qq_blue, 3);
            mBinding.tstvSocialBindingQq.setValueText(ResourceUtil.getString(R.string.personal_social_bound));
        } else {
            ViewUtil.setTextViewDrawable(this, mBinding.tstvSocialBindingQq.getDescText(),
                    R.mipmap.qq_unbound, 3);
            mBinding.tstvSocialBindingQq.setValueText(ResourceUtil.getString(R.string.personal_social_unbound));
        }
    }

    @Override
    public void onClick(View v) {
        // Stored before branching so that a later positive click on the confirmation dialog acts
        // on this row.
        mCurrentHandleId = v.getId();

        switch (v.getId()) {
            case R.id.tstv_social_binding_qq:
                if (mIsQQBound) {
                    String format = ResourceUtil.getFormatStringFromRes(
                            R.string.tip_confirm_unbind_social_account_format
                            , new int[]{R.string.common_qq});
                    // Only asks for confirmation here; the unbind request is sent from
                    // onPositiveClick.
                    getDialogHelper().createConfirmDialog(null,format).getConfirmDialog().show();
                } else {
                    // Lazily creates the QQ handle and listener, registers the listener so
                    // ThirdImp delivers the login response to it, and then starts the login.
                    if (mTencent == null) {
                        mTencent = ThirdImp.getQQImp(this);
                    }

                    if (mQQListener == null) {
                        mQQListener = new HandleQQListener();
                    }

                    ThirdImp.setQQRespListener(mQQListener);
                    ThirdImp.loginQQ(this, mTencent);

                    // The waiting dialog is shown after the login call and is dismissed only by
                    // the listener's onComplete.
                    showWaitingDialog();
                }
                break;
            case R.id.tstv_social_binding_wechat:
                if (mIsWechatBound) {
                    String format = ResourceUtil.getFormatStringFromRes(
                            R.string.tip_confirm_unbind_social_account_format
                            , new int[]{R.string.common_wechat});
                    getDialogHelper().createConfirmDialog(null,format).getConfirmDialog().show();
                } else {
                    if (mWxapi == null) {
                        mWxapi = ThirdImp.getWechatImp(this);
                    }
                    if (mWechatLitener == null) {
                        mWechatLitener = new HandleWechatListener();
                    }
                    ThirdImp.setWechatRespListener(mWechatLitener);
                    ThirdImp.loginWechat(mWxapi);

                    showWaitingDialog();
                }
                break;
        }
    }

    @Override
    public void onPositiveClick(MaterialDialog dialog) {
        switch (mCurrentHandleId){
            case R.id.tstv_social_binding_qq:
                // The unbind request is sent only while the flag still says the account is bound.
                if(mIsQQBound){
                    addSubscription(UserImp.getInstance().unbindQQ()
                            .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                @Override
                                public void onNext(ApiResult<Object> objectApiResult) {
                                    BaseApp.showShortToast(R.string.success_social_unbind);
                                    // Clears the field on the cached UserInfo as well, so initView
                                    // shows the row as unbound the next time this screen opens.
                                    UserInfo userInfo = UserManager.getInstance().getUserInfo();
                                    if(userInfo != null){
                                        userInfo.qq = null;
                                    }
                                    mIsQQBound = false;

                                    setQQStatus(mIsQQBound);
                                }
                            }));
                }
                break;
            case R.id.tstv_social_binding_wechat:
                if(mIsWechatBound){
                    addSubscription(UserImp.getInstance().unbindWechat()
                            .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                @Override
                                public void onNext(ApiResult<Object> objectApiResult) {
                                    BaseApp.showShortToast(R.string.success_social_unbind);

                                    UserInfo userInfo = UserManager.getInstance().getUserInfo();
                                    if(userInfo != null){
                                        userInfo.wechat = null;
                                    }
                                    mIsWechatBound = false;

                                    setWechatStatus(mIsWechatBound);
                                }
                            }));
                }
                break;
        }
    }

    /**
     * 处理qq授权登录的监听器
     */
    private class HandleQQListener implements ThirdImp.OnQQResponseListener {
        @Override
        public void onSuccessResp(String userId, String accessToken) {
            // Binds the QQ identity on the server, then uses flatMap to call getPersonalInfo so
            // the saved profile includes the new binding. The row is marked bound only once that
            // refetch emits.
            Subscription subscription = UserImp.getInstance().bindQQ(userId, accessToken)
                    .flatMap(new Func1<ApiResult<Object>, Observable<ApiResult<UserInfo>>>() {
                        @Override
                        public Observable<ApiResult<UserInfo>> call(ApiResult<Object> objectApiResult) {
                            return UserImp.getInstance().getPersonalInfo();
                        }
                    })
                    .subscribe(new BaseSubscriber<ApiResult<UserInfo>>() {
                        @Override
                        public void onNext(ApiResult<UserInfo> userInfoApiResult) {

                            UserManager.getInstance()
                                    .saveUserInfo(userInfoApiResult.data);

                            BaseApp.showShortToast(R.string.success_personal_social_third_binding);
                            mIsQQBound = true;
                            setQQStatus(true);
                        }
                    });

            // Registered through the activity's addSubscription, the same way as the unbind calls.
            addSubscription(subscription);
        }

        @Override
        public void onFailResp(String accessToken, String openId) {
            // Shows only a toast here; the waiting dialog is dismissed in onComplete.
            BaseApp.showShortToast(R.string.error_personal_social_third_binding);
        }

        @Override
        public void onCancel() {
            BaseApp.showShortToast(R.string.personal_social_third_binding_cancel);
        }

        @Override
        public void onComplete(boolean isSuccess) {
            // Unregisters this listener from ThirdImp, then dismisses the waiting dialog through
            // BaseApp.postUIThread so the dismissal runs on the UI thread, whichever thread calls
            // onComplete.
            ThirdImp.setQQRespListener(null);
            BaseApp.postUIThread(new Runnable() {
                @Override
                public void run() {
                    getDialogHelper().getProgressWaitingDialog().dismiss();
                }
            });
        }
    }

    /**
     * 处理微信授权登录的监听器
     */
    private class HandleWechatListener implements ThirdImp.OnWechatResponseListener{
        @Override
        public void onSuccessResponse(String code) {
            // Uses the same bind-then-refetch chain as the QQ listener, except that bindWechat
            // receives only the code from the WeChat response.
            Subscription subscription = UserImp.getInstance().bindWechat(code)
                    .flatMap(new Func1<ApiResult<Object>, Observable<ApiResult<UserInfo>>>() {
                        @Override
                        public Observable<ApiResult<UserInfo>> call(ApiResult<Object> objectApiResult) {
                            return UserImp.getInstance().getPersonalInfo();
                        }
                    })
                    .subscribe(new BaseSubscriber<ApiResult<UserInfo>>() {
                        @Override
                        public void onNext(ApiResult<UserInfo> result) {

                            UserManager.getInstance()
                                    .saveUserInfo(result.data);

                            BaseApp.showShortToast(R.string.success_personal_social_third_binding);
                            mIsWechatBound = true;
                            setWechatStatus(true);
                        }
                    });

            addSubscription(subscription);
        }

        @Override
        public void onFailResp(String errorCode) {
            BaseApp.showShortToast(R.string.error_personal_social_third_binding);
        }

        @Override
        public void onCancel() {
            BaseApp.showShortToast(R.string.personal_social_third_binding_cancel);
        }

        @Override
        public void onComplete(boolean isSuccess) {
            // Mirrors the QQ onComplete: it unregisters this listener and dismisses the waiting
            // dialog on the UI thread.
            ThirdImp.setWechatRespListener(null);
            BaseApp.postUIThread(new Runnable() {
                @Override
                public void run() {
                    getDialogHelper()
                            .getProgressWaitingDialog().dismiss();
                }
            });
        }
    }

    /**
     * Shared by both bind paths. setCanCancel(false) stops the user from dismissing the dialog
     * while authorization is in progress.
     */
    private void showWaitingDialog(){
        getDialogHelper().setCanCancel(false)
                .getProgressWaitingDialog(R.string.personal_social_bind_doing).show();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_social_binding;
    }
}
