/*
 * Wraps the IUser Retrofit service so screens never build request maps themselves. Each public
 * method packs its arguments into a field map with ApiParams.Builder, calls the IUser method of
 * the same name, and passes the returned Observable through ApiManager's schedulersToUI before
 * handing it back. One shared instance holds the service proxy, which is created once and reused
 * by every call. Callers must subscribe to the returned Observable to act on the ApiResult, which
 * carries a UserInfo for login, registration and profile calls and a bare Object for the rest.
 */
package com.nordatec.shoot.api.imp;

import com.nordatec.shoot.api.ApiParams;
import com.nordatec.shoot.api.base.ApiManager;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.interfaces.IUser;
import com.nordatec.shoot.bean.UserInfo;

import java.util.Map;

import rx.Observable;

public class UserImp {

    /**
     * Lazily created shared instance; stays null until the first getInstance call.
     */
    private static UserImp mInstance;

    /**
     * Service proxy built once in the constructor; every method below goes through it.
     */
    private IUser mApi;

    /**
     * The method is synchronized, so two threads racing on the first call still create only one
     * UserImp. Each later call also takes the lock, even though it only reads the field.
     */
    public static synchronized UserImp getInstance() {
        if (mInstance == null) {
            mInstance = new UserImp();
        }
        return mInstance;
    }

    /**
     * Being private, the constructor can only be reached through getInstance. ApiManager must
     * already be able to create services by the time getInstance is first called.
     */
    private UserImp() {
        mApi = ApiManager.getInstance().createService(IUser.class);
    }

    //1-1、注册/前台-手机号码
    public Observable<ApiResult<UserInfo>> registByPhone(String phone, String
            captcha, String password) {
        // The single password is added as both password and rePassword, so the server's
        // confirmation check always sees two equal values.
        Map<String, Object> map = new ApiParams.Builder()
                .addPhone(phone)
                .addCaptcha(captcha)
                .addPassword(password)
                .addRePassword(password)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.registByPhone(map));
    }

    //1-1、注册/前台-完善用户信息(第三方注册)
    public Observable<ApiResult<UserInfo>> perfectInfo(String headImgKey, String userName, String phone, String captcha, String password) {
        // Sends the same six fields as registByThird but to the perfectInfo endpoint; the password
        // is again doubled as rePassword.
        Map<String, Object> map = new ApiParams.Builder()
                .addPhone(phone)
                .addUserName(userName)
                .addHeadImgKey(headImgKey)
                .addCaptcha(captcha)
                .addPassword(password)
                .addRePassword(password)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.perfectInfo(map));
    }

    //1-2、登录/前台-手机号码
    public Observable<ApiResult<UserInfo>> loginByPhone(String phone, String password) {
        Map<String, Object> map = new ApiParams.Builder()
                .addPhone(phone)
                .addPassword(password)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.loginByPhone(map));
    }

    //1-3、登录/前台-微信
    public Observable<ApiResult<UserInfo>> loginByWechat(String wechatCode) {
        // Builds the map inline with only the WeChat code; unlike bindWechat, no platform field is
        // added.
        return ApiManager.getInstance().schedulersToUI(mApi.loginByWechat(
                new ApiParams.Builder().addWechatCode(wechatCode).build()));
    }

    //1-4、找回密码/前台
    public Observable<ApiResult<Object>> findPassword(String phone, String accessToken, String password, String rePassword) {
        // Unlike the registration calls, rePassword comes from its own argument here, so a
        // mismatch typed by the user reaches the server as typed. The access token is passed in by
        // the caller and is not produced in this class.
        Map<String, Object> map = new ApiParams.Builder()
                .addPhone(phone)
                .addAccessToken(accessToken)
                .addPassword(password)
                .addRePassword(rePassword)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.findPassword(map));
    }

    //3-1、获取个人资料/前台
    public Observable<ApiResult<UserInfo>> getPersonalInfo() {
        // Takes no arguments, so the request carries no fields of its own.
        return ApiManager.getInstance().schedulersToUI(mApi.getPersonalInfo());
    }

    //3-2、修改个人资料/前台
    public Observable<ApiResult<UserInfo>> updatePersonalInfo(String headImgKey, String userName, Integer jobTitle, int sex, String birthday) {
        // jobTitle is a boxed Integer and may be passed as null, while sex is a primitive int and
        // always has a value. How the builder treats a null jobTitle is decided inside ApiParams.
        Map<String, Object> map = new ApiParams.Builder()
                .addHeadImgKey(headImgKey)
                .addUserName(userName)
                .addJobTitle(jobTitle)
                .addSex(sex)
                .addBirthday(birthday)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.updatePersonalInfo(map));
    }

    //3-3、修改绑定手机/前台
    public Observable<ApiResult<Object>> changePhone(String phone, String password, String captcha) {
        // Sends no rePassword field, unlike the password-setting calls.
        Map<String, Object> map = new ApiParams.Builder()
                .addPhone(phone)
                .addPassword(password)
                .addCaptcha(captcha)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.changePhone(map));
    }

    //3-4、修改密码/前台
    public Observable<ApiResult<Object>> changePassword(String oldPassword, String password) {
        // The old password goes in its own field, while the new one is doubled as password and
        // rePassword.
        Map<String, Object> map = new ApiParams.Builder()
                .addOldPassword(oldPassword)
                .addPassword(password)
                .addRePassword(password)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.changePassword(map));
    }

    //3-5、计步数据上传/前台
    public Observable<ApiResult<Object>> uploadStepCount(int stepCount) {
        // addPlatform takes no argument, so the builder supplies the platform value itself. The
        // same field is added by loginByQQ, bindQQ and bindWechat.
        Map<String, Object> map = new ApiParams.Builder()
                .addStepCount(stepCount)
                .addPlatform()
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.uploadStepCount(map));
    }

    //QQ登录
    public Observable<ApiResult<UserInfo>> loginByQQ(String accessToken, String openId) {
        // Sends the QQ access token and openId together with the platform field; a successful
        // response carries the logged-in UserInfo.
        Map<String, Object> map = new ApiParams.Builder()
                .addAccessToken(accessToken)
                .addOpenId(openId)
                .addPlatform()
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.loginByQQ(map));
    }

    //QQ第三方注册
    public Observable<ApiResult<UserInfo>> registByThird(String headImgKey, String userName, String phone, String captcha, String password) {
        // Uses the same field set as perfectInfo but posts to the registByThird endpoint.
        Map<String, Object> map = new ApiParams.Builder()
                .addHeadImgKey(headImgKey)
                .addUserName(userName)
                .addPhone(phone)
                .addCaptcha(captcha)
                .addPassword(password)
                .addRePassword(password)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.registByThird(map));
    }

    //绑定QQ
    public Observable<ApiResult<Object>> bindQQ(String accessToken, String openId) {
        Map<String, Object> map = new ApiParams.Builder()
                .addAccessToken(accessToken)
                .addOpenId(openId)
                .addPlatform()
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.bindQQ(map));
    }

    //绑定微信
    public Observable<ApiResult<Object>> bindWechat(String wechatCode) {
        Map<String, Object> map = new ApiParams.Builder()
                .addWechatCode(wechatCode)
                .addPlatform()
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.bindWechat(map));
    }

    //解绑QQ
    public Observable<ApiResult<Object>> unbindQQ() {
        // No fields are sent; the request has no body of its own.
        return ApiManager.getInstance().schedulersToUI(mApi.unbindQQ());
    }

    //解绑微信
    public Observable<ApiResult<Object>> unbindWechat() {
        return ApiManager.getInstance().schedulersToUI(mApi.unbindWechat());
    }

    /**
     * 验证码登录
     *
     * @param phone
     * @param captcha
     */
    public Observable<ApiResult<UserInfo>> loginByCaptcha(String phone, String captcha) {
        // Skips ApiParams entirely, so phone and captcha travel as URL query parameters, as IUser
        // declares them, rather than as form fields.
        return ApiManager.getInstance().schedulersToUI(mApi.loginByCaptcha(phone, captcha));
    }


    /**
     * 退出登录
     */
    public Observable<ApiResult<Object>> logout() {
        // Sends no fields; the result carries only the server's status.
        return ApiManager.getInstance().schedulersToUI(mApi.logout());
    }
}
