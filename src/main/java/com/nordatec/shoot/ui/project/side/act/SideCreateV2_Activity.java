/*
 * Runs the form screen for creating a new side-station record or opening an existing one, whose
 * state lives in a CreateDetailSideModel. The activity forwards user input and picker results into
 * the model, and the model pushes display values back through the CreateSideInterface setters.
 * Startup order matters. The push-unit list is fetched first, and only its success handler starts
 * loading the record, so the push-unit popup and list exist before the model fills the form.
 * Billing type and push units are chosen in bottom popups, and a role string stored locally
 * decides which of those rows can be tapped.
 */
package com.nordatec.shoot.ui.project.side.act;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.vacuumflask.commonlib.SPFileUtil;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ExportFileResult;
import com.nordatec.shoot.bean.ExtensionRoleBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.Pusher;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.databinding.ActivitySideV2LayoutBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.category.CategoryActivity;
import com.nordatec.shoot.ui.project.device.AddDeviceInfoActivity;
import com.nordatec.shoot.ui.project.filecar.NewFileViewActivity;
import com.nordatec.shoot.ui.project.member.ChooseMemberActivity;
import com.nordatec.shoot.ui.project.organization.OrganizationProjectActivity;
import com.nordatec.shoot.ui.project.organization.WorkOrganizationActivity;
import com.nordatec.shoot.ui.project.question.AddQuestionActivity;
import com.nordatec.shoot.ui.project.side.CreateDetailSideModel;
import com.nordatec.shoot.ui.project.side.SupervisionCaseActivity;
import com.nordatec.shoot.ui.project.side.WorkCaseActivity;
import com.nordatec.shoot.ui.project.tour.adapter.QuestionAdapter;
import com.nordatec.shoot.ui.template.TemplateActivity;
import com.nordatec.shoot.views.ListTitleBillingPopup;
import com.nordatec.shoot.views.ListTitlePopup;
import com.nordatec.shoot.views.MenuBar;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SideCreateV2_Activity extends BaseDatabindingActivity<ActivitySideV2LayoutBinding> implements View.OnClickListener, CreateDetailSideModel.CreateSideInterface {

    /**
     * Opens a blank form. With no "id" extra, initView leaves id empty, so the share icon is not
     * set and the back handlers may offer to save a draft.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, SideCreateV2_Activity.class);
        context.startActivity(intent);
    }

    /**
     * Passes the id as a long extra. initView reads "id" only as a String, which comes back null
     * here, so initPushUnit falls back to getLongExtra. For example, show(ctx, 42L) leads to
     * getSideData(42).
     */
    public static void show(Context context, long id) {
        Intent intent = new Intent(context, SideCreateV2_Activity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Passes the id as a String extra. This sets the activity's id field, which shows the share
     * icon and makes back navigation leave without a draft prompt.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent(context, SideCreateV2_Activity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Starts a new record pre-filled with captured photos. initView hands this list to
     * model.setCameraPhoto, and the other overloads leave it null.
     */
    public static void show(Context context, ArrayList<Photo> list) {
        Intent intent = new Intent(context, SideCreateV2_Activity.class);
        intent.putParcelableArrayListExtra("list", list);
        context.startActivity(intent);
    }

    /**
     * Holds all form state. It is created in initView before anything else uses it.
     */
    private CreateDetailSideModel model;
    /**
     * Built over the model's own question list, so setQuerstion only needs to notify it of
     * changes.
     */
    private QuestionAdapter adapter;
    /**
     * String id of an existing record. An empty or null value means the form is for a new record,
     * or for one passed with a long id.
     */
    private String id;

    /**
     * Created only inside the push-unit request's success handler, so it stays null until that
     * response arrives. showPushUnit checks for this.
     */
    private ListTitlePopup mPushUnitPopup;
    /**
     * Owners first, then construction units. setPushUnit matches ids against this list.
     */
    private ArrayList<Pusher> pushUnit; // 推送单位

    private ListTitleBillingPopup mBillingTypePopup;
    /**
     * Billing type labels indexed by popup position. Position 0 is the default that needs no
     * questions.
     */
    private ArrayList<String> billingType; // 发单类型


    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // A long id passed through the other show overload reads as null here.
        id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            getMenuHelper().setRightMainIcon(R.mipmap.icon_black_share);
        }
        // The model must exist before the adapter and popups are built, because they read its
        // question list and push their defaults into it.
        model = new CreateDetailSideModel(this);
        model.setCommonInterface(this);
        model.defaultSupervisor();
        mBinding.photoVideoView.initView(this);
        mBinding.recyclerQuestion.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuestionAdapter(model.getQuerstionList(), this);
        mBinding.recyclerQuestion.setAdapter(adapter);
        // Null unless the photo-list show overload was used.
        ArrayList<Photo> list = getIntent().getParcelableArrayListExtra("list");
        model.setCameraPhoto(list);
        // initBilling must run before the role switch below, which uses mBillingTypePopup, and
        // before anything calls setBillingType, which indexes billingType.
        initPushUnit();
        initBilling();
        initListener();

        // The saved role picks one of four setups: suspension hidden with both rows tappable,
        // suspension shown with both rows tappable, billing row only, or neither row (the default
        // for any unlisted role).
        String role = SPFileUtil.getMsg(mContext, "sp_data", "key_role");
        switch (role) {
            case "总代":
            case "副总监":
            case "专监":
            case "安全专监":
                mBillingTypePopup.setShowSuspension(false);
                mBinding.tivBilling.setClickable(true);
                mBinding.tivPushUnit.setClickable(true);
                break;
            case "总监":
            case "管理员":
                mBillingTypePopup.setShowSuspension(true);
                mBinding.tivBilling.setClickable(true);
                mBinding.tivPushUnit.setClickable(true);
                break;
            case "监理员":
                mBillingTypePopup.setShowSuspension(false);
                mBinding.tivBilling.setClickable(true);
                mBinding.tivPushUnit.setClickable(false);
                break;
            default:
                mBillingTypePopup.setShowSuspension(false);
                mBinding.tivBilling.setClickable(false);
                mBinding.tivPushUnit.setClickable(false);
                break;
        }

    }

    private void initPushUnit() {
        // A loading dialog that cannot be cancelled blocks the form until the push-unit request
        // ends. Both onError and onNext dismiss it.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_loading_data).show();
        ProjectImp.getInstance().getProjectOwnerUnit().subscribe(new BaseSubscriber<ApiResult<ExtensionRoleBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure getSideData is never called, so the form keeps its defaults and the
                // push-unit popup stays null.
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onNext(ApiResult<ExtensionRoleBean> result) {
                super.onNext(result);
                ExtensionRoleBean data = result.data;
                {
                    // Rebuilt from scratch on each response. A null data object or empty lists
                    // simply produce fewer entries.
                    pushUnit = new ArrayList<>();
                    List<ExtensionRoleBean.OwnerBean> ownerList = data != null ? data.owner : null;
                    if (ownerList != null && ownerList.size() > 0) {
                        for (ExtensionRoleBean.OwnerBean bean : ownerList) {
                            // The suffix labels each entry as an owner. The next loop labels
                            // construction units the same way.
                            pushUnit.add(new Pusher(bean.userId, bean.userName + "(业主)"));
                        }
                    }

                    List<ExtensionRoleBean.UnitBean> unitList = data != null ? data.unit : null;

                    if (unitList != null && unitList.size() > 0) {
                        for (ExtensionRoleBean.UnitBean bean : unitList) {
                            pushUnit.add(new Pusher(bean.userId, bean.userName + "(施工单位)"));
                        }
                    }

                    mPushUnitPopup = new ListTitlePopup(mContext, pushUnit, new ListTitlePopup.OnClickFinish() {
                        @Override
                        public void onClickFinish(ArrayList<Pusher> users) {
                            // Joins the ids of all selected entries with commas. Selecting ids 12
                            // and 7 gives "12,7".
                            StringBuilder stringBuilder = new StringBuilder();
                            for (Pusher user : users) {
                                if (user.isSelect) {
                                    stringBuilder.append(user.id);
                                    stringBuilder.append(",");
                                }
                            }
                            // len is measured before the trailing comma is removed. It is zero
                            // only when nothing was selected, and then the value becomes "0",
                            // meaning no push.
                            int len = stringBuilder.length();
                            if (len > 0) {
                                stringBuilder.delete(len - 1, len);
                            }
                            if (len == 0) {
                                stringBuilder.append("0");
                            }
                            setPushUnit(stringBuilder.toString());
                            model.setPushUnit(stringBuilder.toString());
                        }
                    });
                    mPushUnitPopup.setBtnStr("完成");
                    // Starts every form as "not pushed" in both the label and the model. A loaded
                    // record can then overwrite this through setPushUnit.
                    setPushUnit("0");
                    model.setPushUnit("0");
                    mPushUnitPopup.setTetleViewText("推送单位");
                    mPushUnitPopup.setPopupGravity(Gravity.BOTTOM);
                    mPushUnitPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                    getDialogHelper().getProgressWaitingDialog().dismiss();
                    // Loading starts only now, after pushUnit and the popup exist, because
                    // setPushUnit and dataLoadFinish both dereference them. A missing long id
                    // gives -1.
                    if (TextUtils.isEmpty(id)) {
                        long existId = getIntent().getLongExtra("id", -1);
                        model.getSideData(existId);
                    } else {
                        model.getSideData(id);
                    }
                }
            }
        });
    }

    private void showPushUnit() {
        if (mPushUnitPopup == null) {
            return;
        }
        mPushUnitPopup.getPopupWindow().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void initBilling() {
        mBillingTypePopup = new ListTitleBillingPopup(mContext, new ListTitleBillingPopup.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A non-zero billing type is refused while the question list is empty. Position 0
                // is always accepted.
                if (position > 0 && adapter.getItemCount() == 0) {
                    BaseApp.showShortToast("没有添加问题，不能开单");
                } else {
                    setBillingType(position);
                    model.setBillingType(position);
                }
            }
        });
        // Labels come from the popup itself, so positions in the popup and indices here match.
        billingType = mBillingTypePopup.getList();
        // Defaults the label and the model to position 0 before any record data arrives.
        setBillingType(0);
        model.setBillingType(0);
        mBillingTypePopup.setTetleViewText("发单类型");
        mBillingTypePopup.setPopupGravity(Gravity.BOTTOM);
        mBillingTypePopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void showBilling() {
        mBillingTypePopup.getPopupWindow().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void initListener() {
        mBinding.tivUnitProject.setOnClickListener(this);
        mBinding.tivSideProgress.setOnClickListener(this);
        mBinding.tivConstructionUnit.setOnClickListener(this);
        mBinding.tivEquipment.setOnClickListener(this);
        mBinding.tivStartTime.setOnClickListener(this);
        mBinding.tivSupervisor.setOnClickListener(this);
        mBinding.tivBilling.setOnClickListener(this);
        mBinding.tivPushUnit.setOnClickListener(this);
        mBinding.tivNextOneName.setOnClickListener(this);
        mBinding.tivEndTime.setOnClickListener(this);
        mBinding.tivConstructionSituation.setOnClickListener(this);
        mBinding.tivSupervisorSituation.setOnClickListener(this);
        mBinding.tivProblem.setOnClickListener(this);
        mBinding.btnSure.setOnClickListener(this);
        // Removing every question drops the billing type back to 0, so a non-zero type never
        // remains without questions.
        adapter.setClearAllListener(new QuestionAdapter.ClearAllQuestionListener() {
            @Override
            public void clearAllQuestion() {
                setBillingType(0);
                model.setBillingType(0);
            }
        });
        // The next-person row is shown only while the yes/no choice is true.
        mBinding.isNextOne.getSingleChoiceChange().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    mBinding.tivNextOneName.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tivNextOneName.setVisibility(View.GONE);
                }
            }
        });
        // Typed text and switch changes flow into the model immediately, so back handling and
        // createSide see the current values.
        mBinding.eivSideSite.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setSideSite(s);
            }
        });
        mBinding.rivRemark.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String remark) {
                model.setRemark(remark);
            }
        });
        mBinding.switchBilling.getSwitchChange().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPick) {
                model.setBilling(isPick);
            }
        });
        mBinding.switchPushView.getSwitchChange().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPick) {
                model.setPush(isPick);
            }
        });
    }

    @Override
    public void onMenuClickRightMain() {
        // Export works only for a record known by a String id. Records opened by long id never get
        // the share icon.
        if (!TextUtils.isEmpty(id)) {
            ProjectImp.getInstance().getSideExportFile(id).subscribe(new BaseSubscriber<ApiResult<ExportFileResult>>() {
                @Override
                public void onNext(ApiResult<ExportFileResult> result) {
                    super.onNext(result);
                    ExportFileResult data = result.data;
                    if (data != null) {
                        // The viewer gets the server path joined to the file name with a slash.
                        NewFileViewActivity.startActivity(SideCreateV2_Activity.this, data.path + "/" + data.fileName, data.fileName, true, true);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Each picker is started with its own request code, and its result comes back through
        // onActivityResult to the model, which tells the pickers apart by that code.
        switch (v.getId()) {
            case R.id.tiv_unit_project:
                OrganizationProjectActivity.show(this, model.getUnitEngineeringId(), 257);
                break;
            case R.id.tiv_side_progress://旁站工序
                CategoryActivity.show(this, 2, 297);
                break;
            case R.id.tiv_construction_unit://施工单位
                // Passes the ids of the units already chosen so the picker can pre-select them.
                ArrayList<PostConstructionBean> workList = model.getWorkList();
                ArrayList<String> selectList = new ArrayList<>();
                if (workList.size() > 0) {
                    for (PostConstructionBean bean : workList) {
                        selectList.add(bean.getConstructionId());
                    }
                }
                WorkOrganizationActivity.show(SideCreateV2_Activity.this, selectList, model.isAllowModify(), 258);
                break;
            case R.id.tiv_equipment://机械设备
                AddDeviceInfoActivity.luanch(this, model.getDeviceList(), model.isAllowModify(), 264);
                break;
            case R.id.tiv_start_time://开始时间
                CalendarActivity.show(this, 293);
                break;
            case R.id.tiv_end_time://结束时间
                CalendarActivity.show(this, 294);
                break;
            case R.id.tiv_next_one_name:
                ChooseMemberActivity.startActivity(SideCreateV2_Activity.this, UserManager.getInstance().getCurrentProjectId(), model.getMembers(), true, 294);
                break;
            case R.id.tiv_supervisor:
                ChooseMemberActivity.startActivity(SideCreateV2_Activity.this, UserManager.getInstance().getCurrentProjectId(), model.getSupervisorList(), 296);
                break;
            case R.id.tiv_billing:
                showBilling();
                break;
            case R.id.tiv_push_unit:
                showPushUnit();
                break;
            case R.id.tiv_problem:
                // The question screen gets the current start time from the model.
                AddQuestionActivity.show(this, 1, 289, model.getStartTime());
                break;
            case R.id.tiv_construction_situation: //施工情况
                WorkCaseActivity.show(SideCreateV2_Activity.this, model.getConstructionSituationContent(), model.getConstructionSituationId(), 304, model.isAllowModify());
                break;
            case R.id.tiv_supervisor_situation:
                // The side process must be chosen first. If the model has no template id, a
                // free-text supervision page opens; otherwise a template page opens with the saved
                // answers. Both use request code 305.
                if (!TextUtils.isEmpty(model.getSideProcessName())) {
                    if (TextUtils.isEmpty(model.getTemplateId())) {
                        SupervisionCaseActivity.show(SideCreateV2_Activity.this, model.getSupervisorSituationContent(), model.getSideProcessId() + "", 305, model.isAllowModify());
                    } else {
                        TemplateActivity.launch(SideCreateV2_Activity.this, model.getAnswers(), model.isAllowModify(), model.getTemplateId(), 305);
                    }
                } else {
                    BaseApp.showShortToast("请先选择旁站工序");
                }
                break;
            case R.id.btn_sure:
                model.createSide();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every picker result is handed to the model without filtering. The model updates the view
        // through the interface setters.
        model.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMenuClickLeft() {
        // An existing record closes at once. A new one first gathers the form into draft data, and
        // if anything was entered, the user is asked about saving a draft instead of leaving.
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
        // Same rule as onMenuClickLeft, applied to the system back key.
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
    protected void onDestroy() {
        super.onDestroy();
        // Stops downloads still running in the photo view and the question list so they don't
        // outlive the screen.
        if (mBinding.photoVideoView != null) {
            mBinding.photoVideoView.cancelDownLoad();
        }
        if (adapter != null) {
            adapter.cancelDownLoad();
        }
    }

    @Override
    public void setUnitEngineeringName(String msg) {
        mBinding.tivUnitProject.setContentText(msg);
    }

    @Override
    public void setSideProcess(String msg) {
        mBinding.tivSideProgress.setContentText(msg);
    }

    @Override
    public void setSideSite(String msg) {
        mBinding.eivSideSite.setContentText(msg);
    }

    @Override
    public void setConstructionUnit(String msg) {
        mBinding.tivConstructionUnit.setContentText(msg);
    }

    @Override
    public void setEquipment(String msg) {
        mBinding.tivEquipment.setContentText(msg);
    }

    @Override
    public void setSupervisor(String msg) {
        mBinding.tivSupervisor.setContentText(msg);
    }

    @Override
    public void setNextOne(String msg) {
        mBinding.tivNextOneName.setContentText(msg);
    }

    /**
     * Sets the yes/no control. The observer in initListener then shows or hides the next-person
     * row.
     */
    @Override
    public void isHasNextOne(boolean has) {
        mBinding.isNextOne.setAgree(has);
    }

    @Override
    public void setStartTime(String date, long time) {
        mBinding.tivStartTime.setContentText(date);
    }

    @Override
    public void setEndTime(String date, long time) {
        mBinding.tivEndTime.setContentText(date);
    }

    @Override
    public void setConstructionSituation(boolean data) {
        // The row shows only whether content exists, not the content itself.
        if (data) {
            mBinding.tivConstructionSituation.setContentText("已填写");
        } else {
            mBinding.tivConstructionSituation.setContentText("未填写");
        }
    }

    @Override
    public void setSupervisorSituationContent(boolean data) {
        if (data) {
            mBinding.tivSupervisorSituation.setContentText("已填写");
        } else {
            mBinding.tivSupervisorSituation.setContentText("未填写");
        }
    }

    @Override
    public void setBilling(boolean isPick) {
        mBinding.switchBilling.setSwitch(isPick);
    }

    @Override
    public void setBillingType(int pick) {
        // Positions outside the label list are ignored and the current label is kept.
        if (billingType.size() <= pick) {
            return;
        }
        mBinding.tivBilling.setContentText(billingType.get(pick));
    }

    @Override
    public void setPush(boolean isPick) {
        mBinding.switchPushView.setSwitch(isPick);
    }

    @Override
    public void setQuerstion() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPhoto(List<LocalMedia> selectList) {
        mBinding.photoVideoView.selectPhoto(selectList);
    }

    @Override
    public void setRemark(String remark) {
        mBinding.rivRemark.setRemark(remark);
    }

    /**
     * 将推送单位 id 与本地列表对照，更新显示文字并标记选中项
     *
     * @param pick 逗号分隔的 id，"0" 表示不推送
     */
    @Override
    public void setPushUnit(String pick) {
        // An empty value or "0" means no push. Any other value is a list of ids in which the first
        // id names the label and the rest are only counted. For example, "12,7" shows pusher 12's
        // name plus a count of 2. Ids not in pushUnit add no label.
        if (TextUtils.isEmpty(pick) || "0".equals(pick)) {
            mBinding.tivPushUnit.setContentText("不推送");
        } else {
            String[] arrays = pick.split(",");
            for (Pusher pusher : pushUnit) {
                if (pusher.id.equals(arrays[0])) {
                    int size = arrays.length;
                    if (size > 1) {
                        mBinding.tivPushUnit.setContentText(pusher.name + "等" + size + "个");
                    } else {
                        mBinding.tivPushUnit.setContentText(pusher.name);
                    }
                }
            }
            // Marks matching entries as selected so the popup reopens with them checked. This loop
            // only sets flags and never clears earlier ones.
            for (Pusher pusher : pushUnit) {
                for (String s : arrays) {
                    if (pusher.id.equals(s)) {
                        pusher.isSelect = true;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void dataLoadFinish() {
        // Once data has loaded, the construction situation is edited inline in a text view that
        // replaces the tappable row.
        mBinding.rivConstructionSituation.setVisibility(View.VISIBLE);
        mBinding.tivConstructionSituation.setVisibility(View.GONE);
        mBinding.rivConstructionSituation.setHint("请输入施工情况");
        mBinding.rivConstructionSituation.setRemark(model.getConstructionSituationContent());

        // One flag from the model locks or unlocks every editable row. The bottom area and the
        // push-unit popup follow it as well.
        boolean isEnable = model.isAllowModify();
        mBinding.tivUnitProject.setEnable(isEnable);
        mBinding.tivSideProgress.setEnable(isEnable);
        mBinding.eivSideSite.setEnable(isEnable);
        mBinding.tivStartTime.setEnable(isEnable);
        mBinding.tivSupervisor.setEnable(isEnable);

        mBinding.isNextOne.setEnable(isEnable);
        mBinding.tivNextOneName.setEnable(isEnable);
        mBinding.tivEndTime.setEnable(isEnable);
        mBinding.rivConstructionSituation.setEnable(isEnable);
        mBinding.tivProblem.setEnable(isEnable);
        mBinding.photoVideoView.setAllowModify(isEnable);
        mBinding.rivRemark.setEnable(isEnable);
        mBinding.tivPushUnit.setEnable(isEnable);
        mBinding.tivBilling.setEnable(isEnable);
        mBinding.flBottom.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        // This line relies on the popup already existing, which holds because loading is started
        // only after it is created.
        mPushUnitPopup.setAllowModify(isEnable);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_side_v2_layout;
    }

}
