/*
 * Shows and edits a single "other witness" test record, with OtherWitnessModel holding the form
 * state and this activity acting only as its view. Editable fields push each change into the model
 * through content listeners, and the model calls back through the two common interfaces to fill
 * the widgets. Startup first fetches the project's owner and construction-unit users to build the
 * push-unit popup. Only after that popup exists does it read the launch id and ask the model for
 * the record's details. Leaving a record that was not opened by a string id may prompt to save a
 * draft first.
 */
package com.nordatec.shoot.ui.project.witness_test.act;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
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
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.Pusher;
import com.nordatec.shoot.databinding.ActivityOtherWitnessBinding;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.filecar.NewFileViewActivity;
import com.nordatec.shoot.ui.project.march_into.MaterialsNameBandMeasurementActivity;
import com.nordatec.shoot.ui.project.member.ChooseMemberActivity;
import com.nordatec.shoot.ui.project.organization.OrganizationProjectActivity;
import com.nordatec.shoot.ui.project.organization.WorkOrganizationActivity;
import com.nordatec.shoot.ui.project.witness_test.CreateDetailWitnessTestModel;
import com.nordatec.shoot.ui.project.witness_test.OtherWitnessModel;
import com.nordatec.shoot.views.ListTitlePopup;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.UpLoadFileView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both model callback interfaces, so the model can call the setters below directly to
 * refresh each widget.
 */
public class OtherWitnessActivity extends BaseDatabindingActivity<ActivityOtherWitnessBinding>
        implements CreateDetailWitnessTestModel.WitnessTestCommonInterface, OtherWitnessModel.OtherWitnessCommonInterface,
        BottomChoiceDialogHelper.OnItemChosenListener, View.OnClickListener {
    /**
     * Bottom sheet with one upload-photo entry; tapping the upload area opens it, but only while
     * the record is modifiable.
     */
    private BottomChoiceDialogHelper mBottomHelper;
    /**
     * Holds all form values and performs loading, saving, file picking and result handling;
     * created in initView before any listener can reach it.
     */
    private OtherWitnessModel model;
    /**
     * Assigned only once the push-unit list has loaded, and only from a String extra. It stays
     * null for records opened by a long id or opened without one, so those follow the new-record
     * paths in back handling and export.
     */
    private String id;
    /**
     * Null until the owner-unit request succeeds; showPushUnit and loadWitness depend on it.
     */
    private ListTitlePopup mPushUnitPopup;
    /**
     * Candidate push targets, owners first and then construction-unit users; setPushUnit reads and
     * marks entries in this list.
     */
    private ArrayList<Pusher> pushUnit;

    /**
     * Opens the screen with no id, so initPushUnit falls back to a long id of -1 when requesting
     * details.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, OtherWitnessActivity.class));
    }

    /**
     * A String id puts the screen into read-only mode and enables export and direct exit.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent(context, OtherWitnessActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Stored as a long extra, so getStringExtra returns null for it and the record loads through
     * the long overload of getDetailData with modification left as the model decides.
     */
    public static void show(Context context, long id) {
        Intent intent = new Intent(context, OtherWitnessActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_other_witness;
    }

    @Override
    protected void initView() {
        // The model needs both callbacks set before defaultWitness or any later request can update
        // the view.
        model = new OtherWitnessModel(this);
        model.setCommonInterface(this);
        model.setOtherWitnessCommonInterface(this);
        model.defaultWitness();

        if (TextUtils.isEmpty(id)) {

        }

        mBottomHelper = new BottomChoiceDialogHelper(this)
                .setDefaultItemList(new int[]{R.string.common_choose_upload_photo})
                .enabledDeafultItemDecoration()
                .setOnItemChosenListener(this);

        initPushUnit();

        initListener();

        // The stored role decides whether the push-unit field accepts taps; the listed values
        // enable it, and every other value, including the one named first in the default group,
        // disables it.
        String role = SPFileUtil.getMsg(mContext, "sp_data","key_role");
        switch (role){
            case "专监":
            case "总代":
            case "副总监":
            case "安全专监":
            case "总监":
            case "管理员":
                mBinding.tivPushUnit.setClickable(true);
                break;
            case "监理员":
            default:
                mBinding.tivPushUnit.setClickable(false);
                break;
        }
    }

    /**
     * Shows a non-cancelable progress dialog while loading push candidates, and loads the record
     * afterwards from inside the success callback.
     */
    private void initPushUnit() {
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_loading_data).show();
        ProjectImp.getInstance().getProjectOwnerUnit().subscribe(new BaseSubscriber<ApiResult<ExtensionRoleBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the dialog is closed, but neither the popup nor the detail request is
                // created, so the push field does nothing and no record is loaded.
                getDialogHelper().getProgressWaitingDialog().dismiss();

            }

            @Override
            public void onNext(ApiResult<ExtensionRoleBean> result) {
                super.onNext(result);
                if (result != null) {
                    ExtensionRoleBean role = result.data;
                    // Rebuilt from scratch on each response; a null data payload still yields an
                    // empty list and a working popup.
                    pushUnit = new ArrayList<>();
                    List<ExtensionRoleBean.OwnerBean> owner = role != null ? role.owner : null;
                    if (owner != null && owner.size() > 0) {
                        for (ExtensionRoleBean.OwnerBean ownerBean : owner) {
                            // Each candidate's display name gets a suffix marking its group, owner
                            // here and construction unit in the loop below, so both groups can
                            // share one list.
                            pushUnit.add(new Pusher(ownerBean.userId, ownerBean.userName + "(业主)"));
                        }
                    }
                    List<ExtensionRoleBean.UnitBean> units = role != null ? role.unit : null;
                    if (units != null && units.size() > 0) {
                        for (ExtensionRoleBean.UnitBean unitBean : units) {
                            pushUnit.add(new Pusher(unitBean.userId, unitBean.userName + "(施工单位)"));
                        }
                    }
                    // On confirm, the popup's entries are joined into a comma-separated id string
                    // of the selected ones, which drives both the label and the model.
                    mPushUnitPopup = new ListTitlePopup(mContext, pushUnit, new ListTitlePopup.OnClickFinish() {
                        @Override
                        public void onClickFinish(ArrayList<Pusher> lists) {
                            StringBuilder pushPath = new StringBuilder();
                            for (Pusher pusher : lists) {
                                if (pusher.isSelect) {
                                    pushPath.append(pusher.id);
                                    pushPath.append(",");
                                }
                            }
                            // Example: selected ids a and b give "a,b," with length 4, and
                            // deleting the last character leaves "a,b". If nothing is selected,
                            // length is 0, so nothing is deleted and "0" is written instead,
                            // meaning no push target.
                            int length = pushPath.length();
                            if (length > 0) {
                                pushPath.delete(length - 1, length);
                            }
                            if (length == 0) {
                                pushPath.append("0");
                            }
                            setPushUnit(pushPath.toString());
                            model.setPushUnit(pushPath.toString());
                        }
                    });
                    mPushUnitPopup.setBtnStr("完成");
                    // Starts in the no-push state, which labels the field with the no-push text,
                    // until the detail load or the user picks otherwise.
                    setPushUnit("0");
                    model.setPushUnit("0");
                    mPushUnitPopup.setTetleViewText("推送单位");
                    mPushUnitPopup.setPopupGravity(Gravity.BOTTOM);
                    mPushUnitPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    getDialogHelper().getProgressWaitingDialog().dismiss();

                    // The detail request starts only here, after pushUnit and mPushUnitPopup are
                    // assigned, because setPushUnit iterates pushUnit and loadWitness dereferences
                    // the popup.
                    id = getIntent().getStringExtra("id");
                    if (!TextUtils.isEmpty(id)) {
                        model.setAllowModify(false);
                        model.getDetailData(id);
                    } else {
                        // A missing extra yields -1, which is passed straight to the model.
                        long l_id = getIntent().getLongExtra("id", -1);
                        model.getDetailData(l_id);
                    }
                }
            }
        });
    }

    private void showPushUnit() {
        // The popup exists only after a successful load, so a tap before that is ignored.
        if (mPushUnitPopup == null) {
            return;
        }
        mPushUnitPopup.getPopupWindow().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void initListener() {

        // One shared onClick handles every tappable row, the upload area and the confirm button,
        // dispatching by view id.
        mBinding.tivUnitProject.setOnClickListener(this);
        mBinding.tivCountUnit.setOnClickListener(this);
        mBinding.tivConstructionUnit.setOnClickListener(this);
        mBinding.tivEyewitness.setOnClickListener(this);
        mBinding.tivRemindDate.setOnClickListener(this);
        mBinding.tivDate.setOnClickListener(this);
        mBinding.uploadView.setOnClickListener(this);
        mBinding.tivPushUnit.setOnClickListener(this);
        mBinding.btnSure.setOnClickListener(this);
        mBinding.tivDetectionStatus.setOnClickListener(this);


        // Each text field mirrors its value into the model on every change, so createOrUpdate and
        // the draft check see the current input without reading the widgets.
        mBinding.eivPosition.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setInspectionArea(s);
            }
        });

        mBinding.eivDetectName.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setInspectionName(s);
            }
        });

        mBinding.eivDetectUnit.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setInspectionUnit(s);
            }
        });

        mBinding.eivCount.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setInspectionQuantity(s);
            }
        });

        mBinding.eivContent.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setTestContent(s);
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
            public void onItemClickListener(UpLoadFileAdapter adapter, UpLoadFile item, int position) {
                // Tapping an attachment opens it, and a long press removes it through the model,
                // which holds the upload list.
                mBinding.uploadView.gotoFile(item, position, OtherWitnessActivity.this);
            }

            @Override
            public boolean onItemLongClickListener(UpLoadFileAdapter adapter, UpLoadFile item, int position) {
                model.removeUploadFile(position);
                return true;
            }

        });

        // The test report list is view-only: taps open a file, and long presses are consumed
        // without removing anything.
        mBinding.testReport.setOnItemClickListener(new UpLoadFileView.OnItemClickListener() {
            @Override
            public void onItemClickListener(UpLoadFileAdapter adapter, UpLoadFile item, int position) {
                mBinding.testReport.gotoFile(item, position, OtherWitnessActivity.this);
            }

            @Override
            public boolean onItemLongClickListener(UpLoadFileAdapter adapter, UpLoadFile item, int position) {

                return true;
            }
        });

        // The push switch is observed with this activity as lifecycle owner, so updates stop when
        // the screen is destroyed.
        mBinding.switchPushView.getSwitchChange().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                model.setPush(aBoolean);
            }
        });

    }

    @Override
    public void onMenuClickRightMain() {
        // Export is available only for records opened by a String id; the returned path and file
        // name are joined with "/" and opened in the file viewer.
        if (!TextUtils.isEmpty(id)) {
            ProjectImp.getInstance().getExportFile(id).subscribe(new BaseSubscriber<ApiResult<ExportFileResult>>() {
                @Override
                public void onNext(ApiResult<ExportFileResult> result) {
                    super.onNext(result);
                    if (result.data != null) {
                        ExportFileResult exportFile = result.data;
                        NewFileViewActivity.startActivity(OtherWitnessActivity.this, exportFile.path + "/" + exportFile.fileName, exportFile.fileName, true, true);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // The pickers receive the request codes shown here, and their results come back through
        // onActivityResult to the model.
        switch (v.getId()) {
            case R.id.tiv_unit_project://所属单位工程
                OrganizationProjectActivity.show(this, model.getUnitEngineeringId(), 257);
                break;
            case R.id.tiv_count_unit://计量单位
                MaterialsNameBandMeasurementActivity.show(this, 374, UserManager.getInstance().getCurrentProjectId(), 3);
                break;
            case R.id.tiv_construction_unit://施工单位
                // Passes the construction ids already chosen so the picker can preselect them,
                // along with whether changes are allowed.
                ArrayList<PostConstructionBean> workList = model.getWorkList();
                ArrayList<String> units = new ArrayList<>();
                if (workList.size() > 0) {
                    for (PostConstructionBean bean : workList) {
                        units.add(bean.getConstructionId());
                    }
                }
                WorkOrganizationActivity.show(this, units, model.isAllowModify(), 258);
                break;
            case R.id.tiv_eyewitness://见证人
                ChooseMemberActivity.startActivity(this, UserManager.getInstance().getCurrentProjectId(), model.getWitness(), true,
                        329);
                break;
            case R.id.tiv_remind_date://提醒时间
                CalendarActivity.show(this, 327);
                break;
            case R.id.upload_view:
                // Read-only records cannot add attachments, so the tap is dropped before the
                // chooser opens.
                if (!model.isAllowModify()) {
                    return;
                }
                mBottomHelper.show();
                break;
            case R.id.tiv_push_unit:
                showPushUnit();
                break;
            case R.id.btn_sure:
                model.createOrUpdate();
                break;
            case R.id.tiv_date:
                CalendarActivity.show(this, 336);
                break;
            case R.id.tiv_detection_status:
                // Detection status cannot be edited here; tapping it only shows a long toast.
                BaseApp.showLongToast("检测状态请到电脑端操作处理");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper helper, View itemView, RecyclerView.ViewHolder holder, int position, Object posCustomData) {
        model.selectImage();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All results, including the picker request codes used in onClick, are forwarded to the
        // model to decode.
        model.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMenuClickLeft() {
        // Records opened by a String id exit at once. Otherwise the model first collects its
        // current data, and a non-empty draft shows the save-as-draft dialog instead of leaving.
        if (!TextUtils.isEmpty(id)) {
            super.onMenuClickLeft();
            return;
        }
        model.initWorkModelData();
        if (!model.getDraftsData().isDataEmpty()) {
            model.showNoNetworkDialog("是否保存为草稿？");
        } else {
            super.onMenuClickLeft();
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors onMenuClickLeft, so the hardware back key and the menu back button follow the
        // same draft rule.
        if (!TextUtils.isEmpty(id)) {
            super.onBackPressed();
            return;
        }
        model.initWorkModelData();
        if (!model.getDraftsData().isDataEmpty()) {
            model.showNoNetworkDialog("是否保存为草稿？");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setUnitEngineeringName(String name) {
        mBinding.tivUnitProject.setContentText(name);
    }

    @Override
    public void setConstructionUnit(String units) {
        mBinding.tivConstructionUnit.setContentText(units);
    }

    @Override
    public void setSampleUsername(String name) {
        mBinding.eivSampler.setContentText(name);
    }

    @Override
    public void setUserName(String name) {
        mBinding.tivEyewitness.setContentText(name);
    }

    @Override
    public void setRemindDate(String date) {
        mBinding.tivRemindDate.setContentText(date);
    }

    @Override
    public void setUploadData(List<UpLoadFile> data) {
        mBinding.uploadView.selectAnnex(data);
    }

    @Override
    public void setRemark(String content) {
        mBinding.remarkView.setRemark(content);
    }

    @Override
    public void setPush(boolean push) {
        mBinding.switchPushView.setSwitch(push);
    }

    @Override
    public void setPushUnit(String unit) {
        // Both empty and "0" mean no push target and show the no-push text. Otherwise the label
        // uses the name matched to the first id, plus the total count when there are several; for
        // example "a,b,c" shows a's name followed by the count 3. If the first id matches no
        // candidate, the label is left unchanged.
        if (!TextUtils.isEmpty(unit) && !"0".equals(unit)) {
            String[] pushUnit = unit.split(",");
            for (Pusher pusher : this.pushUnit) {
                if (pusher.id.equals(pushUnit[0])) {
                    int length = pushUnit.length;
                    if (length > 1) {
                        mBinding.tivPushUnit.setContentText(pusher.name + "等" + (length) + "个");
                    } else {
                        mBinding.tivPushUnit.setContentText(pusher.name);
                    }
                }
            }
            // Marks each candidate whose id appears in the string. It only sets flags to true, so
            // earlier selections stay set and the popup reopens with them checked.
            for (Pusher p : this.pushUnit) {
                for (String s : pushUnit) {
                    if (p.id.equals(s)) {
                        p.isSelect = true;
                        break;
                    }
                }
            }
        } else {
            mBinding.tivPushUnit.setContentText("不推送");
        }
    }

    @Override
    public void setDisposeType(int disposeType) {
        // Status 1 hides the report list and result row. Statuses 2 and 3 show them, and any other
        // value makes the status row visible without changing its text or the other rows.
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
    public void setExaminingReports(List<UpLoadFile> report) {
        mBinding.testReport.selectAnnex(report);
    }

    @Override
    public void setExaminingReport(int isResult) {
        // 0 shows the failed-result text, and every other value shows the passed-result text.
        mBinding.tivDetectionResult.setContentText(isResult == 0 ? "不合格" : "合格");
    }

    @Override
    public void setInspectionArea(String inspectionArea) {
        mBinding.eivPosition.setContentText(inspectionArea);
    }

    @Override
    public void setInspectionName(String inspectionName) {
        mBinding.eivDetectName.setContentText(inspectionName);
    }

    @Override
    public void setInspectionUnit(String unit) {
        mBinding.eivDetectUnit.setContentText(unit);
    }

    @Override
    public void setInspectionQuantity(String inspectionQuantity) {
        mBinding.eivCount.setContentText(inspectionQuantity);
    }

    @Override
    public void setInspectionQuantityUnit(String unit) {
        mBinding.tivCountUnit.setContentText(unit);
    }

    @Override
    public void setTestContent(String content) {
        mBinding.eivContent.setContentText(content);
    }

    @Override
    public void setWitnessTime(String time) {
        mBinding.tivDate.setContentText(time);
    }

    @Override
    public void loadWitness() {
        // Applies the model's modify flag to every editable row and to the popup, and hides the
        // confirm button container when editing is not allowed. This dereferences mPushUnitPopup,
        // so it relies on the popup built in initPushUnit.
        boolean isAllowModify = model.isAllowModify();
        mBinding.tivUnitProject.setEnable(isAllowModify);
        mBinding.eivPosition.setEnable(isAllowModify);
        mBinding.eivDetectName.setEnable(isAllowModify);
        mBinding.eivCount.setEnable(isAllowModify);
        mBinding.tivCountUnit.setEnable(isAllowModify);
        mBinding.eivContent.setEnable(isAllowModify);
        mBinding.eivDetectUnit.setEnable(isAllowModify);
        mBinding.tivDate.setEnable(isAllowModify);
        mBinding.eivSampler.setEnable(isAllowModify);
        mBinding.tivEyewitness.setEnable(isAllowModify);
        mBinding.tivRemindDate.setEnable(isAllowModify);
        mBinding.remarkView.setEnable(isAllowModify);
        mBinding.tivPushUnit.setEnable(isAllowModify);
        mBinding.flButton.setVisibility(isAllowModify?View.VISIBLE:View.GONE);
        mPushUnitPopup.setAllowModify(isAllowModify);
    }
}
