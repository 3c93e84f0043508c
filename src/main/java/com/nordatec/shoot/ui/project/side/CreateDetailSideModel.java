package com.nordatec.shoot.ui.project.side;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.vacuumflask.commonlib.L;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.CategoryBean;
import com.nordatec.shoot.bean.DeviceBean;
import com.nordatec.shoot.bean.OrganizationProjectBean;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.PostDeviceBean;
import com.nordatec.shoot.bean.PostSupervisorBean;
import com.nordatec.shoot.bean.QuestionBean;
import com.nordatec.shoot.bean.QuestionRecordBean;
import com.nordatec.shoot.bean.SideCreateBean;
import com.nordatec.shoot.bean.WorkOrganizationBean;
import com.nordatec.shoot.bean.input_optimization.SideInputOptimization;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.db.InputOptimization;
import com.nordatec.shoot.db.InputOptimizationDBHelper;
import com.nordatec.shoot.db.WorkModuleData;
import com.nordatec.shoot.db.WorkModuleDataDBHelper;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.personal_center.drafts.DraftsActivity_v2;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.relation_sheet.act.ContactOrderActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.EngineerNoticeActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.RectificationNoticeActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.SuspensionOrderActivity;
import com.nordatec.shoot.ui.project.tour.adapter.QuerstionEntity;
import com.nordatec.shoot.utils.FileTools;
import com.nordatec.shoot.utils.JsonTool;
import com.nordatec.shoot.utils.StringUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateDetailSideModel {

    /**
     * Used as the lifecycle owner for the LiveData and database observers, as the source of the
     * waiting dialog, as the context for pickers and dialogs, and as the screen that is finished
     * after load errors, submits and draft prompts.
     */
    private BaseDatabindingActivity act;
    /**
     * Empty or null means a new record: commit then calls createSide instead of updateSide, and
     * only in that case does a failed submit offer to save a draft. getSideData(String) sets it;
     * saveSideData copies it into the submit bean.
     */
    private String id;//前一个页面传过来的数据
    /**
     * The constructor and clearInputData give it four empty lists, and the list setters, label
     * builders and saveSideData iterate them without null checks. The whole object is serialized
     * with fastjson by saveInputData and read back by getInputData, so it holds the inputs that
     * are remembered per unit engineering.
     */
    private SideInputOptimization inputData;

    /**
     * Starts true for a fresh record. A server load sets it only when the record's allow-modify
     * flag is 0 and the creator is the current user; a draft load only checks the flag.
     */
    private boolean isAllowModify = true;
    private boolean isBilling;
    private boolean isPush;//是否推送
    /**
     * Raw push value: taken from a loaded record or from setPushUnit, and copied unchanged into
     * the submit bean by saveSideData.
     */
    private String pushType;
    /**
     * Besides being sent with the submit, this value picks the follow-up screen opened after a
     * successful submit; any value other than 1 to 4 opens none.
     */
    private int billingType;//工单类型（1:联系单,2:整改通知单,3:工程停工通知单,4:工程暂停令）

    /**
     * 旁站提交数据
     */
    private SideCreateBean createSubmit;

    /**
     * 单位工程
     */
    private String unitEngineeringId; // 单位工程ID
    private String unitEngineeringName; //单位工程名称

    /**
     * 回答
     */
    private String templateId;
    /**
     * templateId comes from the chosen side process (sideProcess) or a loaded record; answers come
     * from the template-answer or supervisor-instruction screens. setDataShow clears both when the
     * unit engineering changes.
     */
    private String answers;

    /**
     * 问题
     */
    private ArrayList<QuerstionEntity> querstionList;

    /**
     * 施工情况
     */
    private String constructionSituationContent;
    private String constructionSituationId;
    private ArrayList<CategoryBean> constructionSituationList;

    /**
     * 监理指令
     */
    private String supervisorSituationContent;

    /**
     * 照片
     */
    private List<LocalMedia> localMediaList;

    /**
     * Draft table helper; drafts of this screen are stored with type 2 and the record serialized
     * with Gson.
     */
    private WorkModuleDataDBHelper dbHelper;
    private CreateSideInterface commonInterface;
    /**
     * Helper for the remembered-input table; getInputData reads and saveInputData writes rows of
     * type 2 keyed by unit engineering id.
     */
    private InputOptimizationDBHelper optimizationDBHelper;
    /**
     * Row id of the remembered input for the current unit; 0 means no row exists yet, so
     * saveInputData inserts instead of updating.
     */
    private long input_optimization_id;

    /**
     * 草稿数据
     */
    private SideCreateBean draftsData;
    /**
     * Path of the first image in the media list, set by initWorkModelData and stored as the
     * draft's cover.
     */
    private String draftsCover; //草稿封面
    /**
     * Draft row this screen was opened from; when non-null, insertDb updates that row instead of
     * creating a new one.
     */
    private WorkModuleData moduleData;

    /**
     * 当前默认开始时间
     */
    private long currentTime;

    /**
     * 照片抽离后提交数据
     */
    private HashMap<String, String> imageMap;
    private HashMap<String, String> videoMap;
    /**
     * Created lazily on the first submit and then reused; every upload failure and every request
     * outcome dismisses it.
     */
    private ProgressDialog progressDialog;
    private final int maxSelectNum = 10;

    /**
     * FileTools.SaveMp4 posts a map from each real path to its copied path here; the observer set
     * up in the constructor then finishes the photo update that setPhoto deferred.
     */
    private final MutableLiveData<HashMap<String,String>> saveVideoPathQ;

    //旁站文件
    private String fileName;
    /**
     * Taken from a loaded record in setSideData and otherwise only read or written through the
     * getters and setters below; saveSideData does not copy them into the submit bean.
     */
    private String filePath;
    /**
     * CreateDetailSideActivity 页面数据
     */
    public CreateDetailSideModel(BaseDatabindingActivity act) {
        this.act = act;
        // The four lists are created here so later setters can clear and add to them and the label
        // builders can read their sizes without null checks.
        inputData = new SideInputOptimization();
        inputData.deviceList = new ArrayList<>();
        inputData.workList = new ArrayList<>();
        inputData.members = new ArrayList<>();
        inputData.supervisorList = new ArrayList<>();

        createSubmit = new SideCreateBean();
        dbHelper = WorkModuleDataDBHelper.getInstance();
        optimizationDBHelper = InputOptimizationDBHelper.getInstance();

        localMediaList = new ArrayList<>();
        querstionList = new ArrayList<>();
        saveVideoPathQ = new MutableLiveData<>();
        // Bound to the activity's lifecycle, so it only fires while the screen is active. It runs
        // once SaveMp4 has copied the selected files on Android Q and above and dismisses the
        // waiting dialog that setPhoto showed before starting the copy.
        saveVideoPathQ.observe(act, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> videoPathMap) {
                if(localMediaList != null){
                    for (LocalMedia localMedia : localMediaList) {
                        String realPath = localMedia.getRealPath();
                        String android_Q_path = localMedia.getAndroidQToPath();
                        // Only media that have a real path but no Q path yet are filled in, by
                        // looking up the real path in the posted map; entries that already have a
                        // Q path keep it.
                        if(!TextUtils.isEmpty(realPath) && TextUtils.isEmpty(android_Q_path)){
                            String qPath = videoPathMap.get(realPath);
                            localMedia.setAndroidQToPath(qPath);
                        }
                    }
                }
                // The view gets the list only after the Q paths are filled in, so anything it
                // reads from them is already complete.
                if(commonInterface != null){
                    commonInterface.setPhoto(localMediaList);
                }

                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * 获取旁站数据BY服务器
     */
    public void getSideData(String id) {
        // Storing the id here is what later makes commit call updateSide instead of createSide.
        this.id = id;
        // The non-cancelable dialog is dismissed either in onError or in onCompleted.
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().sideDetail(id)
                .subscribe(new BaseSubscriber<ApiResult<SideCreateBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A load failure closes the screen instead of showing an empty form.
                        act.getDialogHelper().getProgressWaitingDialog().dismiss();
                        act.finish();
                    }

                    @Override
                    public void onNext(ApiResult<SideCreateBean> result) {
                        super.onNext(result);
                        SideCreateBean data = result.data;

                        //不可修改状态
                        int isDelete = data.getAllowModify();
                        String creatorId = data.getCreatorId();
                        String currentUserId = UserManager.getInstance().getUserId();
                        // For example, flag 0 with creator equal to the current user gives true;
                        // flag 0 with another creator, a null creator, or any non-zero flag gives
                        // false.
                        isAllowModify = isDelete == 0 && creatorId != null && creatorId.equals(currentUserId);

                        //旁站监理
                        List<PostSupervisorBean> supervisors = data.getStationProjectUserResps();
                        // Cleared first so that loading twice does not append the supervisors a
                        // second time.
                        inputData.supervisorList.clear();
                        if (supervisors != null && supervisors.size() > 0) {
                            for (PostSupervisorBean bean : supervisors) {
                                Member member = new Member();
                                member.userId = bean.getUserId();
                                member.username = bean.getUserName();
                                inputData.supervisorList.add(member);
                            }
                        }
                        setSupervisorData(inputData.supervisorList);

                        //开始时间
                        inputData.startTime = data.getStartTime();
                        // A zero start time is left undisplayed; the interface is called here
                        // without a null check, so it has to be attached before loading.
                        if (inputData.startTime != 0) {
                            String startTime = StringUtil.formatTimeToString(inputData.startTime, "yyyy.MM.dd HH:mm");
                            commonInterface.setStartTime(startTime,inputData.startTime);
                        }

                        //set data
                        setSideData(data);

                        //set photo
                        List<PicBean> pictureArrs = data.getPictureArrs();
                        if (pictureArrs != null) {
                            // The list is rebuilt from the server pictures, and every entry gets
                            // the server's file key, so createSide does not upload these again and
                            // getImageUpLoadJson sends the key back as is.
                            localMediaList.clear();
                            for (PicBean picBean : pictureArrs) {
                                LocalMedia media = new LocalMedia();
                                // A type of exactly "Video" becomes video/mp4 and anything else
                                // image/jpeg; this MIME type later decides whether
                                // getImageUpLoadJson lists the item as a picture or a video.
                                if("Video".equals(picBean.getType())){
                                    media.setMimeType("video/mp4");
                                }else{
                                    media.setMimeType("image/jpeg");
                                }
                                media.setUpLoadKey(picBean.getFile_key());// 已上传文件的 key
                                media.setPath(picBean.getFile_original_url());
                                localMediaList.add(media);
                            }
                            commonInterface.setPhoto(localMediaList);
                        }

                        //querstion
                        List<QuestionBean> arrs = data.getStationQuestionRecordResps();
                        if (arrs != null){
                            querstionList.clear();
                            for (QuestionBean arr : arrs) {
                                QuerstionEntity entity = new QuerstionEntity();
                                // The entity flag is the inverse of isAllowModify: 0 when the
                                // record can be modified, 1 when it cannot.
                                entity.setAllowModify(isAllowModify ? 0 : 1);

                                //推送
                                List<QuestionBean.User> users = arr.getUsers();
                                if(users != null && users.size() > 0){
                                    ArrayList<Member> members = new ArrayList<>();
                                    for(QuestionBean.User user:users){
                                        Member member = new Member();
                                        member.username = user.getUsername();
                                        member.userId = user.getId();
                                        members.add(member);
                                    }
                                    entity.setPusher(members);
                                }

                                // The reminder is converted to milliseconds through StringUtil;
                                // commit divides getTipTime by 1000 when sending it back, so a
                                // 90000 ms value goes out as 90.
                                entity.setTipTime(StringUtil.formatTimeToMillisecond(arr.getTimeReminder()));
                                entity.setRequirement(arr.getRectification());
                                entity.setDesc(arr.getContent());

                                ArrayList<LocalMedia> media = new ArrayList<>();
                                List<PicBean> urls = arr.getPictureUrls();
                                if (urls != null) {
                                    for (PicBean url : urls) {
                                        LocalMedia localData = new LocalMedia();
                                        if("Video".equals(url.getType())){
                                            localData.setMimeType("video/mp4");
                                        }else{
                                            localData.setMimeType("image/jpeg");
                                        }
                                        localData.setPath(url.getFile_original_url());
                                        localData.setUpLoadKey(url.getFile_key());
                                        media.add(localData);
                                    }
                                }
                                entity.setPhotos(media);
                                querstionList.add(entity);
                            }
                            // The list is filled in place, so the view only needs a refresh signal
                            // and reads the data through getQuerstionList.
                            commonInterface.setQuerstion();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // This is the only place in the server load path that checks the interface
                        // for null.
                        if (commonInterface != null)
                            commonInterface.dataLoadFinish();

                        act.getDialogHelper().getProgressWaitingDialog().dismiss();
                    }
                });
    }

    /**
     * 获取草稿数据
     * @param draftsId
     */
    public void getSideData(long draftsId) {
        // Every draft load, and the -1 case, starts from the current time as the start time.
        initStartTime();

        // -1 means there is no draft to load, so only the start time is set.
        if (draftsId == -1) {
            return;
        }

        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        // The observer is tied to the activity's lifecycle; the dialog is dismissed at its end
        // even when no row is found.
        dbHelper.selectById(draftsId, act, new Observer<WorkModuleData>() {
            @Override
            public void onChanged(WorkModuleData data) {
                if (data != null) {
                    moduleData = data;
                    String json = data.json;
                    // The JSON was written by insertDb with Gson from draftsData, so it includes
                    // the local media and question lists that initWorkModelData stored.
                    SideCreateBean bean = new Gson().fromJson(json, SideCreateBean.class);

                    //旁站监理
                    List<PostSupervisorBean> supervisors = bean.getCreateStationUserReqs();
                    inputData.supervisorList.clear();
                    if (supervisors != null) {
                        for (PostSupervisorBean sBean : supervisors) {
                            Member member = new Member();
                            member.userId = sBean.getUserId();
                            member.username = sBean.getUserName();
                            inputData.supervisorList.add(member);
                        }
                    }
                    setSupervisorData(inputData.supervisorList);

                    //开始时间
                    inputData.startTime = currentTime;
                    if (inputData.startTime != 0) {
                        String startTime = StringUtil.formatTimeToString(inputData.startTime, "yyyy.MM.dd HH:mm");
                        commonInterface.setStartTime(startTime,inputData.startTime);
                    }

                    //可修改
                    int isModify = bean.getAllowModify();
                    // Unlike a server load, a draft only checks the flag, not the creator.
                    isAllowModify = isModify == 0;

                    setSideData(bean);

                    //photos
                    List<LocalMedia> photos = bean.getLocalMedia();
                    if (photos != null) {
                        localMediaList.clear();
                        // Draft media are restored as saved, including local files without an
                        // upload key, which createSide will upload on submit.
                        localMediaList.addAll(photos);
                        commonInterface.setPhoto(localMediaList);
                    }

                    //querstion
                    List<QuerstionEntity> arrs = bean.getQuerstionList();
                    if (arrs != null){
                        querstionList.clear();
                        querstionList.addAll(arrs);
                        commonInterface.setQuerstion();
                    }
                }

                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * If no interface is attached yet, only inputData is updated and the view shows nothing until
     * a later load sets the time again.
     */
    public void initStartTime(){
        currentTime = System.currentTimeMillis();
        inputData.startTime = currentTime;
        if (inputData.startTime != 0 && commonInterface != null) {
            String startTime = StringUtil.formatTimeToString(inputData.startTime, "yyyy.MM.dd HH:mm");
            commonInterface.setStartTime(startTime,inputData.startTime);
        }
    }

    /**
     * File name and path are copied whether or not an interface is attached, but every other field
     * is copied only when one is. Each list entry is copied into a new bean, so inputData does not
     * share objects with the loaded bean. A null list in the bean leaves the previous list as it
     * was.
     */
    private void setSideData(SideCreateBean bean) {
        fileName = bean.getFileName();
        filePath = bean.getFilePath();

        if (commonInterface != null) {
            //单位工程
            unitEngineeringId = bean.getEngineeringId();
            unitEngineeringName = bean.getEngineeringName();
            commonInterface.setUnitEngineeringName(unitEngineeringName);

            //旁站工序
            inputData.sideProcessId = bean.getWorkProcedureId();
            inputData.sideProcessName = bean.getTitles();
            commonInterface.setSideProcess(inputData.sideProcessName);

            //旁站部位
            inputData.sideSite = bean.getPosition();
            commonInterface.setSideSite(inputData.sideSite);

            //施工单位
            List<PostConstructionBean> works = bean.getConstructionWorkRelationReqList();
            if (works != null) {
                inputData.workList.clear();
                for (PostConstructionBean workBean : works) {
                    PostConstructionBean postWork = new PostConstructionBean();
                    postWork.setConstructionName(workBean.getConstructionName());
                    postWork.setConstructionId(workBean.getConstructionId());
                    inputData.workList.add(postWork);
                }
                // setOrgainzation and setDevice build the short summary labels from the refilled
                // lists.
                setOrgainzation();
            }

            //设备
            List<PostDeviceBean> devices = bean.getEquipmentRelations();
            if (devices != null) {
                inputData.deviceList.clear();
                for (PostDeviceBean deviceBean : devices) {
                    PostDeviceBean device = new PostDeviceBean();
                    device.setEquipmentId(deviceBean.getEquipmentId());
                    device.setName(deviceBean.getName());
                    device.setNum(deviceBean.getNum());
                    inputData.deviceList.add(device);
                }
                setDevice();
            }

            //结束时间
            inputData.endTime = bean.getEndTime();
            if (inputData.endTime != 0) {
                String endTime = StringUtil.formatTimeToString(inputData.endTime, "yyyy.MM.dd HH:mm");
                commonInterface.setEndTime(endTime, inputData.endTime);
            }

            //转给谁
            String handoverId = bean.getHandoverId();
            String handoverName = bean.getHandoverName();
            // The handover is restored only when both id and name are non-empty; otherwise the
            // existing members list is left as it is and only the has-next flag below is
            // refreshed.
            if(!TextUtils.isEmpty(handoverId) && !TextUtils.isEmpty(handoverName)){
                inputData.members.clear();
                Member member = new Member();
                member.username = handoverName;
                member.userId = handoverId;
                inputData.members.add(member);
                setNextOne();
            }
            // inputData.members is read here without a null check; both the constructor and
            // clearInputData create it.
            commonInterface.isHasNextOne(inputData.members.size() > 0);

            //施工情况
            constructionSituationContent = bean.getConstructionSituation();
            setConstructionSituation();

            //监理指令
            supervisorSituationContent = bean.getSupervisorSituation();
            // setSupervisorSituation sets the flag from whether the instruction text is empty, and
            // setAnswers can only raise it to true, so the flag ends up true if either the
            // instruction or the answers are present.
            setSupervisorSituation();

            //模板
            templateId = bean.getTplId();
            answers = bean.getAnswer();
            setAnswers();

            //备注
            String remark = bean.getRemark();
            commonInterface.setRemark(remark);

            //工单类型
            billingType = bean.getIsBilling();
            commonInterface.setBillingType(billingType);

            //推送
            String push = bean.getPush();
            // An empty push value leaves the push switch and pushType unchanged; "0" turns push
            // off and any other value turns it on and is also passed on as the push unit.
            if(!TextUtils.isEmpty(push)){
                commonInterface.setPush(!"0".equals(push));
                pushType = push;
                commonInterface.setPushUnit(push);
            }
        }
    }

    /**
     * add photo
     *
     * @param photoList
     */
    public void setCameraPhoto(ArrayList<Photo> photoList) {
        if (photoList == null || photoList.size() == 0)
            return;

        for (Photo photo : photoList) {
            String loadPath = photo.getLoadPath();
            if (TextUtils.isEmpty(loadPath))
                continue;

            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(loadPath);
            localMedia.setAndroidQToPath(photo.androidQ);
            localMedia.setMimeType("image/jpeg");
            localMediaList.add(localMedia);
        }
        if (commonInterface != null) {
            commonInterface.setPhoto(localMediaList);
        }
    }

    /**
     * Loads the inputs remembered for this unit engineering (type 2). A found row's id is kept so
     * a later save updates it; non-empty JSON replaces inputData wholesale, while empty JSON or no
     * row gives a fresh object. If parsing returns null, the previous inputData is kept.
     * setDataShow then clears the fields that should not carry over.
     */
    private void getInputData(String engineerId) {
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        optimizationDBHelper.selectInputOptimization(2, engineerId, act, new Observer<InputOptimization>() {
            @Override
            public void onChanged(InputOptimization data) {
                if (data != null) {
                    input_optimization_id = data.id;
                    String json = data.json;
                    if (!TextUtils.isEmpty(json)) {
                        SideInputOptimization objectData = JSON.parseObject(json, SideInputOptimization.class);
                        if (objectData != null)
                            inputData = objectData;
                    } else {
                        clearInputData();
                    }
                } else {
                    input_optimization_id = 0;
                    clearInputData();
                }
                setDataShow();

                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * 设置默认监理
     */
    public void defaultSupervisor() {
        inputData.supervisorList.clear();

        Member member = new Member();
        UserManager manager = UserManager.getInstance();
        member.username = manager.getUserName();
        member.userId = manager.getUserId();
        inputData.supervisorList.add(member);

        setSupervisorData(inputData.supervisorList);
    }

    private void clearInputData() {
        inputData = new SideInputOptimization();
        inputData.deviceList = new ArrayList<>();
        inputData.workList = new ArrayList<>();
        inputData.members = new ArrayList<>();
        inputData.supervisorList = new ArrayList<>();
    }

    /**
     * set data show
     */
    private void setDataShow() {
        if (commonInterface == null) {
            return;
        }

        //旁站工序
        inputData.sideProcessId = "";
        inputData.sideProcessName = "";
        commonInterface.setSideProcess(inputData.sideProcessName);

        //模板
        if(!TextUtils.isEmpty(templateId)){
            answers = "";
            templateId = "";
            if (commonInterface != null) {
                commonInterface.setSupervisorSituationContent(false);
            }
        }

        //旁站部位
        commonInterface.setSideSite(inputData.sideSite);

        //施工单位
        setOrgainzation();

        //设备
        setDevice();

        //开始时间
        inputData.startTime = currentTime;
        if (inputData.startTime != 0) {
            String startTime = StringUtil.formatTimeToString(inputData.startTime, "yyyy.MM.dd HH:mm");
            commonInterface.setStartTime(startTime, inputData.startTime);
        }else{
            commonInterface.setStartTime("", inputData.startTime);
        }

        //结束时间
        inputData.endTime = 0;
        commonInterface.setEndTime("", inputData.endTime);

        //旁站监理
        defaultSupervisor();

        //转给谁
        if(inputData.members != null){
            inputData.members.clear();
            setNextOne();
            commonInterface.isHasNextOne(inputData.members.size() > 0);
        }

        //备注
        inputData.remark = "";
        commonInterface.setRemark(inputData.remark);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 294 goes to nextOne under RESULT_OK but to setEndTime
        // under result 101, and request 305 goes to setSupervisorSituation under 200 but to
        // setAnswers under 120. The result code is what tells them apart.
        if (resultCode == Activity.RESULT_OK) {
            // Pairs not handled by either part of this chain, such as a cancelled picker, are
            // ignored and leave the state unchanged.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                setPhoto(data);
            } else if (requestCode == 296) { // 旁站监理
                chooseSupervisorData(data);
            } else if (requestCode == 294) {//转给谁一下步
                nextOne(data);
            }else if(requestCode == 257){
                //选择单位工程
                setUnitEngineering(data);
            }else if(requestCode == 258){
                //选择施工单位
                setConstructionUnit(data);
            }
        } else if (resultCode == 101 && requestCode == 293) {
            setStartTime(data);
        } else if (resultCode == 101 && requestCode == 294) {
            setEndTime(data);
        } else if (resultCode == 202 && requestCode == 264) {
            setEquipment(data);
        } else if (resultCode == 202 && requestCode == 297) { // 旁站工序
            sideProcess(data);
        } else if (resultCode == 200 && requestCode == 289) {
            addQuestion(data);
        } else if (resultCode == 200
                && requestCode == 304) { // 施工情况
            setConstructionSituation(data);
        } else if (resultCode == 200
                && requestCode == 305) { //监理指令
            setSupervisorSituation(data);
        } else if (resultCode == 120
                && requestCode == 305) { //模板回答
            setAnswers(data);
        }
    }

    /**
     * The selector result replaces the whole media list, dropping earlier entries including ones
     * loaded from the server. On Android Q and above, items with a real path but no Q path are
     * copied first through SaveMp4 and the view update waits for the constructor's observer;
     * otherwise the view is updated at once.
     */
    private void setPhoto(Intent data) {
        localMediaList = PictureSelector.obtainMultipleResult(data);
        ArrayList<String> videoPathList = new ArrayList<>();
        for (LocalMedia media : localMediaList) {
            L.e("原图:" + media.getPath());
            L.e("绝对路径:" + media.getRealPath());
            L.e("Android Q 特有Path:" + media.getAndroidQToPath());
            L.e("宽高: " + media.getWidth() + "x" + media.getHeight());
            // The size is logged in megabytes, e.g. 2097152 bytes / (1024 * 1024) gives 2.0 M.
            L.e("Size: " + media.getSize() / (1024F * 1024F) + " M");

            String android_Q_cache_path = media.getAndroidQToPath();
            String realPath = media.getRealPath();
            // Despite the list's name, every selected item that still lacks a Q path is collected
            // here, whatever its type.
            if(TextUtils.isEmpty(android_Q_cache_path) && !TextUtils.isEmpty(realPath)){
                videoPathList.add(realPath);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if(videoPathList.size() == 0){
                if(commonInterface != null){
                    commonInterface.setPhoto(localMediaList);
                }
            }else{
                act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
                FileTools.SaveMp4(act,videoPathList, saveVideoPathQ);
            }
        } else {
            if(commonInterface != null){
                commonInterface.setPhoto(localMediaList);
            }
        }
    }


    /**
     * 选择单位工程
     * @param data
     */
    private void setUnitEngineering(Intent data){
        // Reads the chosen unit from the "datas" extra; the remembered inputs for that unit are
        // then loaded, which also resets most of the form through setDataShow.
        OrganizationProjectBean.Data unit = data.getParcelableExtra("datas");
        unitEngineeringId = unit.getId();
        unitEngineeringName = unit.getName();
        if(commonInterface != null){
            commonInterface.setUnitEngineeringName(unitEngineeringName);
        }

        //请求 input 优化
        getInputData(unitEngineeringId);
    }

    /**
     * 设置施工单位
     */
    private void setConstructionUnit(Intent data){
        // The previous units are always cleared; a null or empty result leaves the list empty and
        // the label becomes "".
        ArrayList<WorkOrganizationBean.ArrayBean> authoritys = data.getParcelableArrayListExtra("datas");
        inputData.workList.clear();
        if (authoritys != null && authoritys.size() > 0) {
            for (WorkOrganizationBean.ArrayBean authority : authoritys) {
                PostConstructionBean work = new PostConstructionBean(authority.getId(), authority.getName());
                inputData.workList.add(work);
            }
            setOrgainzation();
        }else{
            setOrgainzation();
        }
    }

    /**
     * 设置施工单位
     */
    private void setOrgainzation() {
        if(commonInterface == null)
            return;

        if (inputData.workList.size() == 0) {
            commonInterface.setConstructionUnit("");
        } else if (inputData.workList.size() > 1) {
            String work = inputData.workList.get(0).getConstructionName() + "等" + inputData.workList.size() + "个";
            commonInterface.setConstructionUnit(work);
        } else {
            int size = inputData.workList.size();
            String work = inputData.workList.get(0).getConstructionName();
            commonInterface.setConstructionUnit(work);
        }
    }

    /**
     * 选择设备
     * @param data
     */
    private void setEquipment(Intent data) {
        // The devices arrive as a JSON string in "datas", parsed into DeviceBean objects with a
        // Gson TypeToken; each one is turned into a PostDeviceBean from its id, count and name.
        // The old list is always cleared, so an empty or unparsable result removes every device.
        String deviceData = data.getStringExtra("datas");
        TypeToken<List<DeviceBean>> toke = new TypeToken<List<DeviceBean>>() {
        };
        List<DeviceBean> arrayBeans = JsonTool.jsonToList(deviceData, toke.getType());
        inputData.deviceList.clear();
        if (arrayBeans != null && arrayBeans.size() > 0) {
            for (DeviceBean deviceBean : arrayBeans) {
                PostDeviceBean device = new PostDeviceBean(deviceBean.getId(),deviceBean.getCount(),deviceBean.getName());
                inputData.deviceList.add(device);
            }
            setDevice();
        } else {
            setDevice();
        }
    }

    /**
     * 设备
     */
    private void setDevice() {
        if(commonInterface == null)
            return;

        if (inputData.deviceList.size() == 0) {
            commonInterface.setEquipment("");
        } else if (inputData.deviceList.size() > 1) {
            // This label has a space before the suffix, so two devices starting with X show as "X
            // 等2个".
            String device = inputData.deviceList.get(0).getName();
            commonInterface.setEquipment(device + " 等" + inputData.deviceList.size() + "个");
        } else {
            String device = inputData.deviceList.get(0).getName();
            commonInterface.setEquipment(device);
        }
    }

    // 开始时间
    private void setStartTime(Intent data) {
        // A missing extra reads as 0. The new start is rejected only when an end time is set and
        // the start is later than it; an equal time is accepted. A zero start is stored but not
        // shown.
        long startTime = data.getLongExtra("time", 0L);
        if (inputData.endTime != 0 && startTime > inputData.endTime) {
            BaseApp.showShortToast("开始时间 必须 小于 结束时间");
            return;
        }
        inputData.startTime = startTime;
        if (inputData.startTime != 0 && commonInterface != null) {
            String time = StringUtil.formatTimeToString(inputData.startTime, "yyyy.MM.dd HH:mm");
            commonInterface.setStartTime(time,inputData.startTime);
        }
    }

    /**
     * 结束时间
     *
     * @param data
     */
    private void setEndTime(Intent data) {
        // Rejects an end earlier than the start, e.g. start 1000 and end 900 shows a toast and
        // keeps the old end. A missing extra reads as 0, which is rejected whenever a start time
        // is set.
        long endTime = data.getLongExtra("time", 0L);
        if (endTime < inputData.startTime) {
            BaseApp.showShortToast("结束时间 不能 小于 开始时间");
            return;
        }
        inputData.endTime = endTime;
        if (inputData.endTime != 0 && commonInterface != null) {
            String time = StringUtil.formatTimeToString(inputData.endTime, "yyyy.MM.dd HH:mm");
            commonInterface.setEndTime(time,inputData.endTime);
        }
    }

    /**
     * Each result adds a new question to the end of the list; nothing is replaced or deduplicated,
     * and any missing extra is stored as null or 0.
     */
    private void addQuestion(Intent data) {
        QuerstionEntity entity = new QuerstionEntity();
        ArrayList<Member> pusher = data.getParcelableArrayListExtra("pusher");
        String desc = data.getStringExtra("desc");
        String requirement = data.getStringExtra("requirement");
        long time = data.getLongExtra("tipTime", 0L);
        ArrayList<LocalMedia> media = data.getParcelableArrayListExtra("photos");
        entity.setTipTime(time);
        entity.setDesc(desc);
        entity.setRequirement(requirement);
        entity.setPusher(pusher);
        entity.setPhotos(media);
        querstionList.add(entity);
        if (commonInterface != null) {
            commonInterface.setQuerstion();
        }
    }

    private void nextOne(Intent data){
        // The picker's list replaces the members list itself instead of being copied into it.
        inputData.members = data.getParcelableArrayListExtra("ChooseMemberData");
        setNextOne();
    }
    /**
     * Same label format as the other pickers: one member shows the name, two or more show the
     * first name plus " 等" and the count.
     */
    private void setNextOne() {
        if (commonInterface == null)
            return;

        if (inputData.members.size() == 0) {
            commonInterface.setNextOne("");
        } else if (inputData.members.size() > 1) {
            Member member = inputData.members.get(0);
            commonInterface.setNextOne(member.username + " 等" + inputData.members.size() + "个");
        } else {
            Member member = inputData.members.get(0);
            commonInterface.setNextOne(member.username);
        }
    }

    private void sideProcess(Intent data) {
        // Only the last element of the returned list is used, and its template id replaces
        // templateId; an empty or null result leaves the process unchanged.
        ArrayList<CategoryBean> dataList = data.getParcelableArrayListExtra("datas");
        if (dataList != null && dataList.size() > 0) {
            CategoryBean bean = dataList.get(dataList.size() - 1);
            inputData.sideProcessId = bean.getId();
            inputData.sideProcessName = bean.getContent();
            templateId = bean.getTplId();
            if(commonInterface != null){
                commonInterface.setSideProcess(inputData.sideProcessName);
            }
        }
    }


    /**
     * 旁站监理
     *
     * @param data
     */
    private void chooseSupervisorData(Intent data) {
        // Copied into the existing supervisor list, while the label is built from the picker's own
        // list, so a null result clears the list and shows an empty label.
        ArrayList<Member> members = data.getParcelableArrayListExtra("ChooseMemberData");
        inputData.supervisorList.clear();
        if (members != null) {
            inputData.supervisorList.addAll(members);
        }
        setSupervisorData(members);
    }

    /**
     * For example, members named A and B give "A等2个", a single member gives their name, and a null
     * or empty list gives "".
     */
    private void setSupervisorData(ArrayList<Member> members) {
        String supervisor = "";
        if (members != null && members.size() > 0) {
            if (members.size() == 1) {
                supervisor = members.get(0).username;
            } else {
                supervisor = members.get(0).username + "等" + members.size() + "个";
            }
        }
        if (commonInterface != null) {
            commonInterface.setSupervisor(supervisor);
        }
    }

    /**
     * 施工情况
     * @param data
     */
    private void setConstructionSituation(Intent data){
        constructionSituationContent = data.getStringExtra("content");
        setConstructionSituation();
    }

    /**
     * The view only learns whether text exists; the text itself is read back through
     * getConstructionSituationContent.
     */
    private void setConstructionSituation(){
        if (commonInterface != null) {
            commonInterface.setConstructionSituation(!TextUtils.isEmpty(constructionSituationContent));
        }
    }

    /**
     * 设置监理指令
     *
     * @param data
     */
    private void setSupervisorSituation(Intent data) {
        // The "datas" extra also overwrites answers, so returning from this screen without answers
        // sets them to null.
        supervisorSituationContent = data.getStringExtra("content");
        answers = data.getStringExtra("datas");
        setSupervisorSituation();
    }

    /**
     * 模板回答
     * @param data
     */
    private void setAnswers(Intent data){
        answers = data.getStringExtra("datas");
        L.d("回答："+answers);
        setAnswers();
    }

    private void setSupervisorSituation() {
        if (commonInterface != null) {
            commonInterface.setSupervisorSituationContent(!TextUtils.isEmpty(supervisorSituationContent));
        }
    }

    /**
     * Only ever raises the flag; empty answers leave whatever setSupervisorSituation last set.
     */
    private void setAnswers(){
        if (commonInterface != null && !TextUtils.isEmpty(answers)) {
            commonInterface.setSupervisorSituationContent(true);
        }
    }

    /**
     * 提交创建数据
     */
    public void createSide() {
        // Unit engineering, side process and site are required, checked in that order; a process
        // id of "0" or "-1" counts as unset even when a name is present.
        if (TextUtils.isEmpty(unitEngineeringName) || TextUtils.isEmpty(unitEngineeringId)) {
            BaseApp.showShortToast("单位工程 不能为空");
            return;
        }
        if (TextUtils.isEmpty(inputData.sideProcessName) || "0".equals(inputData.sideProcessId) || "-1".equals(inputData.sideProcessId) ) {
            BaseApp.showShortToast("旁站工序 不能为空");
            return;
        }
        if (TextUtils.isEmpty(inputData.sideSite)) {
            BaseApp.showShortToast("旁站部位 不能为空");
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(act);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("正在上传 请稍等。。。");
        }
        progressDialog.show();

        // The bean is filled before uploading so it reflects the state at the moment of submit;
        // commit adds only the media and questions afterwards.
        saveSideData(createSubmit);
        //获取要上传的 图片 和 视频
        ArrayList<LocalMedia> uploadList = new ArrayList<>();
        // Only media without an upload key need uploading; items loaded from the server already
        // carry their key.
        if(localMediaList != null){
            for (LocalMedia media:localMediaList){
                String uploadKey = media.getUpLoadKey();
                if (TextUtils.isEmpty(uploadKey)) {
                    uploadList.add(media);
                }
            }
        }

        //如果有问题
        if(querstionList != null && querstionList.size() > 0){
            for (QuerstionEntity entity:querstionList){
                List<LocalMedia> uploadMedia = entity.getPhotos();
                if (uploadMedia != null && uploadMedia.size() > 0) {
                    for (LocalMedia media : uploadMedia) {
                        String uploadKey = media.getUpLoadKey();
                        if (TextUtils.isEmpty(uploadKey)) {
                            uploadList.add(media);
                        }
                    }
                }
            }
        }

        //开始上传资源
        if (uploadList.size() == 0) {
           commit();
        } else {
            imageMap = new HashMap<>();
            videoMap = new HashMap<>();
            ArrayList<String> picPath = new ArrayList<>();
            ArrayList<String> videoPath = new ArrayList<>();
            for (LocalMedia localMedia : uploadList) {
                String mimeType = localMedia.getMimeType();
                // The selector's type code routes 1 to the picture list and 2 to the video list;
                // any other value is not uploaded.
                switch (PictureMimeType.getMimeType(mimeType)) {
                    case 1:
                        picPath.add(localMedia.getPath_v2());
                        break;
                    case 2:
                        videoPath.add(localMedia.getPath_v2());
                        break;
                    default:break;
                }
            }
            //上传图片
            uploadImage(picPath,videoPath);
        }
    }

    /**
     * Copies the current state into the given bean, used for both the submit bean and the draft
     * bean. Lists are copied into new beans so the target does not share objects with inputData.
     * Only the first handover member is sent, and the process name is sent both as the procedure
     * name and as the titles.
     */
    private void saveSideData(SideCreateBean createData){
        createData.setId(id);//编辑的id
        createData.setEngineeringId(unitEngineeringId);
        createData.setEngineeringName(unitEngineeringName);

        createData.setWorkProcedureId(inputData.sideProcessId);
        createData.setWorkProcedureName(inputData.sideProcessName);
        createData.setTitles(inputData.sideProcessName);
        createData.setPosition(inputData.sideSite);
        ArrayList<PostConstructionBean> workList = new ArrayList<>();
        for (PostConstructionBean work : inputData.workList) {
            PostConstructionBean bean = new PostConstructionBean();
            bean.setConstructionId(work.getConstructionId());
            bean.setConstructionName(work.getConstructionName());
            workList.add(bean);
        }
        createData.setConstructionWorkRelationReqList(workList);

        ArrayList<PostDeviceBean> deviceList = new ArrayList<>();
        for (PostDeviceBean device : inputData.deviceList) {
            PostDeviceBean bean = new PostDeviceBean();
            bean.setEquipmentId(device.getEquipmentId());
            bean.setName(device.getName());
            bean.setNum(device.getNum());
            deviceList.add(bean);
        }
        createData.setEquipmentRelations(deviceList);

        //开始时间
        createData.setStartTime(inputData.startTime);

        ArrayList<PostSupervisorBean> supervisors = new ArrayList<>();
        for (Member faceBean : inputData.supervisorList) {
            PostSupervisorBean bean = new PostSupervisorBean(faceBean.userId, faceBean.username);
            supervisors.add(bean);
        }
        //监理
        createData.setCreateStationUserReqs(supervisors);

        // 转给谁
        if (inputData.members != null && inputData.members.size() > 0) {
            createData.setHandoverId(inputData.members.get(0).userId);
            createData.setHandoverName(inputData.members.get(0).username);
        }

        //结束时间
        createData.setEndTime(inputData.endTime);

        //施工情况
        createData.setConstructionSituation(constructionSituationContent);

        //监理指令
        createData.setSupervisorSituation(supervisorSituationContent);
        //模板回答
        createData.setAnswer(answers);

        //模板
        createData.setTplId(templateId);

        //备注
        createData.setRemark(inputData.remark);

        //工单类型
        createData.setIsBilling(billingType);

        //推送单位
        createData.setPush(pushType);
    }

    /**
     * 抽离上传多张图片
     */
    private void uploadImage(List<String> picPath,List<String> videoPathList) {
        // With no pictures, the chain goes straight to the video upload.
        if (picPath == null || picPath.size() == 0) {
            uploadVideo(videoPathList);
            return;
        }

        FileImp.uploadMultiImage("side", new FileImp.OnListUploadFinishListener() {

            @Override
            public void onTokenFail(String OriginImagePath) {
                super.onTokenFail(OriginImagePath);
                // A token failure and a general failure both dismiss the dialog and stop the
                // submit, each with its own toast suffix.
                progressDialog.dismiss();
                BaseApp.showShortToast("上传图片失败,无法提交,请重试_1");
            }

            @Override
            public void onSuccess(String token, List<String> pathList, List<String> OriginImagePathList) {
                // Upload keys are paired with origin paths by index; the origin paths are the
                // getPath_v2 values collected in createSide, which is what getImageUpLoadJson
                // looks them up by.
                L.e("图片 上传成功");
                int size = pathList.size();
                for (int i = 0; i < size; i++) {
                    String originPath = OriginImagePathList.get(i);
                    String imageKey = pathList.get(i);
                    imageMap.put(originPath, imageKey);
                }
                uploadVideo(videoPathList);
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                progressDialog.dismiss();
                BaseApp.showShortToast("上传图片失败,无法提交,请重试_2");
            }

        }, picPath);
    }

    private void uploadVideo(List<String> videoPathList){
        // With no videos, the chain goes straight to commit.
        if (videoPathList == null || videoPathList.size() == 0) {
            commit();
            return;
        }

        // Videos go through the same multi-file upload as pictures, and their keys are stored in
        // videoMap instead of imageMap.
        FileImp.uploadMultiImage("side", new FileImp.OnListUploadFinishListener() {
            @Override
            public void onTokenFail(String OriginImagePath) {
                super.onTokenFail(OriginImagePath);
                progressDialog.dismiss();
                BaseApp.showShortToast("上传视频失败,无法提交,请重试_1");
            }

            @Override
            public void onSuccess(String token, List<String> pathList, List<String> OriginImagePathList) {
                L.e("视频 上传成功");
                int size = pathList.size();
                for (int i = 0; i < size; i++) {
                    String originPath = OriginImagePathList.get(i);
                    String videoKey = pathList.get(i);
                    videoMap.put(originPath, videoKey);
                }
                commit();
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                progressDialog.dismiss();
                BaseApp.showShortToast("上传视频失败,无法提交,请重试_2");
            }
        }, videoPathList);
    }

    private void commit() {
       // Picture and video key lists are built from the main media list here, after uploads, so
       // newly uploaded files can be resolved through the maps.
       createSubmit.setPictures(getImageUpLoadJson(localMediaList,1));
       createSubmit.setVideo(getImageUpLoadJson(localMediaList,2));
       if(querstionList != null && querstionList.size() > 0){
           ArrayList<QuestionBean> questionList = new ArrayList<>();
           for(QuerstionEntity entity:querstionList){
               QuestionBean questionBean = new QuestionBean();
               questionBean.setContent(entity.getDesc());
               // The reminder is sent in seconds, e.g. 90000 ms becomes 90.
               questionBean.setTimeReminder(entity.getTipTime()/1000);// 时间戳
               List<Member> pusher = entity.getPusher();
               if(pusher != null && pusher.size() > 0){
                   StringBuilder sb = new StringBuilder();
                   for(Member member:pusher){
                       sb.append(member.userId);
                       sb.append(",");
                   }
                   int length = sb.length();
                   // Removes the trailing comma: user ids u1 and u2 build "u1,u2," and become
                   // "u1,u2". The list is non-empty here, so there is always a comma to remove.
                   sb.delete(length-1, length);
                   questionBean.setPushPersonId(sb.toString());
               }
               questionBean.setRectification(entity.getRequirement());
               questionBean.setPictures(getImageUpLoadJson(entity.getPhotos(),1));
               questionBean.setVideo(getImageUpLoadJson(entity.getPhotos(),2));
               questionList.add(questionBean);
           }
           createSubmit.setCreateQuestionRecordReqs(questionList);
       }

        (TextUtils.isEmpty(id)?ProjectImp.getInstance().createSide(createSubmit):ProjectImp.getInstance().updateSide(createSubmit))
                .subscribe(new BaseSubscriber<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        progressDialog.dismiss();
                        L.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        progressDialog.dismiss();
                        // Only a failed create offers a draft; a failed update just dismisses the
                        // dialog. The draft is built first so isDataEmpty can decide whether the
                        // prompt is worth showing.
                        if (TextUtils.isEmpty(id)) {
                            //请求失败，保存为草稿
                            initWorkModelData();
                            if (!draftsData.isDataEmpty()) {
                                showNoNetworkDialog("当前记录提交失败，是否保存为草稿？");
                            }
                        }
                    }

                    @Override
                    public void onNext(ApiResult<ArrayList<QuestionRecordBean.ArrayBean>> result) {
                        super.onNext(result);
                        progressDialog.dismiss();
                        if (!TextUtils.isEmpty(id)) {
                            BaseApp.showShortToast("修改成功");
                        } else {
                            BaseApp.showShortToast("创建成功");
                        }
                        // Remembers the inputs for this unit engineering only after a successful
                        // submit.
                        saveInputData();
                        //刷新记录列表
                        BaseRecordFragment.RefreshMessageEvent event = new BaseRecordFragment.RefreshMessageEvent(true);
                        EventBus.getDefault().post(event);

                        // The follow-up screen receives the returned question records together
                        // with the unit and construction units that were just submitted.
                        switch (billingType){
                            case 1://联系单
                                //跳转联系单
                                ContactOrderActivity.show(act, result.data, createSubmit.getEngineeringId(), createSubmit.getEngineeringName(),createSubmit.getConstructionWorkRelationReqList());
                                break;
                            case 2://整改
                                RectificationNoticeActivity.show(act, result.data, createSubmit.getEngineeringId(), createSubmit.getEngineeringName(),createSubmit.getConstructionWorkRelationReqList());
                                break;
                            case 3://停工
                                EngineerNoticeActivity.show(act, result.data, createSubmit.getEngineeringId(), createSubmit.getEngineeringName(),createSubmit.getConstructionWorkRelationReqList());
                                break;
                            case 4://暂停令
                                SuspensionOrderActivity.show(act, result.data, createSubmit.getEngineeringId(), createSubmit.getEngineeringName(),createSubmit.getConstructionWorkRelationReqList());
                                break;
                            default:break;
                        }

                        act.finish();
                    }
                });
    }

    /**
     * Returns a Gson JSON array of keys for the items whose selector type equals the given type (1
     * pictures, 2 videos), or null for a null or empty list. An existing upload key is used as is;
     * otherwise the key is looked up by getPath_v2 in the map filled by this run's upload. For
     * example, one server image with key k1 and one new image uploaded as k2 give ["k1","k2"]; a
     * non-empty list with no item of the type gives "[]".
     */
    private String getImageUpLoadJson(List<LocalMedia> filterList,int type) {
        try {
            if (filterList == null || filterList.size() == 0)
                return null;

            ArrayList<String> uploadList = new ArrayList<>();
            for (LocalMedia photo : filterList) {
                String imageKey = photo.getUpLoadKey();
                int mimeType = PictureMimeType.getMimeType(photo.getMimeType());
                if (mimeType == type) {
                    String picPath = photo.getPath_v2();
                    if(type == 1){
                        if(!TextUtils.isEmpty(imageKey)){
                            uploadList.add(imageKey);
                        }else{
                            String imageKey1 = imageMap.get(picPath);
                            uploadList.add(imageKey1);
                        }
                    }if(type == 2){
                        if(!TextUtils.isEmpty(imageKey)){
                            uploadList.add(imageKey);
                        }else{
                            String imageKey2 = videoMap.get(picPath);
                            uploadList.add(imageKey2);
                        }
                    }
                }
            }
            Gson gson = new Gson();
            return gson.toJson(uploadList);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds draftsData from the current state the same way a submit does, then attaches the raw
     * media and question lists so a draft keeps local files that were never uploaded. If there is
     * no image in the list, draftsCover is left as it was.
     */
    public void initWorkModelData() {
        draftsData = new SideCreateBean();
        saveSideData(draftsData);

        if (localMediaList != null) {
            for (LocalMedia localMedia : localMediaList) {
                String mimeType = localMedia.getMimeType();
                int mediaType = PictureMimeType.getMimeType(mimeType);
                //取第一张图片作为封面
                if (mediaType == 1) {
                    draftsCover = localMedia.getPath();
                    break;
                }
            }
        }
        draftsData.setLocalMedia(localMediaList);
        draftsData.setQuerstionList(querstionList);
    }

    /**
     * Both answers close the screen; only confirm writes the draft (which relies on
     * initWorkModelData having run) and tells the drafts list to refresh.
     */
    public void showNoNetworkDialog(String content) {
        new ConfirmDialog(act, content, "是", "否", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void cancel() {
                act.finish();
            }

            @Override
            public void confirm() {
                insertDb();
                // 更新草稿箱
                EventBus.getDefault().post(new DraftsActivity_v2.RefreshMessageEvent(true));
                act.finish();
            }
        });
    }

    /**
     * 保存当前输入
     */
    private void saveInputData() {
        // Without a unit engineering there is no key to store under, so nothing is saved.
        if(TextUtils.isEmpty(unitEngineeringId)){
            return;
        }

        InputOptimization optimization = new InputOptimization();
        if (input_optimization_id != 0) {
            optimization.id = input_optimization_id;
        }
        optimization.user_id = UserManager.getInstance().getUserId();
        optimization.project_id = UserManager.getInstance().getCurrentProjectId();
        optimization.type = 2;
        optimization.associate_input = unitEngineeringId;
        // Serialized with fastjson, the same library getInputData uses to read it back.
        optimization.json = JSON.toJSONString(inputData);
        optimizationDBHelper.insertOrUpdate(optimization);
    }

    public void insertDb() {
        // A fresh row gets its creation time, project, user and type 2; a row loaded from drafts
        // keeps them and is updated.
        if (moduleData == null) {
            moduleData = new WorkModuleData();
            // Both timestamps are stored in seconds, not milliseconds.
            moduleData.createTime = new Date().getTime() / 1000;
            moduleData.project_id = UserManager.getInstance().getCurrentProjectId();
            moduleData.user_id = UserManager.getInstance().getUserId();
            moduleData.type = 2;
        }
        moduleData.json = new Gson().toJson(draftsData);
        moduleData.updateTime = new Date().getTime() / 1000;
        // The title puts the process name on a second line when one is set.
        if (!TextUtils.isEmpty(inputData.sideProcessName)) {
            moduleData.title = "旁站\n" + inputData.sideProcessName;
        } else {
            moduleData.title = "旁站";
        }
        moduleData.cover = draftsCover;
        dbHelper.insertOrUpdate(moduleData);
    }

    /**
     * CreateDetailSideActivity 交互接口
     */
    public interface CreateSideInterface {

        /**
         * Called from the server load's onCompleted once the record has been applied; draft loads
         * do not call it.
         */
        void dataLoadFinish();

        void setPush(boolean isPush);
        void setPushUnit(String str);
        void setBilling(boolean isBilling);
        void setBillingType(int billingType);

        /**
         * Receives the model's own list object, so changes to it are seen by the model too.
         */
        void setPhoto(List<LocalMedia> mediaList);

        /**
         * The string is formatted as "yyyy.MM.dd HH:mm" or is empty, and the raw millisecond value
         * is passed along with it.
         */
        void setStartTime(String str,long time);

        void setEndTime(String str,long time);

        void setUnitEngineeringName(String name);

        void setConstructionUnit(String workListName);

        void setEquipment(String deviceListName);

        void setSupervisor(String supervisor);

        /**
         * Only presence is reported here; the text is read back through the model's getters.
         */
        void setConstructionSituation(boolean isHasData);

        void setSupervisorSituationContent(boolean isHasData);

        void setSideProcess(String str);

        void isHasNextOne(boolean isHasNext);

        void setNextOne(String name);

        void setRemark(String str);

        void setQuerstion();

        void setSideSite(String str);
    }

    /**
     * Should be set before any load, since getSideData calls several of these methods without a
     * null check.
     */
    public void setCommonInterface(CreateSideInterface commonInterface) {
        this.commonInterface = commonInterface;
    }

    public String getUnitEngineeringId() {
        return unitEngineeringId;
    }

    /**
     * Returns the live list, so a caller's changes alter what is submitted and remembered.
     */
    public ArrayList<PostConstructionBean> getWorkList() {
        return inputData.workList;
    }

    public ArrayList<PostDeviceBean> getDeviceList() {
        return inputData.deviceList;
    }

    public ArrayList<CategoryBean> getConstructionSituationList() {
        return constructionSituationList;
    }

    public String getConstructionSituationId() {
        return constructionSituationId;
    }

    public String getConstructionSituationContent() {
        return constructionSituationContent;
    }

    public String getTemplateId(){
        return templateId;
    }

    public String getAnswers(){
        return answers;
    }

    /**
     * The live list: commonInterface.setQuerstion only signals a change, and the view reads the
     * questions through this getter.
     */
    public ArrayList<QuerstionEntity> getQuerstionList(){
        return querstionList;
    }

    public String getSupervisorSituationContent() {
        return supervisorSituationContent;
    }

    public ArrayList<Member> getSupervisorList() {
        return inputData.supervisorList;
    }

    public ArrayList<Member> getMembers() {
        return inputData.members;
    }

    public String getSideSite() {
        return inputData.sideSite;
    }

    public void setSideSite(String sideSite) {
        inputData.sideSite = sideSite;
    }

    public String getRemark() {
        return inputData.remark;
    }

    public void setRemark(String remark) {
        inputData.remark = remark;
    }

    public String getSideProcessId(){
        return inputData.sideProcessId;
    }

    public void setSideProcessId(String id){
        inputData.sideProcessId = id;
    }

    public String getSideProcessName(){
        return inputData.sideProcessName;
    }

    public  void setSideProcessName(String name){
        inputData.sideProcessName = name;
    }

    public String getFileName(){
        return fileName;
    }

    public void setFileName(String name){
        this.fileName = name;
    }

    public String getFilePath(){
        return filePath;
    }

    public void setFilePath(String path){
        this.filePath = path;
    }

    public SideCreateBean getDraftsData() {
        return draftsData;
    }

    public boolean isAllowModify() {
        return isAllowModify;
    }

    /**
     * Turning billing on with no questions shows a toast and switches the view back off through
     * the interface, which must be attached here; otherwise the flag is stored.
     */
    public void setBilling(boolean billing) {
        if(billing && querstionList.size() == 0){
            BaseApp.showShortToast("没有添加问题，不能开单");
            commonInterface.setBilling(false);
        }else{
            isBilling = billing;
        }
    }

    public void setPush(boolean push) {
        isPush = push;
    }
    public void setPushUnit(String unit){
        pushType = unit;
    }
    /**
     * This value chooses the follow-up order screen after a successful submit and is sent with the
     * record.
     */
    public void setBillingType(int billingType) {
        this.billingType = billingType;
    }

    /**
     * Returns the start time in milliseconds, or 0 if none is set.
     */
    public long getStartTime() {
        return inputData.startTime;
    }

}
