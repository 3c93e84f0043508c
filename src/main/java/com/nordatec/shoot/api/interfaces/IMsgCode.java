/*
 * Declares the Retrofit calls that ask the server to send captchas for each purpose, validate the
 * password-recovery captcha, and check the app version. Every captcha call is a form POST built
 * from a caller-supplied map.
 */
package com.nordatec.shoot.api.interfaces;

import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.bean.model.Token;
import com.nordatec.shoot.bean.model.VersionInfo;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface IMsgCode {
    /**
     * The forXxx endpoints differ only in path, each tied to one purpose, and each returns only a
     * status.
     */
    @FormUrlEncoded
    @POST("api/captcha/forRegistration")
    Observable<ApiResult<Object>> forRegistration(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/captcha/forFindingPassword")
    Observable<ApiResult<Object>> forFindingPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/captcha/forLogin")
    Observable<ApiResult<Object>> forLogin(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/captcha/forChangingPhone")
    Observable<ApiResult<Object>> forChangingPhone(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/captcha/forRegistThird")
    Observable<ApiResult<Object>> forRegistThird(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/captcha/forDeletingCompany")
    Observable<ApiResult<Object>> forDeletingCompany(@FieldMap Map<String, Object> params);

    /**
     * The only captcha call that returns data: a Token given back when the captcha validates.
     */
    @FormUrlEncoded
    @POST("api/captcha/validateForFindingPassword")
    Observable<ApiResult<Token>> validateForFindingPassword(@FieldMap Map<String, Object> params);

    /**
     * GET whose map becomes query parameters; returns the version details as VersionInfo.
     */
    @GET("api/config/appVersion")
    Observable<ApiResult<VersionInfo>> appVersion(@QueryMap Map<String, Object> params);

}
