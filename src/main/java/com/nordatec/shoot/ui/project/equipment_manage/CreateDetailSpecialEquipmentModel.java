/*
 * Holds the form state for creating, editing or drafting a special-equipment maintenance record,
 * and pushes each field to the screen through EquipmentCommonInterface. Values come from one of
 * three sources: the server record by string id, a saved draft row by numeric id, or the last-used
 * inputs kept in the input-optimization table. Activity results then change single fields.
 * createOrUpdate copies inputData into the submit bean, uploads part images and then videos, and
 * commit sends a create or an update. Success stores the inputs for reuse, while a failed new
 * record offers to keep a draft. setCommonInterface must be called before loading, because the
 * loaders skip their view updates while the interface is null.
 */
package com.nordatec.shoot.ui.project.equipment_manage;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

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
import com.nordatec.shoot.base.BaseModel;
import com.nordatec.shoot.bean.EquipmentInfoBean;
import com.nordatec.shoot.bean.EquipmentInfoNetBean;
import com.nordatec.shoot.bean.MaintenancePartBean;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.QuestionRecordBean;
import com.nordatec.shoot.bean.SpecialDeviceBean;
import com.nordatec.shoot.bean.SpecialEquipmentRespondBean;
import com.nordatec.shoot.bean.SpecialEquipmentSubmitBean;
import com.nordatec.shoot.bean.input_optimization.SpecialEquipmentInputOptimization;
import com.nordatec.shoot.db.ConstantsDB;
import com.nordatec.shoot.db.InputOptimization;
import com.nordatec.shoot.db.InputOptimizationDBHelper;
import com.nordatec.shoot.db.WorkModuleData;
import com.nordatec.shoot.db.WorkModuleDataDBHelper;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.personal_center.drafts.DraftsActivity_v2;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.utils.StringUtil;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class CreateDetailSpecialEquipmentModel extends BaseModel {

    /**
     * Working form values. getInputData replaces this object as a whole, and saveInputData
     * serializes it with fastjson so the next new record can start from it.
     */
    private SpecialEquipmentInputOptimization inputData;
    /**
     * Server record id, set only by getDetailData(String). When it is non-empty, commit sends an
     * update and skips the draft offer on failure; when it is empty, commit sends a create.
     */
    private String id;
    private BaseDatabindingActivity act;
    /**
     * View callbacks; every push of a value to the screen is guarded by a null check on this
     * field.
     */
    private EquipmentCommonInterface commonInterface;
    /**
     * Maintenance parts shown and submitted. This class only appends to it, and the same list
     * instance goes to the view, to the submit units and to the draft bean.
     */
    private ArrayList<MaintenancePartBean> partList;
    /**
     * One submit bean reused for every attempt; saveData overwrites its fields before each upload
     * chain.
     */
    private SpecialEquipmentSubmitBean createOrUpdateSumbit;
    private InputOptimizationDBHelper optimizationDBHelper;
    /**
     * Row id of the stored last-used inputs, or 0 when none was found. saveInputData uses it to
     * update that row instead of adding a new one.
     */
    private long input_optimization_id;
    /**
     * Second lookup key, used together with the record type when reading and writing the last-used
     * inputs.
     */
    private final String associate_input = "SpecialEquipment";

    /**
     * Creates euipmentInfo up front because later code calls getters on it without a null check.
     * The dbHelper field is declared further down but assigned here.
     */
    public CreateDetailSpecialEquipmentModel(BaseDatabindingActivity act) {
        this.act = act;
        inputData = new SpecialEquipmentInputOptimization();

        inputData.euipmentInfo = new EquipmentInfoBean();
        partList = new ArrayList<>();
        createOrUpdateSumbit = new SpecialEquipmentSubmitBean();
        optimizationDBHelper = InputOptimizationDBHelper.getInstance();
        dbHelper = WorkModuleDataDBHelper.getInstance();
    }

    /**
     * Loads an existing record from the server for editing, behind a waiting dialog that cannot be
     * cancelled. On error the dialog is dismissed and the screen closes. In onNext each value is
     * stored in inputData and then shown. A time of 0 means unset, so its text is left as it is.
     */
    public void getDetailData(String id) {
        this.id = id;
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().specialEquipmentDetail(id).subscribe(new BaseSubscriber<ApiResult<SpecialEquipmentRespondBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
                act.finish();
            }

            @Override
            public void onNext(ApiResult<SpecialEquipmentRespondBean> data) {
                super.onNext(data);
                SpecialEquipmentRespondBean bean = data.data;
                // Without a view or a bean nothing is copied, but the dialog below is still
                // dismissed.
                if (commonInterface != null && bean != null) {
                    EquipmentInfoNetBean netBean = bean.getSpecialEquipment();
                    if (netBean != null) {
                        inputData.euipmentInfo.setEquipmentName(netBean.getEquipmentName());
                        inputData.euipmentInfo.setEquipmentNameId(netBean.getEquipmentId());
                        commonInterface.setEquipmentInfo(inputData.euipmentInfo.getEquipmentName());
                    }


                    inputData.maintenanceTime = bean.getMaintenanceTime();
                    if (inputData.maintenanceTime != 0) {
                        //将获取的时间戳设置到文本上
                        String timeStr = StringUtil.formatTimeToString(inputData.maintenanceTime, "yyyy.MM.dd HH:mm");
                        commonInterface.setDate(timeStr);
                    }

                    inputData.maintenanceUnit = bean.getMaintenanceName();
                    commonInterface.setMaintenanceUnit(inputData.maintenanceUnit);

                    inputData.maintenancePersonnel = bean.getMaintenancePeople();
                    commonInterface.setMaintenancePersonnel(inputData.maintenancePersonnel);

                    inputData.maintenanceType = bean.getMaintenanceType();
                    commonInterface.setMaintenanceType(inputData.maintenanceType);

                    inputData.deadlineTime = bean.getDeadlineTime();
                    if (inputData.deadlineTime != 0) {
                        String timeStr = StringUtil.formatTimeToString(inputData.deadlineTime, "yyyy.MM.dd");
                        commonInterface.setDeadlineTime(timeStr);
                    }

                    // Each server unit becomes a MaintenancePartBean with only its name and
                    // pictures, the same shape the part picker returns.
                    List<SpecialEquipmentRespondBean.MechanicalUnit> mechanicalUnits = bean.getMechanicalUnitDtos();
                    for (SpecialEquipmentRespondBean.MechanicalUnit unit : mechanicalUnits) {
                        MaintenancePartBean add_bean = new MaintenancePartBean();
                        add_bean.setName(unit.getMaintenancePartsName());
                        List<PicBean> pics = unit.getEquipmentPictures();
                        if (pics != null) {
                            ArrayList<LocalMedia> medias = new ArrayList<>();
                            for (PicBean picBean : pics) {
                                LocalMedia localMedia = new LocalMedia();
                                // The fixed image MIME type makes PictureMimeType treat these
                                // server pictures as images in createOrUpdate, commit and
                                // initWorkModelData.
                                localMedia.setMimeType("image/jpeg");
                                localMedia.setUpLoadKey(picBean.getFile_key());
                                localMedia.setPath(picBean.getFile_original_url());
                                medias.add(localMedia);
                            }
                            add_bean.setPhoto(medias);
                        }
                        partList.add(add_bean);
                    }
                    commonInterface.setMaintenancePart(partList);

                    inputData.remark = bean.getRemark();
                    commonInterface.setRemark(inputData.remark);
                }
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * Loads a saved draft row. Both -1 and 0 mean there is no draft, and the method returns before
     * any dialog is shown. Keeping moduleData lets insertDb overwrite this same row later instead
     * of creating another.
     */
    public void getDetailData(long id) {
        if (id == -1 || id == 0) {
            return;
        }
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        dbHelper.selectById(id, act, new Observer<WorkModuleData>() {
            @Override
            public void onChanged(WorkModuleData moduleData) {
                if (moduleData != null) {
                    CreateDetailSpecialEquipmentModel.this.moduleData = moduleData;
                    Gson gson = new Gson();
                    // Drafts are written with Gson in insertDb, so they are read back with Gson
                    // here.
                    SpecialEquipmentSubmitBean bean = gson.fromJson(moduleData.json, SpecialEquipmentSubmitBean.class);
                    if (commonInterface != null && bean != null) {
                        inputData.euipmentInfo.setEquipmentName(bean.getEquipmentNameName());
                        inputData.euipmentInfo.setEquipmentNameId(bean.getEquipmentNameId());
                        commonInterface.setEquipmentInfo(inputData.euipmentInfo.getEquipmentName());

                        inputData.maintenanceTime = bean.getMaintenanceTime();
                        if (inputData.maintenanceTime != 0) {
                            //将获取的时间戳设置到文本上
                            String timeStr = StringUtil.formatTimeToString(inputData.maintenanceTime, "yyyy.MM.dd HH:mm");
                            commonInterface.setDate(timeStr);
                        }

                        inputData.maintenanceUnit = bean.getMaintenanceName();
                        commonInterface.setMaintenanceUnit(inputData.maintenanceUnit);

                        inputData.maintenancePersonnel = bean.getMaintenancePeople();
                        commonInterface.setMaintenancePersonnel(inputData.maintenancePersonnel);

                        inputData.maintenanceType = bean.getMaintenanceType();
                        commonInterface.setMaintenanceType(inputData.maintenanceType);

                        inputData.deadlineTime = bean.getDeadlineTime();
                        if (inputData.deadlineTime != 0) {
                            String timeStr = StringUtil.formatTimeToString(inputData.deadlineTime, "yyyy.MM.dd");
                            commonInterface.setDeadlineTime(timeStr);
                        }
                        // Parts saved in the draft are appended to partList; an empty or null list
                        // adds nothing, but the view is still refreshed.
                        List<MaintenancePartBean> maintenancePart = bean.getMaintenancePart();
                        if (maintenancePart != null && maintenancePart.size() > 0) {
                            partList.addAll(maintenancePart);
                        }
                        commonInterface.setMaintenancePart(partList);
                        inputData.remark = bean.getRemark();
                        commonInterface.setRemark(inputData.remark);
                    }
                }
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * Starts a new record from the inputs last submitted for this record type and key. A missing
     * row or empty JSON resets to blank values. If the JSON is present but parses to null, the
     * current inputData is kept. setDataShow then always runs, and the dialog is always dismissed.
     */
    public void getInputData() {
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        optimizationDBHelper.selectInputOptimization(ConstantsDB.SpecialEquipmentMaintenance, associate_input, act, new Observer<InputOptimization>() {
            @Override
            public void onChanged(InputOptimization optimization) {
                if (optimization != null) {
                    // Remembered even when the JSON is empty, so the next save updates this row.
                    input_optimization_id = optimization.id;
                    String json = optimization.json;
                    if (!TextUtils.isEmpty(json)) {
                        SpecialEquipmentInputOptimization temp = JSON.parseObject(json, SpecialEquipmentInputOptimization.class);
                        if (temp != null) {
                            inputData = temp;
                        }
                    } else {
                        clearInputData();
                    }
                } else {
                    clearInputData();
                }
                setDataShow();
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * Recreates euipmentInfo along with the container, since setDataShow and saveData read it
     * directly.
     */
    private void clearInputData() {
        inputData = new SpecialEquipmentInputOptimization();
        inputData.euipmentInfo = new EquipmentInfoBean();
    }

    /**
     * Only the equipment name, maintenance unit, maintenance type and deadline carry over from
     * stored inputs. Maintenance time is reset to now, personnel to the logged-in user's name and
     * remark to empty. Each of these is also written back into inputData, so a later submit or
     * saveInputData uses the reset values.
     */
    private void setDataShow() {
        if (commonInterface != null) {
            //装备名称

            commonInterface.setEquipmentInfo(inputData.euipmentInfo.getEquipmentName());

            //维保时间
            long currentTime = System.currentTimeMillis();
            inputData.maintenanceTime = currentTime; //默认时间
            if (inputData.maintenanceTime != 0) {
                //将获取的时间戳设置到文本上
                String timeStr = StringUtil.formatTimeToString(inputData.maintenanceTime, "yyyy.MM.dd HH:mm");
                commonInterface.setDate(timeStr);
            } else {
                commonInterface.setDate("");
            }

            //维保单位
            commonInterface.setMaintenanceUnit(inputData.maintenanceUnit);

            //维保人员
            inputData.maintenancePersonnel = UserManager.getInstance().getUserName();
            commonInterface.setMaintenancePersonnel(inputData.maintenancePersonnel);

            //维保类型
            commonInterface.setMaintenanceType(inputData.maintenanceType);

            //整改期限
            if (inputData.deadlineTime != 0) {
                String timeStr = StringUtil.formatTimeToString(inputData.deadlineTime, "yyyy.MM.dd");
                commonInterface.setDeadlineTime(timeStr);
            } else {
                commonInterface.setDeadlineTime("");
            }

            //备注
            inputData.remark = "";
            commonInterface.setRemark(inputData.remark);

        }
    }

    /**
     * Routes picker results. RESULT_OK carries a part (323) or an equipment (320). The time
     * pickers return result code 101, with 324 for the maintenance time and 340 for the deadline.
     * Any other combination is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 323) {
                setMaintenancePart(data);
            } else if (requestCode == 320) {
                setEquipmentInfo(data);
            }
        } else if (resultCode == 101) {
            if (requestCode == 324) {
                maintenanceTime(data);
            } else if (requestCode == 340) {
                deadlineTime(data);
            }
        }
    }

    /**
     * The equipment is stored only when the view is attached. With no view, or no "data" extra,
     * inputData keeps its previous equipment.
     */
    private void setEquipmentInfo(Intent data) {
        SpecialDeviceBean bean = data.getParcelableExtra("data");
        if (commonInterface != null && bean != null) {
            inputData.euipmentInfo.setEquipmentNameId(bean.getEquipmentId());
            inputData.euipmentInfo.setEquipmentName(bean.getEquipmentName());
            commonInterface.setEquipmentInfo(inputData.euipmentInfo.getEquipmentName());
        }
    }

    /**
     * A missing "time" extra stores 0 and leaves the shown date unchanged, so saveData would then
     * send 0 as the maintenance time.
     */
    private void maintenanceTime(Intent data) {
        inputData.maintenanceTime = data.getLongExtra("time", 0);
        if (inputData.maintenanceTime != 0 && commonInterface != null) {
            String timeStr = StringUtil.formatTimeToString(inputData.maintenanceTime, "yyyy.MM.dd HH:mm");
            commonInterface.setDate(timeStr);
        }
    }

    /**
     * Same rule as the maintenance time, but the deadline is formatted as a date without a time.
     */
    private void deadlineTime(Intent data) {
        inputData.deadlineTime = data.getLongExtra("time", 0);
        if (inputData.deadlineTime != 0 && commonInterface != null) {
            String timeStr = StringUtil.formatTimeToString(inputData.deadlineTime, "yyyy.MM.dd");
            commonInterface.setDeadlineTime(timeStr);
        }
    }

    /**
     * Appends the returned part, so the same part picked twice is listed twice. The view is
     * refreshed even when nothing was added.
     */
    private void setMaintenancePart(Intent data) {
        MaintenancePartBean bean = data.getParcelableExtra("data");
        if (bean != null) {
            partList.add(bean);
        }
        if (commonInterface != null) {
            commonInterface.setMaintenancePart(partList);
        }
    }

    /**
     * Implemented by the screen; each setter receives text that is already formatted, or the part
     * list, to display.
     */
    public interface EquipmentCommonInterface {
        //点击维保时间
        void setDate(String date);

        //维保人员
        void setMaintenancePersonnel(String payload);

        //点击维保单位
        void setMaintenanceUnit(String payload);

        //点击维保类型
        void setMaintenanceType(String payload);

        //点击维保部位
        void setMaintenancePart(ArrayList<MaintenancePartBean> items);

        //点击整改截至时间
        void setDeadlineTime(String data);

        //点击备注
        void setRemark(String txt);

        //装备名
        void setEquipmentInfo(String txt);

    }

    /**
     * Returns the live object, so changes made by the caller go straight into inputData.
     */
    public EquipmentInfoBean getEuipmentInfo() {
        return inputData.euipmentInfo;
    }

    /**
     * An equipment id is required; without one a toast is shown and nothing is saved or uploaded.
     * Media from every part is sorted by MIME type into image paths and video paths, and other
     * types are dropped. The chain then runs uploadImage, then uploadVideo, then commit, and any
     * upload failure stops it before commit.
     */
    public void createOrUpdate() {

        if (inputData.euipmentInfo != null && !TextUtils.isEmpty(inputData.euipmentInfo.getEquipmentNameId())) {
            showSubmitProgressDialog(act);
        } else {
            BaseApp.showShortToast("机械设备信息 不能为空");
            return;
        }

        saveData(createOrUpdateSumbit);
        // Fresh maps for each attempt, so keys from an earlier failed attempt do not mix into this
        // one.
        imageMap = new HashMap<>();
        videoMap = new HashMap<>();
        ArrayList<String> uploadImageList = new ArrayList<>();
        ArrayList<String> uploadVideoList = new ArrayList<>();
        if (partList != null) {
            for (MaintenancePartBean bean : partList) {
                List<LocalMedia> photo = bean.getPhoto();
                // 未选照片的部位经 Parcel 回来时 photo 为 null
                if (photo == null) continue;
                for (LocalMedia localMedia : photo) {
                    int mimeType = PictureMimeType.getMimeType(localMedia.getMimeType());
                    switch (mimeType) {
                        case PictureConfig.TYPE_IMAGE:
                            uploadImageList.add(localMedia.getPath_v2());
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            uploadVideoList.add(localMedia.getPath_v2());
                            break;
                    }
                }
            }
        }
        uploadImage(uploadImageList, uploadVideoList);
    }

    /**
     * Shared by submit and draft building. The deadline is copied only when it is nonzero, so an
     * unset deadline leaves the bean's existing value in place.
     */
    private void saveData(SpecialEquipmentSubmitBean createOrUpdateSumbit) {
        createOrUpdateSumbit.setEquipmentNameId(inputData.euipmentInfo.getEquipmentNameId());
        createOrUpdateSumbit.setMaintenanceName(inputData.maintenanceUnit);
        createOrUpdateSumbit.setMaintenanceTime(inputData.maintenanceTime);
        createOrUpdateSumbit.setMaintenancePeople(inputData.maintenancePersonnel);
        createOrUpdateSumbit.setMaintenanceType(inputData.maintenanceType);
        if (inputData.deadlineTime != 0) {
            createOrUpdateSumbit.setDeadlineTime(inputData.deadlineTime);
        }

        createOrUpdateSumbit.setRemark(inputData.remark);
    }

    /**
     * With no images the method goes straight to the videos. On success, key i is paired with URL
     * i in imageMap, so both lists must have the same order and at least as many keys as URLs.
     * Both failure callbacks hide the dialog and show a toast, which ends the chain.
     */
    private void uploadImage(List<String> uploadImageList, List<String> uploadVideoList) {
        if (uploadImageList == null || uploadImageList.size() == 0) {
            uploadVideo(uploadVideoList);
        } else {
            FileImp.uploadMultiImage("tour", new FileImp.OnListUploadFinishListener() {
                @Override
                public void onTokenFail(String result) {
                    super.onTokenFail(result);
                    hideSubmitProgressDialog();
                    BaseApp.showShortToast("上传图片失败,无法提交,请重试_1");
                }

                @Override
                public void onSuccess(String dir, List<String> httpUrlList, List<String> httpKeyList) {
                    L.e("图片 上传成功");
                    int size = httpUrlList.size();
                    for (int i = 0; i < size; i++) {
                        String httpKey = httpKeyList.get(i);
                        String httpUrl = httpUrlList.get(i);
                        imageMap.put(httpKey, httpUrl);
                    }
                    uploadVideo(uploadVideoList);
                }

                @Override
                public void onFail(Throwable e) {
                    super.onFail(e);
                    hideSubmitProgressDialog();
                    BaseApp.showShortToast("上传图片失败,无法提交,请重试_2");
                }
            }, uploadImageList);
        }
    }

    /**
     * Uses the same multi-file uploader and "tour" directory as the images. An empty list, or a
     * finished upload, leads straight to commit.
     */
    private void uploadVideo(List<String> uploadVideoList) {
        if (uploadVideoList == null || uploadVideoList.size() == 0) {
            commit();
        } else {
            FileImp.uploadMultiImage("tour", new FileImp.OnListUploadFinishListener() {
                @Override
                public void onTokenFail(String result) {
                    super.onTokenFail(result);
                    hideSubmitProgressDialog();
                    BaseApp.showShortToast("上传视频失败,无法提交,请重试_1");
                }

                @Override
                public void onSuccess(String dir, List<String> httpUrlList, List<String> httpKeyList) {
                    L.e("视频 上传成功");
                    int size = httpUrlList.size();
                    for (int i = 0; i < size; i++) {
                        String httpKey = httpKeyList.get(i);
                        String httpUrl = httpUrlList.get(i);
                        videoMap.put(httpKey, httpUrl);
                    }
                    commit();
                }

                @Override
                public void onFail(Throwable e) {
                    super.onFail(e);
                    hideSubmitProgressDialog();
                    BaseApp.showShortToast("上传视频失败,无法提交,请重试_2");
                }
            }, uploadVideoList);
        }
    }

    /**
     * Builds one submit unit per part, splitting its media into picture and video JSON with
     * getImageUpLoadJson, then adds the current project id. For example, id "" sends a create,
     * while a loaded id sends an update with that id set on the bean.
     */
    private void commit() {
        if (partList != null) {
            ArrayList<SpecialEquipmentSubmitBean.MechanicalUnit> units = new ArrayList<>();
            for (MaintenancePartBean bean : partList) {
                SpecialEquipmentSubmitBean.MechanicalUnit add_bean = new SpecialEquipmentSubmitBean.MechanicalUnit();
                add_bean.setEquipmentPictures(getImageUpLoadJson(bean.getPhoto(), PictureConfig.TYPE_IMAGE));
                add_bean.setVideo(getImageUpLoadJson(bean.getPhoto(), PictureConfig.TYPE_VIDEO));
                add_bean.setMaintenancePartsId(bean.getNameId());
                add_bean.setMaintenancePartsName(bean.getName());
                units.add(add_bean);
            }
            createOrUpdateSumbit.setMechanicalUnitDtos(units);
        }
        createOrUpdateSumbit.setProjectId(UserManager.getInstance().getCurrentProjectId());
        Observable<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>> result;
        if (!TextUtils.isEmpty(id)) {
            createOrUpdateSumbit.setId(id);
            result = ProjectImp.getInstance().updateSpecialEquipment(createOrUpdateSumbit);
        } else {
            result = ProjectImp.getInstance().createSpecialEquipment(createOrUpdateSumbit);
        }
        // The dialog is hidden on every outcome. On error only a new record builds draft data, and
        // the save prompt appears only when that data is not empty. A failed edit just hides the
        // dialog and stays on the screen.
        result.subscribe(new BaseSubscriber<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                hideSubmitProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideSubmitProgressDialog();
                if (TextUtils.isEmpty(id)) {
                    initWorkModelData();
                    if (!draftsData.isDataEmpty()) {
                        showNoNetworkDialog("当前记录提交失败，是否保存为草稿？");
                    }
                }
            }

            @Override
            public void onNext(ApiResult<ArrayList<QuestionRecordBean.ArrayBean>> data) {
                super.onNext(data);
                hideSubmitProgressDialog();
                if (!TextUtils.isEmpty(id)) {
                    BaseApp.showShortToast("修改成功");
                } else {
                    BaseApp.showShortToast("创建成功");
                }
                // Success stores the inputs for the next new record, asks record lists to refresh,
                // and closes the screen.
                saveInputData();
                EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                act.finish();
            }
        });
    }

    /**
     * Inserts or updates the last-used-inputs row for the current user and project. Reusing
     * input_optimization_id keeps a single row per lookup instead of adding one per submit.
     */
    private void saveInputData() {
        InputOptimization optimization = new InputOptimization();
        if (input_optimization_id != 0) {
            optimization.id = input_optimization_id;
        }
        optimization.user_id = UserManager.getInstance().getUserId();
        optimization.project_id = UserManager.getInstance().getCurrentProjectId();
        optimization.type = ConstantsDB.SpecialEquipmentMaintenance;
        optimization.associate_input = associate_input;
        optimization.json = JSON.toJSONString(inputData);
        optimizationDBHelper.insertOrUpdate(optimization);
    }

    ///////////////////////////////////////////草稿///////////////////////////////////////////
    private SpecialEquipmentSubmitBean draftsData;

    public SpecialEquipmentSubmitBean getDraftsData() {
        return draftsData;
    }

    /**
     * Path of the draft's cover image. It is only assigned when an image is found, so a run with
     * no images keeps the earlier value.
     */
    private String draftsCover;
    private WorkModuleDataDBHelper dbHelper;
    private WorkModuleData moduleData;

    /**
     * Fills a new draft bean through saveData and adds the equipment name and the part list. The
     * cover is the first image-type media in part order. For example, part A with only a video and
     * part B with images x and y give x's path. The early return is fine because nothing follows
     * the loop.
     */
    public void initWorkModelData() {
        draftsData = new SpecialEquipmentSubmitBean();
        saveData(draftsData);
        String equipmentName = inputData.euipmentInfo.getEquipmentName();
        draftsData.setEquipmentNameName(equipmentName);
        if (partList != null && partList.size() > 0) {
            draftsData.setMaintenancePart(partList);
            // cover is the first image found across all parts
            for (MaintenancePartBean bean : partList) {
                List<LocalMedia> photo = bean.getPhoto();
                if (photo == null || photo.size() <= 0) {
                    continue;
                }
                for (LocalMedia localMedia : photo) {
                    int mimeType = PictureMimeType.getMimeType(localMedia.getMimeType());
                    if (mimeType == PictureConfig.TYPE_IMAGE) {
                        draftsCover = localMedia.getPath();
                        return;
                    }
                }
            }
        }
    }

    /**
     * "是" saves the draft and asks the drafts list to refresh. "否" closes the screen without
     * saving. Both choices finish the activity.
     */
    public void showNoNetworkDialog(String string) {
        new ConfirmDialog(act, string, "是", "否", new ConfirmDialog.OnConfirmClickListener() {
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
     * A draft loaded through getDetailData(long) is overwritten in place; otherwise a new row gets
     * its creation time, project, user and type. Times are stored in seconds, for example
     * 1700000000123 ms / 1000 gives 1700000000. The title is the fixed label, then a line break,
     * then the equipment name.
     */
    public void insertDb() {
        if (moduleData == null) {
            moduleData = new WorkModuleData();
            moduleData.createTime = new Date().getTime() / 1000;
            moduleData.project_id = UserManager.getInstance().getCurrentProjectId();
            moduleData.user_id = UserManager.getInstance().getUserId();
            moduleData.type = ConstantsDB.SpecialEquipmentMaintenance;
        }
        Gson gson = new Gson();
        String json = gson.toJson(draftsData);
        moduleData.json = json;
        moduleData.updateTime = new Date().getTime() / 1000;
        if (inputData.euipmentInfo != null) {
            moduleData.title = "特种设备维保" + "\n" + inputData.euipmentInfo.getEquipmentName();
        } else {
            moduleData.title = "特种设备维保";
        }
        moduleData.cover = draftsCover;
        dbHelper.insertOrUpdate(moduleData);
    }

    /**
     * Must be set before the loaders run, because they only fill the view, and in the detail
     * loaders the fields too, when this is non-null.
     */
    public void setCommonInterface(EquipmentCommonInterface commonInterface) {
        this.commonInterface = commonInterface;
    }

    /**
     * Field setters called from the screen as the user types; they update inputData only and do
     * not refresh the view.
     */
    public void setMaintenancePersonnel(String str) {
        inputData.maintenancePersonnel = str;
    }

    /**
     * Returns the flag inherited from BaseModel; this class never changes it.
     */
    @Override
    public boolean isAllowModify() {
        return isAllowModify;
    }

    public void setRemark(String str) {
        inputData.remark = str;
    }

    public void setMaintenanceUnit(String str) {
        inputData.maintenanceUnit = str;
    }

    public void setMaintenanceType(String str) {
        inputData.maintenanceType = str;
    }
}
