/*
 * Requests SMS verification codes for registration, third-party login, password recovery, login
 * and phone changes, checks a recovery code, and also sends the company deletion and app version
 * check requests. Every public method builds a parameter map with ApiParams.Builder and passes it
 * to the matching IMsgCode method. That method belongs to one service object created once for the
 * process. The resulting Observable is returned after ApiManager.schedulersToUI. Callers reach the
 * single instance through getInstance.
 */
package com.nordatec.shoot.api.imp;

import com.nordatec.shoot.api.ApiParams;
import com.nordatec.shoot.api.base.ApiManager;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.interfaces.IMsgCode;
import com.nordatec.shoot.bean.model.Token;
import com.nordatec.shoot.bean.model.VersionInfo;

import java.util.Map;

import rx.Observable;

/**
 * 获取短信验证码逻辑
 */

public class MsgCodeImp {
    /**
     * Created lazily by getInstance and then kept; no method clears or replaces it.
     */
    private static MsgCodeImp mInstance;
    private IMsgCode mApi;

    /**
     * Synchronized so that two threads calling this for the first time at once still produce one
     * instance and one service object.
     */
    public synchronized static MsgCodeImp getInstance(){
        if (mInstance == null)
            mInstance = new MsgCodeImp();
        return mInstance;
    }

    private MsgCodeImp() {
        // The IMsgCode service is built once here, and every request method below reuses it.
        mApi = ApiManager.getInstance().createService(IMsgCode.class);
    }

    /**
     * 获取注册的验证码
     * @param phone 手机号
     * @return
     */
    public Observable<ApiResult<Object>> forRegistration(String phone){
        Map<String, Object> params = new ApiParams.Builder()
                .addPhone(phone)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.forRegistration(params));
    }

    /**
     * 第三方登录获取验证码
     * @param phone
     * @return
     */
    public Observable<ApiResult<Object>> forRegistThird(String phone){
        Map<String, Object> params = new ApiParams.Builder()
                .addPhone(phone)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.forRegistThird(params));
    }

    /**
     * 获取找回密码的验证码
     * @param phone 手机号
     * @return
     */
    public Observable<ApiResult<Object>> forFindingPassword(String phone){
        Map<String, Object> params = new ApiParams.Builder()
                .addPhone(phone)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.forFindingPassword(params));
    }

    /**
     * 获取登录验证码
     * @param phone 手机号
     * @return
     */
    public Observable<ApiResult<Object>> forLogin(String phone){
        Map<String, Object> params = new ApiParams.Builder()
                .addPhone(phone)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.forLogin(params));
    }

    /**
     * 验证找回密码的验证码是否有效
     * @param phone 手机号
     * @param captcha 验证码
     * @return
     */
    public Observable<ApiResult<Token>> validateForFindingPassword(String phone, String captcha){
        // This is the only method here that sends two fields. The phone and the code the user
        // typed go out together, and the typed result carries a Token instead of Object.
        Map<String, Object> params = new ApiParams.Builder()
                .addPhone(phone)
                .addCaptcha(captcha)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.validateForFindingPassword(params));
    }

    /**
     * 获取修改手机号的验证码
     * @param phone 手机号
     * @return
     */
    public Observable<ApiResult<Object>> forChangingPhone(String phone){
        Map<String, Object> params = new ApiParams.Builder()
                .addPhone(phone)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.forChangingPhone(params));
    }

    /**
     * 删除公司
     * @param companyId 公司id
     * @return
     */
    public Observable<ApiResult<Object>> forDeletingCompany(String companyId) {
        // Unlike the others, this request sends only the company id and no phone number, though it
        // uses the same service and scheduling.
        Map<String, Object> params = new ApiParams.Builder()
                .addCompanyId(companyId)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.forDeletingCompany(params));
    }

    /**
     * 查看是否有新的版本
     * @param appVersion app的版本
     * @return
     */
    public Observable<ApiResult<VersionInfo>> appVersion(int appVersion){
        // The version goes in as an int, and the reply is typed as VersionInfo, so callers read
        // update details from ApiResult.data.
        Map<String, Object> params = new ApiParams.Builder()
                .addAppVertion(appVersion)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.appVersion(params));
    }

}
