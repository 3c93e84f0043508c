/*
 * Messaging, meeting and feedback requests are built here and returned as RxJava observables. A
 * lazily created singleton owns one IMessage proxy from ApiManager. Most methods build a map with
 * ApiParams.Builder, call the proxy and pass the result through schedulersToUI. access, refuse,
 * submit and problem instead return the proxy's observable directly, typed as raw ResponseBody or
 * Problem.
 */
package com.nordatec.shoot.api.imp;

import com.nordatec.shoot.api.ApiParams;
import com.nordatec.shoot.api.base.ApiManager;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.interfaces.IMessage;
import com.nordatec.shoot.bean.MessageInfo;
import com.nordatec.shoot.bean.Problem;
import com.nordatec.shoot.bean.model.CreateMeeting;
import com.nordatec.shoot.bean.model.GroupMemberInfo;
import com.nordatec.shoot.bean.model.MeetingInfo;
import com.nordatec.shoot.bean.model.MsgSetting;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 消息的imp
 */

public class MessageImp {

    private static MessageImp mInstance;

    private MessageImp() {
    }

    /**
     * Synchronized, so concurrent first calls cannot create two instances or two proxies.
     */
    public static synchronized MessageImp getInstance() {
        if (mInstance == null) {
            mInstance = new MessageImp();
        }
        return mInstance;
    }

    /**
     * This is created during construction, so it exists once for the singleton and needs
     * ApiManager ready on the first getInstance call.
     */
    private IMessage mApi = ApiManager.getInstance().createService(IMessage.class);

    /**
     * 消息设置
     */
    public Observable<ApiResult<Object>> setting(Boolean systemMessageOn, Boolean projectMessageOn, Boolean companyMessageOn) {
        // The flags are boxed Boolean values, so a caller may pass null.
        Map<String, Object> map = new ApiParams.Builder()
                .addSystemMessageOn(systemMessageOn)
                .addProjectMessageOn(projectMessageOn)
                .addCompanyMessageOn(companyMessageOn)
                .build();
        Observable<ApiResult<Object>> observable = mApi.setting(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 获取消息设置
     */
    public Observable<ApiResult<MsgSetting>> get() {
        Observable<ApiResult<MsgSetting>> observable = mApi.get();
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 获取最近消息列表---不带参数
     */
    public Observable<ApiResult<MessageInfo>> list() {
        Observable<ApiResult<MessageInfo>> observable = mApi.list();
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 创建视频会议
     */
    public Observable<ApiResult<CreateMeeting>> create(String sId, String topic, String error, String invitee) {
        // Arguments are sent under builder keys unrelated to their names: sId through
        // addNeteaseTid, topic as title, error as content and invitee as members.
        Map<String, Object> map = new ApiParams.Builder()
                .addNeteaseTid(sId)
                .addTitle(topic)
                .addContent(error)
                .addMembers(invitee)
                .build();
        Observable<ApiResult<CreateMeeting>> observable = mApi.create(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 会议详情（云信）
     */
    public Observable<ApiResult<MeetingInfo>> get(String applicationId, String meetId) {
        // Despite its name, applicationId is sent through addNeteaseTid alongside the meeting id.
        Map<String, Object> map = new ApiParams.Builder()
                .addNeteaseTid(applicationId)
                .addMeetingId(meetId)
                .build();
        Observable<ApiResult<MeetingInfo>> observable = mApi.get(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 会议成员信息
     */
    public Observable<ApiResult<GroupMemberInfo>> getMemberInfoInIM(String tId, String newsCloudCount) {
        Map<String, Object> map = new ApiParams.Builder()
                .addNeteaseTid(tId)
                .addNeteaseAccid(newsCloudCount)
                .build();
        Observable<ApiResult<GroupMemberInfo>> observable = mApi.getMemberInfoInIM(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 获取会议成员列表(云信数据)
     */
    public Observable<ApiResult<List<GroupMemberInfo>>> listInIM(String sId) {
        Map<String, Object> map = new ApiParams.Builder()
                .addNeteaseTid(sId)
                .build();
        Observable<ApiResult<List<GroupMemberInfo>>> observable = mApi.listInIM(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 接受邀请
     */
    public Observable<ResponseBody> access(String meetingId,  String invitationId) {
        // invitationId goes through addNeteaseTid even though it is the second argument, and the
        // observable is returned without schedulersToUI, so callers pick their own schedulers.
        Map<String, Object> map = new ApiParams.Builder()
                .addNeteaseTid(invitationId)
                .addMeetingId(meetingId)
                .build();
        return mApi.access(map);
    }

    /**
     * 拒绝邀请
     */
    public Observable<ResponseBody> refuse(String meetingId, String invitationId) {
        // This builds the same map as access, with the same key for each argument, and differs
        // only in the proxy method called.
        Map<String, Object> map = new ApiParams.Builder()
                .addNeteaseTid(invitationId)
                .addMeetingId(meetingId)
                .build();
        return mApi.refuse(map);
    }

    /**
     * 意见反馈
     */
    public Observable<ResponseBody> submit(int type, String content) {
        // type goes in through addType, and content goes in through the builder method addContetn.
        Map<String, Object> map = new ApiParams.Builder()
                .addType(type)
                .addContetn(content)
                .build();
        // The raw ResponseBody is returned without schedulersToUI, so the caller parses it and
        // chooses threads.
        return mApi.submit(map);
    }

    /**
     * 获取常见问题
     */
    public Observable<Problem> problem() {
        // The reply is typed as Problem rather than ApiResult, and it is returned without
        // schedulersToUI.
        return mApi.problem();
    }
}
