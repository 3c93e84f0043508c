/*
 * Runs the create and edit screen for an other-witness test record. It fills the form from a
 * server record by id or from a local draft row, stores each value in inputData and shows it
 * through two view callbacks. On submit it checks the required fields, uploads attachments that
 * have no upload key, and then sends a create or an update request. A failed create can be kept as
 * a draft. Setters, activity results and both loaders write the same inputData, which saveData
 * later copies into the request bean, so the values that are sent are the values last shown.
 */
package com.nordatec.shoot.ui.project.witness_test;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import cn.vacuumflask.commonlib.L;

import com.google.gson.Gson;
import com.nordatec.shoot.R;
import com.nordatec.shoot.adapter.entity.UpLoadFile;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.OtherWitnessRespondBean;
import com.nordatec.shoot.bean.OtherWitnessSubmitBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.UploadAnnexBean;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.db.WorkModuleData;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.personal_center.drafts.DraftsActivity_v2;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.utils.StringUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * Extends the shared witness-test model and uses its inherited fields such as inputData,
 * upLoadFiles, pushType and progressDialog. It adds the inspection fields of this record type.
 */
public class OtherWitnessModel extends CreateDetailWitnessTestModel {

    /**
     * View callback for inspection fields, witness time and loadWitness. It is attached through
     * setOtherWitnessCommonInterface and must be set before any loader runs.
     */
    private OtherWitnessCommonInterface otherWitnessCommonInterface;
    /**
     * Set only by initDate. setDataShow returns the witness time to this value, so a reset form
     * shows the time the defaults were made, not the time of the reset.
     */
    private long currentWitnessTime;
    /**
     * Null until initWorkModelData builds it after a failed create. The draft dialog's confirm
     * inserts this object.
     */
    private OtherWitnessSubmitBean draftsData;
    /**
     * One bean is reused for every submit. saveData overwrites its form fields each time, and
     * commit adds the id and attachment list.
     */
    private OtherWitnessSubmitBean createOrUpdateSumbit;

    public OtherWitnessModel(BaseDatabindingActivity act) {
        super(act);
        witnessTestType = 402;
        createOrUpdateSumbit=new OtherWitnessSubmitBean();
    }

    /**
     * Loads a saved record for editing. The id is stored first because commit's choice between
     * update and create depends on it. A waiting dialog that cannot be cancelled stays up until
     * the request ends. Each value is copied into inputData or an inherited field and then pushed
     * to the views, so a later submit sends exactly what was loaded.
     */
    public void getDetailData(String id) {
        this.id = id;
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();

        ProjectImp.getInstance().otherWinessDetail(id).subscribe(new BaseSubscriber<ApiResult<OtherWitnessRespondBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
                // A load error closes the activity after the dialog is gone, so the edit screen is
                // not left open with an empty form.
                act.finish();
            }

            @Override
            public void onNext(ApiResult<OtherWitnessRespondBean> apiResult) {
                super.onNext(apiResult);
                OtherWitnessRespondBean dataDTO = apiResult.data;
                // Nothing from the response is applied unless both callbacks are set. The waiting
                // dialog is still dismissed below.
                if (commonInterface != null && otherWitnessCommonInterface != null) {

                    //附件信息
                    fileName = dataDTO.getFileName();
                    filePath = dataDTO.getFilePath();

                    //分部工程值填充
                    unitEngineeringId = dataDTO.getEngineeringId();
                    unitEngineeringName = dataDTO.getEngineeringName();
                    commonInterface.setUnitEngineeringName(unitEngineeringName);
                    //检测部位值填充
                    inputData.inspectionArea = dataDTO.getInspectionArea();
                    otherWitnessCommonInterface.setInspectionArea(inputData.inspectionArea);
                    //检测项
                    inputData.inspectionName = dataDTO.getInspectionName();
                    otherWitnessCommonInterface.setInspectionName(inputData.inspectionName);
                    //检测值
                    inputData.inspectionUnit = dataDTO.getInspectionUnit();
                    otherWitnessCommonInterface.setInspectionUnit(inputData.inspectionUnit);
                    //检测数量
                    inputData.inspectionQuantity = String.valueOf(dataDTO.getInspectionQuantity());
                    otherWitnessCommonInterface.setInspectionQuantity(inputData.inspectionQuantity);
                    //检测数量单位
                    inputData.inspectionQuantityUnit = dataDTO.getUnit();
                    inputData.inspectionQuantityUnitId = dataDTO.getUnitId();
                    otherWitnessCommonInterface.setInspectionQuantityUnit(inputData.inspectionQuantityUnit);
                    //试验内容
                    inputData.testContent = dataDTO.getTestContent();
                    otherWitnessCommonInterface.setTestContent(inputData.testContent);

                    //施工单位
                    List<PostConstructionBean> workList = dataDTO.getConstructionWorkRelationReqList();
                    // The list is cleared and each unit is copied as a new bean with only name and
                    // id, so a reload does not add the same units again. A null list leaves the
                    // current units and their label as they were.
                    if (workList != null) {
                        inputData.workList.clear();
                        for (PostConstructionBean mWorkBean : workList) {
                            PostConstructionBean postConstructionBean = new PostConstructionBean();
                            postConstructionBean.setConstructionName(mWorkBean.getConstructionName());
                            postConstructionBean.setConstructionId(mWorkBean.getConstructionId());
                            inputData.workList.add(postConstructionBean);
                        }
                        setOrgainzation();
                    }

                    //见证时间
                    inputData.witnessTime = dataDTO.getWitnessTime();
                    setWitnessDate();
                    //取样人
                    inputData.sampleUsername = dataDTO.getSampleUsername();
                    commonInterface.setSampleUsername(inputData.sampleUsername);
                    //见证人
                    Member m = new Member();
                    m.userId = dataDTO.getUserId();
                    m.username = dataDTO.getWitnessUserNmae();
                    inputData.witness.clear();
                    inputData.witness.add(m);
                    commonInterface.setUserName(getMember(inputData.witness));
                    //提醒日期
                    inputData.remindDate = dataDTO.getReminderTime();
                    // A reminder of 0 is stored, but the reminder label keeps whatever it already
                    // showed.
                    if (inputData.remindDate != 0) {
                        String remindDate = StringUtil.formatTimeToString(inputData.remindDate, "yyyy.MM.dd HH:mm");
                        commonInterface.setRemindDate(remindDate);
                    }
                    // Each server attachment becomes an UpLoadFile with its url and upload key
                    // set. Because the key is non-empty, createOrUpdate will not upload it again.
                    // The suffix starts at the last dot, so "a.b.png" gives ".png".
                    List<UploadAnnexBean> attachments = dataDTO.getAttachmentsDetailsRespList();
                    if (attachments != null) {
                        for (UploadAnnexBean data : attachments) {
                            UpLoadFile file = new UpLoadFile();
                            String name = data.getFileName();
                            String key = data.getFileKey();
                            file.setFileName(name);
                            if (name != null && name.contains(".")) {
                                int suffixIndex = name.lastIndexOf(".");
                                String suffix = name.substring(suffixIndex);
                                file.setSuffix(suffix);
                                // This is a case-sensitive substring test. ".jpg" and ".png" get a
                                // LocalMedia whose path is the remote url, while ".JPG" and
                                // ".jpeg" do not.
                                if (suffix.contains("jpg") || suffix.contains("png")) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(data.getFileUrl());
                                    file.setLocalMedia(localMedia);
                                }
                            }
                            file.setUrl(data.getFileUrl());
                            file.setUploadKey(key);
                            // Items are appended to the current upLoadFiles list.
                            upLoadFiles.add(file);
                        }
                    }
                    commonInterface.setUploadData(upLoadFiles);

                    //备注
                    inputData.remark = dataDTO.getRemark();
                    commonInterface.setRemark(inputData.remark);

                    //是否推送
                    String pushType = dataDTO.getPush();
                    // A null or empty push value leaves the push settings untouched. Any other
                    // value turns push on unless it is "0", and it is kept in pushType so saveData
                    // sends it back.
                    if (!TextUtils.isEmpty(pushType)) {
                        commonInterface.setPush(!"0".equals(pushType));
                        OtherWitnessModel.this.pushType = pushType;
                        commonInterface.setPushUnit(OtherWitnessModel.this.pushType);
                    }

                    //是否以报告形式展示
                    disposeType = dataDTO.getDisposeType();
                    commonInterface.setDisposeType(disposeType);

                    //检测报告
                    List<UploadAnnexBean> reports = dataDTO.getExaminingReports();
                    if (reports != null) {
                        for (UploadAnnexBean data : reports) {
                            UpLoadFile file = new UpLoadFile();
                            String name = data.getFileName();
                            String key = data.getFileKey();
                            file.setFileName(name);
                            if (name != null && name.contains(".")) {
                                int suffixIndex = name.lastIndexOf(".");
                                String suffix = name.substring(suffixIndex);
                                file.setSuffix(suffix);
                                if (suffix.contains("jpg") || suffix.contains("png")) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(data.getFileUrl());
                                    file.setLocalMedia(localMedia);
                                }
                            }
                            file.setUrl(data.getFileUrl());
                            file.setUploadKey(key);
                            examiningReports.add(file);
                        }
                    }
                    commonInterface.setExaminingReports(examiningReports);

                    //检测结论
                    examiningReport = dataDTO.getExaminingReport();
                    commonInterface.setExaminingReport(examiningReport);


                    // Called last, after every field has been filled.
                    otherWitnessCommonInterface.loadWitness();
                }
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * Loads a local draft by row id. initDate runs first, so a new record gets default witness and
     * reminder times even when there is no draft. A row id of -1 or 0 means there is no draft and
     * stops here without a dialog. The draft json is parsed into the same bean type that saveData
     * and initWorkModelData fill, so the field names line up.
     */
    public void getDetailData(long workModuleId) {
        initDate();
        if (workModuleId == -1 || workModuleId == 0) {
            return;
        }
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();

        dbHelper.selectById(workModuleId, act, new Observer<WorkModuleData>() {
            @Override
            public void onChanged(WorkModuleData workModuleData) {
                if (workModuleData != null) {
                    moduleData = workModuleData;
                    OtherWitnessSubmitBean bean = new Gson().fromJson(workModuleData.json, OtherWitnessSubmitBean.class);
                    if (commonInterface != null) {
                        //分部工程值填充
                        unitEngineeringId = bean.getEngineeringId();
                        unitEngineeringName = bean.getEngineeringName();
                        commonInterface.setUnitEngineeringName(unitEngineeringName);
                        //检测部位值填充
                        inputData.inspectionArea = bean.getInspectionArea();
                        otherWitnessCommonInterface.setInspectionArea(inputData.inspectionArea);
                        //检测项
                        inputData.inspectionName = bean.getInspectionName();
                        otherWitnessCommonInterface.setInspectionName(inputData.inspectionName);
                        //检测值
                        inputData.inspectionUnit = bean.getInspectionUnit();
                        otherWitnessCommonInterface.setInspectionUnit(inputData.inspectionUnit);
                        //检测数量
                        inputData.inspectionQuantity = String.valueOf(bean.getInspectionQuantity());
                        otherWitnessCommonInterface.setInspectionQuantity(inputData.inspectionQuantity);
                        //检测数量单位
                        inputData.inspectionQuantityUnit = bean.getUnit();
                        inputData.inspectionQuantityUnitId = bean.getUnitId();
                        otherWitnessCommonInterface.setInspectionQuantityUnit(inputData.inspectionQuantityUnit);
                        //试验内容
                        inputData.testContent = bean.getTestContent();
                        otherWitnessCommonInterface.setTestContent(inputData.testContent);
                        //见证时间
                        if (bean.getWitnessTime() != 0) {
                            // Reached only for a nonzero saved time. A zero keeps the time
                            // initDate set just above.
                            inputData.witnessTime = bean.getWitnessTime();
                            setWitnessDate();
                        }
                        //取样人
                        inputData.sampleUsername = bean.getSampleUsername();
                        commonInterface.setSampleUsername(inputData.sampleUsername);
                        //见证人
                        Member m = new Member();
                        m.userId = bean.getUserId();
                        m.username = bean.getUsername();
                        inputData.witness.clear();
                        inputData.witness.add(m);
                        commonInterface.setUserName(getMember(inputData.witness));
                        //提醒日期
                        inputData.remindDate = bean.getReminderTime();
                        if (inputData.remindDate != 0) {
                            String remindDate = StringUtil.formatTimeToString(inputData.remindDate, "yyyy.MM.dd HH:mm");
                            commonInterface.setRemindDate(remindDate);
                        }
                        //备注
                        inputData.remark = bean.getRemark();
                        commonInterface.setRemark(inputData.remark);

                        //是否推送
                        String pushType = bean.getPush();
                        if (!TextUtils.isEmpty(pushType)) {
                            commonInterface.setPush(!"0".equals(pushType));
                            OtherWitnessModel.this.pushType = pushType;
                            commonInterface.setPushUnit(OtherWitnessModel.this.pushType);
                        }

                        //施工单位
                        List<PostConstructionBean> workBeans = bean.getWorkList();
                        // Unlike the server loader, saved units are appended to workList as they
                        // are, without clearing the list first.
                        if (workBeans != null) {
                            inputData.workList.addAll(workBeans);
                            setOrgainzation();
                        }

                        // Draft files keep their saved upload keys, so on submit only the files
                        // without a key are uploaded.
                        List<UpLoadFile> upLoadFiles = bean.getUpLoadFiles();
                        if (upLoadFiles != null) {
                            // The local variable upLoadFiles hides the field of the same name, so
                            // the field is reached through OtherWitnessModel.this.
                            OtherWitnessModel.this.upLoadFiles.addAll(upLoadFiles);
                            commonInterface.setUploadData(OtherWitnessModel.this.upLoadFiles);
                        }
                    }
                }

                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * Sets the defaults for a new record: witness time is now, and the reminder is now plus
     * 432000000 ms. That is 5 × 24 × 3600 × 1000, which is five days. For example, now = 1,000,000
     * gives a reminder of 433,000,000.
     */
    public void initDate() {
        //见证日期
        currentWitnessTime = System.currentTimeMillis();
        inputData.witnessTime = currentWitnessTime;
        setWitnessDate();
        //提醒日期（5天后）
        inputData.remindDate = currentWitnessTime + 432000000L;
        setRemindDate();
    }


    /**
     * Refreshes the views for another entry. Inspection fields, units and sampler are shown again
     * as they are. Witness time goes back to currentWitnessTime, the witness becomes the logged-in
     * user, the reminder becomes five days from now and the remark is cleared. Nothing changes
     * unless both callbacks are set.
     */
    @Override
    protected void setDataShow() {
        if (commonInterface != null && otherWitnessCommonInterface != null) {
            //检测部位值填充
            otherWitnessCommonInterface.setInspectionArea(inputData.inspectionArea);
            //检测项
            otherWitnessCommonInterface.setInspectionName(inputData.inspectionName);
            //检测值
            otherWitnessCommonInterface.setInspectionUnit(inputData.inspectionUnit);
            //检测数量
            otherWitnessCommonInterface.setInspectionQuantity(inputData.inspectionQuantity);
            //检测数量单位
            otherWitnessCommonInterface.setInspectionQuantityUnit(inputData.inspectionQuantityUnit);
            //试验内容
            otherWitnessCommonInterface.setTestContent(inputData.testContent);

            //施工单位
            setOrgainzation();

            //见证时间
            inputData.witnessTime = currentWitnessTime;
            setWitnessDate();
            //取样人
            commonInterface.setSampleUsername(inputData.sampleUsername);
            //见证人
            if (inputData.witness != null) {
                // Any chosen witness is replaced by a single member built from UserManager's
                // current user.
                inputData.witness.clear();
                Member u = new Member();
                u.userId = UserManager.getInstance().getUserId();
                u.username = UserManager.getInstance().getUserName();
                inputData.witness.add(u);
                commonInterface.setUserName(getMember(inputData.witness));
            }
            //提醒日期（5天后）
            inputData.remindDate = System.currentTimeMillis() + 432000000L;
            // The reminder is counted from the present clock, not from currentWitnessTime, so
            // after a reset the two can be more than five days apart.
            String remindDate = StringUtil.formatTimeToString(inputData.remindDate, "yyyy.MM.dd HH:mm");
            commonInterface.setRemindDate(remindDate);
            //备注
            inputData.remark = "";
            commonInterface.setRemark(inputData.remark);
        }
    }


    /**
     * The superclass handles the result first. Each branch here needs both its request code and
     * its result code, so request 336 with result 200 matches neither branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 101 && requestCode == 336) {//见证日期
            witnessDate(data);
        } else if (resultCode == 200 && requestCode == 374) {//检测数量，原样单位
            setCountUnit(data);
        }
    }

    /**
     * A missing "time" extra gives 0. That shows an empty label and makes isEmpty refuse the
     * submit.
     */
    private void witnessDate(Intent data) {
        long time = data.getLongExtra("time", 0);
        inputData.witnessTime = time;

        setWitnessDate();
    }

    /**
     * Name and id are stored together. isEmpty checks only the id, so a missing id blocks the
     * submit even when a name was shown.
     */
    private void setCountUnit(Intent data) {
        String name = data.getStringExtra("name");
        String id = data.getStringExtra("id");
        inputData.inspectionQuantityUnit = name;
        inputData.inspectionQuantityUnitId = id;
        if (otherWitnessCommonInterface != null) {
            otherWitnessCommonInterface.setInspectionQuantityUnit(inputData.inspectionQuantityUnit);
        }
    }

    /**
     * Shows the time in the yyyy.MM.dd HH:mm pattern, or an empty label for 0. Without the
     * callback it does nothing, while callers have already set inputData.witnessTime.
     */
    private void setWitnessDate() {
        if (otherWitnessCommonInterface != null) {
            if (inputData.witnessTime != 0) {
                String time = StringUtil.formatTimeToString(inputData.witnessTime, "yyyy.MM.dd HH:mm");
                otherWitnessCommonInterface.setWitnessTime(time);
            } else {
                otherWitnessCommonInterface.setWitnessTime("");
            }
        }
    }

    /**
     * 新增或编辑 其它见证
     */
    public void createOrUpdate() {
        //非空验证
        if (isEmpty()) return;
        //上传等待dialog
        if (progressDialog == null) {
            // The upload dialog is built once and reused on later submits. It cannot be cancelled
            // or closed by touch, so it stays up until an upload or request callback dismisses it.
            progressDialog = new ProgressDialog(act);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("正在上传 请稍等。。。");
        }
        progressDialog.show();
        // Copies the form into the shared request bean before any upload starts.
        saveData(createOrUpdateSumbit);
        // Each unit is copied as a new bean with just id and name. The same list is then set as
        // both the create and the update unit list.
        ArrayList<PostConstructionBean> workList =new ArrayList<>();
        for(PostConstructionBean mWorkBean:inputData.workList){
            PostConstructionBean postConstructionBean =new PostConstructionBean();
            postConstructionBean.setConstructionId(mWorkBean.getConstructionId());
            postConstructionBean.setConstructionName(mWorkBean.getConstructionName());
            workList.add(postConstructionBean);
        }

        createOrUpdateSumbit.setCreateWitnessUnitReqList(workList);
        createOrUpdateSumbit.setUpdateWintessUnitReqList(workList);


        // A new map for each submit. It is filled from the upload results before commit runs.
        annexMap = new HashMap<>();
        // Only files with an empty upload key are uploaded, by local path. For example, with three
        // files of which one came from the server with a key, two paths are sent.
        ArrayList<String> imageList = new ArrayList<>();
        if (upLoadFiles != null) {
            for (UpLoadFile file : upLoadFiles) {
                if (TextUtils.isEmpty(file.getUploadKey())) {
                    imageList.add(file.getPath());
                }
            }
        }

        // An empty list skips the upload and goes straight to commit.
        uploadAnnex(imageList);
    }

    /**
     * Copies the form state into a bean and is used for both the submit bean and the draft bean.
     * Units and files are added by the callers.
     */
    private void saveData(OtherWitnessSubmitBean submitBean) {
        submitBean.setEngineeringId(unitEngineeringId);
        submitBean.setEngineeringName(unitEngineeringName);
        submitBean.setInspectionArea(inputData.inspectionArea);
        submitBean.setInspectionName(inputData.inspectionName);
        submitBean.setInspectionUnit(inputData.inspectionUnit);
        try {
            // A quantity that is not a whole number is skipped. isEmpty() refuses such a
            // quantity before a submit, so only a draft can be saved with it, as quantity 0.
            submitBean.setInspectionQuantity(Integer.parseInt(inputData.inspectionQuantity));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        submitBean.setUnit(inputData.inspectionQuantityUnit);
        submitBean.setUnitId(inputData.inspectionQuantityUnitId);
        submitBean.setTestContent(inputData.testContent);
        submitBean.setWitnessTime(inputData.witnessTime);
        submitBean.setSampleUsername(inputData.sampleUsername);
        // Reads the first witness, so the witness list must hold at least one member when this
        // runs.
        submitBean.setUserId(inputData.witness.get(0).userId);
        submitBean.setUsername(inputData.witness.get(0).username);
        submitBean.setReminderTime(inputData.remindDate);
        submitBean.setRemark(inputData.remark);
        submitBean.setPush(pushType);
        // The project id is read from UserManager at save time, not at load time.
        submitBean.setProjectId(UserManager.getInstance().getCurrentProjectId());
    }

    //上传附件
    private void uploadAnnex(List<String> annexList) {
        // Null or empty input commits at once, so a submit with no new files still reaches the
        // server.
        if (annexList == null || annexList.size() == 0) {
            commit();
        } else {
            FileImp.uploadMultiImage("MarchInto", new FileImp.OnListUploadFinishListener() {
                // On a token failure the dialog closes and nothing is committed. The "_1" and "_2"
                // endings tell this failure apart from onFail.
                @Override
                public void onTokenFail(String msg) {
                    super.onTokenFail(msg);
                    progressDialog.dismiss();
                    BaseApp.showShortToast("上传附件失败,无法提交,请重试_1");
                }

                @Override
                public void onSuccess(String tag, List<String> imageUrlList, List<String> filePathList) {
                    L.e("视频 上传成功");
                    // Results are paired by index: the i-th url belongs to the i-th local path, so
                    // filePathList must line up with imageUrlList and be at least as long.
                    int size = imageUrlList.size();
                    for (int i = 0; i < size; i++) {
                        String path = filePathList.get(i);
                        String url = imageUrlList.get(i);
                        annexMap.put(path, url);
                    }
                    // Commit runs only after every returned url is in annexMap.
                    commit();
                }

                @Override
                public void onFail(Throwable e) {
                    // A failed upload stops the submit, and the form stays as it is for another
                    // try.
                    super.onFail(e);
                    progressDialog.dismiss();
                    BaseApp.showShortToast("上传附件失败,无法提交,请重试_2");
                }
            }, annexList);
        }

    }

    /**
     * Sends the request. A non-empty id means an edit, which sets the id and the update attachment
     * list; otherwise the attachment list goes into the create fields. The attachment list is
     * built from upLoadFiles in both cases.
     */
    private void commit() {
        Observable<ApiResult<Object>> createOrUpdate;
        if (!TextUtils.isEmpty(id)) {//id 不为空为修改见证记录
            createOrUpdateSumbit.setId(id);
            createOrUpdateSumbit.setUpdateAttachmentsReqList(getAnnexUpLoadJson(upLoadFiles));
            createOrUpdate = ProjectImp.getInstance().otherWitnessUpdate(createOrUpdateSumbit);

        } else {
            createOrUpdateSumbit.setCreateAttachmentsReqList(getAnnexUpLoadJson(upLoadFiles));
            createOrUpdate = ProjectImp.getInstance().otherWitnessCreate(createOrUpdateSumbit);
        }

        // The dialog is dismissed in onCompleted, onError and onNext, so it closes whichever
        // callback ends the request.
        createOrUpdate.subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                progressDialog.dismiss();
                // Only a failed create can be kept as a draft. For an edit, an error just closes
                // the dialog and leaves the form open.
                if (TextUtils.isEmpty(id)) {
                    initWorkModelData();
                    // The draft is built first, and the dialog appears only when isDataEmpty
                    // reports that it holds some data.
                    if (!draftsData.isDataEmpty()) {
                        showNoNetworkDialog("当前记录提交失败，是否保存为草稿？");
                    }
                }
            }

            @Override
            public void onNext(ApiResult<Object> resultApiResult) {
                super.onNext(resultApiResult);
                progressDialog.dismiss();
                if (!TextUtils.isEmpty(id)) {
                    BaseApp.showShortToast("修改成功");
                } else {
                    BaseApp.showShortToast("创建成功");
                }
                // On success the input is kept through saveInputData, the record list is told to
                // refresh, and the screen closes.
                saveInputData(402);
                EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                act.finish();
            }
        });
    }

    /**
     * This returns true and shows a toast for the first empty or invalid required field, in on-screen order.
     * Inspection name, unit and test content are optional.
     */
    private boolean isEmpty() {
        // Checks run in a fixed order, and only the first failure is reported.
        if (TextUtils.isEmpty(inputData.inspectionArea)) {
            BaseApp.showShortToast("检测部位 不能为空");
            return true;
        }
        // "0" counts as empty here. A value such as "abc" passes this check but fails the parse
        // just below with a format message.
        if (TextUtils.isEmpty(inputData.inspectionQuantity) || "0".equals(inputData.inspectionQuantity)) {
            BaseApp.showShortToast("检测数量 不能为空");
            return true;
        }
        try {
            Integer.parseInt(inputData.inspectionQuantity);
        } catch (NumberFormatException e) {
            BaseApp.showShortToast("检测数量 格式不正确");
            return true;
        }
        // Witness time is 0 only when the picker returned no time or a loader stored none.
        if (inputData.witnessTime == 0) {
            BaseApp.showShortToast("见证日期 不能为空");
            return true;
        }
        // The unit is checked by its id, which setCountUnit and the loaders set along with the
        // name.
        if (TextUtils.isEmpty(inputData.inspectionQuantityUnitId)) {
            BaseApp.showShortToast("检测数量单位 不能为空");
            return true;
        }
        if (TextUtils.isEmpty(inputData.sampleUsername)) {
            BaseApp.showShortToast("取样人 不能为空");
            return true;
        }

        if (inputData.witness == null || inputData.witness.size() == 0) {
            BaseApp.showShortToast("见证人 不能为空");
            return true;
        }

        if (inputData.remindDate == 0) {
            BaseApp.showShortToast("检测报告提醒时间 不能为空");
            return true;
        }
        return false;
    }

    /**
     * Builds a new draft bean from the current form, then adds the unit list and the file list so
     * a later draft load can restore them. It must run before showNoNetworkDialog, which inserts
     * draftsData.
     */
    public void initWorkModelData() {
        draftsData=new OtherWitnessSubmitBean();
        saveData(draftsData);
        if (inputData.workList != null) {
            draftsData.setWorkList(inputData.workList);
        }
        if (upLoadFiles != null) {
            draftsData.setUpLoadFiles(upLoadFiles);
        }
    }

    /**
     * Asks whether to keep the failed record. Yes inserts draftsData, tells the drafts screen to
     * refresh and closes. No closes without saving. draftsData must already be built by
     * initWorkModelData.
     */
    public void showNoNetworkDialog(String message) {
        new ConfirmDialog(act, message, "是", "否", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void cancel() {
                act.finish();
            }

            @Override
            public void confirm() {
                insertDb(draftsData);
                EventBus.getDefault().post(new DraftsActivity_v2.RefreshMessageEvent(true));
                act.finish();
            }
        });
    }

    /**
     * These setters only store view input in inputData. The views are not updated, and the values
     * are checked only when isEmpty runs on submit.
     */
    public void setInspectionArea(String inspectionArea) {
        inputData.inspectionArea = inspectionArea;
    }

    public void setInspectionName(String inspectionName) {
        inputData.inspectionName = inspectionName;
    }

    public void setInspectionUnit(String inspectionUnit) {
        inputData.inspectionUnit = inspectionUnit;
    }

    public void setInspectionQuantity(String inspectionQuantity) {
        inputData.inspectionQuantity = inspectionQuantity;
    }

    public void setTestContent(String testContent) {
        inputData.testContent = testContent;
    }

    public long getWitnessTime() {
        return inputData.witnessTime;
    }

    /**
     * Must be set before getDetailData, because the loaders send the inspection fields through
     * this callback.
     */
    public void setOtherWitnessCommonInterface(OtherWitnessCommonInterface otherWitnessCommonInterface) {
        this.otherWitnessCommonInterface = otherWitnessCommonInterface;
    }

    /**
     * Returns null until a failed create has called initWorkModelData.
     */
    public OtherWitnessSubmitBean getDraftsData() {
        return draftsData;
    }

    /**
     * View side of the fields specific to this record type. The server loader calls loadWitness
     * after it has set every value.
     */
    public interface OtherWitnessCommonInterface {
        void setInspectionArea(String inspectionArea);

        void setInspectionName(String inspectionName);

        void setInspectionUnit(String inspectionUnit);

        void setInspectionQuantity(String inspectionQuantity);

        void setInspectionQuantityUnit(String inspectionQuantityUnit);

        void setTestContent(String testContent);

        void setWitnessTime(String witnessTime);

        void loadWitness();
    }
}
