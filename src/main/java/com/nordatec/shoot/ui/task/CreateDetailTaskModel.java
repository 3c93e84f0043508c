/*
 * Holds the state of a task form that can create a new task or show an existing one. Values are
 * filled in three ways: from the task-detail request, from the picker screens whose results come
 * back through onActivityResult, or from the public setters, and each loaded value is pushed to
 * the registered TaskCommonInterface for display. createOrUpdate checks the fields in a fixed
 * order, copies them into a TaskCreateBean, uploads any attached media through FileImp and only
 * then submits the task through ProjectImp. acceptTask and deleteTask act on the id stored by
 * getDetailData, so they depend on a task having been loaded. Detail data is copied into the
 * fields only while an interface is set. Each network call is registered with addSubscription and
 * shows or hides a progress dialog.
 */
package com.nordatec.shoot.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.vacuumflask.commonlib.L;

import com.alibaba.fastjson.JSONArray;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.base.BaseModel;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.TaskCommentBean;
import com.nordatec.shoot.bean.TaskCreateBean;
import com.nordatec.shoot.bean.TaskDetailBean;
import com.nordatec.shoot.bean.TaskFinishRespond;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.task.list.MyTaskFragment;
import com.nordatec.shoot.utils.StringUtil;
import com.haibin.calendarview.Calendar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateDetailTaskModel extends BaseModel {

    /**
     * Activity that owns the progress dialog and the confirm dialog, and that is finished after a
     * successful submit or delete or a failed detail load.
     */
    private BaseDatabindingActivity act;

    /**
     * Set only by getDetailData; while it is null, deleteTask does nothing, and acceptTask sends
     * whatever value it holds.
     */
    private String id;//任务id
    private String title;//任务标题
    private String taskDesc;//任务描述
    private ArrayList<Member> executor;//执行人
    /**
     * Defaults to 1 and is copied into the request only when more than one executor is chosen.
     */
    private int completionWay = 1;//完成方式
    private int taskType;//任务类型
    private long startTime;//任务开始时间
    private long endTime;//任务结束时间
    /**
     * -1 means not chosen yet, which createOrUpdate rejects; values 2, 3 and 4 decide whether
     * week, taskTime or designationTime becomes the task date string.
     */
    private int frequency = -1;//任务频率
    private int week;//任务每周几
    private long taskTime;//任务每月几号
    private ArrayList<Calendar> designationTime;//指定日期
    /**
     * Defaults to true and is encoded on submit as 1 for true and 2 for false.
     */
    private boolean isRemind = true;//是否提醒
    /**
     * -1 means not chosen and blocks createOrUpdate; 0 is shown as "不提前", and any other value N as
     * "提前 N 天".
     */
    private int remindDate = -1;//提醒日期
    private long remindtime;//提醒时间
    private String remindtimeStr;//提醒时间
    private List<TaskCreateBean.WorksBean> relatedWorkList;//关联工作
    private boolean isAcceptFeedback = true;//是否允许任务执行人反馈
    /**
     * Either rebuilt from the server's explanation files in getDetailData or replaced wholesale by
     * the picker result in setPhoto.
     */
    private List<LocalMedia> localMedia;

    /**
     * First completion record from the detail response; it stays null when the response has no
     * records.
     */
    private TaskFinishRespond taskFinsihRespond;

    /**
     * Created once and reused by every createOrUpdate call, so a field that a later call leaves
     * unset keeps the value an earlier call stored.
     */
    private TaskCreateBean createSubmit;

    public CreateDetailTaskModel(BaseDatabindingActivity act) {
        this.act = act;
        executor = new ArrayList<>();
        designationTime = new ArrayList<>();
        relatedWorkList = new ArrayList<>();
        localMedia = new ArrayList<>();
        createSubmit = new TaskCreateBean();
    }

    /**
     * Stores the id first so that acceptTask and deleteTask can reuse it, then blocks the screen
     * with a non-cancelable dialog while the detail loads.
     */
    public void getDetailData(String id) {
        this.id = id;
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        addSubscription(ProjectImp.getInstance().taskDetail(id)
                .subscribe(new BaseSubscriber<ApiResult<TaskDetailBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed load dismisses the dialog and closes the activity, so the
                        // screen is never left half-filled.
                        super.onError(e);
                        act.getDialogHelper().getProgressWaitingDialog().dismiss();
                        act.finish();
                    }

                    @Override
                    public void onNext(ApiResult<TaskDetailBean> apiResult) {
                        super.onNext(apiResult);
                        TaskDetailBean data = apiResult.data;
                        if (data != null) {
                            // Every field copy below happens inside this check, so a response that
                            // arrives before setCommonInterface leaves the model's state
                            // untouched.
                            if (commonInterface != null) {
                                title = data.getTitle();
                                commonInterface.setTitle(title);

                                taskDesc = data.getDesc();
                                commonInterface.setDesc(taskDesc);

                                // The local variable shadows the field, so the field is reached
                                // through CreateDetailTaskModel.this; the server executors are
                                // converted to Member objects so they match what the member picker
                                // returns.
                                List<TaskDetailBean.ExecutorBean> executor = data.getExecutor();
                                if (executor != null) {
                                    CreateDetailTaskModel.this.executor.clear();
                                    for (TaskDetailBean.ExecutorBean bean : executor) {
                                        Member m = new Member();
                                        m.username = bean.getParticipantName();
                                        m.userId = bean.getId();
                                        CreateDetailTaskModel.this.executor.add(m);
                                    }
                                    commonInterface.setExecutor(getMember(CreateDetailTaskModel.this.executor), CreateDetailTaskModel.this.executor.size());
                                }

                                taskType = data.getTaskType();
                                commonInterface.setTaskType(taskType);

                                startTime = data.getStartTime();
                                endTime = data.getEndTime();
                                // Dates are shown only when both ends are non-zero; otherwise the
                                // previous display is left as it was.
                                if (startTime != 0 && endTime != 0) {
                                    String start = StringUtil.formatTimeToString(startTime, "yyyy.MM.dd");
                                    String end = StringUtil.formatTimeToString(endTime, "yyyy.MM.dd");
                                    commonInterface.setStartAndEndTime(start, end);
                                }

                                frequency = data.getFrequency();
                                commonInterface.setFrequency(frequency);
                                // A taskDate that does not parse as an integer is only logged, so
                                // week or taskTime keeps its old value and the rest of the detail
                                // is still applied. For frequency 3, a taskDate of "15" is shown
                                // as "15号".
                                try {
                                    String taskDate = data.getTaskDate();
                                    if (frequency == 2) {
                                        week = Integer.parseInt(taskDate);
                                        commonInterface.setWeek(week);
                                    } else if (frequency == 3) {
                                        taskTime = Integer.parseInt(taskDate);
                                        commonInterface.setTaskTime(taskTime + "号");
                                    } else if (frequency == 4) {
                                        commonInterface.setDesignationTime(taskDate);
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }


                                // A server flag of 0 is read as reminders on; any other value is
                                // read as off.
                                isRemind = data.getIsRemind() == 0;
                                commonInterface.isRemind(isRemind);

                                remindDate = data.getRemindData();
                                if (remindDate == 0) {
                                    commonInterface.setRemindDate("不提前");
                                } else {
                                    commonInterface.setRemindDate("提前 " + remindDate + " 天");
                                }

                                remindtimeStr = data.getRemindTime();
                                commonInterface.setRemindtime(remindtimeStr);

                                List<TaskCreateBean.WorksBean> works = data.getWorks();
                                if (works != null) {
                                    relatedWorkList.clear();
                                    relatedWorkList.addAll(works);
                                    commonInterface.setRelatedWork();
                                }

                                // Each server file becomes a LocalMedia whose mime type is
                                // video/mp4 when the type is exactly "Video" and image/jpeg
                                // otherwise, and it keeps the upload key and the original URL as
                                // its path.
                                List<PicBean> imageList = data.getExplanationFilePic();
                                if (imageList != null) {
                                    localMedia.clear();
                                    for (PicBean bean : imageList) {
                                        LocalMedia lm = new LocalMedia();
                                        if ("Video".equals(bean.getType())) {
                                            lm.setMimeType("video/mp4");
                                        } else {
                                            lm.setMimeType("image/jpeg");
                                        }
                                        lm.setUpLoadKey(bean.getFile_key());
                                        lm.setPath(bean.getFile_original_url());
                                        localMedia.add(lm);
                                    }
                                    commonInterface.setLocalMedia(localMedia);
                                }

                                List<TaskFinishRespond> taskCompleteRecordsResps = data.getTaskCompleteRecordsResps();
                                if (taskCompleteRecordsResps != null && taskCompleteRecordsResps.size() > 0) {
                                    taskFinsihRespond = taskCompleteRecordsResps.get(0);
                                }

                                List<TaskDetailBean.TaskParticipantBean> participantBeans = data.getTaskParticipants();
                                commonInterface.setTaskParticipant(participantBeans);




                                List<TaskDetailBean.RecordsBean> recordsBeans = data.getRecords();
                                commonInterface.setTaskRecord(recordsBeans);


                                List<TaskCommentBean.ArrayBean> comments = data.getComments();
                                commonInterface.setCommentData(comments);

                                // Creator and executor roles are worked out for the current user,
                                // and then passed with the status to loadDataFinish, which is
                                // called last, after every other setter.
                                String creatorId = data.getCreatorId();
                                String userId = UserManager.getInstance().getUserId();

                                boolean isCreator = creatorId.equals(userId);

                                boolean isExecutor = false;
                                if (CreateDetailTaskModel.this.executor != null) {
                                    for (Member m : CreateDetailTaskModel.this.executor) {
                                        // Compares with userId as the receiver, so executors
                                        // without an id do not affect the result.
                                        if (userId.equals(m.userId)) {
                                            isExecutor = true;
                                            break;
                                        }
                                    }
                                }

                                int status = data.getStatus();

                                commonInterface.loadDataFinish(isCreator, isExecutor, status);
                            }

                        }
                        // Dismisses the dialog on every successful response, even when data or the
                        // interface is null.
                        act.getDialogHelper().getProgressWaitingDialog().dismiss();
                    }
                }));
    }

    /**
     * Results are routed by request code: 352, the picture selector code and 353 are handled only
     * with RESULT_OK, while 354 is handled only when the result code is 101. Any other pairing is
     * ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 352) {
                executor(data);
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                setPhoto(data);
            } else if (requestCode == 353) {
                startAndEndTime(data);
            }
        } else if (resultCode == 101) {
            if (requestCode == 354) {
                designationTime(data);
            }
        }
    }

    //选择图片
    private void setPhoto(Intent data) {
        // Replaces the whole list, including any media loaded from the server, with the picker's
        // current selection; the loop below only logs each item.
        localMedia = PictureSelector.obtainMultipleResult(data);
        for (LocalMedia media : localMedia) {
            L.e("原图:" + media.getPath());
            L.e("绝对路径:" + media.getRealPath());
            L.e("Android Q 特有Path:" + media.getAndroidQToPath());
            L.e("宽高: " + media.getWidth() + "x" + media.getHeight());
            L.e("Size: " + media.getSize() / 1024f / 1024f + " M");
        }
        if (commonInterface != null) {
            commonInterface.setLocalMedia(localMedia);
        }
    }

    //执行者
    private void executor(Intent data) {
        // Replaces the executor list with the one chosen in the member screen rather than merging
        // the two.
        executor = data.getParcelableArrayListExtra("ChooseMemberData");

        if (commonInterface == null) {
            return;
        }
        commonInterface.setExecutor(getMember(executor), executor.size());
    }

    //起止时间
    private void startAndEndTime(Intent data) {
        try {
            // Missing extras default to 0, which leaves both times at zero so they are not
            // displayed and createOrUpdate rejects them. The picker's milliseconds are stored as
            // seconds: 1500000000000 becomes 1500000000.
            startTime = data.getLongExtra("startTime", 0) / 1000;
            endTime = data.getLongExtra("endTime", 0) / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (startTime != 0 && endTime != 0) {
            if(commonInterface != null){
                String start = StringUtil.formatTimeToString(startTime, "yyyy.MM.dd");
                String end = StringUtil.formatTimeToString(endTime, "yyyy.MM.dd");
                commonInterface.setStartAndEndTime(start, end);
            }
        }
    }

    //指定日期
    private void designationTime(Intent data) {
        // The extra holds a JSON array that fastjson parses into Calendar objects; an empty string
        // or a null parse keeps the previously chosen dates.
        String multipleDate = data.getStringExtra("multipleDate");
        if (!TextUtils.isEmpty(multipleDate)) {
            List<Calendar> ca = JSONArray.parseArray(multipleDate, Calendar.class);
            if (ca != null) {
                designationTime.clear();
                designationTime.addAll(ca);
            }
        }
        if (designationTime != null && designationTime.size() > 0) {
            if (commonInterface != null) {
                commonInterface.setDesignationTime(getMultipleDate(designationTime));
            }
        }
    }

    /**
     * Each check shows a toast for the first missing value and returns before any dialog or
     * request. The checks that depend on frequency look only at the field that frequency selects,
     * so with frequency 2 a zero taskTime is accepted.
     */
    public void createOrUpdate() {
        if (TextUtils.isEmpty(title)) {
            BaseApp.showShortToast("任务标题 不能为空");
            return;
        }
        if (executor == null || executor.size() == 0) {
            BaseApp.showShortToast("执行者 不能为空");
            return;
        }
        if (taskType == 0) {
            BaseApp.showShortToast("任务类型 不能为空");
            return;
        }
        if (startTime == 0 || endTime == 0) {
            BaseApp.showShortToast("起止时间 不能为空");
            return;
        }
        if (frequency == -1) {
            BaseApp.showShortToast("任务频率 不能为空");
            return;
        }
        if (frequency == 2 && week == 0) {
            BaseApp.showShortToast("任务频率 星期几 不能为空");
            return;
        }
        if (frequency == 3 && taskTime == 0) {
            BaseApp.showShortToast("任务日期 不能为空");
            return;
        }
        if (frequency == 4 && (designationTime == null || designationTime.size() == 0)) {
            BaseApp.showShortToast("指定日期 不能为空");
            return;
        }
        if (remindDate == -1) {
            BaseApp.showShortToast("提醒日期 不能为空");
            return;
        }
        if (TextUtils.isEmpty(remindtimeStr)) {
            BaseApp.showShortToast("提醒时间 不能为空");
            return;
        }

        if (relatedWorkList != null) {
            int size = relatedWorkList.size();
            if (size > 0) {

            }
        }

        // The progress dialog opened here is closed by uploadImage's failure callbacks or by
        // commit's callbacks.
        showSubmitProgressDialog(act);

        createSubmit.setTitle(title);

        createSubmit.setDesc(taskDesc);

        // Joins executor ids with commas and then drops the trailing comma: ids 7 and 9 give
        // "7,9," of length 4, and delete(3, 4) leaves "7,9".
        StringBuilder sb = new StringBuilder();
        for (Member m : executor) {
            sb.append(m.userId).append(",");
        }
        int length = sb.length();
        if (length > 0) {
            sb.delete(length - 1, length);
        }
        createSubmit.setExecutorId(sb.toString());
        if (executor != null && executor.size() > 1) {

            createSubmit.setIssingle(completionWay);
        }

        createSubmit.setTaskType(taskType);

        createSubmit.setStartTime(startTime);
        createSubmit.setEndTime(endTime);
        createSubmit.setFrequency(frequency);
        if (frequency == 2) {
            createSubmit.setTaskDate(String.valueOf(week));
        } else if (frequency == 3) {
            createSubmit.setTaskDate(String.valueOf(taskTime));
        } else if (frequency == 4) {
            // Designated dates are sent as comma-separated millisecond timestamps, joined and
            // trimmed the same way as the executor ids.
            StringBuilder sb2 = new StringBuilder();
            for (Calendar c : designationTime) {
                sb2.append(c.getTimeInMillis()).append(",");
            }
            int length1 = sb2.length();
            if (length1 > 0) {
                sb2.delete(length1 - 1, length1);
            }
            createSubmit.setTaskDate(sb2.toString());
        }
        createSubmit.setIsremind(isRemind ? 1 : 2);
        createSubmit.setRemindData(remindDate);
        createSubmit.setRemindTime(remindtimeStr);
        createSubmit.setIsfeedback(isAcceptFeedback ? 1 : 2);
        if (relatedWorkList != null && relatedWorkList.size() > 0) {
            createSubmit.setWorks(relatedWorkList);
        }
        // A fresh map is created for each submit so that uploadImage's onSuccess records only the
        // paths from this attempt.
        imageMap = new HashMap<>();
        // Collects the getPath_v2 value of each attached item; with no media the list stays empty
        // and uploadImage goes straight to commit.
        ArrayList<String> list = new ArrayList<>();
        if (localMedia != null) {
            for (LocalMedia media : localMedia) {
                list.add(media.getPath_v2());
            }
        }
        uploadImage(list);
    }

    //上传图片
    private void uploadImage(List<String> images) {
        // With no images there is nothing to upload, so the task is submitted at once.
        if (images == null || images.size() == 0) {
            commit();
            return;
        }

        FileImp.uploadMultiImage("tour", new FileImp.OnListUploadFinishListener() {
            @Override
            public void onTokenFail(String msg) {
                // A token failure or an upload failure closes the dialog and shows a toast, and
                // commit is not called, so the task is not submitted; the _1 and _2 suffixes tell
                // the two cases apart.
                super.onTokenFail(msg);
                hideSubmitProgressDialog();
                BaseApp.showShortToast("上传图片失败,无法提交,请重试_1");
            }

            @Override
            public void onSuccess(String token, List<String> list, List<String> origin) {
                L.e("图片 上传成功");
                // Pairs each returned key with the local path at the same index, so origin must
                // have at least as many entries as list.
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    String local = origin.get(i);
                    String key = list.get(i);
                    imageMap.put(local, key);
                }
                commit();
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                hideSubmitProgressDialog();
                BaseApp.showShortToast("上传图片失败,无法提交,请重试_2");
            }
        }, images);
    }

    //提交任务
    private void commit() {

        L.e("创建提醒时间3："+createSubmit.getRemindTime());

        // The explanation files are built from localMedia only after the upload has finished, with
        // 1 as the second argument.
        createSubmit.setExplanationFile(getImageUpLoadJson(localMedia, 1));

        addSubscription(ProjectImp.getInstance().createTask(createSubmit)
                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> apiResult) {
                        hideSubmitProgressDialog();
                        L.e("创建提醒时间4："+createSubmit.getRemindTime());
                        BaseApp.showShortToast("创建成功");
                        // Posts a refresh event so other screens reload their records before this
                        // activity closes.
                        EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                        act.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideSubmitProgressDialog();
                        BaseApp.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideSubmitProgressDialog();
                    }
                }));
    }

    /**
     * After the server accepts the task, the detail is reloaded through getDetailData, which
     * recalculates the roles and status, and other screens are told to refresh.
     */
    public void acceptTask() {
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        addSubscription(ProjectImp.getInstance().acceptTask(id)
                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> apiResult) {
                        getDetailData(id);
                        EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                        act.getDialogHelper().getProgressWaitingDialog().dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        act.getDialogHelper().getProgressWaitingDialog().dismiss();
                        BaseApp.showShortToast(e.getMessage());
                    }
                }));
    }

    public void deleteTask() {
        // Does nothing when no task has been loaded, because there is no id to delete.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // The task title is shown on a second line of the confirm message; the request is sent
        // only from confirm, and cancel does nothing.
        new ConfirmDialog(act, "是否删除\n" + title, "确定", "取消", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
                addSubscription(ProjectImp.getInstance().deleteTask(id).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        act.getDialogHelper().getProgressWaitingDialog().dismiss();
                        BaseApp.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ApiResult<Object> apiResult) {
                        super.onNext(apiResult);
                        act.getDialogHelper().getProgressWaitingDialog().dismiss();
                        // On success the task list is told to refresh through MyTaskFragment's
                        // event, and the activity closes.
                        EventBus.getDefault().post(new MyTaskFragment.RefreshEvent());
                        act.finish();
                    }
                }));
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Receiver for every display update; while it is null, loaded details are not applied and
     * picker results are stored but not shown.
     */
    private TaskCommonInterface commonInterface;

    /**
     * Callbacks through which the model sends formatted values to the screen. loadDataFinish is
     * the last call after a detail load.
     */
    public interface TaskCommonInterface {
        void setTitle(String title);

        void setDesc(String desc);

        void setExecutor(String executor, int size);

        void setCompletionWay(int completionWay);

        void setLocalMedia(List<LocalMedia> localMedia);

        void setTaskType(int taskType);

        void setStartAndEndTime(String start, String end);

        void setFrequency(int frequency);

        void setWeek(int week);

        void setTaskTime(String time);

        void setDesignationTime(String time);

        void isRemind(boolean isRemind);

        void setRemindDate(String date);

        void setRemindtime(String time);

        void setRelatedWork();

        void isAcceptFeedback(boolean isAcceptFeedback);

        void loadDataFinish(boolean isCreator, boolean isExecutor, int status);

        void setTaskParticipant(List<TaskDetailBean.TaskParticipantBean> beans);

        void setTaskRecord(List<TaskDetailBean.RecordsBean> list);

        void setCommentData(List<TaskCommentBean.ArrayBean> list);
    }

    public void setCommonInterface(TaskCommonInterface anInterface) {
        commonInterface = anInterface;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public void setRemind(boolean remind) {
        isRemind = remind;
    }

    public ArrayList<Member> getExecutor() {
        return executor;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }


    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setTaskTime(long taskTime) {
        this.taskTime = taskTime;
    }


    public void setRemindDate(int remindDate) {
        this.remindDate = remindDate;
    }


    public void setRemindtime(long remindtime) {
        this.remindtime = remindtime;
    }
    public void setRemindtimeStr(String remindtimeStr) {
        this.remindtimeStr = remindtimeStr;
    }

    public void setCompletionWay(int completionWay) {
        this.completionWay = completionWay;
    }

    public List<TaskCreateBean.WorksBean> getRelatedWorkList() {
        return relatedWorkList;
    }

    /**
     * Adds to the existing list instead of replacing it; null or empty input is ignored.
     */
    public void setRelatedWorkList(List<TaskCreateBean.WorksBean> relatedWorkList) {
        if (relatedWorkList != null && relatedWorkList.size() > 0) {
            this.relatedWorkList.addAll(relatedWorkList);
        }
    }

    public void setAcceptFeedback(boolean acceptFeedback) {
        isAcceptFeedback = acceptFeedback;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public ArrayList<Calendar> getDesignationTime() {
        return designationTime;
    }

    public TaskFinishRespond getTaskFinsihRespond() {
        return taskFinsihRespond;
    }
}
