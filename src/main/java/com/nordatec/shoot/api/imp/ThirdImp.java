/*
 * Static helpers for WeChat and QQ login. They build the SDK objects from app ids read from string
 * resources, start the authorisation request, and forward the SDK's outcome to whichever listener
 * is registered. All state lives in static fields. A caller registers a listener with
 * setWechatRespListener or setQQRespListener before starting a login, and that listener stays set
 * until the setter replaces it. WeChat results come in through notifyWechatRespListener, and QQ
 * results through BaseUiListener, which loginQQ passes to Tencent.login. Every reporting path ends
 * with onComplete(isOk).
 */
package com.nordatec.shoot.api.imp;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * 第三方API逻辑
 */

public class ThirdImp {
    /**
     * Keys that BaseUiListener reads from the JSON object QQ returns on login.
     */
    public final static String QQ_KEY_OPEN_ID = "openid";
    public final static String QQ_KEY_ACCESS_TOKEN = "access_token";

    /**
     * Only stored and compared here. Code handling a WeChat response can ask isWechatActionShare
     * or isWechatActionLogin what was last started, and the value stays until setWechatAction
     * changes it.
     */
    public final static int ACTION_WECHAT_NONE = 0;
    public final static int ACTION_WECHAT_SHARE = -1;
    public final static int ACTION_WECHAT_LOGIN = -2;
    private static int mWechatAction = ACTION_WECHAT_NONE;

    private static OnWechatResponseListener mWechatListener;
    private static OnQQResponseListener mQQListener;

    /**
     * Both ids are read while the class initialises, so BaseApp.getContext() must already return a
     * usable context the first time ThirdImp is touched.
     */
    public static String WECHAT_APP_ID = BaseApp.getContext().getString(R.string.custom_wechat_appId);//微信 appid
    public static String QQ_APP_ID = BaseApp.getContext().getString(R.string.custom_qq_appId);//腾讯qq appid

    public static boolean isWechatActionShare() {
        return mWechatAction == ACTION_WECHAT_SHARE;
    }

    public static boolean isWechatActionLogin() {
        return mWechatAction == ACTION_WECHAT_LOGIN;
    }

    public static void setWechatAction(int action) {
        mWechatAction = action;
    }

    public static IWXAPI getWechatImp(Context context) {
        // Uses the application context rather than the one passed in, and registers the app id
        // again on every call.
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), WECHAT_APP_ID, true);
        api.registerApp(WECHAT_APP_ID);
        return api;
    }

    public static Tencent getQQImp(Context context) {
        return Tencent.createInstance(QQ_APP_ID, context.getApplicationContext());
    }

    public static void loginQQ(Activity activity, Tencent tencent) {
        // A login starts only when there is no valid session. If one exists, nothing is started
        // and the registered QQ listener receives no callback.
        if (!tencent.isSessionValid()) {
            BaseUiListener listener = new BaseUiListener();
            // A new BaseUiListener reads the static mQQListener at callback time, so the results
            // go to whichever listener is registered when QQ answers.
            tencent.login(activity, "get_user_info", listener);
        }
    }

    public static boolean loginWechat(IWXAPI api) {
        // 使用微信登录
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";  // scope作用域
        req.state = "shoot_wx_login";           // 用于保持请求和回调的状态，授权请求后原样带回给第三方
        // Returns the boolean from sendReq. The outcome itself arrives later through
        // notifyWechatRespListener.
        return api.sendReq(req);
    }

    public static void setWechatRespListener(OnWechatResponseListener listener) {
        mWechatListener = listener;
    }

    public static void setQQRespListener(OnQQResponseListener listener) {
        mQQListener = listener;
    }

    /**
     * These stay true while a listener is registered. Neither cancel nor notify clears the field,
     * so waiting ends only when null is passed to the setter.
     */
    public static boolean isWaitForWechatResp() {
        return mWechatListener != null;
    }

    public static boolean isWaitForQQResp() {
        return mQQListener != null;
    }

    public static void cancelQQRespWaiting() {
        if (mQQListener != null) {
            // Cancelling reports only onComplete(false), without onCancel or onFailResp.
            mQQListener.onComplete(false);
        }
    }

    public static void cancelWechatWaiting() {
        if (mWechatListener != null) {
            mWechatListener.onComplete(false);
        }
    }

    public static void notifyWechatRespListener(int code, String code2) {
        if (mWechatListener != null) {
            boolean isOk = false;
            // Success needs ERR_OK and a non-null code. ERR_OK with a null code falls through to
            // onFailResp(null), a user cancel calls onCancel, and any other code calls
            // onFailResp(code2). onComplete then follows in every case.
            if (code == BaseResp.ErrCode.ERR_OK && code2 != null) {
                mWechatListener.onSuccessResponse(code2);
                isOk = true;
            } else if (code == BaseResp.ErrCode.ERR_USER_CANCEL) {
                mWechatListener.onCancel();
            } else {
                mWechatListener.onFailResp(code2);
            }
            mWechatListener.onComplete(isOk);
        }
    }

    public static class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            String accessToken = null;
            String openId = null;
            // The instanceof test already rejects null. A non-JSON response leaves both values
            // null.
            if (response != null && response instanceof JSONObject) {
                try {
                    // 此处的JSONObject中有accessToken值
                    JSONObject jsonObject = (JSONObject) response;
                    if (jsonObject.has(QQ_KEY_OPEN_ID)) {
                        openId = jsonObject.getString(QQ_KEY_OPEN_ID);
                    }
                    if (jsonObject.has(QQ_KEY_ACCESS_TOKEN)) {
                        accessToken = jsonObject.getString(QQ_KEY_ACCESS_TOKEN);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (mQQListener != null) {
                boolean isOk = false;
                // Both values must be present for success. Otherwise onFailResp receives whichever
                // of the two was found, so one of them may be non-null.
                if (openId != null && accessToken != null) {
                    mQQListener.onSuccessResp(accessToken, openId);
                    isOk = true;
                } else {
                    mQQListener.onFailResp(accessToken, openId);
                }
                mQQListener.onComplete(isOk);
            }
        }

        @Override
        public void onError(UiError uiError) {
            Log.e("tencent", uiError.errorMessage);
            if (mQQListener != null) {
                // The error detail is only logged, and the listener gets two nulls.
                mQQListener.onFailResp(null, null);
                mQQListener.onComplete(false);
            }
        }

        @Override
        public void onCancel() {
            Log.e("tencent", "onCancel");
            if (mQQListener != null) {
                mQQListener.onCancel();
                mQQListener.onComplete(false);
            }
        }
    }

    // Wechat
    public interface OnWechatResponseListener {
        void onSuccessResponse(String code);
        void onFailResp(String code);
        void onCancel();
        void onComplete(boolean isOk);
    }

    // QQ
    public interface OnQQResponseListener {
        void onSuccessResp(String accessToken, String openId);
        void onFailResp(String accessToken, String openId);
        void onCancel();
        void onComplete(boolean isOk);
    }
}
