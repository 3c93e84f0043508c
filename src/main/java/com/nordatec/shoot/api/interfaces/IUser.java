/*
 * Declares the Retrofit calls under api/user for registration, the various logins, password
 * recovery and change, profile, phone change, step upload, QQ and WeChat binding, and logout.
 * UserImp wraps each of them, building the field maps and applying ApiManager's scheduling.
 */
package com.nordatec.shoot.api.interfaces;

import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.bean.UserInfo;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Most calls are form POSTs that take a field map. getPersonalInfo is a plain GET; unbindQQ,
 * unbindWechat and logout are POSTs with no body. loginByCaptcha is a POST whose phone and captcha
 * go in the URL query. The QQ login path is spelled loginByQq even though the method is loginByQQ,
 * so the path string must match the server exactly.
 */
public interface IUser {
    //1-1、注册/前台-手机号码
    @FormUrlEncoded
    @POST("api/user/registByPhone")
    Observable<ApiResult<UserInfo>> registByPhone(@FieldMap Map<String, Object> params);

    //1-1、注册/前台-完善用户信息(第三方注册)
    @FormUrlEncoded
    @POST("api/user/perfectInfo")
    Observable<ApiResult<UserInfo>> perfectInfo(@FieldMap Map<String, Object> params);

    //1-2、登录/前台-手机号码
    @FormUrlEncoded
    @POST("api/user/loginByPhone")
    Observable<ApiResult<UserInfo>> loginByPhone(@FieldMap Map<String, Object> params);

    //1-3、登录/前台-微信
    @FormUrlEncoded
    @POST("api/user/loginByWechat")
    Observable<ApiResult<UserInfo>> loginByWechat(@FieldMap Map<String, Object> params);

    //1-4、找回密码/前台
    @FormUrlEncoded
    @POST("api/user/findPassword")
    Observable<ApiResult<Object>> findPassword(@FieldMap Map<String, Object> params);

    //3-1、获取个人资料/前台
    @GET("api/user/getPersonalInfo")
    Observable<ApiResult<UserInfo>> getPersonalInfo();

    //3-2、修改个人资料/前台
    @FormUrlEncoded
    @POST("api/user/updatePersonalInfo")
    Observable<ApiResult<UserInfo>> updatePersonalInfo(@FieldMap Map<String, Object> params);

    //3-3、修改绑定手机/前台
    @FormUrlEncoded
    @POST("api/user/changePhone")
    Observable<ApiResult<Object>> changePhone(@FieldMap Map<String, Object> params);

    //3-4、修改密码/前台
    @FormUrlEncoded
    @POST("api/user/changePassword")
    Observable<ApiResult<Object>> changePassword(@FieldMap Map<String, Object> params);

    //3-5、计步数据上传/前台
    @FormUrlEncoded
    @POST("api/user/uploadStepCount")
    Observable<ApiResult<Object>> uploadStepCount(@FieldMap Map<String, Object> params);

    //QQ登录
    @FormUrlEncoded
    @POST("api/user/loginByQq")
    Observable<ApiResult<UserInfo>> loginByQQ(@FieldMap Map<String, Object> params);

    //QQ第三方注册
    @FormUrlEncoded
    @POST("api/user/registByThird")
    Observable<ApiResult<UserInfo>> registByThird(@FieldMap Map<String, Object> params);

    //绑定QQ
    @FormUrlEncoded
    @POST("api/user/bindQQ")
    Observable<ApiResult<Object>> bindQQ(@FieldMap Map<String, Object> params);

    //绑定微信
    @FormUrlEncoded
    @POST("api/user/bindWechat")
    Observable<ApiResult<Object>> bindWechat(@FieldMap Map<String, Object> params);

    //解绑QQ
    @POST("api/user/unbindQQ")
    Observable<ApiResult<Object>> unbindQQ();

    //解绑微信
    @POST("api/user/unbindWechat")
    Observable<ApiResult<Object>> unbindWechat();

    //验证码登录
    @POST("api/user/loginByCaptcha")
    Observable<ApiResult<UserInfo>> loginByCaptcha(@Query("phone") String phone, @Query("captcha") String captcha);

    //退出登录
    @POST("api/user/logout")
    Observable<ApiResult<Object>> logout();
}
