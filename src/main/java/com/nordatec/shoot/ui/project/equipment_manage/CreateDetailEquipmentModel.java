/*
 * Backs a form for creating, editing or drafting an equipment arrival acceptance record, keeping
 * the form state in inputData and two side lists for photos/videos and attachments. State is
 * filled from one of three sources: a server record (getDetailData(String)), a local draft row
 * (getDetailData(long)), or the inputs cached after the last successful submit (getInputData).
 * Each source pushes display values through EquipmentCommonInterface and, if set,
 * EquipmentDetailInterface, so both must be registered before loading. Picker results return
 * through onActivityResult into the same state. createOrUpdate validates, copies the state into a
 * request bean, uploads new images, then videos, then attachments in sequence, and only then
 * creates or updates; a failed create can be kept as a draft.
 */
package com.nordatec.shoot.ui.project.equipment_manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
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
import com.nordatec.shoot.base.BaseModel;
import com.nordatec.shoot.bean.EquipmentCreateOrUpdateBean;
import com.nordatec.shoot.bean.EquipmentInfoBean;
import com.nordatec.shoot.bean.EquipmentInfoNetBean;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.QuestionRecordBean;
import com.nordatec.shoot.bean.UploadAnnexBean;
import com.nordatec.shoot.bean.WorkOrganizationBean;
import com.nordatec.shoot.bean.input_optimization.EquipmentApproachAcceptInputOptimization;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.db.ConstantsDB;
import com.nordatec.shoot.db.InputOptimization;
import com.nordatec.shoot.db.InputOptimizationDBHelper;
import com.nordatec.shoot.db.WorkModuleData;
import com.nordatec.shoot.db.WorkModuleDataDBHelper;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.personal_center.drafts.DraftsActivity_v2;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.utils.FileTools;
import com.nordatec.shoot.utils.GlideEngine;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.PhotoVideoView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tea.fileselectlibrary.FileSelector;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class CreateDetailEquipmentModel extends BaseModel {
    /**
     * Paired with ConstantsDB.EquipmentAcceptance as the lookup key of the cached-input row that
     * getInputData reads and saveInputData writes.
     */
    private final String associate_input = "EquipmentApproachAccept";
    private boolean isPush = false;
    /**
     * Photos and videos shown in the media grid. Items with a non-empty upload key came from the
     * server, and createOrUpdate does not upload them again. setPhoto replaces this list
     * wholesale.
     */
    private List<LocalMedia> localMediaList;
    /**
     * Attachments, in three kinds told apart by their fields: a non-empty upload key means the
     * file is already on the server; otherwise a LocalMedia marks a picked image (request 311),
     * and no LocalMedia marks a picked file (request 312). The pickers and the merge steps rely on
     * this split.
     */
    private ArrayList<UpLoadFile> upLoadFiles;
    private BaseDatabindingActivity act;
    /**
     * Editable form state. All edits land here, saveData turns it into request beans, and
     * saveInputData serializes it whole as the cached input.
     */
    private EquipmentApproachAcceptInputOptimization inputData;
    private EquipmentCommonInterface commonInterface;
    private EquipmentDetailInterface detailInterface;
    /**
     * A single request bean reused for every submit attempt; saveData overwrites its fields each
     * time, but a field that saveData skips keeps its earlier value.
     */
    private EquipmentCreateOrUpdateBean createOrUpdateSumbit;
    private InputOptimizationDBHelper optimizationDBHelper;
    private WorkModuleDataDBHelper dbHelper;
    /**
     * Draft row being edited. It is set when a draft is loaded, so insertDb updates that row;
     * while it is null, insertDb creates a new row.
     */
    private WorkModuleData moduleData;
    /**
     * Path of the first image in localMediaList at the time initWorkModelData ran; insertDb stores
     * it as the draft's cover.
     */
    private String draftsCover;
    private EquipmentCreateOrUpdateBean draftsData;
    /**
     * Row id of the cached input. It stays 0 until getInputData finds a row, and 0 makes
     * saveInputData write without an id.
     */
    private long input_optimization_id;
    /**
     * Server record id, set only by getDetailData(String). When it is non-empty, commit sends an
     * update instead of a create and skips the draft offer on failure.
     */
    private String id;
    /**
     * Push value kept as a string. It is read from the server record or set through setPushUnit,
     * and saveData copies it unchanged into the request.
     */
    private String pushType;
    /**
     * Receives from FileTools.SaveMp4 a map from each picked item's real path to the copied path
     * produced for it on Android Q and later.
     */
    private final MutableLiveData<HashMap<String, String>> saveVideoPathQ;//保存视频路径 Android Q

    public CreateDetailEquipmentModel(BaseDatabindingActivity act) {
        this.act = act;
        inputData = new EquipmentApproachAcceptInputOptimization();
        inputData.euipmentInfoList = new ArrayList<>();
        inputData.workList = new ArrayList<>();
        inputData.jointAcceptorMembers = new ArrayList<>();
        localMediaList = new ArrayList<>();
        upLoadFiles = new ArrayList<>();
        createOrUpdateSumbit = new EquipmentCreateOrUpdateBean();
        optimizationDBHelper = InputOptimizationDBHelper.getInstance();
        dbHelper = WorkModuleDataDBHelper.getInstance();
        saveVideoPathQ = new MutableLiveData<>();
        // The observer is bound to the activity lifecycle, so LiveData delivers updates only while
        // the activity is active and drops the observer when the activity is destroyed.
        saveVideoPathQ.observe(act, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> videoPathMap) {
                //Android Q 获取到绝对路径
                if(localMediaList != null){
                    for(LocalMedia localMedia : localMediaList){
                        String realPath = localMedia.getRealPath();
                        String androidQToPath = localMedia.getAndroidQToPath();
                        // Only items that still lack a Q path are updated, looked up by real path.
                        // Example: realPath "/a/v.mp4" with map {"/a/v.mp4" -> "/q/v.mp4"} sets
                        // androidQToPath to "/q/v.mp4"; a real path that is missing from the map
                        // sets null.
                        if(!TextUtils.isEmpty(realPath) && TextUtils.isEmpty(androidQToPath)){
                            String newPath = videoPathMap.get(realPath);
                            localMedia.setAndroidQToPath(newPath);
                        }
                    }
                }
                if (commonInterface != null) {
                    commonInterface.setPhoto(localMediaList);
                }
                // Closes the waiting dialog that setPhoto opened before it started the copy.
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * 拍照
     *
     * @param fragment
     */
    public void initPhotoSelect(PhotoVideoView fragment) {
        fragment.initView(act);
    }

    /**
     * 获取详情数据
     *
     * @param id
     */
    public void getDetailData(String id) {
        // Storing the id here is what later turns commit into an update.
        this.id = id;
        // The user cannot cancel this dialog; each of the two callbacks below dismisses it.
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().equipmentDetail(id).subscribe(new BaseSubscriber<ApiResult<EquipmentCreateOrUpdateBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
                // A failed load closes the screen instead of leaving an empty edit form open.
                act.finish();
            }

            @Override
            public void onNext(ApiResult<EquipmentCreateOrUpdateBean> apiResult) {
                super.onNext(apiResult);
                EquipmentCreateOrUpdateBean arrayBean = apiResult.data;
                // All field filling depends on commonInterface being registered before the
                // response arrives; without it, only dataLoadFinish runs.
                if (commonInterface != null) {
                    int allowModify = arrayBean.getAllowModify();
                    String creatorId = arrayBean.getCreatorId();
                    String userId = UserManager.getInstance().getUserId();
                    boolean isCurrentUser = creatorId != null && creatorId.equals(userId);
                    // Editing is allowed only when the server flag is 0 and the current user
                    // created the record. Example: flag 0 with a different creator id gives false,
                    // and a null creator id also gives false.
                    isAllowModify =  (allowModify == 0) && isCurrentUser;
                    setDataDetail(arrayBean);
                    List<PicBean> pictureUrl = arrayBean.getPictureUrl();
                    // Server pictures and videos become LocalMedia that carry the server file key
                    // as upload key and the original URL as path, so createOrUpdate will not
                    // upload them again.
                    List<LocalMedia> netLocalMediaList = new ArrayList<>();
                    if (pictureUrl != null) {
                        for (PicBean netPlan : pictureUrl) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setMimeType("image/jpeg");
                            localMedia.setUpLoadKey(netPlan.getFile_key());
                            localMedia.setPath(netPlan.getFile_original_url());
                            netLocalMediaList.add(localMedia);
                        }
                    }
                    List<PicBean> videos = arrayBean.getVideos();
                    if (videos != null) {
                        for (PicBean netVideo : videos) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setMimeType("video/mp4");
                            localMedia.setUpLoadKey(netVideo.getFile_key());
                            localMedia.setPath(netVideo.getFile_original_url());
                            netLocalMediaList.add(localMedia);
                        }
                    }
                    // The server items are appended, so anything already in localMediaList stays
                    // ahead of them.
                    localMediaList.addAll(netLocalMediaList);
                    commonInterface.setPhoto(localMediaList);

                    List<UploadAnnexBean> attachments = arrayBean.getAttachmentsDetailsRespList();
                    if (attachments != null) {
                        for (UploadAnnexBean att : attachments) {
                            UpLoadFile upLoadFile = new UpLoadFile();
                            String fileName = att.getFileName();
                            String uploadFileKey = att.getFileKey();
                            upLoadFile.setFileName(fileName);
                            if (fileName != null && fileName.contains(".")) {
                                // The suffix keeps the dot and is taken from the last dot:
                                // "plan.v2.png" gives ".png".
                                String suffix = fileName.substring(fileName.lastIndexOf("."));
                                upLoadFile.setSuffix(suffix);
                                /*
                                 * 如果是图片类型,则附带媒体信息
                                 * */
                                if (suffix.contains("jpg") || suffix.contains("png")) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(att.getFileUrl());
                                    upLoadFile.setLocalMedia(localMedia);
                                }
                            }
                            upLoadFile.setUrl(att.getFileUrl());
                            upLoadFile.setUploadKey(uploadFileKey);
                            /*
                             * 如果包含key , 则属于远程数据
                             * */
                            upLoadFiles.add(upLoadFile);
                        }
                    }
                    commonInterface.setUploadData(upLoadFiles);
                }
                if(detailInterface != null){
                    // Signals the detail view once all lists and fields are set; this runs even
                    // when commonInterface was absent.
                    detailInterface.dataLoadFinish();
                }
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * 草稿箱 获取详情数据
     *
     * @param id
     */
    public void getDetailData(long id) {
        // -1 and 0 mean there is no draft, so nothing is loaded and no dialog is shown.
        if (id == -1 || id == 0) {
            return;
        }
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        dbHelper.selectById(id, act, new Observer<WorkModuleData>() {
            @Override
            public void onChanged(WorkModuleData workModuleData) {
                if (workModuleData != null) {
                    // Remembering the row makes a later insertDb overwrite this draft instead of
                    // adding another.
                    moduleData = workModuleData;
                    String json = workModuleData.json;
                    // insertDb writes drafts with Gson, so they are read back with Gson here,
                    // while the cached input uses fastjson.
                    EquipmentCreateOrUpdateBean bean = new Gson().fromJson(json, EquipmentCreateOrUpdateBean.class);
                    if (commonInterface != null) {
                        setDataDetail(bean);
                        // Restores the media and attachment lists exactly as they were serialized
                        // with the draft, upload keys included, so remote items stay remote.
                        List<LocalMedia> localMedia = bean.getLocalMedia();
                        if (localMedia != null) {
                            localMediaList.addAll(localMedia);
                            commonInterface.setPhoto(localMediaList);
                        }
                        List<UpLoadFile> arrayList = bean.getUpLoadFile();
                        if (arrayList != null) {
                            upLoadFiles.addAll(arrayList);
                            commonInterface.setUploadData(upLoadFiles);
                        }
                    }
                }
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * Copies a server or draft bean into inputData and the views. Callers check commonInterface
     * before calling, because setDate and setJointAcceptor below are called on it without a check.
     * Equipment rows and joint acceptors are appended to the lists already present.
     */
    private void setDataDetail(EquipmentCreateOrUpdateBean eb) {
        /*
         * 设备数据
         * */
        List<EquipmentInfoNetBean> equipmentEntries = eb.getEquipmentEntries();
        // Each server row becomes an editable row. The raw millis go into dateLong for saving, and
        // the formatted text goes into date for display.
        if (equipmentEntries != null) {
            for (EquipmentInfoNetBean eu : equipmentEntries) {
                EquipmentInfoBean eq = new EquipmentInfoBean();
                eq.setEquipmentName(eu.getEquipmentName());
                eq.setEquipmentNameId(eu.getEquipmentId());
                eq.setEquipmentModelId(null);
                eq.setEquipmentModel(eu.getEquipmentModel());
                eq.setDeviceId(eu.getEquipmentNumber());
                eq.setManufacturer(eu.getMaterialManufacturer());
                eq.setDateLong(eu.getManufactureDate());
                eq.setCountUnit(eu.getUnit());
                eq.setCountUnitId(eu.getUnitId());
                eq.setDate(StringUtil.formatTimeToString(eu.getManufactureDate(), "yyyy年MM月dd日 HH:mm"));
                // The count is stored as text; saveData parses it back into a number.
                eq.setCount(String.valueOf(eu.getNum()));
                inputData.euipmentInfoList.add(eq);
            }
        }

        List<EquipmentInfoNetBean> equipmentInfos = eb.getEquipmentEntryDto();
        // The second source, equipmentEntryDto, is the field that saveData writes, so draft beans
        // fill rows from here. It is read only when the first source produced no rows, so a bean
        // carrying both is not listed twice.
        if (equipmentInfos != null && inputData.euipmentInfoList.size() == 0) {
            for (EquipmentInfoNetBean eu : equipmentInfos) {
                EquipmentInfoBean eq = new EquipmentInfoBean();
                eq.setEquipmentName(eu.getEquipmentName());
                eq.setEquipmentNameId(eu.getEquipmentId());
                eq.setEquipmentModelId(null);
                eq.setEquipmentModel(eu.getEquipmentModel());
                eq.setDeviceId(eu.getEquipmentNumber());
                eq.setManufacturer(eu.getMaterialManufacturer());
                eq.setDateLong(eu.getManufactureDate());
                eq.setCountUnit(eu.getUnit());
                eq.setCountUnitId(eu.getUnitId());
                eq.setDate(StringUtil.formatTimeToString(eu.getManufactureDate(), "yyyy年MM月dd日 HH:mm"));
                eq.setCount(String.valueOf(eu.getNum()));
                inputData.euipmentInfoList.add(eq);
            }
        }
        setEquipmentInfo();
        /*
         * 施工工作列表
         * */
        List<PostConstructionBean> constructionList = eb.getConstructionWorkRelationReqList();
        if (constructionList != null) {
            // The work list is replaced only when the bean has one; a null list leaves the current
            // entries and their display untouched.
            inputData.workList.clear();
            for (PostConstructionBean bean : constructionList) {
                PostConstructionBean b = new PostConstructionBean();
                b.setConstructionName(bean.getConstructionName());
                b.setConstructionId(bean.getConstructionId());
                inputData.workList.add(b);
            }
            setOrgainzation();
        }
        /*
         * 时间
         * */
        inputData.approachTime = eb.getArrivalTime();
        // 0 means no arrival time was stored, and the date view is left unchanged.
        if (inputData.approachTime != 0) {
            String dateString = StringUtil.formatTimeToString(inputData.approachTime, "yyyy.MM.dd HH:mm");
            commonInterface.setDate(dateString);
        }
        if (detailInterface != null) {
            /*
             * 是否进场
             * */
            inputData.isMarchInto = eb.getArrivalResult() == 1;
            detailInterface.setMarchInto(inputData.isMarchInto);
            /*
             * 检查人
             * */
            inputData.sendCheckName = eb.getSendCheck();
            detailInterface.setSendCheck(inputData.sendCheckName);
            /*
             * 收料人
             * */
            inputData.accepterName = eb.getAccepter();
            detailInterface.setAcceptor(inputData.accepterName);
            /*
             * 备注
             * */
            inputData.remark = eb.getRemark();
            detailInterface.setRemark(inputData.remark);
            /*
             * 推送
             * */
            String push = eb.getPush();
            // An empty push value leaves pushType and both push views untouched. Any non-empty
            // value other than "0" shows push as on.
            if (!TextUtils.isEmpty(push)) {
                detailInterface.setPush(!"0".equals(push));
                pushType = push;
                detailInterface.setPushUnit(pushType);
            }
        }
        /*
         * 联合收料人
         * */
        List<EquipmentCreateOrUpdateBean.TogetherAcceptor> togetherAccepterName = eb.getTogetherAccepterName();
        if (togetherAccepterName != null) {
            // Each joint acceptor becomes a Member with id and name. getMember turns the list into
            // the display string.
            for (EquipmentCreateOrUpdateBean.TogetherAcceptor t : togetherAccepterName) {
                Member m = new Member();
                m.userId = t.getId();
                m.username = t.getUserName();
                inputData.jointAcceptorMembers.add(m);
            }
        }
        commonInterface.setJointAcceptor(getMember(inputData.jointAcceptorMembers));
    }

    /**
     * 回归草稿先前状态
     */
    public void getInputData() {
        // Restores the fields from the last successful submission, so a new record starts from
        // them.
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        optimizationDBHelper.selectInputOptimization(ConstantsDB.EquipmentAcceptance, associate_input, act, new Observer<InputOptimization>() {
            @Override
            public void onChanged(InputOptimization inputOptimization) {
                if (inputOptimization != null) {
                    input_optimization_id = inputOptimization.id;
                    String json = inputOptimization.json;
                    if (!TextUtils.isEmpty(json)) {
                        // saveInputData writes this cache with fastjson, so it is parsed with
                        // fastjson here. If parsing yields null, the current inputData is kept.
                        EquipmentApproachAcceptInputOptimization cache = JSON.parseObject(json, EquipmentApproachAcceptInputOptimization.class);
                        if (cache != null) {
                            inputData = cache;
                        }
                    } else {
                        // An empty cache string or a missing row starts from fresh empty lists.
                        clearInputData();
                    }
                } else {
                    clearInputData();
                }
                // setDataShow then overrides time, arrival result, receiver and remark, so only
                // equipment rows, work units, checker and joint acceptors carry over from the
                // cache.
                setDataShow();
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * Fresh state with non-null lists, which setOrgainzation, saveData and the getters use without
     * null checks.
     */
    private void clearInputData() {
        inputData = new EquipmentApproachAcceptInputOptimization();
        inputData.euipmentInfoList = new ArrayList<>();
        inputData.workList = new ArrayList<>();
        inputData.jointAcceptorMembers = new ArrayList<>();
    }

    /**
     * Applies the defaults for a new record: time set to now, entered set to true, receiver set to
     * the current user's name and an empty remark. The checker keeps whatever value came from the
     * cache.
     */
    private void setDataShow() {
        if (commonInterface != null) {
            setEquipmentInfo();//设备
            setOrgainzation();//施工组织
            inputData.approachTime = System.currentTimeMillis();//默认当前时间
            if (inputData.approachTime != 0) {
                String dateString = StringUtil.formatTimeToString(inputData.approachTime, "yyyy.MM.dd HH:mm");
                commonInterface.setDate(dateString);
            } else {
                commonInterface.setDate("");
            }
            if (detailInterface != null) {
                inputData.isMarchInto = true;
                detailInterface.setMarchInto(inputData.isMarchInto);
                detailInterface.setSendCheck(inputData.sendCheckName);//检查人默认空
                inputData.accepterName = UserManager.getInstance().getUserName();//收料人默认 当前登陆人
                detailInterface.setAcceptor(inputData.accepterName);
                inputData.remark = "";
                detailInterface.setRemark(inputData.remark);
            }
            commonInterface.setJointAcceptor(getMember(inputData.jointAcceptorMembers));
        }
    }

    /**
     * Dispatches picker results by request code. 311 and 312 are the codes that selectImage and
     * selectUploadFile launch with; each of the other handlers reads its own extra from the
     * Intent.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        /*成功选择*/
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 320) {
                setEquipmentInfo(data);
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                setPhoto(data);
            } else if (requestCode == 258) {
                setConstructionUnit(data);
            } else if (requestCode == 307 || requestCode == 308) {
                //检查人、收料人在此不处理
            } else if (requestCode == 309) {
                jointAcceptor(data);
            } else if (requestCode == 311) {
                setUploadPhoto(data);
            } else if (requestCode == 312) {
                setUploadFile(data);
            }
        } else if (resultCode == 101) {
            if (requestCode == 310) {
                approachTime(data);
            }
        }
    }

    private void setConstructionUnit(Intent intent) {
        // The list is cleared first, so an empty or missing selection clears the work units and
        // their display.
        ArrayList<WorkOrganizationBean.ArrayBean> arrayList = intent.getParcelableArrayListExtra("datas");
        inputData.workList.clear();
        if (arrayList != null && arrayList.size() > 0) {
            for (WorkOrganizationBean.ArrayBean arrayBean : arrayList) {
                PostConstructionBean bean = new PostConstructionBean(arrayBean.getId(), arrayBean.getName());
                inputData.workList.add(bean);
            }
            setOrgainzation();
        } else {
            setOrgainzation();
        }
    }

    /**
     * Builds the work-unit summary. Example: ["A","B","C"] gives "A等3个", a single entry gives its
     * own name, and an empty list gives "".
     */
    private void setOrgainzation() {
        if (commonInterface != null) {
            if (inputData.workList.size() == 0) {
                commonInterface.setConstructionUnit("");
                return;
            }
            if (inputData.workList.size() > 1) {
                commonInterface.setConstructionUnit(inputData.workList.get(0).getConstructionName() + "等" + inputData.workList.size() + "个");
            } else {
                if (inputData.workList.size() >= 0)
                    commonInterface.setConstructionUnit(inputData.workList.get(0).getConstructionName());
            }
        }
    }

    private void setEquipmentInfo(Intent data) {
        // Replaces the rows with the picker's list. A missing extra leaves null, which
        // setEquipmentInfo tolerates and createOrUpdate rejects with a toast.
        inputData.euipmentInfoList = data.getParcelableArrayListExtra("EquipmentInfoData");
        setEquipmentInfo();
    }

    /**
     * Joins non-empty equipment names with a full-width bar. Example: names "Crane", "" and "Pump"
     * give "Crane｜Pump".
     */
    private void setEquipmentInfo() {
        StringBuilder sb = new StringBuilder();
        if (inputData.euipmentInfoList != null) {
            for (EquipmentInfoBean arrayBean : inputData.euipmentInfoList) {
                String equipmentName = arrayBean.getEquipmentName();
                if (!TextUtils.isEmpty(equipmentName)) {
                    sb.append(equipmentName);
                    sb.append("｜");
                }
            }
            int length = sb.length();
            if (length > 0) {
                // The separator is a single char, so deleting the last char removes only the
                // trailing bar.
                sb.delete(length - 1, length);
            }
        }
        if (commonInterface != null) {
            commonInterface.setEquipmentInfo(sb.toString());
        }
    }

    private void setPhoto(Intent data) {
        // The picker result replaces the whole media list, including any items that came from the
        // server.
        localMediaList = PictureSelector.obtainMultipleResult(data);
        /*无公共目录*/
        ArrayList<String> androidQNoPublic = new ArrayList<>();
        /*
         * 图片
         * */
        for (LocalMedia localMedia : localMediaList) {
            L.e("原图:" + localMedia.getPath());
            L.e("绝对路径:" + localMedia.getRealPath());
            L.e("Android Q 特有Path:" + localMedia.getAndroidQToPath());
            L.e("宽高: " + localMedia.getWidth() + "x" + localMedia.getHeight());
            L.e("Size: " + localMedia.getSize() / 1024f / 1024f + " M");
            String androidQToPath = localMedia.getAndroidQToPath();
            String realPath = localMedia.getRealPath();
            // Items with a real path but no Q path must be copied before they can be used on
            // Android Q and later.
            if(TextUtils.isEmpty(androidQToPath) && !TextUtils.isEmpty(realPath)){
                androidQNoPublic.add(realPath);
            }
        }
        // On Q and later, when there are items to copy, the list reaches the view only after the
        // copy finishes, through the saveVideoPathQ observer, which also closes this dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if(androidQNoPublic.size() == 0){
                if (commonInterface != null) {
                    commonInterface.setPhoto(localMediaList);
                }
            }else{
                act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
                FileTools.SaveMp4(act,androidQNoPublic,saveVideoPathQ);
            }
        } else {
            if (commonInterface != null) {
                commonInterface.setPhoto(localMediaList);
            }
        }
    }

    private void jointAcceptor(Intent data) {
        inputData.jointAcceptorMembers = data.getParcelableArrayListExtra("ChooseMemberData");
        if (commonInterface == null) {
            return;
        }
        commonInterface.setJointAcceptor(getMember(inputData.jointAcceptorMembers));
    }

    private void approachTime(Intent data) {
        inputData.approachTime = data.getLongExtra("time", 0);
        if (inputData.approachTime != 0 && commonInterface != null) {
            String dateString = StringUtil.formatTimeToString(inputData.approachTime, "yyyy.MM.dd HH:mm");
            commonInterface.setDate(dateString);
        }
    }

    /**
     * Every existing local attachment that carries a LocalMedia is dropped. Remote images built
     * in getDetailData are kept. The new picks are then appended. Plain files are kept.
     */
    private void setUploadPhoto(Intent data) {
        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
        ArrayList<UpLoadFile> temp = new ArrayList<>();
        /*
         * 图片
         * */
        for (LocalMedia media : localMedia) {
            L.e("原图:" + media.getPath());
            L.e("绝对路径:" + media.getRealPath());
            L.e("Android Q 特有Path:" + media.getAndroidQToPath());
            L.e("宽高: " + media.getWidth() + "x" + media.getHeight());
            L.e("Size: " + media.getSize() / 1024f / 1024f + " M");
            // Each pick becomes a local-image attachment: it has a LocalMedia and no upload key,
            // and its real path is the path that gets uploaded.
            UpLoadFile upLoadFile = new UpLoadFile();
            String fileName = media.getFileName();
            String realPath = media.getRealPath();
            upLoadFile.setFileName(fileName);
            if (fileName != null && fileName.contains(".")) {
                String suffix = fileName.substring(fileName.lastIndexOf("."));
                upLoadFile.setSuffix(suffix);
            }
            upLoadFile.setLocalMedia(media);
            upLoadFile.setPath(realPath);
            temp.add(upLoadFile);
        }
        if (commonInterface != null) {
            // selectImage passes the current local images as the preselection, and this merge
            // treats the result as their replacement. If commonInterface is null, the new picks
            // are not stored.
            ListIterator<UpLoadFile> fileIterator = upLoadFiles.listIterator();
            while (fileIterator.hasNext()) {
                UpLoadFile file = fileIterator.next();
                LocalMedia localMedia1 = file.getLocalMedia();
                if (localMedia1 != null && TextUtils.isEmpty(file.getUploadKey())) {
                    fileIterator.remove();
                }
            }
            upLoadFiles.addAll(temp);
            commonInterface.setUploadData(upLoadFiles);
        }
    }

    private void setUploadFile(Intent data) {
        ArrayList<String> list = data.getStringArrayListExtra("file_selector_path");
        ArrayList<UpLoadFile> fileArrayList = new ArrayList<>();
        for (String s : list) {
            UpLoadFile upLoadFile = new UpLoadFile();
            // Example: "/sdcard/docs/report.v2.pdf" gives the name "report.v2.pdf" and the suffix
            // ".pdf"; a name without a dot leaves the suffix unset.
            String fileName = s.substring(s.lastIndexOf("/") + 1);
            upLoadFile.setFileName(fileName);
            if (fileName.contains(".")) {
                String suffix = fileName.substring(fileName.lastIndexOf("."));
                upLoadFile.setSuffix(suffix);
            }
            upLoadFile.setPath(s);
            fileArrayList.add(upLoadFile);
        }
        /*
         * 如果是新增附件
         * */
        if (commonInterface != null) {
            // Only plain local files are replaced by the new selection; remote attachments and
            // local images stay.
            ListIterator<UpLoadFile> upLoadFileIterator = upLoadFiles.listIterator();
            while (upLoadFileIterator.hasNext()) {
                UpLoadFile next = upLoadFileIterator.next();
                LocalMedia localMedia = next.getLocalMedia();//媒体文件
                String uploadKey = next.getUploadKey();//远程图片也不处理
                if (localMedia == null && TextUtils.isEmpty(uploadKey)) {
                    upLoadFileIterator.remove();
                }
            }
            upLoadFiles.addAll(fileArrayList);
            commonInterface.setUploadData(upLoadFiles);
        }
    }

    /**
     * The preselection holds only local images; remote image attachments are left out. The picker
     * allows up to 6 images, compresses them, excludes GIFs and reports back under 311.
     */
    public void selectImage() {
        ArrayList<LocalMedia> chooseMedia = new ArrayList<>();
        for (UpLoadFile upLoadFile : upLoadFiles) {
            LocalMedia localMedia = upLoadFile.getLocalMedia();//媒体文件
            String uploadKey = upLoadFile.getUploadKey();//远程图片
            if (localMedia != null && TextUtils.isEmpty(uploadKey)) {
                chooseMedia.add(localMedia);
            }
        }
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(6)
                .isGif(false)
                .isCompress(true)
                .isWeChatStyle(true)
                .selectionData(chooseMedia)
                .forResult(311);
    }

    /**
     * Preselects the current plain local files by path. Up to 8 files are allowed, each at most
     * 100 * 1024 * 1024 = 104857600 bytes, with the listed extensions only, and the result comes
     * back under 312.
     */
    public void selectUploadFile() {
        ArrayList<String> chooseFile = new ArrayList<>();
        for (UpLoadFile upLoadFile : upLoadFiles) {
            LocalMedia localMedia = upLoadFile.getLocalMedia();
            String uploadKey = upLoadFile.getUploadKey();
            if (localMedia == null && TextUtils.isEmpty(uploadKey)) {
                chooseFile.add(upLoadFile.getPath());
            }
        }
        FileSelector.create(act)
                .isChooseFile(true)
                .setMaxNum(8)
                .setTitle("选择上传文件")
                .setMutilyMode(true)
                .setMaxFileSize(100 * 1024 * 1024)
                .selectionData(chooseFile)
                .setFileFilter(new String[]{"ppt", "xls", "pdf", "doc", "docx", "txt", "mp4"})
                .startForResult(312);
    }

    /*
     * 提交数据
     * */
    public void createOrUpdate() {
        /*1.判定输入是否规范*/
        if (inputData.euipmentInfoList == null || inputData.euipmentInfoList.size() == 0) {
            BaseApp.showShortToast("机械设备信息 不能为空");
            return;
        }
        // Every row must have a name; a single empty name blocks submission with the same message
        // as an empty list.
        boolean canSubmit = true;
        for (EquipmentInfoBean bean : inputData.euipmentInfoList) {
            if (TextUtils.isEmpty(bean.getEquipmentName())) {
                canSubmit = false;
                break;
            }
        }
        if (!canSubmit) {
            BaseApp.showShortToast("机械设备信息 不能为空");
            return;
        }
        /*2.导入进入进度框*/
        showSubmitProgressDialog(act);
        /*3.保存数据到Bean类*/
        saveData(createOrUpdateSumbit);
        /*4.保存url映射*/
        imageMap = new HashMap<>();
        // The maps are reset for each attempt; each upload callback fills its own map with local
        // path -> uploaded URL.
        videoMap = new HashMap<>();
        annexMap = new HashMap<>();
        /*5.先上传图片 ,视频,  然后根据上传情况 调接口*/
        ArrayList<String> image = new ArrayList<>();
        ArrayList<String> video = new ArrayList<>();
        ArrayList<String> annex = new ArrayList<>();//由于图片也当成附件,所以采用图片的方式上传
        // Only media without an upload key are uploaded, using getPath_v2. Mime types other than
        // image and video are skipped.
        if (localMediaList != null) {
            for (LocalMedia localMedia : localMediaList) {
                if (TextUtils.isEmpty(localMedia.getUpLoadKey())) {
                    switch (PictureMimeType.getMimeType(localMedia.getMimeType())) {
                        case PictureConfig.TYPE_IMAGE:
                            // 图片
                            image.add(localMedia.getPath_v2());
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 视频
                            video.add(localMedia.getPath_v2());
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // Every attachment without an upload key is uploaded, whether it is a local image or a
        // plain file.
        if (upLoadFiles != null) {
            for (UpLoadFile u : upLoadFiles) {
                if (TextUtils.isEmpty(u.getUploadKey())) {
                    annex.add(u.getPath());
                }
            }
        }
        /*6.上传图片 、视频 和 附件*/
        if (image.size() == 0 && video.size() == 0 && annex.size() == 0) {//都为空
            commit();
        } else {
            uploadImage(image, video, annex);
        }
    }

    /**
     * Copies inputData into a request bean; it is used both for the submit bean and for the draft
     * bean.
     */
    private void saveData(EquipmentCreateOrUpdateBean bean) {
        /*
         * 设备数据
         * */
        ArrayList<EquipmentInfoNetBean> equipmentInfoNetBeans = new ArrayList<>();
        for (EquipmentInfoBean equipmentInfoBean : inputData.euipmentInfoList) {
            EquipmentInfoNetBean eb = new EquipmentInfoNetBean();
            eb.setEquipmentId(equipmentInfoBean.getEquipmentNameId());
            eb.setEquipmentName(equipmentInfoBean.getEquipmentName());
            eb.setEquipmentModel(equipmentInfoBean.getEquipmentModel());
            eb.setEquipmentNumber(equipmentInfoBean.getDeviceId());
            eb.setMaterialManufacturer(equipmentInfoBean.getManufacturer());
            eb.setManufactureDate(equipmentInfoBean.getDateLong());
            eb.setUnit(equipmentInfoBean.getCountUnit());
            eb.setUnitId(equipmentInfoBean.getCountUnitId());
            // Example: "3" gives 3, while "" or "3.5" gives 0 after the stack trace is printed.
            int num = 0;
            try {
                num = Integer.parseInt(equipmentInfoBean.getCount());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            eb.setNum(num);
            equipmentInfoNetBeans.add(eb);
        }
        bean.setEquipmentEntryDto(equipmentInfoNetBeans);
        /*
         * 施工工作列表
         * */
        ArrayList<PostConstructionBean> workList = new ArrayList<>();
        for (PostConstructionBean b : inputData.workList) {
            PostConstructionBean postConstructionBean = new PostConstructionBean();
            postConstructionBean.setConstructionId(b.getConstructionId());
            postConstructionBean.setConstructionName(b.getConstructionName());
            workList.add(postConstructionBean);
        }
        bean.setConstructionWorkRelationReqList(workList);
        /*
         * 时间
         * */
        if (inputData.approachTime != 0) {
            bean.setArrivalTime(inputData.approachTime);
        }
        // 1 means entered and 2 means not entered; setDataDetail treats only 1 as entered.
        if (inputData.isMarchInto) {
            bean.setArrivalResult(1);
        } else {
            bean.setArrivalResult(2);
        }
        /*
         * 检查人
         * */
        bean.setSendCheck(inputData.sendCheckName);
        /*
         * 收料人
         * */
        bean.setAccepter(inputData.accepterName);
        /*
         * 联合收料人
         * */
        StringBuilder sb1 = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        // Example: members (u1, NameA) and (u2, NameB) give "u1,u2" and "NameA,NameB"; with no
        // members, both strings are empty.
        for (Member m : inputData.jointAcceptorMembers) {
            sb1.append(m.userId);
            sb1.append(",");
            sb2.append(m.username);
            sb2.append(",");
        }
        int i = sb1.length();
        if (i > 0) {
            sb1.delete(i - 1, i);
        }
        int i1 = sb2.length();
        if (i1 > 0) {
            sb2.delete(i1 - 1, i1);
        }
        bean.setTogetherAccepter(sb1.toString());
        bean.setTogetherAccepterNames(sb2.toString());
        /*
         * 备注
         * */
        bean.setRemark(inputData.remark);
        /*
         * 推送
         * */
        bean.setPush(pushType);
    }

    /**
     * First upload stage; an empty or null list goes straight to the video stage.
     */
    private void uploadImage(List<String> img, List<String> videoList, List<String> annex) {
        if (img == null || img.size() == 0) {
            uploadVideo(videoList, annex);
            return;
        }
        FileImp.uploadMultiImage("Equipment", new FileImp.OnListUploadFinishListener() {
            @Override
            public void onTokenFail(String message) {
                super.onTokenFail(message);
                hideSubmitProgressDialog();
                BaseApp.showShortToast("上传图片失败,无法提交,请重试_1");
            }

            @Override
            public void onSuccess(String documentName, List<String> url, List<String> localPath) {
                L.e("图片 上传成功");
                // Uploaded URLs are paired with local paths by index, and the loop length comes
                // from the URL list.
                int size = url.size();
                for (int i = 0; i < size; i++) {
                    String localURL = localPath.get(i);
                    String netUrl = url.get(i);
                    imageMap.put(localURL, netUrl);
                }
                uploadVideo(videoList, annex);
            }

            @Override
            public void onFail(Throwable throwable) {
                super.onFail(throwable);
                hideSubmitProgressDialog();
                BaseApp.showShortToast("上传图片失败,无法提交,请重试_2");
            }
        }, img);
    }

    /**
     * Second upload stage; it uses the same uploader and the same "Equipment" folder name as
     * images.
     */
    private void uploadVideo(List<String> videoList, List<String> annexData) {
        if (videoList == null || videoList.size() == 0) {
            uploadAnnex(annexData);
            return;
        }
        FileImp.uploadMultiImage("Equipment", new FileImp.OnListUploadFinishListener() {
            @Override
            public void onTokenFail(String message) {
                super.onTokenFail(message);
                hideSubmitProgressDialog();
                BaseApp.showShortToast("上传视频失败,无法提交,请重试_1");
            }

            @Override
            public void onSuccess(String documentName, List<String> url, List<String> localPath) {
                L.e("视频 上传成功");
                int size = url.size();
                for (int i = 0; i < size; i++) {
                    String localURL = localPath.get(i);
                    String netUrl = url.get(i);
                    videoMap.put(localURL, netUrl);
                }
                uploadAnnex(annexData);
            }

            @Override
            public void onFail(Throwable throwable) {
                super.onFail(throwable);
                hideSubmitProgressDialog();
                BaseApp.showShortToast("上传视频失败,无法提交,请重试_2");
            }
        }, videoList);
    }

    /**
     * 上传附件
     *
     * @param annex 附件本地路径
     */
    private void uploadAnnex(List<String> annex) {
        // Last upload stage; an empty list goes straight to commit.
        if (annex == null || annex.size() == 0) {
            commit();
            return;
        }
        FileImp.uploadMultiImage("Equipment", new FileImp.OnListUploadFinishListener() {
            @Override
            public void onTokenFail(String message) {
                super.onTokenFail(message);
                hideSubmitProgressDialog();
                BaseApp.showShortToast("上传附件失败,无法提交,请重试_1");
            }

            @Override
            public void onSuccess(String documentName, List<String> url, List<String> localPath) {
                L.e("视频 上传成功");
                // Pairs each attachment URL with its local path by index, the same way as the
                // image stage.
                int size = url.size();
                for (int i = 0; i < size; i++) {
                    String localURL = localPath.get(i);
                    String netUrl = url.get(i);
                    annexMap.put(localURL, netUrl);
                }
                commit();
            }

            @Override
            public void onFail(Throwable throwable) {
                super.onFail(throwable);
                hideSubmitProgressDialog();
                BaseApp.showShortToast("上传附件失败,无法提交,请重试_2");
            }
        }, annex);
    }

    /**
     * Runs after all uploads succeed or when there was nothing to upload. It fills pictures and
     * videos from localMediaList, attachments from upLoadFiles, and the current project id.
     */
    private void commit() {
        createOrUpdateSumbit.setPictures(getImageUpLoadJson(localMediaList, PictureConfig.TYPE_IMAGE));
        createOrUpdateSumbit.setVideo(getImageUpLoadJson(localMediaList, PictureConfig.TYPE_VIDEO));
        createOrUpdateSumbit.setCreateAttachmentsReqs(getAnnexUpLoadJson(upLoadFiles));
        createOrUpdateSumbit.setProjectId(UserManager.getInstance().getCurrentProjectId());
        Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> observable;
        // A non-empty id sends an update carrying that id; otherwise a create is sent.
        if (!TextUtils.isEmpty(id)) {
            createOrUpdateSumbit.setId(id);
            observable = ProjectImp.getInstance().updateEquipment(createOrUpdateSumbit);
        } else {
            observable = ProjectImp.getInstance().createEquipment(createOrUpdateSumbit);
        }
        observable.subscribe(new BaseSubscriber<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                hideSubmitProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideSubmitProgressDialog();
                // Only a failed create offers to save a draft; a failed update just hides the
                // dialog and leaves the screen open.
                if (TextUtils.isEmpty(id)) {
                    initWorkModelData();
                    // initWorkModelData must run first, because the emptiness check reads the
                    // draftsData it builds.
                    if (!draftsData.isDataEmpty()) {
                        showNoNetworkDialog("当前记录提交失败，是否保存为草稿？");
                    }
                }
            }

            @Override
            public void onNext(ApiResult<ArrayList<QuestionRecordBean.ArrayBean>> arrayListApiResult) {
                super.onNext(arrayListApiResult);
                hideSubmitProgressDialog();
                if (!TextUtils.isEmpty(id)) {
                    BaseApp.showShortToast("修改成功");
                } else {
                    BaseApp.showShortToast("创建成功");
                }
                // After success, the current inputs are cached for the next new record, a refresh
                // event goes out, and the screen closes.
                saveInputData();
                EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                act.finish();
            }
        });
    }

    /**
     * Removal needs a position below the list size and a registered commonInterface. The item is
     * removed only after confirmation, and cancel does nothing.
     */
    public void removeUploadFile(int position) {
        if (upLoadFiles != null && upLoadFiles.size() > position && commonInterface != null) {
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

    /*
     * 保存当前的输入数据
     * */
    private void saveInputData() {
        InputOptimization inputOptimization = new InputOptimization();
        // Reusing the loaded row id makes insertOrUpdate overwrite that row; with id 0, no id is
        // set.
        if (input_optimization_id != 0) {
            inputOptimization.id = input_optimization_id;
        }
        inputOptimization.user_id = UserManager.getInstance().getUserId();
        inputOptimization.project_id = UserManager.getInstance().getCurrentProjectId();
        inputOptimization.type = ConstantsDB.EquipmentAcceptance;
        inputOptimization.associate_input = associate_input;
        inputOptimization.json = JSON.toJSONString(inputData);
        optimizationDBHelper.insertOrUpdate(inputOptimization);
    }

    /**
     * 保存草稿
     */
    public void initWorkModelData() {
        // Builds a fresh draft bean from the current state through saveData, then adds the media
        // and attachment lists.
        draftsData = new EquipmentCreateOrUpdateBean();
        saveData(draftsData);
        if (localMediaList != null) {
            for (LocalMedia localMedia : localMediaList) {
                // The cover is the first image; videos are skipped. With no image, draftsCover
                // keeps its earlier value.
                if (PictureMimeType.getMimeType(localMedia.getMimeType()) == PictureConfig.TYPE_IMAGE) {
                    draftsCover = localMedia.getPath();
                    break;
                }
            }
            List<LocalMedia> localMedia = localMediaList;
            // The lists are assigned, not copied, so later changes to the model's lists also show
            // in draftsData.
            draftsData.setLocalMedia(localMedia);
        }
        if (upLoadFiles != null) {
            ArrayList<UpLoadFile> upload = upLoadFiles;
            draftsData.setUpLoadFile(upload);
        }
    }

    /**
     * 弹出确认框,选择是否存为草稿
     */
    public void showNoNetworkDialog(String title) {
        // Both answers close the screen. Only confirm writes the draft, which requires draftsData
        // to have been built by initWorkModelData.
        new ConfirmDialog(act, title, "是", "否", new ConfirmDialog.OnConfirmClickListener() {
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
     * 将数据保存到草稿箱数据库
     */
    public void insertDb() {
        // A new draft row gets its creation time, project, user and type; a loaded draft keeps its
        // own values.
        if (moduleData == null) {
            moduleData = new WorkModuleData();
            // Dividing milliseconds by 1000 stores the time in seconds; updateTime uses the same
            // unit.
            moduleData.createTime = new Date().getTime() / 1000;
            moduleData.project_id = UserManager.getInstance().getCurrentProjectId();
            moduleData.user_id = UserManager.getInstance().getUserId();
            moduleData.type = ConstantsDB.EquipmentAcceptance;
        }
        // Gson is used here to match how getDetailData(long) reads the draft back.
        moduleData.json = new Gson().toJson(draftsData);
        moduleData.updateTime = new Date().getTime() / 1000;
        // The title is the fixed label, followed by a newline and the names joined the same way as
        // setEquipmentInfo when there are rows. Example: rows "Crane" and "Pump" give the label, a
        // newline, then "Crane｜Pump".
        if (inputData.euipmentInfoList != null && inputData.euipmentInfoList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            if (inputData.euipmentInfoList != null) {
                for (EquipmentInfoBean arrayBean : inputData.euipmentInfoList) {
                    String equipmentName = arrayBean.getEquipmentName();
                    if (!TextUtils.isEmpty(equipmentName)) {
                        sb.append(equipmentName);
                        sb.append("｜");
                    }
                }
                int length = sb.length();
                if (length > 0) {
                    sb.delete(length - 1, length);
                }
            }
            moduleData.title = "设备进场验收\n" + sb.toString();
        } else {
            moduleData.title = "设备进场验收";
        }
        moduleData.cover = draftsCover;
        dbHelper.insertOrUpdate(moduleData);
    }

    public void setCommonInterface(EquipmentCommonInterface commonInterface) {
        this.commonInterface = commonInterface;
    }

    public void setDetailInterface(EquipmentDetailInterface detailInterface) {
        this.detailInterface = detailInterface;
    }

    public void setSendCheckName(String name) {
        inputData.sendCheckName = name;
    }

    public void setAccepterName(String accepterName) {
        inputData.accepterName = accepterName;
    }

    /**
     * Returns the live list, so a caller's changes go straight into inputData and into the next
     * save.
     */
    public ArrayList<Member> getJointAcceptorMembers() {
        return inputData.jointAcceptorMembers;
    }

    public ArrayList<EquipmentInfoBean> getEuipmentInfoList() {
        return inputData.euipmentInfoList;
    }

    public ArrayList<PostConstructionBean> getWorkList() {
        return inputData.workList;
    }

    public void setRemark(String s) {
        inputData.remark = s;
    }

    public void setMarchInto(boolean b) {
        inputData.isMarchInto = b;
    }

    public EquipmentCreateOrUpdateBean getDraftsData() {
        return draftsData;
    }

    public void setPush(boolean pushState) {
        isPush = pushState;
    }

    /**
     * saveData later writes this value into the request unchanged.
     */
    public void setPushUnit(String push) {
        pushType = push;
    }

    /**
     * Receives display-ready values: the joined equipment names, the work-unit summary, the
     * formatted date, the attachment and media lists, and the joint-acceptor string. setDataDetail
     * and setDataShow require it to be set.
     */
    public interface EquipmentCommonInterface {
        void setEquipmentInfo(String str);

        void setConstructionUnit(String str);

        void setDate(String str);

        void setUploadData(List<UpLoadFile> uploads);

        void setPhoto(List<LocalMedia> photo);


        void setJointAcceptor(String acceptor);
    }

    /**
     * Receives arrival result, checker, receiver, remark and push state, plus a load-finished
     * signal. Every call to it is guarded by a null check, so a screen can leave it unset.
     */
    public interface EquipmentDetailInterface {
        void setMarchInto(boolean b);

        void setSendCheck(String s);

        void setAcceptor(String s);

        void setRemark(String push);

        void setPush(boolean last);

        void setPushUnit(String s);

        void dataLoadFinish();
    }
}
