/*
 * Drives the form for a material witness-sampling record (record type 401): it loads a record,
 * shows it, collects the user's input and submits it. Data enters `inputData` from one of three
 * sources: a server record fetched by String id, a local draft read by long id, or picker results
 * arriving through `onActivityResult`. Each value is pushed to the view through two callback
 * interfaces, the inherited `commonInterface` and `MaterialWitnessCommonInterface`.
 * `createOrUpdate` validates the input and copies it into a submit bean. It then uploads only the
 * attachments that have no upload key before calling create or update. A failed create can be kept
 * as a local draft. `setMaterialWitnessCommonInterface` must run before `defaultSampleTime` or
 * `getDetailData(long)`, because both call that interface without a null check.
 */
package com.nordatec.shoot.ui.project.witness_test;

import android.app.Activity;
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
import com.nordatec.shoot.bean.MaterialDetailDtoBean;
import com.nordatec.shoot.bean.MaterialInfoBean;
import com.nordatec.shoot.bean.MaterialWitnessRespondBean;
import com.nordatec.shoot.bean.MaterialWitnessSubmitBean;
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
 * Form model for material witness records, built on the shared witness-test model, whose
 * `inputData`, upload lists, dialogs and draft storage it fills and reads.
 */
public class MaterialWitnessModel extends CreateDetailWitnessTestModel {
    /**
     * View callbacks for the material-specific fields. The field is null until its setter runs;
     * most methods check for null before using it, but `defaultSampleTime` and
     * `getDetailData(long)` do not.
     */
    private MaterialWitnessCommonInterface materialWitnessCommonInterface;


    /**
     * Instant captured by `defaultSampleTime`. `setDataShow` reuses it to reset the sample time to
     * that same moment instead of reading the clock again.
     */
    private long currentSampleTime;
    /**
     * One submit bean reused across every `createOrUpdate` call: `saveData` overwrites its scalar
     * fields, and `commit` adds the id and attachment list before sending it.
     */
    private MaterialWitnessSubmitBean createOrUpdateSumbit;
    /**
     * Snapshot that is built only by `initWorkModelData` and stays null until then;
     * `showNoNetworkDialog` inserts it into the database when the user confirms.
     */
    private MaterialWitnessSubmitBean draftsData;

    public MaterialWitnessModel(BaseDatabindingActivity act) {
        super(act);
        // The same 401 is passed to `saveInputData` after a successful submit.
        witnessTestType = 401;
        // Starts with an empty list, so the loops in `createOrUpdate` and the appends in both
        // `getDetailData` overloads have a list to work on.
        inputData.materialInfoList = new ArrayList<>();
        createOrUpdateSumbit = new MaterialWitnessSubmitBean();
    }

    /**
     * 联网查看详情
     */
    public void getDetailData(String id) {
        // Keeping the server id makes `commit` take the update path instead of the create path.
        this.id = id;
        // The waiting dialog cannot be cancelled; every branch of the subscriber below dismisses
        // it.
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().materialWinessDetail(id)
                .subscribe(new BaseSubscriber<ApiResult<MaterialWitnessRespondBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        act.getDialogHelper().getProgressWaitingDialog().dismiss();
                        // Without a detail record there is nothing to edit, so the screen closes.
                        act.finish();
                    }

                    @Override
                    public void onNext(ApiResult<MaterialWitnessRespondBean> data) {
                        super.onNext(data);
                        MaterialWitnessRespondBean bean = data.data;
                        // If either view callback is missing, the response is dropped and no
                        // `inputData` field is filled.
                        if (commonInterface == null || materialWitnessCommonInterface == null) {
                            act.getDialogHelper().getProgressWaitingDialog().dismiss();
                            return;
                        }
                        fileName = bean.getFileName();
                        filePath = bean.getFilePath();
                        unitEngineeringId = bean.getEngineeringId();
                        unitEngineeringName = bean.getEngineeringName();
                        commonInterface.setUnitEngineeringName(unitEngineeringName);

                        // Server material DTOs are renamed into the form's bean. For example,
                        // productId becomes serialNumber, manufacturers becomes manufacturer,
                        // enterNumber becomes count and moduleName becomes varietySpecifications.
                        // `createOrUpdate` maps them back to the DTO.
                        List<MaterialDetailDtoBean> materialDetailDto = bean.getMaterialDetailDto();
                        if (materialDetailDto != null) {
                            for (MaterialDetailDtoBean castBean : materialDetailDto) {
                                MaterialInfoBean materialInfoBean = new MaterialInfoBean();

                                materialInfoBean.setMaterialName(castBean.getName());
                                materialInfoBean.setMaterialNameId(castBean.getNameId());
                                materialInfoBean.setMaterialBrand(castBean.getBrand());
                                materialInfoBean.setMaterialBrandId(castBean.getBrandId());
                                materialInfoBean.setSerialNumber(castBean.getProductId());
                                materialInfoBean.setUnitId(castBean.getUnitId());
                                materialInfoBean.setUnit(castBean.getUnit());
                                materialInfoBean.setManufacturer(castBean.getManufacturers());
                                long dateLong = castBean.getOutFactoryDate();
                                materialInfoBean.setDateLong(dateLong);
                                // The formatted date is only for display; the raw `dateLong` is
                                // what gets submitted.
                                String date = StringUtil.formatTimeToString(dateLong, "yyyy年MM月dd日 HH:mm");
                                materialInfoBean.setDate(date);
                                materialInfoBean.setCount(castBean.getEnterNumber());
                                materialInfoBean.setVarietySpecifications(castBean.getModuleName());
                                inputData.materialInfoList.add(materialInfoBean);
                            }
                            // Rebuilds the joined material-name text and asks the view to reload
                            // the material list.
                            setMaterialInfo();
                        }

                        inputData.position = bean.getPosition();
                        materialWitnessCommonInterface.setPosition(inputData.position);

                        List<PostConstructionBean> constructionWorkRelationReqList = bean.getConstructionWorkRelationReqList();
                        if (constructionWorkRelationReqList != null) {
                            // The work list is emptied first, so the server's construction entries
                            // replace any earlier ones rather than being added to them.
                            inputData.workList.clear();
                            for (PostConstructionBean castBean : constructionWorkRelationReqList) {
                                PostConstructionBean postConstructionBean = new PostConstructionBean();
                                postConstructionBean.setConstructionName(castBean.getConstructionName());
                                postConstructionBean.setConstructionId(castBean.getConstructionId());
                                inputData.workList.add(postConstructionBean);
                            }
                            setOrgainzation();
                        }

                        inputData.sampleName = bean.getSampleName();
                        materialWitnessCommonInterface.setSampleName(inputData.sampleName);

                        // The server sends an integer quantity; it is held as text for the input
                        // field, and `saveData` parses it back with `Integer.parseInt`.
                        inputData.sampleQuantity = String.valueOf(bean.getSampleQuantity());
                        materialWitnessCommonInterface.setSampleQuantity(inputData.sampleQuantity);

                        inputData.sampleQuantityUnit = bean.getUnit();
                        inputData.sampleQuantityUnitId = bean.getUnitId();
                        materialWitnessCommonInterface.setSampleQuantityUnit(inputData.sampleQuantityUnit);

                        inputData.sampleSpot = bean.getSampleSpot();
                        materialWitnessCommonInterface.setSampleSpot(inputData.sampleSpot);


                        inputData.sampleTime = bean.getSampleTime();
                        // A sample time of 0 means it is unset, and the view's time text is left
                        // unchanged.
                        if (inputData.sampleTime != 0) {
                            String formatTimeStr = StringUtil.formatTimeToString(inputData.sampleTime, "yyyy.MM.dd HH:mm");
                            materialWitnessCommonInterface.setSampleTime(formatTimeStr);
                        }


                        inputData.sampleNumber = bean.getSampleNumber();
                        materialWitnessCommonInterface.setSampleNumber(inputData.sampleNumber);

                        inputData.sampleUsername = bean.getSampleUsername();
                        commonInterface.setSampleUsername(inputData.sampleUsername);


                        // The server record has exactly one witness, so the witness list is
                        // replaced with a single member. The draft path reads the same name
                        // through `getUsername`, which is the getter that `saveData` fills.
                        Member member = new Member();
                        member.userId = bean.getUserId();
                        member.username = bean.getWitnessUserNmae();

                        inputData.witness.clear();
                        inputData.witness.add(member);
                        commonInterface.setUserName(getMember(inputData.witness));

                        // As with the sample time, 0 means no reminder, and the view keeps its
                        // current text.
                        inputData.remindDate = bean.getReminderTime();
                        if (inputData.remindDate != 0) {
                            String formatRemindDateStr = StringUtil.formatTimeToString(inputData.remindDate, "yyyy.MM.dd HH:mm");
                            commonInterface.setRemindDate(formatRemindDateStr);
                        }


                        // Each server attachment becomes an `UpLoadFile` whose upload key is the
                        // server's file key. `createOrUpdate` only uploads files whose key is
                        // empty, so these attachments are not uploaded again.
                        List<UploadAnnexBean> attachmentsDetailsRespList = bean.getAttachmentsDetailsRespList();
                        if (attachmentsDetailsRespList != null) {
                            for (UploadAnnexBean uploadAnnexBean : attachmentsDetailsRespList) {
                                UpLoadFile upLoadFile = new UpLoadFile();
                                // These locals hide the model's `fileName` and `filePath` fields
                                // set above, so those fields keep the record-level values.
                                String fileName = uploadAnnexBean.getFileName();
                                String filePath = uploadAnnexBean.getFileKey();
                                upLoadFile.setFileName(fileName);
                                // The suffix is the text from the last dot: for "site.photo.jpg"
                                // that is ".jpg". The match is case-sensitive, so ".JPG" gets no
                                // `LocalMedia` and no image preview. A name with no dot gets no
                                // suffix at all.
                                if (fileName != null && fileName.contains(".")) {
                                    String lastStr = fileName.substring(fileName.lastIndexOf("."));
                                    upLoadFile.setSuffix(lastStr);
                                    if (lastStr.contains("jpg") || lastStr.contains("png")) {    //  如果后缀是图片格式，兼容预览，所以需要添加localMedia
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(uploadAnnexBean.getFileUrl());
                                        upLoadFile.setLocalMedia(localMedia);
                                    }
                                }

                                upLoadFile.setUrl(uploadAnnexBean.getFileUrl());
                                upLoadFile.setUploadKey(filePath);
                                upLoadFiles.add(upLoadFile);
                            }


                        }

                        commonInterface.setUploadData(upLoadFiles);

                        inputData.remark = bean.getRemark();
                        commonInterface.setRemark(inputData.remark);

                        // "0" turns push off, and any other non-empty value turns it on and
                        // becomes `pushType`; an empty or null value leaves the push settings
                        // untouched.
                        String push = bean.getPush();
                        if (!TextUtils.isEmpty(push)) {
                            commonInterface.setPush(!"0".equals(push));
                            pushType = push;
                            commonInterface.setPushUnit(pushType);
                        }

                        disposeType = bean.getDisposeType();
                        commonInterface.setDisposeType(disposeType);

                        // Inspection reports are converted with the same rules as the attachments
                        // above. They go into the model's `examiningReports` field, which must be
                        // qualified with `MaterialWitnessModel.this` because the local list has
                        // the same name.
                        List<UploadAnnexBean> examiningReports = bean.getExaminingReports();
                        if (examiningReports != null) {
                            for (UploadAnnexBean uploadAnnexBean : examiningReports) {
                                UpLoadFile upLoadFile = new UpLoadFile();
                                String fileName = uploadAnnexBean.getFileName();
                                String filePath = uploadAnnexBean.getFileKey();
                                upLoadFile.setFileName(fileName);
                                if (fileName != null && fileName.contains(".")) {
                                    String lastStr = fileName.substring(fileName.lastIndexOf("."));
                                    upLoadFile.setSuffix(lastStr);
                                    if (lastStr.contains("jpg") || lastStr.contains("png")) {    //  如果后缀是图片格式，兼容预览，所以需要添加localMedia
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(uploadAnnexBean.getFileUrl());
                                        upLoadFile.setLocalMedia(localMedia);
                                    }
                                }
                                upLoadFile.setUrl(uploadAnnexBean.getFileUrl());
                                upLoadFile.setUploadKey(filePath);
                                MaterialWitnessModel.this.examiningReports.add(upLoadFile);
                            }
                        }

                        commonInterface.setExaminingReports(MaterialWitnessModel.this.examiningReports);

                        examiningReport = bean.getExaminingReport();
                        commonInterface.setExaminingReport(examiningReport);

                        // Called once more after every field is set, so the view refreshes the
                        // material section against the fully loaded state.
                        materialWitnessCommonInterface.loadMaterial();    // 通知界面加载材料

                        act.getDialogHelper().getProgressWaitingDialog().dismiss();
                    }
                });
    }

    /**
     * 加载本地存储的提交数据
     */
    public void getDetailData(long id) {
        // Defaults are applied before the draft is read. A draft's stored sample time, when set,
        // replaces the default.
        defaultSampleTime();

        // An id of -1 or 0 means there is no draft, so only the defaults set above stay on the
        // form.
        if (id != -1 && id != 0) {
            act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
            // The database lookup reports back through an `Observer` callback, and the dialog is
            // dismissed there.
            dbHelper.selectById(id, act, new Observer<WorkModuleData>() {
                @Override
                public void onChanged(WorkModuleData workModuleData) {
                    if (workModuleData != null) {
                        moduleData = workModuleData;
                        Gson gson = new Gson();
                        // The draft JSON has the same shape that `initWorkModelData` writes, so
                        // its getters mirror `saveData`. It also carries the lists for materials,
                        // work units and upload files.
                        MaterialWitnessSubmitBean bean = gson.fromJson(workModuleData.json, MaterialWitnessSubmitBean.class);
                        // Only `commonInterface` is checked here, although the block also calls
                        // `materialWitnessCommonInterface`.
                        if (commonInterface != null) {

                            unitEngineeringId = bean.getEngineeringId();
                            unitEngineeringName = bean.getEngineeringName();
                            commonInterface.setUnitEngineeringName(unitEngineeringName);

                            inputData.position = bean.getPosition();
                            materialWitnessCommonInterface.setPosition(inputData.position);

                            inputData.sampleName = bean.getSampleName();
                            materialWitnessCommonInterface.setSampleName(inputData.sampleName);

                            inputData.sampleQuantity = String.valueOf(bean.getSampleQuantity());
                            materialWitnessCommonInterface.setSampleQuantity(inputData.sampleQuantity);

                            inputData.sampleQuantityUnit = bean.getUnit();
                            inputData.sampleQuantityUnitId = bean.getUnitId();
                            materialWitnessCommonInterface.setSampleQuantityUnit(inputData.sampleQuantityUnit);

                            inputData.sampleSpot = bean.getSampleSpot();
                            materialWitnessCommonInterface.setSampleSpot(inputData.sampleSpot);

                            // A stored sample time of 0 leaves the default time from
                            // `defaultSampleTime` in place.
                            if (bean.getSampleTime() != 0) {
                                inputData.sampleTime = bean.getSampleTime();
                                materialWitnessCommonInterface.setSampleTime(StringUtil.formatTimeToString(inputData.sampleTime, "yyyy.MM.dd HH:mm"));
                            }

                            inputData.sampleNumber = bean.getSampleNumber();
                            materialWitnessCommonInterface.setSampleNumber(inputData.sampleNumber);

                            inputData.sampleUsername = bean.getSampleUsername();
                            commonInterface.setSampleUsername(inputData.sampleUsername);

                            Member member = new Member();
                            member.userId = bean.getUserId();
                            member.username = bean.getUsername();

                            inputData.witness.clear();
                            inputData.witness.add(member);
                            commonInterface.setUserName(getMember(inputData.witness));

                            inputData.remindDate = bean.getReminderTime();
                            if (inputData.remindDate != 0) {
                                String formatRemindDateStr = StringUtil.formatTimeToString(inputData.remindDate, "yyyy.MM.dd HH:mm");
                                commonInterface.setRemindDate(formatRemindDateStr);
                            }

                            inputData.remark = bean.getRemark();
                            commonInterface.setRemark(inputData.remark);

                            String push = bean.getPush();
                            if (!TextUtils.isEmpty(push)) {
                                commonInterface.setPush(!"0".equals(push));
                                pushType = push;
                                commonInterface.setPushUnit(pushType);
                            }

                            List<MaterialInfoBean> materialInfoList = bean.getMaterialInfoList();
                            if (materialInfoList != null) {
                                // Draft materials are added after any items already in the list,
                                // and the joined name text is then rebuilt.
                                inputData.materialInfoList.addAll(bean.getMaterialInfoList());
                                setMaterialInfo();
                            }

                            List<PostConstructionBean> workList = bean.getWorkList();
                            if (workList != null) {
                                inputData.workList.addAll(workList);
                                setOrgainzation();
                            }

                            List<UpLoadFile> upLoadFileList = bean.getUpLoadFiles();
                            if (upLoadFileList != null) {
                                // Draft files may still have an empty upload key, and
                                // `createOrUpdate` will upload those ones on submit.
                                upLoadFiles.addAll(upLoadFileList);
                                commonInterface.setUploadData(upLoadFiles);
                            }


                        }
                    }
                    // Runs even when no row was found, so the dialog never stays on screen.
                    act.getDialogHelper().getProgressWaitingDialog().dismiss();
                }
            });
        }


    }

    /**
     * 默认的取样日期和提醒时间
     */
    public void defaultSampleTime() {
        // The sample time and the reminder are both derived from this single clock reading.
        currentSampleTime = System.currentTimeMillis();
        inputData.sampleTime = currentSampleTime;
        if (inputData.sampleTime != 0) {
            String formatTimeStr = StringUtil.formatTimeToString(inputData.sampleTime, "yyyy.MM.dd HH:mm");
            materialWitnessCommonInterface.setSampleTime(formatTimeStr);
        } else {
            materialWitnessCommonInterface.setSampleTime("");
        }

        // Five days in milliseconds: 5 × 24 × 3600 × 1000 = 432,000,000, which fits in an int. A
        // sample taken at time t gets its reminder at t + 432,000,000.
        inputData.remindDate = currentSampleTime + 5 * 24 * 3600 * 1000;
        setRemindDate();
    }

    @Override
    protected void clearInputData() {
        super.clearInputData();
        // A new list replaces the old one instead of clearing it. A list reference obtained
        // earlier through `getMaterialInfoList` therefore keeps its items.
        inputData.materialInfoList = new ArrayList<>();
    }

    @Override
    protected void setDataShow() {
        // Re-displays the form for a new entry. Materials, position, work units, sample name,
        // quantity, unit, sample number and sampler are kept. The sample spot and remark are
        // cleared, and the sample time returns to `currentSampleTime`. The witness becomes the
        // logged-in user, and the reminder is set to five days after the current time.
        if (commonInterface != null && materialWitnessCommonInterface != null) {
            setMaterialInfo();
            materialWitnessCommonInterface.setPosition(inputData.position);
            setOrgainzation();
            materialWitnessCommonInterface.setSampleName(inputData.sampleName);
            materialWitnessCommonInterface.setSampleQuantity(inputData.sampleQuantity);
            materialWitnessCommonInterface.setSampleQuantityUnit(inputData.sampleQuantityUnit);

            inputData.sampleSpot = "";
            materialWitnessCommonInterface.setSampleSpot(inputData.sampleSpot);

            inputData.sampleTime = currentSampleTime;
            if (inputData.sampleTime != 0) {
                String formatTimeStr = StringUtil.formatTimeToString(inputData.sampleTime, "yyyy.MM.dd HH:mm");
                materialWitnessCommonInterface.setSampleTime(formatTimeStr);
            } else {
                materialWitnessCommonInterface.setSampleTime("");
            }


            materialWitnessCommonInterface.setSampleNumber(inputData.sampleNumber);

            commonInterface.setSampleUsername(inputData.sampleUsername);

            if (inputData.witness != null) {
                inputData.witness.clear();
                Member member = new Member();
                member.userId = UserManager.getInstance().getUserId();
                member.username = UserManager.getInstance().getUserName();
                inputData.witness.add(member);
                commonInterface.setUserName(getMember(inputData.witness));
            }

            // This reminder counts from the current clock, not from `currentSampleTime`.
            inputData.remindDate = System.currentTimeMillis() + 5 * 24 * 3600 * 1000;
            String formatRemindDateStr = StringUtil.formatTimeToString(inputData.remindDate, "yyyy.MM.dd HH:mm");
            commonInterface.setRemindDate(formatRemindDateStr);

            inputData.remark = "";
            commonInterface.setRemark(inputData.remark);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picker reports back with its own result code. The material list returns RESULT_OK
        // with request 306, and the time picker returns 101 with request 328. The spot picker
        // returns 200 with request 102, and the unit picker returns 200 with request 372.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 306) {
                setMaterialInfo(data);
            }
        } else if (resultCode == 101) {
            if (requestCode == 328) {
                sampleTime(data);
            }
        } else if (resultCode == 200) {
            if (requestCode == 102) {
                sampleSpot(data);
            }
            if (requestCode == 372) {
                sampleCountUnit(data);
            }
        }
    }

    private void setMaterialInfo(Intent data) {
        // The picker's list replaces the current one completely. If the extra is absent,
        // `getParcelableArrayListExtra` gives null; both `setMaterialInfo()` and `isEmpty` handle
        // null.
        inputData.materialInfoList = data.getParcelableArrayListExtra("MaterialInfoData");

        setMaterialInfo();
    }

    private void setMaterialInfo() {
        // Joins the material names with the full-width "｜" separator. For example, names "Rebar"
        // and "Cement" first give "Rebar｜Cement｜", and the single trailing separator character is
        // then cut to give "Rebar｜Cement". An empty or null list gives "".
        StringBuilder sb = new StringBuilder();

        if (inputData.materialInfoList != null) {
            for (MaterialInfoBean materialInfoBean : inputData.materialInfoList) {
                sb.append(materialInfoBean.getMaterialName());
                sb.append("｜");
            }
            int i = sb.length();
            if (i > 0) {
                sb.delete(i - 1, i);
            }
        }

        if (materialWitnessCommonInterface != null) {
            materialWitnessCommonInterface.setMaterialInfo(sb.toString());
            materialWitnessCommonInterface.loadMaterial();
        }

    }


    private void sampleTime(Intent data) {
        // A missing "time" extra stores 0 without updating the view, and `isEmpty` then rejects
        // the form.
        inputData.sampleTime = data.getLongExtra("time", 0);
        if (inputData.sampleTime != 0 && materialWitnessCommonInterface != null) {
            String formatTimeStr = StringUtil.formatTimeToString(inputData.sampleTime, "yyyy.MM.dd HH:mm");
            materialWitnessCommonInterface.setSampleTime(formatTimeStr);
        }
    }

    private void sampleSpot(Intent data) {
        // The spot is stored even when the extra is absent, and a null spot fails the `isEmpty`
        // check.
        inputData.sampleSpot = data.getStringExtra("name");
        if (materialWitnessCommonInterface != null) {
            materialWitnessCommonInterface.setSampleSpot(inputData.sampleSpot);
        }
    }

    private void sampleCountUnit(Intent data) {
        String name = data.getStringExtra("name");
        String id = data.getStringExtra("id");
        // The name and id are taken only as a pair, and only when a name came back, so a blank
        // result keeps the previous unit.
        if (!TextUtils.isEmpty(name)) {
            inputData.sampleQuantityUnit = name;
            inputData.sampleQuantityUnitId = id;
            if (materialWitnessCommonInterface != null) {
                materialWitnessCommonInterface.setSampleQuantityUnit(inputData.sampleQuantityUnit);
            }
        }
    }


    public void createOrUpdate() {
        // `isEmpty` shows its own toast, so a form that fails validation simply returns without
        // showing any dialog.
        if (isEmpty()) return;
        // The progress dialog is created once and reused for later submits. The upload and commit
        // callbacks dismiss it on both success and failure.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(act);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("正在上传 请稍等。。。");
        }
        progressDialog.show();

        // Scalar fields are copied first; the lists are then converted below.
        saveData(createOrUpdateSumbit);


        // Each material becomes one DTO holding exactly one model entry, which carries its
        // variety/specification and its entry count.
        ArrayList<MaterialDetailDtoBean> materialDetailDtoBeans = new ArrayList<>();
        for (MaterialInfoBean materialInfoBean : inputData.materialInfoList) {
            MaterialDetailDtoBean materialDetailDtoBean = new MaterialDetailDtoBean();
            materialDetailDtoBean.setName(materialInfoBean.getMaterialName()); // 材料名称
            materialDetailDtoBean.setNameId(materialInfoBean.getMaterialNameId()); // 材料名称Id
            materialDetailDtoBean.setBrandId(materialInfoBean.getMaterialBrandId()); // 材料品牌Id
            materialDetailDtoBean.setBrand(materialInfoBean.getMaterialBrand());  // 材料品牌

            materialDetailDtoBean.setUnit(materialInfoBean.getUnit()); // 单位名称

            materialDetailDtoBean.setUnitId(materialInfoBean.getUnitId());    // 单位名称Id


            materialDetailDtoBean.setProductId(materialInfoBean.getSerialNumber());   // 产品编号
            materialDetailDtoBean.setManufacturers(materialInfoBean.getManufacturer());  // 厂家


            materialDetailDtoBean.setOutFactoryDate(materialInfoBean.getDateLong());


            ArrayList<MaterialDetailDtoBean.MaterialModelDtosBeanX> materialModelDtosBeanXES = new ArrayList<>();
            MaterialDetailDtoBean.MaterialModelDtosBeanX materialModelDtosBean = new MaterialDetailDtoBean.MaterialModelDtosBeanX();
            materialModelDtosBean.setModelName(materialInfoBean.getVarietySpecifications());   // 品种规格
            materialModelDtosBean.setNum(materialInfoBean.getCount());   // 进场数量
            materialModelDtosBeanXES.add(materialModelDtosBean);
            materialDetailDtoBean.setMaterialModelDtos(materialModelDtosBeanXES);
            materialDetailDtoBeans.add(materialDetailDtoBean);
        }

        createOrUpdateSumbit.setMaterialDetailDtos(materialDetailDtoBeans);


        ArrayList<PostConstructionBean> postConstructionBeans = new ArrayList<>();
        for (PostConstructionBean postConstructionBean : inputData.workList) {
            PostConstructionBean bean = new PostConstructionBean();
            bean.setConstructionId(postConstructionBean.getConstructionId());
            bean.setConstructionName(postConstructionBean.getConstructionName());
            postConstructionBeans.add(bean);
        }

        // The same work-unit list goes into both the create and the update request field; `commit`
        // chooses which endpoint is called.
        createOrUpdateSumbit.setCreateWitnessUnitReqList(postConstructionBeans);
        createOrUpdateSumbit.setUpdateWintessUnitReqList(postConstructionBeans);
        /**  上传附件*/
        annexMap = new HashMap<>();

        // Only files with no upload key are new local files, so only those are uploaded. For
        // example, with three attachments of which two came from the server, one path is sent.
        ArrayList<String> list = new ArrayList<>();
        if (upLoadFiles != null) {
            for (UpLoadFile upLoadFile : upLoadFiles) {
                if (TextUtils.isEmpty(upLoadFile.getUploadKey())) {
                    list.add(upLoadFile.getPath());
                }
            }
        }

        uploadAnnex(list);

    }

    /**
     * Shared by submit and draft saving, so both carry the same scalar fields.
     */
    private void saveData(MaterialWitnessSubmitBean bean) {
        bean.setEngineeringId(unitEngineeringId);
        bean.setEngineeringName(unitEngineeringName);

        bean.setPosition(inputData.position);
        bean.setSampleName(inputData.sampleName);

        // A quantity that is not an integer is not written. isEmpty() refuses such a quantity
        // before a submit, so only a draft can be saved with it, and the draft keeps quantity 0.
        try {
            bean.setSampleQuantity(Integer.parseInt(inputData.sampleQuantity));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        bean.setUnit(inputData.sampleQuantityUnit);
        bean.setUnitId(inputData.sampleQuantityUnitId);

        bean.setSampleSpot(inputData.sampleSpot);
        bean.setSampleTime(inputData.sampleTime);
        bean.setSampleNumber(inputData.sampleNumber);

        bean.setSampleUsername(inputData.sampleUsername);

        // Needs at least one witness. Every load path adds one, and `isEmpty` rejects an empty
        // list before a submit.
        bean.setUserId(inputData.witness.get(0).userId);
        bean.setUsername(inputData.witness.get(0).username);
        bean.setReminderTime(inputData.remindDate);

        bean.setRemark(inputData.remark);
        bean.setPush(pushType);
        // The project id comes from the current user session, not from the loaded record.
        bean.setProjectId(UserManager.getInstance().getCurrentProjectId());
    }


    /**
     * 上传附件
     */
    private void uploadAnnex(List<String> files) {

        // With no new files there is nothing to upload, so the record is submitted at once.
        if (files == null || files.size() == 0) {
            commit();
            return;
        }
        // All new files go up in one batch. The record is submitted only after the batch succeeds.
        FileImp.uploadMultiImage("MarchInto", new FileImp.OnListUploadFinishListener() {
            @Override
            public void onTokenFail(String msg) {
                // A token failure stops the submit and leaves the form as it is, so the user can
                // try again.
                super.onTokenFail(msg);
                progressDialog.dismiss();
                BaseApp.showShortToast("上传附件失败,无法提交,请重试_1");
            }

            @Override
            public void onSuccess(String token, List<String> result, List<String> realName) {
                L.e("视频 上传成功");
                // The result lists are paired by index: realName[i] maps to result[i]. For
                // example, ["a.jpg"] and ["files/123"] give the entry a.jpg → files/123.
                int count = result.size();
                for (int i = 0; i < count; i++) {
                    String fileKey = realName.get(i);
                    String filePath = result.get(i);
                    annexMap.put(fileKey, filePath);
                }
                commit();
            }

            @Override
            public void onFail(Throwable e) {
                // Upload errors also stop the submit. The "_1" and "_2" suffixes in the toasts
                // tell a token failure apart from an upload failure.
                super.onFail(e);
                progressDialog.dismiss();
                BaseApp.showShortToast("上传附件失败,无法提交,请重试_2");
            }
        }, files);

    }

    private void commit() {
        Observable<ApiResult<Object>> observable;
        // A non-empty id, which is only set by `getDetailData(String)`, means an existing record:
        // the id and the update attachment list are sent to the update endpoint. Otherwise the
        // create attachment list goes to the create endpoint.
        if (!TextUtils.isEmpty(id)) {
            createOrUpdateSumbit.setId(id);
            createOrUpdateSumbit.setUpdateAttachmentsReqList(getAnnexUpLoadJson(upLoadFiles));
            observable = ProjectImp.getInstance().materialWitnessUpdate(createOrUpdateSumbit);
        } else {
            createOrUpdateSumbit.setCreateAttachmentsReqList(getAnnexUpLoadJson(upLoadFiles));
            observable = ProjectImp.getInstance().materialWitnessCreate(createOrUpdateSumbit);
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
                // Only a failed create offers to keep a draft; a failed update just closes the
                // progress dialog. The draft is built from the current input, and the dialog
                // appears only when that draft is not empty.
                if (TextUtils.isEmpty(id)) {
                    initWorkModelData();
                    if (!draftsData.isDataEmpty()) {
                        showNoNetworkDialog("当前记录提交失败，是否保存为草稿？");
                    }
                }

            }

            @Override
            public void onNext(ApiResult<Object> result) {
                super.onNext(result);
                progressDialog.dismiss();
                if (!TextUtils.isEmpty(id)) {    // 如果是修改
                    BaseApp.showShortToast("修改成功");
                } else {
                    BaseApp.showShortToast("创建成功");
                }

                // After success, the input is saved under type 401, the record list is told to
                // refresh, and the screen closes.
                saveInputData(401);
                EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                act.finish();
            }
        });
    }


    /**
     * True means the form is NOT ready to submit. Checks run in on-screen order, and only the
     * first failure is shown as a toast. For example, a quantity of "2.5" passes the blank check
     * but fails `parseInt`, so the "must be an integer" toast appears. The sample number and
     * remark are not checked.
     */
    private boolean isEmpty() {
        if (inputData.materialInfoList == null || inputData.materialInfoList.size() == 0) {
            BaseApp.showShortToast("材料信息 不能为空");
            return true;
        }
        if (TextUtils.isEmpty(inputData.position)) {
            BaseApp.showShortToast("拟用部位 不能为空");
            return true;
        }
        if (TextUtils.isEmpty(inputData.sampleName)) {
            BaseApp.showShortToast("样品名称 不能为空");
            return true;
        }
        if (TextUtils.isEmpty(inputData.sampleQuantity)) {
            BaseApp.showShortToast("取样数量 不能为空");
            return true;
        }
        try {
            Integer.parseInt(inputData.sampleQuantity);
        } catch (NumberFormatException e) {
            BaseApp.showShortToast("取样数量 必须为整数");
            return true;
        }
        if (TextUtils.isEmpty(inputData.sampleQuantityUnit)) {
            BaseApp.showShortToast("取样数量单位 不能为空");
            return true;
        }
        if (TextUtils.isEmpty(inputData.sampleSpot)) {
            BaseApp.showShortToast("取样地点 不能为空");
            return true;
        }
        if (inputData.sampleTime == 0) {
            BaseApp.showShortToast("取样日期 不能为空");
            return true;
        }
        if (inputData.remindDate == 0) {
            BaseApp.showShortToast("检测报告提醒时间 不能为空");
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
        return false;
    }

    public void initWorkModelData() {
        // A new bean is built each time, so `getDraftsData` always returns the latest snapshot; it
        // holds the scalars from `saveData` plus the current work, upload and material lists.
        draftsData = new MaterialWitnessSubmitBean();
        saveData(draftsData);

        if (inputData.workList != null) {
            draftsData.setWorkList(inputData.workList);
        }

        if (upLoadFiles != null) {
            draftsData.setUpLoadFiles(upLoadFiles);
        }

        if (inputData.materialInfoList != null) {
            draftsData.setMaterialInfoList(inputData.materialInfoList);
        }

    }

    public void showNoNetworkDialog(String msg) {

        // Both answers close the screen. Confirming first stores the draft and tells the drafts
        // list to refresh.
        new ConfirmDialog(act, msg, "是", "否", new ConfirmDialog.OnConfirmClickListener() {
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
     * Writes each non-zero decimal digit followed by its place unit and skips zeros. For example,
     * 105 gives "一百五", 20 gives "二十" and 12 gives "一十二". The unit table reaches 万, so only 0 and
     * positive values of up to five digits fit.
     */
    public String convertNumber2Chinese(int number) {
        if (number == 0) {
            return "零";
        }

        String[] UNITS = {"", "十", "百", "千", "万"};
        String[] CHINESE_NUMBER = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

        StringBuilder chinese = new StringBuilder();
        chinese.delete(0, chinese.length());
        String newString = String.valueOf(number);

        for (int i1 = 0; i1 < newString.length(); i1++) {
            String newBit = CHINESE_NUMBER[newString.charAt(i1) - '0'];
            if (newBit.length() > 0) {
                chinese.append(newBit).append(UNITS[newString.length() - 1 - i1]);
            }
        }

        return chinese.toString();
    }


    /**
     * Must be called before `defaultSampleTime` or `getDetailData(long)`.
     */
    public void setMaterialWitnessCommonInterface(MaterialWitnessCommonInterface materialWitnessCommonInterface) {
        this.materialWitnessCommonInterface = materialWitnessCommonInterface;
    }

    /**
     * Implemented by the view: every setter receives finished display text. Time setters receive
     * text formatted as "yyyy.MM.dd HH:mm", or "". `loadMaterial` is called after the material
     * text has changed.
     */
    public interface MaterialWitnessCommonInterface {

        void loadMaterial();

        void setMaterialInfo(String materialInfo);

        void setPosition(String position);

        void setSampleName(String sampleName);

        void setSampleQuantity(String sampleQuantity);

        void setSampleQuantityUnit(String sampleQuantityUnit);

        void setSampleSpot(String sampleSpot);

        void setSampleTime(String sampleTime);

        void setSampleNumber(String sampleNumber);


    }


    /**
     * Stores the view's text-field input without updating the view, so the values sit in
     * `inputData` until `saveData` reads them.
     */
    public void setPosition(String position) {
        inputData.position = position;
    }

    public void setSampleName(String sampleName) {
        inputData.sampleName = sampleName;
    }

    /**
     * Kept as raw text; it is checked as an integer only by `isEmpty`.
     */
    public void setSampleQuantity(String sampleQuantity) {
        inputData.sampleQuantity = sampleQuantity;
    }

    public void setSampleSpot(String sampleSpot) {
        inputData.sampleSpot = sampleSpot;
    }

    /**
     * A value of 0 counts as unset and fails validation.
     */
    public void setSampleTime(long sampleTime) {
        inputData.sampleTime = sampleTime;

    }


    public void setSampleNumber(String sampleNumber) {
        inputData.sampleNumber = sampleNumber;
    }


    /**
     * Returns the live list, so changes made by the caller are part of the next submit.
     */
    public ArrayList<MaterialInfoBean> getMaterialInfoList() {
        return inputData.materialInfoList;
    }


    /**
     * Null until `initWorkModelData` has run.
     */
    public MaterialWitnessSubmitBean getDraftsData() {
        return draftsData;
    }
}
