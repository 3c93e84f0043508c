/*
 * Declares the Retrofit calls for meetings, project members shown in IM, the user's message list
 * and settings, feedback, and the FAQ. POSTs are form-encoded from a map and GETs send their map
 * as query parameters. The return types mix ApiResult-wrapped beans, raw ResponseBody and one
 * unwrapped bean.
 */
package com.nordatec.shoot.api.interfaces;

import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.bean.MessageInfo;
import com.nordatec.shoot.bean.Problem;
import com.nordatec.shoot.bean.model.CreateMeeting;
import com.nordatec.shoot.bean.model.GroupMemberInfo;
import com.nordatec.shoot.bean.model.MeetingInfo;
import com.nordatec.shoot.bean.model.MsgSetting;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface IMessage {
    @FormUrlEncoded
    @POST("api/meeting/create")
    Observable<ApiResult<CreateMeeting>> create(@FieldMap Map<String, Object> params);

    /**
     * refuse and access return raw ResponseBody, so no converter parses the reply; the caller must
     * read and close the body itself.
     */
    @FormUrlEncoded
    @POST("api/meeting/refuse")
    Observable<ResponseBody> refuse(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/meeting/access")
    Observable<ResponseBody> access(@FieldMap Map<String, Object> params);

    /**
     * Overloads the parameterless get below; the two are told apart only by their arguments and
     * hit different paths.
     */
    @GET("api/meeting/get")
    Observable<ApiResult<MeetingInfo>> get(@QueryMap Map<String, Object> params);

    @GET("api/project/user/listInIM")
    Observable<ApiResult<List<GroupMemberInfo>>> listInIM(@QueryMap Map<String, Object> params);

    @GET("api/project/user/getMemberInfoInIM")
    Observable<ApiResult<GroupMemberInfo>> getMemberInfoInIM(@QueryMap Map<String, Object> params);

    @GET("api/user/message/list")
    Observable<ApiResult<MessageInfo>> list();

    @GET("api/user/message/setting/get")
    Observable<ApiResult<MsgSetting>> get();

    @FormUrlEncoded
    @POST("api/user/message/setting")
    Observable<ApiResult<Object>> setting(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/feedback/submit")
    Observable<ResponseBody> submit(@FieldMap Map<String, Object> params);

    /**
     * Fetches a static JSON path and decodes it straight into Problem, with no ApiResult wrapper.
     */
    @GET("api/faq.json")
    Observable<Problem> problem();
}
