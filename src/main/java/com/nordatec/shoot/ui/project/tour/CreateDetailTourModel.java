/*
 * Drives a screen that creates, edits or drafts a tour (巡视) record, keeping its state in sync with
 * the server, two local databases and the registered view callbacks. A record is loaded in one of
 * three ways: from the server by string id, from a saved draft by numeric id, or started fresh,
 * which only fetches the template for the tour type. Choosing a unit project restores the field
 * values last remembered for that tour type and project. Activity results and the public setters
 * write into the shared inputData, localMediaList and querstionList, and the set* helpers push
 * short summaries to any callback that is registered. createTour checks the fields for the tour
 * type, uploads images and then videos that still have no upload key, and commit sends a create or
 * update request; if a new record fails to send, it offers to save a draft.
 */
package com.nordatec.shoot.ui.project.tour;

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
import com.nordatec.shoot.bean.DeviceBean;
import com.nordatec.shoot.bean.MemberNumberResult;
import com.nordatec.shoot.bean.OrganizationProjectBean;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.PostDeviceBean;
import com.nordatec.shoot.bean.QuestionBean;
import com.nordatec.shoot.bean.QuestionRecordBean;
import com.nordatec.shoot.bean.TourCreateBean;
import com.nordatec.shoot.bean.TourTypeBean;
import com.nordatec.shoot.bean.WorkOrganizationBean;
import com.nordatec.shoot.bean.input_optimization.TourInputOptimization;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.db.ConstantsDB;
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
import com.nordatec.shoot.ui.project.tour.adapter.ChooseTourRiskSourceEntity;
import com.nordatec.shoot.ui.project.tour.adapter.QuerstionEntity;
import com.nordatec.shoot.ui.project.tour.adapter.TourPositionEntity;
import com.nordatec.shoot.utils.FileTools;
import com.nordatec.shoot.utils.JsonTool;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.EditItemView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 巡视记录新建/编辑的数据处理
 */
public class CreateDetailTourModel {

    // 未填需求的数据 框架
    private TourInputOptimization inputData;

    /**
     * Created once and never replaced. Each submit attempt fills this same object in place, so a
     * value set by an earlier attempt, such as the risk list, stays on it unless a later attempt
     * overwrites it.
     */
    private TourCreateBean createSubmit;//提交的数据

    /**
     * Loaders clear and refill this list rather than replacing it, so a reference from
     * getQuerstionList stays live. addQuestion appends to it, and setBilling reads its size to
     * decide whether billing is allowed.
     */
    private ArrayList<QuerstionEntity> querstionList;//问题

    /**
     * Media for the record itself. setPhoto replaces this list with the picker result, while the
     * other loaders clear and refill it, so a reference kept before a picker result can go stale.
     */
    private List<LocalMedia> localMediaList; //选择的图片集合
    private BaseDatabindingActivity act;//Activity


    private String fileName;
    private String filePath;

    /**
     * A server load sets this true only when allowModify is 0 and the creator matches the current
     * user. A draft load checks allowModify alone.
     */
    private boolean isAllowModify = true; //是否允许修改

    /**
     * Also the key for the remembered input values: setUnitEngineering passes it to getInputData,
     * and saveInputData writes under it and skips saving when it is empty.
     */
    private String unitEngineeringId;//单位工程ID
    private String unitEngineeringName;//单位工程名称

    /**
     * Set by initTourTime and reused by setDataShow, so each restore after a unit project is
     * chosen resets the tour time to this moment rather than to the restored value.
     */
    private long currentTourTime;  //默认当前巡视时间
    private String tourTypeId;

    private boolean isBilling = false;  //这次动作是否下开单指令
    private boolean isPush = false;  //这次动作是否是通知

    /**
     * Built the first time createTour runs and reused by later attempts; every upload failure and
     * every commit outcome dismisses it.
     */
    private ProgressDialog progressDialog;

    private String tourType;
    /**
     * Only the String overload of getTourData sets this. A non-empty value makes commit call
     * updateTour instead of createTour, and on failure it stops commit from offering a draft.
     */
    private String id;

    /**
     * Stays null until initWorkModelData builds it, so getDraftsData and insertDb need that call
     * first.
     */
    private TourCreateBean draftsData; //草稿数据
    /**
     * Not reset by initWorkModelData, so when the current media hold no image the cover from an
     * earlier build is kept.
     */
    private String draftsCover;

    /**
     * The string "0" maps to setPush(false) in the loaders. An empty value from the server leaves
     * the current pushType as it was.
     */
    private String pushType; //0：暂不推送
    private int billingType;  //0：暂不开单 1：联系单 2：整改通知单 3：工程师通知单 4：执行暂停令

    /**
     * Set when a draft is loaded. insertDb reuses this object, keeping its createTime, project,
     * user and type, and only refreshes json, updateTime, title and cover.
     */
    private WorkModuleData moduleData; //草稿箱或离线记录
    /**
     * Filled by initLoadData from the tour type whose name equals tourType. setDataShow prefers it
     * over a restored templateId whenever it is non-empty.
     */
    private String recordTemplateId; //巡视模版ID

    private WorkModuleDataDBHelper dbHelper;

    private final int maxSelectNum = 10;//图片或视频的个数

    /**
     * 0 means there is no stored row for the current type and unit project. saveInputData copies
     * it into optimization.id only when it is non-zero.
     */
    private long input_optimization_id; //未填需求ID 数据库存储的IDinput_optimization_id
    private InputOptimizationDBHelper optimizationDBHelper;
    private CreateDailyTourInterface createDailyTourInterface;
    private CreateRiskTourInterface createRiskTourInterface;
    private CreateSpecialItemTourInterface createSpecialItemTourInterface;
    /**
     * FileTools.SaveMp4 posts a map from real path to copied path into this. The observer
     * registered in the constructor attaches those paths to localMediaList and closes the waiting
     * dialog opened by setPhoto.
     */
    private final MutableLiveData<HashMap<String, String>> saveVideoPathQ;


    /**
     * The three lists inside inputData are created here because setDevice, setOrgainzation,
     * setRiskSource and the submit loops call size() or iterate on them without null checks.
     */
    public CreateDetailTourModel(BaseDatabindingActivity act, String tourType) {
        this.act = act;
        this.inputData = new TourInputOptimization();
        inputData.deviceList = new ArrayList<>();
        inputData.workList = new ArrayList<>();
        inputData.riskSourceList = new ArrayList<>();
        this.createSubmit = new TourCreateBean();
        localMediaList = new ArrayList<>();
        querstionList = new ArrayList<>();
        this.tourType = tourType;
        dbHelper = WorkModuleDataDBHelper.getInstance();
        optimizationDBHelper = InputOptimizationDBHelper.getInstance();
        saveVideoPathQ = new MutableLiveData<>();
        // The observer is bound to act as its lifecycle owner, so LiveData delivers the map only
        // while the activity is at least started.
        saveVideoPathQ.observe(act, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> map) {
                if (localMediaList != null) {
                    for (LocalMedia media : localMediaList) {
                        String realPath = media.getRealPath();
                        String androidQToPath = media.getAndroidQToPath();
                        // setPhoto sends only media that have a real path and an empty
                        // androidQToPath to SaveMp4, so the same test picks them back out here. A
                        // real path missing from the map sets androidQToPath to null.
                        if (!TextUtils.isEmpty(realPath) && TextUtils.isEmpty(androidQToPath)) {
                            //此LocationMedia数据 未提供AndroidQToPath 路径 去他对应的赋值
                            media.setAndroidQToPath(map.get(realPath));
                        }
                    }
                }

                // Runs after every copy batch so the view shows the updated paths, even when the
                // map filled in nothing.
                if (commonInterface != null) {
                    commonInterface.setPhoto(localMediaList);
                }
                //关闭转圈窗口
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });


    }

    /**
     * Asks the server for construction stages and gives the view item a list without duplicates or
     * empty entries, in first-seen order. For example, ["A","","A","B"] becomes ["A","B"]. An
     * empty or missing result leaves the item's adapter untouched, and an error only shows its
     * message as a toast.
     */
    public void getStage(EditItemView entity) {
        ProjectImp.getInstance().getStage().subscribe(new BaseSubscriber<ApiResult<List<String>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                BaseApp.showShortToast(e.getMessage());
            }

            @Override
            public void onNext(ApiResult<List<String>> apiResult) {

                ArrayList<String> s = new ArrayList<>();

                if (apiResult.data != null && apiResult.data.size() > 0) {
                    for (String stage : apiResult.data) {
                        // contains() on the growing list is what removes duplicates; an empty
                        // string is dropped before that check.
                        if (!TextUtils.isEmpty(stage) && !s.contains(stage)) {
                            s.add(stage);
                        }
                    }
                    if (s.size() > 0) {
                        entity.setAdapter(s);
                    }

                }

            }
        });
    }


    //获得巡视数据
    public void getTourData(String id) {
        //保存ID 后续使用的到
        this.id = id;
        //显示转圈提示框
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        // The waiting dialog shown above cannot be cancelled and stays until onNext or onError
        // dismisses it. A failed load also finishes the activity, so the screen never stays open
        // in a half-loaded state.
        ProjectImp.getInstance().tourDetail(id).subscribe(new BaseSubscriber<ApiResult<TourCreateBean>>() {
            @Override
            public void onNext(ApiResult<TourCreateBean> result) {

                TourCreateBean response = result.data;

                int allowModify = response.getAllowModify();  //0：允许修改
                String creatorId = response.getCreatorId();
                String userId = UserManager.getInstance().getUserId();
                // For example, allowModify 0 with creatorId equal to the current user id gives
                // true. A null creatorId or a non-zero allowModify gives false, and questions
                // loaded below are then marked with allowModify 1.
                isAllowModify = allowModify == 0 && creatorId != null && creatorId.equals(userId);
                fileName = response.getFileName();
                filePath = response.getFilePath();

                // The view fields are copied into inputData only when commonInterface is
                // registered. Without it, only fileName, filePath, isAllowModify and the
                // daily-tour position and stage further down are taken from the response.
                if (commonInterface != null) {  //涉及 到视图UI
                    unitEngineeringId = response.getEngineeringId();
                    unitEngineeringName = response.getEngineeringName();
                    commonInterface.setUnitEngineeringName(unitEngineeringName);

                    //巡视部位
                    String partJson = response.getParts();
                    // An empty parts value keeps the current inspectionSite. Both the special and
                    // the risk callback get the same site, whichever of them is registered.
                    if (!TextUtils.isEmpty(partJson)) {
                        inputData.inspectionSite = partJson;
                        if (createSpecialItemTourInterface != null) {
                            createSpecialItemTourInterface.setInspectionSite(inputData.inspectionSite);
                        }
                        if (createRiskTourInterface != null) {
                            createRiskTourInterface.setInspectionSite(inputData.inspectionSite);
                        }
                    }

                    List<TourCreateBean.RiskBean> riskList = response.getRiskList();
                    // The server sends RiskBean items, so they are turned into
                    // ChooseTourRiskSourceEntity, the type the picker and submit use. A missing or
                    // empty list keeps the previous risk sources.
                    if (riskList != null && riskList.size() > 0) {
                        inputData.riskSourceList.clear();
                        for (TourCreateBean.RiskBean riskBean : riskList) {
                            ChooseTourRiskSourceEntity entity = new ChooseTourRiskSourceEntity();
                            entity.setRiskId(riskBean.getRiskId());
                            entity.setRiskName(riskBean.getRiskName());
                            inputData.riskSourceList.add(entity);
                        }
                        setRiskSource();
                    }

                    tourTypeId = response.getTypeId();

                    String tourClass = response.getPatrolType();
                    String tourClassName = response.getPatrolTypeName();
                    // Class code and class name are updated independently, and an empty value
                    // keeps the earlier one. Only the name is shown in the view.
                    if (!TextUtils.isEmpty(tourClass)) {
                        inputData.tourClass = tourClass;
                    }

                    if (!TextUtils.isEmpty(tourClassName)) {
                        inputData.tourClassName = tourClassName;
                        commonInterface.setTourClass(inputData.tourClassName);
                    }

                    List<PostConstructionBean> constructionList = response.getConstructionWorkRelationReqList();
                    // Copies are made so the stored entries are not shared with the response. An
                    // empty list clears the units and shows an empty summary, while null leaves
                    // the old list untouched.
                    if (constructionList != null) {
                        inputData.workList.clear();
                        for (PostConstructionBean bean : constructionList) {
                            PostConstructionBean input = new PostConstructionBean();
                            input.setConstructionName(bean.getConstructionName());
                            input.setConstructionId(bean.getConstructionId());
                            inputData.workList.add(input);
                        }
                        setOrgainzation();
                    }
                    List<PostDeviceBean> deviceList = response.getEquipmentRelations();
                    if (deviceList != null) {
                        inputData.deviceList.clear();
                        for (PostDeviceBean device : deviceList) {
                            PostDeviceBean input = new PostDeviceBean();
                            input.setEquipmentId(device.getEquipmentId());
                            input.setName(device.getName());
                            input.setNum(device.getNum());
                            inputData.deviceList.add(input);
                        }
                        setDevice();
                    }
                    inputData.tourTime = response.getStartTime();
                    // A start time of 0 leaves inputData.tourTime at 0 and sends no time text.
                    // This overload does not call initTourTime, so no default time is shown
                    // either.
                    if (inputData.tourTime != 0) {
                        String tourTime = StringUtil.formatTimeToString(inputData.tourTime, "yyyy.MM.dd HH:mm");
                        commonInterface.setTourTime(tourTime, inputData.tourTime);
                    }

                    inputData.templateId = response.getTplId();
                    // The template section is opened only when the record carries a template id.
                    commonInterface.initTemplate(!TextUtils.isEmpty(inputData.templateId));

                    inputData.answers = response.getAnswer();
                    inputData.operatorNum = response.getOperatorNum();
                    commonInterface.setOperatorNum(inputData.operatorNum);
                    inputData.managerNum = response.getManagerNum();
                    commonInterface.setManagerNum(inputData.managerNum);
                    String remark = response.getRemark();
                    commonInterface.setRemark(remark);
                    billingType = response.getIsBilling();
                    commonInterface.setBillingType(billingType);
                    String push = response.getPush();
                    // An empty push value changes nothing. Any other value than "0" turns push on;
                    // for example, "0" gives setPush(false) and pushType "0".
                    if (!TextUtils.isEmpty(push)) {
                        commonInterface.setPush(!"0".equals(push));
                        pushType = push;
                        commonInterface.setPushUnit(pushType);
                    }


                    List<PicBean> pictures = response.getPictureUrls();

                    // Server media are rebuilt with their upload key set, so createTour will not
                    // upload them again and getImageUpLoadJson reuses the key. Only the exact type
                    // "Video" is marked as video; every other type becomes an image.
                    if (pictures != null) {
                        localMediaList.clear();
                        for (PicBean media : pictures) {
                            LocalMedia localMedia = new LocalMedia();
                            if ("Video".equals(media.getType())) {
                                localMedia.setMimeType("video/mp4");
                            } else {
                                localMedia.setMimeType("image/jpeg");
                            }

                            localMedia.setUpLoadKey(media.getFile_key());
                            localMedia.setPath(media.getFile_original_url());

                            localMediaList.add(localMedia);
                        }
                        commonInterface.setPhoto(localMediaList);

                    }

                    List<QuestionBean> questionList = response.getQuestionDtos();

                    if (questionList != null) {
                        querstionList.clear();
                        for (QuestionBean questionBean : questionList) {
                            QuerstionEntity querstionEntity = new QuerstionEntity();
                            // The flag is the inverse of isAllowModify: 1 when the record may not
                            // be changed, 0 when it may.
                            querstionEntity.setAllowModify(!isAllowModify ? 1 : 0);
                            List<QuestionBean.User> pushList = questionBean.getUsers();
                            if (pushList != null && pushList.size() > 0) {
                                ArrayList<Member> users = new ArrayList<>();
                                for (QuestionBean.User user : pushList) {
                                    Member member = new Member();
                                    member.username = user.getUsername();
                                    member.userId = user.getId();
                                    users.add(member);
                                }
                                querstionEntity.setPusher(users);
                            }

                            // The reminder is turned into milliseconds here, and commit divides
                            // getTipTime by 1000 when it sends the question back.
                            querstionEntity.setTipTime(StringUtil.formatTimeToMillisecond(questionBean.getTimeReminder()));

                            querstionEntity.setRequirement(questionBean.getRectification());

                            querstionEntity.setDesc(questionBean.getContent());

                            ArrayList<LocalMedia> photos = new ArrayList<>();
                            List<PicBean> picList = questionBean.getPictureUrls();

                            // A question without pictures still gets an empty list, so later loops
                            // over its photos find an empty list rather than a null one.
                            if (picList != null) {
                                for (PicBean question : picList) {
                                    LocalMedia photo = new LocalMedia();
                                    if ("Video".equals(question.getType())) {
                                        photo.setMimeType("video/mp4");
                                    } else {
                                        photo.setMimeType("image/jpeg");
                                    }

                                    photo.setPath(question.getFile_original_url());
                                    photo.setUpLoadKey(question.getFile_key());
                                    photos.add(photo);
                                }
                            }

                            querstionEntity.setPhotos(photos);

                            querstionList.add(querstionEntity);
                        }
                        commonInterface.setQuerstion();
                    }
                }

                //日常巡视接口刷新
                if (createDailyTourInterface != null) {
                    // The daily-tour position and stage are loaded whenever that callback is
                    // registered, even without commonInterface.
                    inputData.tourPosition = response.getPosition();
                    createDailyTourInterface.setPostion(inputData.tourPosition);
                    inputData.constructionStage = response.getPositionStage();
                    createDailyTourInterface.setConstructionStage(inputData.constructionStage);
                }

                if (commonInterface != null) {
                    commonInterface.dataLoadFinish();
                }

                //加载完成 关闭窗口
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                //加载失败 关闭窗口
                act.getDialogHelper().getProgressWaitingDialog().dismiss();

                // Closes the screen after a failed server load, because the form would otherwise
                // stay empty.
                act.finish();
            }
        });
    }

    /**
     * Fetches the tour types for the current project and takes the first one whose name equals
     * tourType. That entry supplies the template id (kept both in recordTemplateId and inputData)
     * and the type id. onCompleted runs after onNext on success, so initTemplate sees the id that
     * was just set.
     */
    private void initLoadData() {
        ProjectImp.getInstance().getTourType(tourType, "0", UserManager.getInstance().getCurrentProjectId()).subscribe(new BaseSubscriber<ApiResult<List<TourTypeBean>>>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (commonInterface != null) {
                    commonInterface.initTemplate(!TextUtils.isEmpty(inputData.templateId));
                }
            }

            @Override
            public void onNext(ApiResult<List<TourTypeBean>> objectApiResult) {
                super.onNext(objectApiResult);

                // Assumes data is non-null. When no name matches, recordTemplateId and tourTypeId
                // keep their earlier values.
                for (TourTypeBean bean : objectApiResult.data) {
                    String name = bean.getName();
                    if (tourType.equals(name)) {
                        //设置检查表ID
                        recordTemplateId = bean.getTplId();
                        //初始巡视模版ID
                        inputData.templateId = bean.getTplId();
                        //初始化巡视类型ID
                        tourTypeId = bean.getId();
                        break;
                    }
                }
            }
        });
    }

    //获得巡视数据
    public void getTourData(long id) {
        //设置默认巡视时间
        initTourTime();

        // Any id of 0 or more is looked up as a draft, and a negative id starts a new record.
        // initTourTime above runs in both cases, and the draft path does not overwrite the tour
        // time from the stored JSON.
        if (id >= 0) {
            //显示转圈提示框
            act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
            //数据库查询
            dbHelper.selectById(id, act, new Observer<WorkModuleData>() {
                @Override
                public void onChanged(WorkModuleData moduleData) {

                    // When no draft is found, only the dialog is closed, and the form keeps its
                    // defaults.
                    if (moduleData != null) {
                        CreateDetailTourModel.this.moduleData = moduleData;
                        Gson gson = new Gson();
                        // insertDb stores the whole TourCreateBean as Gson JSON, so the local-only
                        // fields (riskRecordList, localMedia, querstionList) come back as they
                        // were. The server path has to rebuild them from other fields instead.
                        TourCreateBean response = gson.fromJson(moduleData.json, TourCreateBean.class);

                        int allowModify = response.getAllowModify();  //0：允许修改
                        // Unlike the server path, a draft does not check the creator.
                        isAllowModify = allowModify == 0;
                        fileName = response.getFileName();
                        filePath = response.getFilePath();

                        if (commonInterface != null) {  //涉及 到视图UI
                            unitEngineeringId = response.getEngineeringId();
                            unitEngineeringName = response.getEngineeringName();
                            commonInterface.setUnitEngineeringName(unitEngineeringName);

                            //巡视部位
                            String partJson = response.getParts();
                            if (!TextUtils.isEmpty(partJson)) {
                                inputData.inspectionSite = partJson;
                                if (createSpecialItemTourInterface != null) {
                                    createSpecialItemTourInterface.setInspectionSite(inputData.inspectionSite);
                                }
                                if (createRiskTourInterface != null) {
                                    createRiskTourInterface.setInspectionSite(inputData.inspectionSite);
                                }
                            }

                            List<ChooseTourRiskSourceEntity> riskList = response.getRiskRecordList();
                            // The stored risk entities are added as they are, with no conversion,
                            // because drafts keep them in the picker's own type.
                            if (riskList != null && riskList.size() > 0) {
                                inputData.riskSourceList.clear();
                                inputData.riskSourceList.addAll(riskList);
                                setRiskSource();
                            }

                            tourTypeId = response.getTypeId();

                            String tourClass = response.getPatrolType();
                            String tourClassName = response.getPatrolTypeName();
                            if (!TextUtils.isEmpty(tourClass)) {
                                inputData.tourClass = tourClass;
                            }

                            if (!TextUtils.isEmpty(tourClassName)) {
                                inputData.tourClassName = tourClassName;
                                commonInterface.setTourClass(inputData.tourClassName);
                            }

                            List<PostConstructionBean> constructionList = response.getConstructionWorkRelationReqList();
                            if (constructionList != null) {
                                inputData.workList.clear();
                                for (PostConstructionBean bean : constructionList) {
                                    PostConstructionBean input = new PostConstructionBean();
                                    input.setConstructionName(bean.getConstructionName());
                                    input.setConstructionId(bean.getConstructionId());
                                    inputData.workList.add(input);
                                }
                                setOrgainzation();
                            }
                            List<PostDeviceBean> deviceList = response.getEquipmentRelations();
                            if (deviceList != null) {
                                inputData.deviceList.clear();
                                for (PostDeviceBean device : deviceList) {
                                    PostDeviceBean input = new PostDeviceBean();
                                    input.setEquipmentId(device.getEquipmentId());
                                    input.setName(device.getName());
                                    input.setNum(device.getNum());
                                    inputData.deviceList.add(input);
                                }
                                setDevice();
                            }


                            inputData.templateId = response.getTplId();
                            commonInterface.initTemplate(!TextUtils.isEmpty(inputData.templateId));

                            inputData.answers = response.getAnswer();
                            inputData.operatorNum = response.getOperatorNum();
                            commonInterface.setOperatorNum(inputData.operatorNum);
                            inputData.managerNum = response.getManagerNum();
                            commonInterface.setManagerNum(inputData.managerNum);
                            String remark = response.getRemark();
                            commonInterface.setRemark(remark);
                            billingType = response.getIsBilling();
                            commonInterface.setBillingType(billingType);
                            String push = response.getPush();
                            if (!TextUtils.isEmpty(push)) {
                                commonInterface.setPush(!"0".equals(push));
                                pushType = push;
                                commonInterface.setPushUnit(pushType);
                            }


                            List<LocalMedia> pictures = response.getLocalMedia();

                            // Draft media keep whatever upload keys they had. Any item still
                            // without a key is uploaded again at submit time.
                            if (pictures != null) {
                                localMediaList.clear();
                                localMediaList.addAll(pictures);
                                commonInterface.setPhoto(localMediaList);
                            }

                            List<QuerstionEntity> questionList = response.getQuerstionList();

                            // Draft questions are restored whole, including their photos and
                            // pushers, without the allowModify marking used on the server path.
                            if (questionList != null) {
                                querstionList.clear();
                                querstionList.addAll(questionList);
                                commonInterface.setQuerstion();
                            }
                        }

                        //日常巡视接口刷新
                        if (createDailyTourInterface != null) {
                            // As with the server path, the position and stage are loaded whenever
                            // the daily callback exists, even without commonInterface.
                            inputData.tourPosition = response.getPosition();
                            createDailyTourInterface.setPostion(inputData.tourPosition);
                            inputData.constructionStage = response.getPositionStage();
                            createDailyTourInterface.setConstructionStage(inputData.constructionStage);
                        }
                    }

                    //关闭转圈弹框
                    act.getDialogHelper().getProgressWaitingDialog().dismiss();
                }
            });
        } else {
            //新建数据 则直接 执行获取模版的接口
            initLoadData();
        }
    }

    //添加拍照得到的图片
    public void setCameraPhoto(ArrayList<Photo> selectList) {

        // An empty or missing camera result changes nothing and sends no view refresh.
        if (selectList == null || selectList.size() == 0) {
            return;
        }

        for (Photo media : selectList) {

            String url = media.getLoadPath();

            // Photos with no load path are skipped. The others are appended to the current media,
            // not replacing them, and are always typed as JPEG images.
            if (TextUtils.isEmpty(url)) {
                continue;
            }

            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(url);
            localMedia.setAndroidQToPath(media.androidQ);
            localMedia.setMimeType("image/jpeg");
            localMediaList.add(localMedia);
        }

        if (commonInterface != null) {
            commonInterface.setPhoto(localMediaList);
        }
    }


    /**
     * Restores the remembered field values for this tour type and the chosen unit project. The
     * whole inputData object may be replaced, so any list obtained earlier from getWorkList,
     * getDeviceList or getRiskSourceList may no longer be the live one. setDataShow then applies
     * the per-type defaults and clears some fields.
     */
    private void getInputData(String associate_input) {
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        //当前工程时间点下 未填输入框 层级数据结构
        optimizationDBHelper.selectInputOptimization(getTourType(tourType), associate_input, act, new Observer<InputOptimization>() {
            @Override
            public void onChanged(InputOptimization inputOptimization) {

                if (inputOptimization != null) {
                    // Keeping the row id lets saveInputData update this same row after a
                    // successful submit instead of adding another.
                    input_optimization_id = inputOptimization.id;
                    String json = inputOptimization.json;
                    if (!TextUtils.isEmpty(json)) {
                        // fastjson reads the stored JSON. A null result keeps the current
                        // inputData unchanged.
                        TourInputOptimization data = JSON.parseObject(json, TourInputOptimization.class);
                        if (data != null) {
                            inputData = data;
                        }
                    } else {  //重置数据 数据丢失 数据格式不对等 防止解析异常情况
                        // An empty stored JSON is treated like a missing row, but the row id is
                        // kept so the next save still updates that row.
                        clearInputData();
                    }
                } else {//重置数据 第一次未填数据库肯定空啊
                    // No row exists yet, so the id is reset and the next save creates a new row.
                    input_optimization_id = 0;
                    clearInputData();
                }

                setDataShow();

                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });

    }

    /**
     * Recreates the three lists along with the object, because the summary helpers call size() on
     * them.
     */
    private void clearInputData() {
        inputData = new TourInputOptimization();
        inputData.deviceList = new ArrayList<>();
        inputData.workList = new ArrayList<>();
        inputData.riskSourceList = new ArrayList<>();
    }

    /**
     * Applies the values from a restore and the per-type defaults. It keeps the position, site,
     * risk sources, units, devices and operator and manager counts, but always clears the tour
     * class and the remark, resets the time to currentTourTime, and uses recordTemplateId for the
     * template when one is known. Nothing reaches the view when commonInterface is null, except
     * the daily-tour fields at the end.
     */
    private void setDataShow() {
        if (commonInterface != null) {

            //按巡视类型设置默认数据
            switch (tourType) {
                case "风险源巡视":
                    riskSourceTourDefaultData();
                    break;
                case "专项巡视":
                    specialTourDefaultData();
                    break;
                case "日常巡视":
                    dailyTourDefaultData();
                    break;
            }
            inputData.tourClassName = "";
            inputData.tourClass = "";
            commonInterface.setTourClass(inputData.tourClassName);
            //施工单位
            setOrgainzation();

            //施工设备
            setDevice();

            //巡视时间
            inputData.tourTime = currentTourTime;

            // A time of 0 sends empty text, so the view drops any earlier time.
            if (inputData.tourTime != 0) {
                String tourTime = StringUtil.formatTimeToString(inputData.tourTime, "yyyy.MM.dd HH:mm");
                commonInterface.setTourTime(tourTime, inputData.tourTime);
            } else {
                commonInterface.setTourTime("", inputData.tourTime);
            }


            // When the type lookup found no template, the restored templateId is kept; otherwise
            // recordTemplateId replaces it.
            if (!TextUtils.isEmpty(recordTemplateId)) {    //若数据库还是未空  则取预设的模版ID
                inputData.templateId = recordTemplateId;
            }
            commonInterface.initTemplate(!TextUtils.isEmpty(inputData.templateId));

            commonInterface.setOperatorNum(inputData.operatorNum);
            commonInterface.setManagerNum(inputData.managerNum);

            // The remark always starts empty after a restore. The value is cleared in inputData
            // only; the view is not told here.
            inputData.remark = "";
        }
        //日常巡视接口刷新
        if (createDailyTourInterface != null) {
            createDailyTourInterface.setPostion(inputData.tourPosition);
            createDailyTourInterface.setConstructionStage(inputData.constructionStage);
        }
    }

    /**
     * Uses the current clock in milliseconds. The view is updated only when commonInterface is
     * already registered, so this call has to come after setCommonInterface for the time to show.
     */
    public void initTourTime() {
        currentTourTime = System.currentTimeMillis();
        inputData.tourTime = currentTourTime;
        if (inputData.tourTime != 0 && commonInterface != null) {
            String tourTime = StringUtil.formatTimeToString(inputData.tourTime, "yyyy.MM.dd HH:mm");
            commonInterface.setTourTime(tourTime, inputData.tourTime);
        }
    }

    /**
     * Sends only the position; the construction stage is sent at the end of setDataShow.
     */
    private void dailyTourDefaultData() {
        //日常巡视接口刷新
        if (createDailyTourInterface != null) {
            createDailyTourInterface.setPostion(inputData.tourPosition);
        }
    }

    /**
     * Pushes the site and the risk-source summary to the risk callback when it is registered.
     */
    private void riskSourceTourDefaultData() {
        //风险源巡视接口刷新
        if (createRiskTourInterface != null) {
            createRiskTourInterface.setInspectionSite(inputData.inspectionSite);
        }
        setRiskSource();
    }

    /**
     * Pushes the site to the special-item callback when it is registered.
     */
    private void specialTourDefaultData() {
        //专项巡视接口刷新
        if (createSpecialItemTourInterface != null) {
            createSpecialItemTourInterface.setInspectionSite(inputData.inspectionSite);
        }
    }

    /**
     * Two dispatch schemes share this method. RESULT_OK results are picked by request code alone,
     * while other result codes are matched as a pair with their request code. For example, result
     * 101 is used only with request 259 and result 202 only with request 264. Any other pair is
     * ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Photo picker results replace the whole media list; see setPhoto.
                case PictureConfig.CHOOSE_REQUEST://照片选择路径回传
                    setPhoto(data);
                    break;

                case 257://工程
                    setUnitEngineering(data);
                    break;

                case 258://施工
                    setConstructionUnit(data);
                    break;

                case 290://巡视类别
                    setTourClass(data);
                    break;

                case 291:  //选择巡视位置
                    setPosition(data);
                    break;

                case 292:  //选择风险源
                    setRiskSource(data);
                    break;
            }
        } else {
            switch (resultCode) {
                case 101://巡视时间
                    if (requestCode == 259) {
                        setTime(data);
                    }
                    break;
                case 202://设备
                    if (requestCode == 264) {
                        setEquipment(data);
                    }
                    break;
                case 120://检查表
                    if (requestCode == 288) {
                        // The checklist answers are stored as the raw string from "datas", which
                        // createTour later requires when a template is set.
                        inputData.answers = data.getStringExtra("datas");
                    }
                    break;
                case 200:  //添加问题
                    if (requestCode == 289) {
                        addQuestion(data);
                    }
                    break;
            }
        }
    }


    /**
     * Replaces the media list with the picker's result. On Android Q and later, items that have a
     * real path but no androidQToPath are copied first through FileTools.SaveMp4, and the
     * saveVideoPathQ observer shows them afterwards. For example, with three items of which one
     * lacks androidQToPath, the path list has one entry, the copy runs and the waiting dialog
     * stays open until the observer closes it.
     */
    private void setPhoto(Intent data) {
        localMediaList = PictureSelector.obtainMultipleResult(data);
        ArrayList<String> path = new ArrayList<>();
        for (LocalMedia media : localMediaList) {
            L.e("ID:" + media.getId()); //Android Q特有
            L.e("原图:" + media.getPath());
            L.e("绝对路径:" + media.getRealPath());
            L.e("Android Q 特有Path:" + media.getAndroidQToPath());
            L.e("宽高: " + media.getWidth() + "x" + media.getHeight());
            L.e("Size: " + media.getSize() / 1048576f + " M");
            //Android Q版本才有   4个Path 路径各不一样
            String androidQToPath = media.getAndroidQToPath();
            String realPath = media.getRealPath();

            // The same test is used again in the constructor's observer to match copied paths back
            // to their media.
            if (TextUtils.isEmpty(androidQToPath) && !TextUtils.isEmpty(realPath)) {
                path.add(realPath);
            }
        }

        // Below Q, the path list that was built is not used and the picker's media are shown as
        // they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (path.size() == 0) {
                if (commonInterface != null) {
                    commonInterface.setPhoto(localMediaList);
                }
            } else {
                act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
                FileTools.SaveMp4(act, path, saveVideoPathQ);
            }
        } else {
            if (commonInterface != null) {
                commonInterface.setPhoto(localMediaList);
            }
        }
    }

    /**
     * A missing "time" extra gives 0, which is stored but not shown, so the view keeps its old
     * time text.
     */
    private void setTime(Intent data) {
        long time = data.getLongExtra("time", 0);
        inputData.tourTime = time;

        if (inputData.tourTime != 0 && commonInterface != null) {
            String tourTime = StringUtil.formatTimeToString(inputData.tourTime, "yyyy.MM.dd HH:mm");
            commonInterface.setTourTime(tourTime, inputData.tourTime);
        }
    }

    //显示巡视设备
    private void setEquipment(Intent data) {
        // The result arrives as a JSON string and is parsed with a Gson TypeToken, because the
        // list type is generic.
        String datas = data.getStringExtra("datas");
        Type type = new TypeToken<List<DeviceBean>>() {
        }.getType();
        List<DeviceBean> list = JsonTool.jsonToList(datas, type);

        // The list is cleared before the check, so an empty or unreadable result removes every
        // device and the summary becomes empty.
        inputData.deviceList.clear();
        if (list != null && list.size() > 0) {
            for (DeviceBean bean : list) {
                // The PostDeviceBean constructor takes the id, count and name in that order.
                inputData.deviceList.add(new PostDeviceBean(bean.getId(), bean.getCount(), bean.getName()));
            }
            setDevice();
        } else {
            setDevice();
        }
    }

    /**
     * Shows a short device summary. No devices gives an empty string, one device gives its name,
     * and three devices whose first is named "A" give "A 等3个", with a space before 等 (unlike
     * setOrgainzation).
     */
    private void setDevice() {
        if (commonInterface == null) {
            return;
        }
        if (inputData.deviceList.size() == 0) {
            commonInterface.setEquipment("");
        } else {
            if (inputData.deviceList.size() > 1) {
                String deviceName = inputData.deviceList.get(0).getName();
                commonInterface.setEquipment(deviceName + " 等" + inputData.deviceList.size() + "个");
            } else {
                String deviceName = inputData.deviceList.get(0).getName();
                commonInterface.setEquipment(deviceName);
            }
        }
    }

    //新建问题
    private void addQuestion(Intent data) {
        // Builds a question from the extras of the add screen. A missing tipTime becomes 0, and
        // missing pusher or photos extras stay null on the entity.
        QuerstionEntity entity = new QuerstionEntity();
        ArrayList<Member> pusher = data.getParcelableArrayListExtra("pusher");
        String desc = data.getStringExtra("desc");
        String requirement = data.getStringExtra("requirement");
        long tipTime = data.getLongExtra("tipTime", 0);
        ArrayList<LocalMedia> photos = data.getParcelableArrayListExtra("photos");


        entity.setTipTime(tipTime);
        entity.setDesc(desc);
        entity.setRequirement(requirement);
        entity.setPusher(pusher);
        entity.setPhotos(photos);
        // New questions are appended, so setBilling will accept billing after the first one has
        // been added.
        querstionList.add(entity);

        if (commonInterface != null) {
            commonInterface.setQuerstion();
        }
    }

    private void setUnitEngineering(Intent data) {
        // The chosen project arrives as a Parcelable under "datas" and is read without a null
        // check.
        OrganizationProjectBean.Data dataT = data.getParcelableExtra("datas");
        unitEngineeringId = dataT.getId();
        unitEngineeringName = dataT.getName();

        if (commonInterface != null) {
            commonInterface.setUnitEngineeringName(unitEngineeringName);
        }

        // Choosing a project restores the values remembered for it, which replaces what was
        // entered before the choice.
        getInputData(unitEngineeringId);
    }

    private void setMemberCount() {
        ProjectImp.getInstance().getUnitMemberCount(unitEngineeringId).subscribe(new BaseSubscriber<ApiResult<MemberNumberResult>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                BaseApp.showShortToast(e.getMessage());
            }

            @Override
            public void onNext(ApiResult<MemberNumberResult> result) {
                super.onNext(result);
                MemberNumberResult number = result.data;
                if (commonInterface != null && number != null) {
                    inputData.managerNum = number.getManagerNum();
                    inputData.operatorNum = number.getOperatorNum();
                    commonInterface.setManagerNum(inputData.managerNum);
                    commonInterface.setOperatorNum(inputData.operatorNum);
                }
            }
        });
    }

    private void setConstructionUnit(Intent data) {

        // The chosen units arrive as a Parcelable list. As in setEquipment, the list is cleared
        // first, so an empty result removes every unit.
        ArrayList<WorkOrganizationBean.ArrayBean> arrayList = data.getParcelableArrayListExtra("datas");

        inputData.workList.clear();
        if (arrayList != null && arrayList.size() > 0) {
            for (WorkOrganizationBean.ArrayBean bean : arrayList) {
                inputData.workList.add(new PostConstructionBean(bean.getId(), bean.getName()));
            }

            setOrgainzation();
        } else {
            setOrgainzation();
        }
    }

    /**
     * Shows a short unit summary. No units gives an empty string, one gives its name, and two
     * whose first is "B" give "B等2个", with no space before 等.
     */
    private void setOrgainzation() {
        if (commonInterface != null) {
            if (inputData.workList.size() == 0) {
                commonInterface.setConstructionUnit("");
            } else {
                if (inputData.workList.size() > 1) {
                    String name = inputData.workList.get(0).getConstructionName();
                    commonInterface.setConstructionUnit(name + "等" + inputData.workList.size() + "个");
                } else {
                    inputData.workList.size();
                    String name = inputData.workList.get(0).getConstructionName();
                    commonInterface.setConstructionUnit(name);
                }
            }
        }
    }


    private void setPosition(Intent data) {

        // A missing entity sets the position to null, which createTour rejects for daily tours. No
        // view refresh is sent from here.
        TourPositionEntity tourPosition = data.getParcelableExtra("TourPosition");

        inputData.tourPosition = tourPosition != null ? tourPosition.getPosition() : null;


    }

    //设置风险源
    private void setRiskSource(Intent data) {
        // Unlike units and devices, an empty or missing selection keeps the previous risk sources;
        // the summary is still refreshed.
        ArrayList<ChooseTourRiskSourceEntity> riskSourceList = data.getParcelableArrayListExtra("RiskSourceList");

        if (riskSourceList != null && riskSourceList.size() > 0) {
            inputData.riskSourceList.clear();
            inputData.riskSourceList.addAll(riskSourceList);
        }

        setRiskSource();
    }

    /**
     * Shows a short risk-source summary on the risk callback only. No entries give an empty
     * string, one gives its name, and three whose first is "R" give "R等3个".
     */
    private void setRiskSource() {
        if (createRiskTourInterface != null) {
            if (inputData.riskSourceList.size() == 0) {
                createRiskTourInterface.setRiskSource("");
            } else {
                if (inputData.riskSourceList.size() > 1) {
                    String name = inputData.riskSourceList.get(0).getRiskName();
                    createRiskTourInterface.setRiskSource(name + "等" + inputData.riskSourceList.size() + "个");
                } else {
                    inputData.riskSourceList.size();
                    String name = inputData.riskSourceList.get(0).getRiskName();
                    createRiskTourInterface.setRiskSource(name);
                }
            }
        }
    }

    /**
     * All four extras overwrite the current values, so a missing extra becomes null. A missing
     * tplId hides the template section, and createTour then needs a remark instead of answers.
     */
    private void setTourClass(Intent data) {
        inputData.tourClass = data.getStringExtra("TourClass");
        inputData.tourClassName = data.getStringExtra("TourClassName");
        inputData.templateId = data.getStringExtra("tplId");
        inputData.templateName = data.getStringExtra("tplName");
        if (commonInterface != null) {
            commonInterface.setTourClass(inputData.tourClassName);
            commonInterface.initTemplate(!TextUtils.isEmpty(inputData.templateId));
        }
    }


    /**
     * The main view callback. When it is null, every common refresh is skipped, and the server and
     * draft loaders also skip copying most fields into inputData.
     */
    private CreateTourInterface commonInterface;


    /**
     * Implemented by the screen to show values that this model derived. The model calls these
     * methods from loader callbacks, activity results and setBilling.
     */
    public interface CreateTourInterface {
        //设置单位工程
        void setUnitEngineeringName(String unitEngineeringName);

        void setTourClass(String tourClassName);

        //设置巡视时间
        void setTourTime(String tourTime, long tourStartTime);

        //设置施工单位
        void setConstructionUnit(String constructionUnit);

        //设置设备
        void setEquipment(String devicesName);

        //设置问题
        void setQuerstion();

        //是否添加检查表
        void initTemplate(boolean OpenTemplate);

        //设置施工人数
        void setOperatorNum(int operatorNum);

        //设置管理人数
        void setManagerNum(int managerNum);

        //请求完最后一步刷新视图接口
        void dataLoadFinish();

        void setRemark(String remark);

        void setBillingType(int billingType);

        void setPhoto(List<LocalMedia> localMediaList);

        //是否开单
        void setBilling(boolean Billing);

        //是否推送
        void setPush(boolean push);

        void setPushUnit(String pushType);
    }


    /**
     * Checks the required fields for the tour type and stops at the first one that fails, with a
     * toast. The fields it has copied into createSubmit before that stay there. It then fills in
     * the rest, gathers media whose upload key is empty, and either commits at once or uploads
     * them first.
     */
    public void createTour() {
        if ("日常巡视".equals(tourType)) {
            // Daily tours need a position and a construction stage.
            if (TextUtils.isEmpty(inputData.tourPosition)) {
                BaseApp.showShortToast("巡视位置不能为空");
                return;
            }
            createSubmit.setPosition(inputData.tourPosition);

            if (TextUtils.isEmpty(inputData.constructionStage)) {
                BaseApp.showShortToast("巡视部位施工阶段 不能为空");
                return;
            }

            createSubmit.setPositionStage(inputData.constructionStage);
        } else if ("专项巡视".equals(tourType)) {
            // Special tours need an inspection site.
            if (TextUtils.isEmpty(inputData.inspectionSite)) {
                BaseApp.showShortToast("巡视部位 不能为空");
                return;
            }
            createSubmit.setParts(inputData.inspectionSite);

        } else if ("风险源巡视".equals(tourType)) {

            // Risk tours need at least one risk source and a site. The risk list is copied into
            // createSubmit before the site is checked, so it stays there even when the site check
            // fails.
            if (inputData.riskSourceList == null || inputData.riskSourceList.size() == 0) {
                BaseApp.showShortToast("巡视风险源 不能为空");
                return;
            }

            ArrayList<TourCreateBean.RiskBean> riskList = new ArrayList<>();
            for (ChooseTourRiskSourceEntity riskBean : inputData.riskSourceList) {
                TourCreateBean.RiskBean tour = new TourCreateBean.RiskBean();
                tour.setRiskId(riskBean.getRiskId());
                tour.setRiskName(riskBean.getRiskName());
                riskList.add(tour);
            }

            createSubmit.setRiskList(riskList);

            if (TextUtils.isEmpty(inputData.inspectionSite)) {
                BaseApp.showShortToast("巡视部位 不能为空");
                return;
            }
            createSubmit.setParts(inputData.inspectionSite);
        }

        // With a template, the checklist answers are required; without one, the remark is
        // required. Both cases show the same toast.
        if (!TextUtils.isEmpty(inputData.templateId)) {
            if (TextUtils.isEmpty(inputData.answers)) {
                BaseApp.showShortToast("巡视内容记录 不能为空");
                return;
            }
        } else {
            if (TextUtils.isEmpty(inputData.remark)) {
                BaseApp.showShortToast("巡视内容记录 不能为空");
                return;
            }
        }

        // Built once with touch and back cancellation turned off, so the user cannot leave the
        // dialog while an upload or submit is running.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(act);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("正在上传 请稍等。。。");
        }
        progressDialog.show();

        createSubmit.setTypeId(tourTypeId);
        createSubmit.setId(id);
        createSubmit.setPatrolType(inputData.tourClass);
        createSubmit.setAnswer(inputData.answers);

        ArrayList<PostConstructionBean> constructionList = new ArrayList<>();

        // Copies carry only the id and name of each unit, leaving out any other fields.
        for (PostConstructionBean input : inputData.workList) {
            PostConstructionBean bean = new PostConstructionBean();
            bean.setConstructionId(input.getConstructionId());
            bean.setConstructionName(input.getConstructionName());
            constructionList.add(bean);
        }
        createSubmit.setConstructionWorkRelationReqList(constructionList);
        createSubmit.setStartTime(inputData.tourTime);
        createSubmit.setEngineeringId(unitEngineeringId);
        createSubmit.setEngineeringName(unitEngineeringName);

        ArrayList<PostDeviceBean> deviceList = new ArrayList<>();
        for (PostDeviceBean input : inputData.deviceList) {
            PostDeviceBean bean = new PostDeviceBean();
            bean.setEquipmentId(input.getEquipmentId());
            bean.setName(input.getName());
            bean.setNum(input.getNum());
            deviceList.add(bean);
        }

        createSubmit.setEquipmentRelations(deviceList);
        createSubmit.setIsBilling(billingType);
        createSubmit.setPush(pushType);
        createSubmit.setManagerNum(inputData.managerNum);
        createSubmit.setOperatorNum(inputData.operatorNum);
        createSubmit.setRemark(inputData.remark);
        createSubmit.setTplId(inputData.templateId);
        createSubmit.setTypeId(tourTypeId);
        createSubmit.setTypeName(tourType);


        //  收集图片 但未上传的
        ArrayList<LocalMedia> localUrlList = new ArrayList<>();
        // Media with an empty upload key have never been uploaded: camera or picker items, and
        // draft items that were not sent yet. Server-loaded media already carry a key and are
        // skipped.
        if (localMediaList != null) {
            for (LocalMedia media : localMediaList) {
                String upLoadKey = media.getUpLoadKey();
                if (TextUtils.isEmpty(upLoadKey)) {
                    localUrlList.add(media);
                }
            }
        }

        // Question photos are uploaded in the same batch as the record's media, so one upload
        // chain covers both.
        if (querstionList != null && querstionList.size() > 0) {
            for (QuerstionEntity querstion : querstionList) {
                List<LocalMedia> photos = querstion.getPhotos();
                if (photos != null && photos.size() > 0) {
                    for (LocalMedia media : photos) {
                        String upLoadKey = media.getUpLoadKey();
                        if (TextUtils.isEmpty(upLoadKey)) {
                            localUrlList.add(media);
                        }
                    }
                }
            }
        }

        // When every item already has a key, the upload maps are not needed, because
        // getImageUpLoadJson reads them only for items without a key.
        if (localUrlList.size() == 0) {
            commit();
        } else {

            // Both maps are new on each attempt and are keyed by source path. This means
            // getPath_v2 must return the same string here as it does later in getImageUpLoadJson.
            imageMap = new HashMap<>();
            videoMap = new HashMap<>();
            //将本地图片进行上传
            ArrayList<String> imageList = new ArrayList<>();
            ArrayList<String> videoList = new ArrayList<>();

            for (LocalMedia media : localUrlList) {
                // Only the image and video types are collected. Other types are neither uploaded
                // here nor listed by getImageUpLoadJson.
                int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mediaType) {
                    case PictureConfig.TYPE_IMAGE: //图片
                        imageList.add(media.getPath_v2());
                        break;
                    case PictureConfig.TYPE_VIDEO: //视频
                        videoList.add(media.getPath_v2());
                        break;
                }
            }
            uploadImage(imageList, videoList);
        }
    }

    /**
     * Chains the uploads as images, then videos, then commit. An empty image list goes straight to
     * the video step. A token or upload failure closes the dialog, shows a toast and stops the
     * chain, so commit is never reached.
     */
    private void uploadImage(List<String> imageList, List<String> videoList) {
        if (imageList == null || imageList.size() == 0) {
            uploadVideo(videoList);
            return;
        }
        FileImp.uploadMultiImage("tour", new FileImp.OnListUploadFinishListener() {
            @Override
            public void onSuccess(String token, List<String> saveUrlList, List<String> sourcePathList) {
                //解析服务器返回的地址

                L.e("图片 上传成功");

                int urlSize = saveUrlList.size();

                // Pairs each saved URL with the source path at the same index, so the two lists
                // must be in the same order and sourcePathList must be at least as long. For
                // example, sources [p1,p2] with URLs [u1,u2] give p1→u1 and p2→u2.
                for (int i = 0; i < urlSize; i++) {
                    String sourcePath = sourcePathList.get(i);
                    String url = saveUrlList.get(i);

                    imageMap.put(sourcePath, url);
                }

                uploadVideo(videoList);
            }

            @Override
            public void onTokenFail(String error) {
                super.onTokenFail(error);
                progressDialog.dismiss();
                BaseApp.showShortToast("上传图片失败,无法提交,请重试_1");
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                progressDialog.dismiss();
                BaseApp.showShortToast("上传图片失败,无法提交,请重试_2");
            }
        }, imageList);

    }

    /**
     * Uploads the videos through the same multi-file call, also under "tour", and then commits. An
     * empty video list commits at once.
     */
    private void uploadVideo(List<String> videoList) {
        if (videoList == null || videoList.size() == 0) {
            commit();
            return;
        }
        FileImp.uploadMultiImage("tour", new FileImp.OnListUploadFinishListener() {
            @Override
            public void onSuccess(String token, List<String> saveUrlList, List<String> sourcePathList) {
                //解析服务器返回的地址

                L.e("视频 上传成功");

                int urlSize = saveUrlList.size();

                // Uses the same index pairing as the image step, filling videoMap instead.
                for (int i = 0; i < urlSize; i++) {
                    String sourcePath = sourcePathList.get(i);
                    String url = saveUrlList.get(i);

                    videoMap.put(sourcePath, url);
                }

                commit();
            }

            @Override
            public void onTokenFail(String error) {
                super.onTokenFail(error);
                progressDialog.dismiss();
                BaseApp.showShortToast("上传视频失败,无法提交,请重试_1");
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                progressDialog.dismiss();
                BaseApp.showShortToast("上传视频失败,无法提交,请重试_2");
            }
        }, videoList);

    }

    /**
     * These stay null until the first upload attempt, and each attempt replaces them. They are
     * read only for media that still lack an upload key.
     */
    private HashMap<String, String> imageMap;
    private HashMap<String, String> videoMap;

    /**
     * Turns the media and questions into the request and sends it. A non-empty id updates the
     * existing record; otherwise a new one is created. The response data is handed to the billing
     * screen chosen by billingType.
     */
    private void commit() {
        createSubmit.setPictures(getImageUpLoadJson(localMediaList, PictureConfig.TYPE_IMAGE));
        createSubmit.setVideo(getImageUpLoadJson(localMediaList, PictureConfig.TYPE_VIDEO));


        // With no questions, setQuestionCreateDtos is not called, so any list from an earlier
        // attempt stays on createSubmit.
        if (querstionList != null && querstionList.size() > 0) {

            ArrayList<QuestionBean> list = new ArrayList<>();

            for (QuerstionEntity querstion : querstionList) {

                QuestionBean questionBean = new QuestionBean();
                questionBean.setContent(querstion.getDesc());
                // Milliseconds become seconds by integer division; for example, 90500 ms gives 90.
                questionBean.setTimeReminder(querstion.getTipTime() / 1000L);
                List<Member> memberList = querstion.getPusher();
                if (memberList != null && memberList.size() > 0) {
                    // Joins the pusher ids with commas and removes the trailing one: ids "a" and
                    // "b" give "a,b". The builder is never empty at this point, because the member
                    // list was checked to be non-empty.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (Member member : memberList) {
                        stringBuilder.append(member.userId);
                        stringBuilder.append(",");
                    }
                    int length = stringBuilder.length();
                    stringBuilder.delete(length - 1, length);
                    questionBean.setPushPersonId(stringBuilder.toString());
                }

                questionBean.setRectification(querstion.getRequirement());

                questionBean.setPictures(getImageUpLoadJson(querstion.getPhotos(), PictureConfig.TYPE_IMAGE));
                questionBean.setVideo(getImageUpLoadJson(querstion.getPhotos(), PictureConfig.TYPE_VIDEO));

                list.add(questionBean);
            }

            createSubmit.setQuestionCreateDtos(list);


        }


        (!TextUtils.isEmpty(id) ? ProjectImp.getInstance().updateTour(createSubmit)
                : ProjectImp.getInstance().createTour(createSubmit))
                .subscribe(new BaseSubscriber<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>>() {
            @Override
            public void onCompleted() {
                // Success also closes the dialog in onNext, so dismissing it here again covers the
                // normal completion.
                super.onCompleted();
                progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                progressDialog.dismiss();

                // Only a new record offers to save a draft, and only when isDataEmpty reports
                // false. A failed update just closes the dialog.
                if (TextUtils.isEmpty(id)) {
                    initWorkModelData();
                    if (!draftsData.isDataEmpty()) {
                        showNoNetworkDialog("当前记录提交失败，是否保存为草稿？");
                    }
                }
            }

            @Override
            public void onNext(ApiResult<ArrayList<QuestionRecordBean.ArrayBean>> payloadApiResult) {
                super.onNext(payloadApiResult);
                progressDialog.dismiss();
                if (!TextUtils.isEmpty(id)) {
                    BaseApp.showShortToast("修改成功");
                } else {
                    BaseApp.showShortToast("创建成功");
                }
                //保存数据
                saveInputData();
                // Lists that show records can refresh after this event, before the activity
                // finishes.
                EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));

                // 0 and any value outside 1 to 4 open no follow-up screen. The activity finishes
                // in every case.
                switch (billingType) { //开单
                    case 1: //联系单
                        ContactOrderActivity.show(act, payloadApiResult.data, createSubmit.getEngineeringId(), createSubmit.getEngineeringName(), createSubmit.getConstructionWorkRelationReqList());
                        break;

                    case 2://整改通知单
                        RectificationNoticeActivity.show(act, payloadApiResult.data, createSubmit.getEngineeringId(), createSubmit.getEngineeringName(), createSubmit.getConstructionWorkRelationReqList());
                        break;

                    case 3://工程师通知单
                        EngineerNoticeActivity.show(act, payloadApiResult.data, createSubmit.getEngineeringId(), createSubmit.getEngineeringName(), createSubmit.getConstructionWorkRelationReqList());
                        break;

                    case 4://执行暂停令
                        SuspensionOrderActivity.show(act, payloadApiResult.data, createSubmit.getEngineeringId(), createSubmit.getEngineeringName(), createSubmit.getConstructionWorkRelationReqList());
                        break;
                }
                act.finish();
            }
        });
    }


    //type 1：图片 2：视频
    private String getImageUpLoadJson(List<LocalMedia> list, int type) {
        // Returns a JSON array of upload keys for the media of the given type. An item's own key
        // is used when it has one; otherwise the URL recorded in the matching map for its source
        // path is used. For example, an image with key "k1" and an image uploaded as "u2" give
        // ["k1","u2"]. A null or empty list gives null, but a list with no matching type gives
        // "[]". Any exception also gives null.
        try {
            //  收集图片
            if (list == null || list.size() == 0) {
                return null;
            }

            ArrayList<String> upLoadKeyList = new ArrayList<>();

            for (LocalMedia media : list) {
                String upLoadKey = media.getUpLoadKey();
                int mediaType = PictureMimeType.getMimeType(media.getMimeType());

                String sourcePath = media.getPath_v2();
                if (mediaType != type) {
                    continue;
                }

                // The map lookup can add null when a source path has no entry, and Gson writes
                // that as null inside the array.
                if (type == PictureConfig.TYPE_VIDEO) {
                    if (!TextUtils.isEmpty(upLoadKey)) {
                        upLoadKeyList.add(upLoadKey);
                    } else {
                        upLoadKeyList.add(videoMap.get(sourcePath));
                    }
                } else if (type == PictureConfig.TYPE_IMAGE) {
                    if (!TextUtils.isEmpty(upLoadKey)) {
                        upLoadKeyList.add(upLoadKey);
                    } else {
                        upLoadKeyList.add(imageMap.get(sourcePath));
                    }
                }
            }

            return new Gson().toJson(upLoadKeyList);//上传的视频或图片文件
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Takes a snapshot of the current form into a new draftsData, saving only the fields that
     * belong to the tour type. Units and devices are copied item by item, but localMediaList and
     * querstionList are stored as the same list objects, so later edits to them also show up in
     * the draft until it is saved.
     */
    public void initWorkModelData() {
        draftsData = new TourCreateBean();
        //按巡视类型保存各自的数据
        if ("日常巡视".equals(tourType)) {
            // The daily-tour position is saved whenever it is non-null, even when empty, while the
            // stage needs to be non-empty.
            if (inputData.tourPosition != null) {
                draftsData.setPosition(inputData.tourPosition);
            }
            if (!TextUtils.isEmpty(inputData.constructionStage)) {
                draftsData.setPositionStage(inputData.constructionStage);
            }

        } else if ("专项巡视".equals(tourType)) {
            if (!TextUtils.isEmpty(inputData.tourClass)) {
                draftsData.setPatrolType(inputData.tourClass);
            }

            if (!TextUtils.isEmpty(inputData.tourClassName)) {
                draftsData.setPatrolTypeName(inputData.tourClassName);
            }
            if (!TextUtils.isEmpty(inputData.inspectionSite)) {
                draftsData.setParts(inputData.inspectionSite);
            }
        } else if ("风险源巡视".equals(tourType)) {

            if (inputData.riskSourceList != null && inputData.riskSourceList.size() > 0) {
                draftsData.setRiskRecordList(inputData.riskSourceList);
            }
            if (!TextUtils.isEmpty(inputData.inspectionSite)) {
                draftsData.setParts(inputData.inspectionSite);
            }
        }

        draftsData.setAnswer(inputData.answers);

        ArrayList<PostConstructionBean> constructionList = new ArrayList<>();
        for (PostConstructionBean input : inputData.workList) {
            PostConstructionBean bean = new PostConstructionBean();
            bean.setConstructionId(input.getConstructionId());
            bean.setConstructionName(input.getConstructionName());
            constructionList.add(bean);
        }
        draftsData.setConstructionWorkRelationReqList(constructionList);
        draftsData.setStartTime(inputData.tourTime);
        draftsData.setEngineeringId(unitEngineeringId);
        draftsData.setEngineeringName(unitEngineeringName);

        ArrayList<PostDeviceBean> deviceList = new ArrayList<>();
        for (PostDeviceBean input : inputData.deviceList) {
            PostDeviceBean bean = new PostDeviceBean();
            bean.setEquipmentId(input.getEquipmentId());
            bean.setName(input.getName());
            bean.setNum(input.getNum());
            deviceList.add(bean);
        }

        draftsData.setEquipmentRelations(deviceList);
        draftsData.setIsBilling(billingType);
        draftsData.setPush(pushType);
        draftsData.setManagerNum(inputData.managerNum);
        draftsData.setOperatorNum(inputData.operatorNum);
        draftsData.setRemark(inputData.remark);
        draftsData.setTplId(inputData.templateId);
        draftsData.setTypeId(tourTypeId);
        draftsData.setTypeName(tourType);

        //第一张图片作为草稿封面
        if (localMediaList != null) {
            // The first image-type media item becomes the cover. Videos are skipped, and the
            // earlier cover is kept when there is no image.
            for (LocalMedia media : localMediaList) {
                int photoType = PictureMimeType.getMimeType(media.getMimeType());
                if (photoType == PictureConfig.TYPE_IMAGE) {
                    draftsCover = media.getPath();
                    break;
                }
            }
        }


        draftsData.setLocalMedia(localMediaList);
        draftsData.setQuerstionList(querstionList);


    }


    /**
     * Asks whether to save the failed record as a draft. "是" calls insertDb, posts a refresh event
     * for the drafts screen and finishes. "否" finishes without saving. Either answer closes the
     * activity.
     */
    public void showNoNetworkDialog(String title) {
        new ConfirmDialog(act, title, "是",
                "否", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void cancel() {
                act.finish();
            }

            @Override
            public void confirm() {
                insertDb();
                EventBus.getDefault().post(new DraftsActivity_v2.RefreshMessageEvent(true));
                act.finish();
            }
        });

    }

    /**
     * Called only after a successful submit. It remembers the whole inputData as JSON for this
     * tour type and unit project, so the next record for the same project can restore it through
     * getInputData. It does nothing when no unit project was chosen.
     */
    private void saveInputData() {
        if (TextUtils.isEmpty(unitEngineeringId)) {
            return;
        }
        InputOptimization optimization = new InputOptimization();
        // A non-zero id points insertOrUpdate at the row that getInputData found, instead of
        // adding another row.
        if (input_optimization_id != 0) {//更新数据 若需要的话 则更新ID
            optimization.id = input_optimization_id;
        }
        optimization.user_id = UserManager.getInstance().getUserId();
        optimization.project_id = UserManager.getInstance().getCurrentProjectId();
        optimization.type = getTourType(tourType);
        optimization.associate_input = unitEngineeringId;
        optimization.json = JSON.toJSONString(inputData);
        optimizationDBHelper.insertOrUpdate(optimization);
    }

    /**
     * Needs initWorkModelData to have run first, because it serializes draftsData. A new
     * WorkModuleData is made only when no draft was loaded, so saving a loaded draft reuses its
     * row object.
     */
    public void insertDb() {

        if (moduleData == null) {
            moduleData = new WorkModuleData();
            // Both timestamps are stored in seconds, while tour times elsewhere are in
            // milliseconds.
            moduleData.createTime = new Date().getTime() / 1000;
            moduleData.project_id = UserManager.getInstance().getCurrentProjectId();
            moduleData.user_id = UserManager.getInstance().getUserId();
            moduleData.type = getTourType(tourType);
        }

        //将实体类保存为json 并保存全部信息
        moduleData.json = new Gson().toJson(draftsData);
        moduleData.updateTime = new Date().getTime() / 1000;
        moduleData.title = tourType;
        moduleData.cover = draftsCover;
        dbHelper.insertOrUpdate(moduleData);
    }

    //巡视类型对应的存储类型 101：日常巡视 102：风险源巡视 103：专项巡视
    private int getTourType(String tourType) {
        // Any name other than the risk and special tour names maps to DailyTour, including an
        // unknown one.
        switch (tourType) {
            case "风险源巡视":
                return ConstantsDB.RiskSourceTour;
            case "专项巡视":
                return ConstantsDB.SpecialTour;
            default:
                return ConstantsDB.DailyTour;
        }
    }


    /**
     * Starts true for new records and drafts, and is recalculated by each loader.
     */
    public boolean isAllowModify() {
        return isAllowModify;
    }

    public ArrayList<QuerstionEntity> getQuerstionList() {
        return querstionList;
    }


    public String getUnitEngineeringName() {
        return unitEngineeringName;
    }

    public String getUnitEngineeringId() {
        return unitEngineeringId;
    }

    /**
     * Returns the live list inside inputData, which getInputData may replace along with the whole
     * inputData object.
     */
    public ArrayList<PostConstructionBean> getWorkList() {
        return inputData.workList;
    }

    public ArrayList<PostDeviceBean> getDeviceList() {

        return inputData.deviceList;
    }


    public String getTemplateId() {
        return inputData.templateId;
    }

    public String getAnswers() {
        return inputData.answers;
    }


    /**
     * String.valueOf turns a null tour class into the text "null", never returning null.
     */
    public String getTourClass() {
        return String.valueOf(inputData.tourClass);
    }


    /**
     * Stores the value without any view refresh; createTour and initWorkModelData read it later.
     */
    public void setTourPosition(String tourPosition) {
        this.inputData.tourPosition = tourPosition;
    }

    public void setConstructionStage(String constructionStage) {
        this.inputData.constructionStage = constructionStage;
    }

    /**
     * Shared by the special and risk tour types, and required by createTour for both.
     */
    public void setInspectionSite(String inspectionSite) {
        this.inputData.inspectionSite = inspectionSite;
    }

    /**
     * Register this before calling any loader, because each view refresh checks for null and is
     * skipped otherwise.
     */
    public void setCommonInterface(CreateDetailTourModel.CreateTourInterface commonInterface) {
        this.commonInterface = commonInterface;
    }

    public void setCreateDailyTourInterface(CreateDetailTourModel.CreateDailyTourInterface createDailyTourInterface) {
        this.createDailyTourInterface = createDailyTourInterface;
    }

    public void setCreateSpecialItemTourInterface(CreateDetailTourModel.CreateSpecialItemTourInterface createSpecialItemTourInterface) {
        this.createSpecialItemTourInterface = createSpecialItemTourInterface;
    }

    public void setCreateRiskTourInterface(CreateDetailTourModel.CreateRiskTourInterface createRiskTourInterface) {
        this.createRiskTourInterface = createRiskTourInterface;
    }


    /**
     * Implemented by the daily-tour view to show the position and construction stage.
     */
    public interface CreateDailyTourInterface {
        void setPostion(String postion);

        void setConstructionStage(String constructionStage);

    }

    /**
     * Implemented by the special-item view; the model sends it only the inspection site.
     */
    public interface CreateSpecialItemTourInterface {
        void setInspectionSite(String inspectionSite);
    }

    /**
     * Implemented by the risk-source view to show the site and the summary built by setRiskSource.
     */
    public interface CreateRiskTourInterface {
        void setInspectionSite(String inspectionSite);

        void setRiskSource(String riskSourceName);

    }

    /**
     * Billing is refused while no question has been added. The view switch is turned back off in
     * that case, which needs commonInterface to be registered.
     */
    public void setBilling(boolean billing) {

        if (billing && (querstionList.size() == 0)) {
            BaseApp.showShortToast("没有添加问题，不能开单");
            commonInterface.setBilling(false);
        } else {
            isBilling = billing;
        }
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    /**
     * Stored in inputData only; createTour and saveInputData read it.
     */
    public void setManagerNum(int managerNum) {
        inputData.managerNum = managerNum;
    }

    public void setOperatorNum(int operatorNum) {
        inputData.operatorNum = operatorNum;
    }

    /**
     * Needed for records without a template, because createTour then requires a non-empty remark.
     */
    public void setRemark(String remark) {
        inputData.remark = remark;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }


    /**
     * Returns null until initWorkModelData has built the snapshot.
     */
    public TourCreateBean getDraftsData() {
        return draftsData;
    }

    public ArrayList<ChooseTourRiskSourceEntity> getRiskSourceList() {
        return inputData.riskSourceList;
    }

    /**
     * Sent as the push field of the next submit or draft, with no view refresh from here.
     */
    public void setPushUnit(String pushType) {
        this.pushType = pushType;
    }

    /**
     * Chooses the follow-up screen that commit opens after a successful submit.
     */
    public void setBillingType(int billingType) {
        this.billingType = billingType;
    }

    /**
     * In milliseconds, and 0 when no time has been set.
     */
    public long getTourTime() {
        return inputData.tourTime;
    }
}
