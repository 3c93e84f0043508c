/*
 * Client-side gateway to the project service. Each public method turns its arguments into a
 * parameter map, a request bean or plain arguments, and calls the matching IProject method. In
 * every case but the parameterless get(), it then hands the resulting RxJava Observable to
 * ApiManager's schedulersToUI before returning it. One lazily created instance holds the IProject
 * object built by ApiManager, so all callers share it. Optional filters go into the map only when
 * they differ from a sentinel such as an empty string, zero or -1, and several list methods divide
 * millisecond timestamps by 1000 first. Paged methods without their own size argument use the
 * fixed page size of 10.
 */
package com.nordatec.shoot.api.imp;

import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.nordatec.shoot.api.ApiParams;
import com.nordatec.shoot.api.base.ApiManager;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.interfaces.IProject;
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
import com.nordatec.shoot.bean.model.ParticipationUnits;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.bean.model.ProjectList;
import com.nordatec.shoot.bean.model.ProjectTimeLine;
import com.nordatec.shoot.bean.model._Application;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.daily_weekly.adapter.ChooseDivisionEngineeringEntity;
import com.nordatec.shoot.ui.project.tour.CreateTourTypeBean;
import com.nordatec.shoot.ui.project.tour.adapter.TourClassEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.POST;

import rx.Observable;

public class ProjectImp {

    /**
     * Page size of 10, sent with the page number by the paged methods that take no size of their
     * own. Methods with a pageCount parameter shadow this field and use the caller's value
     * instead: listMine, listSearchProject, listMyJoinApplications, listApplicantsInProject,
     * getDeviceList and getSummatryList. questionRecordList, receiptsStandardList and searchDevice
     * use their own fixed sizes of 15, 200 and 20.
     */
    private final int pageCount = 10;
    /**
     * Service object for IProject, built once in the private constructor through ApiManager and
     * reused by every request method; nothing in this class reassigns it after construction.
     */
    private IProject mApi;
    /**
     * Stays null until the first getInstance call; after that the same instance is returned for
     * the life of the class.
     */
    private static ProjectImp mInstance;

    /**
     * Private so that instances come only from getInstance; creating the IProject service here
     * means createService runs once, on first use, rather than once per request.
     */
    private ProjectImp() {
        mApi = ApiManager.getInstance().createService(IProject.class);
    }

    /**
     * Synchronized so that two threads racing on the first call cannot both see null and build two
     * instances with two separate service objects. Every later call still takes the class lock
     * before returning the stored instance.
     */
    public static synchronized ProjectImp getInstance() {
        if (mInstance == null) {
            mInstance = new ProjectImp();
        }
        return mInstance;
    }

    /**
     * Only the project id goes into the map; the result is typed as Object, so no typed data comes
     * back beyond the ApiResult wrapper.
     */
    public Observable<ApiResult<Object>> switchProject(String projectId) {
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .build();
        Observable<ApiResult<Object>> observable = mApi.switchProject(params);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * Each argument goes into the builder through its own add method, in the order listed, and
     * type is the only numeric value. The created project comes back as a ProjectInfo.
     */
    public Observable<ApiResult<ProjectInfo>> create(String projectName,
                                                     String coverKey,
                                                     String creatorId,
                                                     String contractName,
                                                     String companyId,
                                                     String parentId,
                                                     int type) {
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectName(projectName)
                .addCoverKey(coverKey)
                .addCreatorId(creatorId)
                .addContractName(contractName)
                .addCompanyId(companyId)
                .addParentId(parentId)
                .addType(type)
                .build();
        Observable<ApiResult<ProjectInfo>> observable = mApi.create(params);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * Takes the same single project id as get(String) but calls getBasicInfo, and it returns a
     * Project rather than a ProjectInfo.
     */
    public Observable<ApiResult<Project>> getBasicInfo(String projectId) {
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .build();
        Observable<ApiResult<Project>> observable = mApi.getBasicInfo(params);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * Calls getProjectDetail and returns ProjectInfo. The name overloads the parameterless get(),
     * which returns a ProjectList, so the argument decides which one runs.
     */
    public Observable<ApiResult<ProjectInfo>> get(String projectId) {
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .build();
        Observable<ApiResult<ProjectInfo>> observable = mApi.getProjectDetail(params);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * Returns the whole member list in one response; unlike listApplicantsInProject, no page or
     * page size is passed.
     */
    public Observable<ApiResult<List<Member>>> listMember(String projectId) {
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .build();
        Observable<ApiResult<List<Member>>> observable = mApi.listMember(params);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * @param type
     * @return List<Member>
     */
    public Observable<ApiResult<List<Member>>> listMemberCheckIn(int type) {
        // No project id is added here. The map holds only the caller's type, put under the literal
        // key "type" after build() rather than through the builder.
        Map<String, Object> params = new ApiParams.Builder()
                .build();
        params.put("type", type);
        Observable<ApiResult<List<Member>>> observable = mApi.listMemberCheckIn(params);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /*
    获取我的key
     */
    public Observable<ApiResult<Key>> getKey(String projectId) {
        // Fetches the Key model for one project. resetKey below takes the same single project id
        // but returns only an Object result, so any key value after a reset has to be read through
        // this method again.
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .build();
        Observable<ApiResult<Key>> Observable = mApi.getKey(params);
        return ApiManager.getInstance().schedulersToUI(Observable);
    }

    /**
     * 重置密钥
     *
     * @return
     */
    @POST("api/project/resetKey")
    public Observable<ApiResult<Object>> resetKey(String projectId) {
        // The reset request carries nothing but the project id, and the service Observable goes
        // straight into schedulersToUI without a local variable.
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .build();
        return ApiManager.getInstance().schedulersToUI(
                mApi.resetKey(params)
        );
    }

    /**
     * 获取项目列表
     *
     * @return
     */
    public Observable<ProjectList> get() {
        // Unlike the rest of the class, the service Observable is returned as is. It is not passed
        // through schedulersToUI and not wrapped in ApiResult, so any thread switching is left to
        // the caller, which reads ProjectList directly.
        return mApi.get();
    }

    /**
     * 罗列我的项目
     *
     * @param page      页码
     * @param pageCount 每页显示的数量
     * @param status    状态
     * @return
     */
    public Observable<ApiResult<PageResult<Project>>> listMine(int page, int pageCount, int status) {
        // The pageCount parameter shadows the class field, so the caller's size is used, not 10.
        // The status value goes to the builder without any check.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .addStatus(status)
                .build();
        Observable<ApiResult<PageResult<Project>>> observable = mApi.listMine(params);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 根据条件罗列项目
     *
     * @param page        页码
     * @param pageCount   每页显示的数量
     * @param status      状态
     * @param projectName 项目名
     * @return
     */
    public Observable<ApiResult<PageResult<Project>>> listSearchProject(int page, int pageCount, String projectName, int status) {
        // Uses the same paging and status as listMine plus a name filter. projectName goes to the
        // builder without an empty check, unlike the TextUtils-guarded filters further down.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .addStatus(status)
                .addProjectName(projectName)
                .build();
        Observable<ApiResult<PageResult<Project>>> observable = mApi.listSearchProject(params);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 更新项目信息
     *
     * @param params
     * @return
     */
    public Observable<ApiResult<Object>> update(Map<String, Object> params) {
        // Passes the caller's map unchanged, so the caller is responsible for every key. The two
        // overloads below build the map from a Project instead and call the same mApi.update.
        return ApiManager.getInstance().schedulersToUI(
                mApi.update(params)
        );
    }

    /**
     * Copies ten fields from project into the builder, so project must not be null; a null project
     * throws NullPointerException at the first field read. The three time strings go in exactly as
     * given.
     */
    public Observable<ApiResult<Object>> update(Project project,
                                                ParticipationUnits units,
                                                String approachTime,
                                                String finishTime,
                                                String completeTime) {
        ApiParams.Builder apiBuilder = new ApiParams.Builder()
                .addProjectId(project.id)
                .addProjectCompanyId(project.companyId)
                .addProjectStatus(project.projectStatus)
                .addProjectLogGenTime(project.logGenTime)
                .addProjectProgressRate(project.processRate)
                .addProjectProjectName(project.projectName)
                .addProjectContractName(project.contractName)
                .addProjectShortName(project.projectShortName)
                .addProjectProjectType(project.engineeringType)
                .addProjectLocation(project.location)
                .addApproachTime(approachTime)
                .addFinishTime(finishTime)
                .addCompleteTime(completeTime);
        // The unit fields are optional: when units is null, the owner, construct and design unit
        // entries are left out and everything else is passed as usual.
        if (units != null) {
            apiBuilder.addOwnerUnit(units.ownerUnit)
                    .addConstructUnit(units.constructUnit)
                    .addDesignUnit(units.designUnit);
        }
        return ApiManager.getInstance().schedulersToUI(
                mApi.update(apiBuilder.build())
        );
    }

    /**
     * Same project fields and unit handling as the string-date overload; only the form of the
     * three dates differs.
     */
    public Observable<ApiResult<Object>> update(Project project,
                                                ParticipationUnits units,
                                                int approachYear, int approachMonth, int approachDay,
                                                int finishYear, int finishMonth, int finishDay,
                                                int completeYear, int completeMonth, int completeDay) {
        ApiParams.Builder apiBuilder = new ApiParams.Builder()
                .addProjectId(project.id)
                .addProjectCompanyId(project.companyId)
                .addProjectStatus(project.projectStatus)
                .addProjectLogGenTime(project.logGenTime)
                .addProjectProgressRate(project.processRate)
                .addProjectProjectName(project.projectName)
                .addProjectContractName(project.contractName)
                .addProjectShortName(project.projectShortName)
                .addProjectProjectType(project.engineeringType)
                .addProjectLocation(project.location);
        if (units != null) {
            apiBuilder.addOwnerUnit(units.ownerUnit)
                    .addConstructUnit(units.constructUnit)
                    .addDesignUnit(units.designUnit);
        }
        // The dates are added after the optional unit fields. The builder receives each date as
        // three separate numbers, and its own add methods decide how they are combined.
        apiBuilder.addApproachTime(approachYear, approachMonth, approachDay)
                .addFinishTime(finishYear, finishMonth, finishDay)
                .addCompleteTime(completeYear, completeMonth, completeDay)
                .build();
        return ApiManager.getInstance().schedulersToUI(
                mApi.update(apiBuilder.build())
        );
    }

    /**
     * 搜索用户（邀请成员）
     *
     * @param searchKey
     * @return
     */
    public Observable<ApiResult<List<InvitationInfo>>> searchByNameForInvitation(String projectId, String searchKey) {
        // Both the project id and the search text go in the map. searchKey is not checked for
        // empty, so an empty search string is passed to the service as is.
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .addSearchKey(searchKey)
                .build();
        Observable<ApiResult<List<InvitationInfo>>> observable = mApi.searchByNameForInvitation(params);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 获取被邀请人的详细信息
     *
     * @param projectId
     * @param userId    被邀请人id
     * @return
     */
    public Observable<ApiResult<Member>> getInviteeInfo(String projectId, String userId) {
        // Returns a Member for the invitee, looked up within the given project by the project id
        // and user id pair.
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .addUserId(userId)
                .build();
        Observable<ApiResult<Member>> observable = mApi.getInviteeInfo(params);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    public Observable<ApiResult<InvitationInfo>> sendInvitation(String inviteeId, String projectId) {
        // Takes the same two ids as submitInvitation but calls a different endpoint and returns
        // InvitationInfo instead of Invitee. The argument order is invitee first, then project, so
        // callers must not swap them.
        Map<String, Object> params = new ApiParams.Builder()
                .addInviteeId(inviteeId)
                .addProjectId(projectId)
                .build();
        Observable<ApiResult<InvitationInfo>> observable = mApi.sendInvitation(params);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 提交邀请
     *
     * @param inviteeId
     * @return
     */
    public Observable<ApiResult<Invitee>> submitInvitation(String inviteeId, String projectId) {
        // Builds the identical map to sendInvitation; only the service method called and the
        // Invitee result type differ.
        Map<String, Object> params = new ApiParams.Builder()
                .addInviteeId(inviteeId)
                .addProjectId(projectId)
                .build();
        Observable<ApiResult<Invitee>> observable = mApi.submitInvitation(params);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 获取邀请详情
     *
     * @param invitationId
     * @return
     */
    public Observable<ApiResult<Project>> getInvitation(String invitationId) {
        // Looks up an invitation by its own id, with no project id, and the result is typed as
        // Project.
        Map<String, Object> params = new ApiParams.Builder()
                .addInvitationId(invitationId)
                .build();
        Observable<ApiResult<Project>> observable = mApi.getInvitation(params);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 确认邀请信息
     *
     * @param invitationId
     * @param agree
     * @return
     */
    public Observable<ApiResult<Object>> determineInvitation(String invitationId, boolean agree) {
        // agree goes into the map as a boolean through addIfAgree; assessApplicaation uses the
        // same builder entry for join applications.
        Map<String, Object> params = new ApiParams.Builder()
                .addInvitationId(invitationId)
                .addIfAgree(agree)
                .build();
        Observable<ApiResult<Object>> observable = mApi.determineInvitation(params);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 按名称搜索项目
     *
     * @return
     */
    public Observable<ApiResult<List<ProjectInfo>>> searchByName(String searchKey) {
        // Searches across projects by name only; no paging, status or project id is added.
        return ApiManager.getInstance().schedulersToUI(
                mApi.searchByName(new ApiParams.Builder()
                        .addSearchKey(searchKey)
                        .build()
                )
        );
    }

    /**
     * 加入项目申请
     *
     * @param projectId
     * @return
     */
    public Observable<ApiResult<_Application>> submitJoinApplication(String projectId) {
        // Only the target project id is passed, and the created application comes back as an
        // _Application.
        return ApiManager.getInstance().schedulersToUI(
                mApi.submitJoinApplication(new ApiParams.Builder()
                        .addProjectId(projectId)
                        .build()
                )
        );
    }

    /**
     * 罗列我的加入项目申请
     *
     * @param page
     * @param pageCount
     * @param status
     * @return
     */
    public Observable<ApiResult<PageResult<_Application>>> listMyJoinApplications(int page, int pageCount, int status) {
        // Uses the caller's page size, not the field. status goes to the builder without a check,
        // exactly as in listMine.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .addStatus(status)
                .build();
        return ApiManager.getInstance().schedulersToUI(
                mApi.listMyJoinApplications(params)
        );
    }

    /**
     * 罗列项目申请人
     *
     * @param projectId
     * @param page
     * @param pageCount
     * @return
     */
    public Observable<ApiResult<PageResult<Member>>> listApplicantsInProject(String projectId, int page, int pageCount) {
        // Paged list of applicants for one project, with both page and pageCount supplied by the
        // caller.
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        return ApiManager.getInstance().schedulersToUI(
                mApi.listApplicantsInProject(params)
        );
    }

    /**
     * 评估申请
     *
     * @param applicationId
     * @param agree
     * @return
     */
    public Observable<ApiResult<Object>> assessApplicaation(String applicationId, boolean agree) {
        // Accepts or rejects one join application by its id; agree goes through addIfAgree, as in
        // determineInvitation.
        Map<String, Object> params = new ApiParams.Builder()
                .addApplicationId(applicationId)
                .addIfAgree(agree)
                .build();
        return ApiManager.getInstance().schedulersToUI(
                mApi.assessApplicaation(params)
        );
    }

    /**
     * 签到
     *
     * @param projectId
     * @param location
     * @return
     */
    public Observable<ApiResult<Object>> signInProject(String projectId, String location) {
        // The location string goes through addLocation exactly as given, and the result is typed
        // Object.
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .addLocation(location)
                .build();
        return ApiManager.getInstance().schedulersToUI(
                mApi.signInProject(params)
        );
    }

    /**
     * 转让项目
     *
     * @param projectId
     * @param newOwnerId
     * @return
     */
    public Observable<ApiResult<Object>> transfer(String projectId, String newOwnerId) {
        // Both ids go into the map unconditionally. newOwnerId names the member who receives the
        // project, and neither id is checked before the call.
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .addNewOwnerId(newOwnerId)
                .build();
        return ApiManager.getInstance().schedulersToUI(
                mApi.transfer(params)
        );
    }

    /**
     * 退出我的某个项目
     *
     * @param projectId
     * @return
     */
    public Observable<ApiResult<Object>> quit(String projectId) {
        // No user id is passed, unlike removeFromProject, which names the member to remove.
        return ApiManager.getInstance().schedulersToUI(
                mApi.quit(new ApiParams.Builder()
                        .addProjectId(projectId)
                        .build()
                )
        );
    }

    /**
     * 获取项目成员
     *
     * @param projectId
     * @return
     */
    public Observable<ApiResult<Member>> getMemberInfo(String projectId, String userId) {
        // Uses the same project and user pair as getInviteeInfo but calls getMemberInfo instead.
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .addUserId(userId)
                .build();
        return ApiManager.getInstance().schedulersToUI(
                mApi.getMemberInfo(params)
        );
    }

    /**
     * 获取项目申请人
     *
     * @param applicationId
     * @return
     */
    public Observable<ApiResult<Member>> getApplicantInfo(String applicationId) {
        // Looks up an applicant by application id alone, whereas getInviteeInfo and getMemberInfo
        // need a project id and a user id.
        return ApiManager.getInstance().schedulersToUI(
                mApi.getApplicantInfo(new ApiParams.Builder()
                        .addApplicationId(applicationId)
                        .build()
                )
        );
    }

    /**
     * 设置管理员权限
     *
     * @param projectId
     * @param userId
     * @return
     */
    public Observable<ApiResult<Object>> setManagerRole(String projectId, String userId) {
        // setManagerRole, cancelManagerRole and removeFromProject each build the identical
        // project-id and user-id map and differ only in the service method. Picking the wrong one
        // changes the action taken, not the shape of the request.
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .addUserId(userId)
                .build();
        return ApiManager.getInstance().schedulersToUI(
                mApi.setManagerRole(params)
        );
    }

    /**
     * 取消管理员权限
     *
     * @param projectId
     * @param userId
     * @return
     */
    public Observable<ApiResult<Object>> cancelManagerRole(String projectId, String userId) {
        // Reverses setManagerRole using exactly the same two-id map.
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .addUserId(userId)
                .build();
        return ApiManager.getInstance().schedulersToUI(
                mApi.cancelManagerRole(params)
        );
    }

    /**
     * 移除项目成员
     *
     * @param projectId
     * @param userId
     * @return
     */
    public Observable<ApiResult<Object>> removeFromProject(String projectId, String userId) {
        // Uses the same map as the two role methods; the member affected is identified by userId.
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .addUserId(userId)
                .build();
        return ApiManager.getInstance().schedulersToUI(
                mApi.removeFromProject(params)
        );
    }

    /**
     * 保存时间节点
     *
     * @param projectId
     * @param timelineName
     * @param illustrationKey
     * @param year
     * @param month
     * @param day
     * @return
     */
    public Observable<ApiResult<ProjectTimeLine>> saveTimeline(String projectId,
                                                               String timelineName,
                                                               String illustrationKey,
                                                               int year, int month, int day) {
        // The schedule date arrives as year, month and day and is handed to addScheduleTime. The
        // illustration key and the timeline name go in without empty checks.
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .addIllustrationKey(illustrationKey)
                .addProjectTimelineName(timelineName)
                .addScheduleTime(year, month, day)
                .build();
        return ApiManager.getInstance().schedulersToUI(
                mApi.saveTimeline(params)
        );
    }

    /**
     * 移除时间节点
     *
     * @param timelineId
     * @return
     */
    public Observable<ApiResult<Object>> removeTimeline(String timelineId) {
        // Needs only the timeline id; no project id is added.
        return ApiManager.getInstance().schedulersToUI(
                mApi.removeTimeline(new ApiParams.Builder()
                        .addTimelineId(timelineId)
                        .build()
                )
        );
    }

    /**
     * 监督日志按月份统计
     *
     * @param projectId
     * @param scope
     * @return
     */
    public Observable<ApiResult<List<StatisticInfo>>> supervisionStatistic(String projectId, String scope) {
        // scope is a string handed to addScope unchanged. stepStatistic below builds exactly the
        // same map for a different endpoint.
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .addScope(scope)
                .build();
        return ApiManager.getInstance().schedulersToUI(
                mApi.supervisionStatistic(params)
        );
    }

    /**
     * 工程流水日月记录统计
     *
     * @param projectId
     * @param scope
     * @return
     */
    public Observable<ApiResult<List<StatisticInfo>>> stepStatistic(String projectId, String scope) {
        // Identical map to supervisionStatistic; only the service method differs.
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .addScope(scope)
                .build();
        return ApiManager.getInstance().schedulersToUI(
                mApi.stepStatistic(params)
        );
    }

    /**
     * 签到按月份统计
     *
     * @param projectId
     * @param date
     * @return
     */
    public Observable<ApiResult<List<StatisticInfo>>> signInStatistic(String projectId, String date) {
        // Unlike the two statistics methods above, the period is a date string passed through
        // addDate rather than a scope.
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .addDate(date)
                .build();
        return ApiManager.getInstance().schedulersToUI(
                mApi.signInStatistic(params)
        );
    }

    /**
     * 删除项目
     *
     * @param projectId
     * @return
     */
    public Observable<ApiResult<Object>> remove(String projectId) {
        // Deletes by project id alone, and the result is typed Object.
        return ApiManager.getInstance().schedulersToUI(
                mApi.remove(new ApiParams.Builder()
                        .addProjectId(projectId)
                        .build()
                )
        );
    }

    /**
     * 监督日志按月份统计
     *
     * @param projectId
     * @param year
     * @param month
     * @return
     */
    public Observable<ApiResult<List<StatisticInfo>>> supervisionStatisticMe(String projectId, int year, int month) {
        // Takes the period as two numbers rather than a scope string. The month goes through the
        // builder method addMouth.
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .addYear(year)
                .addMouth(month)
                .build();

        return ApiManager.getInstance().schedulersToUI(
                mApi.supervisionStatisticMe(params)
        );
    }

    /**
     * 获取我的工程流水日月统计
     * 
     * @param projectId
     * @param year
     * @param month
     * @return
     */
    public Observable<ApiResult<List<StatisticInfo>>> stepStatisticMe(String projectId, int year, int month) {
        // Builds the same project, year and month map as supervisionStatisticMe and sends it to
        // stepStatisticMe.
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .addYear(year)
                .addMouth(month)
                .build();

        return ApiManager.getInstance().schedulersToUI(
                mApi.stepStatisticMe(params)
        );
    }

    /**
     * 查询员工是否按时签到统计
     *
     * @param projectId
     * @param year
     * @param month
     * @return
     */
    public Observable<ApiResult<List<StatisticInfo>>> signInStatisticMe(String projectId, int year, int month) {
        // Third method with the identical project, year and month map; only the endpoint differs.
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .addYear(year)
                .addMouth(month)
                .build();

        return ApiManager.getInstance().schedulersToUI(
                mApi.signInStatisticMe(params)
        );
    }

    //组织架构管理机构
    public Observable<ApiResult<OrganizationProjectBean>> organizationProject(int page, String projectId, int type, String unitId) {
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .addType(type)
                .addUnitId(unitId)
                .build();
        params.put("projectId", projectId);
        // The service receives page, a fixed size of 20, type and unitId as separate arguments
        // rather than as a map.
        return ApiManager.getInstance().
                schedulersToUI(mApi.organizationProject(page, 20, type, unitId));
    }

    //添加组织架构管理机构
    public Observable<ApiResult<OrganizationProjectBean.Data>> addOrganizationProject(String projectId, String content, String organization, String host, int type, String unitId) {
        // Writes the type, name and parent id to the Android log at error level on every call,
        // before the request map is filled.
        Log.e("createOraganization: ", "--type：" + type + "；name：" + organization + "；parentId：" + unitId);
        // A plain ArrayMap replaces the builder, so only these six keys are passed. content
        // becomes constructionManager, organization becomes name, host becomes supervisorManager
        // and unitId becomes parentId.
        Map<String, Object> params = new ArrayMap<>();
        params.put("constructionManager", content);
        params.put("name", organization);
        params.put("projectId", projectId);
        params.put("supervisorManager", host);
        params.put("type", type);
        params.put("parentId", unitId);
        return ApiManager.getInstance().
                schedulersToUI(mApi.addOrganizationProject(params));
    }

    //更新管理机构
    public Observable<ApiResult<OrganizationProjectBean.Data>> updateOrganizationProject(String projectId, String organizationId, String content, String organization, String host, int type, String unitId) {
        // Uses the same key mapping as addOrganizationProject plus id, which selects the entry to
        // update. All seven keys are put even when a value is null, since ArrayMap accepts null
        // values.
        Map<String, Object> params = new ArrayMap<>();
        params.put("constructionManager", content);
        params.put("name", organization);
        params.put("supervisorManager", host);
        params.put("projectId", projectId);
        params.put("id", organizationId);
        params.put("type", type);
        params.put("parentId", unitId);
        return ApiManager.getInstance().
                schedulersToUI(mApi.updateOrganizationProject(params));
    }

    //删除管理机构
    public Observable<ApiResult<Object>> deleteOrganizationProject(List<OrganizationProjectBean.Data> selectDatas) {
        // Collects the ids of entries whose isSelect() is true, each followed by a comma; with
        // selected ids 5 and 9 the builder holds "5,9," before trimming. Unselected entries are
        // skipped, and a null list throws NullPointerException at size().
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < selectDatas.size(); i++) {
            if (selectDatas.get(i).isSelect()) {
                sb.append(selectDatas.get(i).getId()).append(",");
            }
        }
        String ids = sb.toString();
        // Drops the single trailing comma, giving "5,9" in that example. The length check stops
        // substring from being called with an end of -1 when nothing is selected; the empty string
        // is then passed on unchanged.
        if (ids.length() > 0) {
            ids = ids.substring(0, ids.length() - 1);
        }
        return ApiManager.getInstance().
                schedulersToUI(mApi.deleteOrganizationProject(ids));
    }

    //组织架构获取工程部/公司等列表
    public Observable<ApiResult<WorkOrganizationBean>> workOrganization(int page, String projectId) {
        // Paged with the field size of 10; the project id is put in the map after build() under
        // the literal key "projectId".
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        params.put("projectId", projectId);
        return ApiManager.getInstance().
                schedulersToUI(mApi.workOrganization(params));
    }

    //添加组织架构工程部
    public Observable<ApiResult<WorkOrganizationBean.ArrayBean>> addWorkOrganization(String content, String host) {
        // Only name and principal are passed; no project or parent id is included.
        Map<String, Object> params = new ArrayMap<>();
        params.put("name", content);
        params.put("principal", host);
        return ApiManager.getInstance().
                schedulersToUI(mApi.addWorkOrganization(params));
    }

    //更新工程部
    public Observable<ApiResult<WorkOrganizationBean.ArrayBean>> updateWorkOrganization(String organizationId, String content, String host) {
        // Adds id to the same two keys so the request names the entry to change.
        Map<String, Object> params = new ArrayMap<>();
        params.put("name", content);
        params.put("principal", host);
        params.put("id", organizationId);
        return ApiManager.getInstance().
                schedulersToUI(mApi.updateWorkOrganization(params));
    }

    //删除工程部
    public Observable<ApiResult<Object>> deleteWorkOrganization(List<WorkOrganizationBean.ArrayBean> list) {
        // Builds the comma-joined id string the same way as deleteOrganizationProject: selected
        // entries only, trailing comma removed, and an empty string when none are selected.
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                sb.append(list.get(i).getId()).append(",");
            }
        }
        String ids = sb.toString();
        if (ids.length() > 0) {
            ids = ids.substring(0, ids.length() - 1);
        }
        return ApiManager.getInstance().
                schedulersToUI(mApi.deleteWorkOrganization(ids));
    }

    //获取分类列表
    public Observable<ApiResult<List<CategoryBean>>> category(int type, String projectId) {
        // type is passed as categoryType and the projectId argument as parentId, so the parent is
        // whatever id the caller passes in the projectId slot.
        Map<String, Object> params = new ArrayMap<>();
        params.put("categoryType", type);
        params.put("parentId", projectId);
        return ApiManager.getInstance().
                schedulersToUI(mApi.category(params));
    }

    //添加分类列表
    public Observable<ApiResult<CategoryBean>> addCategory(String unitId, String content, int type) {
        // Here the key is type, not categoryType as in category(). unitId becomes parentId, and
        // content is put under content.
        Map<String, Object> params = new ArrayMap<>();
        params.put("content", content);
        params.put("type", type);
        params.put("parentId", unitId);
        return ApiManager.getInstance().
                schedulersToUI(mApi.addCategory(params));
    }

    /**
     * 新建工程流水
     *
     * @param bean
     * @return
     */
    public Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> createTour(TourCreateBean bean) {
        // The TourCreateBean is the entire request body, and the reply is typed as a list of
        // QuestionRecordBean.ArrayBean entries.
        return ApiManager.getInstance().schedulersToUI(
                mApi.createTour(bean));
    }

    /**
     * Takes the same bean and reply types as createTour. No id is passed separately, so which
     * record changes has to come from the bean itself.
     */
    public Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> updateTour(TourCreateBean bean) {
        return ApiManager.getInstance().schedulersToUI(
                mApi.updateTour(bean));
    }

    /*工程流水搜索列表*/
    public Observable<ApiResult<TourRecordBean>> tourList(int page, String creatorIds, long startTime, long endTime,
                                                          String unitEngineeringIds, String typeName) {
        // Each filter is added only when set: strings when not empty and times when not zero.
        // Times arrive in milliseconds and are passed as whole seconds.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        if (!TextUtils.isEmpty(creatorIds)) params.put("creatorIds", creatorIds);
        // Integer division by 1000 truncates, so 1,699 ms becomes 1 and 999 ms becomes 0. A
        // negative time is not zero, so it is still passed, divided the same way.
        if (startTime != 0) params.put("startTime", startTime / 1000);
        if (endTime != 0) params.put("endTime", endTime / 1000);
        if (!TextUtils.isEmpty(unitEngineeringIds)) params.put("unitEngineeringIds", unitEngineeringIds);
        if (!TextUtils.isEmpty(typeName)) params.put("typeName", typeName);

        return ApiManager.getInstance().
                schedulersToUI(mApi.tourList(params));
    }

    //特种设备搜索列表
    /*工程流水搜索列表*/
    public Observable<ApiResult<TourRecordBean>> tourList(int page) {
        // Adds the special flag as the string "1" rather than the number 1. No creator, time or
        // type filters are applied here.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        params.put("isSpecial", "1");

        return ApiManager.getInstance().
                schedulersToUI(mApi.tourList(params));
    }

    /**
     * 删除工程流水
     *
     * @param id
     * @return
     */
    public Observable<ApiResult<Object>> deleteTour(String id) {
        // This overload and the DeleteRequest one share a name, and Java picks between them by the
        // argument's static type. A bare null argument does not compile, because both overloads
        // match it.
        return ApiManager.getInstance().schedulersToUI(
                mApi.deleteTour(id));
    }

    /**
     * 批量删除工程流水
     *
     * @return
     */
    public Observable<ApiResult<Object>> deleteTour(DeleteRequest ids) {
        // Batch form: the DeleteRequest object is passed whole to the service, with no map built
        // here.
        return ApiManager.getInstance().schedulersToUI(
                mApi.deleteTour(ids));
    }

    /**
     * 删除关联表记录
     *
     * @param id
     * @return
     */
    public Observable<ApiResult<Object>> deleteRelationRecord(String id) {
        // Deletes one linked-table record by its id; no map or project id is involved.
        return ApiManager.getInstance().schedulersToUI(
                mApi.deleteRelationRecord(id));
    }

    /**
     * 问题记录删除问题
     *
     * @param questionId
     * @return
     */
    public Observable<ApiResult<Object>> deleteQuestion(String questionId) {
        // Deletes one question by its id, passed directly to the service.
        return ApiManager.getInstance().schedulersToUI(
                mApi.deleteQuestion(questionId));
    }

    /*问题记录搜索列表*/
    public Observable<ApiResult<QuestionRecordBean>> questionList(int page, int lastId, String projectId, long startTime, long endTime) {
        // Parameter names do not match the keys: lastId is passed as workType and projectId as
        // creatorIds, so callers put creator ids in the projectId slot. A lastId of zero means no
        // work-type filter.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        if (lastId != 0) params.put("workType", lastId);
        if (!TextUtils.isEmpty(projectId)) params.put("creatorIds", projectId);
        // These use a greater-than-zero test, not the not-zero test of tourList, so a negative
        // time is left out entirely. A positive time is converted from milliseconds to seconds;
        // for example, 5000 becomes 5.
        if (startTime > 0) params.put("startTime", startTime / 1000);
        if (endTime > 0) params.put("endTime", endTime / 1000);

        return ApiManager.getInstance().
                schedulersToUI(mApi.questionList(params));
    }

    /*问题记录搜索列表*/
    public Observable<ApiResult<QuestionRecordBean>> questionList(int page) {
        // Unfiltered variant: only page and the field size of 10 are passed, with no flag, unlike
        // tourList(int).
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        return ApiManager.getInstance().
                schedulersToUI(mApi.questionList(params));
    }

    /*工程流水的详情*/
    public Observable<ApiResult<TourCreateBean>> tourDetail(String tourId) {

        // Loads one record by id and returns it as a TourCreateBean. That is the same type
        // createTour and updateTour accept, so a loaded record can be handed back to updateTour.
        return ApiManager.getInstance().
                schedulersToUI(mApi.tourDetail(tourId));
    }

    /*实测记录的记录列表*/
    public Observable<ApiResult<TourRecordBean>> sideList(int page, String workProcedure, String unitEngineId, String administratId,
                                                          String administratProjectId, long startTime, long endTime, String position) {
        // Key mapping: workProcedure goes to workProcedureId, unitEngineId to engineeringId,
        // administratId to constructionId and administratProjectId to handoverId, while position
        // keeps its name. Each string is added only when not empty.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        if (!TextUtils.isEmpty(workProcedure)) params.put("workProcedureId", workProcedure);
        if (!TextUtils.isEmpty(unitEngineId)) params.put("engineeringId", unitEngineId);
        if (!TextUtils.isEmpty(administratId)) params.put("constructionId", administratId);
        if (!TextUtils.isEmpty(administratProjectId)) params.put("handoverId", administratProjectId);
        // Times use the not-zero test and are converted to seconds, as in tourList; for example,
        // 2500 ms becomes 2.
        if (startTime != 0) params.put("startTime", startTime / 1000);
        if (endTime != 0) params.put("endTime", endTime / 1000);
        if (!TextUtils.isEmpty(position)) params.put("position", position);
        return ApiManager.getInstance().
                schedulersToUI(mApi.sideList(params));
    }

    /*实测记录的记录列表*/
    public Observable<ApiResult<TourRecordBean>> sideList(int page) {
        // Adds the same special flag "1" as tourList(int), and like it returns a TourRecordBean.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        params.put("isSpecial", "1");
        return ApiManager.getInstance().
                schedulersToUI(mApi.sideList(params));
    }

    /*问题记录前置安装记录列表*/
    public Observable<ApiResult<PageResult<QuestionPreInstallRecordBean>>> questionRecordList(int page,
                                                                                              int kind,
                                                                                              int questionType,
                                                                                              String problemEngineering) {
        // Uses its own page size of 15 instead of the field. kind is left out when zero, but
        // questionType and problemEngineering are put unconditionally, so a zero work type is
        // still passed.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(15)
                .build();
        if (kind != 0) params.put("type", kind);
        params.put("workType", questionType);
        params.put("categoryId", problemEngineering);
        return ApiManager.getInstance()
                .schedulersToUI(mApi.questionRecordList(params));
    }

    /**
     * 获取天气
     *
     * @return
     */
    public Observable<ApiResult<List<String>>> getWeather() {
        // Starts from an otherwise empty builder map, so whatever entries the builder adds by
        // default are the only parameters.
        Map<String, Object> params = new ApiParams.Builder().build();
        return ApiManager.getInstance().
                schedulersToUI(mApi.getWeather(params));
    }

    /**
     * 新建实测实量
     *
     * @return
     */
    public Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> createSide(SideCreateBean bean) {
        // The SideCreateBean is the whole request body; updateSide takes the same bean and returns
        // the same list type.
        return ApiManager.getInstance().
                schedulersToUI(mApi.createSide(bean));
    }

    /**
     * 更新实测实量
     *
     * @return
     */
    public Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> updateSide(SideCreateBean bean) {
        // No separate id is passed, so the record to update is identified only through the bean.
        return ApiManager.getInstance().
                schedulersToUI(mApi.updateSide(bean));
    }

    /**
     * 实测实量记录的详情
     *
     * @return
     */
    public Observable<ApiResult<SideCreateBean>> sideDetail(String sideId) {
        // Returns a SideCreateBean, the type updateSide accepts, so a loaded record can be passed
        // back for editing.
        return ApiManager.getInstance().
                schedulersToUI(mApi.sideDetail(sideId));
    }

    /**
     * 删除实测实量记录
     *
     * @return
     */
    public Observable<ApiResult<Object>> deleteSide(String sideId) {
        // Deletes one measurement record by the id passed straight to the service.
        return ApiManager.getInstance().
                schedulersToUI(mApi.deleteSide(sideId));
    }

    /**
     * 删除材料记录
     *
     * @return
     */
    public Observable<ApiResult<Object>> deleteMaterial(String materialId) {
        // Uses the older materialDelete service method; materialDelete_v2 below takes the same
        // single id but calls the _v2 method.
        return ApiManager.getInstance().
                schedulersToUI(mApi.materialDelete(materialId));
    }

    /**
     * 删除材料记录(新版接口)
     *
     * @return
     */
    public Observable<ApiResult<Object>> materialDelete_v2(String materialId) {
        // Same single-id delete as deleteMaterial but through the _v2 service method.
        return ApiManager.getInstance().
                schedulersToUI(mApi.materialDelete_v2(materialId));
    }

    /**
     * 删除设备进场记录记录
     *
     * @return
     */
    public Observable<ApiResult<Object>> equipmentDelete(String materialId) {
        // Whatever id is passed here goes to equipmentDelete unchanged.
        return ApiManager.getInstance().
                schedulersToUI(mApi.equipmentDelete(materialId));
    }

    /**
     * 删除材料见证记录
     *
     * @return
     */
    public Observable<ApiResult<Object>> winessMaterialDelete(String materialId) {
        // Deletes one material witness record by the id passed straight to the service.
        return ApiManager.getInstance().
                schedulersToUI(mApi.winessMaterialDelete(materialId));
    }

    /**
     * 删除其他见证记录
     *
     * @return
     */
    public Observable<ApiResult<Object>> witnessOtherDelete(String materialId) {
        // Deletes one other-witness record by the id passed straight to the service.
        return ApiManager.getInstance().
                schedulersToUI(mApi.witnessOtherDelete(materialId));
    }

    /**
     * 材料记录列表
     *
     * @return
     */
    public Observable<ApiResult<TourRecordBean>> materialList(String projectId, int page, String category,
                                                              String company, String auditor, long startTime, long endTime,
                                                              int isBookingBrand, int arrivalResult, int isReCheck) {
        // Most filtered material list. String filters are added when not empty (category as
        // nameId, company as brandId, auditor as creatorIds), times when not zero and converted to
        // seconds, and projectId is always put. The three int flags use -1 to mean no filter.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        if (!TextUtils.isEmpty(category)) params.put("nameId", category);
        if (!TextUtils.isEmpty(company)) params.put("brandId", company);
        if (!TextUtils.isEmpty(auditor)) params.put("creatorIds", auditor);
        if (startTime != 0) params.put("startTime", startTime / 1000);
        if (endTime != 0) params.put("endTime", endTime / 1000);
        params.put("projectId", projectId);
        // isBookingBrand and isReCheck are passed as given whenever they are not -1, so 0 counts
        // as a real filter value here, unlike the zero sentinel used for times.
        if (isBookingBrand != -1) {
            params.put("isBookingBrand", isBookingBrand);
        }
        if (arrivalResult != -1) {
            // arrivalResult is normalised: 1 stays 1 and any other value except -1 becomes 2, so
            // both 0 and 3 are passed as 2.
            params.put("arrivalResult", arrivalResult == 1 ? 1 : 2);
        }

        if (isReCheck != -1) {
            params.put("isReCheck", isReCheck);
        }

        return ApiManager.getInstance().
                schedulersToUI(mApi.materialList_v2(params));
    }

    /**
     * Shorter overload for the same materialList_v2 endpoint with the same first filters, but
     * without the booking, arrival or re-check flags.
     */
    public Observable<ApiResult<TourRecordBean>> materialList(String projectId, int page, String category,
                                                              String company, String auditor, long startTime, long endTime) {
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        if (!TextUtils.isEmpty(category)) params.put("nameId", category);
        if (!TextUtils.isEmpty(company)) params.put("brandId", company);
        if (!TextUtils.isEmpty(auditor)) params.put("creatorIds", auditor);
        if (startTime != 0) params.put("startTime", startTime / 1000);
        if (endTime != 0) params.put("endTime", endTime / 1000);
        params.put("projectId", projectId);

        return ApiManager.getInstance().
                schedulersToUI(mApi.materialList_v2(params));
    }

    /*
     * 获取材料名称，品牌和量纲的列表
     */
    public Observable<ApiResult<MaterialsNameBandMeasurementBean>> materialsNameBandMeasurementList(
            int page, String keyWord, String ownerId, int vl) {
        // keyWord is put without a check, but ownerId only when it is not null. An empty ownerId
        // string is still passed, unlike the TextUtils checks used elsewhere.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        params.put("keyWord", keyWord);
        if (ownerId != null) {
            params.put("ownerId", ownerId);
        }
        return ApiManager.getInstance().
                schedulersToUI(mApi.materialsNameBandMeasurementList(params));
    }

    /**
     * Sends a small request object with just the name set rather than a map.
     */
    public Observable<ApiResult<Object>> materialsCreateName(String name) {
        MaterialsCreateNameRequest body = new MaterialsCreateNameRequest();
        body.name = name;
        return ApiManager.getInstance().
                schedulersToUI(mApi.materialsCreateName(body));
    }

    /**
     * The request object carries the material id together with the brand name.
     */
    public Observable<ApiResult<Object>> materialsCreateBrand(String materialId, String name) {
        MaterialsCreateBrandRequest body = new MaterialsCreateBrandRequest();
        body.materialId = materialId;
        body.name = name;
        return ApiManager.getInstance().
                schedulersToUI(mApi.materialsCreateBrand(body));
    }


    /**
     * 获取某种材料的品牌
     *
     * @param page
     * @param keyWord
     * @param materialId
     * @return
     */
    public Observable<ApiResult<MaterialsNameBandMeasurementBean>> getMaterialBrandList(int page, String keyWord, String materialId) {
        // keyWord and materialId are both put unconditionally, paged with the field size.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        params.put("keyWord", keyWord);
        params.put("materialId", materialId);
        return ApiManager.getInstance().
                schedulersToUI(mApi.getMaterialsBrandList(params));

    }

    //获取材料规格
    public Observable<ApiResult<MaterialsNameBandMeasurementBean>> getMateriaSpeclList(int page, String keyWord, String materialId) {
        // Same map as getMaterialBrandList, sent to getMaterialsSpecList.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        params.put("keyWord", keyWord);
        params.put("materialId", materialId);
        return ApiManager.getInstance().
                schedulersToUI(mApi.getMaterialsSpecList(params));
    }

    //获取量纲
    public Observable<ApiResult<MaterialsNameBandMeasurementBean>> getMateriaUnitlList(int page, String keyWord, String materialId) {
        // Unlike the brand and spec lists, the materialId argument goes under ownerId here,
        // matching materialsNameBandMeasurementList.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        params.put("keyWord", keyWord);
        params.put("ownerId", materialId);
        return ApiManager.getInstance().
                schedulersToUI(mApi.getMaterialsUnitList(params));
    }

    /**
     * 新建材料
     *
     * @return
     */
    public Observable<ApiResult<Object>> createMaterials(MaterialsCreateBean bean) {
        // Older create endpoint using MaterialsCreateBean; createMaterials_v2 takes
        // MaterialsSubmitBean instead, and the two bean types are not interchangeable.
        return ApiManager.getInstance().
                schedulersToUI(mApi.createMaterials(bean));
    }

    /**
     * 新建材料（新版接口）
     *
     * @return
     */
    public Observable<ApiResult<Object>> createMaterials_v2(MaterialsSubmitBean bean) {
        // _v2 create taking MaterialsSubmitBean, the type materialsDetail_v2 returns and
        // materialsUpdate_v2 accepts.
        return ApiManager.getInstance().
                schedulersToUI(mApi.createMaterials_v2(bean));
    }

    /**
     * 更新材料记录
     *
     * @return
     */
    public Observable<ApiResult<Object>> materialsUpdate(MaterialsCreateBean bean) {
        // Update for the older bean type; a record read with materialsDetail comes back in this
        // same MaterialsCreateBean type.
        return ApiManager.getInstance().
                schedulersToUI(mApi.materialsUpdate(bean));
    }

    /**
     * 更新材料记录(新版接口)
     *
     * @return
     */
    public Observable<ApiResult<Object>> materialsUpdate_v2(MaterialsSubmitBean bean) {
        // _v2 update taking the same MaterialsSubmitBean as createMaterials_v2.
        return ApiManager.getInstance().
                schedulersToUI(mApi.materialsUpdate_v2(bean));
    }

    /**
     * 查看材料记录
     *
     * @return
     */
    public Observable<ApiResult<MaterialsCreateBean>> materialsDetail(String materialsId) {
        // Returns MaterialsCreateBean, the type materialsUpdate takes.
        return ApiManager.getInstance().
                schedulersToUI(mApi.materialsDetail(materialsId));
    }

    /**
     * 查看材料记录(新版接口)
     *
     * @return
     */
    public Observable<ApiResult<MaterialsSubmitBean>> materialsDetail_v2(String materialsId) {
        // Returns MaterialsSubmitBean, the type materialsUpdate_v2 takes.
        return ApiManager.getInstance().
                schedulersToUI(mApi.materialsDetail_v2(materialsId));
    }

    /**
     * 创建设备进场记录
     *
     * @return
     */
    public Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> createReceipts(ReceiptsCreateBean bean) {
        // ReceiptsCreateBean covers create, read and update: receiptsDetail returns it and
        // receiptsUpdate accepts it.
        return ApiManager.getInstance().
                schedulersToUI(mApi.createReceipts(bean));
    }

    /**
     * 创建隐蔽工程验收
     *
     * @return
     */
    public Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> createConcealedEngineeringAcceptance(ConcealedEngineeringAcceptanceSubmitBean bean) {
        // Create and update both take ConcealedEngineeringAcceptanceSubmitBean, while the detail
        // call returns a separate ConcealedEngineeringAcceptanceRespondBean.
        return ApiManager.getInstance().
                schedulersToUI(mApi.createConcealedEngineeringAcceptance(bean));
    }

    /**
     * 删除设备进场记录记录
     *
     * @return
     */
    public Observable<ApiResult<Object>> deleteReceipts(String receiptsId) {
        // Deletes one receipt record by the id passed straight to the service.
        return ApiManager.getInstance().
                schedulersToUI(mApi.deleteReceipts(receiptsId));
    }

    /**
     * 设备进场记录列表
     *
     * @return
     */
    public Observable<ApiResult<TourRecordBean>> receiptsList(int page, String engineeringId, String acceptContentId,
                                                              String auditor, String position) {
        // auditor is passed as creatorId, singular, where other lists use creatorIds. Each of the
        // four filters is added only when not empty, and no project id or time range is included.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        if (!TextUtils.isEmpty(engineeringId))
            params.put("engineeringId", engineeringId);
        if (!TextUtils.isEmpty(acceptContentId))
            params.put("acceptContentId", acceptContentId);
        if (!TextUtils.isEmpty(auditor))
            params.put("creatorId", auditor);
        if (!TextUtils.isEmpty(position))
            params.put("position", position);

        return ApiManager.getInstance().
                schedulersToUI(mApi.receiptsList(params));
    }

    /**
     * 设备进场记录记录的详情
     *
     * @return
     */
    public Observable<ApiResult<ReceiptsCreateBean>> receiptsDetail(String receiptsId) {
        // Returns ReceiptsCreateBean, the same type receiptsUpdate takes.
        return ApiManager.getInstance().
                schedulersToUI(mApi.receiptsDetail(receiptsId));
    }

    /**
     * 隐蔽工程验收详情
     *
     * @return
     */
    public Observable<ApiResult<ConcealedEngineeringAcceptanceRespondBean>> concealedEngineeringAcceptanceDetail(String acceptanceId) {
        // Returns the respond bean, not the submit bean that create and update take.
        return ApiManager.getInstance().
                schedulersToUI(mApi.concealedEngineeringAcceptanceDetail(acceptanceId));
    }

    /**
     * 收货记录的验收内容
     *
     * @return
     */
    public Observable<ApiResult<AcceptedStandardBean>> receiptsStandardList(String categoryId) {
        // Requests only page 1 with a size of 200 rather than the field size. The category goes
        // under the snake-case key category_id, unlike the camel-case keys used elsewhere.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(1)
                .addPageCount(200)
                .build();
        params.put("category_id", categoryId);
        return ApiManager.getInstance().
                schedulersToUI(mApi.receiptsStandardList(params));
    }

    /**
     * 更新设备进场记录记录
     *
     * @return
     */
    public Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> receiptsUpdate(ReceiptsCreateBean bean) {
        // Update counterpart of createReceipts, taking the same bean and returning the same list
        // type.
        return ApiManager.getInstance().
                schedulersToUI(mApi.receiptsUpdate(bean));
    }

    /**
     * 更新隐蔽工程验收
     *
     * @return
     */
    public Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> updateConcealedEngineeringAcceptance(ConcealedEngineeringAcceptanceSubmitBean bean) {
        // Update counterpart of createConcealedEngineeringAcceptance, with the same submit bean.
        return ApiManager.getInstance().
                schedulersToUI(mApi.updateConcealedEngineeringAcceptance(bean));
    }

    /*关联表记录列表*/
    public Observable<ApiResult<TourRecordBean>> relationSheetList(int page, String projectId, long startDate, long endDate, int type) {
        // projectId is passed as creatorIds, and every filter uses a greater-than test, so type,
        // startDate and endDate are dropped when zero or negative. Times are turned into seconds;
        // for example, 60000 becomes 60.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        if (!TextUtils.isEmpty(projectId)) params.put("creatorIds", projectId);
        if (startDate > 0) params.put("startTime", startDate / 1000);
        if (endDate > 0) params.put("endTime", endDate / 1000);
        if (type > 0) params.put("type", type);

        return ApiManager.getInstance().
                schedulersToUI(mApi.relationSheetList(params));
    }

    /*关联表记录列表*/
    public Observable<ApiResult<TourRecordBean>> relationSheetList(int page) {
        // Unfiltered variant: only page and the field size of 10 are passed.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();

        return ApiManager.getInstance().
                schedulersToUI(mApi.relationSheetList(params));
    }

    /*上传关联表记录*/
    public Observable<ApiResult<Object>> createRelation(RelationCreateBean bean) {

        // createRelation, relationDetail and updateRelation all share RelationCreateBean, so a
        // loaded record can be sent back unchanged.
        return ApiManager.getInstance().
                schedulersToUI(mApi.createRelation(bean));
    }

    /*关联表记录详情*/
    public Observable<ApiResult<RelationCreateBean>> relationDetail(String relationId) {

        // Loads one linked-table record by id as a RelationCreateBean.
        return ApiManager.getInstance().
                schedulersToUI(mApi.relationDetail(relationId));
    }

    /*更新关联表记录*/
    public Observable<ApiResult<Object>> updateRelation(RelationCreateBean bean) {

        // No id is passed separately; the bean itself identifies the record.
        return ApiManager.getInstance().
                schedulersToUI(mApi.updateRelation(bean));
    }

    /*监督日志列表*/
    public Observable<ApiResult<SupervisionLogBean>> supervisionLogList(int page, long startDate, long endDate) {
        // Unlike most list methods, startDate and endDate are put unchanged without dividing by
        // 1000, so the caller supplies them in the unit this endpoint expects. Zero leaves a bound
        // out.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        if (startDate != 0) params.put("startTime", startDate);
        if (endDate != 0) params.put("endTime", endDate);
        return ApiManager.getInstance().
                schedulersToUI(mApi.supervisionLogList(params));
    }

    /*监督日志详情*/
    public Observable<ApiResult<SupervisionLogDeatilBean>> supervisionDetail(String supervisionid) {
        // Loads one supervision log by its id.
        return ApiManager.getInstance().
                schedulersToUI(mApi.supervisionDetail(supervisionid));
    }

    /*更新监督日志*/
    public Observable<ApiResult<Object>> supervisionRelation(SupervisionLogUpdateBean bean) {
        // Sends the whole SupervisionLogUpdateBean as the request body.
        return ApiManager.getInstance().
                schedulersToUI(mApi.supervisionRelation(bean));
    }

    /*新建任务*/
    public Observable<ApiResult<Object>> createTask(TaskCreateBean bean) {
        // The TaskCreateBean is the whole body; updateTask takes the same type.
        return ApiManager.getInstance().
                schedulersToUI(mApi.createTask(bean));
    }

    /*删除任务*/
    public Observable<ApiResult<Object>> deleteTask(String taskId) {
        // Deletes one task by the id passed straight to the service.
        return ApiManager.getInstance().
                schedulersToUI(mApi.deleteTask(taskId));
    }

    /*任务列表*/
    public Observable<ApiResult<TaskBean>> taskList(int page, String publishId, long startTime, long endTime, String hangId,
                                                    String unitName, int type, int isFilish, int taskType, int isPublish) {
        // Key mapping: publishId goes to participants, hangId to executorIds, unitName to keyWord,
        // type to taskTab, isFilish to myTaskStatus, taskType to workType and isPublish to
        // taskType. Strings are added when not empty and numbers when not zero; times are put
        // unchanged, with no division.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        if (!TextUtils.isEmpty(publishId)) params.put("participants", publishId);
        if (!TextUtils.isEmpty(hangId)) params.put("executorIds", hangId);
        if (startTime != 0) params.put("startTime", startTime);
        if (endTime != 0) params.put("endTime", endTime);
        if (!TextUtils.isEmpty(unitName)) params.put("keyWord", unitName);
        if (type != 0) params.put("taskTab", type);
        if (isFilish != 0) params.put("myTaskStatus", isFilish);
        if (taskType != 0) params.put("workType", taskType);
        if (isPublish != 0) params.put("taskType", isPublish);
        return ApiManager.getInstance().
                schedulersToUI(mApi.taskList(params));
    }

    /*任务列表*/
    public Observable<ApiResult<TaskBean>> taskList(int page, int isFilish) {
        // Always asks for taskTab 1; isFilish is added as myTaskStatus only when it is not zero.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        if (isFilish != 0) params.put("myTaskStatus", isFilish);
        params.put("taskTab", 1);
        return ApiManager.getInstance().
                schedulersToUI(mApi.taskList(params));
    }

    /*任务详情*/
    public Observable<ApiResult<TaskDetailBean>> taskDetail(String Id) {

        // Loads one task by the id passed straight to the service.
        return ApiManager.getInstance().
                schedulersToUI(mApi.taskDetail(Id));
    }

    /*任务详情的列表*/
    public Observable<ApiResult<List<TaskDetailBean>>> taskDetailList(String id) {
        // The id goes in only when not empty, so an empty id produces a request with no id entry
        // at all.
        Map<String, Object> params = new ApiParams.Builder()
                .build();
        if (!TextUtils.isEmpty(id)) params.put("id", id);
        return ApiManager.getInstance().
                schedulersToUI(mApi.taskDetailList(params));
    }

    /*领取任务 id*/
    public Observable<ApiResult<Object>> acceptTask(String id) {
        // Same rule as taskDetailList: the id is put under taskId only when not empty.
        Map<String, Object> params = new ApiParams.Builder()
                .build();
        if (!TextUtils.isEmpty(id)) params.put("taskId", id);
        return ApiManager.getInstance().
                schedulersToUI(mApi.acceptTask(params));
    }

    /*任务评论列表*/
    public Observable<ApiResult<TaskCommentBean>> taskCommentList(int page, String taskId) {
        // taskId is put unconditionally, with the field page size.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        params.put("taskId", taskId);
        return ApiManager.getInstance().
                schedulersToUI(mApi.taskCommentList(params));
    }

    /*添加评论*/
    public Observable<ApiResult<Object>> addComment(TaskCommentBean.ArrayBean bean) {

        // A single comment entry bean is the whole request body.
        return ApiManager.getInstance().
                schedulersToUI(mApi.addComment(bean));
    }

    //文章分类列表
    public Observable<ApiResult<RepositoryCategoryBean>> articleCategoryList() {
        // Takes no parameters; all categories come back in one RepositoryCategoryBean.
        return ApiManager.getInstance().
                schedulersToUI(mApi.articleCategoryList());
    }

    /*更新任务*/
    public Observable<ApiResult<Object>> updateTask(TaskCreateBean bean) {

        // Same bean type as createTask; no id is passed separately.
        return ApiManager.getInstance().
                schedulersToUI(mApi.updateTask(bean));
    }

    /*更新任务完成 id*/
    public Observable<ApiResult<Object>> completeTask(String id) {
        // This completeTask overload sends only the task id, under taskId, and only when it is not
        // empty. The TaskFinishBean overload below passes a whole bean to a different service
        // overload instead.
        Map<String, Object> params = new ApiParams.Builder()
                .build();
        if (!TextUtils.isEmpty(id)) params.put("taskId", id);
        return ApiManager.getInstance().
                schedulersToUI(mApi.completeTask(params));
    }

    /*更新任务逾期完成*/
    public Observable<ApiResult<Object>> completeTask(TaskFinishBean bean) {

        // Passes the TaskFinishBean whole; which overload runs depends on the argument's static
        // type.
        return ApiManager.getInstance().
                schedulersToUI(mApi.completeTask(bean));
    }

    /*文章列表*/
    public Observable<ApiResult<RepositoryListBean>> articleList(int page, String classId, String keyword) {
        // classId becomes categoryId and keyword becomes keyWord. Each is added only when not
        // empty, so an empty keyword adds no text filter.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        if (!TextUtils.isEmpty(classId)) params.put("categoryId", classId);
        if (!TextUtils.isEmpty(keyword)) params.put("keyWord", keyword);
        return ApiManager.getInstance().
                schedulersToUI(mApi.articleList(params));
    }

    //文章收藏列表
    public Observable<ApiResult<RepositoryListBean>> articleCollectList(int page) {
        // Paged with the field size; no category or keyword filter is added.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        return ApiManager.getInstance().
                schedulersToUI(mApi.articleCollectList(params));
    }

    //文章详情
    public Observable<ApiResult<RepositoryDetailBean>> articleDetail(String id) {
        // Loads one article by the id passed straight to the service.
        return ApiManager.getInstance().
                schedulersToUI(mApi.articleDetail(id));
    }

    //文章评论列表
    public Observable<ApiResult<ArticleCommentBean>> articleCommentList(int page, String id) {
        // articleId is put unconditionally, paged with the field size.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        params.put("articleId", id);
        return ApiManager.getInstance().
                schedulersToUI(mApi.articleCommentList(params));
    }

    //添加文章评论
    public Observable<ApiResult<Object>> addarticleComment(String id, String content) {
        // content is passed under the key comment; neither value is checked first.
        Map<String, Object> params = new ApiParams.Builder()
                .build();
        params.put("articleId", id);
        params.put("comment", content);
        return ApiManager.getInstance().
                schedulersToUI(mApi.addarticleComment(params));
    }

    //收藏文章
    public Observable<ApiResult<Object>> favoriteArticleComment(String id) {
        // Favourite and cancel build the identical articleId-only map; only the service method
        // differs.
        Map<String, Object> params = new ApiParams.Builder()
                .build();
        params.put("articleId", id);
        return ApiManager.getInstance().
                schedulersToUI(mApi.favoriteArticleComment(params));
    }

    //取消收藏文章
    public Observable<ApiResult<Object>> cancelFavoriteArticleComment(String id) {
        // Same map as favoriteArticleComment, sent to the cancel endpoint.
        Map<String, Object> params = new ApiParams.Builder()
                .build();
        params.put("articleId", id);
        return ApiManager.getInstance().
                schedulersToUI(mApi.cancelFavoriteArticleComment(params));
    }

    //全局搜索
    public Observable<ApiResult<PageResult<WorkSearchBean>>> searchWork(String keyword) {
        // The key here is lowercase keyword, whereas articleList and the material lists use
        // keyWord. The search text is put without a check, and no paging is added.
        Map<String, Object> params = new ApiParams.Builder()
                .build();
        params.put("keyword", keyword);
        return ApiManager.getInstance().
                schedulersToUI(mApi.searchWork(params));
    }

    //新建考勤
    public Observable<ApiResult<Object>> creatCheckIn(CreateCheckingInBean bean) {
        // creatCheckIn and updateCheckIn take the same CreateCheckingInBean as the whole body.
        return ApiManager.getInstance().
                schedulersToUI(mApi.creatCheckIn(bean));
    }

    //上传编辑考勤
    public Observable<ApiResult<Object>> updateCheckIn(CreateCheckingInBean bean) {
        // No separate id is passed, so the bean itself must identify the attendance rule being
        // edited.
        return ApiManager.getInstance().
                schedulersToUI(mApi.updateCheckIn(bean));
    }

    //考勤列表
    public Observable<ApiResult<PageResult<CheckInListBean>>> checkInList(int page) {
        // Paged with the field size and no filters.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        return ApiManager.getInstance().
                schedulersToUI(mApi.checkInList(params));
    }

    //删除考勤
    public Observable<ApiResult<Object>> deleteCheckIn(List<String> ids) {
        // The list of ids is handed to the service unchanged; an empty list is not filtered out
        // here.
        return ApiManager.getInstance().
                schedulersToUI(mApi.deleteCheckIn(ids));
    }

    //考勤详情
    public Observable<ApiResult<DetailCheckInBean>> checkInDetail(String id) {
        // Loads one attendance rule by id.
        return ApiManager.getInstance().
                schedulersToUI(mApi.checkInDetail(id));
    }

    //创建请假
    public Observable<ApiResult<Object>> createLeave(LeaveBean bean) {
        // The LeaveBean is the whole request body; getLeave returns a different GetLeaveBean type.
        return ApiManager.getInstance().
                schedulersToUI(mApi.createLeave(bean));
    }

    //请假详情
    public Observable<ApiResult<GetLeaveBean>> getLeave(String id) {
        // Loads one leave request by id as a GetLeaveBean.
        return ApiManager.getInstance().
                schedulersToUI(mApi.getLeave(id));
    }

    //请假驳回
    public Observable<ApiResult<Object>> leaveRefuse(String id) {
        // leaveRefuse and leavePass both take only the leave id and differ only in endpoint.
        return ApiManager.getInstance().
                schedulersToUI(mApi.leaveRefuse(id));
    }

    //请假通过
    public Observable<ApiResult<Object>> leavePass(String id) {
        // Same single-id call as leaveRefuse, sent to the approving endpoint.
        return ApiManager.getInstance().
                schedulersToUI(mApi.leavePass(id));
    }

    //获取代办人
    public Observable<ApiResult<Member>> fetchExamine() {
        // Takes no parameters, and the result is a single Member.
        return ApiManager.getInstance().
                schedulersToUI(mApi.fetchExamine());
    }

    /**
     * 按月获取有记录的日期
     *
     * @param year
     * @param month
     * @return
     */
    public Observable<ApiResult<List<Integer>>> getMonthData(int year, int month) {
        // year and month are put as plain numbers under the keys year and month, not through
        // addYear and addMouth.
        Map<String, Object> params = new ApiParams.Builder()
                .build();
        params.put("year", year);
        params.put("month", month);
        return ApiManager.getInstance().
                schedulersToUI(mApi.getMonthData(params));
    }

    /**
     * 个人考勤日记录数据
     *
     * @param time
     * @return
     */
    public Observable<ApiResult<List<CheckInRecordPersonnelBean>>> getDaysrecordData(long time) {
        // time goes through unchanged under time, with no conversion to seconds.
        Map<String, Object> params = new ApiParams.Builder()
                .build();
        params.put("time", time);
        return ApiManager.getInstance().
                schedulersToUI(mApi.getDaysrecordData(params));
    }


    /**
     * 所有班组日记录数据
     *
     * @param time
     * @return
     */
    public Observable<ApiResult<AllGroupRecordBean>> getAllGroupRecord(long time) {
        // Starts from the builder's defaults, like the other empty-builder methods, before adding
        // the one value.
        Map<String, Object> params = new ApiParams.Builder()
                .build();
        // The time argument is sent unchanged under the key "time".
        params.put("time", time);
        return ApiManager.getInstance().
                schedulersToUI(mApi.getAllGroupRecord(params));
    }

    /**
     * 获取当前考勤记录状态
     *
     * @return
     */
    public Observable<ApiResult<CheckInCardGetBean>> checkInCurrentStatus() {

        // Takes no parameters; the current status comes back as a CheckInCardGetBean.
        return ApiManager.getInstance().
                schedulersToUI(mApi.checkInCurrentStatus());
    }

    /**
     * 上班打卡 下班打卡
     *
     * @return
     */
    public Observable<ApiResult<Object>> checkInPostStatus(CheckInCardPostBean bean) {

        // Plain clock-in and clock-out use CheckInCardPostBean, while the photo variant below uses
        // OutCheckInBean and a separate service method.
        return ApiManager.getInstance().
                schedulersToUI(mApi.checkInPostStatus(bean));
    }

    /**
     * 上班打卡(上传图片) 下班打卡(上传图片)
     *
     * @return
     */
    public Observable<ApiResult<Object>> checkInPostWaiChuStatus(OutCheckInBean bean) {
        // OutCheckInBean is the whole request body.
        return ApiManager.getInstance().
                schedulersToUI(mApi.checkInPostWaiChuStatus(bean));

    }

    /**
     * 获取记录审核状态和审核时间
     *
     * @return
     */
    public Observable<ApiResult<FetchRecordStateBean>> fetchRecordState(String recordId) {
        // recordId is put under the key id without an empty check.
        Map<String, Object> params = new ApiParams.Builder()
                .build();
        params.put("id", recordId);

        return ApiManager.getInstance().
                schedulersToUI(mApi.fetchRecordState(params));
    }

    /**
     * 通过id获取补卡信息
     *
     * @param id
     * @return
     */
    public Observable<ApiResult<PatchCardDetailBean>> patchCard(String id) {
        // Two patchCard overloads: a String argument reads one request by id, and the
        // PatchCardBean argument below submits a new one.
        return ApiManager.getInstance().
                schedulersToUI(mApi.patchCard(id));
    }

    /**
     * 添加补卡申请
     *
     * @return
     */
    public Observable<ApiResult<Object>> patchCard(PatchCardBean bean) {
        // Passes the bean whole to the submitting overload of the service.
        return ApiManager.getInstance().
                schedulersToUI(mApi.patchCard(bean));
    }

    /**
     * 需要我审批的报审列表
     *
     * @param page
     * @param myTaskStatus
     * @return
     */
    public Observable<ApiResult<PageResult<ApplyForListBean>>> applyForList(int page, int myTaskStatus) {
        // myTaskStatus is passed under the key type, not myTaskStatus as in taskList.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        params.put("type", myTaskStatus);
        return ApiManager.getInstance().
                schedulersToUI(mApi.applyForList(params));
    }

    /**
     * 我发布的报审列表
     *
     * @param page
     * @return
     */
    public Observable<ApiResult<PageResult<ApplyForListBean>>> applyForMyList(int page) {
        // Paged with the field size and no filter.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        return ApiManager.getInstance().
                schedulersToUI(mApi.applyForMyList(params));
    }

    /**
     * 判断管理机构数量
     *
     * @return
     */
    public Observable<ApiResult<Integer>> check() {
        // Takes no parameters, and the result is a bare Integer.
        return ApiManager.getInstance().
                schedulersToUI(mApi.check());
    }


    /*全局统计*/
    public Observable<ApiResult<PublishStatisticsDataBean>> analysisWork(long startTime, long endTime) {
        // Both bounds are always put and converted from milliseconds to seconds; for example,
        // 86,400,000 becomes 86,400. A zero argument is passed as 0 rather than left out.
        Map<String, Object> params = new ApiParams.Builder()
                .build();
        params.put("startDate", startTime / 1000);
        params.put("endDate", endTime / 1000);
        return ApiManager.getInstance().
                schedulersToUI(mApi.analysisWork(params));

    }

    /*工程流水*/
    public Observable<ApiResult<PageResult<WorkStatisticsBean>>> workStatistics(int page, Long start, Long finish, Integer type) {
        // start and finish are boxed Longs, and dividing them unboxes, so a null throws
        // NullPointerException before any request is made. type is put as is.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        params.put("startDate", start / 1000);
        params.put("endDate", finish / 1000);
        params.put("type", type);


        return ApiManager.getInstance().
                schedulersToUI(mApi.workStatistics(params));
    }

    /*任务*/
    public Observable<ApiResult<PageResult<WorkStatisticsBean>>> taskStatistics(int page, Long start, Long finish, Integer type) {
        // Same rules as workStatistics, but type goes under status. A null start or finish throws
        // in the same way.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();

        params.put("startDate", start / 1000);
        params.put("endDate", finish / 1000);
        params.put("status", type);

        return ApiManager.getInstance().
                schedulersToUI(mApi.taskStatistics(params));
    }

    /*工程流水*/
    public Observable<ApiResult<PageResult<WorkStatisticsBean>>> stepStatistics(int page, Long start) {
        // start goes under date unchanged, with no division, unlike workStatistics.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();

        params.put("date", start);


        return ApiManager.getInstance().
                schedulersToUI(mApi.stepStatistics(params));
    }

    /*签到*/
    public Observable<ApiResult<PageResult<WorkStatisticsBean>>> checkInStatistics(int page, Long start) {
        // Same date-only map as stepStatistics, sent to checkInStatistics.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();

        params.put("date", start);


        return ApiManager.getInstance().
                schedulersToUI(mApi.checkInStatistics(params));
    }

    //获取项目的单位工程列表
    public Observable<ApiResult<List<ProjectWorkAreaBean>>> getWorkAreaList(String projectId) {
        // Passes the project id as a direct argument rather than in a map.
        return ApiManager.getInstance().
                schedulersToUI(mApi.getWorkArea(projectId));
    }

    //添加设备
    public Observable<ApiResult<Object>> addDevice(String name, String parentId) {
        // name and parentId go to the service as separate arguments.
        return ApiManager.getInstance().
                schedulersToUI(mApi.addDevice(name, parentId));
    }

    /**
     * 添加设备型号
     *
     * @param deviceTypeId
     * @param name
     * @param type
     * @return
     */
    public Observable<ApiResult<Object>> addDeviceModel(String deviceTypeId, String name, String type) {
        // All three strings go to the service as direct arguments, in the same order.
        return ApiManager.getInstance().
                schedulersToUI(mApi.addDeviceModel(deviceTypeId, name, type));
    }

    //删除设备
    public Observable<ApiResult<Object>> deleteDevice(String[] ids) {
        // The id array is handed over unchanged.
        return ApiManager.getInstance().
                schedulersToUI(mApi.deleteDevice(ids));
    }

    public Observable<ApiResult<List<DeviceBean>>> getDeviceList(int currentPage, int pageCount, String searchName) {
        // currentPage, pageCount and searchName are passed straight through; this pageCount is the
        // caller's, not the field.
        return ApiManager.getInstance().schedulersToUI(mApi.getDeviceList(currentPage, pageCount, searchName));
    }

    /**
     * 获取型号列表
     *
     * @param keyWord
     * @param typeId
     * @return
     */
    public Observable<ApiResult<String>> getDeviceList(String keyWord, String typeId) {
        // Overload of getDeviceList chosen by its two String arguments. It calls
        // getDeviceModelList and returns a plain String result.
        return ApiManager.getInstance().
                schedulersToUI(mApi.getDeviceModelList(keyWord, typeId));
    }

    /**
     * 获取特种设备类型
     *
     * @param keyWord
     * @param typeId
     * @return
     */
    public Observable<ApiResult<List<SpecialDeviceBean>>> getSpecialDeviceModelList(String keyWord, String typeId) {
        // Both strings go to the service as direct arguments.
        return ApiManager.getInstance().
                schedulersToUI(mApi.getSpecialDeviceModelList(keyWord, typeId));
    }

    /**
     * 更新设备和型号
     *
     * @param ids
     * @param modelName
     * @return
     */
    public Observable<ApiResult<Object>> updateDevice(String ids, String modelName) {
        // ids is a single String here, unlike the array that deleteDevice takes.
        return ApiManager.getInstance().
                schedulersToUI(mApi.updateDevice(ids, modelName));
    }

    /**
     * 获取日志记录
     *
     * @param page
     * @param pageCount
     * @param keyWord
     * @param workType
     * @param startTime
     * @param endTime
     * @return
     */
    public Observable<ApiResult<PageResult<WorkSummaryBean>>> getSummatryList(int page, int pageCount,
                                                                              String keyWord, int workType, long startTime, long endTime) {
        // All six values pass straight through, including startTime and endTime with no division,
        // so their unit is whatever the caller supplies.
        return ApiManager.getInstance().
                schedulersToUI(mApi.getSummaryList(page, pageCount, keyWord, workType, startTime, endTime));
    }

    /**
     * 查询设备
     *
     * @param keyWord
     * @param typeId
     * @return
     */
    public Observable<ApiResult<PageResult<DeviceBean>>> searchDevice(int page, String keyWord, String typeId) {
        // The fixed size 20 is the first argument and page the second, the reverse of
        // getDeviceList's page-then-size order; keep that order if the call changes.
        return ApiManager.getInstance().
                schedulersToUI(mApi.searchDevice(20, page, keyWord, typeId));
    }

    /**
     * 获取巡检类型
     *
     * @param projectId
     * @param source
     * @param keyWord
     * @return
     */
    public Observable<ApiResult<List<TourTypeBean>>> getTourType(String projectId, String source, String keyWord) {
        // Three-argument overload that passes project, source and keyword directly and returns
        // TourTypeBean entries.
        return ApiManager.getInstance().
                schedulersToUI(mApi.getTourType(projectId, source, keyWord));
    }


    public Observable<ApiResult<List<TourClassEntity>>> getTourType(String projectId) {
        // One-argument overload that returns TourClassEntity entries, a different type from the
        // three-argument form.
        return ApiManager.getInstance().
                schedulersToUI(mApi.getTourType(projectId));
    }


    /**
     * 创建巡检种类
     *
     * @param workAreaId
     * @param name
     * @param projectId
     * @return
     */
    public Observable<ApiResult<CreateTourTypeBean>> createTourTyoe(String workAreaId, String name, String projectId) {
        // The service takes name first and workAreaId second, the reverse of this method's
        // parameters. The swap in this call keeps each value in its right slot.
        return ApiManager.getInstance().
                schedulersToUI(mApi.createTourType(name, workAreaId, projectId));
    }

    /**
     * 获取模板
     *
     * @param templateId
     * @return
     */
    public Observable<ApiResult<TemplateBean>> getTemplate(String templateId) {
        // Loads one template by id.
        return ApiManager.getInstance().
                schedulersToUI(mApi.getTemplate(templateId));
    }

    /**
     * 获得电话簿人数
     *
     * @param projectId
     * @return
     */
    public Observable<ApiResult<MemberNumberResult>> getUnitMemberCount(String projectId) {
        // Passes the project id directly and returns a MemberNumberResult.
        return ApiManager.getInstance().
                schedulersToUI(mApi.getUnitMemberCount(projectId));
    }

    /**
     * 获取巡检位置
     *
     * @param unitEngineeringId
     * @param engineeringId
     * @return
     */
    public Observable<ApiResult<List<TourPositionBean>>> getPosition(String unitEngineeringId, String engineeringId) {
        // Both ids go to the service as direct arguments, in the same order.
        return ApiManager.getInstance().
                schedulersToUI(mApi.getPosition(unitEngineeringId, engineeringId));
    }

    /**
     * 巡检类型
     * @return
     */
    public Observable<ApiResult<List<TourClassEntity>>> getPatrolType() {
        // getPatrolType and the parameterless getTourType both take no arguments but return
        // different types, TourClassEntity and TourTypeResult.
        return ApiManager.getInstance().
                schedulersToUI(mApi.getPatrolType());
    }

    /**
     * 巡检类型
     * @return
     */
    public Observable<ApiResult<List<TourTypeResult>>> getTourType() {
        // Parameterless overload; the argument count alone separates it from the other two
        // getTourType forms.
        return ApiManager.getInstance().
                schedulersToUI(mApi.getTourType());
    }

    /**
     * 获取风险源
     * @param projectId
     * @return
     */
    public Observable<ApiResult<List<RiskSourceResult>>> getRisk(String projectId) {
        // Wraps the project id in a RiskResquest body; no other field of it is set here.
        RiskResquest risk=new RiskResquest();
        risk.projectId=projectId;
        return ApiManager.getInstance().
                schedulersToUI(mApi.getRisk(risk));
    }

    /**
     * 新建设备进场记录
     *
     * @return
     */
    public Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> createEquipment(EquipmentCreateOrUpdateBean bean) {
        // EquipmentCreateOrUpdateBean is shared by create, update and equipmentDetail.
        return ApiManager.getInstance().
                schedulersToUI(mApi.createEquipment(bean));
    }

    /**
     * 更新设备进场记录
     *
     * @return
     */
    public Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> updateEquipment(EquipmentCreateOrUpdateBean bean) {
        // No id is passed separately; the bean identifies the record.
        return ApiManager.getInstance().
                schedulersToUI(mApi.updateEquipment(bean));
    }

    /**
     * 设备进场记录列表
     *
     * @return
     */
    public Observable<ApiResult<TourRecordBean>> equipmentList(int page, String projectId) {
        // projectId is added only when not empty, so an empty id leaves the key out.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();

        if (!TextUtils.isEmpty(projectId)) params.put("projectId", projectId);
        return ApiManager.getInstance().
                schedulersToUI(mApi.equipmentList(params));

    }

    /**
     * 新建设备进场记录详情
     *
     * @return
     */
    public Observable<ApiResult<EquipmentCreateOrUpdateBean>> equipmentDetail(String equipmentId) {
        // Returns the same bean type that create and update take.
        return ApiManager.getInstance().
                schedulersToUI(mApi.equipmentDetail(equipmentId));
    }


    /**
     * 新建特种设备
     *
     * @return
     */
    public Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> createSpecialEquipment(SpecialEquipmentSubmitBean bean) {
        // The special-equipment create and update methods share SpecialEquipmentSubmitBean, but
        // the detail call returns SpecialEquipmentRespondBean.
        return ApiManager.getInstance().
                schedulersToUI(mApi.createSpecialEquipment(bean));
    }

    /**
     * 更新特种设备
     *
     * @return
     */
    public Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> updateSpecialEquipment(SpecialEquipmentSubmitBean bean) {
        // Update counterpart with the same submit bean and list result.
        return ApiManager.getInstance().
                schedulersToUI(mApi.updateSpecialEquipment(bean));
    }

    /**
     * 特种设备记录详情
     *
     * @return
     */
    public Observable<ApiResult<SpecialEquipmentRespondBean>> specialEquipmentDetail(String equipmentId) {
        // Returns the respond bean, not the submit bean.
        return ApiManager.getInstance().
                schedulersToUI(mApi.specialEquipmentDetail(equipmentId));
    }

    /**
     * 删除特种设备记录
     *
     * @return
     */
    public Observable<ApiResult<Object>> specialEquipmentDelete(String equipmentId) {
        // Deletes one special-equipment record by id.
        return ApiManager.getInstance().
                schedulersToUI(mApi.specialEquipmentDelete(equipmentId));
    }

    /**
     * 特种设备记录列表
     *
     * @return
     */
    public Observable<ApiResult<TourRecordBean>> specialEquipmentList(String projectId, int page, String category,
                                                                      long startTime, long endTime) {
        // category is passed as creatorIds. Times are put unchanged, without dividing by 1000, and
        // projectId is always put.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();

        if (!TextUtils.isEmpty(category)) params.put("creatorIds", category);
        if (startTime != 0) params.put("startTime", startTime);
        if (endTime != 0) params.put("endTime", endTime);
        params.put("projectId", projectId);
        return ApiManager.getInstance().
                schedulersToUI(mApi.specialEquipmentList(params));

    }

    /**
     * 特种设备进场记录
     *
     * @param page
     * @return
     */
    public Observable<ApiResult<SpecialEquipmentListBean>> getSpecialEquipmentList(int page) {
        // Paged with the field size and no filters.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        return ApiManager.getInstance().
                schedulersToUI(mApi.getSpecialEquipmentList(params));
    }

    /**
     * 根据id获取档案
     *
     * @param page
     * @return
     */
    public Observable<ApiResult<MaintenanceRecordList>> getMaintenanceRecordList(int page, long equipmentId) {
        // equipmentId is a long and is put unconditionally.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        params.put("equipmentId", equipmentId);
        return ApiManager.getInstance().
                schedulersToUI(mApi.getMaintenanceRecordList(params));
    }

    /**
     * 蓝牙
     *
     * @param equipmentId
     * @param batch
     * @return
     */
    public Observable<ApiResult<PicturesBluetoothBean>> getPicturesBluetooth(long equipmentId, String batch) {
        // equipmentId and batch go to the service as direct arguments.
        return ApiManager.getInstance().
                schedulersToUI(mApi.getPicturesBluetooth(equipmentId, batch));
    }

    /**
     * @param page
     * @param status
     * @param equipmentId
     * @param batchNumber
     * @param registDate
     * @return
     */
    public Observable<ApiResult<MaintenanceStatusRecordRespond>> getMaintenanceStatusRecordList(int page, int status,
                                                                                                long equipmentId, String batchNumber, String registDate) {
        // equipmentId is always put, and status is left out when zero. batchNumber goes under
        // equipmentBluetoothId and registDate under maintenanceDate, each only when not empty.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        params.put("equipmentId", equipmentId);
        if (status != 0) params.put("status", status);
        if (!TextUtils.isEmpty(batchNumber)) params.put("equipmentBluetoothId", batchNumber);

        if (!TextUtils.isEmpty(registDate)) params.put("maintenanceDate", registDate);


        return ApiManager.getInstance().
                schedulersToUI(mApi.getMaintenanceStatusRecordList(params));
    }

    /**
     * 仪器维护记录
     *
     * @param bean
     * @return
     */
    public Observable<ApiResult<Object>> submitMaintenanceRecord(List<SubmitMaintenanceRecordRequest> bean) {
        // The list is the whole body, so several records go in one call.
        return ApiManager.getInstance().
                schedulersToUI(mApi.submitMaintenanceRecord(bean));
    }

    /**
     * 根据月份获得仪器维护
     *
     * @param page
     * @return
     */
    public Observable<ApiResult<MaintenanceMonthlistRespond>> getMaintenanceMonthlist(int page, long equipmentId,
                                                                                      String maintenanceDate) {
        // equipmentId is always put, and maintenanceDate only when it is not empty.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        params.put("equipmentId", equipmentId);
        if (!TextUtils.isEmpty(maintenanceDate)) params.put("maintenanceDate", maintenanceDate);

        return ApiManager.getInstance().
                schedulersToUI(mApi.getMaintenanceMonthlist(params));
    }

    /**
     * 根据批次获得仪器维护详情
     *
     * @return
     */
    public Observable<ApiResult<MaintenanceBatchDetailRespond>> getMaintenanceBatchDetail(long equipmentId, String batch) {
        // Not paged; both equipmentId and batch are put unconditionally.
        Map<String, Object> params = new ApiParams.Builder()
                .build();
        params.put("equipmentId", equipmentId);
        params.put("batch", batch);

        return ApiManager.getInstance().
                schedulersToUI(mApi.getMaintenanceBatchDetail(params));
    }

    /**
     * 根据设备的id获取设备档案
     *
     * @return
     */
    public Observable<ApiResult<SpecialEquipmentInfoRespond>> getSpecialEquipmentInfo(long equipmentId) {

        // Passes the long equipment id directly to the service.
        return ApiManager.getInstance().
                schedulersToUI(mApi.getSpecialEquipmentInfo(equipmentId));
    }

    /**
     * 材料见证记录列表
     *
     * @return
     */
    public Observable<ApiResult<TourRecordBean>> materialWitnessList(String projectId, int page, String category,
                                                                     long startTime, long endTime) {
        // category is passed as creatorIds, times go in raw without division, and projectId is
        // always put.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();

        if (!TextUtils.isEmpty(category)) params.put("creatorIds", category);
        if (startTime != 0) params.put("startTime", startTime);
        if (endTime != 0) params.put("endTime", endTime);
        params.put("projectId", projectId);

        return ApiManager.getInstance().
                schedulersToUI(mApi.materialWitnessList(params));

    }

    /**
     * 其他见证记录列表
     *
     * @return
     */
    public Observable<ApiResult<TourRecordBean>> otherWitnessList(String projectId, int page, String category,
                                                                  long startTime, long endTime) {
        // Identical map to materialWitnessList, sent to otherWitnessList.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();

        if (!TextUtils.isEmpty(category)) params.put("creatorIds", category);
        if (startTime != 0) params.put("startTime", startTime);
        if (endTime != 0) params.put("endTime", endTime);
        params.put("projectId", projectId);

        return ApiManager.getInstance().
                schedulersToUI(mApi.otherWitnessList(params));

    }

    /**
     * 新建材料见证记录
     *
     * @param bean
     * @return
     */
    public Observable<ApiResult<Object>> materialWitnessCreate(MaterialWitnessSubmitBean bean) {
        // Material witness create and update share MaterialWitnessSubmitBean, while the detail
        // call returns MaterialWitnessRespondBean.
        return ApiManager.getInstance().
                schedulersToUI(mApi.materialWitnessCreate(bean));
    }

    /**
     * 材料见证记录详情
     *
     * @param witnessId
     * @return
     */
    public Observable<ApiResult<MaterialWitnessRespondBean>> materialWinessDetail(String witnessId) {
        // Loads one material witness record by id as the respond bean.
        return ApiManager.getInstance().
                schedulersToUI(mApi.materialWinessDetail(witnessId));

    }

    /**
     * 更新材料见证记录
     *
     * @param bean
     * @return
     */
    public Observable<ApiResult<Object>> materialWitnessUpdate(MaterialWitnessSubmitBean bean) {
        // Update with the same submit bean as materialWitnessCreate.
        return ApiManager.getInstance().
                schedulersToUI(mApi.materialWitnessUpdate(bean));

    }

    /**
     * 其他见证记录详情
     *
     * @param witnessId
     * @return
     */
    public Observable<ApiResult<OtherWitnessRespondBean>> otherWinessDetail(String witnessId) {
        // Returns OtherWitnessRespondBean, a different type from the submit bean used to create
        // and update.
        return ApiManager.getInstance().
                schedulersToUI(mApi.otherWinessDetail(witnessId));

    }

    /**
     * 新建其他见证记录
     *
     * @param bean
     * @return
     */
    public Observable<ApiResult<Object>> otherWitnessCreate(OtherWitnessSubmitBean bean) {
        // OtherWitnessSubmitBean is the whole body.
        return ApiManager.getInstance().
                schedulersToUI(mApi.otherWitnessCreate(bean));

    }

    /**
     * 更新其他见证记录
     *
     * @param bean
     * @return
     */
    public Observable<ApiResult<Object>> otherWitnessUpdate(OtherWitnessSubmitBean bean) {
        // Update with the same submit bean as otherWitnessCreate.
        return ApiManager.getInstance().
                schedulersToUI(mApi.otherWitnessUpdate(bean));

    }

    /**
     * 不合格见证
     *
     * @return
     */
    public Observable<ApiResult<TourRecordBean>> unqualifedWitnessList(String projectId, int page, int dealStatus, String category,
                                                                       long startTime, long endTime) {
        // Uses the same rules as the other witness lists: creatorIds from category, raw times, and
        // projectId always put.
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();

        if (!TextUtils.isEmpty(category)) params.put("creatorIds", category);
        if (startTime != 0) params.put("startTime", startTime);
        if (endTime != 0) params.put("endTime", endTime);
        params.put("projectId", projectId);

        return ApiManager.getInstance().
                schedulersToUI(mApi.unqualifedWitnessList(params));

    }

    /**
     * 获取验收分项工程列表
     *
     * @param workAreaId
     * @return
     */
    public Observable<ApiResult<PartialProjectBean>> subEngineeringList(String workAreaId) {
        // Passes the work area id directly to the service.
        return ApiManager.getInstance().
                schedulersToUI(mApi.subEngineeringList(workAreaId));

    }

    /**
     * 获取验收内容列表
     *
     * @return
     */
    public Observable<ApiResult<AcceptunitBean>> getAcceptunit(String projectId) {
        // Passes the project id directly and returns an AcceptunitBean.
        return ApiManager.getInstance().
                schedulersToUI(mApi.getAcceptunit(projectId));

    }

    /**
     * 隐蔽验收
     *
     * @param bean
     * @return
     */
    public Observable<ApiResult<Object>> billingCreate(BillingSubmitBean bean) {
        // billingCreate and billingUpdate take the same BillingSubmitBean as the whole body.
        return ApiManager.getInstance().
                schedulersToUI(mApi.billingCreate(bean));

    }

    /**
     * 隐蔽验收
     *
     * @param bean
     * @return
     */
    public Observable<ApiResult<Object>> billingUpdate(BillingSubmitBean bean) {
        // No separate id is passed; the bean identifies the record.
        return ApiManager.getInstance().
                schedulersToUI(mApi.billingUpdate(bean));

    }

    /**
     * Lists daily records for whichever project is current, paged with the field size.
     */
    public Observable<ApiResult<TourRecordBean>> dailyList(int page) {
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        // The project id is read from UserManager at call time rather than passed in, so switching
        // the current project before calling changes which project is listed.
        params.put("projectId", UserManager.getInstance().getCurrentProjectId());
        return ApiManager.getInstance().
                schedulersToUI(mApi.dailyList(params));

    }

    /**
     * Lists weekly records for the current project, paged with the field size.
     */
    public Observable<ApiResult<TourRecordBean>> weeklyList(int page) {
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        // Same current-project lookup as dailyList, sent to weeklyList.
        params.put("projectId", UserManager.getInstance().getCurrentProjectId());
        return ApiManager.getInstance().
                schedulersToUI(mApi.weeklyList(params));

    }

    /**
     * Returns a String result rather than a bean.
     */
    public Observable<ApiResult<String>> dailyCreate(DailyCreateBean bean) {
        return ApiManager.getInstance().
                schedulersToUI(mApi.dailyCreate(bean));

    }

    /**
     * DailySubmitBean is the whole body, and dailyDetail returns the same type.
     */
    public Observable<ApiResult<Object>> dailySubmit(DailySubmitBean bean) {
        return ApiManager.getInstance().
                schedulersToUI(mApi.dailySubmit(bean));

    }


    /**
     * Returns a DailySubmitBean, the type dailySubmit accepts.
     */
    public Observable<ApiResult<DailySubmitBean>> dailyDetail(String dailyId) {
        return ApiManager.getInstance().
                schedulersToUI(mApi.dailyDetail(dailyId));

    }


    /**
     * Lists meeting records for the current project, paged with the field size.
     */
    public Observable<ApiResult<TourRecordBean>> meetingList(int page) {
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        // Also takes the project id from UserManager at call time.
        params.put("projectId", UserManager.getInstance().getCurrentProjectId());
        return ApiManager.getInstance().
                schedulersToUI(mApi.meetingList(params));

    }

    /**
     * Like dailyCreate, returns a String result.
     */
    public Observable<ApiResult<String>> weeklyCreate(WeeklyCreateBean bean) {
        return ApiManager.getInstance().
                schedulersToUI(mApi.weeklyCreate(bean));

    }

    /**
     * The result is a list of WeeklySubmitBean.ExternalBean entries.
     */
    public Observable<ApiResult<List<WeeklySubmitBean.ExternalBean>>> weeklySubmit(WeeklySubmitBean bean) {
        return ApiManager.getInstance().
                schedulersToUI(mApi.weeklySubmit(bean));

    }


    /**
     * Returns a WeeklyResBean, not the WeeklySubmitBean used to submit.
     */
    public Observable<ApiResult<WeeklyResBean>> weeklyDetail(String weeklyId) {
        return ApiManager.getInstance().
                schedulersToUI(mApi.weeklyDetail(weeklyId));

    }

    /**
     * Passes the id directly and returns the division entries.
     */
    public Observable<ApiResult<List<ChooseDivisionEngineeringEntity>>> divisionEngineeringList(String id) {
        return ApiManager.getInstance().
                schedulersToUI(mApi.divisionEngineeringList(id));

    }

    /**
     * Passes the weekly report id directly to the service.
     */
    public Observable<ApiResult<WeeklyReportConstructionSituationFinish>> weeklyReportsFinish(String weeklyReportId) {
        return ApiManager.getInstance().
                schedulersToUI(mApi.weeklyReportsFinish(weeklyReportId));

    }

    /**
     * getExportFile, getSideExportFile and getBillExportFile each take one id and return an
     * ExportFileResult from different endpoints.
     */
    public Observable<ApiResult<ExportFileResult>> getExportFile(String id) {
        return ApiManager.getInstance().
                schedulersToUI(mApi.getExportFile(id));

    }

    /**
     * Same shape as getExportFile, sent to the measurement export endpoint.
     */
    public Observable<ApiResult<ExportFileResult>> getSideExportFile(String id) {
        return ApiManager.getInstance().
                schedulersToUI(mApi.getSideExportFile(id));

    }

    /**
     * Same shape as getExportFile, sent to the billing export endpoint.
     */
    public Observable<ApiResult<ExportFileResult>> getBillExportFile(String id) {
        return ApiManager.getInstance().
                schedulersToUI(mApi.getBillExportFile(id));

    }

    /**
     * Takes no parameters and returns a list of strings.
     */
    public Observable<ApiResult<List<String>>> getStage() {
        return ApiManager.getInstance().
                schedulersToUI(mApi.getStage());

    }

    /**
     * Takes no parameters and returns an ExtensionRoleBean.
     */
    public Observable<ApiResult<ExtensionRoleBean>> getProjectOwnerUnit() {
        return ApiManager.getInstance().
                schedulersToUI(mApi.getProjectOwnerUnit());

    }

    /**
     * Takes no parameters; the configuration comes back as a list of ExterBean entries.
     */
    public Observable<ApiResult<List<ExterBean>>> getAppConfiguration() {
        return ApiManager.getInstance().
                schedulersToUI(mApi.getAppConfiguration());

    }


}
