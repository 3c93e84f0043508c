/*
 * Screen for creating a new material witness record or viewing an existing one, with the model
 * holding the form state and calling back through the setter methods below to fill the views.
 * Start-up first loads the list of recipients that can be notified. The detail record is fetched
 * only after that list arrives, so the push-unit text can be resolved to names. Pickers are opened
 * with request codes, and every result is passed to the model's onActivityResult, which writes the
 * model and calls back here. Leaving an unsaved new record offers to keep it as a draft.
 */
package com.nordatec.shoot.ui.project.witness_test.act;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.vacuumflask.commonlib.SPFileUtil;

import com.nordatec.shoot.R;
import com.nordatec.shoot.adapter.UpLoadFileAdapter;
import com.nordatec.shoot.adapter.entity.UpLoadFile;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ExportFileResult;
import com.nordatec.shoot.bean.ExtensionRoleBean;
import com.nordatec.shoot.bean.MaterialInfoBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.Pusher;
import com.nordatec.shoot.databinding.ActivityMaterialWitnessBinding;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.filecar.NewFileViewActivity;
import com.nordatec.shoot.ui.project.march_into.MaterialsNameBandMeasurementActivity;
import com.nordatec.shoot.ui.project.march_into.act.MaterialInfoActivity;
import com.nordatec.shoot.ui.project.march_into.adapter.MaterialInfoAdapter;
import com.nordatec.shoot.ui.project.member.ChooseMemberActivity;
import com.nordatec.shoot.ui.project.organization.OrganizationProjectActivity;
import com.nordatec.shoot.ui.project.organization.WorkOrganizationActivity;
import com.nordatec.shoot.ui.project.punching_time_card.setting.map_select1.MapSelect1Activity;
import com.nordatec.shoot.ui.project.witness_test.CreateDetailWitnessTestModel;
import com.nordatec.shoot.ui.project.witness_test.MaterialWitnessModel;
import com.nordatec.shoot.utils.GpsUtil;
import com.nordatec.shoot.views.ListTitlePopup;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.UpLoadFileView;

import java.util.ArrayList;
import java.util.List;

//物资见证
public class MaterialWitnessActivity extends BaseDatabindingActivity<ActivityMaterialWitnessBinding>
        implements CreateDetailWitnessTestModel.WitnessTestCommonInterface, MaterialWitnessModel.MaterialWitnessCommonInterface, View.OnClickListener, BottomChoiceDialogHelper.OnItemChosenListener {
    /**
     * Holds all form data; the views only mirror it through the callback setters and push edits
     * back through its setters.
     */
    private MaterialWitnessModel model;
    private BottomChoiceDialogHelper mBottomHelper;
    /**
     * The record id, read only as a String extra. It stays empty for a new record and for a start
     * through the long overload of show, which is read with getLongExtra instead. Export,
     * read-only mode, the batch list and the draft prompt all depend on whether it is empty.
     */
    private String id;
    /**
     * Multi-select popup of push recipients. It stays null until the recipient request succeeds.
     */
    private ListTitlePopup mPushUnitPopup;
    /**
     * Candidate recipients in popup order. setPushUnit walks this list, so it is built before the
     * first setPushUnit call.
     */
    private ArrayList<Pusher> pushUnit;
    /**
     * Created only in initRvDetail, which runs only for a String id; loadMaterial returns early
     * otherwise, so it never touches this while it is null.
     */
    private MaterialInfoAdapter materialInfoAdapter;


    /**
     * Opens a blank form for a new record.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, MaterialWitnessActivity.class));
    }

    /**
     * Opens an existing record by String id, which makes the screen read-only.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent(context, MaterialWitnessActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Passes the id as a long extra; initPushUnit reads it with getLongExtra and leaves editing
     * allowed.
     */
    public static void show(Context context, long id) {
        Intent intent = new Intent(context, MaterialWitnessActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_material_witness;
    }

    @Override
    protected void initView() {
        // Both callback interfaces are registered before defaultWitness, so any values it sets can
        // reach the views.
        model = new MaterialWitnessModel(this);
        model.setCommonInterface(this);
        model.setMaterialWitnessCommonInterface(this);
        model.defaultWitness();

        mBottomHelper = new BottomChoiceDialogHelper(this)
                .setDefaultItemList(new int[]{R.string.common_choose_upload_photo})
                .enabledDeafultItemDecoration()
                .setOnItemChosenListener(this);
        initPushUnit();
        initListener();
        // The stored role decides whether the push-unit row reacts to taps. The first six roles
        // enable it; 监理员 and any other value disable it.
        String key_role = SPFileUtil.getMsg(mContext, "sp_data", "key_role");
        switch (key_role) {
            case "专监":
            case "总代":
            case "副总监":
            case "安全专监":
                mBinding.tivPushUnit.setClickable(true);
                break;
            case "总监":
            case "管理员":
                mBinding.tivPushUnit.setClickable(true);
                break;
            case "监理员":
                mBinding.tivPushUnit.setClickable(false);
                break;
            default:
                mBinding.tivPushUnit.setClickable(false);
                break;
        }
    }

    /**
     * Fetches the project's owners and construction units as push recipients, builds the popup,
     * and only then loads the record. On error only the progress dialog is dismissed, and no
     * detail load starts, because that step sits in onNext.
     */
    private void initPushUnit() {
        // A non-cancelable waiting dialog blocks input until the request finishes.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_loading_data).show();

        ProjectImp.getInstance().getProjectOwnerUnit()
                .subscribe(new BaseSubscriber<ApiResult<ExtensionRoleBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }

                    @Override
                    public void onNext(ApiResult<ExtensionRoleBean> helper) {
                        super.onNext(helper);
                        if (helper != null) {
                            ExtensionRoleBean data = helper.data;
                            // Owners come first, then construction units, and each display name is
                            // tagged with its role so entries with the same name can be told
                            // apart.
                            pushUnit = new ArrayList<>();
                            //业主
                            List<ExtensionRoleBean.OwnerBean> owner = data != null ? data.owner : null;
                            if (owner != null && owner.size() > 0) {
                                for (ExtensionRoleBean.OwnerBean ownerBean : owner) {
                                    pushUnit.add(new Pusher(ownerBean.userId, ownerBean.userName + "(业主)"));
                                }
                            }
                            // 施工单位
                            List<ExtensionRoleBean.UnitBean> unit = data != null ? data.unit : null;
                            if (unit != null && unit.size() > 0) {
                                for (ExtensionRoleBean.UnitBean unitBean : unit) {
                                    pushUnit.add(new Pusher(unitBean.userId, unitBean.userName + "(施工单位)"));
                                }
                            }

                            mPushUnitPopup = new ListTitlePopup(mContext, pushUnit, new ListTitlePopup.OnClickFinish() {
                                @Override
                                public void onClickFinish(ArrayList<Pusher> pushers) {
                                    // Turns the ticked entries into a comma-joined id string. For
                                    // example, ticks on ids 12 and 15 give "12,15," and the
                                    // trailing comma is cut to "12,15"; no ticks give "0", which
                                    // means no push.
                                    StringBuilder idsb = new StringBuilder();
                                    for (Pusher pusher : pushers) {
                                        if (pusher.isSelect) {
                                            idsb.append(pusher.id).append(",");
                                        }
                                    }
                                    // i is the length before the comma is removed, so the i == 0
                                    // test below still means nothing was ticked.
                                    int i = idsb.length();
                                    if (i > 0) {
                                        idsb.delete(i - 1, i);
                                    }
                                    if (i == 0) {
                                        idsb.append("0");
                                    }
                                    // The same string goes to the row text and to the model, so
                                    // the two stay in step.
                                    setPushUnit(idsb.toString());
                                    model.setPushUnit(idsb.toString());
                                }
                            });
                            mPushUnitPopup.setBtnStr("完成");

                            // Defaults to no push; loading an existing record can overwrite this
                            // through setPushUnit.
                            setPushUnit("0");
                            model.setPushUnit("0");

                            mPushUnitPopup.setTetleViewText("推送单位");
                            mPushUnitPopup.setPopupGravity(Gravity.BOTTOM);

                            // 软键盘弹出时调整窗口大小
                            mPushUnitPopup.getPopupWindow().setSoftInputMode(
                                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                            getDialogHelper().getProgressWaitingDialog().dismiss();
                            // The id is read only here, after pushUnit and the popup exist, so
                            // detail callbacks can resolve push ids to names and loadMaterial can
                            // use the popup.
                            id = getIntent().getStringExtra("id");
                            if (!TextUtils.isEmpty(id)) {
                                // A String id means an existing record: editing is turned off and
                                // the batch list is created before the detail data arrives,
                                // because loadMaterial fills that adapter.
                                model.setAllowModify(false);
                                model.getDetailData(id);
                                initRvDetail();
                            } else {
                                // Without a String extra the long extra is used, with -1 when it
                                // is absent too; editing stays at the model's default.
                                long id1 = getIntent().getLongExtra("id", -1L);
                                model.getDetailData(id1);
                            }

                        }

                    }
                });
    }

    private void showPushUnit() {
        // A tap before the recipient list loads, or after the request fails, does nothing.
        if (mPushUnitPopup == null) {
            return;
        }
        mPushUnitPopup.getPopupWindow().showAtLocation(getWindow()
                .getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void initRvDetail() {
        mBinding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the model's material list, and loadMaterial later sets that list
        // again as its data.
        materialInfoAdapter = new MaterialInfoAdapter(R.layout.item_material_info, false, model.getMaterialInfoList(), this);
        mBinding.rvDetail.setAdapter(materialInfoAdapter);
    }

    private void initListener() {
        mBinding.tivUnitProject.setOnClickListener(this);
        mBinding.tivMaterialInfo.setOnClickListener(this);
        mBinding.tivConstructionUnit.setOnClickListener(this);
        mBinding.tivSampleLocation.setOnClickListener(this);
        mBinding.tivSampleDate.setOnClickListener(this);
        mBinding.tivSampleCountUnit.setOnClickListener(this);
        mBinding.tivWitness.setOnClickListener(this);
        mBinding.tivRemindDate.setOnClickListener(this);
        mBinding.uploadView.setOnClickListener(this);
        mBinding.btnSure.setOnClickListener(this);
        mBinding.tivPushUnit.setOnClickListener(this);
        mBinding.tivDetectionStatus.setOnClickListener(this);

        // Each editable field reports every content change straight to the model, so the model
        // already holds typed text when saving, and nothing needs reading back from the views.
        mBinding.eivPosition.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setPosition(s);
            }
        });
        mBinding.eivSampleName.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setSampleName(s);
            }
        });
        mBinding.eivSampleCount.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setSampleQuantity(s);
            }
        });
        mBinding.eivSampleNumber.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setSampleNumber(s);
            }
        });
        mBinding.eivSampler.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setSampleUsername(s);
            }
        });
        mBinding.remarkView.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setRemark(s);
            }
        });
        mBinding.uploadView.setOnItemClickListener(new UpLoadFileView.OnItemClickListener() {
            @Override
            public void onItemClickListener(UpLoadFileAdapter adapter, UpLoadFile data, int position) {
                mBinding.uploadView.gotoFile(data, position, MaterialWitnessActivity.this);
            }

            @Override
            public boolean onItemLongClickListener(UpLoadFileAdapter adapter, UpLoadFile data, int position) {
                // A long press on an attachment removes it from the model by position. The model
                // then calls setUploadData to redraw the list.
                model.removeUploadFile(position);
                return true;
            }
        });
        mBinding.testReport.setOnItemClickListener(new UpLoadFileView.OnItemClickListener() {
            @Override
            public void onItemClickListener(UpLoadFileAdapter adapter, UpLoadFile data, int position) {
                mBinding.testReport.gotoFile(data, position, MaterialWitnessActivity.this);
            }

            @Override
            public boolean onItemLongClickListener(UpLoadFileAdapter adapter, UpLoadFile data, int position) {
                // Test-report files can be opened but the long press is consumed without removing
                // anything, so the report list cannot be edited here.
                return true;
            }
        });
        // The push switch state is observed and mirrored into the model.
        mBinding.switchPushView.getSwitchChange().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                model.setPush(aBoolean);

            }
        });
    }

    @Override
    public void onMenuClickRightMain() {
        if (!TextUtils.isEmpty(id)) {
            ProjectImp.getInstance().getExportFile(id)
                    .subscribe(new BaseSubscriber<ApiResult<ExportFileResult>>() {

                        @Override
                        public void onNext(ApiResult<ExportFileResult> exportFileResultApiResult) {
                            super.onNext(exportFileResultApiResult);
                            ExportFileResult data = exportFileResultApiResult.data;
                            if (data != null) {
                                NewFileViewActivity.startActivity(MaterialWitnessActivity.this, data.path + "/" + data.fileName, data.fileName, true, true);
                            }

                        }
                    });
        }
    }

    @Override
    public void onClick(View view) {
        // Each picker is started with its own request code (257 unit project, 258 construction
        // unit, 102 map, 327 remind date, 328 sample date, 329 witness, 372 quantity unit), and
        // the model tells the results apart by these codes. Most rows do nothing in read-only
        // mode.
        switch (view.getId()) {
            case R.id.btn_sure://创建或修改
                if (!model.isAllowModify()) {
                    return;
                }
                model.createOrUpdate();
                break;
            case R.id.tiv_remind_date://提醒时间
                if (!model.isAllowModify()) {
                    return;
                }
                CalendarActivity.show(this, 327);
                break;
            case R.id.upload_view://上传附件
                if (!model.isAllowModify()) {
                    return;
                }
                mBottomHelper.show();
                break;
            case R.id.tiv_unit_project://单位工程
                if (!model.isAllowModify()) {
                    return;
                }
                OrganizationProjectActivity.show(this, model.getUnitEngineeringId(), 257);
                break;
            case R.id.tiv_construction_unit://施工单位
                // Construction unit opens even in read-only mode; the current selection is passed
                // as id strings and the edit flag lets the target screen restrict changes.
                ArrayList<PostConstructionBean> workList = model.getWorkList();
                ArrayList<String> workListStringId = new ArrayList<>();
                if (workList.size() > 0) {
                    for (PostConstructionBean postConstructionBean : workList) {
                        workListStringId.add(postConstructionBean.getConstructionId());
                    }
                }
                WorkOrganizationActivity.show(this, workListStringId, model.isAllowModify(), 258);

                break;
            case R.id.tiv_sample_location://取样部位
                if (!model.isAllowModify()) {
                    return;
                }
                // The map picker needs location, so when GPS is off the user is sent to a dialog
                // pointing to the system location settings instead.
                if (GpsUtil.isOPen(mContext)) {
                    MapSelect1Activity.show(this, 102);

                } else {
                    showGpsHintDialog();
                }
                break;
            case R.id.tiv_sample_date://取样日期
                if (!model.isAllowModify()) {
                    return;
                }
                CalendarActivity.show(this, 328);
                break;
            case R.id.tiv_material_info://物资信息
                // Material info also opens in read-only mode, passing the edit flag and the
                // model's current list.
                MaterialInfoActivity.show(this, model.isAllowModify(), 1, model.getMaterialInfoList());
                break;
            case R.id.tiv_sample_count_unit://取样数量单位
                if (!model.isAllowModify()) {
                    return;
                }
                MaterialsNameBandMeasurementActivity.show(this, 372, UserManager.getInstance().getCurrentProjectId(), 3);
                break;
            case R.id.tiv_witness://见证人
                if (!model.isAllowModify()) {
                    return;
                }
                ChooseMemberActivity.startActivity(this, UserManager.getInstance().getCurrentProjectId(), model.getWitness(), true, 329);
                break;

            case R.id.tiv_detection_status://检测状态
                // Detection status cannot be changed on this device; a tap only shows a hint.
                BaseApp.showLongToast("检测状态请到电脑端操作处理");
                break;
            case R.id.tiv_push_unit:
                showPushUnit();
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper helper, View
            view, RecyclerView.ViewHolder holder, int position, Object entity) {
        // The bottom sheet holds a single upload item, so any choice starts image selection.
        model.selectImage();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including return from location settings (887), is forwarded to the model,
        // which updates its fields and calls back into the setters.
        model.onActivityResult(requestCode, resultCode, data);

    }


    private void showGpsHintDialog() {
        new ConfirmDialog(mContext, "请打开gps进行地点定位",
                "确定", "取消", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void cancel() {
                BaseApp.showShortToast("不打开gps无法选择地点");
            }

            @Override
            public void confirm() {
                // Opens the system location settings; the result comes back through
                // onActivityResult with code 887.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 887); //设置完成后返回到原来的界面
            }
        });
    }


    @Override
    public void onMenuClickLeft() {

        // An existing record closes at once. A new one is first gathered into draft data, and if
        // any field holds data the user is asked whether to save a draft instead of leaving.
        if (!TextUtils.isEmpty(id)) {
            super.onMenuClickLeft();
        } else {
            model.initWorkModelData();
            if (!model.getDraftsData().isDataEmpty()) {
                model.showNoNetworkDialog("是否保存为草稿？");
            } else {
                super.onMenuClickLeft();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the left menu button: only an unsaved new record with some data triggers
        // the draft prompt.
        if (!TextUtils.isEmpty(id)) {
            super.onBackPressed();
        } else {
            model.initWorkModelData();
            if (!model.getDraftsData().isDataEmpty()) {
                model.showNoNetworkDialog("是否保存为草稿？");
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void setUnitEngineeringName(String unitEngineeringName) {
        mBinding.tivUnitProject.setContentText(unitEngineeringName);
    }

    @Override
    public void setConstructionUnit(String constructionUnit) {
        mBinding.tivConstructionUnit.setContentText(constructionUnit);
    }

    @Override
    public void setRemindDate(String remindDate) {
        mBinding.tivRemindDate.setContentText(remindDate);
    }

    @Override
    public void setUploadData(List<UpLoadFile> uploadData) {
        mBinding.uploadView.selectAnnex(uploadData);
    }

    @Override
    public void setRemark(String remark) {
        mBinding.remarkView.setRemark(remark);
    }

    @Override
    public void setPush(boolean push) {
        mBinding.switchPushView.setSwitch(push);

    }

    @Override
    public void setPushUnit(String pushUnit) {
        // Shows "不推送" for an empty or "0" string. Otherwise the text is the name of the first id,
        // plus a count when there are more. For example, "12,15" where 12 is named "A(业主)" shows
        // "A(业主)等2个". If the first id is not in the list, the text is left unchanged.
        if (TextUtils.isEmpty(pushUnit) || "0".equals(pushUnit)) {
            mBinding.tivPushUnit.setContentText("不推送");
        } else {
            String[] split = pushUnit.split(",");
            for (Pusher pusher : this.pushUnit) {
                if (pusher.id.equals(split[0])) {
                    if (split.length > 1) {
                        mBinding.tivPushUnit.setContentText(pusher.name + "等" + split.length + "个");
                    } else {
                        mBinding.tivPushUnit.setContentText(pusher.name);
                    }

                }
            }
            // Ticks the listed ids in the popup data so the popup opens with them selected. Flags
            // are only set to true here, so entries missing from the string keep whatever state
            // they had.
            for (Pusher pusher : this.pushUnit) {
                for (String s : split) {
                    if (pusher.id.equals(s)) {
                        pusher.isSelect = true;
                        break;
                    }
                }

            }

        }
    }

    @Override
    public void setDisposeType(int disposeType) {
        // Values 2 and 3 show the test report and result rows and 1 hides them. Any other value
        // only shows the status row and leaves the rest unchanged.
        mBinding.tivDetectionStatus.setVisibility(View.VISIBLE);
        if (disposeType == 1) {
            mBinding.tivDetectionStatus.setContentText("未处理");
            mBinding.testReport.setVisibility(View.GONE);
            mBinding.tivDetectionResult.setVisibility(View.GONE);
        } else if (disposeType == 2) {
            mBinding.tivDetectionStatus.setContentText("已处理");

            mBinding.testReport.setVisibility(View.VISIBLE);
            mBinding.tivDetectionResult.setVisibility(View.VISIBLE);
        } else if (disposeType == 3) {
            mBinding.tivDetectionStatus.setContentText("已完成");

            mBinding.testReport.setVisibility(View.VISIBLE);
            mBinding.tivDetectionResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setExaminingReports(List<UpLoadFile> list) {

        mBinding.testReport.selectAnnex(list);
    }

    @Override
    public void setExaminingReport(int examiningReport) {

        // Zero means failed (不合格); any other value shows passed (合格).
        mBinding.tivDetectionResult.setContentText(examiningReport == 0 ? "不合格" : "合格");
    }


    @Override
    public void setMaterialInfo(String materialInfo) {
        mBinding.tivMaterialInfo.setContentText(materialInfo);
    }

    @Override
    public void setPosition(String position) {
        mBinding.eivPosition.setContentText(position);
    }

    @Override
    public void setSampleName(String sampleName) {
        mBinding.eivSampleName.setContentText(sampleName);
    }

    @Override
    public void setSampleQuantity(String sampleQuantity) {
        mBinding.eivSampleCount.setContentText(sampleQuantity);
    }

    @Override
    public void setSampleQuantityUnit(String sampleQuantityUnit) {
        mBinding.tivSampleCountUnit.setContentText(sampleQuantityUnit);
    }

    @Override
    public void setSampleSpot(String sampleSpot) {
        mBinding.tivSampleLocation.setContentText(sampleSpot);
    }

    @Override
    public void setSampleTime(String sampleTime) {
        mBinding.tivSampleDate.setContentText(sampleTime);
    }

    @Override
    public void setSampleNumber(String sampleNumber) {
        mBinding.eivSampleNumber.setContentText(sampleNumber);
    }

    @Override
    public void loadMaterial() {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        mBinding.rvDetail.setVisibility(View.VISIBLE);

        ArrayList<MaterialInfoBean> materialInfoList = model.getMaterialInfoList();
        if (materialInfoList != null && materialInfoList.size() > 0) {
            int size = materialInfoList.size();
            for (int i = 0; i < size; i++) {
                MaterialInfoBean materialInfoBean = materialInfoList.get(i);
                // Batch labels count from 1, so index 0 is labelled with convertNumber2Chinese(1)
                // after "批次".
                materialInfoBean.setBatchName("批次" + model.convertNumber2Chinese(i + 1));
            }
        }
        materialInfoAdapter.setNewData(materialInfoList);
        materialInfoAdapter.notifyDataSetChanged();
        boolean allowModify = model.isAllowModify();
        mBinding.tivUnitProject.setEnable(allowModify);
        mBinding.tivMaterialInfo.setEnable(allowModify);
        mBinding.eivPosition.setEnable(allowModify);
        mBinding.eivSampleName.setEnable(allowModify);
        mBinding.eivSampleCount.setEnable(allowModify);
        mBinding.tivSampleCountUnit.setEnable(allowModify);
        mBinding.tivSampleLocation.setEnable(allowModify);
        mBinding.tivSampleDate.setEnable(allowModify);
        mBinding.eivSampleNumber.setEnable(allowModify);
        mBinding.eivSampler.setEnable(allowModify);
        mBinding.tivWitness.setEnable(allowModify);
        mBinding.tivRemindDate.setEnable(allowModify);
        mBinding.remarkView.setEnable(allowModify);
        mBinding.tivPushUnit.setEnable(allowModify);
        // In read-only mode the submit button frame is removed and the push popup is locked too.
        // The popup is never null here, because the detail load starts only after it is built.
        mBinding.flButton.setVisibility(allowModify ? View.VISIBLE : View.GONE);
        mPushUnitPopup.setAllowModify(allowModify);
    }

    @Override
    public void setSampleUsername(String sampleUsername) {
        mBinding.eivSampler.setContentText(sampleUsername);
    }


    @Override
    public void setUserName(String userName) {
        // The witness chosen through the member picker is shown in the witness row.
        mBinding.tivWitness.setContentText(userName);
    }
}
