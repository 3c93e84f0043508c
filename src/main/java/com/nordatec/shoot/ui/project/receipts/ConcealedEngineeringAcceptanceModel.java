/*
 * Drives a form that records a concealed-works acceptance, from loading through display to upload
 * and submission. A record can be loaded from the server by id or from a local draft row. Values
 * chosen on picker screens arrive through onActivityResult. All of these feed one inputData object
 * and push display text to the view through commonInterface. createOrUpdate checks the required
 * fields, fills the request bean, uploads images and then videos that have no upload key, and ends
 * in commit. commit creates or updates the record, stores inputData as reusable input for the
 * chosen unit engineering, and opens a follow-up screen picked by billingType. setCommonInterface
 * must be called before any load, or the loaded values never reach the view.
 */
package com.nordatec.shoot.ui.project.receipts;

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
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.AcceptedStandardBean;
import com.nordatec.shoot.bean.CategoryBean;
import com.nordatec.shoot.bean.ConcealedEngineeringAcceptanceRespondBean;
import com.nordatec.shoot.bean.ConcealedEngineeringAcceptanceSubmitBean;
import com.nordatec.shoot.bean.OrganizationProjectBean;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.QuestionBean;
import com.nordatec.shoot.bean.QuestionPartialProjectBean;
import com.nordatec.shoot.bean.QuestionRecordBean;
import com.nordatec.shoot.bean.WorkOrganizationBean;
import com.nordatec.shoot.bean.input_optimization.ConcealedEngineeringAcceptanceInputOptimization;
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
import com.nordatec.shoot.ui.project.receipts.adapter.ChoosePartialProjectEntity;
import com.nordatec.shoot.ui.project.relation_sheet.act.ContactOrderActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.EngineerNoticeActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.RectificationNoticeActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.SuspensionOrderActivity;
import com.nordatec.shoot.ui.project.tour.adapter.QuerstionEntity;
import com.nordatec.shoot.utils.FileTools;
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

import rx.Observable;

public class ConcealedEngineeringAcceptanceModel {

    /**
     * Host screen. It supplies the waiting dialog, is the lifecycle owner of every LiveData
     * observer registered here, and is finished after a load error, a successful submit or the
     * draft prompt.
     */
    private BaseDatabindingActivity act;
    /**
     * Created lazily by the first createOrUpdate call that passes validation. Every upload and
     * commit callback dismisses it, whether it succeeds or fails.
     */
    protected ProgressDialog progressDialog;
    /**
     * 单位工程字段
     **/
    protected String unitEngineeringId;
    /**
     * Always set together with unitEngineeringId, from the server detail, the draft or the unit
     * picker. createOrUpdate refuses to submit while either of the two is empty.
     */
    protected String unitEngineeringName;
    /**
     * Server record id, assigned only by getDetailData(String). When it is non-empty, commit sends
     * an update instead of a create, and a failed submit does not offer to save a draft.
     */
    protected String id;

    /**
     * Draft row loaded by getDetailData(long). insertDb reuses this object with its existing
     * fields, so saving a loaded draft goes back through insertOrUpdate with the same row instead
     * of a freshly built one.
     */
    private WorkModuleData moduleData;
    private InputOptimizationDBHelper optimizationDBHelper;
    private WorkModuleDataDBHelper dbHelper;
    /**
     * Request bean shared by saveData and commit. saveData writes the form fields, and commit adds
     * media keys, problems and the id before sending it.
     */
    private ConcealedEngineeringAcceptanceSubmitBean createOrUpdateSumbit;
    /**
     * Photos and videos of the record. Entries with an upload key are already on the server.
     * Entries without one are uploaded by createOrUpdate and resolved to keys through imageMap or
     * videoMap.
     */
    private List<LocalMedia> localMediaList;
    /**
     * Draft snapshot built by initWorkModelData. insertDb serialises whatever is here, so
     * initWorkModelData has to run before insertDb.
     */
    private ConcealedEngineeringAcceptanceSubmitBean draftsData;
    /**
     * Local path of the first image in localMediaList at the last initWorkModelData call. It is
     * saved as the draft's cover.
     */
    private String draftsCover;

    /**
     * Time captured by initTime. Both the draft loader and setDataShow put it in place of any
     * stored acceptance date.
     */
    private long currentTime;
    /**
     * Maps each uploaded image path to the key the upload returned. It is recreated on each
     * createOrUpdate that has files to send, filled in uploadImage and read by getImageUpLoadJson.
     */
    private HashMap<String, String> imageMap;
    private HashMap<String, String> videoMap;
    /**
     * Problem entries of the record. The field is never reassigned, so the list returned by
     * getQuerstionList stays the one that loaders and addQuestion append to.
     */
    private ArrayList<QuerstionEntity> querstionList;
    private ConcealedEngineeringAcceptanceCommonInterface commonInterface;
    /**
     * Starts true, so new records and drafts are editable. Only the server detail load can turn it
     * off.
     */
    protected boolean isAllowModify = true;
    /**
     * Receives, from FileTools.SaveMp4, a map from a media item's real path to its copied path.
     * The observer registered in the constructor consumes it.
     */
    private final MutableLiveData<HashMap<String, String>> saveVideoPathQ;
    private boolean isPush;
    /**
     * Value submitted as push. The loaders treat "0" as push turned off, and any other non-empty
     * value as on.
     */
    private String pushType;
    private boolean billing;
    /**
     * Selects the follow-up screen that commit opens after success: 1 to 4 each open a different
     * notice screen, and any other value opens none.
     */
    private int billingType;

    /**
     * Every field of the form. It is also stored as JSON under the unit engineering, so the next
     * record for that unit starts pre-filled. getInputData and clearInputData replace it
     * wholesale, so references to its lists taken earlier can go stale.
     */
    private ConcealedEngineeringAcceptanceInputOptimization inputData;
    /**
     * Id of the stored-input row for the current unit engineering. 0 means no row exists, and
     * saveInputData then leaves the id unset.
     */
    private long input_optimization_id;


    /**
     * Every list inside inputData starts empty, so later size, clear and add calls need no null
     * checks. The observer uses act as its owner, so LiveData only delivers to it while the screen
     * is started.
     */
    public ConcealedEngineeringAcceptanceModel(BaseDatabindingActivity act) {
        this.act = act;

        inputData = new ConcealedEngineeringAcceptanceInputOptimization();
        inputData.standardList = new ArrayList<>();
        inputData.workList = new ArrayList<>();
        inputData.jointAcceptorMembers = new ArrayList<>();
        inputData.handover = new ArrayList<>();
        querstionList = new ArrayList<>();
        localMediaList = new ArrayList<>();
        createOrUpdateSumbit = new ConcealedEngineeringAcceptanceSubmitBean();
        dbHelper = WorkModuleDataDBHelper.getInstance();
        optimizationDBHelper = InputOptimizationDBHelper.getInstance();
        saveVideoPathQ = new MutableLiveData<>();
        // Runs after SaveMp4 finishes copying picked media. It fills the missing copied paths,
        // refreshes the photo view and closes the dialog that setPhoto opened.
        saveVideoPathQ.observe(act, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> stringStringHashMap) {
                // localMediaList is the same list setPhoto handed to SaveMp4. Only entries that
                // have a real path and no copied path yet are filled, using the map keyed by real
                // path. For example, an entry with real path p and an empty copied path receives
                // map.get(p).
                if (localMediaList != null) {
                    for (LocalMedia localMedia : localMediaList) {
                        String path = localMedia.getRealPath();
                        String androidQToPath = localMedia.getAndroidQToPath();
                        if (!TextUtils.isEmpty(path)) {
                            if (TextUtils.isEmpty(androidQToPath)) {
                                localMedia.setAndroidQToPath(stringStringHashMap.get(path));
                            }
                        }
                    }
                }
                if (commonInterface != null) {
                    commonInterface.setPhoto(localMediaList);
                }
                // Closes the waiting dialog that setPhoto shows before it calls FileTools.SaveMp4.
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }


    /**
     * 获取隐蔽工程验收详情
     */
    public void getDetailData(String id) {
        // The id is stored before the request, so commit later updates this record instead of
        // creating a new one.
        this.id = id;
        // The waiting dialog cannot be cancelled by the user. It is closed in onError or at the
        // end of onNext.
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().concealedEngineeringAcceptanceDetail(id).subscribe(new BaseSubscriber<ApiResult<ConcealedEngineeringAcceptanceRespondBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
                // A failed detail load closes the screen instead of showing an empty form.
                act.finish();
            }

            @Override
            public void onNext(ApiResult<ConcealedEngineeringAcceptanceRespondBean> apiResult) {
                super.onNext(apiResult);
                ConcealedEngineeringAcceptanceRespondBean item = apiResult.data;
                // When there is no data or no view is attached yet, nothing is copied into the
                // form, but the dialog below is still dismissed.
                if (item != null && commonInterface != null) {

                    // The record stays editable only when the server's allowModify is 0 and the
                    // creator is the logged-in user. For example, allowModify 0 with creator "u1"
                    // and current user "u2" gives false, and so does a null creator.
                    int allowModify = item.getAllowModify();
                    String creatorId = item.getCreatorId();
                    String currentId = UserManager.getInstance().getUserId();
                    // 该记录可修改权限 当前登陆人操作
                    isAllowModify = allowModify == 0 && creatorId != null && creatorId.equals(currentId);

                    unitEngineeringId = item.getEngineeringId();
                    unitEngineeringName = item.getEngineeringName();
                    commonInterface.setUnitEngineeringName(unitEngineeringName);

                    // 分部分项
                    List<ConcealedEngineeringAcceptanceRespondBean.PartialProjectReqsBean> partialProjectReqs = item.getWorkRelation();
                    // Only the first relation is used. It is rebuilt as a partial project with one
                    // selected suboption, the same shape the picker returns, so saveData and the
                    // label code treat it the same way.
                    if (partialProjectReqs != null && partialProjectReqs.size() > 0) {

                        inputData.partialProject = new ChoosePartialProjectEntity();

                        ConcealedEngineeringAcceptanceRespondBean.PartialProjectReqsBean partialProjectReq = partialProjectReqs.get(0);
                        inputData.partialProject.setUnitId(partialProjectReq.getUnitId());
                        ArrayList<ChoosePartialProjectEntity.Suboption> suboptions = new ArrayList<>();
                        ChoosePartialProjectEntity.Suboption suboption = new ChoosePartialProjectEntity.Suboption();
                        suboption.setSelect(true);
                        suboption.setSubItemName(partialProjectReq.getSubItemName());
                        suboption.setSubItemId(partialProjectReq.getSubItemId());
                        suboptions.add(suboption);
                        inputData.partialProject.setSuboptions(suboptions);
                        inputData.partialProject.setDivisionName(partialProjectReq.getDivisionName());
                        inputData.partialProject.setDivisionId(partialProjectReq.getDivisionId());

                        // The label joins the division and the selected sub-item with " — ". For
                        // example, division "Foundation" with sub-item "Piles" shows "Foundation —
                        // Piles", and an empty sub-item shows just "Foundation".
                        String partialProjectName = inputData.partialProject.getDivisionName();
                        List<ChoosePartialProjectEntity.Suboption> suboptions1 = inputData.partialProject.getSuboptions();
                        if (suboptions1 != null) {
                            for (ChoosePartialProjectEntity.Suboption suboption1 : suboptions1) {
                                if (suboption1.isSelect()) {
                                    String subItemName = suboption1.getSubItemName();
                                    if (!TextUtils.isEmpty(subItemName)) {
                                        partialProjectName = partialProjectName + " — " + subItemName;
                                    }
                                    commonInterface.setPartialProject(partialProjectName);
                                    break;
                                }
                            }
                        }
                    }

                    // 验收部位
                    inputData.position = item.getPosition();
                    commonInterface.setPosition(inputData.position);

                    // 验收内容
                    inputData.acceptanceContent = item.getAcceptContent();
                    inputData.acceptanceContentId = item.getAcceptContentId();
                    commonInterface.setAcceptanceContent(inputData.acceptanceContent);

                    // Standards come with the detail itself and are not fetched again, unlike the
                    // draft path, which calls initStandard.
                    List<AcceptedStandardBean.ArrayBean> standardList = item.getAcceptStandDtos();
                    if (standardList != null) {
                        inputData.standardList.clear();
                        inputData.standardList.addAll(standardList);
                        commonInterface.setStandard(inputData.standardList);
                    }


                    // 验收情况(检验状况)
                    inputData.acceptanceSituation = item.getInspectionState();
                    commonInterface.setAcceptanceSituation(inputData.acceptanceSituation);

                    // 施工单位
                    List<PostConstructionBean> constructionWorkRelationReqs = item.getConstructionWorkRelationReqList();
                    // Only the name and id of each unit are copied into fresh beans, the same two
                    // fields that saveData sends back.
                    if (constructionWorkRelationReqs != null) {
                        inputData.workList.clear();
                        for (PostConstructionBean workRelationReq : constructionWorkRelationReqs) {
                            PostConstructionBean selectorBean = new PostConstructionBean();
                            selectorBean.setConstructionName(workRelationReq.getConstructionName());
                            selectorBean.setConstructionId(workRelationReq.getConstructionId());
                            inputData.workList.add(selectorBean);
                        }

                        setOrgainzation();
                    }

                    // 验收结果
                    inputData.acceptanceResult = item.getAcceptResult() == 1;
                    // An acceptResult of 1 means passed. Every other value, including 0, shows as
                    // not passed.
                    commonInterface.setAcceptanceResult(inputData.acceptanceResult);

                    // 送检负责人（送检人）
                    inputData.sendCheckName = item.getInspectionPerson();
                    commonInterface.setSendCheckName(inputData.sendCheckName);

                    // 验收人
                    String repoter = item.getReporterName();
                    String repoterId = item.getReporter();
                    // An accepter member is always created, even when the server sends no
                    // reporter, so inputData.accepter is non-null after a load.
                    inputData.accepter = new Member();
                    inputData.accepter.userId = repoterId;
                    inputData.accepter.username = repoter;
                    commonInterface.setAccepterName(inputData.accepter.username);

                    // 会同验收人
                    List<ConcealedEngineeringAcceptanceRespondBean.TogetherAcceptor> acceptors = item.getTogetherAccepter();
                    // Members are appended to the existing list. getMember then reduces them to a
                    // single summary string for the view.
                    if (acceptors != null) {
                        for (ConcealedEngineeringAcceptanceRespondBean.TogetherAcceptor acceptor : acceptors) {
                            Member member = new Member();
                            member.userId = acceptor.getId();
                            member.username = acceptor.getUserName();
                            inputData.jointAcceptorMembers.add(member);
                        }
                        commonInterface.setJointAcceptor(getMember(inputData.jointAcceptorMembers));
                    }

                    // 验收日期
                    inputData.acceptanceDate = item.getInspectionDate();
                    // A zero date leaves the date already shown by the view in place.
                    if (inputData.acceptanceDate != 0) {
                        String date = StringUtil.formatTimeToString(inputData.acceptanceDate, "yyyy.MM.dd HH:mm");
                        commonInterface.setDate(date);
                    }

                    // 交底人
                    String handoverId = item.getHandoverId();
                    String handoverName = item.getHandoverName();
                    // One handover member is added unconditionally, even when the id and name are
                    // null, so the list holds at least one entry after a load.
                    Member member = new Member();
                    member.username = handoverName;
                    member.userId = handoverId;
                    inputData.handover.add(member);
                    commonInterface.setHandover(getMember(inputData.handover));

                    List<QuestionPartialProjectBean> problem = item.getProblem();
                    if (problem != null) {
                        for (QuestionPartialProjectBean questionPartialProjectBean : problem) {
                            QuerstionEntity entity = new QuerstionEntity();

                            // 推送人
                            List<QuestionPartialProjectBean.User> users = questionPartialProjectBean.getUsers();
                            // Push recipients are set only when the server lists at least one
                            // user.
                            if (users != null && users.size() > 0) {
                                ArrayList<Member> pusher = new ArrayList<>();
                                for (QuestionPartialProjectBean.User user : users) {
                                    Member member1 = new Member();
                                    member1.username = user.getUsername();
                                    member1.userId = user.getId();
                                    pusher.add(member1);
                                }
                                entity.setPusher(pusher);
                            }

                            // The server's reminder value is converted by
                            // StringUtil.formatTimeToMillisecond. commit divides the tip time by
                            // 1000 when it sends it back.
                            entity.setTipTime(StringUtil.formatTimeToMillisecond(questionPartialProjectBean.getTimeReminder()));
                            entity.setRequirement(questionPartialProjectBean.getRectification());
                            entity.setDesc(questionPartialProjectBean.getContent());

                            // 存在问题 照片
                            ArrayList<LocalMedia> photos = new ArrayList<>();

                            List<PicBean> pictureUrl = questionPartialProjectBean.getPicture();
                            List<PicBean> video = questionPartialProjectBean.getVideo();
                            ArrayList<PicBean> disposable = new ArrayList<>();

                            if (pictureUrl != null) {
                                disposable.addAll(pictureUrl);
                            }

                            if (video != null) {
                                for (PicBean picBean : video) {
                                    // Videos are tagged "Video" so the loop below gives them the
                                    // video/mp4 mime type. Every other item is treated as
                                    // image/jpeg.
                                    picBean.setType("Video");
                                }
                                disposable.addAll(video);
                            }

                            for (PicBean picBean : disposable) {
                                LocalMedia media = new LocalMedia();
                                if ("Video".equals(picBean.getType())) {
                                    media.setMimeType("video/mp4");
                                } else {
                                    media.setMimeType("image/jpeg");
                                }
                                // The path is the remote URL, and the upload key is set, so
                                // createOrUpdate does not upload these items again and
                                // getImageUpLoadJson reuses their keys.
                                media.setPath(picBean.getFile_original_url());
                                media.setUpLoadKey(picBean.getFile_key());
                                photos.add(media);
                            }
                            entity.setPhotos(photos);

                            querstionList.add(entity);
                        }

                        commonInterface.setQuerstion();

                    }


                    // Record-level media go through the same image/video conversion as the problem
                    // media above, but into localMediaList.
                    List<PicBean> pictureUrl = item.getPictureUrls();
                    List<PicBean> video = item.getVideo();

                    ArrayList<PicBean> disposable = new ArrayList<>();

                    if (pictureUrl != null) {
                        disposable.addAll(pictureUrl);
                    }

                    if (video != null) {
                        for (PicBean picBean : video) {
                            picBean.setType("Video");
                        }
                        disposable.addAll(video);
                    }

                    if (disposable.size() > 0) {
                        for (PicBean picBean : disposable) {
                            LocalMedia media = new LocalMedia();
                            if ("Video".equals(picBean.getType())) {
                                media.setMimeType("video/mp4");
                            } else {
                                media.setMimeType("image/jpeg");
                            }
                            media.setPath(picBean.getFile_original_url());
                            media.setUpLoadKey(picBean.getFile_key());

                            localMediaList.add(media);
                        }
                        // The view is refreshed only when at least one picture or video was
                        // returned.
                        commonInterface.setPhoto(localMediaList);
                    }

                    inputData.remark = item.getRemark();
                    commonInterface.setRemark(inputData.remark);


                    // billingType is taken from the record, so commit opens the matching follow-up
                    // screen for this record's billing type.
                    billingType = item.getIsBilling();
                    commonInterface.setBillingType(billingType);

                    String push = item.getPush();
                    // An empty push value leaves the push controls untouched. "0" switches push
                    // off, and any other value switches it on and is also passed on as the push
                    // unit.
                    if (!TextUtils.isEmpty(push)) {
                        commonInterface.setPush(!("0".equals(push)));
                        pushType = push;
                        commonInterface.setPushUnit(pushType);
                    }

                    // loadFinish is reached only after a successful server load with a view
                    // attached. The draft loader never calls it.
                    commonInterface.loadFinish();

                }


                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });

    }

    /**
     * initTime runs first, so even without a draft the form shows the current time as the
     * acceptance date. Ids -1 and 0 both mean there is no draft to load.
     */
    public void getDetailData(long workModuleDataId) {
        initTime();
        if (workModuleDataId == -1 || workModuleDataId == 0) {
            return;
        }
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        // The row is delivered through an Observer tied to act's lifecycle, and the dialog is
        // closed whether or not a row comes back.
        dbHelper.selectById(workModuleDataId, act, new Observer<WorkModuleData>() {
            @Override
            public void onChanged(WorkModuleData workModuleData) {
                if (workModuleData != null) {
                    moduleData = workModuleData;
                    Gson gson = new Gson();
                    // The JSON is the draft that insertDb wrote with Gson, so the same bean class
                    // reads it back.
                    ConcealedEngineeringAcceptanceSubmitBean detailBean = gson.fromJson(workModuleData.json, ConcealedEngineeringAcceptanceSubmitBean.class);

                    if (commonInterface != null) {
                        unitEngineeringId = detailBean.getEngineeringId();
                        unitEngineeringName = detailBean.getEngineeringName();
                        commonInterface.setUnitEngineeringName(unitEngineeringName);

                        // 分部分项
                        List<ConcealedEngineeringAcceptanceSubmitBean.PartialProjectReqsBean> partialProjectReqs = detailBean.getWorkRelation();
                        if (partialProjectReqs != null && partialProjectReqs.size() > 0) {

                            inputData.partialProject = new ChoosePartialProjectEntity();

                            ConcealedEngineeringAcceptanceSubmitBean.PartialProjectReqsBean partialProjectReq = partialProjectReqs.get(0);
                            inputData.partialProject.setUnitId(partialProjectReq.getUnitId());
                            ArrayList<ChoosePartialProjectEntity.Suboption> suboptions = new ArrayList<>();
                            ChoosePartialProjectEntity.Suboption suboption = new ChoosePartialProjectEntity.Suboption();
                            suboption.setSelect(true);
                            suboption.setSubItemName(partialProjectReq.getSubItemName());
                            suboption.setSubItemId(partialProjectReq.getSubItemId());
                            suboptions.add(suboption);
                            inputData.partialProject.setSuboptions(suboptions);
                            inputData.partialProject.setDivisionName(partialProjectReq.getDivisionName());
                            inputData.partialProject.setDivisionId(partialProjectReq.getDivisionId());

                            String partialProjectName = inputData.partialProject.getDivisionName();
                            List<ChoosePartialProjectEntity.Suboption> suboptions1 = inputData.partialProject.getSuboptions();
                            if (suboptions1 != null) {
                                for (ChoosePartialProjectEntity.Suboption suboption1 : suboptions1) {
                                    if (suboption1.isSelect()) {
                                        String subItemName = suboption1.getSubItemName();
                                        if (!TextUtils.isEmpty(subItemName)) {
                                            partialProjectName = partialProjectName + " — " + subItemName;
                                        }
                                        commonInterface.setPartialProject(partialProjectName);
                                        break;
                                    }
                                }
                            }
                        }
                        // 验收部位
                        inputData.position = detailBean.getPosition();
                        commonInterface.setPosition(inputData.position);

                        // 验收内容
                        inputData.acceptanceContent = detailBean.getAcceptContent();
                        inputData.acceptanceContentId = detailBean.getAcceptContentId();
                        commonInterface.setAcceptanceContent(inputData.acceptanceContent);
                        // Unlike the server path, the standards are fetched again from the saved
                        // content id, which shows the dialog a second time.
                        initStandard(inputData.acceptanceContentId);

                        // 验收情况(检验状况)
                        inputData.acceptanceSituation = detailBean.getInspectionState();
                        commonInterface.setAcceptanceSituation(inputData.acceptanceSituation);

                        // 施工单位
                        List<PostConstructionBean> constructionWorkRelationReqs = detailBean.getConstructionWorkRelationReqList();
                        if (constructionWorkRelationReqs != null) {
                            inputData.workList.clear();
                            for (PostConstructionBean workRelationReq : constructionWorkRelationReqs) {
                                PostConstructionBean selectorBean = new PostConstructionBean();
                                selectorBean.setConstructionName(workRelationReq.getConstructionName());
                                selectorBean.setConstructionId(workRelationReq.getConstructionId());
                                inputData.workList.add(selectorBean);
                            }

                            setOrgainzation();
                        }

                        // 验收结果
                        L.d("验收结果：" + detailBean.getAcceptResult());
                        // The draft stores the integer result that saveData wrote: 1 for passed, 0
                        // otherwise.
                        inputData.acceptanceResult = detailBean.getAcceptResult() == 1;
                        commonInterface.setAcceptanceResult(inputData.acceptanceResult);

                        // 送检负责人（送检人）
                        inputData.sendCheckName = detailBean.getInspectionPerson();
                        commonInterface.setSendCheckName(inputData.sendCheckName);

                        // 验收人
                        String repoter = detailBean.getReporterName();
                        String repoterId = detailBean.getReporter();
                        inputData.accepter = new Member();
                        inputData.accepter.userId = repoterId;
                        inputData.accepter.username = repoter;
                        commonInterface.setAccepterName(inputData.accepter.username);


                        // 会同验收人

                        List<Member> memberList = detailBean.getTogetherAccepterDraft();
                        // Drafts keep the full joint-acceptor members in togetherAccepterDraft,
                        // because the submitted togetherAccepter holds only comma-joined ids and
                        // names cannot be rebuilt from it.
                        if (memberList != null) {
                            inputData.jointAcceptorMembers.addAll(memberList);
                            commonInterface.setJointAcceptor(getMember(inputData.jointAcceptorMembers));
                        }

                        // 验收日期
                        inputData.acceptanceDate = currentTime;
                        // The draft's stored date is ignored; the time captured by initTime at
                        // load is used instead.
                        if (inputData.acceptanceDate != 0) {
                            String date = StringUtil.formatTimeToString(inputData.acceptanceDate, "yyyy.MM.dd HH:mm");
                            commonInterface.setDate(date);
                        }

                        // 交底人
                        String handoverId = detailBean.getHandoverId();
                        String handoverName = detailBean.getHandoverName();
                        Member member = new Member();
                        member.username = handoverName;
                        member.userId = handoverId;
                        inputData.handover.add(member);
                        commonInterface.setHandover(getMember(inputData.handover));

                        // 备注
                        inputData.remark = detailBean.getRemark();
                        commonInterface.setRemark(inputData.remark);


                        billingType = detailBean.getIsBilling();
                        commonInterface.setBillingType(billingType);

                        String push = detailBean.getPush();
                        if (!TextUtils.isEmpty(push)) {
                            commonInterface.setPush(!("0".equals(push)));
                            pushType = push;
                            commonInterface.setPushUnit(pushType);
                        }

                        // 照片
                        List<LocalMedia> localMedias = detailBean.getLocalMediaList();
                        // Draft media keep their local paths and any upload keys, so only the
                        // items never uploaded are sent on the next submit.
                        if (localMedias != null) {
                            localMediaList.addAll(localMedias);
                            commonInterface.setPhoto(localMediaList);
                        }

                        // 问题
                        List<QuerstionEntity> questionList = detailBean.getQuerstionList();
                        // Problems are appended with their photos as saved. setQuerstion tells the
                        // view to read getQuerstionList again.
                        if (questionList != null) {
                            querstionList.addAll(questionList);
                            commonInterface.setQuerstion();
                        }
                    }
                }
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * Sets the acceptance date to now. The view gets the date only when it is already attached;
     * the loaders call this before they touch the view.
     */
    public void initTime() {
        currentTime = System.currentTimeMillis();
        inputData.acceptanceDate = currentTime;
        if (inputData.acceptanceDate != 0 && commonInterface != null) {
            String date = StringUtil.formatTimeToString(inputData.acceptanceDate, "yyyy.MM.dd HH:mm");
            commonInterface.setDate(date);
        }
    }

    /**
     * Unlike setPhoto, which replaces the list, camera shots are appended. Entries with an empty
     * load path are skipped, and every added entry is marked image/jpeg.
     */
    public void setCameraPhoto(ArrayList<Photo> myPhotos) {

        if (myPhotos == null || myPhotos.size() == 0) {
            return;
        }

        for (Photo myPhoto : myPhotos) {
            String filePathname = myPhoto.getLoadPath();
            if (TextUtils.isEmpty(filePathname)) {
                continue;
            }

            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(filePathname);
            localMedia.setAndroidQToPath(myPhoto.androidQ);
            localMedia.setMimeType("image/jpeg");
            localMediaList.add(localMedia);
        }

        if (commonInterface != null) {
            commonInterface.setPhoto(localMediaList);
        }
    }

    /**
     * 获取输入内容
     */
    private void getInputData(String engineeringId) {
        // Called after a unit engineering is picked, to pre-fill the form with the inputs last
        // submitted for that unit by this screen type.
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        // The key is the type 6 and the unit engineering id, the same pair that saveInputData
        // stores with.
        optimizationDBHelper.selectInputOptimization(6, engineeringId, act, new Observer<InputOptimization>() {
            @Override
            public void onChanged(InputOptimization inputOptimization) {
                try {
                    if (inputOptimization != null) {
                        // The row id is remembered so that the next successful submit passes this
                        // id back to insertOrUpdate.
                        input_optimization_id = inputOptimization.id;
                        String json = inputOptimization.json;
                        if (!TextUtils.isEmpty(json)) {
                            ConcealedEngineeringAcceptanceInputOptimization automaticOptimization
                                    = JSON.parseObject(json, ConcealedEngineeringAcceptanceInputOptimization.class);
                            // A JSON string that parses to null keeps the current inputData. Any
                            // exception is caught, so the dialog in finally still closes.
                            if (automaticOptimization != null) {
                                inputData = automaticOptimization;
                            }
                        } else {
                            clearInputData();
                        }
                    } else {
                        input_optimization_id = 0;
                        clearInputData();
                    }
                    // The display is refreshed in every case, whether with stored values, cleared
                    // values or the unchanged inputData.
                    setDataShow();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    act.getDialogHelper().getProgressWaitingDialog().dismiss();
                }
            }
        });
    }

    /**
     * Replaces inputData with a blank one whose lists are empty rather than null, matching the
     * constructor.
     */
    private void clearInputData() {
        inputData = new ConcealedEngineeringAcceptanceInputOptimization();
        inputData.standardList = new ArrayList<>();
        inputData.workList = new ArrayList<>();
        inputData.jointAcceptorMembers = new ArrayList<>();
        inputData.handover = new ArrayList<>();
    }

    /**
     * Pushes every inputData value to the view after getInputData. The date is reset to the
     * initTime value and the remark to empty, so those two are never carried over from stored
     * input.
     */
    private void setDataShow() {

        if (commonInterface != null) {

            // 分部分项
            if (inputData.partialProject != null) {
                String partialProjectName = inputData.partialProject.getDivisionName();
                List<ChoosePartialProjectEntity.Suboption> suboptions1 = inputData.partialProject.getSuboptions();
                if (suboptions1 != null) {
                    for (ChoosePartialProjectEntity.Suboption suboption1 : suboptions1) {
                        if (suboption1.isSelect()) {
                            String subItemName = suboption1.getSubItemName();
                            if (!TextUtils.isEmpty(subItemName)) {
                                partialProjectName = partialProjectName + " — " + subItemName;
                            }
                            commonInterface.setPartialProject(partialProjectName);
                            break;
                        }
                    }
                }
            } else {
                // With no partial project, the label is cleared so a label from a previous unit is
                // not left showing.
                commonInterface.setPartialProject("");
            }

            // 验收部位
            commonInterface.setPosition(inputData.position);

            // 验收内容
            commonInterface.setAcceptanceContent(inputData.acceptanceContent);
            // Standards are refetched from the stored content id. An empty id makes initStandard
            // return at once.
            initStandard(inputData.acceptanceContentId);


            // 验收情况(检验状况)
            commonInterface.setAcceptanceSituation(inputData.acceptanceSituation);


            // 施工单位
            setOrgainzation();

            // 验收结果
            commonInterface.setAcceptanceResult(inputData.acceptanceResult);

            // 送检负责人（送检人）
            commonInterface.setSendCheckName(inputData.sendCheckName);

            // 验收人
            if (inputData.accepter != null) {
                commonInterface.setAccepterName(inputData.accepter.username);
            }

            // 会同验收人
            commonInterface.setJointAcceptor(getMember(inputData.jointAcceptorMembers));


            // 验收日期
            inputData.acceptanceDate = currentTime;
            // currentTime is only 0 if initTime never ran, in which case the date shown is
            // cleared.
            if (inputData.acceptanceDate != 0) {
                String date = StringUtil.formatTimeToString(inputData.acceptanceDate, "yyyy.MM.dd HH:mm");
                commonInterface.setDate(date);
            } else {
                commonInterface.setDate("");
            }

            // 交底人

            commonInterface.setHandover(getMember(inputData.handover));

            // 备注
            inputData.remark = "";
            // The remark is cleared, both in inputData and on screen.
            commonInterface.setRemark(inputData.remark);
        }
    }


    /**
     * The result codes other than RESULT_OK come from the picker screens. Request 337
     * serves both date and content and is told apart only by the result code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With RESULT_OK, the request code alone picks the handler. The other result codes are
        // checked before the request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 处理成功返回的照片选取结果
                setPhoto(data);
            } else if (requestCode == 339) {
                // 分部分项
                setPrtialProject(data);
            } else if (requestCode == 258) {
                // 处理施工单位
                setConstructionUnit(data);
            } else if (requestCode == 308) {
                // 验收人 外面Activity之间相互传递数据
                acceptor(data);
            } else if (requestCode == 309) {
                // 会同验收人
                jointAcceptor(data);
            } else if (requestCode == 338) {
                // 交底人
                handover(data);
            } else if (requestCode == 257) {
                // 单位工程
                setUnitEngineering(data);
            }
        } else if (resultCode == 101) {

            // 验收日期
            if (requestCode == 337) {
                // Result code 101 for request 337 is a date pick.
                setAcceptanceDate(data);
            }
        } else if (resultCode == 202) {
            // 验收内容
            if (requestCode == 337) {
                // Result code 202 for the same request 337 is a content pick.
                setAcceptanceContent(data);
            }
        } else if (resultCode == 200) {
            // 问题
            if (requestCode == 289) {
                // Result code 200 for request 289 is a new problem entry.
                addQuestion(data);
            }
        }
    }

    /**
     * 设置 单位工程
     */
    private void setUnitEngineering(Intent data) {
        // Switching the unit engineering clears the partial project, because it belongs to the
        // previous unit, and then loads the stored inputs for the new unit.
        OrganizationProjectBean.Data project = data.getParcelableExtra("datas");
        unitEngineeringId = project.getId();
        unitEngineeringName = project.getName();

        if (commonInterface != null) {
            commonInterface.setUnitEngineeringName(unitEngineeringName);
            // 选中该单位工程后置空分部分项

            inputData.partialProject = null;
            commonInterface.setPartialProject("");
        }

        // 获取输入内容
        getInputData(unitEngineeringId);

    }

    /**
     * 设置 分部分项工程
     */
    private void setPrtialProject(Intent data) {
        // The picked entity replaces the current one as is. A null extra clears the partial
        // project without changing the label shown.
        inputData.partialProject = data.getParcelableExtra("ChoosePartialProject");
        if (commonInterface != null && inputData.partialProject != null) {
            String partialProjectName = inputData.partialProject.getDivisionName();
            List<ChoosePartialProjectEntity.Suboption> suboptions1 = inputData.partialProject.getSuboptions();
            if (suboptions1 != null) {
                for (ChoosePartialProjectEntity.Suboption suboption1 : suboptions1) {
                    String subItemName = suboption1.getSubItemName();
                    if (suboption1.isSelect()) {
                        if (!TextUtils.isEmpty(subItemName)) {
                            partialProjectName = partialProjectName + " — " + subItemName;
                        }
                        commonInterface.setPartialProject(partialProjectName);
                        break;
                    }
                }
            }

        }
    }

    /**
     * 设置 施工单位
     */
    private void setConstructionUnit(Intent data) {
        // The list is cleared before the result is read, so an empty or missing result leaves no
        // construction units and the label becomes blank.
        ArrayList<WorkOrganizationBean.ArrayBean> arrayBeans = data.
                getParcelableArrayListExtra("datas");

        inputData.workList.clear();

        if (arrayBeans != null && arrayBeans.size() > 0) {
            for (WorkOrganizationBean.ArrayBean arrayBean : arrayBeans) {
                inputData.workList.add(new PostConstructionBean(arrayBean.getId(), arrayBean.getName()));
            }
            setOrgainzation();
        } else {
            setOrgainzation();
        }
    }

    /**
     * 设置 单位
     */
    protected void setOrgainzation() {

        // Label rule: none gives "", one gives its name, and more gives the first name plus the
        // count. For example, units A, B and C show "A等3个".
        if (commonInterface == null) {
            return;
        }

        if (inputData.workList.size() == 0) {
            commonInterface.setConstructionUnit("");
        } else if (inputData.workList.size() > 1) {
            commonInterface.setConstructionUnit(inputData.workList.get(0).getConstructionName()
                    + "等" + inputData.workList.size() + "个");
        } else {
            inputData.workList.size();
            commonInterface.setConstructionUnit(inputData.workList.get(0).getConstructionName());
        }
    }

    /**
     * Replaces the media list with the picker's full result, so items the user deselected in the
     * picker are dropped.
     */
    private void setPhoto(Intent datas) {

        localMediaList = PictureSelector.obtainMultipleResult(datas);
        final ArrayList<String> videopath = new ArrayList<>();
        // 结果回调
        for (LocalMedia media : localMediaList) {
            L.e("原图:" + media.getPath());
            L.e("绝对路径:" + media.getRealPath());
            L.e("Android Q 特有Path:" + media.getAndroidQToPath());
            L.e("宽高: " + media.getWidth() + "x" + media.getHeight());
            L.e("Size: " + media.getSize() / 1024f / 1024f + " M");

            String androidQPath = media.getAndroidQToPath();
            String path = media.getRealPath();
            // Collects the real paths of items that have no Android Q copied path yet. Only these
            // need SaveMp4.
            if (TextUtils.isEmpty(androidQPath)) {
                if (!TextUtils.isEmpty(path)) {
                    videopath.add(path);
                }
            }
        }


        // On API 29 and above, missing copied paths are created by FileTools.SaveMp4, and the
        // result arrives through saveVideoPathQ. Below 29, the picked items are shown as they are.
        if (Build.VERSION.SDK_INT >= 29) {
            if (videopath.size() == 0) {
                if (commonInterface != null) {
                    commonInterface.setPhoto(localMediaList);
                }
            } else {
                act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
                FileTools.SaveMp4(act, videopath, saveVideoPathQ);
            }
        } else {
            if (commonInterface != null) {
                commonInterface.setPhoto(localMediaList);
            }
        }
    }


    /**
     * 设置 验收内容
     */
    private void setAcceptanceContent(Intent datas) {
        // Builds the stored text from the picked path of categories, joined with "-", and keeps
        // only the last id. For example, contents A, B, C with ids 1, 2, 3 give "A-B-C", id "3"
        // and the display text "C".
        List<CategoryBean> acceptanceContent = datas.
                getParcelableArrayListExtra("datas");

        // A null or empty result leaves the previous content in place.
        if (acceptanceContent == null || acceptanceContent.size() <= 0) {
            return;
        }

        String acceptanceContent_ = "";
        String acceptanceContentId = "";
        for (int i = 0; i < acceptanceContent.size(); i++) {
            if (i == acceptanceContent.size() - 1) {
                acceptanceContent_ = acceptanceContent_ + acceptanceContent.get(i).getContent();
                acceptanceContentId = acceptanceContentId + acceptanceContent.get(i).getId();
            } else {
                acceptanceContent_ = acceptanceContent_ + acceptanceContent.get(i).getContent() + "-";
            }
        }

        int sizeIndex = acceptanceContent.size();
        CategoryBean categoryBean = acceptanceContent.get(sizeIndex - 1);
        // Standards are requested for the last, most specific category.
        initStandard(categoryBean.getId());

        inputData.acceptanceContent = acceptanceContent_;
        inputData.acceptanceContentId = acceptanceContentId;
        if (commonInterface != null) {
            L.d("acceptanceContent：" + inputData.acceptanceContent);
            // Only the text after the last "-" is shown, so a category name that itself contains
            // "-" is shown only from its last dash onward.
            commonInterface.setAcceptanceContent(acceptanceContent_.substring(acceptanceContent_.lastIndexOf("-") + 1));
        }
    }

    /**
     * 添加 问题
     */
    private void addQuestion(Intent data) {
        // Builds a problem entry from the extras of the problem screen and appends it. A missing
        // tipTime defaults to 0.
        QuerstionEntity questionModel = new QuerstionEntity();

        ArrayList<Member> pusher = data.getParcelableArrayListExtra("pusher");
        String desc = data.getStringExtra("desc");
        String requirement = data.getStringExtra("requirement");
        long tipTime = data.getLongExtra("tipTime", 0);
        ArrayList<LocalMedia> photos = data.getParcelableArrayListExtra("photos");


        questionModel.setTipTime(tipTime);
        questionModel.setDesc(desc);
        questionModel.setRequirement(requirement);
        questionModel.setPusher(pusher);
        questionModel.setPhotos(photos);

        querstionList.add(questionModel);
        if (commonInterface != null) {
            commonInterface.setQuerstion();
        }
    }

    /**
     * Replaces the standard list with the server's list for the given content id. An empty id does
     * nothing.
     */
    private void initStandard(String acceptanceContentId) {
        if (TextUtils.isEmpty(acceptanceContentId)) {
            return;
        }
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().receiptsStandardList(acceptanceContentId).subscribe(new BaseSubscriber<ApiResult<AcceptedStandardBean>>() {
            @Override
            public void onNext(ApiResult<AcceptedStandardBean> result) {
                if (commonInterface != null) {
                    inputData.standardList.clear();
                    // The list is cleared and refilled in place, so the list that getStandardList
                    // returned stays current.
                    inputData.standardList.addAll(result.data.getArray());

                    commonInterface.setStandard(inputData.standardList);
                }
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }


    /**
     * 验收人 外面activity相互传递数据
     */
    private void acceptor(Intent data) {
        // Only the first chosen member becomes the accepter. An empty choice keeps the previous
        // accepter.
        ArrayList<Member> acceptor = data.getParcelableArrayListExtra("ChooseMemberData");
        if (acceptor.size() > 0) {
            inputData.accepter = acceptor.get(0);
        }


        if (commonInterface == null) {
            return;
        }
        commonInterface.setAccepterName(inputData.accepter.username);
    }

    private void jointAcceptor(Intent data) {
        // The chosen list replaces the joint acceptors; unlike the server load, it does not
        // append.
        inputData.jointAcceptorMembers = data.getParcelableArrayListExtra("ChooseMemberData");
        if (commonInterface == null) {
            return;
        }
        commonInterface.setJointAcceptor(getMember(inputData.jointAcceptorMembers));

    }

    private void handover(Intent data) {
        // The chosen list replaces the handover list. saveData submits only its first member.
        inputData.handover = data.getParcelableArrayListExtra("ChooseMemberData");
        if (commonInterface == null) {
            return;
        }
        commonInterface.setHandover(getMember(inputData.handover));
    }


    /**
     * Summary text for the view. For example, none gives "", one gives its username, and members
     * Li and Wang give "Li 等2个".
     */
    private String getMember(List<Member> data) {
        if (data.size() == 0) {
            return "";
        } else if (data.size() > 1) {
            return data.get(0).username + " " + "等" + data.size() + "个";
        } else {
            return data.get(0).username;
        }
    }

    private void setAcceptanceDate(Intent data) {
        // A missing time extra stores 0. The shown date is not changed then, but createOrUpdate
        // refuses to submit a zero date.
        inputData.acceptanceDate = data.getLongExtra("time", 0);
        if (inputData.acceptanceDate != 0 && commonInterface != null) {
            String date = StringUtil.formatTimeToString(inputData.acceptanceDate, "yyyy.MM.dd HH:mm");
            commonInterface.setDate(date);
        }
    }


    /**
     * 创建或修改
     */
    public void createOrUpdate() {

        // The checks run in order and stop at the first failure with a toast. The remaining fields
        // are optional: situation, inspection person, joint acceptors, handover and remark.
        if (TextUtils.isEmpty(unitEngineeringId) || TextUtils.isEmpty(unitEngineeringName)) {
            BaseApp.showShortToast("单位工程 不能为空");
            return;
        }

        if (inputData.partialProject == null || TextUtils.isEmpty(inputData.partialProject.getDivisionId())) {
            BaseApp.showShortToast("分部分项工程 不能为空");
            return;
        }

        if (TextUtils.isEmpty(inputData.position)) {
            BaseApp.showShortToast("验收部位 不能为空");
            return;
        }

        if (TextUtils.isEmpty(inputData.acceptanceContent)) {
            BaseApp.showShortToast("验收内容 不能为空");
            return;
        }

        if (inputData.workList == null || inputData.workList.size() == 0) {
            BaseApp.showShortToast("施工单位 不能为空");
            return;
        }

        if (inputData.accepter == null || TextUtils.isEmpty(inputData.accepter.userId)) {
            BaseApp.showShortToast("验收人 不能为空");
            return;
        }

        if (inputData.acceptanceDate == 0) {
            BaseApp.showShortToast("验收日期 不能为空");
            return;
        }

        if (localMediaList == null || localMediaList.size() == 0) {
            BaseApp.showShortToast("验收照片 不能为空");
            return;
        }

        // The dialog cannot be cancelled, so the user waits until an upload or commit callback
        // closes it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(act);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("正在上传 请稍等。。。");
        }
        progressDialog.show();

        //在创建或者更新之前先将输入的数据保存一下
        saveData(createOrUpdateSumbit);

        // 待上传的照片
        ArrayList<LocalMedia> uploadFile = new ArrayList<>();

        // Problem media without an upload key are queued before the record's own media. The
        // image/video split below gives both the same treatment.
        if (querstionList != null && querstionList.size() > 0) {

            // 把问题内容的照片列表加入 待上传照片
            for (QuerstionEntity entity : querstionList) {
                List<LocalMedia> photos = entity.getPhotos();
                if (photos != null && photos.size() > 0) {
                    // 将未上传的图片加入uploadFile
                    for (LocalMedia photo : photos) {
                        // An empty upload key marks media that is not yet on the server. Items
                        // loaded from the server always carry their key.
                        if (TextUtils.isEmpty(photo.getUpLoadKey())) {
                            uploadFile.add(photo);
                        }
                    }
                }
            }
        }

        if (localMediaList != null) {
            // 把验收照片和未上传图片/视频 加入 待上传照片列表
            for (LocalMedia photo : localMediaList) {
                if (TextUtils.isEmpty(photo.getUpLoadKey())) {
                    uploadFile.add(photo);
                }
            }
        }

        // When everything already has a key, nothing is uploaded, and commit builds the key lists
        // from the existing keys.
        if (uploadFile.size() == 0) {
            commit();
            return;
        }

        // Fresh maps for each submit, so paths from an earlier attempt are not reused.
        imageMap = new HashMap<>();
        videoMap = new HashMap<>();

        ArrayList<String> upLoadImages = new ArrayList<>();
        ArrayList<String> upLoadVideos = new ArrayList<>();


        for (LocalMedia image : uploadFile) {
            // Media that is neither video nor image goes into neither list and is not uploaded.
            switch (PictureMimeType.getMimeType(image.getMimeType())) {
                case PictureConfig.TYPE_VIDEO:
                    upLoadVideos.add(image.getPath_v2());
                    break;

                case PictureConfig.TYPE_IMAGE:
                    upLoadImages.add(image.getPath_v2());
                    break;
            }
        }
        // Uploads run in a chain: images first, then videos from uploadImage's success, then
        // commit. Any failure stops the chain with a toast.
        uploadImage(upLoadImages, upLoadVideos);
    }

    /**
     * 保存数据
     */
    private void saveData(ConcealedEngineeringAcceptanceSubmitBean concealedEngineeringAcceptanceSubmitBean) {
        // Copies inputData into the given bean. It is used both for the request and for draft
        // snapshots, so it must not touch network state.
        concealedEngineeringAcceptanceSubmitBean.setEngineeringId(unitEngineeringId);
        concealedEngineeringAcceptanceSubmitBean.setEngineeringName(unitEngineeringName);

        ArrayList<ConcealedEngineeringAcceptanceSubmitBean.PartialProjectReqsBean> workRelation = new ArrayList<>();
        ConcealedEngineeringAcceptanceSubmitBean.PartialProjectReqsBean partialProjectReqsBean =
                new ConcealedEngineeringAcceptanceSubmitBean.PartialProjectReqsBean();
        ChoosePartialProjectEntity partialProjectSelector = inputData.partialProject;
        // Without a partial project, an empty relation list is sent.
        if (partialProjectSelector != null) {
            partialProjectReqsBean.setUnitId(partialProjectSelector.getUnitId());
            partialProjectReqsBean.setDivisionId(partialProjectSelector.getDivisionId());
            partialProjectReqsBean.setDivisionName(partialProjectSelector.getDivisionName());

            List<ChoosePartialProjectEntity.Suboption> suboptions = partialProjectSelector.getSuboptions();
            if (suboptions != null) {
                for (ChoosePartialProjectEntity.Suboption suboption : suboptions) {
                    if (suboption.isSelect()) {
                        partialProjectReqsBean.setSubItemId(suboption.getSubItemId());
                        partialProjectReqsBean.setSubItemName(suboption.getSubItemName());
                        break;
                    }
                }
            }
            workRelation.add(partialProjectReqsBean);
        }
        concealedEngineeringAcceptanceSubmitBean.setWorkRelation(workRelation);
        concealedEngineeringAcceptanceSubmitBean.setPosition(inputData.position);
        concealedEngineeringAcceptanceSubmitBean.setAcceptContent(inputData.acceptanceContent);
        concealedEngineeringAcceptanceSubmitBean.setAcceptContentId(inputData.acceptanceContentId);
        concealedEngineeringAcceptanceSubmitBean.setInspectionState(inputData.acceptanceSituation);


        String constructionId = null;

        // Every construction unit is sent in the list, but constructionIds carries only the first
        // one's id. For example, units u1 and u2 give "u1".
        ArrayList<PostConstructionBean> workRelationReqList = new ArrayList<>();
        for (PostConstructionBean workOrganization : inputData.workList) {
            PostConstructionBean workRelationReq = new PostConstructionBean();
            workRelationReq.setConstructionId(workOrganization.getConstructionId());
            workRelationReq.setConstructionName(workOrganization.getConstructionName());
            workRelationReqList.add(workRelationReq);
            if (constructionId == null) {
                constructionId = workOrganization.getConstructionId();
            }
        }
        concealedEngineeringAcceptanceSubmitBean.setConstructionIds(constructionId);
        concealedEngineeringAcceptanceSubmitBean.setConstructionWorkRelationReqList(workRelationReqList);

        concealedEngineeringAcceptanceSubmitBean.setAcceptResult(inputData.acceptanceResult ? 1 : 0);
        concealedEngineeringAcceptanceSubmitBean.setInspectionPerson(inputData.sendCheckName);

        if (inputData.accepter != null) {
            concealedEngineeringAcceptanceSubmitBean.setReporterName(inputData.accepter.username);
            concealedEngineeringAcceptanceSubmitBean.setReporter(inputData.accepter.userId);
        }


        // Joint-acceptor ids are joined with commas, and the trailing comma is removed. For
        // example, u1 and u2 give "u1,u2", and an empty list gives "".
        StringBuilder togetherStringBuilder = new StringBuilder();

        for (Member member : inputData.jointAcceptorMembers) {
            togetherStringBuilder.append(member.userId);
            togetherStringBuilder.append(",");
        }

        int length = togetherStringBuilder.length();
        if (length > 0) {
            togetherStringBuilder.delete(length - 1, length);
        }

        concealedEngineeringAcceptanceSubmitBean.setTogetherAccepter(togetherStringBuilder.toString());
        concealedEngineeringAcceptanceSubmitBean.setInspectionDate(inputData.acceptanceDate);

        // Only the first handover member is submitted. An empty list leaves the handover fields
        // unset.
        if (inputData.handover.size() > 0) {
            concealedEngineeringAcceptanceSubmitBean.setHandoverId(inputData.handover.get(0).userId);
            concealedEngineeringAcceptanceSubmitBean.setHandoverName(inputData.handover.get(0).username);
        }

        concealedEngineeringAcceptanceSubmitBean.setRemark(inputData.remark);
        // billingType and pushType come from the model fields, not from inputData, so they are not
        // saved as stored input.
        concealedEngineeringAcceptanceSubmitBean.setIsBilling(billingType);
        concealedEngineeringAcceptanceSubmitBean.setPush(pushType);
    }


    /**
     * An empty image list skips straight to the video upload.
     */
    private void uploadImage(final List<String> imagePaths, final List<String> videoList) {
        if (imagePaths == null || imagePaths.size() == 0) {
            uploadVideo(videoList);
            return;
        }
        // Images are sent as one batch with the tag "side". On success the chain moves on to
        // videos.
        FileImp.uploadMultiImage("side", new FileImp.OnListUploadFinishListener() {
            @Override
            public void onTokenFail(String tag) {
                super.onTokenFail(tag);
                progressDialog.dismiss();
                BaseApp.showShortToast("上传图片失败,无法提交,请重试_1");
            }

            @Override
            public void onSuccess(String token, List<String> keyList, List<String> resultDataList) {
                L.e("图片 上传成功");

                // Keys are paired with returned paths by index. getImageUpLoadJson looks these
                // paths up with getPath_v2, so they must match the paths that were submitted.
                for (int i = 0, len = keyList.size(); i < len; i++) {
                    String imagePath = resultDataList.get(i);
                    String key = keyList.get(i);
                    imageMap.put(imagePath, key);
                }

                uploadVideo(videoList);
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                progressDialog.dismiss();
                BaseApp.showShortToast("上传图片失败,无法提交,请重试_2");
            }
        }, imagePaths);
    }

    /**
     * An empty video list goes straight to commit.
     */
    private void uploadVideo(List<String> videoList) {
        if (videoList == null || videoList.size() == 0) {
            commit();
            return;
        }
        FileImp.uploadMultiImage("side", new FileImp.OnListUploadFinishListener() {
            @Override
            public void onTokenFail(String tag) {
                super.onTokenFail(tag);
                progressDialog.dismiss();
                BaseApp.showShortToast("上传视频失败,无法提交,请重试_1");
            }

            @Override
            public void onSuccess(String token, List<String> keyList, List<String> resultDataList) {
                L.e("视频 上传成功");

                // Same index pairing as the image upload, filling videoMap instead.
                for (int i = 0, len = keyList.size(); i < len; i++) {
                    String videoPath = resultDataList.get(i);
                    String key = keyList.get(i);
                    videoMap.put(videoPath, key);
                }

                commit();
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
     * Fills the media key lists and the problems, then creates or updates the record, depending on
     * id.
     */
    private void commit() {
        createOrUpdateSumbit.setPictures(getImageUpLoadJson(localMediaList, PictureConfig.TYPE_IMAGE));
        createOrUpdateSumbit.setVideo(getImageUpLoadJson(localMediaList, PictureConfig.TYPE_VIDEO));

        if (querstionList != null && querstionList.size() > 0) {
            ArrayList<QuestionBean> problem = new ArrayList<>();
            for (QuerstionEntity questionModel : querstionList) {
                QuestionBean questionBean = new QuestionBean();
                questionBean.setExistProBlem(questionModel.getDesc());
                // The tip time is held in milliseconds and sent in seconds. For example, 1500000
                // becomes 1500.
                questionBean.setTimeReminder(questionModel.getTipTime() / 1000);
                List<Member> pushPersons = questionModel.getPusher();
                if (pushPersons != null && pushPersons.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (Member member : pushPersons) {
                        sb.append(member.userId);
                        sb.append(",");
                    }
                    // Removes the trailing comma. The list is known to be non-empty here, so the
                    // delete has a character to remove.
                    int length = sb.length();
                    sb.delete(length - 1, length);
                    questionBean.setPushPersonId(sb.toString());
                }
                questionBean.setRectification(questionModel.getRequirement());

                questionBean.setPictures(getImageUpLoadJson(questionModel.getPhotos(), PictureConfig.TYPE_IMAGE));
                questionBean.setVideo(getImageUpLoadJson(questionModel.getPhotos(), PictureConfig.TYPE_VIDEO));

                problem.add(questionBean);
            }
            createOrUpdateSumbit.setProblem(problem);
        }

        Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> observable;

        // A non-empty id means an edit, so the id goes into the bean and the update endpoint is
        // used.
        if (!TextUtils.isEmpty(id)) {
            createOrUpdateSumbit.setId(id);
            observable = ProjectImp.getInstance().updateConcealedEngineeringAcceptance(createOrUpdateSumbit);
        } else {
            observable = ProjectImp.getInstance().createConcealedEngineeringAcceptance(createOrUpdateSumbit);
        }

        observable.subscribe(new BaseSubscriber<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.dismiss();
            }

            // Only a failed create offers a draft. A failed edit just closes the dialog.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                progressDialog.dismiss();
                // 把数据插入草稿
                if (TextUtils.isEmpty(id)) {
                    initWorkModelData();
                    // The draft prompt appears only when the snapshot holds some data. An empty
                    // form fails silently.
                    if (!draftsData.isDataEmpty()) {
                        showNoNetworkDialog("当前记录提交失败，是否保存为草稿？");
                    }
                }
            }

            @Override
            public void onNext(ApiResult<ArrayList<QuestionRecordBean.ArrayBean>> model) {
                super.onNext(model);
                progressDialog.dismiss();


                if (!TextUtils.isEmpty(id)) {
                    BaseApp.showShortToast("修改成功");
                } else {
                    BaseApp.showShortToast("创建成功");
                }

                // Stores the inputs so the next record for this unit engineering starts
                // pre-filled.
                saveInputData();

                // 通知记录列表刷新
                EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));


                // model.data, the unit and the construction units are passed on to the chosen
                // follow-up screen. Any billing type other than 1 to 4 only finishes the screen.
                switch (billingType) {
                    case 1:
                        ContactOrderActivity.show(act, model.data, createOrUpdateSumbit.getEngineeringId(), createOrUpdateSumbit.getEngineeringName(),
                                createOrUpdateSumbit.getConstructionWorkRelationReqList());
                        break;

                    case 2:
                        RectificationNoticeActivity.show(act, model.data, createOrUpdateSumbit.getEngineeringId(), createOrUpdateSumbit.getEngineeringName(),
                                createOrUpdateSumbit.getConstructionWorkRelationReqList());
                        break;

                    case 3:
                        EngineerNoticeActivity.show(act, model.data, createOrUpdateSumbit.getEngineeringId(), createOrUpdateSumbit.getEngineeringName()
                                , createOrUpdateSumbit.getConstructionWorkRelationReqList());
                        break;

                    case 4:
                        SuspensionOrderActivity.show(act, model.data, createOrUpdateSumbit.getEngineeringId(), createOrUpdateSumbit.getEngineeringName(),
                                createOrUpdateSumbit.getConstructionWorkRelationReqList());
                        break;
                }
                act.finish();
            }
        });
    }

    /**
     * Returns a Gson JSON array of upload keys for the media of one type. For example, two images
     * with keys k1 and k2 give ["k1","k2"]. A null or empty list gives null, and a list with no
     * media of that type gives "[]".
     */
    private String getImageUpLoadJson(List<LocalMedia> mediaList, int image_type) {
        try {
            if (mediaList == null || mediaList.size() == 0) {
                return null;
            }
            List<String> imageKeyList = new ArrayList<>();
            for (LocalMedia media : mediaList) {
                String upLoadKey = media.getUpLoadKey();
                // Media with a key reuse it. Otherwise the key is looked up in the map filled by
                // this submit's upload.
                if (PictureMimeType.getMimeType(media.getMimeType()) == image_type) {
                    String path = media.getPath_v2();
                    if (image_type == PictureConfig.TYPE_VIDEO) {
                        if (!TextUtils.isEmpty(upLoadKey)) {
                            imageKeyList.add(upLoadKey);
                        } else {
                            imageKeyList.add(videoMap.get(path));
                        }

                    } else if (image_type == PictureConfig.TYPE_IMAGE) {
                        if (!TextUtils.isEmpty(upLoadKey)) {
                            imageKeyList.add(upLoadKey);
                        } else {
                            imageKeyList.add(imageMap.get(path));
                        }
                    }
                }
            }
            return new Gson().toJson(imageKeyList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 创建成功后,保存数据
     */
    private void saveInputData() {
        // Without a unit engineering there is no key to store under, so nothing is saved.
        if (TextUtils.isEmpty(unitEngineeringId)) {
            return;
        }

        InputOptimization inputOptimization = new InputOptimization();
        if (input_optimization_id != 0) {
            inputOptimization.id = input_optimization_id;
        }
        // The row is scoped by user, current project, type 6 and the unit engineering id, matching
        // the lookup in getInputData.
        inputOptimization.user_id = UserManager.getInstance().getUserId();
        inputOptimization.project_id = UserManager.getInstance().getCurrentProjectId();
        inputOptimization.type = 6;
        inputOptimization.associate_input = unitEngineeringId;
        inputOptimization.json = JSON.toJSONString(inputData);
        optimizationDBHelper.insertOrUpdate(inputOptimization);
    }


    /**
     * Builds the draft snapshot. It is saveData's output plus the full joint-acceptor members, the
     * media list, the problems and a cover image, which is the first image or none.
     */
    public void initWorkModelData() {
        ConcealedEngineeringAcceptanceSubmitBean dataBean = new ConcealedEngineeringAcceptanceSubmitBean();
        saveData(dataBean);
        if (inputData.jointAcceptorMembers != null) {
            dataBean.setTogetherAccepterDraft(inputData.jointAcceptorMembers);
        }
        if (localMediaList != null) {

            for (LocalMedia localMedia : localMediaList) {
                if (PictureMimeType.getMimeType(localMedia.getMimeType()) == PictureConfig.TYPE_IMAGE) {
                    draftsCover = localMedia.getPath();
                    break;
                }
            }
            dataBean.setLocalMediaList(localMediaList);
        }
        if (querstionList != null) {
            dataBean.setQuerstionList(querstionList);
        }
        draftsData = dataBean;
    }

    /**
     * "是" saves the draft, tells the drafts screen to refresh and closes. "否" just closes.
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
                EventBus.getDefault().post(new DraftsActivity_v2.RefreshMessageEvent(true));
                act.finish();
            }
        });
    }

    /**
     * A new draft row gets its creation time in seconds, the project, the user and type 6. Both
     * new and loaded rows get a fresh JSON body and update time.
     */
    public void insertDb() {
        if (moduleData == null) {
            moduleData = new WorkModuleData();
            moduleData.createTime = new Date().getTime() / 1000;
            moduleData.project_id = UserManager.getInstance().getCurrentProjectId();
            moduleData.user_id = UserManager.getInstance().getUserId();
            moduleData.type = 6;
        }
        moduleData.json = new Gson().toJson(draftsData);
        moduleData.updateTime = new Date().getTime() / 1000;
        if (!TextUtils.isEmpty(inputData.position)) {
            // The title is the fixed prefix, followed by the position on a new line when one is
            // set.
            moduleData.title = "隐蔽工程验收" + "\n" + inputData.position;
        } else {
            moduleData.title = "隐蔽工程验收";
        }
        moduleData.cover = draftsCover;
        dbHelper.insertOrUpdate(moduleData);
    }


    /**
     * Must be called before any getDetailData, because the loaders skip filling the form while
     * this is null.
     */
    public void setCommonInterface(ConcealedEngineeringAcceptanceCommonInterface commonInterface) {
        this.commonInterface = commonInterface;
    }

    /**
     * Returns the live list, which the view reads after setQuerstion.
     */
    public ArrayList<QuerstionEntity> getQuerstionList() {
        return querstionList;
    }

    public void setPosition(String position) {
        inputData.position = position;
    }

    public void setAcceptanceSituation(String acceptanceSituation) {
        inputData.acceptanceSituation = acceptanceSituation;
    }

    public void setSendCheckName(String sendCheckName) {
        inputData.sendCheckName = sendCheckName;
    }

    public Member getAccepter() {
        return inputData.accepter;
    }

    public String getUnitEngineeringId() {
        return unitEngineeringId;
    }

    public ChoosePartialProjectEntity getPartialProject() {
        return inputData.partialProject;
    }

    public boolean isAllowModify() {
        return isAllowModify;
    }

    public ArrayList<PostConstructionBean> getWorkList() {
        return inputData.workList;
    }

    public ArrayList<Member> getJointAcceptorMembers() {
        return inputData.jointAcceptorMembers;
    }

    public ArrayList<Member> getHandover() {
        return inputData.handover;
    }

    public ArrayList<AcceptedStandardBean.ArrayBean> getStandardList() {
        return inputData.standardList;
    }

    public void setAcceptanceResult(boolean acceptanceResult) {
        inputData.acceptanceResult = acceptanceResult;
    }

    public void setRemark(String remark) {
        inputData.remark = remark;
    }

    /**
     * Billing cannot be switched on while there are no problems. The toast is shown and the view's
     * switch is turned back off.
     */
    public void setBilling(boolean billing) {

        if(billing == true && querstionList.size()==0){
            BaseApp.showShortToast("没有添加问题，不能开单");
            commonInterface.setBilling(false);
        }else{
            this.billing = billing;
        }
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public void setPushUnit(String s) {
        pushType = s;
    }

    public void setBillingType(int billingType) {
        this.billingType = billingType;
    }

    public ConcealedEngineeringAcceptanceSubmitBean getDraftsData() {
        return draftsData;
    }

    public long getAcceptanceDate() {
        return inputData.acceptanceDate;
    }

    public String getAcceptanceContentId() {
        return inputData.acceptanceContentId;
    }


    // view控件对应
    public interface ConcealedEngineeringAcceptanceCommonInterface {

        void setPartialProject(String partialProject);

        void setPosition(String position);

        void setAcceptanceSituation(String acceptanceSituation);

        void setSendCheckName(String sendCheckName);

        void setConstructionUnit(String unit);

        void setUnitEngineeringName(String name);

        void setAcceptanceResult(boolean acceptanceResult);

        void setAcceptanceContent(String acceptanceContent);

        void setAccepterName(String accepterName);

        void setJointAcceptor(String jointAcceptor);

        void setDate(String date);

        void setHandover(String handover);

        void setRemark(String remark);

        void setBillingType(int type);


        /**
         * Takes no data; the view is expected to read getQuerstionList.
         */
        void setQuerstion();

        void setPhoto(List<LocalMedia> mediaList);

        void setStandard(ArrayList<AcceptedStandardBean.ArrayBean> standardList);

        /**
         * Called only at the end of a successful server load.
         */
        void loadFinish();

        void setPush(boolean b);

        void setPushUnit(String s);

        /**
         * Called by the model to force the billing switch back off when the request is refused.
         */
        void setBilling(boolean b);
    }
}
