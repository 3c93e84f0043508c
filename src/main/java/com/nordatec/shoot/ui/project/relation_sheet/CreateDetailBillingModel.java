/*
 * Backs a form for creating or editing one record that has a unit engineering, receiving unit,
 * content, biller, dates, related issues and attachments. The form is filled from one of three
 * sources: the server record for a string id, a local draft row for a numeric id, or input saved
 * for the chosen unit engineering plus defaults. Values flow out to up to three view callbacks and
 * come back through setters and onActivityResult, all kept in inputData, upLoadFiles and
 * issuesEntityList. Submitting validates by billingType, uploads attachments that have no server
 * key, then creates or updates. A failed new record can be kept as a draft. The callbacks must be
 * set before any load, because each loader skips the view work while commonInterface is null.
 */
package com.nordatec.shoot.ui.project.relation_sheet;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import cn.vacuumflask.commonlib.L;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.nordatec.shoot.R;
import com.nordatec.shoot.adapter.entity.UpLoadFile;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.BillingSubmitBean;
import com.nordatec.shoot.bean.OrganizationProjectBean;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.QuestionRecordBean;
import com.nordatec.shoot.bean.RelationCreateBean;
import com.nordatec.shoot.bean.UploadAnnexBean;
import com.nordatec.shoot.bean.input_optimization.BillingInputOptimization;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.db.InputOptimization;
import com.nordatec.shoot.db.InputOptimizationDBHelper;
import com.nordatec.shoot.db.WorkModuleData;
import com.nordatec.shoot.db.WorkModuleDataDBHelper;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.personal_center.drafts.DraftsActivity_v2;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.relation_sheet.adapter.ChooseReceivingUnitEntity;
import com.nordatec.shoot.ui.project.relation_sheet.adapter.ChooseRelatedIssuesEntity;
import com.nordatec.shoot.utils.GlideEngine;
import com.nordatec.shoot.utils.StringUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tea.fileselectlibrary.FileSelector;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * Each instance serves one activity and one billingType. The type value decides which fields are
 * required (704 needs a pause position; 702 and 703 need a cause and rectification content) and
 * which draft title and type are stored.
 */
public class CreateDetailBillingModel {

    /**
     * Starts true and is lowered only by getDetailData(String); the current value is passed to
     * setQuestionList every time the issue list is shown.
     */
    private boolean isAllowModify = true;
    private BaseDatabindingActivity act;
    private int billingType;
    /**
     * Server record id; when non-empty, commit sends an update instead of a create, and a failed
     * submit does not offer to save a draft.
     */
    private String id;
    /**
     * Copied from the server detail response and only handed out through the getters at the end of
     * the class.
     */
    private String  fileName, filePath;
    private BillingCommonInterface commonInterface;
    private SuspensionOrderInterface suspensionOrderInterface;
    private NoticeInterface noticeInterface;
    private String unitEngineeringId, unitEngineeringName;
    /**
     * Current form values; serialized with fastjson in saveInputData and replaced wholesale by
     * getInputData, so a list taken earlier from getBiller may no longer be the one in use.
     */
    private BillingInputOptimization inputData;
    /**
     * Holds three kinds of entry: picked images (LocalMedia set, no upload key), picked documents
     * (neither set) and server attachments (upload key set; server images also get a LocalMedia
     * built from their URL).
     */
    private ArrayList<UpLoadFile> upLoadFiles;
    private ArrayList<ChooseRelatedIssuesEntity> issuesEntityList;
    private String pushUnit;
    /**
     * One request body reused by every createOrUpdate call on this instance; saveData overwrites
     * its fields each time.
     */
    private BillingSubmitBean createOrUpdateSumbit;
    private InputOptimizationDBHelper optimizationDBHelper;
    /**
     * Row id of the saved-input record for the current unit engineering; 0 means none was found,
     * so saveInputData inserts a new row instead of updating.
     */
    private long input_optimization_id;
    private WorkModuleDataDBHelper dbHelper;
    /**
     * Null until initWorkModelData builds it; insertDb serializes whatever it holds with Gson.
     */
    private BillingSubmitBean draftsData;
    /**
     * Set when a draft is opened, so saving a draft again updates that row rather than creating a
     * new one.
     */
    private WorkModuleData moduleData;
    /**
     * Picture URL stored as the draft's cover; stays null when no related issue has pictures.
     */
    private String draftsCover;
    private ProgressDialog progressDialog;
    /**
     * Maps a local file path to the key returned by the upload; rebuilt on every submit and read
     * by getAnnexUpLoadJson.
     */
    protected HashMap<String, String> annexMap;

    /**
     * The biller list is created here and again in clearInputData because getMember and saveData
     * call size() on it without a null check.
     */
    public CreateDetailBillingModel(BaseDatabindingActivity act, int billingType) {
        this.act = act;
        this.billingType = billingType;
        inputData = new BillingInputOptimization();
        inputData.biller = new ArrayList<>();
        upLoadFiles = new ArrayList<>();
        issuesEntityList = new ArrayList<>();
        createOrUpdateSumbit = new BillingSubmitBean();
        optimizationDBHelper = InputOptimizationDBHelper.getInstance();
        dbHelper = WorkModuleDataDBHelper.getInstance();
    }

    /**
     * 访问网络
     */
    public void getDetailData(String id) {
        // Kept so that a later commit updates this record instead of creating a new one.
        this.id = id;
        // The dialog cannot be cancelled; it is dismissed on every path through onNext and onError
        // below.
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().relationDetail(id).subscribe(new BaseSubscriber<ApiResult<RelationCreateBean>>() {
            @Override
            public void onNext(ApiResult<RelationCreateBean> result) {
                RelationCreateBean resultBean = result.data;
                // Without a common interface nothing is copied, but the waiting dialog is still
                // dismissed.
                if (resultBean != null && commonInterface != null) {
                    //是否允许本人修改 1 不允许，0允许
                    int allowModify = resultBean.getAllowModify();
                    String creatorId = resultBean.getCreatorId();
                    String userId = UserManager.getInstance().getUserId();
                    // Editing is allowed only when the flag is 0 and the current user created the
                    // record, e.g. flag 0 with another creator gives false, and so does a null
                    // creator.
                    isAllowModify = allowModify == 0 && creatorId != null && creatorId.equals(userId);

                    //附件信息
                    fileName = resultBean.getFileName();
                    filePath = resultBean.getFilePath();
                    //单位工程id
                    unitEngineeringId = resultBean.getEngineeringId();
                    //单位工程名称
                    unitEngineeringName = resultBean.getEngineeringName();
                    commonInterface.setUnitEngineeringName(unitEngineeringName);
                    // 联系单编号
                    inputData.contactOrder = resultBean.getOrderNo();
                    commonInterface.setContactOrder(inputData.contactOrder);
                    // 接收单位
                    inputData.receivingUnit = resultBean.getCcOrganize();
                    commonInterface.setReceivingUnit(inputData.receivingUnit);
                    //暂停部位
                    inputData.pausePosition = resultBean.getSuspensionParts();
                    if (suspensionOrderInterface != null) {
                        suspensionOrderInterface.setPausePosition(inputData.pausePosition);
                    }
                    //事由
                    inputData.cause = resultBean.getCause();
                    if (noticeInterface != null) {
                        noticeInterface.setCause(inputData.cause);
                    }
                    //发单内容
                    inputData.billingContent = resultBean.getBillContent();
                    commonInterface.setBillingContent(inputData.billingContent);
                    //整改内容
                    inputData.rectificationContent = resultBean.getRectificationContent();
                    if (noticeInterface != null) {
                        noticeInterface.setRectificationContent(inputData.rectificationContent);
                    }
                    // Server attachments are turned into display entries and appended to the
                    // current list; their upload key marks them as already on the server, so they
                    // are not uploaded again.
                    List<UploadAnnexBean> attachmentsReqList = resultBean.getAttachmentsReqList();
                    if (attachmentsReqList != null) {
                        for (UploadAnnexBean bean : attachmentsReqList) {
                            //封装到数据显示对象
                            UpLoadFile upLoadFile = new UpLoadFile();
                            String storeName = bean.getFileName();
                            String uploadKey = bean.getFileKey();
                            upLoadFile.setFileName(storeName);
                            // The suffix starts at the last dot, e.g. "site.plan.jpg" gives
                            // ".jpg"; a name without a dot keeps no suffix and is never treated as
                            // an image.
                            if (storeName != null && storeName.contains(".")) {
                                String suffix = storeName.substring(storeName.lastIndexOf("."));
                                upLoadFile.setSuffix(suffix);
                                //如果是图片，包装成本地的bean，为了之后能预览
                                if (suffix.contains("jpg") || suffix.contains("png")) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(bean.getFileUrl());
                                    upLoadFile.setLocalMedia(localMedia);
                                }
                            }
                            upLoadFile.setUrl(bean.getFileUrl());
                            //存在为服务器的数据
                            upLoadFile.setUploadKey(uploadKey);
                            upLoadFiles.add(upLoadFile);
                        }
                        commonInterface.setUploadData(upLoadFiles);
                    }
                    //发单人
                    String billUserId = resultBean.getBillUserId();
                    String billUserName = resultBean.getBillUserName();
                    // A biller is added only when both id and name are present; otherwise the list
                    // stays as it was and the label may show an empty string.
                    if (!TextUtils.isEmpty(billUserId) && !TextUtils.isEmpty(billUserName)) {
                        Member member = new Member();
                        member.username = billUserName;
                        member.userId = billUserId;
                        inputData.biller.add(member);
                    }
                    commonInterface.setBiller(getMember(inputData.biller));

                    //签发日期
                    inputData.issueDate = StringUtil.getTime(resultBean.getSignTime());
                    if (inputData.issueDate != 0) {
                        String issueText = StringUtil.formatTimeToString(inputData.issueDate, "yyyy.MM.dd");
                        commonInterface.setIssueDate(issueText);
                    }

                    //接收日期
                    inputData.receivedDate = StringUtil.getTime(resultBean.getAcceptedTime());
                    if (inputData.receivedDate != 0) {
                        String receivedText = StringUtil.formatTimeToString(inputData.receivedDate, "yyyy.MM.dd");
                        commonInterface.setReceivedDate(receivedText);
                    }

                    //关联的问题
                    ArrayList<QuestionRecordBean.ArrayBean> questionRecordDtos = resultBean.getQuestionRecordDtos();
                    // The unit engineering arguments are null, so the values set above are kept;
                    // setQuestionList is called only if the server returned at least one issue.
                    setQuestionData(questionRecordDtos, null, null, null);

                    //抄送
                    String push = resultBean.getPush();
                    // An empty push value leaves pushUnit and its label unchanged.
                    if (!TextUtils.isEmpty(push)) {
                        pushUnit = push;
                        commonInterface.setPushUnit(pushUnit);
                    }
                    // Signalled only after every setter above has run, so the view can rely on all
                    // values being present.
                    commonInterface.loadFinish();
                }
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
                act.finish();
            }
        });
    }

    /**
     * 从草稿箱获取数据
     */
    public void getDetailData(long id) {
        // -1 and 0 mean there is no draft to open, and no dialog is shown.
        if (id == -1 || id == 0) {
            return;
        }
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        dbHelper.selectById(id, act, new Observer<WorkModuleData>() {
            @Override
            public void onChanged(WorkModuleData workModuleData) {
                if (workModuleData != null) {
                    // Kept even when no common interface is set, so a later insertDb updates this
                    // draft row.
                    moduleData = workModuleData;
                    // Drafts are written with Gson in insertDb and read back the same way; the
                    // biller and issue date are not restored here, so inputData keeps whatever it
                    // already holds for them.
                    BillingSubmitBean data = new Gson().fromJson(workModuleData.json, BillingSubmitBean.class);
                    if (commonInterface != null) {
                        unitEngineeringId = data.getEngineeringId();
                        unitEngineeringName = data.getEngineeringName();
                        commonInterface.setUnitEngineeringName(unitEngineeringName);
                        // 联系单编号
                        inputData.contactOrder = data.getOrderNo();
                        commonInterface.setContactOrder(inputData.contactOrder);
                        // 接收单位
                        inputData.receivingUnit = data.getCcOrganize();
                        commonInterface.setReceivingUnit(inputData.receivingUnit);
                        //暂停部位
                        inputData.pausePosition = data.getSuspensionParts();
                        if (suspensionOrderInterface != null) {
                            suspensionOrderInterface.setPausePosition(inputData.pausePosition);
                        }
                        //事由
                        inputData.cause = data.getCause();
                        if (noticeInterface != null) {
                            noticeInterface.setCause(inputData.cause);
                        }
                        //发单内容
                        inputData.billingContent = data.getBillContent();
                        commonInterface.setBillingContent(inputData.billingContent);
                        //整改内容
                        inputData.rectificationContent = data.getRectificationContent();
                        if (noticeInterface != null) {
                            noticeInterface.setRectificationContent(inputData.rectificationContent);
                        }

                        //接收日期
                        inputData.receivedDate = StringUtil.getTime(data.getAcceptedTime());
                        if (inputData.receivedDate != 0) {
                            String receivedText = StringUtil.formatTimeToString(inputData.receivedDate, "yyyy.MM.dd");
                            commonInterface.setReceivedDate(receivedText);
                        }

                        //抄送
                        String push = data.getPush();
                        if (!TextUtils.isEmpty(push)) {
                            pushUnit = push;
                            commonInterface.setPushUnit(pushUnit);
                        }

                        //关联的问题
                        List<ChooseRelatedIssuesEntity> issuesEntityList = data.getIssuesEntityList();
                        if (issuesEntityList != null) {
                            // The outer field is named in full because the local list of the same
                            // name shadows it; draft issues are appended to any already present.
                            CreateDetailBillingModel.this.issuesEntityList.addAll(issuesEntityList);
                            commonInterface.setQuestionList(isAllowModify);
                        }

                        //附件
                        List<UpLoadFile> temp = data.getUpLoadFile();
                        if (temp != null) {
                            // Draft attachments keep their stored paths, keys and suffixes, so
                            // those without a key are uploaded again on submit.
                            upLoadFiles.addAll(temp);
                            commonInterface.setUploadData(upLoadFiles);
                        }
                    }
                }
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * 加载所需输入操作信息
     *
     * @param associateInput 输入关联项
     */
    public void getInputData(String associateInput) {
        // Loads the input last saved for this billingType and association key, usually the unit
        // engineering id, and then redraws the form with defaults.
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        optimizationDBHelper.selectInputOptimization(billingType, associateInput, act, new Observer<InputOptimization>() {
            @Override
            public void onChanged(InputOptimization optimization) {
                if (optimization != null) {
                    // Remembered so that saveInputData updates this row after a successful submit.
                    input_optimization_id = optimization.id;
                    String json = optimization.json;
                    if (!TextUtils.isEmpty(json)) {
                        // If fastjson yields null, the previous inputData is kept as it is.
                        BillingInputOptimization billingInputOptimization = JSON.parseObject(json, BillingInputOptimization.class);
                        if (billingInputOptimization != null) {
                            inputData = billingInputOptimization;
                        }
                    } else {
                        // A stored row with empty JSON resets the form just as a missing row does,
                        // but its id is still kept for a later update.
                        clearInputData();
                    }
                } else {
                    input_optimization_id = 0;
                    clearInputData();
                }
                // Runs on every path, so defaults are applied even when saved input was found.
                setDataShow();
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * Starts a fresh, empty biller list so later size() calls do not fail.
     */
    private void clearInputData() {
        inputData = new BillingInputOptimization();
        inputData.biller = new ArrayList<>();
    }

    /**
     * 页面数据显示
     */
    private void setDataShow() {
        // Does nothing when the common interface is missing; the optional interfaces are only used
        // when they are set.
        if (commonInterface != null) {
            commonInterface.setContactOrder(inputData.contactOrder);
            commonInterface.setReceivingUnit(inputData.receivingUnit);
            if (suspensionOrderInterface != null)
                suspensionOrderInterface.setPausePosition(inputData.pausePosition);
            if (noticeInterface != null) noticeInterface.setCause(inputData.cause);
            commonInterface.setBillingContent(inputData.billingContent);

            //检测默认显示的发单人和签发日期
            defaultData();
            //检测默认的整改内容
            if (noticeInterface != null) {
                // Whenever the notice interface is set, the saved rectification content is
                // replaced by this fixed template text.
                inputData.rectificationContent = "上述质量/安全问题要求XX年XX月XX日之前整改完成，并经监理工程师确认整改完成后，书面回复监理部。";
                noticeInterface.setRectificationContent(inputData.rectificationContent);
            }
            // Always set to the current time, so the non-zero branch is the one taken.
            inputData.receivedDate = System.currentTimeMillis();
            if (inputData.receivedDate != 0) {
                String receivedText = StringUtil.formatTimeToString(inputData.receivedDate, "yyyy.MM.dd");
                commonInterface.setReceivedDate(receivedText);
            } else {
                commonInterface.setReceivedDate("");
            }

        }
    }

    /**
     * Replaces the whole biller list with the current user alone and sets the issue date to now;
     * when the biller list is null it is left alone and only the date is set.
     */
    public void defaultData() {
        //发单人
        if (inputData.biller != null) {
            inputData.biller.clear();
            Member member = new Member();
            member.username = UserManager.getInstance().getUserName();
            member.userId = UserManager.getInstance().getUserId();
            inputData.biller.add(member);
            commonInterface.setBiller(getMember(inputData.biller));
        }
        //默认发单日期
        inputData.issueDate = System.currentTimeMillis();
        if (inputData.issueDate != 0) {
            String issueText = StringUtil.formatTimeToString(inputData.issueDate, "yyyy.MM.dd");
            commonInterface.setIssueDate(issueText);
        } else {
            commonInterface.setIssueDate("");
        }
    }

    /**
     * Appends one issue entity per record and does not clear the list first. The unit engineering
     * is replaced only when both the id and the name are non-empty, and the view is told only when
     * at least one record came in.
     */
    public void setQuestionData(ArrayList<QuestionRecordBean.ArrayBean> recordDtos,
                                String unitEngineeringId, String unitEngineeringName,
                                ArrayList<PostConstructionBean> postConstructionBeans) {
        if (recordDtos != null && recordDtos.size() > 0) {
            // Copies the listed fields one by one from the record into a new entity.
            ChooseRelatedIssuesEntity entity = null;
            for (QuestionRecordBean.ArrayBean bean : recordDtos) {
                entity = new ChooseRelatedIssuesEntity();
                entity.setId(bean.getId());
                entity.setCreatedAt(bean.getCreatedAt());
                entity.setCreatorName(bean.getCreatorName());
                entity.setContent(bean.getContent());
                entity.setTitles(bean.getTitles());
                entity.setWorkType(bean.getWorkType());
                entity.setPatrolTypeName(bean.getPatrolTypeName());
                entity.setAvatar(bean.getAvatar());
                entity.setPhotos(bean.getPhotos());
                entity.setPictureUrls(bean.getPictureUrls());
                issuesEntityList.add(entity);
            }
            // Callers that pass nulls, as getDetailData does, keep the current unit engineering.
            if (!TextUtils.isEmpty(unitEngineeringId) && !TextUtils.isEmpty(unitEngineeringName)) {
                this.unitEngineeringId = unitEngineeringId;
                this.unitEngineeringName = unitEngineeringName;
                commonInterface.setUnitEngineeringName(unitEngineeringName);
            }
            if (postConstructionBeans != null) {
                postConstructionBeans.size();
            }
            commonInterface.setQuestionList(isAllowModify);
        }
    }

    /**
     * Routes picker results by request code. 311 and 312 come from selectImage and
     * selectUploadFile below; the other codes are matched to the picker named in each comment.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 257) {//单位工程
                setUnitEngineering(data);
            } else if (requestCode == 311) {//上传图片
                setUploadPhoto(data);
            } else if (requestCode == 312) {//上传文件
                setUploadFile(data);
            } else if (requestCode == 341) {//发单人
                biller(data);
            } else if (requestCode == 345) {//关联的问题
                relatedIssues(data);
            } else if (requestCode == 344) {//接收单位
                receivingUnit(data);
            }

        } else if (resultCode == 101) {
            if (requestCode == 342) {//签发日期
                issueDate(data);
            } else if (requestCode == 343) {//接收日期
                receivedDate(data);
            }
        }
    }

    /**
     * 选择的单位工程回调
     */
    private void setUnitEngineering(Intent data) {
        // Expects the chosen unit engineering under "datas"; it is used without a null check.
        OrganizationProjectBean.Data dataBean = data.getParcelableExtra("datas");
        unitEngineeringId = dataBean.getId();
        unitEngineeringName = dataBean.getName();
        if (commonInterface != null) {
            commonInterface.setUnitEngineeringName(unitEngineeringName);
        }
        // Choosing a unit engineering reloads the saved input for it, which replaces the values
        // already entered in inputData.
        getInputData(unitEngineeringId);
    }

    /**
     * 发单人
     */
    private void biller(Intent data) {
        // Replaces the whole list with the picker's result rather than merging; when there is no
        // common interface, the value is still stored.
        inputData.biller = data.getParcelableArrayListExtra("ChooseMemberData");
        if (commonInterface == null) {
            return;
        }
        commonInterface.setBiller(getMember(inputData.biller));
    }

    /**
     * Builds the biller label: no members gives "", one gives that name, and three members named
     * first "Li" give "Li 等3个".
     */
    protected String getMember(List<Member> members) {
        if (members.size() == 0) {
            return "";
        } else if (members.size() > 1) {
            return members.get(0).username + " 等" + members.size() + "个";
        } else {
            return members.get(0).username;
        }
    }

    /**
     * 接收单位
     */
    private void receivingUnit(Intent data) {
        // A missing entity or interface leaves the receiving unit unchanged.
        ChooseReceivingUnitEntity entity = data.getParcelableExtra("ChooseData");
        if (entity != null && commonInterface != null) {
            inputData.receivingUnit = entity.getCompany();
            commonInterface.setReceivingUnit(inputData.receivingUnit);
        }
    }

    /**
     * 关联的问题
     */
    private void relatedIssues(Intent data) {
        // Replaces the issue list with the picker's full selection, unlike setQuestionData, which
        // appends.
        ArrayList<ChooseRelatedIssuesEntity> relatedIssuesEntityList = data.getParcelableArrayListExtra("ChooseData");
        if (relatedIssuesEntityList != null && commonInterface != null) {
            this.issuesEntityList.clear();
            this.issuesEntityList.addAll(relatedIssuesEntityList);
            commonInterface.setQuestionList(isAllowModify);
        }
    }

    /**
     * 签发日期
     */
    private void issueDate(Intent data) {
        // A missing extra stores 0 without updating the label, and that value then fails the issue
        // date check in createOrUpdate.
        inputData.issueDate = data.getLongExtra("time", 0);
        if (commonInterface != null && inputData.issueDate != 0) {
            String issueText = StringUtil.formatTimeToString(inputData.issueDate, "yyyy.MM.dd");
            commonInterface.setIssueDate(issueText);
        }
    }

    /**
     * 接收日期
     */
    private void receivedDate(Intent data) {
        // Unlike issueDate there is no zero check, so the label is formatted from whatever value
        // came back.
        inputData.receivedDate = data.getLongExtra("time", 0);
        if (commonInterface != null) {
            String receivedText = StringUtil.formatTimeToString(inputData.receivedDate, "yyyy.MM.dd");
            commonInterface.setReceivedDate(receivedText);
        }
    }

    /**
     * 上传图片
     */
    private void setUploadPhoto(Intent data) {
        // Builds new entries for the full picker selection, which was seeded with the current
        // images in selectImage.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        ArrayList<UpLoadFile> upLoadFileArrayList = new ArrayList<>();
        for (LocalMedia media : selectList) {
            L.e("原图:" + media.getPath());
            L.e("绝对路径:" + media.getRealPath());
            L.e("Android Q 特有Path:" + media.getAndroidQToPath());
            L.e("宽高: " + media.getWidth() + "x" + media.getHeight());
            // Converts bytes to megabytes, e.g. 2,097,152 bytes logs as 2.0 M.
            L.e("Size: " + media.getSize() / 1024f / 1024f + " M");
            UpLoadFile upLoadFile = new UpLoadFile();
            // The media file name gives the suffix, and the real path is stored as the path that
            // is later uploaded.
            String sourcePath = media.getFileName();
            String showPath = media.getRealPath();
            upLoadFile.setFileName(sourcePath);
            if (sourcePath != null && sourcePath.contains(".")) {
                upLoadFile.setSuffix(sourcePath.substring(sourcePath.lastIndexOf(".")));
            }
            //此处包装到本地，是为了之后能实现图片预览
            upLoadFile.setLocalMedia(media);
            //可以显示的本地路径
            upLoadFile.setPath(showPath);
            //上传和显示
            upLoadFileArrayList.add(upLoadFile);
        }
        if (commonInterface == null) {
            return;
        }
        //清除图片的原数据
        ListIterator<UpLoadFile> fileIterator = upLoadFiles.listIterator();
        while (fileIterator.hasNext()) {
            UpLoadFile upLoadFile = fileIterator.next();
            LocalMedia localMedia = upLoadFile.getLocalMedia();
            if (localMedia != null) {
                fileIterator.remove();
            }
        }
        //添加新选择到的数据
        upLoadFiles.addAll(upLoadFileArrayList);
        commonInterface.setUploadData(upLoadFiles);
    }

    /**
     * 上传文件
     */
    private void setUploadFile(Intent data) {
        // Each returned string is a full path; the display name is the text after the last '/',
        // e.g. "/docs/report.pdf" gives "report.pdf".
        ArrayList<String> list = data.getStringArrayListExtra("file_selector_path");
        ArrayList<UpLoadFile> temp = new ArrayList<>();
        for (String string : list) {
            UpLoadFile upLoadFile = new UpLoadFile();
            String fileName = string.substring(string.lastIndexOf("/") + 1);
            upLoadFile.setFileName(fileName);
            if (fileName.contains(".")) {
                String suffix = fileName.substring(fileName.lastIndexOf("."));
                upLoadFile.setSuffix(suffix);
            }
            upLoadFile.setPath(string);
            temp.add(upLoadFile);
        }
        //清除文件的原数据
        if (commonInterface != null) {
            // Removes only local documents; images (LocalMedia) and server attachments (upload
            // key) stay, and the new selection is appended after them.
            ListIterator<UpLoadFile> fileIterator = upLoadFiles.listIterator();
            while (fileIterator.hasNext()) {
                UpLoadFile upLoadFile = fileIterator.next();
                LocalMedia localMedia = upLoadFile.getLocalMedia();
                String uploadKey = upLoadFile.getUploadKey();
                if (localMedia == null && TextUtils.isEmpty(uploadKey)) {
                    fileIterator.remove();
                }
            }
            //添加新选择到的数据
            upLoadFiles.addAll(temp);
            commonInterface.setUploadData(upLoadFiles);
        }
    }

    /**
     * Passes the current images as the selection, so the gallery opens with them already checked
     * and the six-picture limit counts them too.
     */
    public void selectImage() {
        ArrayList<LocalMedia> images = new ArrayList<>();
        for (UpLoadFile file : upLoadFiles) {
            LocalMedia media = file.getLocalMedia();
            if (media != null)
                images.add(media);
        }
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())//全部PictureMimeType.ofAll()、图片PictureMimeType.ofImage()、视频PictureMimeType.ofVideo()、音频PictureMimeType.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(6)// 最大图片选择数量
                .isGif(false)//是否显示gif图片
                .isCompress(true)//是否压缩图片
                .isWeChatStyle(true)
                .selectionData(images)
                .forResult(311);
    }


    /**
     * Seeds the file picker with local documents only; server attachments and images are left out
     * of its selection and its limit of eight.
     */
    public void selectUploadFile() {
        ArrayList<String> list = new ArrayList<>();
        for (UpLoadFile file : upLoadFiles) {
            LocalMedia media = file.getLocalMedia();
            String uploadKey = file.getUploadKey();
            if (media == null && TextUtils.isEmpty(uploadKey))
                list.add(file.getPath());
        }
        // The size limit 100L * 1024 * 1024 equals 104,857,600 bytes per file, and only the listed
        // extensions are offered.
        FileSelector.create(act)
                .isChooseFile(true)
                .setMaxNum(8)
                .setTitle("选择上传文件")
                .setMutilyMode(true)
                .setMaxFileSize(100L * 1024 * 1024)
                .selectionData(list)
                .setFileFilter(new String[]{"ppt", "xls", "pdf", "doc", "docx", "txt", "mp4"})
                .startForResult(312);
    }

    /**
     * Does nothing for a position at or past the end of the list or without a common interface;
     * the entry is removed only when the user confirms, using the position captured when the
     * dialog opened.
     */
    public void removeUploadFile(final int position) {
        if (upLoadFiles != null && upLoadFiles.size() > position) {
            if (commonInterface == null) {
                return;
            }
            new ConfirmDialog(act, "是否删除\n" + upLoadFiles.get(position).getFileName(), "确定", "取消", new ConfirmDialog.OnConfirmClickListener() {
                @Override
                public void confirm() {
                    upLoadFiles.remove(position);
                    commonInterface.setUploadData(upLoadFiles);
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    /**
     * The three interface setters should run before any load method, because the loaders skip
     * their view updates while the matching interface is null.
     */
    public void setCommonInterface(BillingCommonInterface commonInterface) {
        this.commonInterface = commonInterface;
    }

    public void setSuspensionOrderInterface(SuspensionOrderInterface suspensionOrderInterface) {
        this.suspensionOrderInterface = suspensionOrderInterface;
    }

    public void setNoticeInterface(NoticeInterface noticeInterface) {
        this.noticeInterface = noticeInterface;
    }

    /**
     * This setter and the text setters below write straight into inputData without touching the
     * view, and do not survive a later getInputData replacing inputData.
     */
    public void setContactOrder(String contactOrder) {
        inputData.contactOrder = contactOrder;
    }

    public void setBillingContent(String billingContent) {
        this.inputData.billingContent = billingContent;
    }

    public String getUnitEngineeringId() {
        return unitEngineeringId;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<Member> getBiller() {
        return inputData.biller;
    }

    public void setPushUnit(String pushUnit) {
        this.pushUnit = pushUnit;
    }

    /**
     * Returns the live list, so changes made by the caller also change what is uploaded and
     * submitted.
     */
    public ArrayList<UpLoadFile> getUpLoadFiles() {
        return upLoadFiles;
    }

    public void setCause(String cause) {
        inputData.cause = cause;
    }

    public ArrayList<ChooseRelatedIssuesEntity> getIssuesEntityList() {
        return issuesEntityList;
    }

    public void setPausePosition(String pausePosition) {
        inputData.pausePosition = pausePosition;
    }

    public void setRectificationContent(String rectificationContent) {
        inputData.rectificationContent = rectificationContent;
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast. Past the checks
     * it fills the request body, joins the related issue ids, gathers paths that have no upload
     * key and starts the upload, which in turn leads to commit.
     */
    public void createOrUpdate(int type) {
        if (TextUtils.isEmpty(unitEngineeringId)) {
            BaseApp.showShortToast("单位工程 不能为空");
            return;
        }
        if (TextUtils.isEmpty(inputData.receivingUnit)) {
            BaseApp.showShortToast("接收单位 不能为空");
            return;
        }
        if (billingType == 704) {
            if (TextUtils.isEmpty(inputData.pausePosition)) {
                BaseApp.showShortToast("暂停部位 不能为空");
                return;
            }
        }
        if ((billingType == 702 || billingType == 703)) {
            if (TextUtils.isEmpty(inputData.cause)) {
                BaseApp.showShortToast("发单事由 不能为空");
                return;
            }
        }
        if (TextUtils.isEmpty(inputData.billingContent)) {
            BaseApp.showShortToast("发单内容 不能为空");
            return;
        }
        if (billingType == 702 || billingType == 703) {
            if (TextUtils.isEmpty(inputData.rectificationContent)) {
                BaseApp.showShortToast("整改内容 不能为空");
                return;
            }
        }
        if (inputData.biller == null || inputData.biller.size() == 0) {
            BaseApp.showShortToast("发单人 不能为空");
            return;
        }
        if (inputData.issueDate == 0) {
            BaseApp.showShortToast("签发日期 不能为空");
            return;
        }

        // Created once and reused; it cannot be cancelled, so it stays up until an upload or
        // request callback dismisses it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(act);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("正在上传 请稍等。。。");
        }
        progressDialog.show();

        // Fills the shared fields first; the type argument is stored as given.
        saveData(createOrUpdateSumbit, type);
        //关联的问题
        if (issuesEntityList != null && issuesEntityList.size() > 0) {
            StringBuilder questionIdBuilder = new StringBuilder();
            for (ChooseRelatedIssuesEntity relatedIssuesEntity : issuesEntityList) {
                questionIdBuilder.append(relatedIssuesEntity.getId());
                questionIdBuilder.append(",");
            }
            //删除最后一个逗号
            int length = questionIdBuilder.length();
            if (length > 0) {
                questionIdBuilder.delete(length - 1, length);
            }
            createOrUpdateSumbit.setQuestionId(questionIdBuilder.toString());
        }

        // Rebuilt on each submit so that keys from an earlier attempt are not reused.
        annexMap = new HashMap<>();
        ArrayList<String> imgList = new ArrayList<>();
        if (upLoadFiles != null) {
            for (UpLoadFile bean : upLoadFiles) {
                //这个key存在说明已经在服务器存在
                if (TextUtils.isEmpty(bean.getUploadKey())) {
                    imgList.add(bean.getPath());
                }
            }
        }
        uploadAnnex(imgList);
    }

    /**
     * Copies inputData and the unit engineering into the given bean; it serves both the server
     * request and the draft. Only the first biller is sent, and dates are divided by 1000, e.g.
     * 1,700,000,000,123 ms becomes 1,700,000,000 s.
     */
    private void saveData(BillingSubmitBean billingSubmitBean, int type) {
        billingSubmitBean.setType(type);
        billingSubmitBean.setProjectId(UserManager.getInstance().getCurrentProjectId());
        //单位工程
        billingSubmitBean.setEngineeringId(unitEngineeringId);
        billingSubmitBean.setEngineeringName(unitEngineeringName);
        //联系单编号
        billingSubmitBean.setOrderNo(inputData.contactOrder);
        //接收单位
        billingSubmitBean.setCcOrganize(inputData.receivingUnit);
        //发单内容
        billingSubmitBean.setBillContent(inputData.billingContent);
        //发单人
        if (inputData.biller.size() > 0) {
            billingSubmitBean.setBillUserId(inputData.biller.get(0).userId);
            billingSubmitBean.setBillUserName(inputData.biller.get(0).username);
        }
        //签发日期
        billingSubmitBean.setSignTime(inputData.issueDate/1000);
        //接收日期
        billingSubmitBean.setAcceptedTime(inputData.receivedDate/1000);
        //事由
        billingSubmitBean.setCause(inputData.cause);
        //整改内容
        billingSubmitBean.setRectificationContent(inputData.rectificationContent);
        //暂停部位
        billingSubmitBean.setSuspensionParts(inputData.pausePosition);
        //抄送单位
        billingSubmitBean.setPush(pushUnit);
    }

    /**
     * 开始上传
     */
    private void uploadAnnex(List<String> imgList) {
        // With nothing new to upload, the request is sent at once.
        if (imgList == null || imgList.size() == 0) {
            commit();
            return;
        }
        // The "MarchInto" argument is passed to FileImp as it stands; the listener either fills
        // annexMap and commits, or stops with a toast.
        FileImp.uploadMultiImage("MarchInto", new FileImp.OnListUploadFinishListener() {
            @Override
            public void onTokenFail(String error) {
                super.onTokenFail(error);
                // Both failure callbacks dismiss the dialog and stop without sending the request,
                // so the form stays open for another try.
                progressDialog.dismiss();
                BaseApp.showShortToast("上传附件失败,无法提交,请重试_1");
            }

            @Override
            public void onSuccess(String str, List<String> fileKeys, List<String> localPaths) {
                L.e("视频 上传成功");

                // Keys and local paths are paired by index, and the path is the key in annexMap
                // because getAnnexUpLoadJson looks entries up by getPath().
                int size = fileKeys.size();
                for (int i = 0; i < size; i++) {
                    String key = localPaths.get(i);
                    String uploadKey = fileKeys.get(i);
                    annexMap.put(key, uploadKey);
                }
                commit();
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                progressDialog.dismiss();
                BaseApp.showShortToast("上传附件失败,无法提交,请重试_2");
            }
        }, imgList);
    }

    /**
     * Attaches the attachment list, then sends an update when id is set and a create otherwise.
     */
    private void commit() {
        createOrUpdateSumbit.setAttachmentsReqList(getAnnexUpLoadJson(upLoadFiles));
        Observable<ApiResult<Object>> observable = null;
        if (!TextUtils.isEmpty(id)) {
            createOrUpdateSumbit.setId(id);
            observable = ProjectImp.getInstance().billingUpdate(createOrUpdateSumbit);
        } else {
            observable = ProjectImp.getInstance().billingCreate(createOrUpdateSumbit);
        }
        observable.subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onCompleted() {
                // Dismissing here as well as in onNext and onError is harmless, since dismissing
                // an already closed dialog has no effect.
                super.onCompleted();
                progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                progressDialog.dismiss();
                // Only a failed new record offers to save a draft, and only when the built draft
                // is not empty.
                if (TextUtils.isEmpty(id)) {
                    initWorkModelData();
                    if (!draftsData.isDataEmpty()) {
                        showNoNetworkDialog("当前记录提交失败，是否保存为草稿？");
                    }
                }
            }

            @Override
            public void onNext(ApiResult<Object> responseInfo) {
                super.onNext(responseInfo);
                progressDialog.dismiss();
                if(!TextUtils.isEmpty(id)){
                    BaseApp.showShortToast("修改成功");
                }else {
                    BaseApp.showShortToast("创建成功");
                }
                // Saves the entered values for this unit engineering so the next new form can
                // start from them, tells listeners to refresh, and closes the screen.
                saveInputData();
                EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                act.finish();
            }
        });
    }

    /**
     * Returns null for an empty or null list. Entries with a key are sent with that key; the
     * others take the key stored in annexMap under their path, which is null if that path was
     * never uploaded.
     */
    protected List<UploadAnnexBean> getAnnexUpLoadJson(List<UpLoadFile> files) {
        try {
            if (files == null || files.size() == 0) {
                return null;
            }
            List<UploadAnnexBean> annexBeans = new ArrayList<>();
            for (UpLoadFile file : files) {
                //这个key存在说明已经在服务器存在
                String uploadKey = file.getUploadKey();
                if (!TextUtils.isEmpty(uploadKey)) {
                    UploadAnnexBean bean = new UploadAnnexBean();
                    bean.setFileKey(uploadKey);
                    bean.setFileName(file.getFileName());
                    annexBeans.add(bean);
                } else {
                    UploadAnnexBean bean = new UploadAnnexBean();
                    bean.setFileKey(annexMap.get(file.getPath()));
                    bean.setFileName(file.getFileName());
                    annexBeans.add(bean);
                }

            }
            return annexBeans;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Saved only when a unit engineering is set; the row is tied to the user, project, billingType
     * and unit engineering id, so getInputData can find it again.
     */
    private void saveInputData() {
        if (TextUtils.isEmpty(unitEngineeringId)) {
            return;
        }
        InputOptimization inputOptimization = new InputOptimization();
        // Reusing the loaded id makes insertOrUpdate update the existing row instead of adding a
        // second one.
        if (input_optimization_id != 0) inputOptimization.id = input_optimization_id;
        inputOptimization.user_id = UserManager.getInstance().getUserId();
        inputOptimization.project_id = UserManager.getInstance().getCurrentProjectId();
        inputOptimization.type = billingType;
        inputOptimization.associate_input = unitEngineeringId;
        inputOptimization.json = JSON.toJSONString(inputData);
        optimizationDBHelper.insertOrUpdate(inputOptimization);
    }

    /**
     * Maps billingType to the draft type (701 to 1, 702 to 2, 703 to 3, any other value to 4) and
     * builds draftsData from the current form.
     */
    public void initWorkModelData() {
        draftsData = new BillingSubmitBean();
        int typeValue = 1;
        if (billingType == 701) {
            typeValue = 1;
        } else if (billingType == 702) {
            typeValue = 2;
        } else if (billingType == 703) {
            typeValue = 3;
        } else {
            typeValue = 4;
        }
        saveData(draftsData, typeValue);
        //关联的问题
        if (issuesEntityList != null && issuesEntityList.size() > 0) {
            draftsData.setIssuesEntityList(issuesEntityList);
            // Each issue with pictures overwrites the cover, so the first picture of the last such
            // issue wins.
            for (ChooseRelatedIssuesEntity relatedIssuesEntity : issuesEntityList) {
                //从关联的问题中获取图片、封面
                List<PicBean> list = relatedIssuesEntity.getPictureUrls();
                if (list != null && list.size() > 0) {
                    draftsCover = list.get(0).getFile_original_url();
                }
            }
        }

        // The draft holds the live attachment list itself rather than a copy of it.
        if (upLoadFiles != null && upLoadFiles.size() > 0) {
            draftsData.setUpLoadFile(upLoadFiles);
        }

    }

    /**
     * Both answers close the screen; "是" first stores draftsData as a draft and tells the drafts
     * list to refresh, so initWorkModelData must have run before.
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
     * Creates a new row only when no draft was opened; times are in seconds. The title comes from
     * billingType and has the order number added on a new line when one is set.
     */
    public void insertDb() {
        if (moduleData == null) {
            moduleData = new WorkModuleData();
            moduleData.createTime = new Date().getTime() / 1000;
            moduleData.project_id = UserManager.getInstance().getCurrentProjectId();
            moduleData.user_id = UserManager.getInstance().getUserId();
            moduleData.type = billingType;
        }
        Gson gson = new Gson();
        moduleData.json = gson.toJson(draftsData);
        moduleData.updateTime = new Date().getTime() / 1000;
        String title;
        if (billingType == 701) {
            title = "联系单";
        } else if (billingType == 702) {
            title = "整改通知单";
        } else if (billingType == 703) {
            title = "工程师通知单";
        } else {
            title = "暂停令";
        }
        String contactOrder = draftsData.getOrderNo();
        if (!TextUtils.isEmpty(contactOrder)) {
            title += "\n联系单编号：" + contactOrder;
            moduleData.title = title;
        } else {
            moduleData.title = title;
        }
        moduleData.cover = draftsCover;
        dbHelper.insertOrUpdate(moduleData);
    }

    public boolean isAllowModify() {
        return isAllowModify;
    }

    public BillingSubmitBean getDraftsData() {
        return draftsData;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Receives display values from this model; the model never reads anything back through it.
     */
    public interface BillingCommonInterface {

        void setUnitEngineeringName(String unitEngineeringName);

        void setContactOrder(String contactOrder);

        void setReceivingUnit(String unit);

        void setBillingContent(String billingContent);

        void setBiller(String billers);

        void setIssueDate(String issueDate);

        void setReceivedDate(String receivedDate);

        void setPushUnit(String pushUnit);

        void setRelatedIssues(String relatedIssues);

        void setUploadData(List<UpLoadFile> uploadDataList);

        void setQuestionList(boolean isAllowModify);

        void loadFinish();

    }

    /**
     * Optional; used only when set, for the form that has a pause position.
     */
    public interface SuspensionOrderInterface {
        void setPausePosition(String pausePosition);
    }

    /**
     * Optional; when set, setDataShow also fills in the default rectification text.
     */
    public interface NoticeInterface {
        void setCause(String cause);

        void setRectificationContent(String rectificationContent);
    }

}
