/*
 * Declares the Retrofit calls for supervision items, their attachment logs and log packages,
 * supervision comments, the side menu, the startup picture, and the version 2 moment list and
 * comments. Most POSTs are form-encoded from a map and most GETs send a map as query parameters.
 * The exceptions are download, which returns the full Response so headers and status can be read;
 * getCommentMessage, which returns an unwrapped bean from a single projectId query; and
 * saveCommentV2, which posts an object body.
 */
package com.nordatec.shoot.api.interfaces;

import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.bean.MomentV2Bean;
import com.nordatec.shoot.bean.SideProcessBean;
import com.nordatec.shoot.bean.StartupPictureBean;
import com.nordatec.shoot.bean.SupervisionInfo;
import com.nordatec.shoot.bean.model.Comment;
import com.nordatec.shoot.bean.model.CommentMessageInfo;
import com.nordatec.shoot.bean.model.FileDownload;
import com.nordatec.shoot.bean.model.FileLog;
import com.nordatec.shoot.bean.model.FileLogDetails;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Paged lists come wrapped as ApiResult<PageResult<...>>, while getSideProcess returns a plain
 * List.
 */
public interface ISupervise {
    //新增或编辑监管事项
    @FormUrlEncoded
    @POST("api/supervision/save")
    Observable<ApiResult<SupervisionInfo>> save(@FieldMap Map<String, Object> params);

    //编辑监管事项
    @FormUrlEncoded
    @POST("api/supervision/edit")
    Observable<ApiResult<SupervisionInfo>> edit(@FieldMap Map<String, Object> params);

    //查看监管事项详情
    @GET("api/supervision/get")
    Observable<ApiResult<SupervisionInfo>> get(@QueryMap Map<String, Object> params);

    //删除监管事项
    @FormUrlEncoded
    @POST("api/supervision/remove")
    Observable<ApiResult<Object>> remove(@FieldMap Map<String, Object> params);

    //获取监管事项列表（带附件修改状态）
    @GET("api/supervision/list")
    Observable<ApiResult<PageResult<SupervisionInfo>>> list(@QueryMap Map<String, Object> params);

    //附件操作日志分组查询列表
    @GET("api/supervision/log/list")
    Observable<ApiResult<PageResult<FileLog>>> searchLog(@QueryMap Map<String, Object> params);

    //附件操作日志明细列表
    @GET("api/supervision/log/details")
    Observable<ApiResult<PageResult<FileLogDetails>>> logDetails(@QueryMap Map<String, Object> params);

    //生成附件操作日志下载压缩包
    @FormUrlEncoded
    @POST("api/supervision/log/genDownloadUrl")
    Observable<ApiResult<FileDownload>> genDownloadUrl(@FieldMap Map<String, Object> params);

    //下载附件操作日志压缩包
    @GET("api/supervision/log/download")
    Observable<Response<ResponseBody>> download(@QueryMap Map<String, Object> params);

    //保存监督评价
    @POST("api/supervision/comment/save")
    @FormUrlEncoded
    Observable<ApiResult<Comment>> saveComment(@FieldMap Map<String, Object> params);

    //获取监督评价列表
    @GET("api/supervision/comment/message/list")
    Observable<CommentMessageInfo> getCommentMessage(@Query("projectId") String projectId);

    //评价消息处理
    @POST("api/supervision/comment/remove")
    @FormUrlEncoded
    Observable<ApiResult<Object>> removeComment(@FieldMap Map<String, Object> params);


    // 侧边栏
    @GET("api/selectProcess")
    Observable<ApiResult<List<SideProcessBean>>> getSideProcess();

    // 获取启动页
    @GET("api/picture/detail")
    Observable<ApiResult<StartupPictureBean>> getStartPage();

    //版本2的列表
    @GET("api/dynamic")
    Observable<ApiResult<PageResult<MomentV2Bean>>> listv2(@QueryMap Map<String, Object> params);

    /**
     * Sends the comment object as the request body rather than as form fields, so its encoding
     * depends on the converter the Retrofit instance was built with. It returns the saved comment
     * as the same nested type.
     */
    @POST("api/dynamic/comment")
    Observable<ApiResult<MomentV2Bean.CommentsBean>> saveCommentV2(@Body MomentV2Bean.CommentsBean comment);


}
