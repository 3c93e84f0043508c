/*
 * Declares the HTTP endpoints the app calls for its project work: membership and invitations,
 * tasks, patrols, acceptance and witness records, bills, attendance and leave, the article
 * library, daily and weekly reports, equipment, statistics and materials. Retrofit builds the
 * implementation of the interface at run time. Each call returns an RxJava 1 Observable, and with
 * Retrofit's RxJava adapter the request runs only when that Observable is subscribed. Parameters
 * travel as form fields, query strings, JSON bodies or path segments, depending on the annotation
 * each method uses. The interface keeps no state, so any order between calls, such as creating a
 * record before fetching it by its id, is left to the caller.
 */
package com.nordatec.shoot.api.interfaces;

import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.bean.AcceptedStandardBean;
import com.nordatec.shoot.bean.AcceptunitBean;
import com.nordatec.shoot.bean.AllGroupRecordBean;
import com.nordatec.shoot.bean.ApplyForListBean;
import com.nordatec.shoot.bean.ArticleCommentBean;
import com.nordatec.shoot.bean.BillingSubmitBean;
import com.nordatec.shoot.bean.CategoryBean;
import com.nordatec.shoot.bean.CheckInCardGetBean;
import com.nordatec.shoot.bean.CheckInCardPostBean;
import com.nordatec.shoot.bean.CheckInListBean;
import com.nordatec.shoot.bean.CheckInRecordPersonnelBean;
import com.nordatec.shoot.bean.ConcealedEngineeringAcceptanceRespondBean;
import com.nordatec.shoot.bean.ConcealedEngineeringAcceptanceSubmitBean;
import com.nordatec.shoot.bean.CreateCheckingInBean;
import com.nordatec.shoot.bean.DailyCreateBean;
import com.nordatec.shoot.bean.DailySubmitBean;
import com.nordatec.shoot.bean.DeleteRequest;
import com.nordatec.shoot.bean.DetailCheckInBean;
import com.nordatec.shoot.bean.DeviceBean;
import com.nordatec.shoot.bean.EquipmentCreateOrUpdateBean;
import com.nordatec.shoot.bean.ExportFileResult;
import com.nordatec.shoot.bean.ExtensionRoleBean;
import com.nordatec.shoot.bean.ExterBean;
import com.nordatec.shoot.bean.FetchRecordStateBean;
import com.nordatec.shoot.bean.GetLeaveBean;
import com.nordatec.shoot.bean.InvitationInfo;
import com.nordatec.shoot.bean.LeaveBean;
import com.nordatec.shoot.bean.MaintenanceBatchDetailRespond;
import com.nordatec.shoot.bean.MaintenanceMonthlistRespond;
import com.nordatec.shoot.bean.MaintenanceRecordList;
import com.nordatec.shoot.bean.MaintenanceStatusRecordRespond;
import com.nordatec.shoot.bean.MaterialWitnessRespondBean;
import com.nordatec.shoot.bean.MaterialWitnessSubmitBean;
import com.nordatec.shoot.bean.MaterialsCreateBean;
import com.nordatec.shoot.bean.MaterialsCreateBrandRequest;
import com.nordatec.shoot.bean.MaterialsCreateNameRequest;
import com.nordatec.shoot.bean.MaterialsNameBandMeasurementBean;
import com.nordatec.shoot.bean.MaterialsSubmitBean;
import com.nordatec.shoot.bean.MemberNumberResult;
import com.nordatec.shoot.bean.OrganizationProjectBean;
import com.nordatec.shoot.bean.OtherWitnessRespondBean;
import com.nordatec.shoot.bean.OtherWitnessSubmitBean;
import com.nordatec.shoot.bean.OutCheckInBean;
import com.nordatec.shoot.bean.PartialProjectBean;
import com.nordatec.shoot.bean.PatchCardBean;
import com.nordatec.shoot.bean.PatchCardDetailBean;
import com.nordatec.shoot.bean.PicturesBluetoothBean;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.ProjectWorkAreaBean;
import com.nordatec.shoot.bean.PublishStatisticsDataBean;
import com.nordatec.shoot.bean.QuestionPreInstallRecordBean;
import com.nordatec.shoot.bean.QuestionRecordBean;
import com.nordatec.shoot.bean.ReceiptsCreateBean;
import com.nordatec.shoot.bean.RelationCreateBean;
import com.nordatec.shoot.bean.RepositoryCategoryBean;
import com.nordatec.shoot.bean.RepositoryDetailBean;
import com.nordatec.shoot.bean.RepositoryListBean;
import com.nordatec.shoot.bean.RiskResquest;
import com.nordatec.shoot.bean.RiskSourceResult;
import com.nordatec.shoot.bean.SideCreateBean;
import com.nordatec.shoot.bean.SpecialDeviceBean;
import com.nordatec.shoot.bean.SpecialEquipmentInfoRespond;
import com.nordatec.shoot.bean.SpecialEquipmentListBean;
import com.nordatec.shoot.bean.SpecialEquipmentRespondBean;
import com.nordatec.shoot.bean.SpecialEquipmentSubmitBean;
import com.nordatec.shoot.bean.StatisticInfo;
import com.nordatec.shoot.bean.SubmitMaintenanceRecordRequest;
import com.nordatec.shoot.bean.SupervisionLogBean;
import com.nordatec.shoot.bean.SupervisionLogDeatilBean;
import com.nordatec.shoot.bean.SupervisionLogUpdateBean;
import com.nordatec.shoot.bean.TaskBean;
import com.nordatec.shoot.bean.TaskCommentBean;
import com.nordatec.shoot.bean.TaskCreateBean;
import com.nordatec.shoot.bean.TaskDetailBean;
import com.nordatec.shoot.bean.TaskFinishBean;
import com.nordatec.shoot.bean.TemplateBean;
import com.nordatec.shoot.bean.TourCreateBean;
import com.nordatec.shoot.bean.TourPositionBean;
import com.nordatec.shoot.bean.TourRecordBean;
import com.nordatec.shoot.bean.TourTypeBean;
import com.nordatec.shoot.bean.TourTypeResult;
import com.nordatec.shoot.bean.WeeklyCreateBean;
import com.nordatec.shoot.bean.WeeklyReportConstructionSituationFinish;
import com.nordatec.shoot.bean.WeeklyResBean;
import com.nordatec.shoot.bean.WeeklySubmitBean;
import com.nordatec.shoot.bean.WorkOrganizationBean;
import com.nordatec.shoot.bean.WorkSearchBean;
import com.nordatec.shoot.bean.WorkStatisticsBean;
import com.nordatec.shoot.bean.WorkSummaryBean;
import com.nordatec.shoot.bean.model.Invitee;
import com.nordatec.shoot.bean.model.Key;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.bean.model.ProjectList;
import com.nordatec.shoot.bean.model.ProjectTimeLine;
import com.nordatec.shoot.bean.model._Application;
import com.nordatec.shoot.ui.project.daily_weekly.adapter.ChooseDivisionEngineeringEntity;
import com.nordatec.shoot.ui.project.tour.CreateTourTypeBean;
import com.nordatec.shoot.ui.project.tour.adapter.TourClassEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Each abstract method maps to one endpoint. Every method returns an Observable, and all of them
 * except get wrap their payload in ApiResult. Paths have no leading slash, so Retrofit resolves
 * them against the base URL's path. Several names are overloaded, and the argument type picks the
 * endpoint. For example, completeTask(TaskFinishBean) sends a JSON body, while completeTask(Map)
 * puts the same data in the query string. POST methods such as acceptTask and
 * favoriteArticleComment put their values only in the query string, so Retrofit sends an empty
 * body. Some endpoints are declared more than once with different result types. The GET on
 * api/accept/{id}, for instance, is read into ConcealedEngineeringAcceptanceRespondBean or into
 * ReceiptsCreateBean, depending on which method is called.
 */
public interface IProject {
	/**
	 * 提交参与项目的申请
	 */
	@FormUrlEncoded
	@POST("api/project/user/submitJoinApplication")
	Observable<ApiResult<_Application>> submitJoinApplication(@FieldMap Map<String, Object> fields);

	/**
	 * 查询已经申请加入的项目  hasAll 是否加载所有的申请项目，true/false， true将会加载出正在申请 拒绝和同意的数据
	 */
	@GET("api/project/user/listMyJoinApplications")
	Observable<ApiResult<PageResult<_Application>>> listMyJoinApplications(@QueryMap Map<String, Object> fields);

	/**
	 * 同意或者拒绝项目申请
	 */
	@FormUrlEncoded
	@POST("api/project/user/assessApplication")
	Observable<ApiResult<Object>> assessApplicaation(@FieldMap Map<String, Object> fields);

	/**
	 * 搜索项目：根据 projectName 模糊查询
	 */
	@GET("api/project/searchByName")
	Observable<ApiResult<List<ProjectInfo>>> searchByName(@QueryMap Map<String, Object> fields);

	/**
	 * 项目申请成员列表：projectId 加载项目申请列表
	 */
	@GET("api/project/user/listApplicantsInProject")
	Observable<ApiResult<PageResult<Member>>> listApplicantsInProject(@QueryMap Map<String, Object> fields);

	/**
	 * 项目申请员工信息：报文：参数：用户id：userId
	 */
	@GET("api/project/user/getApplicantInfo")
	Observable<ApiResult<Member>> getApplicantInfo(@QueryMap Map<String, Object> fields);

	/**
	 * 开始施工的项目：日期：startTime
	 */
	@GET("api/project/listMine")
	Observable<ApiResult<PageResult<Project>>> listMine(@QueryMap Map<String, Object> fields);

	/**
	 * 我参与的项目：用户ID：userId 项目名称：projectName（选传）
	 */
	@GET("api/project/listMine")
	Observable<ApiResult<PageResult<Project>>> listSearchProject(@QueryMap Map<String, Object> fields);

	/**
	 * 项目创建者信息：项目ID：projectId
	 */
	@GET("api/project/getBasicInfo")
	Observable<ApiResult<Project>> getBasicInfo(@QueryMap Map<String, Object> fields);

	/**
	 * 修改项目时间轴：projectId durations
	 */
	@FormUrlEncoded
	@POST("api/project/saveTimeline")
	Observable<ApiResult<ProjectTimeLine>> saveTimeline(@FieldMap Map<String, Object> fields);

	/**
	 * 项目删除时间轴：projectId：项目id timelineId：时间轴id
	 */
	@FormUrlEncoded
	@POST("api/project/removeTimeline")
	Observable<ApiResult<Object>> removeTimeline(@FieldMap Map<String, Object> fields);

	/**
	 * 更新项目基本信息：description endDate id name notice startDate status
	 */
	@FormUrlEncoded
	@POST("api/project/update")
	Observable<ApiResult<Object>> update(@FieldMap Map<String, Object> fields);

	/**
	 * 移除某个项目：项目ID：projectId 用户ID：userId？（默认为登录用户）
	 */
	@FormUrlEncoded
	@POST("api/project/remove")
	Observable<ApiResult<Object>> remove(@FieldMap Map<String, Object> fields);

	/**
	 * 移除项目下成员：会传的参数：是否同意移除：agree:true,false 项目id：projectId 用户id：userId
	 */
	@FormUrlEncoded
	@POST("api/project/user/removeFromProject")
	Observable<ApiResult<Object>> removeFromProject(@FieldMap Map<String, Object> fields);

	/**
	 * 移除操作员
	 */
	@FormUrlEncoded
	@POST("api/project/user/cancelManagerRole")
	Observable<ApiResult<Object>> cancelManagerRole(@FieldMap Map<String, Object> fields);

	/**
	 * 多人授权操作员：项目id：projectId 多个用户id以，隔开：userId
	 */
	@FormUrlEncoded
	@POST("api/project/user/setManagerRole")
	Observable<ApiResult<Object>> setManagerRole(@FieldMap Map<String, Object> fields);

	/**
	 * 移交项目负责人：项目id：projectId 移交人id：fromId 接收人id：toId
	 */
	@FormUrlEncoded
	@POST("api/project/user/transfer")
	Observable<ApiResult<Object>> transfer(@FieldMap Map<String, Object> fields);

	/**
	 * 退出项目：移除项目下成员：会传的参数：是否同意移除：agree:true,false 移除人id：fromId 退出人id：toId
	 */
	@FormUrlEncoded
	@POST("api/project/user/quit")
	Observable<ApiResult<Object>> quit(@FieldMap Map<String, Object> fields);

	/**
	 * 获取项目秘钥：项目ID：projectId 用户ID：userId？（默认为登录用户）
	 */
	@GET("api/project/getKey")
	Observable<ApiResult<Key>> getKey(@QueryMap Map<String, Object> fields);

	/**
	 * 重置项目密钥：项目ID：projectId
	 */
	@FormUrlEncoded
	@POST("api/project/resetKey")
	Observable<ApiResult<Object>> resetKey(@FieldMap Map<String, Object> fields);

	/**
	 * 查询密钥详情：密钥：key
	 */
	@GET("api/project/user/getInvitation")
	Observable<ApiResult<Project>> getInvitation(@QueryMap Map<String, Object> fields);

	/**
	 * 绑定保存密钥详情：执行人id：在全局固化 密钥：key
	 */
	@FormUrlEncoded
	@POST("api/project/user/determineInvitation")
	Observable<ApiResult<Object>> determineInvitation(@FieldMap Map<String, Object> fields);

	/**
	 * 创建邀请：执行人id：在全局固化 密钥失效时间：expiredTime
	 */
	@FormUrlEncoded
	@POST("api/project/user/submitInvitation")
	Observable<ApiResult<Invitee>> submitInvitation(@FieldMap Map<String, Object> fields);

	/**
	 * 发送邀请
	 */
	@FormUrlEncoded
	@POST("api/project/user/sendInvitation")
	Observable<ApiResult<InvitationInfo>> sendInvitation(@FieldMap Map<String, Object> fields);

	/**
	 * 以邀请码，邀请加入项目：密钥：key：分享的密钥字符串 邀请人id：senderId：邀请人ID
	 */
	@FormUrlEncoded
	@POST("api/project/user/signin")
	Observable<ApiResult<Object>> signInProject(@FieldMap Map<String, Object> fields);

	/**
	 * 以名称搜索邀请成员：执行人id：在全局固化 input：搜索内容
	 */
	@GET("api/project/user/searchByNameForInvitation")
	Observable<ApiResult<List<InvitationInfo>>> searchByNameForInvitation(@QueryMap Map<String, Object> fields);

	/**
	 * 项目内运维之：切换项目：projectId：项目id类型 userId：用户id类型
	 */
	@FormUrlEncoded
	@POST("api/project/switch")
	Observable<ApiResult<Object>> switchProject(@FieldMap Map<String, Object> fields);

	/**
	 * 查询项目申请成员列表2
	 */
	@GET("api/project/user/list")
	Observable<ApiResult<List<Member>>> listMember(@QueryMap Map<String, Object> fields);

	/**
	 * 新建项目：id：项目id number:系统自动分配 key：系统自动分配的6位key currentId:登陆后返回的id name：项目名称 description：项目描述
	 * startDate：项目开始时间 endDate：项目结束时间 notice：项目公告 durations ownerId creatorId unitId
	 * status：进度比例 code：随机码 previous：上一个阶段完成率
	 */
	@FormUrlEncoded
	@POST("api/project/create")
	Observable<ApiResult<ProjectInfo>> create(@FieldMap Map<String, Object> fields);

	/**
	 * 点击获取项目（特殊获取项目接口）：projectId:项目id， userId：用户id
	 */
	@GET("api/project/get")
	Observable<ApiResult<ProjectInfo>> getProjectDetail(@QueryMap Map<String, Object> fields);

	/**
	 * 获取项目工区：projectId
	 */
	@GET("api/project/getWorkAreas")
	Observable<ApiResult<List<ProjectWorkAreaBean>>> getWorkArea(@Query("projectId") String projectId);

	/**
	 * 流程管控-任务模块-任务列表 /api/task 请求类型 GET
	 */
	@GET("api/task")
	Observable<ApiResult<TaskBean>> taskList(@QueryMap Map<String, Object> fields);

	/**
	 * 流程管控-任务模块-指派任务 /api/task 请求类型 POST
	 */
	@POST("api/task")
	Observable<ApiResult<Object>> createTask(@Body TaskCreateBean tourCreateBean);

	/**
	 * 流程管控-任务模块-修改交底任务 /api/task 请求类型 PUT
	 */
	@PUT("api/task")
	Observable<ApiResult<Object>> updateTask(@Body TaskCreateBean tourCreateBean);

	/**
	 * 流程管控-任务模块-交底任务详情 /api/task/{任务id} 请求类型 Get
	 *
	 * @param id 交底任务id
	 */
	@GET("api/task/{id}")
	Observable<ApiResult<TaskDetailBean>> taskDetail(@Path("id") String id);

	/**
	 * 流程管控-任务模块-删除任务 /api/task/delete/{id} 请求类型 DELETE
	 *
	 * @param id 任务id
	 */
	@HTTP(method = "DELETE", path = "api/task/delete/{id}", hasBody = false)
	Observable<ApiResult<Object>> deleteTask(@Path("id") String id);

	/**
	 * 流程管控-任务模块-完成任务 /api/task/complete 请求类型 Post
	 *
	 * @param taskFinishBean 任务id
	 */
	@POST("api/task/complete")
	Observable<ApiResult<Object>> completeTask(@Body TaskFinishBean taskFinishBean);

	/**
	 * 流程管控-任务模块-验收交底任务 /api/task/over 请求类型 Post
	 *
	 * @param params 任务id
	 */
	@POST("api/task/over")
	Observable<ApiResult<Object>> acceptTask(@QueryMap Map<String, Object> params);

	/**
	 * 流程管控-任务模块-完成任务 /api/task/complete 请求类型 Post
	 *
	 * @param params 1验收 完成任务2上报
	 */
	@POST("api/task/complete")
	Observable<ApiResult<Object>> completeTask(@QueryMap Map<String, Object> params);

	/**
	 * 流程管控-任务模块-工作任务评论列表 /api/task/comment 请求类型 Get
	 *
	 * @param params 工作任务id
	 */
	@GET("api/task/comment")
	Observable<ApiResult<TaskCommentBean>> taskCommentList(@QueryMap Map<String, Object> params);


	/**
	 * 流程管控-任务模块-工作任务评论 /api/task/comment 请求类型 Post
	 *
	 * @param arrayBean 工作任务id
	 */
	@POST("api/task/comment")
	Observable<ApiResult<Object>> addComment(@Body TaskCommentBean.ArrayBean arrayBean);


	/**
	 * 流程管控-任务模块 /api/task/remind 请求类型 Post
	 *
	 * @param params 任务id {"taskIds":["1","2"]}
	 */
	@POST("api/task/remind")
	Observable<ApiResult<List<TaskDetailBean>>> taskDetailList(@QueryMap Map<String, Object> params);

    /*-----------------------------------------巡视接口相关-------------------------*/

	/**
	 * 流程管控-任务模块-巡视 /api/patrols 请求类型 Get（查询一页数据）
	 *
	 * @param fields projectId用户id
	 */
	@GET("api/patrols")
	Observable<ApiResult<TourRecordBean>> tourList(@QueryMap Map<String, Object> fields);

	/**
	 * 流程管控-任务模块-巡视  /api/patrol 请求类型 POST（创建巡视记录）
	 */
	@POST("api/patrol")
	Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> createTour(@Body TourCreateBean tourCreateBean);

	/**
	 * 流程管控-任务模块-巡视  /api/patrol 请求类型 PUT（修改巡视记录）
	 */
	@PUT("api/patrol")
	Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> updateTour(@Body TourCreateBean tourCreateBean);

	/**
	 * 流程管控-任务模块-巡视  /api/patrol/{巡视记录id} 请求类型 Get（查看巡视记录详情）
	 *
	 * @param id 巡视记录id
	 */
	@GET("api/patrol/{id}")
	Observable<ApiResult<TourCreateBean>> tourDetail(@Path("id") String id);

	/**
	 * 流程管控-任务模块-巡视  /api/patrol/{id} 请求类型 DELETE（删除巡视）
	 *
	 * @param id 巡视记录id
	 */
	@HTTP(method = "DELETE", path = "api/patrol/{id}", hasBody = false)
	Observable<ApiResult<Object>> deleteTour(@Path("id") String id);

	/**
	 * 流程管控-任务模块-巡视  /api/patrol/delete 请求类型 POST（删除巡视）
	 */
	@POST("api/patrol/delete")
	Observable<ApiResult<Object>> deleteTour(@Body DeleteRequest deleteRequest);

	/******************隐蔽工程验收**************************/
	/**
	 * 流程管控-隐蔽工程验收  /api/accept/{id} 请求类型 Get
	 *
	 * @param id id
	 */
	@GET("api/accept/{id}")
	Observable<ApiResult<ConcealedEngineeringAcceptanceRespondBean>> concealedEngineeringAcceptanceDetail(@Path("id") String id);

	/**
	 * 证明材料见证表  /api/winessMaterial/list 请求类型 get
	 *
	 */
	@GET("api/winessMaterial/list")
	Observable<ApiResult<TourRecordBean>> materialWitnessList(@QueryMap Map<String, Object> fields);

	/**
	 * 流程管控-证明材料见证表  /api/winessMaterial/update 请求类型 PUT
	 *
	 * @param submitBean id
	 */
	@PUT("api/winessMaterial/update")
	Observable<ApiResult<Object>> materialWitnessUpdate(@Body MaterialWitnessSubmitBean submitBean);

	/**
	 * 流程管控-证明材料见证表  /api/winessMaterial/create 请求类型 POST
	 *
	 * @param submitBean id
	 */
	@POST("api/winessMaterial/create")
	Observable<ApiResult<Object>> materialWitnessCreate(@Body MaterialWitnessSubmitBean submitBean);


	/**
	 * 流程管控-证明材料见证表  /api/winessMaterial/selectDetails/{id}  请求类型 GET
	 *
	 * @param id 证明材料见证表id
	 */
	@GET("api/winessMaterial/selectDetails/{id}")
	Observable<ApiResult<MaterialWitnessRespondBean>> materialWinessDetail(@Path("id") String id);



	/**
	 * 流程管控-证明材料见证表  /api/winessMaterial/delete/{id} 请求类型 delete
	 *
	 * @param id id
	 */
	@HTTP(method = "DELETE", path = "api/winessMaterial/delete/{id}", hasBody = false)
	Observable<ApiResult<Object>> winessMaterialDelete(@Path("id") String id);


	/**
	 * 流程管控-不合格列表查询  /api/unqualifed/list 请求类型 get
	 */
	@GET("api/unqualifed/list")
	Observable<ApiResult<TourRecordBean>> unqualifedWitnessList(@QueryMap Map<String, Object> fields);


	/**
	 * 流程管控-其它见证表列表查询  /api/witnessOther/list 请求类型 get
	 */
	@GET("api/witnessOther/list")
	Observable<ApiResult<TourRecordBean>> otherWitnessList(@QueryMap Map<String, Object> fields);

	/**
	 * 流程管控-其它见证表更新  /api/witnessOther/update 请求类型 put
	 */
	@PUT("api/witnessOther/update")
	Observable<ApiResult<Object>> otherWitnessUpdate(@Body OtherWitnessSubmitBean submitBean);


	/**
	 * 流程管控-见证表提交  /api/witnessOther/create 请求类型 post
	 */
	@POST("api/witnessOther/create")
	Observable<ApiResult<Object>> otherWitnessCreate(@Body OtherWitnessSubmitBean submitBean);

	/**
	 * 流程管控-其它见证表获取详细信息 /api/witnessOther/selectDetails/{id}  请求类型 GET
	 *
	 * @param id 其它见证表id
	 */
	@GET("api/witnessOther/selectDetails/{id}")
	Observable<ApiResult<OtherWitnessRespondBean>> otherWinessDetail(@Path("id") String id);

	/**
	 * 流程管控-其它见证表删除(见证表id)  /api/witnessOther/delete/{id} 请求类型 delete
	 */
	@HTTP(method = "DELETE", path = "api/witnessOther/delete/{id}", hasBody = false)
	Observable<ApiResult<Object>> witnessOtherDelete(@Path("id") String id);

	/******************隐蔽工程列表**************************/
	/**
	 * 流程管控-隐蔽工程(列表展示)  /api/accept 请求类型 Get
	 *
	 * @param fields projectId projectID
	 */
	@GET("api/accept")
	Observable<ApiResult<TourRecordBean>> receiptsList(@QueryMap Map<String, Object> fields);

	/**
	 * 验收记录详情  /api/accept/{id} 请求类型 Get
	 */
	@GET("api/accept/{id}")
	Observable<ApiResult<ReceiptsCreateBean>> receiptsDetail(@Path("id") String id);

	/**
	 * 修改验收记录  /api/accept 请求类型 PUT
	 */
	@PUT("api/accept")
	Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> receiptsUpdate(@Body ReceiptsCreateBean receiptsCreateBean);

	/**
	 * 账单创建关联提交 api/postBillRecord
	 *
	 */
	@POST("api/postBillRecord")
	Observable<ApiResult<Object>> createRelation(@Body RelationCreateBean relationCreateBean);

	/**
	 * 账单修改关联提交 api/putBillRecord
	 */
	@PUT("api/putBillRecord")
	Observable<ApiResult<Object>> updateRelation(@Body RelationCreateBean relationCreateBean);

	/**
	 * 账单删除 api/billRecord/deleted/{id}
	 *
	 */
	@HTTP(method = "DELETE", path = "api/billRecord/deleted/{id}", hasBody = false)
	Observable<ApiResult<Object>> deleteRelationRecord(@Path("id") String id);

	/**
	 * 获取账单详情数据 api/billRecord/{id}
	 */
	@GET("api/billRecord/{id}")
	Observable<ApiResult<RelationCreateBean>> relationDetail(@Path("id") String id);

	/**
	 * api/getBills
	 * 获取账单列表
	 */
	@GET("api/getBills")
	Observable<ApiResult<TourRecordBean>> relationSheetList(@QueryMap Map<String, Object> fields);

	/**
	 * api/getQuestions
	 * 获取异常记录列表
	 */
	@GET("api/getQuestions")
	Observable<ApiResult<QuestionRecordBean>> questionList(@QueryMap Map<String, Object> fields);


	/**
	 * api/deleteQuestionRecord/{id}
	 * 删除异常记录
	 */
	@HTTP(method = "DELETE", path = "api/deleteQuestionRecord/{id}", hasBody = false)
	Observable<ApiResult<Object>> deleteQuestion(@Path("id") String id);

	/**
	 * api/postBillRecord
	 * 账单关联提交
	 */
	@POST("api/postBillRecord")
	Observable<ApiResult<Object>> billingCreate(@Body BillingSubmitBean billingSubmitBean);

	/**
	 * api/putBillRecord
	 * 账单修改提交
	 */
	@PUT("api/putBillRecord")
	Observable<ApiResult<Object>> billingUpdate(@Body BillingSubmitBean billingSubmitBean);


	/**
	 * api/attendance/create
	 * 创建打卡
	 */
	@POST("api/attendance/create")
	Observable<ApiResult<Object>> creatCheckIn(@Body CreateCheckingInBean createCheckingInBean);

	/**
	 * api/attendance/update
	 * 修改打卡
	 */
	@POST("api/attendance/update")
	Observable<ApiResult<Object>> updateCheckIn(@Body CreateCheckingInBean createCheckingInBean);

	/**
	 * api/attendance/deleted
	 * 删除打卡
	 */
	@POST("api/attendance/deleted")
	Observable<ApiResult<Object>> deleteCheckIn(@Body List<String> checkInDeleteRequestBean);

	/**
	 * api/attendance/paging
	 * 查询打卡列表
	 */
	@GET("api/attendance/paging")
	Observable<ApiResult<PageResult<CheckInListBean>>> checkInList(@QueryMap Map<String, Object> fields);

	/**
	 * api/analysis/attendance
	 * 打卡统计
	 */
	@GET("api/analysis/attendance")
	Observable<ApiResult<PageResult<WorkStatisticsBean>>> checkInStatistics(@QueryMap Map<String, Object> fields);

	/**
	 * api/attendance/detail/{id}
	 * 打卡详情
	 */
	@GET("api/attendance/detail/{id}")
	Observable<ApiResult<DetailCheckInBean>> checkInDetail(@Path("id") String id);

	/**
	 * api/attendance/check
	 * 查询是否有打卡
	 */
	@GET("api/attendance/check")
	Observable<ApiResult<Integer>> check();

	/**
	 * api/accept
	 * 创建隐蔽工程验收
	 */
	@POST("api/accept")
	Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> createConcealedEngineeringAcceptance(@Body ConcealedEngineeringAcceptanceSubmitBean concealedEngineeringAcceptanceSubmitBean);

	/**
	 * api/attendance/record/getAllGroupRecord
	 * 拉取打卡工作
	 */
	@GET("api/attendance/record/getAllGroupRecord")
	Observable<ApiResult<AllGroupRecordBean>> getAllGroupRecord(@QueryMap Map<String, Object> fields);


	/**
	 * api/attendance/record/getRecord
	 * 拉取某一天的打卡记录
	 */

	@GET("api/attendance/record/getRecord")
	Observable<ApiResult<List<CheckInRecordPersonnelBean>>> getDaysrecordData(@QueryMap Map<String, Object> fields);

	/**
	 * api/accept
	 * 修改隐蔽工程验收
	 */
	@PUT("api/accept")
	Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> updateConcealedEngineeringAcceptance(@Body ConcealedEngineeringAcceptanceSubmitBean concealedEngineeringAcceptanceSubmitBean);


	/**
	 * api/accept/{id}
	 * 删除隐蔽工程验收
	 */
	@HTTP(method = "DELETE", path = "api/accept/{id}", hasBody = false)
	Observable<ApiResult<Object>> deleteReceipts(@Path("id") String id);


	/******************证明材料见证表提交**************************/

	/**
	 * api/material
	 * 材料列表
	 */
	@GET("api/material")
	Observable<ApiResult<TourRecordBean>> materialList(@QueryMap Map<String, Object> fields);

	/**
	 * api/material
	 * 创建材料
	 */
	@POST("api/material")
	Observable<ApiResult<Object>> createMaterials(@Body MaterialsCreateBean materialsCreateBean);


	/**
	 * api/materialentry/{id}
	 * 删除材料
	 */
	@HTTP(method = "DELETE", path = "api/materialentry/{id}", hasBody = false)
	Observable<ApiResult<Object>> materialDelete(@Path("id") String id);

	/**
	 * api/material/{id}
	 * 材料详情
	 */
	@GET("api/material/{id}")
	Observable<ApiResult<MaterialsCreateBean>> materialsDetail(@Path("id") String id);

	/**
	 * api/material
	 * 修改质量管控-材料见证表
	 */
	@PUT("api/material")
	Observable<ApiResult<Object>> materialsUpdate(@Body MaterialsCreateBean materialsCreateBean);


	/**
	 * api/acceptedStand
	 * 验收标准
	 */
	@GET("api/acceptedStand")
	Observable<ApiResult<AcceptedStandardBean>> receiptsStandardList(@QueryMap Map<String, Object> fields);


	/**
	 * api/article/category
	 * 知识库分类
	 */
	@GET("api/article/category")
	Observable<ApiResult<RepositoryCategoryBean>> articleCategoryList();


	/**
	 * api/article/{id}
	 * 知识详情
	 */
	@GET("api/article/{id}")
	Observable<ApiResult<RepositoryDetailBean>> articleDetail(@Path("id") String id);


	/**
	 * api/article
	 * 知识库列表
	 */
	@GET("api/article")
	Observable<ApiResult<RepositoryListBean>> articleList(@QueryMap Map<String, Object> fields);

	/**
	 * api/article/favorite/cancel
	 * 取消知识库收藏
	 */
	@POST("api/article/favorite/cancel")
	Observable<ApiResult<Object>> cancelFavoriteArticleComment(@QueryMap Map<String, Object> params);

	/**
	 * api/article/favorite
	 * 知识库收藏列表
	 */
	@GET("api/article/favorite")
	Observable<ApiResult<RepositoryListBean>> articleCollectList(@QueryMap Map<String, Object> fields);


	/**
	 * api/article/favorite
	 * 添加知识库收藏
	 */
	@POST("api/article/favorite")
	Observable<ApiResult<Object>> favoriteArticleComment(@QueryMap Map<String, Object> params);


	/**
	 * api/article/comment
	 * 添加知识库评论
	 */
	@POST("api/article/comment")
	Observable<ApiResult<Object>> addarticleComment(@QueryMap Map<String, Object> params);


	/**
	 * api/article/comment
	 * 知识库评论列表
	 */
	@GET("api/article/comment")
	Observable<ApiResult<ArticleCommentBean>> articleCommentList(@QueryMap Map<String, Object> params);


	/**
	 * api/category
	 * 新增分类
	 */
	@FormUrlEncoded
	@POST("api/category")
	Observable<ApiResult<CategoryBean>> addCategory(@FieldMap Map<String, Object> params);

	/**
	 * api/category
	 * 获取分类
	 */
	@GET("api/category")
	Observable<ApiResult<List<CategoryBean>>> category(@QueryMap Map<String, Object> params);


	/**
	 * api/supervision/logs
	 * 获取监督日志列表
	 */
	@GET("api/supervision/logs")
	Observable<ApiResult<SupervisionLogBean>> supervisionLogList(@QueryMap Map<String, Object> params);

	/**
	 * api/supervision/log/{id}
	 * 获取监督日志详细信息
	 */
	@GET("api/supervision/log/{id}")
	Observable<ApiResult<SupervisionLogDeatilBean>> supervisionDetail(@Path("id") String id);


	/**
	 * api/supervision/api/accept
	 * 关联隐蔽工程项目
	 */
	@PUT("api/supervision/api/accept")
	Observable<ApiResult<Object>> supervisionRelation(@Body SupervisionLogUpdateBean supervisionLogUpdateBean);

	/* 流程管控 日报记录接口 */

	/**
	 * api/report/daily/create
	 * 创建日报
	 *
	 * @param dailyCreateBean reportId
	 */
	@POST("api/report/daily/create")
	Observable<ApiResult<String>> dailyCreate(@Body DailyCreateBean dailyCreateBean);


	/**
	 * api/report/daily/submit
	 * 提交日报内容
	 *
	 * @param dailySubmitBean reportId
	 */
	@POST("api/report/daily/submit")
	Observable<ApiResult<Object>> dailySubmit(@Body DailySubmitBean dailySubmitBean);


	/**
	 * api/report/daily/list
	 * 获取日报列表
	 *
	 * @param fields projectId        page     size
	 */
	@GET("api/report/daily/list")
	Observable<ApiResult<TourRecordBean>> dailyList(@QueryMap Map<String, Object> fields);

	/**
	 * api/report/daily
	 * 获取日报记录详情
	 *
	 * @param reportId reportId
	 */
	@GET("api/report/daily")
	Observable<ApiResult<DailySubmitBean>> dailyDetail(@Query("reportId") String reportId);


	/**
	 * api/report/weekly/create
	 * 创建周报
	 *
	 * @param weeklyCreateBean reportId
	 */
	@POST("api/report/weekly/create")
	Observable<ApiResult<String>> weeklyCreate(@Body WeeklyCreateBean weeklyCreateBean);


	/**
	 * api/report/weekly
	 * 获取周报记录详情
	 *
	 * @param reportId reportId
	 */
	@GET("api/report/weekly")
	Observable<ApiResult<WeeklyResBean>> weeklyDetail(@Query("reportId") String reportId);

	/**
	 * api/report/weekly/list
	 * 获取周报列表
	 */
	@GET("api/report/weekly/list")
	Observable<ApiResult<TourRecordBean>> weeklyList(@QueryMap Map<String, Object> fields);

	/**
	 * api/report/weekly/submit
	 * 提交周报
	 */
	@POST("api/report/weekly/submit")
	Observable<ApiResult<List<WeeklySubmitBean.ExternalBean>>> weeklySubmit(@Body WeeklySubmitBean weeklySubmitBean);


	/**
	 * 添加设备
	 * api/equipment/create
	 */
	@FormUrlEncoded
	@POST("api/equipment/create")
	Observable<ApiResult<Object>> addDevice(@Field("name") String name, @Field("projectId") String projectId);

	/**
	 * 修改设备
	 * api/equipment/update
	 */
	@FormUrlEncoded
	@POST("api/equipment/update")
	Observable<ApiResult<Object>> updateDevice(@Field("name") String name, @Field("id") String projectId);


	/**
	 * 添加设备型号
	 * api/equipment/update
	 */
	@FormUrlEncoded
	@POST("api/equipment/update")
	Observable<ApiResult<Object>> addDeviceModel(@Field("id") String id, @Field("name") String name, @Field("equipmentModel") String equipmentModel);


	/**
	 * 删除设备
	 * api/equipment/deleted
	 */
	@FormUrlEncoded
	@POST("api/equipment/deleted")
	Observable<ApiResult<Object>> deleteDevice(@Field("ids") String[] ids);


	/**
	 * api/equipment/pagingV3
	 * 指定项目获取设备列表
	 */
	@GET("api/equipment/pagingV3")
	Observable<ApiResult<List<DeviceBean>>> getDeviceList(@Query("count") int size, @Query("page") int current, @Query("projectId") String projectId);

	/**
	 * api/equipment/searchByProject
	 * 搜索设备
	 */
	@GET("api/equipment/searchByProject")
	Observable<ApiResult<PageResult<DeviceBean>>> searchDevice(@Query("count") int size, @Query("page") int current, @Query("projectId") String projectId, @Query("name") String name);

	/**
	 * api/equipment/entry/mdoel
	 * 型号列表
	 */
	@GET("api/equipment/entry/mdoel")
	Observable<ApiResult<String>> getDeviceModelList(@Query("equipmentId") String equipmentId, @Query("projectId") String projectId);

	/**
	 * api/report/weekly/latest/{id}
	 * 获取最新周报完成情况
	 *
	 * @param id projectId
	 */
	@GET("api/report/weekly/latest/{id}")
	Observable<ApiResult<WeeklyReportConstructionSituationFinish>> weeklyReportsFinish(@Path("id") String id);


	/**
	 * api/AppConfiguration/list
	 * 获取应用配置
	 */
	@GET("api/AppConfiguration/list")
	Observable<ApiResult<List<ExterBean>>> getAppConfiguration();


	/**
	 * api/supervision/projects
	 * 获取监督项目列表
	 */
	@GET("api/supervision/projects")
	Observable<ProjectList> get();


	/**
	 * api/export/{id}
	 * 导出
	 *
	 * @param id 导出模块id
	 */
	@GET("api/export/{id}")
	Observable<ApiResult<ExportFileResult>> getExportFile(@Path("id") String id);

	/**
	 * api/bill/export/{id}
	 * 导出
	 *
	 * @param id 导出模块id
	 */
	@GET("api/bill/export/{id}")
	Observable<ApiResult<ExportFileResult>> getBillExportFile(@Path("id") String id);

	/**
	 * api/statistics/project/supervision
	 * 项目监督统计
	 *
	 * @param fields projectId 项目id
	 */
	@GET("api/statistics/project/supervision")
	Observable<ApiResult<List<StatisticInfo>>> supervisionStatistic(@QueryMap Map<String, Object> fields);


	/**
	 * api/statistics/user/supervision
	 * 个人监督统计
	 *
	 * @param fields projectId 项目id
	 */
	@GET("api/statistics/user/supervision")
	Observable<ApiResult<List<StatisticInfo>>> supervisionStatisticMe(@QueryMap Map<String, Object> fields);


	/**
	 * api/statistics/project/signin
	 * 项目打卡统计
	 *
	 * @param fields projectId 项目id
	 */
	@GET("api/statistics/project/signin")
	Observable<ApiResult<List<StatisticInfo>>> signInStatistic(@QueryMap Map<String, Object> fields);


	/**
	 * api/statistics/user/signin
	 * 个人打卡统计
	 *
	 * @param fields projectId 项目id
	 */
	@GET("api/statistics/user/signin")
	Observable<ApiResult<List<StatisticInfo>>> signInStatisticMe(@QueryMap Map<String, Object> fields);

	/**
	 * api/statistics/user/step
	 * 个人步骤统计
	 *
	 * @param fields projectId 项目id
	 */
	@GET("api/statistics/user/step")
	Observable<ApiResult<List<StatisticInfo>>> stepStatisticMe(@QueryMap Map<String, Object> fields);


	/**
	 * api/statistics/project/step
	 * 项目步骤统计
	 *
	 * @param fields projectId 项目id
	 */
	@GET("api/statistics/project/step")
	Observable<ApiResult<List<StatisticInfo>>> stepStatistic(@QueryMap Map<String, Object> fields);


	/**
	 * api/project/user/getInviteeInfo
	 * 获取被邀请人信息
	 */
	@GET("api/project/user/getInviteeInfo")
	Observable<ApiResult<Member>> getInviteeInfo(@QueryMap Map<String, Object> fields);

	/**
	 * Takes no arguments, so the request is the fixed path with no query string or body. Unlike
	 * getMemberInfo or getInviteeInfo, the caller cannot name a project or user here. The response
	 * is read into an ExtensionRoleBean inside the usual ApiResult wrapper. Subscribing more than
	 * once sends the request again, because nothing in the interface caches results.
	 */
	@GET("api/project/user/getProjectOwnerUnit")
	Observable<ApiResult<ExtensionRoleBean>> getProjectOwnerUnit();


	/**
	 * api/project/user/getMemberInfo
	 * 成员管理查看
	 *
	 * @param fields 1 id 项目id
	 */
	@GET("api/project/user/getMemberInfo")
	Observable<ApiResult<Member>> getMemberInfo(@QueryMap Map<String, Object> fields);

	/**
	 * 根据单位id获取子工程
	 */
	@GET("api/findSubEngineering")
	Observable<ApiResult<PartialProjectBean>> subEngineeringList(@Query("unitId") String unitId);


	/**
	 * 获取工作组织
	 *
	 * @param fields 获取的单位项目ID unitEngineeringId：Integer类型
	 */
	@GET("api/constructionUnit")
	Observable<ApiResult<WorkOrganizationBean>> workOrganization(@QueryMap Map<String, Object> fields);

	/**
	 * 添加工作组织
	 *
	 * @param fields 添加的单位名称, projectId, unitEngineeringId, [corporate, content, date, system, unitName(必填)]
	 */
	@FormUrlEncoded
	@POST("api/constructionUnit")
	Observable<ApiResult<WorkOrganizationBean.ArrayBean>> addWorkOrganization(@FieldMap Map<String, Object> fields);

	/**
	 * 修改工作组织
	 *
	 * @param fields 修改的id，单位名称, projectId, unitEngineeringId, [corporate, content, date, system, unitName(必填)]
	 */
	@FormUrlEncoded
	@PUT("api/constructionUnit")
	Observable<ApiResult<WorkOrganizationBean.ArrayBean>> updateWorkOrganization(@FieldMap Map<String, Object> fields);

	/**
	 * 删除工作组织
	 */
	@HTTP(method = "DELETE", path = "api/constructionUnit/{id}", hasBody = false)
	Observable<ApiResult<Object>> deleteWorkOrganization(@Path("id") String id);

	/**
	 * 获取单位项目组织
	 */
	@GET("api/unitEngineering")
	Observable<ApiResult<OrganizationProjectBean>> organizationProject(@Query("page") int page, @Query("count") int size, @Query("type") int i, @Query("unitId") String unitId);

	/**
	 * 添加项目组织
	 *
	 * @param fields 添加的单位名称
	 */
	@FormUrlEncoded
	@POST("api/unitEngineering")
	Observable<ApiResult<OrganizationProjectBean.Data>> addOrganizationProject(@FieldMap Map<String, Object> fields);

	/**
	 * 修改项目
	 *
	 * @param fields 修改的id，单位名称, projectId, unitEngineeringId, [corporate, content, date, system, unitName(必填)]
	 */
	@FormUrlEncoded
	@PUT("api/unitEngineering")
	Observable<ApiResult<OrganizationProjectBean.Data>> updateOrganizationProject(@FieldMap Map<String, Object> fields);

	/**
	 * 删除项目
	 */
	@HTTP(method = "DELETE", path = "api/unitEngineering/{id}", hasBody = false)
	Observable<ApiResult<Object>> deleteOrganizationProject(@Path("id") String id);

	/**
	 * 获取分部工程
	 */
	@GET("api/unitEngineeringDivision/{id}")
	Observable<ApiResult<List<ChooseDivisionEngineeringEntity>>> divisionEngineeringList(@Path("id") String id);


	/**
	 * 获取考勤次数
	 */
	@GET("api/attendance/fetchState")
	Observable<ApiResult<CheckInCardGetBean>> checkInCurrentStatus();

	/**
	 * 获取考勤次数
	 */
	@GET("api/attendance/record/fetchRecordState")
	Observable<ApiResult<FetchRecordStateBean>> fetchRecordState(@QueryMap Map<String, Object> params);


	/**
	 * 个人考勤
	 */
	@POST("api/attendance/record/create")
	Observable<ApiResult<Object>> checkInPostStatus(@Body CheckInCardPostBean checkInCardPostBean);


	/**
	 * 外出考勤
	 */
	@POST("api/attendance/record/createExt")
	Observable<ApiResult<Object>> checkInPostWaiChuStatus(@Body OutCheckInBean outCheckInBean);

	/**
	 * 获取当前用户考勤记录
	 */
	@GET("api/attendance/record/getMonthData")
	Observable<ApiResult<List<Integer>>> getMonthData(@QueryMap Map<String, Object> params);

	/**
	 * 获取天气
	 */
	@GET("api/config/weather")
	Observable<ApiResult<List<String>>> getWeather(@QueryMap Map<String, Object> params);


	/**
	 * 提交请假信息
	 */
	@POST("api/leave/create")
	Observable<ApiResult<Object>> createLeave(@Body LeaveBean leaveBean);


	/**
	 * 获取请假信息
	 */
	@GET("api/leave/get/leave/{id}")
	Observable<ApiResult<GetLeaveBean>> getLeave(@Path("id") String id);



	/**
	 * 获取补卡信息
	 */
	@GET("api/leave/get/patchCard/{id}")
	Observable<ApiResult<PatchCardDetailBean>> patchCard(@Path("id") String id);


	/**
	 * 获取申请查看人员信息
	 */
	@GET("api/leave/fetchExamine")
	Observable<ApiResult<Member>> fetchExamine();

	/**
	 * 驳回申请
	 */
	@PUT("api/leave/bill/{id}")
	Observable<ApiResult<Object>> leaveRefuse(@Path("id") String id);

	/**
	 * 通过申请
	 */
	@PUT("api/leave/pass/{id}")
	Observable<ApiResult<Object>> leavePass(@Path("id") String id);

	/**
	 * 提交补卡申请
	 */
	@POST("api/leave/patchCard")
	Observable<ApiResult<Object>> patchCard(@Body PatchCardBean patchCardBean);

	/**
	 * 获取组成员
	 */
	@GET("api/attendance/listMember")
	Observable<ApiResult<List<Member>>> listMemberCheckIn(@QueryMap Map<String, Object> params);

	/**
	 * 考勤申请列表
	 */
	@GET("api/leave/paging")
	Observable<ApiResult<PageResult<ApplyForListBean>>> applyForList(@QueryMap Map<String, Object> params);

	/**
	 * 考勤我申请的列表
	 */
	@GET("api/leave/list")
	Observable<ApiResult<PageResult<ApplyForListBean>>> applyForMyList(@QueryMap Map<String, Object> params);

	/**
	 * 员工比例
	 */
	@GET("api/patrol/getUnit/{id}")
	Observable<ApiResult<MemberNumberResult>> getUnitMemberCount(@Path("id") String id);

	/**
	 * 安全风险
	 */
	@GET("api/riskEquipment/riskEquipmentList")
	Observable<ApiResult<SpecialEquipmentListBean>> getSpecialEquipmentList(@QueryMap Map<String, Object> params);

	/**
	 * 安全风险详情
	 */
	@GET("api/riskEquipment/getRiskEquipment/{id}")
	Observable<ApiResult<SpecialEquipmentInfoRespond>> getSpecialEquipmentInfo(@Path("id") long id);

	/**
	 * 安全风险图片与蓝牙信息
	 */
	@GET("api/riskEquipment/getPicturesBluetooth")
	Observable<ApiResult<PicturesBluetoothBean>> getPicturesBluetooth(@Query("id") long id, @Query("maintenanceDate") String maintenanceDate);

	/**
	 * 巡视类型类型
	 * 新增：根据巡视子类type拿到巡视子类name
	 */
	@GET("api/patrol/getPatrolType")
	Observable<ApiResult<List<TourClassEntity>>> getPatrolType();

	/**
	 * 巡视类型类型
	 * 新增：根据巡视子类type拿到巡视的阶段stage
	 */
	@GET("api/patrol/getStage")
	Observable<ApiResult<List<String>>> getStage();

	/**
	 * 巡视专项
	 */
	@GET("api/patrol/type")
	Observable<ApiResult<List<TourClassEntity>>> getTourType(@Query("typeName") String typeName);

	/**
	 * 巡视
	 */
	@GET("api/patrol/type")
	Observable<ApiResult<List<TourTypeBean>>> getTourType(@Query("typeName") String typeName, @Query("parentId") String parentId, @Query("projectId") String projectId);

	/**
	 *
	 *创建巡视专项
	 * parentId 父巡视专项 如果为顶级 请传null
	 * name 巡视专项名称
	 * ownerId 所属id （如果为项目请传为项目id 为公共专项则传0）
	 */
	@FormUrlEncoded
	@POST("api/patrol/type/create")
	Observable<ApiResult<CreateTourTypeBean>> createTourType(@Field("parentId")  String parentId, @Field("name") String tourTypeName, @Field("ownerId") String projectId);

	/**
	 * 获取当前项目已存在的位置
	 */
	@GET("api/patrol/getPosition")
	Observable<ApiResult<List<TourPositionBean>>> getPosition(@Query("id") String classId, @Query("projectId") String projectId);

	/**
	 * 拉取风险源
	 */
	@POST("api/risk/pullDown")
	Observable<ApiResult<List<RiskSourceResult>>> getRisk(@Body RiskResquest riskResquest);

	/**
	 * 获取安全管理记录列表数据
	 */
	@GET("api/maintenanceRecord/dataList")
	Observable<ApiResult<MaintenanceRecordList>> getMaintenanceRecordList(@QueryMap Map<String, Object> params);

	/**
	 * 获取安全管理月度列表数据
	 */
	@GET("api/maintenanceRecord/monthlist")
	Observable<ApiResult<MaintenanceMonthlistRespond>> getMaintenanceMonthlist(@QueryMap Map<String, Object> params);

	/**
	 * 获取安全管理记录
	 */
	@GET("api/maintenanceRecord/getRecords")
	Observable<ApiResult<MaintenanceStatusRecordRespond>> getMaintenanceStatusRecordList(@QueryMap Map<String, Object> params);

	/**
	 * 编辑安全管理历史记录
	 */
	@POST("api/maintenanceRecord/insert")
	Observable<ApiResult<Object>> submitMaintenanceRecord(@Body List<SubmitMaintenanceRecordRequest> submitMaintenanceRecordRequests);

	/**
	 * 安全管理记录详情
	 */
	@GET("api/maintenanceRecord/batch")
	Observable<ApiResult<MaintenanceBatchDetailRespond>> getMaintenanceBatchDetail(@QueryMap Map<String, Object> params);

	/**
	 * 动态统计
	 */
	@GET("api/analysis/work/v2")
	Observable<ApiResult<PublishStatisticsDataBean>> analysisWork(@QueryMap Map<String, Object> params);

	/**
	 * 任务统计
	 */
	@GET("api/analysis/task/detail/v2")
	Observable<ApiResult<PageResult<WorkStatisticsBean>>> taskStatistics(@QueryMap Map<String, Object> params);

	/**
	 * 步骤统计
	 */
	@GET("api/analysis/step")
	Observable<ApiResult<PageResult<WorkStatisticsBean>>> stepStatistics(@QueryMap Map<String, Object> params);

	/**
	 * 工作统计
	 */
	@GET("api/analysis/work/detail/v2")
	Observable<ApiResult<PageResult<WorkStatisticsBean>>> workStatistics(@QueryMap Map<String, Object> params);

	/**
	 * 搜索
	 */
	@GET("api/search/work")
	Observable<ApiResult<PageResult<WorkSearchBean>>> searchWork(@QueryMap Map<String, Object> params);

	/**
	 * 工作总结列表
	 */
	@GET("api/work/summary/list")
	Observable<ApiResult<PageResult<WorkSummaryBean>>> getSummaryList(@Query("count") int size, @Query("page") int current, @Query("projectId") String projectId, @Query("type") int type, @Query("startTime") long startTime, @Query("endTime") long endTime);

	/**
	 * 获取模板详情
	 */
	@GET("api/template/detail/{id}")
	Observable<ApiResult<TemplateBean>> getTemplate(@Path("id") String id);

	/**
	 * 会议列表
	 */
	@GET("api/meetingVenue/List")
	Observable<ApiResult<TourRecordBean>> meetingList(@QueryMap Map<String, Object> params);


	/**
	 * 获取专项工程列表（安全风险）
	 */
	@GET("api/mechanical/paging")
	Observable<ApiResult<TourRecordBean>> specialEquipmentList(@QueryMap Map<String, Object> params);

	/**
	 * 获取安全风险详情
	 */
	@GET("api/mechanical/query")
	Observable<ApiResult<SpecialEquipmentRespondBean>> specialEquipmentDetail(@Query("id") String id);

	/**
	 * 删除安全风险
	 */
	@HTTP(method = "DELETE", path = "api/mechanical/delete/{id}", hasBody = false)
	Observable<ApiResult<Object>> specialEquipmentDelete(@Path("id") String id);

	/**
	 * 获取特种设备列表
	 */
	@GET("api/mechanical/equipemnt")
	Observable<ApiResult<List<SpecialDeviceBean>>> getSpecialDeviceModelList(@Query("equipmentname") String equipmentname, @Query("projectId") String projectId);

	/**
	 * 生成专项工程
	 */
	@POST("api/mechanical/create")
	Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> createSpecialEquipment(@Body SpecialEquipmentSubmitBean createOrUpdateSpecialEquipmentBean);

	/**
	 * 修改专项工程
	 */
	@PUT("api/mechanical/update")
	Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> updateSpecialEquipment(@Body SpecialEquipmentSubmitBean specialEquipmentSubmitBean);


	/**
	 * 添加设施设备
	 */
	@POST("api/equipment/entry/create")
	Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> createEquipment(@Body EquipmentCreateOrUpdateBean createOrUpdateEquipmentBean);

	/**
	 * 修改设施设备
	 */
	@PUT("api/equipment/entry/update")
	Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> updateEquipment(@Body EquipmentCreateOrUpdateBean createOrUpdateEquipmentBean);

	/**
	 * 设施设备列表
	 */
	@GET("api/equipment/entry/query")
	Observable<ApiResult<TourRecordBean>> equipmentList(@QueryMap Map<String, Object> params);

	/**
	 * 设施设备详情
	 */
	@GET("api/equipment/entry/deaile")
	Observable<ApiResult<EquipmentCreateOrUpdateBean>> equipmentDetail(@Query("id") String id);

	/**
	 * 删除设施设备
	 */
	@HTTP(method = "DELETE", path = "api/equipment/entry/delete/{id}", hasBody = false)
	Observable<ApiResult<Object>> equipmentDelete(@Path("id") String id);


	/**
	 * 创建验收记录
	 */
	@POST("api/accept")
	Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> createReceipts(@Body ReceiptsCreateBean receiptsCreateBean);

	/* 创建材料 */

	@POST("api/materialinfo/submitInsert")
	Observable<ApiResult<Object>> createMaterials_v2(@Body MaterialsSubmitBean materialsSubmitBean);

	/**
	 * Uses the same MaterialsSubmitBean that createMaterials_v2 posts and that materialsDetail_v2
	 * returns. A record read through the detail call can therefore be changed and sent straight
	 * back here as a JSON PUT. A converter must be registered for the bean to be turned into a
	 * body. The result is mapped only to Object, so a caller that needs the saved state must fetch
	 * the detail again.
	 */
	@PUT("api/materialinfo/api/material")
	Observable<ApiResult<Object>> materialsUpdate_v2(@Body MaterialsSubmitBean materialsSubmitBean);

	/**
	 * The id replaces {id} in the path. Retrofit URL-encodes path values by default, so a slash
	 * inside the id cannot reach a different resource. A null id makes Retrofit throw while it
	 * builds the request, before anything is sent. This GET, the PUT in materialsUpdate_v2 and the
	 * DELETE in materialDelete_v2 share one resource prefix and differ only in HTTP method and id.
	 */
	@GET("api/materialinfo/api/material/{id}")
	Observable<ApiResult<MaterialsSubmitBean>> materialsDetail_v2(@Path("id") String id);

	/**
	 * The map becomes query parameters in its iteration order. Retrofit 2 rejects a null key or a
	 * null value in a QueryMap with an exception, so optional filters must be left out of the map
	 * instead of being set to null. The result reuses TourRecordBean, the same list wrapper
	 * returned by tourList, dailyList, receiptsList and other list calls.
	 */
	@GET("api/materialinfo/api/material")
	Observable<ApiResult<TourRecordBean>> materialList_v2(@QueryMap Map<String, Object> fields);

	@HTTP(method = "DELETE", path = "api/materialinfo/api/material/{id}", hasBody = false)
	Observable<ApiResult<Object>> materialDelete_v2(@Path("id") String id);

	/******专项工程******/
	/**
	 * 创建专项工程
	 */
	@POST("api/station")
	Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> createSide(@Body SideCreateBean sideCreateBean);

	/**
	 * 导出专项工程
	 */
	@GET("api/station/export/{id}")
	Observable<ApiResult<ExportFileResult>> getSideExportFile(@Path("id") String id);

	/**
	 * 修改专项工程
	 */
	@PUT("api/station")
	Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> updateSide(@Body SideCreateBean sideCreateBean);

	/**
	 *获取专项工程列表
	 */
	@GET("api/station")
	Observable<ApiResult<TourRecordBean>> sideList(@QueryMap Map<String, Object> parmas);

	/**
	 * 获取专项工程详情
	 */
	@GET("api/station/{id}")
	Observable<ApiResult<SideCreateBean>> sideDetail(@Path("id") String id);

	/**
	 * 删除专项工程
	 */
	@HTTP(method = "DELETE", path = "api/station/{id}", hasBody = false)
	Observable<ApiResult<Object>> deleteSide(@Path("id") String id);

	/**
	 * 获取材料名称数据
	 */
	@GET("api/material/name/paging")
	Observable<ApiResult<MaterialsNameBandMeasurementBean>> materialsNameBandMeasurementList(@QueryMap Map<String, Object> params);

	/**
	 * 获取材料规格数据
	 */
	@GET("api/material/spec/paging")
	Observable<ApiResult<MaterialsNameBandMeasurementBean>> getMaterialsSpecList(@QueryMap Map<String, Object> params);

	/**
	 * 获取材料品牌数据
	 */
	@GET("api/material/brand/paging")
	Observable<ApiResult<MaterialsNameBandMeasurementBean>> getMaterialsBrandList(@QueryMap Map<String, Object> params);

	/**
	 * 获取材料单位数据
	 */
	@GET("api/material/unit/list")
	Observable<ApiResult<MaterialsNameBandMeasurementBean>> getMaterialsUnitList(@QueryMap Map<String, Object> params);


	/**
	 * Posts the new name as a JSON body built from MaterialsCreateNameRequest. The path shares the
	 * api/material/name prefix with materialsNameBandMeasurementList, which pages through names.
	 * The reply is mapped only to Object, so no typed record of the created name comes back. A
	 * caller that shows the new entry has to read it from the paging list again.
	 */
	@POST("api/material/name/create")
	Observable<ApiResult<Object>> materialsCreateName(@Body MaterialsCreateNameRequest body);


	/**
	 * Works like materialsCreateName but for brands, and posts a MaterialsCreateBrandRequest as
	 * JSON. Its brand/create path sits beside brand/paging, which getMaterialsBrandList reads, so
	 * a newly created brand shows up there on a later query. The Object result carries no typed
	 * data for the caller to use.
	 */
	@POST("api/material/brand/create")
	Observable<ApiResult<Object>> materialsCreateBrand(@Body MaterialsCreateBrandRequest body);

	/**
	 * 获取巡视类别
	 */
	@GET("getPatrolType")
	Observable<ApiResult<List<TourTypeResult>>> getTourType();

	/**
	 * 根据id查看验收单元
	 */
	@GET("api/acceptunit/{id}")
	Observable<ApiResult<AcceptunitBean>> getAcceptunit(@Path("id") String id);

	/**
	 * 预安装项目
	 */
	@GET("api/question/fetchQuestionQuicks")
	Observable<ApiResult<PageResult<QuestionPreInstallRecordBean>>> questionRecordList(@QueryMap Map<String, Object> params);
}
