/*
 * Declares the Retrofit calls for companies: create, edit and remove, certification, applications
 * to join a project, and leaving a project. Each POST is form-encoded from a caller-built map, and
 * each GET turns its map into query parameters. Responses are wrapped in ApiResult, and most list
 * calls come paged in PageResult.
 */
package com.nordatec.shoot.api.interfaces;

import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.bean.CertificationInfo;
import com.nordatec.shoot.bean.CompanyInfo;
import com.nordatec.shoot.bean.GetIsNewResult;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.model._Application;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ICompany {
    /**
     * Returns the created company as a CompanyInfo, while remove and edit return only the status.
     */
    @FormUrlEncoded
    @POST("api/company/create")
    Observable<ApiResult<CompanyInfo>> create(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/company/remove")
    Observable<ApiResult<Object>> remove(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/company/edit")
    Observable<ApiResult<Object>> edit(@FieldMap Map<String, Object> params);

    @GET("api/company/get")
    Observable<ApiResult<CompanyInfo>> getCompany(@QueryMap Map<String, Object> params);

    /**
     * Paged through PageResult, whereas searchByName below returns a plain List with no paging
     * wrapper.
     */
    @GET("api/company/listMine")
    Observable<ApiResult<PageResult<CompanyInfo>>> listMine(@QueryMap Map<String, Object> params);

    @GET("api/company/searchByName")
    Observable<ApiResult<List<CompanyInfo>>> searchByName(@QueryMap Map<String, Object> params);

    /**
     * Takes no parameters and returns a GetIsNewResult.
     */
    @GET("api/company/getIsNew")
    Observable<ApiResult<GetIsNewResult>> getIsNew();

    /**
     * saveNotInOne and saveInOne post to sibling certification paths and both return the saved
     * CertificationInfo; which one to call is decided by the caller.
     */
    @FormUrlEncoded
    @POST("api/company/certification/saveNotInOne")
    Observable<ApiResult<CertificationInfo>> saveNotInOne(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/company/certification/saveInOne")
    Observable<ApiResult<CertificationInfo>> saveInOne(@FieldMap Map<String, Object> params);

    @GET("api/company/certification/get")
    Observable<ApiResult<CertificationInfo>> getCertification(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/company/certification/assess")
    Observable<ApiResult<Object>> assessCertification(@FieldMap Map<String, Object> params);

    /**
     * get, submit, list and assess below all share the projectJoinApplication path; list is paged
     * and assess returns only the status.
     */
    @GET("api/company/projectJoinApplication/get")
    Observable<ApiResult<_Application>> getApplication(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/company/projectJoinApplication/submit")
    Observable<ApiResult<Object>> submit(@FieldMap Map<String, Object> params);

    @GET("api/company/projectJoinApplication/list")
    Observable<ApiResult<PageResult<_Application>>> list(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/company/projectJoinApplication/assess")
    Observable<ApiResult<Object>> assessApplication(@FieldMap Map<String, Object> params);

    /**
     * Returns projects paged through PageResult, filtered by whatever map the caller supplies.
     */
    @GET("api/company/listUnderingProjects")
    Observable<ApiResult<PageResult<ProjectInfo>>> listUnderingProjects(@QueryMap Map<String, Object> params);

    /**
     * Form POST whose result carries only the server's status.
     */
    @FormUrlEncoded
    @POST("api/company/projectExit")
    Observable<ApiResult<Object>> projectExit(@FieldMap Map<String, Object> params);
}
