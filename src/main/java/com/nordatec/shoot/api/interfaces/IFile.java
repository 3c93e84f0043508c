/*
 * Declares the Retrofit calls for supervision files: listing, batch operations on the car path,
 * building and listing download packages, read marks, search, and fetching an upload token. POSTs
 * are form-encoded from a caller-built map and GETs send theirs as query parameters. All but
 * listReadStates wrap their payload in ApiResult.
 */
package com.nordatec.shoot.api.interfaces;

import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.bean.FileStatusInfo;
import com.nordatec.shoot.bean.model.FileDownload;
import com.nordatec.shoot.bean.model.FileFolder;
import com.nordatec.shoot.bean.model.FileSupervision;
import com.nordatec.shoot.bean.model.Token;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface IFile {
    /**
     * Returns a paged result, while listFiles below returns a plain List of the same FileFolder
     * type.
     */
    @GET("api/supervision/file/list")
    Observable<ApiResult<PageResult<FileFolder>>> listFilesByBusinessType(@QueryMap Map<String, Object> params);

    @GET("api/supervision/file/car/listFiles")
    Observable<ApiResult<List<FileFolder>>> listFiles(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/supervision/file/car/operate")
    Observable<ApiResult<Object>> operateFiles(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/supervision/file/car/clean")
    Observable<ApiResult<Object>> clean(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/supervision/file/car/removeFile")
    Observable<ApiResult<Object>> removeFile(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/supervision/file/car/removeSupervision")
    Observable<ApiResult<Object>> removeSupervision(@FieldMap Map<String, Object> params);

    /**
     * Returns a FileDownload; copyUrl and listPackages below return the same type, singly or
     * paged.
     */
    @FormUrlEncoded
    @POST("api/supervision/file/car/package")
    Observable<ApiResult<FileDownload>> packageFiles(@FieldMap Map<String, Object> params);

    @GET("api/supervision/file/car/package/copyUrl")
    Observable<ApiResult<FileDownload>> copyUrl(@QueryMap Map<String, Object> params);

    @GET("api/supervision/file/car/package/list")
    Observable<ApiResult<PageResult<FileDownload>>> listPackages(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/supervision/file/read")
    Observable<ApiResult<Object>> read(@FieldMap Map<String, Object> params);

    @GET("api/supervision/file/search")
    Observable<ApiResult<List<FileSupervision>>> searchFile(@QueryMap Map<String, Object> params);

    /**
     * Unlike the rest, the response is decoded straight into FileStatusInfo with no ApiResult
     * wrapper, so the usual status envelope is not available to callers.
     */
    @GET("api/supervision/file/listReadStates")
    Observable<FileStatusInfo> listReadStates(@QueryMap Map<String, Object> params);

    /**
     * Takes no parameters; the Token it returns is fetched before uploading.
     */
    @GET("api/upload/token")
    Observable<ApiResult<Token>> token();
}
