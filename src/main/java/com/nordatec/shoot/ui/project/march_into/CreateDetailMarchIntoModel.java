/*
 * Drives a form that creates or edits one material-arrival record. It fills its state from a
 * server record (getDetailData by string id), a local draft (getDetailData by numeric id) or a
 * stored prefill for one unit engineering, and returns picker results through onActivityResult.
 * Labels and values go to the screen through the two callback interfaces. Most of that display
 * work is skipped while commonInterface is null, so setCommonInterface and setDetailInterface must
 * run before any load. createOrUpdate checks the form and fills createOrUpdateSumbit. It then
 * uploads new images, then videos, then attachments, one stage after another, and commit sends the
 * record with every file key. A failed new record can be saved as a local draft, and a successful
 * one stores its inputs as the prefill.
 */
package com.nordatec.shoot.ui.project.march_into;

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
import com.nordatec.shoot.adapter.entity.UpLoadFile;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.MaterialDetailDtoBean;
import com.nordatec.shoot.bean.MaterialInfoBean;
import com.nordatec.shoot.bean.MaterialsSubmitBean;
import com.nordatec.shoot.bean.OrganizationProjectBean;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.UnitEngineeringEntity;
import com.nordatec.shoot.bean.UploadAnnexBean;
import com.nordatec.shoot.bean.WorkOrganizationBean;
import com.nordatec.shoot.bean.input_optimization.MarchIntoInputOptimization;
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
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * Holds the form state shared by every method: inputData with the typed values, localMediaList
 * with photos and videos, upLoadFiles with attachments, and the upload key maps filled during a
 * submit.
 */
public class CreateDetailMarchIntoModel {

    /**
     * Handed to FileTools.SaveMp4 in setPhoto and observed in the constructor. Each map it
     * delivers is read as real path to copied path.
     */
    private final MutableLiveData<HashMap<String, String>> saveVideoPathQ;
    /**
     * Starts true for new records and is recomputed only when a server record loads.
     */
    private boolean isAllowModify = true;
    private BaseDatabindingActivity act;
    private WorkModuleDataDBHelper dbHelper;
    private WorkModuleData moduleData;
    private InputOptimizationDBHelper optimizationDBHelper;
    /**
     * Row id of the prefill loaded for the chosen unit engineering. 0 means no row, so
     * saveInputData leaves the id unset and insertOrUpdate stores a new row.
     */
    private long input_optimization_id;
    private MarchIntoCommonInterface commonInterface;
    private MarchIntoDetailInterface detailInterface;

    /**
     * Replaced as a whole by getInputData and clearInputData, so references to its lists taken
     * earlier can go stale.
     */
    private MarchIntoInputOptimization inputData;


    /**
     * Set by initDate. setDataShow copies it back into inputData.date, so a loaded prefill never
     * supplies its own date.
     */
    private long currentInspectionDate;

    /**
     * 本地多媒体文件(图片+视频)
     */
    private List<LocalMedia> localMediaList;

    /**
     * 本地上传文件
     */
    private ArrayList<UpLoadFile> upLoadFiles;

    //上传成功 key
    private HashMap<String, String> imageMap;
    /**
     * Like imageMap, these map a local path to the key returned by the upload. commit looks media
     * up by getPath_v2 and attachments by getPath, so those must be the same strings that were
     * uploaded.
     */
    private HashMap<String, String> videoMap;
    private HashMap<String, String> annexMap;

    /**
     * Reused across submit attempts. saveData overwrites its fields each time, and commit then
     * adds the file keys.
     */
    private MaterialsSubmitBean createOrUpdateSumbit;
    private ProgressDialog progressDialog;
    /**
     * Server record id from getDetailData. When it is non-empty, commit sends an update instead of
     * a create and does not offer a draft on error.
     */
    private String id;

    private ArrayList<UnitEngineeringEntity> unitEngineeringList;
    /**
     * Built only by initWorkModelData and null until then. insertDb serialises it.
     */
    private MaterialsSubmitBean draftsData;
    /**
     * Path of the first image in localMediaList, set by initWorkModelData and used as the draft
     * row's cover.
     */
    private String draftsCover;
    private boolean isNotice; //是否提醒
    private boolean isPush; //是否推送

    /**
     * Raw push value, taken from a loaded record or from setPushUnit, and copied into the
     * submission by saveData.
     */
    private String pushType;
    /**
     * Copied from the loaded bean in setDataDetail and handed out by getFileName and getFilePath.
     */
    private String fileName;
    private String filePath;

    /**
     * Every list is created here non-null, so later loops and addAll calls need no null checks.
     * The observer is tied to the activity's lifecycle.
     */
    public CreateDetailMarchIntoModel(BaseDatabindingActivity act) {
        this.act = act;

        inputData = new MarchIntoInputOptimization();
        inputData.materialInfoList = new ArrayList<>();
        inputData.workList = new ArrayList<>();
        inputData.acceptorMembers = new ArrayList<>();

        localMediaList = new ArrayList<>();
        upLoadFiles = new ArrayList<>();

        createOrUpdateSumbit = new MaterialsSubmitBean();
        unitEngineeringList = new ArrayList<>();

        dbHelper = WorkModuleDataDBHelper.getInstance();
        optimizationDBHelper = InputOptimizationDBHelper.getInstance();

        saveVideoPathQ = new MutableLiveData<>();
        // Runs when SaveMp4 delivers its map. It fills androidQToPath only for items that have a
        // real path and no copied path, which is the same test setPhoto uses to choose files to
        // copy. A path missing from the map sets null. It then closes the waiting dialog that
        // setPhoto opened.
        saveVideoPathQ.observe(act, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> map) {
                if (localMediaList != null) {
                    for (LocalMedia media : localMediaList) {
                        String realPath = media.getRealPath();
                        String androidQToPath = media.getAndroidQToPath();
                        if (!TextUtils.isEmpty(realPath) && TextUtils.isEmpty(androidQToPath)) {
                            media.setAndroidQToPath(map.get(realPath));
                        }
                    }
                }
                if (commonInterface != null) {
                    commonInterface.setPhoto(localMediaList);
                }

                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * 设置照片选择样式
     */
    public void initPhotoSelect(PhotoVideoView photoSelectLayout) {
        photoSelectLayout.initPhotoView(act);
    }

    /**
     * Loads a server record for editing. The waiting dialog cannot be cancelled, and a failed
     * request closes the activity.
     */
    public void getDetailData(String id) {
        this.id = id;
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().materialsDetail_v2(id).subscribe(new BaseSubscriber<ApiResult<MaterialsSubmitBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
                act.finish();
            }

            @Override
            public void onNext(ApiResult<MaterialsSubmitBean> result) {
                super.onNext(result);
                MaterialsSubmitBean data = result.data;
                // All the filling below, including the edit permission, is skipped when
                // commonInterface is not yet set.
                if (commonInterface != null) {

                    int allow = data.getAllowModify();
                    String creatorId = data.getCreatorId();
                    String creatorName = data.getCreatorName();
                    String userId = UserManager.getInstance().getUserId();
                    String userName = UserManager.getInstance().getUserName();

                    // Editing is allowed only when the allow flag is 0 and the creator id equals
                    // the current user id. If the creator id is empty, the name comparison
                    // replaces that result and the allow flag is ignored. For example, allow=1
                    // with an empty creator id and a matching name still gives true.
                    isAllowModify = allow == 0 && creatorId != null && creatorId.equals(userId);
                    if (TextUtils.isEmpty(creatorId)) {
                        isAllowModify = creatorName != null && creatorName.equals(userName);
                    }

                    setDataDetail(data);


                    MaterialsSubmitBean.MaterialEntryUpdateDtoDtosBean dto = data.getMaterialEntryCreateResps();
                    if (dto != null) {
                        // The server's inspection date replaces the current time set by any
                        // earlier initDate call.
                        inputData.date = dto.getInspectionDate();
                        String dateStr = StringUtil.formatTimeToString(inputData.date, "yyyy.MM.dd HH:mm");
                        commonInterface.setDate(dateStr);

                        List<PicBean> pictureList = dto.getPicture();
                        List<LocalMedia> liList = new ArrayList<>();
                        // Server files become LocalMedia that carry their upload key.
                        // createOrUpdate then skips them when uploading, and getImageUpLoadJson
                        // reuses the key.
                        if (pictureList != null) {
                            for (PicBean pic : pictureList) {
                                LocalMedia media = new LocalMedia();
                                media.setMimeType("image/jpeg");
                                media.setUpLoadKey(pic.getFile_key());
                                media.setPath(pic.getFile_original_url());
                                liList.add(media);
                            }
                        }

                        List<PicBean> videoList = dto.getVideos();
                        if (videoList != null) {
                            for (PicBean pic : videoList) {
                                LocalMedia media = new LocalMedia();
                                media.setMimeType("video/mp4");
                                media.setUpLoadKey(pic.getFile_key());
                                media.setPath(pic.getFile_original_url());
                                liList.add(media);
                            }
                        }

                        // Appends to the existing list, so loading twice would list each file
                        // twice.
                        localMediaList.addAll(liList);

                        commonInterface.setPhoto(localMediaList);

                        List<UploadAnnexBean> uploadList = dto.getOutFactoryFile();
                        if (uploadList != null) {
                            for (UploadAnnexBean bean : uploadList) {
                                UpLoadFile upLoadFile = new UpLoadFile();
                                String fileKey = bean.getFileKey();


                                String fileName = bean.getFileName();

                                upLoadFile.setFileName(fileName);
                                // The suffix runs from the last dot: "scan.v2.png" gives ".png". A
                                // suffix containing jpg or png gets a preview LocalMedia. Entries
                                // with a LocalMedia are treated as image attachments by
                                // selectImage and setUploadPhoto.
                                if (fileName != null && fileName.contains(".")) {
                                    String substring = fileName.substring(fileName.lastIndexOf("."));
                                    upLoadFile.setSuffix(substring);
                                    //图片
                                    if (substring.contains("jpg") || substring.contains("png")) {
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(bean.getFileUrl());
                                        upLoadFile.setLocalMedia(localMedia);

                                    }
                                }

                                String fileUrl = bean.getFileUrl();
                                upLoadFile.setUrl(fileUrl);
                                // The stored key lets commit reuse it without uploading again and
                                // keeps the entry out of selectUploadFile's preselection.
                                upLoadFile.setUploadKey(fileKey);
                                upLoadFiles.add(upLoadFile);

                            }
                        }


                        commonInterface.setUploadData(upLoadFiles);
                    }
                }

                // Called even when commonInterface was null and nothing was filled.
                if (detailInterface != null) {
                    detailInterface.loadMaterial();
                }
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * Loads a local draft. initDate runs first, so the form shows the current time. A workId of -1
     * or 0 means no draft, and the method returns after setting the date. The draft's stored
     * inspection date is not read on this path.
     */
    public void getDetailData(long workId) {
        initDate();
        if (workId == -1 || workId == 0) return;

        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();

        dbHelper.selectById(workId, act, new Observer<WorkModuleData>() {
            @Override
            public void onChanged(WorkModuleData workModuleData) {
                if (workModuleData != null) {
                    // Kept so that insertDb updates this same row instead of adding a new one.
                    moduleData = workModuleData;
                    String json = workModuleData.json;
                    // Parsed with Gson, matching insertDb, which writes the draft with Gson.
                    MaterialsSubmitBean bean = new Gson().fromJson(json, MaterialsSubmitBean.class);

                    if (commonInterface != null) {
                        setDataDetail(bean);

                        MaterialsSubmitBean.MaterialEntryUpdateDtoDtosBean dto = bean.getMaterialEntryCreateResps();
                        if (dto != null) {
                            // The draft carries the raw LocalMedia and UpLoadFile lists stored by
                            // initWorkModelData, upload keys included. Entries uploaded earlier
                            // are therefore not uploaded again.
                            List<LocalMedia> mediaList = dto.getLocalMedia();
                            if (mediaList != null) {
                                localMediaList.addAll(mediaList);
                                commonInterface.setPhoto(localMediaList);
                            }
                            List<UpLoadFile> uploadFiles = dto.getUpLoadFile();
                            if (uploadFiles != null) {
                                upLoadFiles.addAll(uploadFiles);
                                commonInterface.setUploadData(upLoadFiles);
                            }
                        }
                    }
                }
                // Reached even when no row was found, so the dialog is always closed.
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * Copies a loaded record into inputData and the views. It calls commonInterface without a null
     * check, so callers must check it first, as both getDetailData overloads do.
     */
    private void setDataDetail(MaterialsSubmitBean bean) {
        fileName=bean.getFileName();
        filePath=bean.getFilePath();

        List<UnitEngineeringEntity> engineeringList = bean.getEngineeringList();
        // The engineering list is replaced only when the record has entries; an empty or missing
        // list keeps the current one.
        if (engineeringList != null && engineeringList.size() > 0) {
            unitEngineeringList.clear();
            unitEngineeringList.addAll(engineeringList);
        }
        if (unitEngineeringList.size() > 1) {
            // Three engineerings whose first is "Block A" show as "Block A等3个".
            commonInterface.setUnitEngineeringName(unitEngineeringList.get(0).engineeringName + "等" + unitEngineeringList.size() + "个");
        } else if (unitEngineeringList.size() == 1) {
            commonInterface.setUnitEngineeringName(unitEngineeringList.get(0).engineeringName);
        }

        MaterialsSubmitBean.MaterialEntryUpdateDtoDtosBean dto = bean.getMaterialEntryCreateResps();

        // With no entry dto, the position, materials, units, people, flags and remark are left as
        // they were.
        if (dto == null) return;

        String usePart = dto.getUsePart();
        if (detailInterface != null) {
            detailInterface.setPosition(usePart);
        }

        List<MaterialDetailDtoBean> materialDetailDtoList = dto.getMaterialDetailDto();
        if (materialDetailDtoList != null) {

            // Materials are appended without clearing first, unlike workList below.
            for (MaterialDetailDtoBean materialDto : materialDetailDtoList) {
                MaterialInfoBean infoBean = new MaterialInfoBean();
                infoBean.setMaterialName(materialDto.getName());
                infoBean.setMaterialNameId(materialDto.getNameId());
                infoBean.setMaterialBrand(materialDto.getBrand());
                infoBean.setMaterialBrandId(materialDto.getBrandId());
                infoBean.setSerialNumber(materialDto.getProductId());
                infoBean.setUnitId(materialDto.getUnitId());
                infoBean.setUnit(materialDto.getUnit());
                infoBean.setManufacturer(materialDto.getManufacturers());
                long time = materialDto.getOutFactoryDate();
                infoBean.setDateLong(time);
                // Shown with a longer date pattern than the inspection date, while setDateLong
                // keeps the raw value for saveData.
                infoBean.setDate(StringUtil.formatTimeToString(time, "yyyy年MM月dd日 HH:mm"));
                infoBean.setCount(materialDto.getEnterNumber());
                infoBean.setVarietySpecifications(materialDto.getModuleName());
                inputData.materialInfoList.add(infoBean);
            }
            setMaterialInfo();
        }

        List<PostConstructionBean> construction = dto.getConstructionWorkRelationReqList();
        if (construction != null) {
            inputData.workList.clear();
            for (PostConstructionBean propertyBean : construction) {
                PostConstructionBean constructionBean = new PostConstructionBean();
                constructionBean.setConstructionName(propertyBean.getConstructionName());
                constructionBean.setConstructionId(propertyBean.getConstructionId());
                inputData.workList.add(constructionBean);
            }
            setOrgainzation();
        }


        inputData.applicantMembers = dto.getInspectionPerson();
        if (detailInterface != null) {
            detailInterface.setApplicant(inputData.applicantMembers);
        }

        String togetherAccepter = dto.getTogetherAccepter();
        String togetherAccepterName = dto.getTogetherAccepterName();

        // Ids and names are comma lists paired by index, and members are added only when the
        // counts match. "u1,u2" with "Ann,Bob" gives two members; "u1,u2" with "Ann" adds none.
        if (!TextUtils.isEmpty(togetherAccepter) && !TextUtils.isEmpty(togetherAccepterName)) {
            String[] pids = togetherAccepter.split(",");
            String[] pids_name;

            if (togetherAccepterName.contains(",")) {
                pids_name = togetherAccepterName.split(",");
            } else {
                pids_name = new String[]{togetherAccepterName};
            }
            int length = pids.length;
            int length_name = pids_name.length;

            if (length == length_name) {
                for (int i = 0; i < length; i++) {
                    String id = pids[i];
                    String name = pids_name[i];

                    Member member = new Member();
                    member.userId=id;
                    member.username=name;
                    inputData.acceptorMembers.add(member);
                }
            }
        }
        commonInterface.setAcceptor(getMember(inputData.acceptorMembers));



        if (detailInterface != null) {
            // Each server flag counts as true only when it equals 1. saveData writes the arrival
            // result back as 1 or 2, and the other flags as 1 or 0.
            inputData.isScheduledBrand = dto.isBookingBrand() == 1;
            detailInterface.setScheduledBrand(inputData.isScheduledBrand);
            inputData.isMarchInto = dto.getArrivalResult() == 1;
            detailInterface.setMarchInto(inputData.isMarchInto);
            inputData.isRecheck = dto.isReCheck() == 1;
            detailInterface.setReCheck(inputData.isRecheck);
            detailInterface.setRemark(bean.getRemark());

            // "0" turns push off and any other non-empty value turns it on. The raw value is kept
            // in pushType so the same value is sent back.
            String push = bean.getPush();
            if (!TextUtils.isEmpty(push)) {
                detailInterface.setPush(!"0".equals(push));
                pushType = push;
                detailInterface.setPushUnit(push);
            }
        }
    }

    public void initDate() {
        // Saved in currentInspectionDate as well, because setDataShow later restores the date from
        // that field.
        currentInspectionDate = System.currentTimeMillis();
        inputData.date = currentInspectionDate;
        if (inputData.date != 0 && commonInterface != null) {
            String dateStr = StringUtil.formatTimeToString(inputData.date, "yyyy.MM.dd HH:mm");
            commonInterface.setDate(dateStr);
        }
    }

    /**
     * Appends camera shots to the media list as JPEG items and skips photos without a load path.
     * The whole list is shown again afterwards.
     */
    public void setCameraPhoto(ArrayList<Photo> photoList) {
        if (photoList == null || photoList.size() == 0) return;

        for (Photo photo : photoList) {
            String path = photo.getLoadPath();
            if (TextUtils.isEmpty(path)) continue;
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(path);
            localMedia.setAndroidQToPath(photo.androidQ);
            localMedia.setMimeType("image/jpeg");


            localMediaList.add(localMedia);
        }


        if (commonInterface != null) {
            commonInterface.setPhoto(localMediaList);
        }
    }

    /**
     * 根据单位工程获取材料描述信息
     */
    private void getInputData(String associate) {
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        // Looks up the prefill stored under type 3 for this engineering id. An empty json clears
        // the form. No row resets the row id to 0 and clears the form. If the json parses to null,
        // inputData is kept but the row id is still updated.
        optimizationDBHelper.selectInputOptimization(3, associate, act, new Observer<InputOptimization>() {
            @Override
            public void onChanged(InputOptimization inputOptimization) {
                if (inputOptimization != null) {
                    input_optimization_id = inputOptimization.id;
                    String json = inputOptimization.json;
                    if (!TextUtils.isEmpty(json)) {
                        // Parsed with fastjson, matching saveInputData, which writes it with
                        // JSON.toJSONString.
                        MarchIntoInputOptimization optimization = JSON.parseObject(json, MarchIntoInputOptimization.class);
                        if (optimization != null) {
                            inputData = optimization;
                        }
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
     *  清除数据
     */
    private void clearInputData() {
        // The lists are created here so later code can add to them and loop over them without null
        // checks.
        inputData = new MarchIntoInputOptimization();
        inputData.materialInfoList = new ArrayList<>();
        inputData.workList = new ArrayList<>();
        inputData.acceptorMembers = new ArrayList<>();
    }

    /**
     * 加载数据
     */
    private void setDataShow() {
        // Only the position, materials, construction units and applicant come from the prefill.
        // The date is reset to currentInspectionDate, acceptors to the current user alone, the
        // three flags to true and the remark to empty.
        if (commonInterface != null) {

            if (detailInterface != null) {
                detailInterface.setPosition(inputData.position);
            }

            setMaterialInfo();
            inputData.date = currentInspectionDate;
            if (inputData.date != 0) {
                String dateStr = StringUtil.formatTimeToString(inputData.date, "yyyy.MM.dd HH:mm");
                commonInterface.setDate(dateStr);
            } else {
                commonInterface.setDate("");
            }

            setOrgainzation();

            if (detailInterface != null) {
                detailInterface.setApplicant(inputData.applicantMembers);
            }

            // If the prefill json has no acceptor list, it stays null and the acceptor label is
            // not updated.
            if (inputData.acceptorMembers != null) {
                inputData.acceptorMembers.clear();

                Member member = new Member();
                member.username = UserManager.getInstance().getUserName();
                member.userId = UserManager.getInstance().getUserId();
                inputData.acceptorMembers.add(member);

                commonInterface.setAcceptor(getMember(inputData.acceptorMembers));
            }


            if (detailInterface != null) {
                inputData.isScheduledBrand = true;
                detailInterface.setScheduledBrand(inputData.isScheduledBrand);
                inputData.isMarchInto = true;
                detailInterface.setMarchInto(inputData.isMarchInto);
                inputData.isRecheck = true;
                detailInterface.setReCheck(inputData.isRecheck);
                inputData.remark = "";
                detailInterface.setRemark(inputData.remark);
            }


        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The request codes must match those the pickers are started
        // with; 311 and 312 come from selectImage and selectUploadFile.
        if (resultCode == Activity.RESULT_OK) {
            // A result is ignored unless it returns RESULT_OK, apart from the date picker below.
            if (requestCode == 257) { //单位工程
                setUnitEngineering(data);

            } else if (requestCode == 306) { // 材料信息
                setMaterialInfo(data);
            } else if (requestCode == 258) { //施工单位
                setConstructionUnit(data);
            } else if (requestCode == 308) { //参与抄送人
                acceptor(data);
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                setPhoto(data);
            } else if (requestCode == 311) {
                setUploadPhoto(data);
            } else if (requestCode == 312) {
                setUploadFile(data);
            }
        } else if (resultCode == 101) {

            // The date picker's result is accepted under result code 101 and request code 326, not
            // under RESULT_OK.
            if (requestCode == 326) {
                date(data);
            }

        }
    }

    /**
     * 设置单位工程
     */
    private void setUnitEngineering(Intent data) {
        // Replaces the chosen engineerings with the picker's list; the list must be present in the
        // intent.
        ArrayList<OrganizationProjectBean.Data> list = data.getParcelableArrayListExtra("datas");

        unitEngineeringList.clear();

        for (OrganizationProjectBean.Data achieve : list) {
            unitEngineeringList.add(new UnitEngineeringEntity(achieve.getName(), achieve.getId()));
        }

        // The list is cleared above, so an empty result leaves the old label in place.
        if (commonInterface != null) {
            if (unitEngineeringList.size() > 1) {
                commonInterface.setUnitEngineeringName(unitEngineeringList.get(0).engineeringName + "等" + unitEngineeringList.size() + "个");
            } else if (unitEngineeringList.size() == 1) {
                commonInterface.setUnitEngineeringName(unitEngineeringList.get(0).engineeringName);
            }
        }

        // A prefill is loaded only for exactly one engineering, because saveInputData stores
        // prefills only in that case. Picking two updates the label and leaves inputData as it
        // was.
        if (unitEngineeringList.size() == 1) {
            String id = unitEngineeringList.get(0).engineeringId;
            getInputData(id);
        }
    }

    /**
     * 设置材料信息
     */
    private void setMaterialInfo(Intent data) {
        // Replaces the material list with the picker's list, which may be null; setMaterialInfo
        // allows that.
        inputData.materialInfoList = data.getParcelableArrayListExtra("MaterialInfoData");
        setMaterialInfo();
    }

    private void setMaterialInfo() {
        // Names are joined with a one-character full-width bar, and one trailing character is
        // deleted afterwards. ["Steel","Sand"] gives "Steel｜Sand". A null list gives "".
        StringBuilder builder = new StringBuilder();
        if (inputData.materialInfoList != null) {
            for (MaterialInfoBean bean : inputData.materialInfoList) {
                builder.append(bean.getMaterialName());
                builder.append("｜");
            }
            int length = builder.length();
            if (length > 0) {
                builder.delete(length - 1, length);
            }
        }
        if (commonInterface != null) {
            commonInterface.setMaterialInfo(builder.toString());
        }


        // Notifies the detail view after every material change, including loads.
        if (detailInterface != null) {
            detailInterface.loadMaterial();
        }


    }

    /**
     * 设置时间
     */
    private void date(Intent data) {
        // A missing extra gives 0. In that case the shown date is not updated, but inputData.date,
        // which saveData submits, becomes 0.
        inputData.date = data.getLongExtra("time", 0);
        if (inputData.date != 0 && commonInterface != null) {
            String dateStr = StringUtil.formatTimeToString(inputData.date, "yyyy.MM.dd HH:mm");
            commonInterface.setDate(dateStr);
        }
    }

    /**
     * 设置施工单位
     */
    private void setConstructionUnit(Intent data) {

        final ArrayList<WorkOrganizationBean.ArrayBean> list = data.getParcelableArrayListExtra("datas");
        // Cleared first, so an empty or missing result removes all units, and both branches then
        // update the label to match.
        inputData.workList.clear();
        if (list != null && list.size() > 0) {
            for (WorkOrganizationBean.ArrayBean achieve : list) {
                inputData.workList.add(new PostConstructionBean(achieve.getId(), achieve.getName()));
            }
            setOrgainzation();
        } else {
            setOrgainzation();
        }
    }

    private void setOrgainzation() {

        // The label is "" for no units, the name for one, and "first等n个" for more; with no
        // commonInterface nothing is shown.
        if (commonInterface != null) {

            if (inputData.workList.size() == 0) {
                commonInterface.setConstructionUnit("");
                return;
            }


            if (inputData.workList.size() > 1) {
                commonInterface.setConstructionUnit(inputData.workList.get(0).getConstructionName() + "等" + inputData.workList.size() + "个");
            } else if (inputData.workList.size() == 1) {
                commonInterface.setConstructionUnit(inputData.workList.get(0).getConstructionName());
            }
        }
    }

    /**
     * 设置接收人
     */
    private void acceptor(Intent data) {
        // Replaces the acceptor list with the picker's list. saveData later joins these user ids.
        inputData.acceptorMembers = data.getParcelableArrayListExtra("ChooseMemberData");

        if (null == commonInterface) return;
        commonInterface.setAcceptor(getMember(inputData.acceptorMembers));
    }

    /**
     * 获取人员
     */
    private String getMember(List<Member> memberList) {
        // The list must be non-null. Three members with the first named "Li" give "Li 等3个", with a
        // space that the other labels do not have.
        int memberCount = memberList.size();
        if (memberCount == 0) return "";
        if (memberCount > 1) {
            return memberList.get(0).username + " 等" + memberCount + "个";
        }
        return memberList.get(0).username;
    }

    /**
     * 设置照相返回
     */
    private void setPhoto(Intent data) {
        // Replaces the whole media list with the picker's result, so only what the picker returns
        // is kept.
        localMediaList = PictureSelector.obtainMultipleResult(data);

        List<String> videoPaths = new ArrayList<>();

        for (LocalMedia media : localMediaList) {
            L.e("原图:" + media.getPath());
            L.e("绝对路径:" + media.getRealPath());
            L.e("Android Q 特有Path:" + media.getAndroidQToPath());
            L.e("宽高: " + media.getWidth() + "x" + media.getHeight());
            L.e("Size: " + media.getSize() / 1024f / 1024f + " M");

            String androidQToPath = media.getAndroidQToPath();
            String realPath = media.getRealPath();
            //Android Q 及以上且没有 AndroidQToPath 路径时，拷贝到公共路径
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && TextUtils.isEmpty(androidQToPath) && !TextUtils.isEmpty(realPath)) {
                videoPaths.add(realPath);
            }
        }
        // With nothing to copy, the list is shown at once. Otherwise a waiting dialog opens, and
        // the saveVideoPathQ observer shows the list and closes the dialog once the copies are
        // reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            if (videoPaths.size() == 0) {
                if (commonInterface != null) {
                    commonInterface.setPhoto(localMediaList);
                }
            } else {
                act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
                FileTools.SaveMp4(act, videoPaths, saveVideoPathQ);
            }
        } else {
            if (commonInterface != null) {
                commonInterface.setPhoto(localMediaList);
            }
        }
    }

    /**
     * 更新图片
     */
    private void setUploadPhoto(Intent data) {
        // Wraps each picked image as an attachment that keeps its LocalMedia and real path.
        // createOrUpdate uploads them through the attachment stage.
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);

        List<UpLoadFile> addList = new ArrayList<>();
        for (LocalMedia media : list) {
            L.e("原图:" + media.getPath());
            L.e("绝对路径:" + media.getRealPath());
            L.e("Android Q 特有Path:" + media.getAndroidQToPath());
            L.e("宽高: " + media.getWidth() + "x" + media.getHeight());
            L.e("Size: " + media.getSize() / 1024f / 1024f + " M");
            UpLoadFile file = new UpLoadFile();

            String fileName = media.getFileName();
            String path = media.getRealPath();
            file.setFileName(fileName);
            if (fileName != null && fileName.contains(".")) {
                int start = fileName.lastIndexOf(".");
                String suffix = fileName.substring(start);
                file.setSuffix(suffix);
            }

            file.setLocalMedia(media);
            file.setPath(path);
            addList.add(file);
        }


        if (commonInterface != null) {

            // Removes every attachment that has a LocalMedia, including server jpg/png entries,
            // and then appends the new pick. selectImage preselects those same entries, so the
            // pick stands for the whole image set.
            ListIterator<UpLoadFile> iterator = upLoadFiles.listIterator();

            while (iterator.hasNext()) {
                UpLoadFile upLoadFile = iterator.next();
                LocalMedia localMedia = upLoadFile.getLocalMedia();
                if (localMedia != null) {
                    iterator.remove();
                }
            }

            upLoadFiles.addAll(addList);
            commonInterface.setUploadData(upLoadFiles);
        }
    }

    private void setUploadFile(Intent data) {
        // The path list must be present. The name is the text after the last slash:
        // "/sdcard/doc/plan.v2.pdf" gives "plan.v2.pdf" with suffix ".pdf".
        ArrayList<String> list = data.getStringArrayListExtra("file_selector_path");

        List<UpLoadFile> selectedPic = new ArrayList<>();

        for (String path : list) {
            UpLoadFile file = new UpLoadFile();

            String substring = path.substring(path.lastIndexOf("/") + 1);

            file.setFileName(substring);
            if (substring.contains(".")) {
                int start = substring.lastIndexOf(".");
                String suffix = substring.substring(start);
                file.setSuffix(suffix);
            }
            file.setPath(path);
            selectedPic.add(file);
        }


        if (commonInterface != null) {
            // Removes only local document files (no LocalMedia and no upload key). Images and
            // files already on the server stay, and the new pick is appended.
            ListIterator<UpLoadFile> iterator = upLoadFiles.listIterator();
            while (iterator.hasNext()) {
                UpLoadFile next = iterator.next();
                LocalMedia localMedia = next.getLocalMedia();
                String uploadKey = next.getUploadKey();
                if (localMedia == null && TextUtils.isEmpty(uploadKey)) {
                    iterator.remove();
                }
            }

            upLoadFiles.addAll(selectedPic);
            commonInterface.setUploadData(upLoadFiles);
        }
    }

    public void selectImage() {
        // Preselects the current image attachments so the picker returns the full set. Up to 6
        // images, compressed, with result code 311.
        ArrayList<LocalMedia> selectedPic = new ArrayList<>();
        for (UpLoadFile file : upLoadFiles) {
            LocalMedia localMedia = file.getLocalMedia();
            if (localMedia != null) {
                selectedPic.add(localMedia);
            }

        }


        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(6)
                .isGif(false)
                .isCompress(true)
                .isWeChatStyle(true)
                .selectionData(selectedPic)
                .forResult(311);
    }

    public void selectUploadFile() {
        // Preselects only local document files, matching what setUploadFile removes. Up to 8 files
        // of at most 100 * 1024 * 1024 = 104857600 bytes each, limited to the listed extensions,
        // with result code 312.
        ArrayList<String> list = new ArrayList<>();

        for (UpLoadFile file : upLoadFiles) {

            LocalMedia localMedia = file.getLocalMedia();

            String uploadKey = file.getUploadKey();

            if (localMedia != null || !TextUtils.isEmpty(uploadKey)) {
                continue;
            }
            list.add(file.getPath());
        }


        FileSelector.create(act)
                .isChooseFile(true)
                .setMaxNum(8)
                .setTitle("选择上传文件")
                .setMutilyMode(true)
                .setMaxFileSize(100 * 1024 * 1024)
                .selectionData(list)
                .setFileFilter(new String[]{"ppt", "xls", "pdf", "doc", "docx", "txt", "mp4"})
                .startForResult(312);
    }


    /**
     * 创建或修改
     */
    public void createOrUpdate() {

        // The position and at least one material are required. Both checks return before any
        // dialog opens or data is copied.
        if (TextUtils.isEmpty(inputData.position)) {
            BaseApp.showShortToast("拟用部位 不能为空");
            return;
        }

        if (inputData.materialInfoList == null || inputData.materialInfoList.size() == 0) {
            BaseApp.showShortToast("材料信息 不能为空");
            return;
        }

        // Created on first use and reused for later attempts. It cannot be cancelled, so only the
        // upload and commit callbacks close it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(act);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("正在上传 请稍等。。。");
        }

        progressDialog.show();

        // Fills createOrUpdateSumbit from the form before uploading; commit adds only the file
        // keys afterwards.
        saveData(createOrUpdateSumbit);



        // New maps on each attempt, so keys from an earlier failed attempt are dropped and those
        // files are uploaded again.
        imageMap = new HashMap<>();
        videoMap = new HashMap<>();
        annexMap = new HashMap<>();

        List<String> uploadImageList = new ArrayList<>();
        List<String> uploadVideoList = new ArrayList<>();
        List<String> uploadAnnexList = new ArrayList<>();
        if (localMediaList != null) {
            for (LocalMedia localMedia : localMediaList) {
                String key = localMedia.getUpLoadKey();

                // An item with an upload key is already on the server, so it is not uploaded
                // again.
                if (!TextUtils.isEmpty(key))
                    continue;

                // Type 1 is treated as image and 2 as video, the same values getImageUpLoadJson is
                // called with; other types are neither uploaded nor submitted.
                int type = PictureMimeType.getMimeType(localMedia.getMimeType());
                switch (type) {
                    case 1:
                        uploadImageList.add(localMedia.getPath_v2());
                        break;
                    case 2:
                        uploadVideoList.add(localMedia.getPath_v2());
                        break;
                }
            }
        }
        if (upLoadFiles != null) {
            for (UpLoadFile upLoadFile : upLoadFiles) {
                // Any attachment without a key is uploaded by its path, including images added
                // through setUploadPhoto.
                if (TextUtils.isEmpty(upLoadFile.getUploadKey())) {
                    uploadAnnexList.add(upLoadFile.getPath());
                }
            }
        }
        // With nothing new to upload, commit runs at once; otherwise the upload stages end in
        // commit.
        if (uploadImageList.size() == 0 && uploadVideoList.size() == 0 && uploadAnnexList.size() == 0) {
            commit();
        } else {
            uploadImage(uploadImageList, uploadVideoList, uploadAnnexList);
        }
    }

    private void saveData(MaterialsSubmitBean sumbit) {


        // Unit engineering ids are joined with commas, and the last comma is removed: ids e1 and
        // e2 give "e1,e2".
        sumbit.setProjectId(UserManager.getInstance().getCurrentProjectId());

        StringBuilder builder = new StringBuilder();

        for (UnitEngineeringEntity engineeringEntity : unitEngineeringList) {
            builder.append(engineeringEntity.engineeringId);
            builder.append(",");
        }

        int length = builder.length();
        if (length > 0) {
            builder.delete(length - 1, length);
        }

        sumbit.setUnitEngineering(builder.toString());
        sumbit.setEngineeringList(unitEngineeringList);
        sumbit.setRemark(inputData.remark);

        MaterialsSubmitBean.MaterialEntryUpdateDtoDtosBean dto = new MaterialsSubmitBean.MaterialEntryUpdateDtoDtosBean();
        dto.setUsePart(inputData.position);
        List<MaterialDetailDtoBean> list = new ArrayList<>();

        for (MaterialInfoBean materialInfoBean : inputData.materialInfoList) {
            MaterialDetailDtoBean detailDto = new MaterialDetailDtoBean();
            detailDto.setName(materialInfoBean.getMaterialName());
            detailDto.setNameId(materialInfoBean.getMaterialNameId());
            detailDto.setBrandId(materialInfoBean.getMaterialBrandId());
            detailDto.setBrand(materialInfoBean.getMaterialBrand());
            detailDto.setUnit(materialInfoBean.getUnit());
            detailDto.setUnitId(materialInfoBean.getUnitId());
            detailDto.setProductId(materialInfoBean.getSerialNumber());
            detailDto.setManufacturers(materialInfoBean.getManufacturer());
            detailDto.setOutFactoryDate(materialInfoBean.getDateLong());

            List<MaterialDetailDtoBean.MaterialModelDtosBeanX> list1 = new ArrayList<>();
            MaterialDetailDtoBean.MaterialModelDtosBeanX beanX = new MaterialDetailDtoBean.MaterialModelDtosBeanX();
            beanX.setModelName(materialInfoBean.getVarietySpecifications());
            beanX.setNum(materialInfoBean.getCount());
            list1.add(beanX);
            detailDto.setMaterialModelDtos(list1);
            list.add(detailDto);
        }

        dto.setMaterialDetailDto(list);

        dto.setInspectionDate(inputData.date);

        List<PostConstructionBean> workList = new ArrayList<>();
        // Construction units are copied into new objects, so the submission does not share entries
        // with inputData.workList.
        for (PostConstructionBean bean : inputData.workList) {
            PostConstructionBean construction = new PostConstructionBean();
            construction.setConstructionId(bean.getConstructionId());
            construction.setConstructionName(bean.getConstructionName());
            workList.add(construction);
        }

        dto.setConstructionWorkRelationReqList(workList);
        dto.setInspectionPerson(inputData.applicantMembers);

        // Acceptor user ids are joined the same way, for example "u1,u2".
        StringBuilder acceptorBuilder = new StringBuilder();
        for (Member member : inputData.acceptorMembers) {
            acceptorBuilder.append(member.userId);
            acceptorBuilder.append(",");
        }
        int length1 = acceptorBuilder.length();
        if (length1 > 0) {
            acceptorBuilder.delete(length1 - 1, length1);
        }
        dto.setTogetherAccepter(acceptorBuilder.toString());

        // Flags are sent as 1/0, except the arrival result, which is sent as 1 for arrived and 2
        // otherwise.
        dto.setBookingBrand(inputData.isScheduledBrand ? 1 : 0);
        dto.setArrivalResult(inputData.isMarchInto ? 1 : 2);
        dto.setIsReCheck(inputData.isRecheck ? 1 : 0);
        sumbit.setPush(pushType);
        // One dto object is set as the create, update and response entry. commit edits it through
        // whichever getter it uses, and initWorkModelData reads it back through
        // getMaterialEntryCreateResps.
        sumbit.setMaterialEntryCreateDtos(dto);
        sumbit.setMaterialEntryUpdateDtoDtos(dto);

        sumbit.setMaterialEntryCreateResps(dto);


    }

    /**
     * First stage of the chain: images, then videos, then attachments, then commit. An empty list
     * skips its stage. A failure in any stage closes the dialog and stops the chain, so nothing is
     * submitted.
     */
    private void uploadImage(List<String> imagekeyList, List<String> videoList, List<String> annexList) {
        if (imagekeyList == null || imagekeyList.size() == 0) {
            uploadVideo(videoList, annexList);
            return;
        }
        FileImp.uploadMultiImage("MarchInto", new FileImp.OnListUploadFinishListener() {
            @Override
            public void onTokenFail(String method) {
                super.onTokenFail(method);
                progressDialog.dismiss();
                BaseApp.showShortToast("上传图片失败,无法提交,请重试_1");
            }

            @Override
            public void onSuccess(String method, List<String> fileKeyList, List<String> localKeyList) {
                L.e("图片 上传成功");
                // Returned keys are paired with local paths by index, giving the map that
                // getImageUpLoadJson reads.
                for (int i = 0, count = fileKeyList.size(); i < count; i++) {
                    String localPath = localKeyList.get(i);
                    String fileKey = fileKeyList.get(i);
                    imageMap.put(localPath, fileKey);
                }
                uploadVideo(videoList, annexList);
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                progressDialog.dismiss();
                BaseApp.showShortToast("上传图片失败,无法提交,请重试_2");
            }
        }, imagekeyList);
    }

    /**
     * Takes video paths despite the parameter name and uploads them through the same
     * uploadMultiImage call as images.
     */
    private void uploadVideo(List<String> imagekeyList, List<String> annexList) {
        if (imagekeyList == null || imagekeyList.size() == 0) {
            uploadAnnex(annexList);
            return;
        }
        FileImp.uploadMultiImage("MarchInto", new FileImp.OnListUploadFinishListener() {
            @Override
            public void onTokenFail(String method) {
                super.onTokenFail(method);
                progressDialog.dismiss();
                BaseApp.showShortToast("上传视频失败,无法提交,请重试_1");
            }

            @Override
            public void onSuccess(String method, List<String> fileKeyList, List<String> localKeyList) {
                L.e("视频 上传成功");
                for (int i = 0, count = fileKeyList.size(); i < count; i++) {
                    String localPath = localKeyList.get(i);
                    String fileKey = fileKeyList.get(i);
                    videoMap.put(localPath, fileKey);
                }
                uploadAnnex(annexList);
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                progressDialog.dismiss();
                BaseApp.showShortToast("上传视频失败,无法提交,请重试_2");
            }
        }, imagekeyList);
    }

    /**
     * Last upload stage; its keys go to annexMap, which getAnnexUpLoadJson reads by getPath.
     */
    private void uploadAnnex(List<String> annexKeyList) {
        if (annexKeyList == null || annexKeyList.size() == 0) {
            commit();
            return;
        }
        FileImp.uploadMultiImage("MarchInto", new FileImp.OnListUploadFinishListener() {
            @Override
            public void onTokenFail(String method) {
                super.onTokenFail(method);
                progressDialog.dismiss();
                BaseApp.showShortToast("上传附件失败,无法提交,请重试_1");
            }

            @Override
            public void onSuccess(String method, List<String> fileKeyList, List<String> localKeyList) {
                L.e("视频 上传成功");
                for (int i = 0, count = fileKeyList.size(); i < count; i++) {
                    String localPath = localKeyList.get(i);
                    String fileKey = fileKeyList.get(i);
                    annexMap.put(localPath, fileKey);
                }
                commit();
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                progressDialog.dismiss();
                BaseApp.showShortToast("上传附件失败,无法提交,请重试_2");
            }
        }, annexKeyList);
    }

    private void commit() {
        // Builds JSON arrays of keys for images (type 1) and videos (type 2) in list order; an
        // empty media list gives null.
        String imagekey = getImageUpLoadJson(localMediaList, 1);
        String videoKey = getImageUpLoadJson(localMediaList, 2);

        List<UploadAnnexBean> annex = getAnnexUpLoadJson(upLoadFiles);

        Observable<ApiResult<Object>> observable;
        // A known server id sends an update carrying that id; otherwise a create is sent. Both
        // paths fill the same dto.
        if (!TextUtils.isEmpty(id)) {
            createOrUpdateSumbit.setId(id);
            MaterialsSubmitBean.MaterialEntryUpdateDtoDtosBean dto1 = createOrUpdateSumbit.getMaterialEntryUpdateDtoDtos();

            dto1.setOutFactoryFile(annex);
            dto1.setPictures(imagekey);
            dto1.setVideo(videoKey);

            observable = ProjectImp.getInstance().materialsUpdate_v2(createOrUpdateSumbit);
        } else {
            MaterialsSubmitBean.MaterialEntryUpdateDtoDtosBean dto2 = createOrUpdateSumbit.getMaterialEntryCreateDtos();
            dto2.setOutFactoryFile(annex);
            dto2.setPictures(imagekey);
            dto2.setVideo(videoKey);

            observable = ProjectImp.getInstance().createMaterials_v2(createOrUpdateSumbit);
        }

        observable.subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                progressDialog.dismiss();
                // Only a new record is offered as a draft, and only when the dto built from the
                // form does not report itself empty.
                if (TextUtils.isEmpty(id)) {
                    initWorkModelData();
                    if (!draftsData.getMaterialEntryCreateResps().isDataEmpty()) {
                        showNoNetworkDialog("当前记录提交失败，是否保存为草稿？");
                    }
                }
            }

            @Override
            public void onNext(ApiResult<Object> result) {
                super.onNext(result);
                progressDialog.dismiss();
                if (!TextUtils.isEmpty(id)) {
                    BaseApp.showShortToast("修改成功");
                } else {
                    BaseApp.showShortToast("创建成功");
                }
                // After success, the inputs are stored as the prefill, record lists are told to
                // refresh, and the screen closes.
                saveInputData();
                EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                act.finish();
            }
        });
    }

    /**
     * For each item of the given type, uses its stored key or, if it has none, the key saved under
     * its getPath_v2 path during upload. One server image "k1" and one new image uploaded as "k2"
     * give ["k1","k2"]. A path missing from the map adds null.
     */
    private String getImageUpLoadJson(List<LocalMedia> localMediaList, int mimeType) {
        try {
            if (localMediaList == null || localMediaList.size() == 0) return null;
            List<String> fileKeyList = new ArrayList<>();
            for (LocalMedia media : localMediaList) {
                String fileKey = media.getUpLoadKey();
                int type = PictureMimeType.getMimeType(media.getMimeType());
                if (type != mimeType) continue;
                String path = media.getPath_v2();
                if (mimeType == 2) {
                    if (!TextUtils.isEmpty(fileKey)) {
                        fileKeyList.add(fileKey);
                    } else {
                        fileKey = videoMap.get(path);
                        fileKeyList.add(fileKey);
                    }
                } else if (mimeType == 1) {
                    if (!TextUtils.isEmpty(fileKey)) {
                        fileKeyList.add(fileKey);
                    } else {
                        fileKey = imageMap.get(path);
                        fileKeyList.add(fileKey);
                    }
                }
            }
            return new Gson().toJson(fileKeyList);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * Pairs every attachment name with its key: the stored key, or the one uploaded under its
     * path. Returns null for an empty list, so the record is then submitted with no attachment
     * list.
     */
    private List<UploadAnnexBean> getAnnexUpLoadJson(List<UpLoadFile> upLoadFiles) {
        try {
            if (upLoadFiles == null || upLoadFiles.size() == 0) return null;
            List<UploadAnnexBean> list = new ArrayList<>();
            for (UpLoadFile file : upLoadFiles) {
                String fileKey = file.getUploadKey();
                if (!TextUtils.isEmpty(fileKey)) {
                    UploadAnnexBean bean = new UploadAnnexBean();
                    bean.setFileKey(fileKey);
                    bean.setFileName(file.getFileName());
                    list.add(bean);
                } else {
                    UploadAnnexBean bean = new UploadAnnexBean();
                    bean.setFileKey(annexMap.get(file.getPath()));
                    bean.setFileName(file.getFileName());
                    list.add(bean);
                }
            }
            return list;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * 删除文件
     */
    public void removeUploadFile(final int position) {
        // A position past the end is ignored. The entry is removed only after the user confirms,
        // and the list is shown again.
        if (upLoadFiles == null || upLoadFiles.size() <= position) return;
        if (commonInterface != null) {
            new ConfirmDialog(act, "是否删除\n" + upLoadFiles.get(position).getFileName(),
                    "确定", "取消", new ConfirmDialog.OnConfirmClickListener() {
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

    public void initWorkModelData() {
        // Builds the draft from the current form through saveData, the same way as a submission,
        // and then adds the raw media and attachment lists so getDetailData by numeric id can
        // restore them.
        draftsData = new MaterialsSubmitBean();

        saveData(draftsData);

        if (localMediaList != null) {
            for (LocalMedia localMedia : localMediaList) {
                int mimeType = PictureMimeType.getMimeType(localMedia.getMimeType());
                if (mimeType == 1) {
                    // The cover is the first image's path; videos are skipped, and with no image
                    // the cover keeps its earlier value.
                    draftsCover = localMedia.getPath();
                    break;
                }
            }
            draftsData.getMaterialEntryCreateResps().setLocalMedia(localMediaList);
        }

        if (upLoadFiles != null) {
            draftsData.getMaterialEntryCreateResps().setUpLoadFile(upLoadFiles);
        }
    }

    public void showNoNetworkDialog(String msg) {
        // Either answer closes the activity; "yes" first writes the draft and asks the drafts list
        // to refresh.
        new ConfirmDialog(act, msg,
                "是", "否", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                insertDb();
                EventBus.getDefault().post(new DraftsActivity_v2.RefreshMessageEvent(true));
                act.finish();
            }

            @Override
            public void cancel() {
                act.finish();
            }
        });
    }

    private void saveInputData() {
        // Stored only when exactly one unit engineering is chosen, because getInputData loads
        // prefills under a single engineering id.
        if (unitEngineeringList.size() == 0) return;
        if (unitEngineeringList.size() > 1) return;

        InputOptimization optimization = new InputOptimization();
        // Reusing the loaded row id makes insertOrUpdate replace the earlier prefill instead of
        // adding a second one.
        if (input_optimization_id != 0) {
            optimization.id = input_optimization_id;
        }
        optimization.user_id = UserManager.getInstance().getUserId();
        optimization.project_id = UserManager.getInstance().getCurrentProjectId();
        optimization.type = 3;
        optimization.associate_input = unitEngineeringList.get(0).engineeringId;
        optimization.json = JSON.toJSONString(inputData);
        optimizationDBHelper.insertOrUpdate(optimization);
    }

    public void insertDb() {
        // Creates a new row only when no draft was loaded, with times in seconds.
        // initWorkModelData must run first so draftsData holds the form.
        if (moduleData == null) {
            moduleData = new WorkModuleData();
            moduleData.createTime = new Date().getTime() / 1000;
            moduleData.project_id = UserManager.getInstance().getCurrentProjectId();
            moduleData.user_id = UserManager.getInstance().getUserId();
            moduleData.type = 3;
        }
        moduleData.json = new Gson().toJson(draftsData);
        moduleData.updateTime = new Date().getTime() / 1000;
        // The title adds the first material's name after a line break when there is one.
        if (inputData.materialInfoList != null && inputData.materialInfoList.size() > 0) {
            MaterialInfoBean bean = inputData.materialInfoList.get(0);
            moduleData.title = "材料进场\n" + bean.getMaterialName();
        } else {
            moduleData.title = "材料进场";
        }
        moduleData.cover = draftsCover;
        dbHelper.insertOrUpdate(moduleData);
    }

    /**
     * Expects a non-negative value of at most five digits, since numCarry has five place names. 23
     * gives "二十三". Zero digits add nothing.
     */
    public String convertNumber2Chinese(int num) {
        if (num == 0) return "零";
        String[] numCarry = {"", "十", "百", "千", "万"};
        String[] numTable = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

        StringBuilder builder = new StringBuilder();//结果
        builder.delete(0, builder.length());
        String numStr = String.valueOf(num);
        int numLen = numStr.length();   //数字的有效长度

        for (int j = 0; j < numLen; j++) {   //从最高位开始循环，查表，把数字转换为中文计数方式的字符串
            char ch = numStr.charAt(j);
            // Subtracting 48, the code of '0', turns a digit character into its value: '7' (55)
            // gives 7.
            int numInt = ch - 48;
            String tableStr = numTable[numInt];
            if (tableStr.length() > 0) {
                builder.append(tableStr);
                builder.append(numCarry[numStr.length() - 1 - j]);
            }
        }
        return builder.toString();
    }

    /**
     * Must be set before any load, since setDataDetail, setDataShow and most display updates are
     * skipped or guarded while this is null.
     */
    public void setCommonInterface(MarchIntoCommonInterface commonInterface) {
        this.commonInterface = commonInterface;
    }

    public void setDetailInterface(MarchIntoDetailInterface detailInterface) {
        this.detailInterface = detailInterface;
    }

    /**
     * These setters write into the current inputData. A later prefill load replaces that object,
     * so values set earlier are lost.
     */
    public void setScheduledBrand(boolean scheduledBrand) {
        inputData.isScheduledBrand = scheduledBrand;
    }

    public void setMarchInto(boolean marchInto) {
        inputData.isMarchInto = marchInto;
    }

    public void setRecheck(boolean recheck) {
        inputData.isRecheck = recheck;
    }

    public void setNotice(boolean notice) {
        isNotice = notice;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public void setPosition(String position) {
        inputData.position = position;
    }

    public void setRemark(String remark) {
        inputData.remark = remark;
    }

    /**
     * Returns the live list, which may be null after a picker result without data.
     */
    public ArrayList<MaterialInfoBean> getMaterialInfoList() {
        return inputData.materialInfoList;
    }

    /**
     * Returns a new list of ids in selection order, so callers can change it without touching the
     * selection.
     */
    public ArrayList<String> getUnitEngineeringIdList() {
        ArrayList<String> idList = new ArrayList<>();
        for (UnitEngineeringEntity engineeringEntity : unitEngineeringList) {
            idList.add(engineeringEntity.engineeringId);
        }
        return idList;
    }

    public boolean isAllowModify() {
        return isAllowModify;
    }

    /**
     * Returns the live list held by the current inputData.
     */
    public ArrayList<PostConstructionBean> getWorkList() {
        return inputData.workList;
    }

    public void setApplicantMembers(String applicantMembers) {
        inputData.applicantMembers = applicantMembers;
    }

    public ArrayList<Member> getAcceptorMembers() {
        return inputData.acceptorMembers;
    }

    public MaterialsSubmitBean getDraftsData() {
        return draftsData;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setPushUnit(String s) {
        pushType = s;
    }

    /**
     * Receives ready-made display text and lists; "等n个" summaries are built here before being
     * passed on.
     */
    public interface MarchIntoCommonInterface {
        void setMaterialInfo(String name);

        void setUnitEngineeringName(String name);

        void setConstructionUnit(String name);

        void setAcceptor(String name);

        void setPhoto(List<LocalMedia> list);

        void setUploadData(List<UpLoadFile> list);

        void setDate(String value);
    }

    /**
     * Receives the detailed values that the load methods push and is told to refresh the materials
     * after each change.
     */
    public interface MarchIntoDetailInterface {

        void loadMaterial();

        void setPosition(String value);

        void setApplicant(String value);

        void setScheduledBrand(boolean isScheduledBrand);

        void setMarchInto(boolean isMarchInto);

        void setReCheck(boolean isRecheck);

        void setRemark(String remark);

        void setPush(boolean isPush);

        void setPushUnit(String s);
    }
}
