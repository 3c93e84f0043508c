/*
 * Declares the Retrofit calls for attendance. The two POSTs send a caller-built map as form
 * fields, and the two GETs take each query value as a separate String. Every call returns
 * ApiResult<Object>, so callers get untyped data.
 */
package com.nordatec.shoot.api.interfaces;

import com.nordatec.shoot.api.base.ApiResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IAttendance {

    @FormUrlEncoded
    @POST("api/attendance/punch")
    Observable<ApiResult<Object>> Punch(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/attendance/setPushMsg")
    Observable<ApiResult<Object>> setPunch(@FieldMap Map<String, Object> params);

    /**
     * page and count are Strings, so callers must format numbers themselves. The result is scoped
     * to the given projectId.
     */
    @GET("api/attendance/getAttendances")
    Observable<ApiResult<Object>> getAttensances(@Query("projectId") String projectId,
                                                 @Query("page") String page,
                                                 @Query("count") String count);

    /**
     * Same paging as getAttensances but with no projectId, so the records are not filtered by
     * project.
     */
    @GET("api/attendance/getRecords")
    Observable<ApiResult<Object>> getAllRecords(@Query("page") String page,
                                                 @Query("count") String count);
}
